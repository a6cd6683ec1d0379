/*
 * Wraps the layout_common_toast layout, a LinearLayout holding an image and an XCTextView, in an
 * object with typed fields for both. The inflate overloads build the view tree and hand it to
 * bind. bind finds each child by id and fails fast if one is missing, so a returned binding never
 * holds a null view.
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

public final class LayoutCommonToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgToast;

  @NonNull
  public final XCTextView tvToast;

  private LayoutCommonToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgToast,
      @NonNull XCTextView tvToast) {
    this.rootView = rootView;
    this.imgToast = imgToast;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up the parent's layout params.
    // The attach step below then runs only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonToastBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the code after this block can report which view was
    // missing. The lookups run img_toast first, then tv_toast, so if both are missing the error
    // names img_toast.
    missingId: {
      id = R.id.img_toast;
      ImageView imgToast = ViewBindings.findChildViewById(rootView, id);
      if (imgToast == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      XCTextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new LayoutCommonToastBinding((LinearLayout) rootView, imgToast, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
