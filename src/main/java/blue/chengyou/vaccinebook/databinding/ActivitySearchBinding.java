/*
 * Gives typed access to the seven views of the activity_search layout: the edit field, clear
 * image, two LinearLayouts, results RecyclerView, cancel text and status-bar View, together with
 * the LinearLayout root. inflate builds the tree and hands the root to bind. bind looks up the
 * views in a fixed order, starting with edit_search. The first lookup that comes back null ends
 * the search with a NullPointerException naming that resource. If none is null, bind stores all
 * seven views in an instance. After construction an instance only returns these stored references.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * This is exposed through getRoot. bind casts its argument to LinearLayout, so the layout root
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchTopHeader;

  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final XCTextView tvCancel;

  /**
   * viewStatusBar is declared as a plain View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View viewStatusBar;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editSearch, @NonNull ImageView imgClear,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchTopHeader,
      @NonNull RecyclerView searchRecycleView, @NonNull XCTextView tvCancel,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.llSearch = llSearch;
    this.llSearchTopHeader = llSearchTopHeader;
    this.searchRecycleView = searchRecycleView;
    this.tvCancel = tvCancel;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate only uses parent to build root's layout parameters.
    // Attaching is done by the addView below, which means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view leaves root added to parent when the exception
    // is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id first, so at a break id names the failed view. Example: with
      // edit_search and img_clear found but ll_search absent, the message names ll_search.
      id = R.id.edit_search;
      // Assignment casts the lookup result to AppCompatEditText. A view of another class with this
      // id throws ClassCastException here.
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_top_header;
      LinearLayout llSearchTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTopHeader == null) {
        break missingId;
      }

      id = R.id.search_recycle_view;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      XCTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, editSearch, imgClear, llSearch,
          llSearchTopHeader, searchRecycleView, tvCancel, viewStatusBar);
    }
    // This is reached only through a break. getResourceName gives the package:type/name form of id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
