/*
 * Binds the activity_vaccine_rank layout: a LinearLayout root with one RecyclerView with id
 * vaccine_rank_recycle_view. Inflation, the optional attach to a parent and the view lookup all
 * run through bind. Callers get the root from getRoot and the list from the public field. A layout
 * without that id makes bind throw instead of returning.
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

public final class ActivityVaccineRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vaccineRankRecycleView;

  private ActivityVaccineRankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vaccineRankRecycleView) {
    this.rootView = rootView;
    this.vaccineRankRecycleView = vaccineRankRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaccineRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccineRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vaccine_rank, parent, false);
    if (attachToParent) {
      // The root is added after inflation rather than by the inflater, so the inflater returns the
      // layout root itself and not the parent, and bind receives that root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaccineRankBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.vaccine_rank_recycle_view;
      RecyclerView vaccineRankRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vaccineRankRecycleView == null) {
        break missingId;
      }

      return new ActivityVaccineRankBinding((LinearLayout) rootView, vaccineRankRecycleView);
    }
    // getResourceName gives the id in package:type/entry form, ending in
    // id/vaccine_rank_recycle_view, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
