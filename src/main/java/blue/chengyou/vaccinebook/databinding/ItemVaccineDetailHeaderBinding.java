/*
 * Binds the item_vaccine_detail_header layout to a MaterialDivider and three XCTextView children
 * of a LinearLayout root. Construction always goes through bind: both inflate overloads inflate
 * the resource and pass its root on, and bind checks all four ids before building the binding. The
 * id name tv_detail_divider also appears in the detail item binding, but each lookup searches only
 * under the root it is given, so the two do not collide.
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
import blue.chengyou.vaccinebook.widget.XCTextView;

import com.google.android.material.divider.MaterialDivider;

public final class ItemVaccineDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialDivider tvDetailDivider;

  @NonNull
  public final XCTextView tvOwnExpenseTag;

  @NonNull
  public final XCTextView tvVaccineDosage;

  @NonNull
  public final XCTextView tvVaccineName;

  private ItemVaccineDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider tvDetailDivider, @NonNull XCTextView tvOwnExpenseTag,
      @NonNull XCTextView tvVaccineDosage, @NonNull XCTextView tvVaccineName) {
    this.rootView = rootView;
    this.tvDetailDivider = tvDetailDivider;
    this.tvOwnExpenseTag = tvOwnExpenseTag;
    this.tvVaccineDosage = tvVaccineDosage;
    this.tvVaccineName = tvVaccineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccineDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccineDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so its result is the layout root; attaching afterwards by
    // hand keeps bind's input the same whether or not attachToParent is true.
    View root = inflater.inflate(R.layout.item_vaccine_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccineDetailHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // The four lookups stop at the first null; for a layout with the divider but no
      // tv_own_expense_tag, id holds R.id.tv_own_expense_tag when the block exits.
      id = R.id.tv_detail_divider;
      MaterialDivider tvDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDivider == null) {
        break missingId;
      }

      id = R.id.tv_own_expense_tag;
      XCTextView tvOwnExpenseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnExpenseTag == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_dosage;
      XCTextView tvVaccineDosage = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineDosage == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_name;
      XCTextView tvVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the header layout's root is not a LinearLayout.
      return new ItemVaccineDetailHeaderBinding((LinearLayout) rootView, tvDetailDivider,
          tvOwnExpenseTag, tvVaccineDosage, tvVaccineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
