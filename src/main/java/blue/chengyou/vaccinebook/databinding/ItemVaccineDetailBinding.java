/*
 * Binds the item_vaccine_detail layout, holding two XCTextView children and a MaterialDivider
 * under a LinearLayout root. Each inflate overload ends in bind, which resolves tv_detail_desc,
 * tv_detail_divider and tv_detail_title in that order. It returns a binding only if all three are
 * present; otherwise it throws, naming the first missing id.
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

public final class ItemVaccineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCTextView tvDetailDesc;

  @NonNull
  public final MaterialDivider tvDetailDivider;

  @NonNull
  public final XCTextView tvDetailTitle;

  private ItemVaccineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull XCTextView tvDetailDesc, @NonNull MaterialDivider tvDetailDivider,
      @NonNull XCTextView tvDetailTitle) {
    this.rootView = rootView;
    this.tvDetailDesc = tvDetailDesc;
    this.tvDetailDivider = tvDetailDivider;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so it takes parent's layout
    // parameters while the returned view is still the layout root.
    View root = inflater.inflate(R.layout.item_vaccine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccineDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      id = R.id.tv_detail_desc;
      XCTextView tvDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail_divider;
      // The lookup result is cast to MaterialDivider on assignment, so a view with this id of
      // another type throws ClassCastException here rather than yielding null.
      MaterialDivider tvDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDivider == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      XCTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // Only reached once all three lookups returned non-null views, matching the @NonNull fields.
      return new ItemVaccineDetailBinding((LinearLayout) rootView, tvDetailDesc, tvDetailDivider,
          tvDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
