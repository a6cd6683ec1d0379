/*
 * Binds the activity_account layout to typed fields: a RelativeLayout root and six required
 * children. Creation always goes through bind, whether the caller starts from a LayoutInflater via
 * inflate or from an existing view. bind fails fast on the first absent child, and the private
 * constructor only stores the references it is given.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final RoundedImageView imgUserAvatar;

  @NonNull
  public final LinearLayout llUserAvatar;

  @NonNull
  public final LinearLayout llUserLogOff;

  @NonNull
  public final LinearLayout llUserNickName;

  @NonNull
  public final XCTextView tvUserNickName;

  private ActivityAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLogout, @NonNull RoundedImageView imgUserAvatar,
      @NonNull LinearLayout llUserAvatar, @NonNull LinearLayout llUserLogOff,
      @NonNull LinearLayout llUserNickName, @NonNull XCTextView tvUserNickName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.imgUserAvatar = imgUserAvatar;
    this.llUserAvatar = llUserAvatar;
    this.llUserLogOff = llUserLogOff;
    this.llUserNickName = llUserNickName;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below, so the value passed to bind is
    // this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup; a null result breaks to the code after this block,
    // where id still names the view that was not found.
    missingId: {
      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      // The lookup result is typed by this assignment, so a view of another class under this id
      // would throw ClassCastException here rather than report a missing id.
      RoundedImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user_avatar;
      LinearLayout llUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user_log_off;
      LinearLayout llUserLogOff = ViewBindings.findChildViewById(rootView, id);
      if (llUserLogOff == null) {
        break missingId;
      }

      id = R.id.ll_user_nick_name;
      LinearLayout llUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (llUserNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      XCTextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; casting the root to RelativeLayout assumes
      // the layout's top element is one.
      return new ActivityAccountBinding((RelativeLayout) rootView, btnLogout, imgUserAvatar,
          llUserAvatar, llUserLogOff, llUserNickName, tvUserNickName);
    }
    // Example: if ll_user_log_off is missing, the three earlier lookups pass, id is
    // R.id.ll_user_log_off, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
