/*
 * Provides typed access to the item_month_schedule row: a Material divider and two text views for
 * the needle and vaccine labels, all under a LinearLayout root. inflate creates the row and passes
 * it to bind, which checks the three ids in order. bind either throws NullPointerException naming
 * the missing id or returns a holder with every field set.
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

public final class ItemMonthScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialDivider, so the view under schedule_month_divider must be that class or a
   * subclass; the generic lookup is cast to the assigned type and fails with ClassCastException
   * otherwise.
   */
  @NonNull
  public final MaterialDivider scheduleMonthDivider;

  @NonNull
  public final XCTextView tvScheduleNeedle;

  @NonNull
  public final XCTextView tvScheduleVaccine;

  private ItemMonthScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider scheduleMonthDivider, @NonNull XCTextView tvScheduleNeedle,
      @NonNull XCTextView tvScheduleVaccine) {
    this.rootView = rootView;
    this.scheduleMonthDivider = scheduleMonthDivider;
    this.tvScheduleNeedle = tvScheduleNeedle;
    this.tvScheduleVaccine = tvScheduleVaccine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month_schedule, parent, false);
    // If attachToParent is true and parent is null, this fails with NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthScheduleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.schedule_month_divider;
      MaterialDivider scheduleMonthDivider = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMonthDivider == null) {
        break missingId;
      }

      id = R.id.tv_schedule_needle;
      XCTextView tvScheduleNeedle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleNeedle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_vaccine;
      XCTextView tvScheduleVaccine = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleVaccine == null) {
        break missingId;
      }

      // Every local is non-null at this point, because each failed check jumps past this return.
      return new ItemMonthScheduleBinding((LinearLayout) rootView, scheduleMonthDivider,
          tvScheduleNeedle, tvScheduleVaccine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
