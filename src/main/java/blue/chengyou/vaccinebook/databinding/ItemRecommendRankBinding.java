/*
 * Binds the item_recommend_rank layout, exposing three XCTextView children under a LinearLayout
 * root. inflate produces the view tree and always finishes in bind, which resolves the children
 * one after another and returns a binding only when all three exist. A caller that already holds
 * the inflated root can use bind alone.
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

public final class ItemRecommendRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCTextView tvVaccineRank1;

  @NonNull
  public final XCTextView tvVaccineRank2;

  @NonNull
  public final XCTextView tvVaccineRank3;

  private ItemRecommendRankBinding(@NonNull LinearLayout rootView,
      @NonNull XCTextView tvVaccineRank1, @NonNull XCTextView tvVaccineRank2,
      @NonNull XCTextView tvVaccineRank3) {
    this.rootView = rootView;
    this.tvVaccineRank1 = tvVaccineRank1;
    this.tvVaccineRank2 = tvVaccineRank2;
    this.tvVaccineRank3 = tvVaccineRank3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout parameters suited
    // to parent, yet the return value is still the root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_recommend_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // The three ranks are checked in order 1, 2, 3, so when several are absent only the first is
      // named in the exception; for example, tv_vaccine_rank2 when rank1 exists.
      id = R.id.tv_vaccine_rank1;
      XCTextView tvVaccineRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineRank1 == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_rank2;
      XCTextView tvVaccineRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineRank2 == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_rank3;
      XCTextView tvVaccineRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineRank3 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast assumes the layout's root element is a
      // LinearLayout.
      return new ItemRecommendRankBinding((LinearLayout) rootView, tvVaccineRank1, tvVaccineRank2,
          tvVaccineRank3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
