/*
 * Binds each BabyBean into an ItemBabyListBinding row showing avatar, nickname and birthday, and
 * passes row taps to the optional BabyListCallBack; BaseRecycleAdapter supplies mContext and
 * dataList.
 */
package blue.chengyou.vaccinebook.ui.setting.adapter

import android.content.Context
import android.widget.LinearLayout

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseRecycleAdapter
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.databinding.ItemBabyListBinding
import blue.chengyou.vaccinebook.ui.setting.callback.BabyListCallBack
import blue.chengyou.vaccinebook.util.AvatarRandomUtil
import blue.chengyou.vaccinebook.util.DateUtil
import blue.chengyou.vaccinebook.util.DensityUtil
import blue.chengyou.vaccinebook.util.GlideUtil
import blue.chengyou.vaccinebook.util.StringUtil

class BabyListAdapter(
    mContext: Context,
    dataList: List<BabyBean>,
    private val callback: BabyListCallBack?
) :
    BaseRecycleAdapter<ItemBabyListBinding, BabyBean>(mContext, dataList) {

    override fun bindViewHolder(v: ItemBabyListBinding, t: BabyBean, position: Int) {
        // The cast requires the row root to carry LinearLayout params, otherwise it throws
        // ClassCastException.
        val params = v.root.layoutParams as LinearLayout.LayoutParams
        val dp2px = DensityUtil.dp2px(mContext, 16f)
        // Each row gets 16 dp left, top and right, and only the last row gets a bottom margin;
        // with three items, positions 0 and 1 get bottom 0 and position 2 gets 16 dp.
        params.setMargins(
            dp2px,
            dp2px,
            dp2px,
            if (position == dataList.size - 1) dp2px else 0
        )

        // Avatar priority: remote image, then a local resource id above zero, then one picked by
        // AvatarRandomUtil from sex and birthdayDay.
        if (StringUtil.isNotEmpty(t.avatar)) {
            GlideUtil.loadCommonImage(
                mContext,
                t.avatar!!,
                v.imgAvatar,
                R.mipmap.icon_avatar_default
            )
        } else if (t.localAvatar > 0) {
            v.imgAvatar.setImageResource(t.localAvatar)
        } else {
            v.imgAvatar.setImageResource(
                AvatarRandomUtil.getAvatar(
                    t.sex,
                    t.birthdayDay
                )
            )
        }
        v.tvNickName.text = t.nickName
        v.tvBirthday.text = DateUtil.getDateString(t.birthdayYear, t.birthdayMonth, t.birthdayDay)
        // Reset on every bind so a recycled row reports the item it now shows; with a null
        // callback taps do nothing.
        v.root.setOnClickListener {
            callback?.onBabyClick(t)
        }
    }
}
