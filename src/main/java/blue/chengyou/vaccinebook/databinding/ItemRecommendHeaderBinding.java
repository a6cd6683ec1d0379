/*
 * Binds the item_recommend_header layout to typed fields. Both inflate overloads build the view
 * tree and hand its root to bind, which finds four LinearLayout children by id and stores them
 * with the root in an immutable instance. A caller with an already inflated view may call bind
 * directly and gets the same checks. A missing id, or a root that is not a LinearLayout, makes
 * bind throw rather than return a partial binding.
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

public final class ItemRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llSearch;

  private ItemRecommendHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llFree, @NonNull LinearLayout llSchedule,
      @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.llFee = llFee;
    this.llFree = llFree;
    this.llSchedule = llSchedule;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not parent; parent only
    // supplies layout parameters. When attachToParent is true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // Lookups stop at the first absent id: if ll_fee is found but ll_free is not, id is left at
      // R.id.ll_free and that name goes in the message.
      id = R.id.ll_fee;
      LinearLayout llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_free;
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.ll_schedule;
      LinearLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      return new ItemRecommendHeaderBinding((LinearLayout) rootView, llFee, llFree, llSchedule,
          llSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
