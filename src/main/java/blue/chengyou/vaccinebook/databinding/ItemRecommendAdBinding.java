/*
 * Binds the item_recommend_ad layout, whose root LinearLayout itself serves as the ad container,
 * so no child lookup is needed and bind cannot fail on a missing id.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import blue.chengyou.vaccinebook.R;

public final class ItemRecommendAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout llRecommendAdContainer;

  private ItemRecommendAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecommendAdContainer) {
    this.rootView = rootView;
    this.llRecommendAdContainer = llRecommendAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAdBinding bind(@NonNull View rootView) {
    // Checked explicitly, because no lookup happens on rootView that would otherwise fail on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, which findChildViewById would not match because it
    // searches only descendants.
    LinearLayout llRecommendAdContainer = (LinearLayout) rootView;

    return new ItemRecommendAdBinding((LinearLayout) rootView, llRecommendAdContainer);
  }
}
