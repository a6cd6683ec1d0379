/*
 * Gives typed access to the views of the activity_about layout, so callers read fields instead of
 * looking views up by id. Both inflate overloads build the tree and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind checks every required child in a
 * fixed order and builds the object only when all of them are present, so no field of a finished
 * instance is null.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llUserRule;

  @NonNull
  public final XCTextView tvAboutVersion;

  @NonNull
  public final XCTextView tvAppName;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull LinearLayout llContactUs, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llShareApp, @NonNull LinearLayout llUserRule,
      @NonNull XCTextView tvAboutVersion, @NonNull XCTextView tvAppName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llContactUs = llContactUs;
    this.llPrivacy = llPrivacy;
    this.llShareApp = llShareApp;
    this.llUserRule = llUserRule;
    this.tvAboutVersion = tvAboutVersion;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached, so
    // the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the layout's own root, which bind needs. The parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out past the return to the throw below, so the
    // constructor runs only when all seven children were found.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_share_app;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.ll_user_rule;
      LinearLayout llUserRule = ViewBindings.findChildViewById(rootView, id);
      if (llUserRule == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      XCTextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      XCTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, imgLogo, llContactUs, llPrivacy,
          llShareApp, llUserRule, tvAboutVersion, tvAppName);
    }
    // id still holds the lookup that failed, so the message names the first missing view by its
    // resource name, of the form package:id/ll_privacy, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
