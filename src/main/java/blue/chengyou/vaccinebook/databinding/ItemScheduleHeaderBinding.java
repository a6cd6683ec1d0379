/*
 * Binds the item_schedule_header layout, which has no child views referenced by id, so the binding
 * holds only its LinearLayout root.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import blue.chengyou.vaccinebook.R;

public final class ItemScheduleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemScheduleHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; adding to parent is done separately, so bind receives the root
    // itself.
    View root = inflater.inflate(R.layout.item_schedule_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleHeaderBinding bind(@NonNull View rootView) {
    // With no lookups to fail, the only checks are this explicit null test and the cast below,
    // which throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemScheduleHeaderBinding((LinearLayout) rootView);
  }
}
