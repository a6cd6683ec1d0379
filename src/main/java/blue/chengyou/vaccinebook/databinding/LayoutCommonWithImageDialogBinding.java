/*
 * Maps the layout_common_with_image_dialog layout onto typed fields: a sure button, a close image,
 * a RoundedImageView, and title and description texts under a LinearLayout root. inflate turns the
 * layout resource into views and passes the root to bind. bind checks the five children one by one
 * and throws a NullPointerException naming the first absent id. As a result, every public field of
 * a constructed binding refers to a real view in that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutCommonWithImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final ImageView imgCloseImageDialog;

  @NonNull
  public final RoundedImageView imgImageDialog;

  @NonNull
  public final XCTextView tvDescImageDialog;

  @NonNull
  public final XCTextView tvTitleImageDialog;

  /**
   * Only bind calls this, after each view argument has passed its null check.
   */
  private LayoutCommonWithImageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull ImageView imgCloseImageDialog,
      @NonNull RoundedImageView imgImageDialog, @NonNull XCTextView tvDescImageDialog,
      @NonNull XCTextView tvTitleImageDialog) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.imgCloseImageDialog = imgCloseImageDialog;
    this.imgImageDialog = imgImageDialog;
    this.tvDescImageDialog = tvDescImageDialog;
    this.tvTitleImageDialog = tvTitleImageDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonWithImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonWithImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attachment is left to the explicit
    // addView below. A true attachToParent with a null parent ends in a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.layout_common_with_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonWithImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a shared failure exit: any lookup that returns null breaks to the
    // code after the block with id still holding the id it searched for. The checks run in field
    // order, starting at btn_sure, so when btn_sure and img_image_dialog are both missing only
    // btn_sure is reported.
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.img_close_image_dialog;
      ImageView imgCloseImageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseImageDialog == null) {
        break missingId;
      }

      id = R.id.img_image_dialog;
      RoundedImageView imgImageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgImageDialog == null) {
        break missingId;
      }

      id = R.id.tv_desc_image_dialog;
      XCTextView tvDescImageDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDescImageDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_image_dialog;
      XCTextView tvTitleImageDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImageDialog == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is cast to LinearLayout, so a layout whose root is
      // some other view type throws ClassCastException instead of the missing-view error.
      return new LayoutCommonWithImageDialogBinding((LinearLayout) rootView, btnSure,
          imgCloseImageDialog, imgImageDialog, tvDescImageDialog, tvTitleImageDialog);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
