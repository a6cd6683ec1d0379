/*
 * Binds the fragment_home layout: a RelativeLayout root and twelve child views. These are custom
 * widgets such as NoticeView, XCRecycleView and XCTextView, plus RoundedImageView,
 * SmartRefreshLayout, image views, linear layouts and a plain View. The inflate overloads create
 * the tree and pass its root to bind. bind looks up each child in declaration order and passes
 * them all to the private constructor. It stops at the first missing id and throws naming it. The
 * binding only keeps these references; it has no further state or behaviour.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.NoticeView;
import blue.chengyou.vaccinebook.widget.XCRecycleView;
import blue.chengyou.vaccinebook.widget.XCTextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root here is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoticeView homeHeaderNotice;

  @NonNull
  public final XCRecycleView homeRecycleView;

  @NonNull
  public final ImageView imgExchange;

  @NonNull
  public final RoundedImageView imgHeaderAvatar;

  @NonNull
  public final ImageView imgHomeToLocation;

  @NonNull
  public final ImageView imgHomeToTop;

  @NonNull
  public final LinearLayoutCompat llHomeHeaderBabyInfo;

  @NonNull
  public final LinearLayout llHomeTopHeader;

  /**
   * The refresh layout comes from a third-party library, so this binding depends on it and on the
   * other imported widget classes being available.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XCTextView tvHeaderBirthday;

  @NonNull
  public final XCTextView tvHeaderNickName;

  /**
   * This field is typed as plain View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * The constructor is private and bind calls it only after every lookup returned non-null. So
   * each field of an instance refers to a view that exists in the tree.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull NoticeView homeHeaderNotice, @NonNull XCRecycleView homeRecycleView,
      @NonNull ImageView imgExchange, @NonNull RoundedImageView imgHeaderAvatar,
      @NonNull ImageView imgHomeToLocation, @NonNull ImageView imgHomeToTop,
      @NonNull LinearLayoutCompat llHomeHeaderBabyInfo, @NonNull LinearLayout llHomeTopHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull XCTextView tvHeaderBirthday,
      @NonNull XCTextView tvHeaderNickName, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.homeHeaderNotice = homeHeaderNotice;
    this.homeRecycleView = homeRecycleView;
    this.imgExchange = imgExchange;
    this.imgHeaderAvatar = imgHeaderAvatar;
    this.imgHomeToLocation = imgHomeToLocation;
    this.imgHomeToTop = imgHomeToTop;
    this.llHomeHeaderBabyInfo = llHomeHeaderBabyInfo;
    this.llHomeTopHeader = llHomeTopHeader;
    this.refreshLayout = refreshLayout;
    this.tvHeaderBirthday = tvHeaderBirthday;
    this.tvHeaderNickName = tvHeaderNickName;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root. An attach
    // request then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The twelve lookups run in field order, and each reassigns id before it searches. For
    // example, if img_exchange is missing, the notice and recycle view found first are dropped. id
    // then holds img_exchange, and the message ends in id/img_exchange. Later ids are never
    // checked.
    missingId: {
      id = R.id.home_header_notice;
      NoticeView homeHeaderNotice = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderNotice == null) {
        break missingId;
      }

      id = R.id.home_recycle_view;
      XCRecycleView homeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycleView == null) {
        break missingId;
      }

      id = R.id.img_exchange;
      ImageView imgExchange = ViewBindings.findChildViewById(rootView, id);
      if (imgExchange == null) {
        break missingId;
      }

      id = R.id.img_header_avatar;
      // findChildViewById is generic, so the cast to RoundedImageView happens at this assignment.
      // A plain ImageView carrying this id throws ClassCastException here rather than the
      // missing-id error.
      RoundedImageView imgHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.img_home_to_location;
      ImageView imgHomeToLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeToLocation == null) {
        break missingId;
      }

      id = R.id.img_home_to_top;
      ImageView imgHomeToTop = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeToTop == null) {
        break missingId;
      }

      id = R.id.ll_home_header_baby_info;
      // The view must be a LinearLayoutCompat or a subclass. A plain LinearLayout with this id
      // fails the cast, because the two types are separate.
      LinearLayoutCompat llHomeHeaderBabyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderBabyInfo == null) {
        break missingId;
      }

      id = R.id.ll_home_top_header;
      LinearLayout llHomeTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTopHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_header_birthday;
      XCTextView tvHeaderBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBirthday == null) {
        break missingId;
      }

      id = R.id.tv_header_nick_name;
      XCTextView tvHeaderNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNickName == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. The order of arguments must match the constructor,
      // since several of them share the types ImageView and XCTextView, and a swap would still
      // compile.
      return new FragmentHomeBinding((RelativeLayout) rootView, homeHeaderNotice, homeRecycleView,
          imgExchange, imgHeaderAvatar, imgHomeToLocation, imgHomeToTop, llHomeHeaderBabyInfo,
          llHomeTopHeader, refreshLayout, tvHeaderBirthday, tvHeaderNickName, viewStatusBar);
    }
    // Reached only through a break. id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
