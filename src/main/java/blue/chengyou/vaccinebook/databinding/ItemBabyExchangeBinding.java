/*
 * Binds the item_baby_exchange layout: a LinearLayout root with a rounded avatar, a
 * selection-status image and two XCTextView labels. The layout is the same set as in
 * ItemBabyListBinding plus imgSelectedStatus. inflate builds the tree and bind fills all four
 * fields or throws with the first missing ID. A binding never exists with some views absent.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBabyExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgSelectedStatus;

  @NonNull
  public final XCTextView tvBirthday;

  @NonNull
  public final XCTextView tvNickName;

  private ItemBabyExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgAvatar, @NonNull ImageView imgSelectedStatus,
      @NonNull XCTextView tvBirthday, @NonNull XCTextView tvNickName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgSelectedStatus = imgSelectedStatus;
    this.tvBirthday = tvBirthday;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the addView that follows performs any
    // attaching.
    View root = inflater.inflate(R.layout.item_baby_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyExchangeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The lookups run in the order img_avatar, img_selected_status, tv_birthday, tv_nick_name.
    // When several are absent, the one that comes first in this order is reported. For example,
    // with tv_birthday and tv_nick_name both gone, the message names tv_birthday.
    missingId: {
      id = R.id.img_avatar;
      // A view with this ID of a type other than RoundedImageView fails with ClassCastException at
      // this assignment.
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_selected_status;
      ImageView imgSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedStatus == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      XCTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      XCTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemBabyExchangeBinding((LinearLayout) rootView, imgAvatar, imgSelectedStatus,
          tvBirthday, tvNickName);
    }
    // The ID left in id after the break is turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
