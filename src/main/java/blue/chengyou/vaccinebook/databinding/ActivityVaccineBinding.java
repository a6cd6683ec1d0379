/*
 * Binds the activity_vaccine layout, whose root is a LinearLayout holding one RecyclerView with id
 * vaccine_free_and_fee_recycle_view. Both inflate overloads end in bind. bind looks that child up
 * under the root, wraps root and child in a new instance, and throws if the child is absent. The
 * binding only keeps these two references and holds no other state.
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

public final class ActivityVaccineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vaccineFreeAndFeeRecycleView;

  private ActivityVaccineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vaccineFreeAndFeeRecycleView) {
    this.rootView = rootView;
    this.vaccineFreeAndFeeRecycleView = vaccineFreeAndFeeRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params from the parent
    // without being added to it. The add is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_vaccine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaccineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.vaccine_free_and_fee_recycle_view;
      RecyclerView vaccineFreeAndFeeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vaccineFreeAndFeeRecycleView == null) {
        break missingId;
      }

      return new ActivityVaccineBinding((LinearLayout) rootView, vaccineFreeAndFeeRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
