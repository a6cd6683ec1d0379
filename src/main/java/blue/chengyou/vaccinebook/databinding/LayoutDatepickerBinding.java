/*
 * Gives typed access to the single DateWheelLayout inside the layout_datepicker layout, whose root
 * is a LinearLayout. Inflation goes through the inflate overloads into bind, which looks up the
 * wheel by id and throws if the layout lacks it.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class LayoutDatepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateWheelLayout dateWheelLayout;

  private LayoutDatepickerBinding(@NonNull LinearLayout rootView,
      @NonNull DateWheelLayout dateWheelLayout) {
    this.rootView = rootView;
    this.dateWheelLayout = dateWheelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here affects only the layout params. Whether the root joins parent is decided
    // solely by attachToParent, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatepickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_wheel_layout;
      DateWheelLayout dateWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateWheelLayout == null) {
        break missingId;
      }

      // The only required child is date_wheel_layout, so a missing-view error from this class
      // always names that id. A root that is not a LinearLayout fails at this cast instead.
      return new LayoutDatepickerBinding((LinearLayout) rootView, dateWheelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
