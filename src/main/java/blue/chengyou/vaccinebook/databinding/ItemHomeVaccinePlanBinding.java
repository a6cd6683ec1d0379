/*
 * Binds the item_home_vaccine_plan layout: a LinearLayout holding a container for vaccine entries
 * plus four text views for the plan title, the description, a go-to-set-plan prompt and vaccine
 * text. Callers inflate through either overload, which routes the root to bind. bind resolves the
 * five children in a fixed order and throws NullPointerException naming the first missing id;
 * otherwise it returns a holder with every field set.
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

public final class ItemHomeVaccinePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container itself is bound; its own children are not looked up here.
   */
  @NonNull
  public final LinearLayout llVaccineContainer;

  @NonNull
  public final XCTextView tvGotoSetPlan;

  @NonNull
  public final XCTextView tvVaccinePlanDesc;

  @NonNull
  public final XCTextView tvVaccinePlanTitle;

  @NonNull
  public final XCTextView tvVaccineText;

  private ItemHomeVaccinePlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVaccineContainer, @NonNull XCTextView tvGotoSetPlan,
      @NonNull XCTextView tvVaccinePlanDesc, @NonNull XCTextView tvVaccinePlanTitle,
      @NonNull XCTextView tvVaccineText) {
    this.rootView = rootView;
    this.llVaccineContainer = llVaccineContainer;
    this.tvGotoSetPlan = tvGotoSetPlan;
    this.tvVaccinePlanDesc = tvVaccinePlanDesc;
    this.tvVaccinePlanTitle = tvVaccinePlanTitle;
    this.tvVaccineText = tvVaccineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVaccinePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes such as width and height are not turned into
    // layout params, because LayoutInflater needs a parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVaccinePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent generate layout params for the root without
    // adding it, so the caller can attach it later.
    View root = inflater.inflate(R.layout.item_home_vaccine_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVaccinePlanBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ll_vaccine_container;
      // The search starts below rootView; a view with this id anywhere in the subtree satisfies
      // it, and the first match in child order is used.
      LinearLayout llVaccineContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVaccineContainer == null) {
        break missingId;
      }

      id = R.id.tv_goto_set_plan;
      XCTextView tvGotoSetPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoSetPlan == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_plan_desc;
      XCTextView tvVaccinePlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinePlanDesc == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_plan_title;
      XCTextView tvVaccinePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinePlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_text;
      XCTextView tvVaccineText = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineText == null) {
        break missingId;
      }

      return new ItemHomeVaccinePlanBinding((LinearLayout) rootView, llVaccineContainer,
          tvGotoSetPlan, tvVaccinePlanDesc, tvVaccinePlanTitle, tvVaccineText);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
