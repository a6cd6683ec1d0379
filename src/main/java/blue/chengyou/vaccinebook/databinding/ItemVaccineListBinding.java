/*
 * Binds the item_vaccine_list layout, a title view above a RecyclerView. The inflate overloads
 * inflate that resource and hand the root to bind. bind finds both children by ID and either
 * returns a binding with both fields set or throws, naming the first view it could not find.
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
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class ItemVaccineListBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, and bind's cast requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCTextView tvVaccineListTitle;

  @NonNull
  public final RecyclerView vaccineRecycleView;

  private ItemVaccineListBinding(@NonNull LinearLayout rootView,
      @NonNull XCTextView tvVaccineListTitle, @NonNull RecyclerView vaccineRecycleView) {
    this.rootView = rootView;
    this.tvVaccineListTitle = tvVaccineListTitle;
    this.vaccineRecycleView = vaccineRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout root itself. Attachment, when
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vaccine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view's ID. If the title is
    // absent, the RecyclerView is never looked up.
    missingId: {
      id = R.id.tv_vaccine_list_title;
      XCTextView tvVaccineListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineListTitle == null) {
        break missingId;
      }

      id = R.id.vaccine_recycle_view;
      RecyclerView vaccineRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vaccineRecycleView == null) {
        break missingId;
      }

      return new ItemVaccineListBinding((LinearLayout) rootView, tvVaccineListTitle,
          vaccineRecycleView);
    }
    // Converts the remembered ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
