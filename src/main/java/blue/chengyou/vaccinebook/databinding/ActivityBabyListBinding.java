/*
 * Binds the activity_baby_list layout to a RelativeLayout root, a RecyclerView and an
 * AppCompatButton. Callers go through inflate or bind. bind looks up the RecyclerView first and
 * the button second and stops at the first one missing, so an instance always carries both.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;

public final class ActivityBabyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView babyListRecycleView;

  @NonNull
  public final AppCompatButton btnAddBaby;

  private ActivityBabyListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView babyListRecycleView, @NonNull AppCompatButton btnAddBaby) {
    this.rootView = rootView;
    this.babyListRecycleView = babyListRecycleView;
    this.btnAddBaby = btnAddBaby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_baby_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a name for the exception.
    int id;
    missingId: {
      id = R.id.baby_list_recycle_view;
      RecyclerView babyListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (babyListRecycleView == null) {
        break missingId;
      }

      id = R.id.btn_add_baby;
      AppCompatButton btnAddBaby = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBaby == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order: root, list, then button.
      return new ActivityBabyListBinding((RelativeLayout) rootView, babyListRecycleView,
          btnAddBaby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
