/*
 * Inflates or wraps the update dialog layout and exposes its root and six child views: the update
 * button, the close icon, the content container and three XCTextView texts. Each inflate call ends
 * in bind, which resolves the children in a fixed order and throws, naming the first missing one.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

/**
 * Holds R.layout.layout_update_dialog. scrollContent is a ConstraintLayout because UpdateDialog
 * sets its maxHeight; the scrolling view sits inside it.
 */
public final class LayoutUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ImageView imgClose;

  /**
   * The view with id scroll_content must be a ConstraintLayout; if it is another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout scrollContent;

  @NonNull
  public final XCTextView tvDialogContent;

  @NonNull
  public final XCTextView tvIgnore;

  @NonNull
  public final XCTextView tvUpdateTitle;

  private LayoutUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout scrollContent, @NonNull XCTextView tvDialogContent,
      @NonNull XCTextView tvIgnore, @NonNull XCTextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imgClose = imgClose;
    this.scrollContent = scrollContent;
    this.tvDialogContent = tvDialogContent;
    this.tvIgnore = tvIgnore;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, close icon, content container, dialog text, ignore text, then title; id
    // tracks the current one so the error names the first that is absent.
    missingId: {
      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ConstraintLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      XCTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      XCTextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      XCTextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutUpdateDialogBinding((LinearLayout) rootView, btnUpdate, imgClose,
          scrollContent, tvDialogContent, tvIgnore, tvUpdateTitle);
    }
    // A missing view becomes a NullPointerException whose message carries the resource name, e.g.
    // one ending in id/tv_ignore when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
