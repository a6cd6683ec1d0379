/*
 * Binds the item_schedule_content layout to five typed children of a LinearLayout root: a plain
 * View, a MaterialDivider, two LinearLayouts and an XCTextView. inflate creates the tree and
 * always delegates to bind, which performs the five lookups in a fixed order and builds an
 * immutable binding only when all succeed. The fields are final and set once in the private
 * constructor, so a binding always refers to the views of the one tree it was built from.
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

import com.google.android.material.divider.MaterialDivider;

public final class ItemScheduleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final MaterialDivider dividerScheduleContent;

  @NonNull
  public final LinearLayout llScheduleList;

  @NonNull
  public final XCTextView tvScheduleMonth;

  @NonNull
  public final LinearLayout vaccineScheduleItemView;

  private ItemScheduleContentBinding(@NonNull LinearLayout rootView, @NonNull View bottomMargin,
      @NonNull MaterialDivider dividerScheduleContent, @NonNull LinearLayout llScheduleList,
      @NonNull XCTextView tvScheduleMonth, @NonNull LinearLayout vaccineScheduleItemView) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.dividerScheduleContent = dividerScheduleContent;
    this.llScheduleList = llScheduleList;
    this.tvScheduleMonth = tvScheduleMonth;
    this.vaccineScheduleItemView = vaccineScheduleItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_content, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the root is added after inflation so the
      // value passed to bind is still the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // Order here, not field order in the class, picks which id is reported: with bottom_margin
      // and ll_schedule_list both absent, the block exits at bottom_margin first.
      id = R.id.bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.divider_schedule_content;
      MaterialDivider dividerScheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (dividerScheduleContent == null) {
        break missingId;
      }

      id = R.id.ll_schedule_list;
      LinearLayout llScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleList == null) {
        break missingId;
      }

      id = R.id.tv_schedule_month;
      XCTextView tvScheduleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleMonth == null) {
        break missingId;
      }

      id = R.id.vaccine_schedule_item_view;
      LinearLayout vaccineScheduleItemView = ViewBindings.findChildViewById(rootView, id);
      if (vaccineScheduleItemView == null) {
        break missingId;
      }

      // All five views were found, so each constructor argument is non-null, matching the @NonNull
      // fields.
      return new ItemScheduleContentBinding((LinearLayout) rootView, bottomMargin,
          dividerScheduleContent, llScheduleList, tvScheduleMonth, vaccineScheduleItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
