/*
 * Binds the activity_vaccine_detail layout: a LinearLayout root with one RecyclerView child with
 * id detail_recycle_view. The inflate overloads inflate the layout, optionally add it to a parent,
 * and hand the root to bind. bind either returns a binding with both views or throws naming the
 * missing id.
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

public final class ActivityVaccineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailRecycleView;

  private ActivityVaccineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailRecycleView) {
    this.rootView = rootView;
    this.detailRecycleView = detailRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaccineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and the caller must place it in the view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vaccine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaccineDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.detail_recycle_view;
      RecyclerView detailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecycleView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type passed to bind fails
      // here with a ClassCastException, after the child lookup has already succeeded.
      return new ActivityVaccineDetailBinding((LinearLayout) rootView, detailRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
