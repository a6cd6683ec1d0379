/*
 * Binds the activity_splash layout: its RelativeLayout root, the flAdContainer FrameLayout, the
 * imgPlashLogo image and the tvAppName text view. Both inflate overloads route through bind. bind
 * looks up the three views in that order and returns an instance holding them. The first one not
 * found stops the lookups and causes a NullPointerException that names its resource.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * This is the root of the tree. bind casts it to RelativeLayout, so any other root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imgPlashLogo;

  @NonNull
  public final XCTextView tvAppName;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView imgPlashLogo,
      @NonNull XCTextView tvAppName) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.imgPlashLogo = imgPlashLogo;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is returned detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies root's layout parameters. The addView below
    // does any attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup. Example: if fl_ad_container is found but img_plash_logo
      // is not, id holds R.id.img_plash_logo at the break and the message names it.
      id = R.id.fl_ad_container;
      // The lookup result is cast to FrameLayout on assignment, so a view of another class with
      // this id throws ClassCastException rather than breaking out.
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.img_plash_logo;
      ImageView imgPlashLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlashLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      XCTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, flAdContainer, imgPlashLogo,
          tvAppName);
    }
    // getResourceName converts id to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
