/*
 * Binds the item_vaccine_rank layout. The inflate overloads inflate that resource and hand the
 * root to bind. bind finds six required views by ID: an image, a plain view, and four text views.
 * It stores them in public final fields, so a returned binding has no null view. A missing view
 * makes bind throw with that view's resource name, and getRoot returns the root, which must be a
 * LinearLayout.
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

public final class ItemVaccineRankBinding implements ViewBinding {
  /**
   * Private; the only way out is getRoot, and it is typed LinearLayout because bind casts the root
   * to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVaccineRank;

  @NonNull
  public final View topSpace;

  @NonNull
  public final XCTextView tvVaccineDesc;

  @NonNull
  public final XCTextView tvVaccineName;

  @NonNull
  public final XCTextView tvVaccinePrice;

  @NonNull
  public final XCTextView tvVaccineRank;

  private ItemVaccineRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVaccineRank, @NonNull View topSpace,
      @NonNull XCTextView tvVaccineDesc, @NonNull XCTextView tvVaccineName,
      @NonNull XCTextView tvVaccinePrice, @NonNull XCTextView tvVaccineRank) {
    this.rootView = rootView;
    this.imgVaccineRank = imgVaccineRank;
    this.topSpace = topSpace;
    this.tvVaccineDesc = tvVaccineDesc;
    this.tvVaccineName = tvVaccineName;
    this.tvVaccinePrice = tvVaccinePrice;
    this.tvVaccineRank = tvVaccineRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccineRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params are not resolved against a container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccineRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's root for bind. The parent
    // argument only shapes layout params, and the manual addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_vaccine_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccineRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so leaving the block by break keeps the ID of the
    // view that was null. For example, if tv_vaccine_price is missing, the image, the spacer, the
    // description and the name are found, id holds R.id.tv_vaccine_price, and tv_vaccine_rank is
    // never checked.
    missingId: {
      id = R.id.img_vaccine_rank;
      ImageView imgVaccineRank = ViewBindings.findChildViewById(rootView, id);
      if (imgVaccineRank == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_desc;
      XCTextView tvVaccineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineDesc == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_name;
      XCTextView tvVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineName == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_price;
      XCTextView tvVaccinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinePrice == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_rank;
      XCTextView tvVaccineRank = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineRank == null) {
        break missingId;
      }

      // Reached only once all six views are found.
      return new ItemVaccineRankBinding((LinearLayout) rootView, imgVaccineRank, topSpace,
          tvVaccineDesc, tvVaccineName, tvVaccinePrice, tvVaccineRank);
    }
    // Resolves the remembered ID to its resource name so the exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
