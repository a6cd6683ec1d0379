/*
 * Gives typed access to the eight views of the activity_layout_base layout that callers use, plus
 * its LinearLayout root. Both inflate overloads end in bind. bind looks the views up one at a time
 * in a fixed order and returns an instance only when every lookup succeeds. The first lookup that
 * yields null ends the search and becomes a NullPointerException naming that view's resource. Once
 * built, an instance only returns the stored references and does no further lookups.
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

public final class ActivityLayoutBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llBaseContent;

  @NonNull
  public final LinearLayout llBaseError;

  @NonNull
  public final LinearLayout rlBaseHeader;

  /**
   * statusBar is typed only as View, so callers get no subclass methods without casting it
   * themselves.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final XCTextView tvPageTitle;

  @NonNull
  public final XCTextView tvRetry;

  private ActivityLayoutBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgShare, @NonNull LinearLayout llBaseContent,
      @NonNull LinearLayout llBaseError, @NonNull LinearLayout rlBaseHeader,
      @NonNull View statusBar, @NonNull XCTextView tvPageTitle, @NonNull XCTextView tvRetry) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.llBaseContent = llBaseContent;
    this.llBaseError = llBaseError;
    this.rlBaseHeader = rlBaseHeader;
    this.statusBar = statusBar;
    this.tvPageTitle = tvPageTitle;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the root's layout_* attributes are
    // not applied by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout parameters from parent without adding
    // root to it. The addView below does the attaching, which is why a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, and each one stores its id first. Example: if img_back is found
      // but img_share is not, id still holds R.id.img_share at the break, and the message names
      // img_share.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll_base_content;
      LinearLayout llBaseContent = ViewBindings.findChildViewById(rootView, id);
      if (llBaseContent == null) {
        break missingId;
      }

      id = R.id.ll_base_error;
      LinearLayout llBaseError = ViewBindings.findChildViewById(rootView, id);
      if (llBaseError == null) {
        break missingId;
      }

      id = R.id.rl_base_header;
      LinearLayout rlBaseHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseHeader == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      XCTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      XCTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new ActivityLayoutBaseBinding((LinearLayout) rootView, imgBack, imgShare,
          llBaseContent, llBaseError, rlBaseHeader, statusBar, tvPageTitle, tvRetry);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
