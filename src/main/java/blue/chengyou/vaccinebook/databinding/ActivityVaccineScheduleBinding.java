/*
 * Binds the activity_vaccine_schedule layout: a LinearLayout root with one RecyclerView with id
 * vaccine_schedule_recycle_view. Each inflate overload inflates the layout, optionally adds it to
 * a parent, and passes the root to bind. bind checks for the child and builds the binding, or
 * throws naming the missing id.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;

public final class ActivityVaccineScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is public and final. It refers to the view found in the inflated tree, so changes
   * made through it show on screen.
   */
  @NonNull
  public final RecyclerView vaccineScheduleRecycleView;

  private ActivityVaccineScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vaccineScheduleRecycleView) {
    this.rootView = rootView;
    this.vaccineScheduleRecycleView = vaccineScheduleRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaccineScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccineScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vaccine_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaccineScheduleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Only this one id is looked up. Other children of the layout are neither checked nor
      // required.
      id = R.id.vaccine_schedule_recycle_view;
      RecyclerView vaccineScheduleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vaccineScheduleRecycleView == null) {
        break missingId;
      }

      return new ActivityVaccineScheduleBinding((LinearLayout) rootView,
          vaccineScheduleRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
