/*
 * Binds the layout_dialog_privacy layout, a LinearLayout with agree and disagree buttons plus
 * title and content texts, to typed fields. Callers inflate through inflate, which defers to bind,
 * or call bind on a root they already hold. bind verifies the four children in a fixed order and
 * throws at the first one it cannot find. The tv_dialog_content and tv_dialog_title ids are the
 * same ones LayoutCommonDialogBinding looks up in its own layout.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class LayoutDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnDisAgree;

  @NonNull
  public final XCTextView tvDialogContent;

  @NonNull
  public final XCTextView tvDialogTitle;

  private LayoutDialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnDisAgree,
      @NonNull XCTextView tvDialogContent, @NonNull XCTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisAgree = btnDisAgree;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but never attaches there; the optional addView below
    // does that and will throw if parent is null.
    View root = inflater.inflate(R.layout.layout_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break carries the missing id out of
    // the block. For example, with btn_dis_agree absent, btn_agree succeeds, id becomes
    // btn_dis_agree, the lookup returns null, and the error names btn_dis_agree.
    missingId: {
      id = R.id.btn_agree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_dis_agree;
      AppCompatButton btnDisAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisAgree == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      XCTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      XCTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new LayoutDialogPrivacyBinding((LinearLayout) rootView, btnAgree, btnDisAgree,
          tvDialogContent, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
