/*
 * Gives typed access to the two XCTextView children of the item_ask_content layout, under a
 * LinearLayout root. inflate creates the tree and defers to bind. bind resolves tv_ask_content,
 * then tv_ask_question, and either builds the binding or throws with the name of the missing ID.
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

public final class ItemAskContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCTextView tvAskContent;

  @NonNull
  public final XCTextView tvAskQuestion;

  private ItemAskContentBinding(@NonNull LinearLayout rootView, @NonNull XCTextView tvAskContent,
      @NonNull XCTextView tvAskQuestion) {
    this.rootView = rootView;
    this.tvAskContent = tvAskContent;
    this.tvAskQuestion = tvAskQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets bind run on the root, whether or not it is
    // then added to parent.
    View root = inflater.inflate(R.layout.item_ask_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // If tv_ask_content is present but tv_ask_question is not, the break happens with id set to
    // tv_ask_question, and only that name appears in the message.
    missingId: {
      id = R.id.tv_ask_content;
      XCTextView tvAskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAskContent == null) {
        break missingId;
      }

      id = R.id.tv_ask_question;
      XCTextView tvAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAskQuestion == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAskContentBinding((LinearLayout) rootView, tvAskContent, tvAskQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
