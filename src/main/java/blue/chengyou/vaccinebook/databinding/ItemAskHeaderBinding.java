/*
 * Wraps the item_ask_header layout: a RelativeLayout root with one XCTextView, tvAskHeader.
 * inflate creates the tree and bind finds the text view by ID. A missing view stops construction
 * with an exception that names it.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class ItemAskHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XCTextView tvAskHeader;

  private ItemAskHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull XCTextView tvAskHeader) {
    this.rootView = rootView;
    this.tvAskHeader = tvAskHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true adds the root to parent before binding, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_ask_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskHeaderBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; a single null check decides between
    // throwing and building the binding.
    int id = R.id.tv_ask_header;
    XCTextView tvAskHeader = ViewBindings.findChildViewById(rootView, id);
    if (tvAskHeader == null) {
      // getResourceName gives the package:id/tv_ask_header form of the ID for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the root of item_ask_header is not a RelativeLayout.
    return new ItemAskHeaderBinding((RelativeLayout) rootView, tvAskHeader);
  }
}
