/*
 * Binds the layout_notice_view layout, a LinearLayout containing a close image and a content
 * XCTextView, to typed fields. The root itself is exposed a second time as llNoticeRoot. The
 * inflate methods inflate the layout and hand it to bind. bind looks up the two children by id and
 * throws naming the first one missing.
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

public final class LayoutNoticeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoticeClose;

  @NonNull
  public final LinearLayout llNoticeRoot;

  @NonNull
  public final XCTextView tvNoticeContent;

  private LayoutNoticeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoticeClose, @NonNull LinearLayout llNoticeRoot,
      @NonNull XCTextView tvNoticeContent) {
    this.rootView = rootView;
    this.imgNoticeClose = imgNoticeClose;
    this.llNoticeRoot = llNoticeRoot;
    this.tvNoticeContent = tvNoticeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The root is added to parent solely when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_notice_close;
      ImageView imgNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (imgNoticeClose == null) {
        break missingId;
      }

      // llNoticeRoot is not looked up by id; it is the root view itself. So it can never be
      // reported missing, and it is the same object that getRoot returns.
      LinearLayout llNoticeRoot = (LinearLayout) rootView;

      id = R.id.tv_notice_content;
      XCTextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      // The root is cast twice, once above for llNoticeRoot and once here, and both yield the same
      // LinearLayout instance.
      return new LayoutNoticeViewBinding((LinearLayout) rootView, imgNoticeClose, llNoticeRoot,
          tvNoticeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
