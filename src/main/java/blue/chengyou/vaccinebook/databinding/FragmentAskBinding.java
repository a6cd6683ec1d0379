/*
 * Binds the fragment_ask layout: a LinearLayout root with one RecyclerView with id
 * ask_recycle_view. Both inflate overloads funnel into bind. bind returns a binding that holds the
 * root and the list, or throws naming the id it could not find.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;

public final class FragmentAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView askRecycleView;

  private FragmentAskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView askRecycleView) {
    this.rootView = rootView;
    this.askRecycleView = askRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. When attaching is
    // requested, it is done on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ask_recycle_view;
      RecyclerView askRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (askRecycleView == null) {
        break missingId;
      }

      return new FragmentAskBinding((LinearLayout) rootView, askRecycleView);
    }
    // This is reached only through the break, so id holds ask_recycle_view, the one view this
    // layout requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
