/*
 * Wraps the item_vaccine_info layout so callers reach its views through fields instead of repeated
 * lookups. The inflate overloads build the view tree from that resource and pass its root to bind.
 * bind looks up thirteen required child views by ID and stores them in public final fields. It
 * either returns a binding with every field set or throws, so a returned object never holds a null
 * view. getRoot exposes the root, which bind requires to be a LinearLayout.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class ItemVaccineInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once, in the constructor, from a lookup that bind has already
   * checked against null.
   */
  @NonNull
  public final ImageView imgVaccinatedStatus;

  @NonNull
  public final ImageView imgVaccineTimeArrow;

  @NonNull
  public final LinearLayout llVaccineCardContent;

  @NonNull
  public final LinearLayout llVaccineName;

  @NonNull
  public final LinearLayout llVaccineStatus;

  @NonNull
  public final LinearLayout llVaccineTime;

  @NonNull
  public final XCTextView selectView;

  @NonNull
  public final XCTextView tvNeedleCount;

  @NonNull
  public final XCTextView tvOwnExpenseTag;

  @NonNull
  public final XCTextView tvReplaceName;

  @NonNull
  public final XCTextView tvVaccineName;

  @NonNull
  public final XCTextView tvVaccineTime;

  @NonNull
  public final View vaccineLine;

  /**
   * Private, so instances come from bind, which has null-checked every argument before calling
   * here.
   */
  private ItemVaccineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVaccinatedStatus, @NonNull ImageView imgVaccineTimeArrow,
      @NonNull LinearLayout llVaccineCardContent, @NonNull LinearLayout llVaccineName,
      @NonNull LinearLayout llVaccineStatus, @NonNull LinearLayout llVaccineTime,
      @NonNull XCTextView selectView, @NonNull XCTextView tvNeedleCount,
      @NonNull XCTextView tvOwnExpenseTag, @NonNull XCTextView tvReplaceName,
      @NonNull XCTextView tvVaccineName, @NonNull XCTextView tvVaccineTime,
      @NonNull View vaccineLine) {
    this.rootView = rootView;
    this.imgVaccinatedStatus = imgVaccinatedStatus;
    this.imgVaccineTimeArrow = imgVaccineTimeArrow;
    this.llVaccineCardContent = llVaccineCardContent;
    this.llVaccineName = llVaccineName;
    this.llVaccineStatus = llVaccineStatus;
    this.llVaccineTime = llVaccineTime;
    this.selectView = selectView;
    this.tvNeedleCount = tvNeedleCount;
    this.tvOwnExpenseTag = tvOwnExpenseTag;
    this.tvReplaceName = tvReplaceName;
    this.tvVaccineName = tvVaccineName;
    this.tvVaccineTime = tvVaccineTime;
    this.vaccineLine = vaccineLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attachment
    // is kept false here and done by hand below, so the inflater returns the layout's own root
    // rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.item_vaccine_info, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccineInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so when a lookup returns null and breaks
    // out, id still names the missing view. Lookups run in field order and stop at the first miss:
    // if select_view were absent, the first six lookups succeed, id is left at R.id.select_view,
    // and only that name is reported.
    missingId: {
      id = R.id.img_vaccinated_status;
      ImageView imgVaccinatedStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgVaccinatedStatus == null) {
        break missingId;
      }

      id = R.id.img_vaccine_time_arrow;
      ImageView imgVaccineTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVaccineTimeArrow == null) {
        break missingId;
      }

      id = R.id.ll_vaccine_card_content;
      LinearLayout llVaccineCardContent = ViewBindings.findChildViewById(rootView, id);
      if (llVaccineCardContent == null) {
        break missingId;
      }

      id = R.id.ll_vaccine_name;
      LinearLayout llVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (llVaccineName == null) {
        break missingId;
      }

      id = R.id.ll_vaccine_status;
      LinearLayout llVaccineStatus = ViewBindings.findChildViewById(rootView, id);
      if (llVaccineStatus == null) {
        break missingId;
      }

      id = R.id.ll_vaccine_time;
      LinearLayout llVaccineTime = ViewBindings.findChildViewById(rootView, id);
      if (llVaccineTime == null) {
        break missingId;
      }

      id = R.id.select_view;
      XCTextView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tv_needle_count;
      XCTextView tvNeedleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedleCount == null) {
        break missingId;
      }

      id = R.id.tv_own_expense_tag;
      XCTextView tvOwnExpenseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnExpenseTag == null) {
        break missingId;
      }

      id = R.id.tv_replace_name;
      XCTextView tvReplaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceName == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_name;
      XCTextView tvVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineName == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_time;
      XCTextView tvVaccineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineTime == null) {
        break missingId;
      }

      id = R.id.vaccine_line;
      View vaccineLine = ViewBindings.findChildViewById(rootView, id);
      if (vaccineLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ItemVaccineInfoBinding((LinearLayout) rootView, imgVaccinatedStatus,
          imgVaccineTimeArrow, llVaccineCardContent, llVaccineName, llVaccineStatus, llVaccineTime,
          selectView, tvNeedleCount, tvOwnExpenseTag, tvReplaceName, tvVaccineName, tvVaccineTime,
          vaccineLine);
    }
    // Runs only after a break; getResourceName turns the numeric ID held in id into its resource
    // name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
