/*
 * Binds the item_vaccine_detail_footer layout, exposing two LinearLayout children and one
 * XCTextView under a LinearLayout root. inflate builds the tree and passes the root to bind, whose
 * labeled block resolves the children one at a time. On the first failure it exits to code that
 * reports that id. Once a binding has been returned, a caller reads the public final fields
 * directly.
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

public final class ItemVaccineDetailFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout llVaccineDetailFooter;

  @NonNull
  public final XCTextView tvVaccineDetailFooter;

  private ItemVaccineDetailFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull LinearLayout llVaccineDetailFooter,
      @NonNull XCTextView tvVaccineDetailFooter) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.llVaccineDetailFooter = llVaccineDetailFooter;
    this.tvVaccineDetailFooter = tvVaccineDetailFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccineDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root carries no parent-derived layout parameters and
    // must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccineDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vaccine_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccineDetailFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // ad_container is checked first, so a layout missing both ad_container and
      // tv_vaccine_detail_footer reports only ad_container.
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ll_vaccine_detail_footer;
      LinearLayout llVaccineDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (llVaccineDetailFooter == null) {
        break missingId;
      }

      id = R.id.tv_vaccine_detail_footer;
      XCTextView tvVaccineDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineDetailFooter == null) {
        break missingId;
      }

      return new ItemVaccineDetailFooterBinding((LinearLayout) rootView, adContainer,
          llVaccineDetailFooter, tvVaccineDetailFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName, so a failure points at
    // the exact id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
