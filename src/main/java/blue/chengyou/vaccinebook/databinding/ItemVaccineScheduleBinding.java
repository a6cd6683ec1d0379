/*
 * Binds the item_vaccine_schedule layout: a title text view and a RecyclerView under a
 * LinearLayout root. The inflate overloads inflate that resource and pass the root to bind. bind
 * looks up both children by ID and either returns a binding with both set or throws, naming the
 * first child it could not find.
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
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class ItemVaccineScheduleBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind's cast requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCTextView tvVaccineScheduleTitle;

  @NonNull
  public final RecyclerView vaccineScheduleRecycleView;

  private ItemVaccineScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull XCTextView tvVaccineScheduleTitle,
      @NonNull RecyclerView vaccineScheduleRecycleView) {
    this.rootView = rootView;
    this.tvVaccineScheduleTitle = tvVaccineScheduleTitle;
    this.vaccineScheduleRecycleView = vaccineScheduleRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccineScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccineScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout's root rather than the parent. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_vaccine_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccineScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id before each lookup lets a break report exactly which view was null. When the
    // title is missing, the RecyclerView lookup is skipped.
    missingId: {
      id = R.id.tv_vaccine_schedule_title;
      XCTextView tvVaccineScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineScheduleTitle == null) {
        break missingId;
      }

      id = R.id.vaccine_schedule_recycle_view;
      RecyclerView vaccineScheduleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vaccineScheduleRecycleView == null) {
        break missingId;
      }

      return new ItemVaccineScheduleBinding((LinearLayout) rootView, tvVaccineScheduleTitle,
          vaccineScheduleRecycleView);
    }
    // Maps the numeric ID kept in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
