/*
 * Binds the activity_debug layout: a LinearLayout root with one required SwitchCompat. bind
 * performs a single lookup and, if it is absent, throws with the id's resource name. The inflate
 * overloads create the tree and pass it to bind.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, since bind throws before reaching the constructor when switch_env
   * is missing.
   */
  @NonNull
  public final SwitchCompat switchEnv;

  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat switchEnv) {
    this.rootView = rootView;
    this.switchEnv = switchEnv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // The root is attached by hand after inflating with attach false, so root stays the layout's
    // own view; this line requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_env;
      SwitchCompat switchEnv = ViewBindings.findChildViewById(rootView, id);
      if (switchEnv == null) {
        break missingId;
      }

      return new ActivityDebugBinding((LinearLayout) rootView, switchEnv);
    }
    // With a single lookup, id can only be R.id.switch_env at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
