/*
 * Gives typed access to the ten views of the activity_login layout that callers use, plus its
 * RelativeLayout root. inflate builds the tree from that layout and passes the root to bind. bind
 * finds the views one by one in a fixed order, from checkbox through tvLoginTitle, and builds an
 * instance only when all are present. If any lookup returns null, control leaves the labeled block
 * and a NullPointerException is thrown that names the missing view's resource. Callers then read
 * the public final fields and pass getRoot() to whatever displays the screen.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLoginClose;

  @NonNull
  public final LinearLayout llQqLogin;

  @NonNull
  public final LinearLayout llSinaLogin;

  @NonNull
  public final LinearLayout llWechatLogin;

  /**
   * loginStatusBar is declared as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View loginStatusBar;

  @NonNull
  public final XCTextView tvLoginPrivacy;

  @NonNull
  public final XCTextView tvLoginSkip;

  @NonNull
  public final XCTextView tvLoginTitle;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView img, @NonNull ImageView imgLoginClose,
      @NonNull LinearLayout llQqLogin, @NonNull LinearLayout llSinaLogin,
      @NonNull LinearLayout llWechatLogin, @NonNull View loginStatusBar,
      @NonNull XCTextView tvLoginPrivacy, @NonNull XCTextView tvLoginSkip,
      @NonNull XCTextView tvLoginTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.img = img;
    this.imgLoginClose = imgLoginClose;
    this.llQqLogin = llQqLogin;
    this.llSinaLogin = llSinaLogin;
    this.llWechatLogin = llWechatLogin;
    this.loginStatusBar = loginStatusBar;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvLoginSkip = tvLoginSkip;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is neither attached nor given layout
    // parameters by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given. parent then only shapes root's layout
    // parameters, and attaching happens through the explicit addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so a failure in bind leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so at a break id names the view that failed.
      // Example: if checkbox and img exist but img_login_close does not, id holds
      // R.id.img_login_close and the message shows that name.
      id = R.id.checkbox;
      // Each lookup result is cast to the declared type on assignment. A view of an incompatible
      // class under this id throws ClassCastException rather than returning null.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_login_close;
      ImageView imgLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginClose == null) {
        break missingId;
      }

      id = R.id.ll_qq_login;
      LinearLayout llQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (llQqLogin == null) {
        break missingId;
      }

      id = R.id.ll_sina_login;
      LinearLayout llSinaLogin = ViewBindings.findChildViewById(rootView, id);
      if (llSinaLogin == null) {
        break missingId;
      }

      id = R.id.ll_wechat_login;
      LinearLayout llWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLogin == null) {
        break missingId;
      }

      id = R.id.login_status_bar;
      View loginStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (loginStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy;
      XCTextView tvLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_login_skip;
      XCTextView tvLoginSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSkip == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      XCTextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, checkbox, img, imgLoginClose,
          llQqLogin, llSinaLogin, llWechatLogin, loginStatusBar, tvLoginPrivacy, tvLoginSkip,
          tvLoginTitle);
    }
    // This is reached only through a break. getResourceName converts id into package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
