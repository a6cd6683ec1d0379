/*
 * Holds typed references to the views of the fragment_my layout: a RelativeLayout root with an
 * avatar image, a name text, a new-version image and eleven LinearLayout rows. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each child by ID and passes
 * them all to the private constructor, so a finished instance has every field filled. bind can
 * also wrap a tree inflated elsewhere, as long as its root is a RelativeLayout that holds all
 * fourteen IDs.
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
import blue.chengyou.vaccinebook.widget.XCTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgMyHeaderAvatar;

  @NonNull
  public final ImageView imgNewVersion;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAccountSetting;

  @NonNull
  public final LinearLayout llBabyManager;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llDataSync;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llFontSetting;

  @NonNull
  public final LinearLayout llMyAvatar;

  @NonNull
  public final LinearLayout llPushSetting;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llToMarket;

  @NonNull
  public final XCTextView tvMyHeaderName;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a view.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgMyHeaderAvatar, @NonNull ImageView imgNewVersion,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llAccountSetting,
      @NonNull LinearLayout llBabyManager, @NonNull LinearLayout llCheckUpdate,
      @NonNull LinearLayout llDataSync, @NonNull LinearLayout llFeedBack,
      @NonNull LinearLayout llFontSetting, @NonNull LinearLayout llMyAvatar,
      @NonNull LinearLayout llPushSetting, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llToMarket, @NonNull XCTextView tvMyHeaderName) {
    this.rootView = rootView;
    this.imgMyHeaderAvatar = imgMyHeaderAvatar;
    this.imgNewVersion = imgNewVersion;
    this.llAbout = llAbout;
    this.llAccountSetting = llAccountSetting;
    this.llBabyManager = llBabyManager;
    this.llCheckUpdate = llCheckUpdate;
    this.llDataSync = llDataSync;
    this.llFeedBack = llFeedBack;
    this.llFontSetting = llFontSetting;
    this.llMyAvatar = llMyAvatar;
    this.llPushSetting = llPushSetting;
    this.llRecommend = llRecommend;
    this.llToMarket = llToMarket;
    this.tvMyHeaderName = tvMyHeaderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against
   * and nothing is attached; the caller adds getRoot() to a tree itself.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while leaving the attaching to the next step; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so when an ID is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the final return throws ClassCastException
   * even when every child is found.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // After any break, id still holds the ID that was not found, and the code after the block
    // reports that ID. The checks run in a fixed order, so if both ll_about and ll_feed_back are
    // absent, the message names ll_about.
    missingId: {
      id = R.id.img_my_header_avatar;
      // The lookup's return type is taken from the variable it is assigned to. If a view with this
      // ID exists but is not a RoundedImageView, this line fails with ClassCastException rather
      // than giving null.
      RoundedImageView imgMyHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.img_new_version;
      ImageView imgNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (imgNewVersion == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_account_setting;
      LinearLayout llAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSetting == null) {
        break missingId;
      }

      id = R.id.ll_baby_manager;
      LinearLayout llBabyManager = ViewBindings.findChildViewById(rootView, id);
      if (llBabyManager == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_data_sync;
      LinearLayout llDataSync = ViewBindings.findChildViewById(rootView, id);
      if (llDataSync == null) {
        break missingId;
      }

      id = R.id.ll_feed_back;
      LinearLayout llFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.ll_font_setting;
      LinearLayout llFontSetting = ViewBindings.findChildViewById(rootView, id);
      if (llFontSetting == null) {
        break missingId;
      }

      id = R.id.ll_my_avatar;
      LinearLayout llMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llMyAvatar == null) {
        break missingId;
      }

      id = R.id.ll_push_setting;
      LinearLayout llPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPushSetting == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_to_market;
      LinearLayout llToMarket = ViewBindings.findChildViewById(rootView, id);
      if (llToMarket == null) {
        break missingId;
      }

      id = R.id.tv_my_header_name;
      XCTextView tvMyHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHeaderName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new FragmentMyBinding((RelativeLayout) rootView, imgMyHeaderAvatar, imgNewVersion,
          llAbout, llAccountSetting, llBabyManager, llCheckUpdate, llDataSync, llFeedBack,
          llFontSetting, llMyAvatar, llPushSetting, llRecommend, llToMarket, tvMyHeaderName);
    }
    // getResourceName turns the numeric ID back into a name of the form package:id/entry, for
    // example ending in :id/ll_about when the about row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
