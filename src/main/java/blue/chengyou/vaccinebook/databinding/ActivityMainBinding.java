/*
 * Binds the activity_main layout: a RelativeLayout root, eleven named views, and a MainViewPager.
 * Both inflate overloads finish in bind. bind looks up the views in a fixed order, from imgTabHome
 * through tvTabUser. On the first null it stops and throws a NullPointerException that names that
 * id's resource; otherwise it returns an instance holding all eleven views. The fields are public
 * and final, so callers read the views directly, and getRoot() returns the same RelativeLayout
 * that bind received.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.MainViewPager;
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTabHome;

  @NonNull
  public final ImageView imgTabRecommend;

  @NonNull
  public final ImageView imgTabUser;

  @NonNull
  public final LinearLayout llMainBottomMenu;

  @NonNull
  public final LinearLayout llTabHome;

  @NonNull
  public final LinearLayout llTabRecommend;

  @NonNull
  public final LinearLayout llTabUser;

  @NonNull
  public final MainViewPager mainViewPager;

  @NonNull
  public final XCTextView tvTabHome;

  @NonNull
  public final XCTextView tvTabRecommend;

  @NonNull
  public final XCTextView tvTabUser;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTabHome,
      @NonNull ImageView imgTabRecommend, @NonNull ImageView imgTabUser,
      @NonNull LinearLayout llMainBottomMenu, @NonNull LinearLayout llTabHome,
      @NonNull LinearLayout llTabRecommend, @NonNull LinearLayout llTabUser,
      @NonNull MainViewPager mainViewPager, @NonNull XCTextView tvTabHome,
      @NonNull XCTextView tvTabRecommend, @NonNull XCTextView tvTabUser) {
    this.rootView = rootView;
    this.imgTabHome = imgTabHome;
    this.imgTabRecommend = imgTabRecommend;
    this.imgTabUser = imgTabUser;
    this.llMainBottomMenu = llMainBottomMenu;
    this.llTabHome = llTabHome;
    this.llTabRecommend = llTabRecommend;
    this.llTabUser = llTabUser;
    this.mainViewPager = mainViewPager;
    this.tvTabHome = tvTabHome;
    this.tvTabRecommend = tvTabRecommend;
    this.tvTabUser = tvTabUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false. The root is left detached, and its layout_* attributes
    // are not applied by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is done only by the addView below. parent is
    // still used to build root's layout parameters, and a true attachToParent requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, root is already a child of parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at any break id refers to the view that was not
      // found. Example: with all three tab images present but ll_main_bottom_menu absent, the
      // break leaves id at R.id.ll_main_bottom_menu.
      id = R.id.img_tab_home;
      ImageView imgTabHome = ViewBindings.findChildViewById(rootView, id);
      if (imgTabHome == null) {
        break missingId;
      }

      id = R.id.img_tab_recommend;
      ImageView imgTabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgTabRecommend == null) {
        break missingId;
      }

      id = R.id.img_tab_user;
      ImageView imgTabUser = ViewBindings.findChildViewById(rootView, id);
      if (imgTabUser == null) {
        break missingId;
      }

      id = R.id.ll_main_bottom_menu;
      LinearLayout llMainBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMainBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_tab_home;
      LinearLayout llTabHome = ViewBindings.findChildViewById(rootView, id);
      if (llTabHome == null) {
        break missingId;
      }

      id = R.id.ll_tab_recommend;
      LinearLayout llTabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llTabRecommend == null) {
        break missingId;
      }

      id = R.id.ll_tab_user;
      LinearLayout llTabUser = ViewBindings.findChildViewById(rootView, id);
      if (llTabUser == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      // The lookup's generic result is cast to MainViewPager on assignment. A view of another
      // class with this id throws ClassCastException here instead of taking the null path.
      MainViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      XCTextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHome == null) {
        break missingId;
      }

      id = R.id.tv_tab_recommend;
      XCTextView tvTabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRecommend == null) {
        break missingId;
      }

      id = R.id.tv_tab_user;
      XCTextView tvTabUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTabUser == null) {
        break missingId;
      }

      // This point is reached only when all eleven lookups returned non-null, which matches the
      // @NonNull annotations on the fields.
      return new ActivityMainBinding((RelativeLayout) rootView, imgTabHome, imgTabRecommend,
          imgTabUser, llMainBottomMenu, llTabHome, llTabRecommend, llTabUser, mainViewPager,
          tvTabHome, tvTabRecommend, tvTabUser);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
