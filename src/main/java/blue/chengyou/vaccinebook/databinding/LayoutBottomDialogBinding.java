/*
 * Binds the layout_bottom_dialog layout: two LinearLayout containers and three text views under a
 * LinearLayout root. The inflate overloads inflate that resource and hand the root to bind. bind
 * looks up the five views in field order and fills public final fields. It either returns a
 * binding with every field set or throws, naming the first view it could not find.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class LayoutBottomDialogBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, and bind's cast requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomDialogHeader;

  @NonNull
  public final LinearLayout llDialogContent;

  @NonNull
  public final XCTextView tvCancel;

  @NonNull
  public final XCTextView tvDialogTitle;

  @NonNull
  public final XCTextView tvSure;

  private LayoutBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomDialogHeader, @NonNull LinearLayout llDialogContent,
      @NonNull XCTextView tvCancel, @NonNull XCTextView tvDialogTitle, @NonNull XCTextView tvSure) {
    this.rootView = rootView;
    this.llBottomDialogHeader = llBottomDialogHeader;
    this.llDialogContent = llDialogContent;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is kept false so the inflater
    // returns the dialog layout's root. Adding to the parent below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID before the lookup, so the first null breaks out with id naming that
    // view. If tv_dialog_title were absent, the header, content and tv_cancel are found, id is
    // left at R.id.tv_dialog_title, and tv_sure is not looked up.
    missingId: {
      id = R.id.ll_bottom_dialog_header;
      LinearLayout llBottomDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDialogHeader == null) {
        break missingId;
      }

      id = R.id.ll_dialog_content;
      LinearLayout llDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (llDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      XCTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      XCTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      XCTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new LayoutBottomDialogBinding((LinearLayout) rootView, llBottomDialogHeader,
          llDialogContent, tvCancel, tvDialogTitle, tvSure);
    }
    // Converts the remembered ID into a resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
