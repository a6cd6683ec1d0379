/*
 * Binds the fragment_discovery layout: a LinearLayout root with a MainViewPager, a plain View and
 * a TabLayout. The inflate overloads create the tree and pass its root to bind. bind looks up the
 * three children in a fixed order and builds the binding only when all are present. Otherwise it
 * throws naming the first one missing.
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
import blue.chengyou.vaccinebook.widget.MainViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainViewPager discoveryPager;

  /**
   * This field is typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View discoveryStatusBar;

  @NonNull
  public final TabLayout discoveryTabLayout;

  private FragmentDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull MainViewPager discoveryPager, @NonNull View discoveryStatusBar,
      @NonNull TabLayout discoveryTabLayout) {
    this.rootView = rootView;
    this.discoveryPager = discoveryPager;
    this.discoveryStatusBar = discoveryStatusBar;
    this.discoveryTabLayout = discoveryTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The lookups run pager, status bar, then tab layout. If both the status bar and the tab
    // layout are missing, id is left at discovery_status_bar, so the message names only that view.
    // The tab layout lookup never runs.
    missingId: {
      id = R.id.discovery_pager;
      // The generic result is cast to MainViewPager at this assignment. A view with this id of an
      // unrelated class throws ClassCastException here instead of the missing-id error.
      MainViewPager discoveryPager = ViewBindings.findChildViewById(rootView, id);
      if (discoveryPager == null) {
        break missingId;
      }

      id = R.id.discovery_status_bar;
      View discoveryStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (discoveryStatusBar == null) {
        break missingId;
      }

      id = R.id.discovery_tab_layout;
      TabLayout discoveryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoveryTabLayout == null) {
        break missingId;
      }

      // All three children are non-null at this point. The root must still be a LinearLayout, or
      // the cast throws.
      return new FragmentDiscoveryBinding((LinearLayout) rootView, discoveryPager,
          discoveryStatusBar, discoveryTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
