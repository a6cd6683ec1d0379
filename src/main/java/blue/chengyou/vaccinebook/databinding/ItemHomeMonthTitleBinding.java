/*
 * Wraps the item_home_month_title layout, a LinearLayout row with two line views and a month
 * label, in a holder of typed references. Either inflate overload creates the views and hands the
 * root to bind, which looks up the three children by id and throws on the first that is absent, so
 * a returned holder never has a null field.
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

public final class ItemHomeMonthTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget carrying the month_line1 id satisfies the lookup.
   */
  @NonNull
  public final View monthLine1;

  @NonNull
  public final View monthLine2;

  @NonNull
  public final XCTextView tvMonth;

  private ItemHomeMonthTitleBinding(@NonNull LinearLayout rootView, @NonNull View monthLine1,
      @NonNull View monthLine2, @NonNull XCTextView tvMonth) {
    this.rootView = rootView;
    this.monthLine1 = monthLine1;
    this.monthLine2 = monthLine2;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMonthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMonthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is the inflated row and not the parent; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_home_month_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMonthTitleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.month_line1;
      // The checks run month_line1, then month_line2, then tv_month, so the first absent id in
      // that order is the one reported.
      View monthLine1 = ViewBindings.findChildViewById(rootView, id);
      if (monthLine1 == null) {
        break missingId;
      }

      id = R.id.month_line2;
      View monthLine2 = ViewBindings.findChildViewById(rootView, id);
      if (monthLine2 == null) {
        break missingId;
      }

      id = R.id.tv_month;
      XCTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ItemHomeMonthTitleBinding((LinearLayout) rootView, monthLine1, monthLine2,
          tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
