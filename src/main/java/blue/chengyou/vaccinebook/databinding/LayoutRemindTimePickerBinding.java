/*
 * Inflates or wraps the remind-time picker layout and exposes its root LinearLayout and the two
 * wheel views. Both inflate overloads end in bind, which looks up each required child and throws
 * if one is missing.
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

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

/**
 * Holds R.layout.layout_remind_time_picker: the day wheel and the hour wheel, both required.
 */
public final class LayoutRemindTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionWheelLayout optionDayWheelLayout;

  @NonNull
  public final OptionWheelLayout optionTimeWheelLayout;

  private LayoutRemindTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull OptionWheelLayout optionDayWheelLayout,
      @NonNull OptionWheelLayout optionTimeWheelLayout) {
    this.rootView = rootView;
    this.optionDayWheelLayout = optionDayWheelLayout;
    this.optionTimeWheelLayout = optionTimeWheelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemindTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemindTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; with attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_remind_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemindTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so after a break the error names the first missing wheel,
    // checking the day wheel before the hour wheel.
    missingId: {
      id = R.id.option_day_wheel_layout;
      OptionWheelLayout optionDayWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionDayWheelLayout == null) {
        break missingId;
      }

      id = R.id.option_time_wheel_layout;
      OptionWheelLayout optionTimeWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionTimeWheelLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutRemindTimePickerBinding((LinearLayout) rootView, optionDayWheelLayout,
          optionTimeWheelLayout);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
