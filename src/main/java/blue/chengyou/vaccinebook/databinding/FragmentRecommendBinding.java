/*
 * Binds the fragment_recommend layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to two typed fields. inflate builds the tree and passes it to bind. bind
 * finds both children by ID and throws with the name of the first one absent. The root itself must
 * be a LinearLayout.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendRecycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendRecycleView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recommendRecycleView = recommendRecycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, but attaching waits for the explicit
    // addView below; attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // recommend_recycle_view is checked first, so if both IDs are missing the message names it
    // rather than refresh_layout.
    missingId: {
      id = R.id.recommend_recycle_view;
      RecyclerView recommendRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentRecommendBinding((LinearLayout) rootView, recommendRecycleView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
