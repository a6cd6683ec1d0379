/*
 * Binds the item_search_result layout: inflate builds a LinearLayout tree and bind resolves its
 * single XCTextView child, tvSearchResultName, returning a binding that holds both views.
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

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCTextView tvSearchResultName;

  private ItemSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull XCTextView tvSearchResultName) {
    this.rootView = rootView;
    this.tvSearchResultName = tvSearchResultName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, typed as LinearLayout instead of View.
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item; the root has no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // If tv_search_result_name is absent, break jumps past the return, and the code after the
      // block turns this id into its resource name for a NullPointerException.
      id = R.id.tv_search_result_name;
      XCTextView tvSearchResultName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultName == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a LinearLayout.
      return new ItemSearchResultBinding((LinearLayout) rootView, tvSearchResultName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
