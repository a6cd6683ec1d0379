/*
 * Binds the activity_feed_back layout: a LinearLayout root with four required children, an
 * AppCompatButton, two EditTexts and an XCTextView. inflate builds the tree and calls bind. bind
 * resolves btn_sure, edit_content, edit_phone and tv_text_sum in that order, constructs the
 * binding only after all four are found, and throws otherwise.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final XCTextView tvTextSum;

  /**
   * Private, with bind as the only caller, which guarantees that none of these arguments is null.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSure,
      @NonNull EditText editContent, @NonNull EditText editPhone, @NonNull XCTextView tvTextSum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.editContent = editContent;
    this.editPhone = editPhone;
    this.tvTextSum = tvTextSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.tv_text_sum;
      XCTextView tvTextSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSum == null) {
        break missingId;
      }

      // editContent precedes editPhone, matching the parameter order. Swapping these two would
      // still compile, since both are EditText, so which field holds which view depends only on
      // this order.
      return new ActivityFeedBackBinding((LinearLayout) rootView, btnSure, editContent, editPhone,
          tvTextSum);
    }
    // Example: with edit_phone absent, btn_sure and edit_content pass, id is R.id.edit_phone, and
    // tv_text_sum is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
