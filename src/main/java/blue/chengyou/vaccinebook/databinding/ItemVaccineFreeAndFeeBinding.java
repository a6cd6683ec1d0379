/*
 * Binds the item_vaccine_free_and_fee layout, keeping its LinearLayout root and one XCTextView
 * child, tvVaccineName; inflate builds the tree and bind performs the single required lookup.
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

public final class ItemVaccineFreeAndFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCTextView tvVaccineName;

  private ItemVaccineFreeAndFeeBinding(@NonNull LinearLayout rootView,
      @NonNull XCTextView tvVaccineName) {
    this.rootView = rootView;
    this.tvVaccineName = tvVaccineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccineFreeAndFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccineFreeAndFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vaccine_free_and_fee, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; the root joins parent after inflation, so parent's
      // child count grows by one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccineFreeAndFeeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // A layout without tv_vaccine_name makes the block exit here, and the exception below names
      // this id.
      id = R.id.tv_vaccine_name;
      XCTextView tvVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element.
      return new ItemVaccineFreeAndFeeBinding((LinearLayout) rootView, tvVaccineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
