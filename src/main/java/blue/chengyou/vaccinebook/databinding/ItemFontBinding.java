/*
 * Binds the item_font layout: a RelativeLayout root holding a selection-mark ImageView and a
 * TextView. Unlike the other item bindings, the label here is a plain TextView. inflate creates
 * the tree and bind resolves img_font_selected, then tv_font, building the binding or throwing
 * with the first missing ID.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFontSelected;

  @NonNull
  public final TextView tvFont;

  private ItemFontBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFontSelected,
      @NonNull TextView tvFont) {
    this.rootView = rootView;
    this.imgFontSelected = imgFontSelected;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while attaching waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // img_font_selected is checked first, so a layout lacking both views reports
    // img_font_selected.
    missingId: {
      id = R.id.img_font_selected;
      ImageView imgFontSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgFontSelected == null) {
        break missingId;
      }

      id = R.id.tv_font;
      // Any TextView subclass with this ID is accepted; a view that is not a TextView fails with
      // ClassCastException here.
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws at this cast.
      return new ItemFontBinding((RelativeLayout) rootView, imgFontSelected, tvFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
