/*
 * Holds typed references to the views of the item_home_header layout, so callers reach the notice,
 * avatar, background image, exchange icon, baby-info row, header container and three text views
 * without repeated lookups. Both inflate overloads create the views and end in bind, which
 * resolves all nine children by id. bind throws on the first child that is absent, and only when
 * all are found does it build the holder, whose root is the layout's LinearLayout.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.NoticeView;
import blue.chengyou.vaccinebook.widget.XCTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy the ViewBinding contract; bind casts it to
   * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoticeView homeHolderHeaderNotice;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgHeaderBg;

  @NonNull
  public final ImageView imgTopHeaderExchange;

  @NonNull
  public final LinearLayout llBabyInfo;

  @NonNull
  public final RelativeLayout rlHomeHeader;

  @NonNull
  public final XCTextView tvBirthday;

  @NonNull
  public final XCTextView tvNickName;

  @NonNull
  public final XCTextView tvSetThumb;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ItemHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull NoticeView homeHolderHeaderNotice, @NonNull RoundedImageView imgAvatar,
      @NonNull ImageView imgHeaderBg, @NonNull ImageView imgTopHeaderExchange,
      @NonNull LinearLayout llBabyInfo, @NonNull RelativeLayout rlHomeHeader,
      @NonNull XCTextView tvBirthday, @NonNull XCTextView tvNickName, @NonNull XCTextView tvSetThumb) {
    this.rootView = rootView;
    this.homeHolderHeaderNotice = homeHolderHeaderNotice;
    this.imgAvatar = imgAvatar;
    this.imgHeaderBg = imgHeaderBg;
    this.imgTopHeaderExchange = imgTopHeaderExchange;
    this.llBabyInfo = llBabyInfo;
    this.rlHomeHeader = rlHomeHeader;
    this.tvBirthday = tvBirthday;
    this.tvNickName = tvNickName;
    this.tvSetThumb = tvSetThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout params and the
    // root is not attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still supplies
    // layout params while the returned View stays the layout's own root rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.home_holder_header_notice;
      // findChildViewById searches the descendants of rootView, not rootView itself, and the
      // lookups run in this fixed order, so if both the notice and the avatar are absent the error
      // names the notice.
      NoticeView homeHolderHeaderNotice = ViewBindings.findChildViewById(rootView, id);
      if (homeHolderHeaderNotice == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_header_bg;
      ImageView imgHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderBg == null) {
        break missingId;
      }

      id = R.id.img_top_header_exchange;
      ImageView imgTopHeaderExchange = ViewBindings.findChildViewById(rootView, id);
      if (imgTopHeaderExchange == null) {
        break missingId;
      }

      id = R.id.ll_baby_info;
      LinearLayout llBabyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBabyInfo == null) {
        break missingId;
      }

      id = R.id.rl_home_header;
      RelativeLayout rlHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeHeader == null) {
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

      id = R.id.tv_set_thumb;
      XCTextView tvSetThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvSetThumb == null) {
        break missingId;
      }

      return new ItemHomeHeaderBinding((LinearLayout) rootView, homeHolderHeaderNotice, imgAvatar,
          imgHeaderBg, imgTopHeaderExchange, llBabyInfo, rlHomeHeader, tvBirthday, tvNickName,
          tvSetThumb);
    }
    // Turns the numeric id into its resource name, so with the birthday view absent the message
    // ends in id/tv_birthday rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
