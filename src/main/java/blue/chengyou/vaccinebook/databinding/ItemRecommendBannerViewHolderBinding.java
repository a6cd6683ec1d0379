/*
 * Binds item_recommend_banner_view_holder, a LinearLayout whose single required child is a
 * BannerViewPager. Both inflate overloads end in bind, which fetches that pager by id and throws
 * NullPointerException naming banner_view_pager if it is absent.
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

import com.zhpan.bannerview.BannerViewPager;

public final class ItemRecommendBannerViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BannerViewPager, so the view under banner_view_pager must be that class; a different
   * widget with that id makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  private ItemRecommendBannerViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewPager) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBannerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBannerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, which keeps the returned View as the holder's own root; if attaching
    // is asked for, addView does it.
    View root = inflater.inflate(R.layout.item_recommend_banner_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBannerViewHolderBinding bind(@NonNull View rootView) {
    // Set before the lookup so the failure path below can name the id.
    int id;
    missingId: {
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      return new ItemRecommendBannerViewHolderBinding((LinearLayout) rootView, bannerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
