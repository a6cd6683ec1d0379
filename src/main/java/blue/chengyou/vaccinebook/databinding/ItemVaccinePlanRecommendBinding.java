/*
 * Binds the item_vaccine_plan_recommend layout. The inflate overloads inflate that resource and
 * pass the root to bind. bind fetches a RelativeLayout and two text views by ID into public final
 * fields, and either returns them all or throws with the name of the first view it could not find.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class ItemVaccinePlanRecommendBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind's cast means the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlVaccinePlanRecommend;

  @NonNull
  public final XCTextView tvOwnExpenseTag;

  @NonNull
  public final XCTextView tvVaccineName;

  private ItemVaccinePlanRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlVaccinePlanRecommend, @NonNull XCTextView tvOwnExpenseTag,
      @NonNull XCTextView tvVaccineName) {
    this.rootView = rootView;
    this.rlVaccinePlanRecommend = rlVaccinePlanRecommend;
    this.tvOwnExpenseTag = tvOwnExpenseTag;
    this.tvVaccineName = tvVaccineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccinePlanRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccinePlanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done separately below and fails if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_vaccine_plan_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccinePlanRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order and each first writes id, so the first null exits with id naming
    // that view. If tv_own_expense_tag were missing, rl_vaccine_plan_recommend is found, id
    // becomes R.id.tv_own_expense_tag, the block breaks, and tv_vaccine_name is never searched.
    missingId: {
      id = R.id.rl_vaccine_plan_recommend;
      RelativeLayout rlVaccinePlanRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlVaccinePlanRecommend == null) {
        break missingId;
      }

      id = R.id.tv_own_expense_tag;
      XCTextView tvOwnExpenseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnExpenseTag == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_name;
      XCTextView tvVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new ItemVaccinePlanRecommendBinding((LinearLayout) rootView, rlVaccinePlanRecommend,
          tvOwnExpenseTag, tvVaccineName);
    }
    // Turns the numeric ID left in id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
