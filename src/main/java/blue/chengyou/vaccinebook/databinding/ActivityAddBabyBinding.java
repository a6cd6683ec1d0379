/*
 * Binds the activity_add_baby layout: a ScrollView root with nine required children (an
 * AppCompatButton, an EditText, two ImageViews, three RelativeLayouts and two XCTextViews).
 * inflate produces the tree and defers to bind. bind is the only path to the private constructor
 * and rejects a tree that lacks any of the nine. Fields are final, so a new tree needs a new
 * binding.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

public final class ActivityAddBabyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final ImageView imgBoySelected;

  @NonNull
  public final ImageView imgGirlSelected;

  @NonNull
  public final RelativeLayout rlBoy;

  @NonNull
  public final RelativeLayout rlChooseBirthday;

  @NonNull
  public final RelativeLayout rlGirl;

  @NonNull
  public final XCTextView tvBirthday;

  @NonNull
  public final XCTextView tvLogin;

  private ActivityAddBabyBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnSure,
      @NonNull EditText editNickName, @NonNull ImageView imgBoySelected,
      @NonNull ImageView imgGirlSelected, @NonNull RelativeLayout rlBoy,
      @NonNull RelativeLayout rlChooseBirthday, @NonNull RelativeLayout rlGirl,
      @NonNull XCTextView tvBirthday, @NonNull XCTextView tvLogin) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.editNickName = editNickName;
    this.imgBoySelected = imgBoySelected;
    this.imgGirlSelected = imgGirlSelected;
    this.rlBoy = rlBoy;
    this.rlChooseBirthday = rlChooseBirthday;
    this.rlGirl = rlGirl;
    this.tvBirthday = tvBirthday;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout id differs from the other inflate paths. The parent is passed to shape
    // layout params and never to attach, so root is always the ScrollView itself.
    View root = inflater.inflate(R.layout.activity_add_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBabyBinding bind(@NonNull View rootView) {
    int id;
    // The nine checks run top to bottom and stop at the first null; once one fails, later views
    // are not looked up at all.
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // btn_sure and edit_nick_name are the same id constants that ActivityEditNickNameBinding
      // checks. Each lookup is limited to the rootView passed in, so the two layouts do not
      // interfere.
      id = R.id.edit_nick_name;
      EditText editNickName = ViewBindings.findChildViewById(rootView, id);
      if (editNickName == null) {
        break missingId;
      }

      id = R.id.img_boy_selected;
      ImageView imgBoySelected = ViewBindings.findChildViewById(rootView, id);
      if (imgBoySelected == null) {
        break missingId;
      }

      id = R.id.img_girl_selected;
      ImageView imgGirlSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgGirlSelected == null) {
        break missingId;
      }

      id = R.id.rl_boy;
      RelativeLayout rlBoy = ViewBindings.findChildViewById(rootView, id);
      if (rlBoy == null) {
        break missingId;
      }

      id = R.id.rl_choose_birthday;
      RelativeLayout rlChooseBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseBirthday == null) {
        break missingId;
      }

      id = R.id.rl_girl;
      RelativeLayout rlGirl = ViewBindings.findChildViewById(rootView, id);
      if (rlGirl == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      XCTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_login;
      XCTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping the two ImageViews or
      // the three RelativeLayouts here would still compile.
      return new ActivityAddBabyBinding((ScrollView) rootView, btnSure, editNickName,
          imgBoySelected, imgGirlSelected, rlBoy, rlChooseBirthday, rlGirl, tvBirthday, tvLogin);
    }
    // Worked case: if both rl_boy and tv_login are absent, rl_boy is checked fifth and fails
    // first, so the message names rl_boy and tv_login is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
