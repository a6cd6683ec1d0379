/*
 * Binds the activity_notice_setting layout: its LinearLayout root, the llRemindTime row, the
 * switchRemind SwitchCompat and the tvRemindTime text view. Both inflate overloads end in bind.
 * bind looks up the three views in that order and throws a NullPointerException naming the first
 * one missing. Otherwise it returns an instance whose fields callers read directly.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRemindTime;

  @NonNull
  public final SwitchCompat switchRemind;

  @NonNull
  public final XCTextView tvRemindTime;

  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRemindTime, @NonNull SwitchCompat switchRemind,
      @NonNull XCTextView tvRemindTime) {
    this.rootView = rootView;
    this.llRemindTime = llRemindTime;
    this.switchRemind = switchRemind;
    this.tvRemindTime = tvRemindTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses a null parent and no attaching, so the root's layout_* attributes are not applied
    // by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape root's layout parameters without adding
    // root to it. The addView below attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup. Example: if ll_remind_time is found but switch_remind is
      // not, id holds R.id.switch_remind at the break and the message names it.
      id = R.id.ll_remind_time;
      LinearLayout llRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (llRemindTime == null) {
        break missingId;
      }

      id = R.id.switch_remind;
      // Assignment casts the lookup result to SwitchCompat, so a view of another class with this
      // id throws ClassCastException rather than a NullPointerException.
      SwitchCompat switchRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      XCTextView tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityNoticeSettingBinding((LinearLayout) rootView, llRemindTime, switchRemind,
          tvRemindTime);
    }
    // getResourceName turns id into readable package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
