/*
 * Binds the item_recommend_mi_ad layout, whose only required child is the LinearLayout
 * llRecommendAdContainer; inflate builds the tree and passes its root to bind, which checks for
 * that child and keeps it with the root.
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

public final class ItemRecommendMiAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecommendAdContainer;

  private ItemRecommendMiAdBinding(@NonNull LinearLayout rootView,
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
  public static ItemRecommendMiAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMiAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_mi_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMiAdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // The lone lookup decides the outcome: a layout without this id reaches the throw below with
      // the id's full resource name, and a root other than a LinearLayout fails at the cast.
      id = R.id.ll_recommend_ad_container;
      LinearLayout llRecommendAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendAdContainer == null) {
        break missingId;
      }

      return new ItemRecommendMiAdBinding((LinearLayout) rootView, llRecommendAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
