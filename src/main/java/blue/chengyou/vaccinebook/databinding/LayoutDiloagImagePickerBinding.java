/*
 * Exposes the four XCTextView entries of the layout_diloag_image_picker layout: a title, album,
 * camera and cancel, under a LinearLayout root. inflate creates the view tree and delegates to
 * bind. bind resolves each entry by id and raises a NullPointerException naming the first id it
 * cannot find. A binding therefore exists only when all four entries are present.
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

public final class LayoutDiloagImagePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCTextView tvAlbumImagePicker;

  @NonNull
  public final XCTextView tvCameraImagePicker;

  @NonNull
  public final XCTextView tvCancelImagePicker;

  @NonNull
  public final XCTextView tvTitleImagePicker;

  private LayoutDiloagImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull XCTextView tvAlbumImagePicker, @NonNull XCTextView tvCameraImagePicker,
      @NonNull XCTextView tvCancelImagePicker, @NonNull XCTextView tvTitleImagePicker) {
    this.rootView = rootView;
    this.tvAlbumImagePicker = tvAlbumImagePicker;
    this.tvCameraImagePicker = tvCameraImagePicker;
    this.tvCancelImagePicker = tvCancelImagePicker;
    this.tvTitleImagePicker = tvTitleImagePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiloagImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiloagImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params during inflation. Adding the root to it
    // happens separately and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_diloag_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiloagImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run album, camera, cancel, then title, and each writes its id first. If only
    // tv_title_image_picker is absent, three lookups pass, the fourth breaks, and the error names
    // tv_title_image_picker.
    missingId: {
      id = R.id.tv_album_image_picker;
      XCTextView tvAlbumImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumImagePicker == null) {
        break missingId;
      }

      id = R.id.tv_camera_image_picker;
      XCTextView tvCameraImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraImagePicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel_image_picker;
      XCTextView tvCancelImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelImagePicker == null) {
        break missingId;
      }

      id = R.id.tv_title_image_picker;
      XCTextView tvTitleImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImagePicker == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters rather than the lookup order here.
      // Keep the two in step if views are added or removed.
      return new LayoutDiloagImagePickerBinding((LinearLayout) rootView, tvAlbumImagePicker,
          tvCameraImagePicker, tvCancelImagePicker, tvTitleImagePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
