/*
 * Holds typed references for item_recommend_ask, a LinearLayout with three XCTextView entries
 * numbered one to three. inflate routes the new root into bind, which resolves tv_hot_ask1,
 * tv_hot_ask2 and tv_hot_ask3 in order. bind throws NullPointerException naming the first absent
 * id, so a returned holder always carries all three views.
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

public final class ItemRecommendAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Numbered 1 to 3 in the same order that bind checks them.
   */
  @NonNull
  public final XCTextView tvHotAsk1;

  @NonNull
  public final XCTextView tvHotAsk2;

  @NonNull
  public final XCTextView tvHotAsk3;

  private ItemRecommendAskBinding(@NonNull LinearLayout rootView, @NonNull XCTextView tvHotAsk1,
      @NonNull XCTextView tvHotAsk2, @NonNull XCTextView tvHotAsk3) {
    this.rootView = rootView;
    this.tvHotAsk1 = tvHotAsk1;
    this.tvHotAsk2 = tvHotAsk2;
    this.tvHotAsk3 = tvHotAsk3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time, so the returned View is the ask row; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_recommend_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAskBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_hot_ask1;
      // If tv_hot_ask1 and tv_hot_ask3 are both missing, the block exits here and the message
      // names only tv_hot_ask1.
      XCTextView tvHotAsk1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAsk1 == null) {
        break missingId;
      }

      id = R.id.tv_hot_ask2;
      XCTextView tvHotAsk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAsk2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_ask3;
      XCTextView tvHotAsk3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAsk3 == null) {
        break missingId;
      }

      return new ItemRecommendAskBinding((LinearLayout) rootView, tvHotAsk1, tvHotAsk2, tvHotAsk3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
