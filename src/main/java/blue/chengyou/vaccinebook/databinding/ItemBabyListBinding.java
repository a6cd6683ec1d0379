/*
 * Binds the item_baby_list layout: a LinearLayout root with a rounded avatar and two XCTextView
 * labels for birthday and nickname. inflate creates the tree and passes it to bind. bind resolves
 * the three IDs in order and builds the binding only when all are present, otherwise it throws
 * naming the first missing one.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBabyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final XCTextView tvBirthday;

  @NonNull
  public final XCTextView tvNickName;

  private ItemBabyListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imgAvatar,
      @NonNull XCTextView tvBirthday, @NonNull XCTextView tvNickName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvBirthday = tvBirthday;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true adds the root to parent after inflation, so a null parent is
    // allowed only when it is false.
    View root = inflater.inflate(R.layout.item_baby_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // img_avatar, tv_birthday and tv_nick_name are checked in that order. If the avatar is
    // missing, the message names img_avatar even when the labels are missing too.
    missingId: {
      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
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

      // The cast throws ClassCastException if the root of item_baby_list is not a LinearLayout.
      return new ItemBabyListBinding((LinearLayout) rootView, imgAvatar, tvBirthday, tvNickName);
    }
    // Converts the failing numeric ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
