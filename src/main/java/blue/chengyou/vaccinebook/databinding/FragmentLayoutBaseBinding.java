/*
 * Binds the fragment_layout_base layout: a LinearLayout root with two LinearLayout children,
 * ll_base_content and ll_base_error, and an XCTextView with id tv_retry. The inflate overloads
 * create the tree and pass its root to bind. bind checks the three ids in order, then builds the
 * binding or throws naming the first one absent. The binding only exposes these views; it does not
 * change them.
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

public final class FragmentLayoutBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llBaseContent and llBaseError share one type, so only their ids tell them apart. The
   * constructor relies on argument order to assign them.
   */
  @NonNull
  public final LinearLayout llBaseContent;

  @NonNull
  public final LinearLayout llBaseError;

  @NonNull
  public final XCTextView tvRetry;

  private FragmentLayoutBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBaseContent, @NonNull LinearLayout llBaseError,
      @NonNull XCTextView tvRetry) {
    this.rootView = rootView;
    this.llBaseContent = llBaseContent;
    this.llBaseError = llBaseError;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params. Any attach
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutBaseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Order is content, error, retry. If only tv_retry is missing, both layouts are found first
    // and then dropped, and the message names tv_retry.
    missingId: {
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

      id = R.id.tv_retry;
      XCTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Every child is non-null here. The root must still be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentLayoutBaseBinding((LinearLayout) rootView, llBaseContent, llBaseError,
          tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
