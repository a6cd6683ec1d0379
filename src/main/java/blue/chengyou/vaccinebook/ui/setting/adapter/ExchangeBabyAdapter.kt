/*
 * Binds each BabyBean into an ItemBabyExchangeBinding row with avatar, nickname and birthday,
 * marks the baby whose id equals MyApplication.babyId, and forwards taps to the optional callback.
 */
package blue.chengyou.vaccinebook.ui.setting.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseRecycleAdapter
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.databinding.ItemBabyExchangeBinding
import blue.chengyou.vaccinebook.ui.setting.callback.BabyListCallBack
import blue.chengyou.vaccinebook.util.AvatarRandomUtil
import blue.chengyou.vaccinebook.util.DateUtil
import blue.chengyou.vaccinebook.util.DensityUtil
import blue.chengyou.vaccinebook.util.GlideUtil
import blue.chengyou.vaccinebook.util.StringUtil

class ExchangeBabyAdapter(
    mContext: Context,
    dataList: List<BabyBean>,
    private val callback: BabyListCallBack?
) :
    BaseRecycleAdapter<ItemBabyExchangeBinding, BabyBean>(mContext, dataList) {

    override fun bindViewHolder(v: ItemBabyExchangeBinding, t: BabyBean, position: Int) {
        // Throws ClassCastException unless the row root uses LinearLayout params.
        val params = v.root.layoutParams as LinearLayout.LayoutParams
        val dp2px = DensityUtil.dp2px(mContext, 16f)
        // The bottom margin goes only to the last position, so rows are spaced by their 16 dp top
        // margins; in a list of two, position 1 alone gets a bottom margin.
        params.setMargins(
            dp2px,
            dp2px,
            dp2px,
            if (position == dataList.size - 1) dp2px else 0
        )

        // The !! relies on a non-empty avatar being non-null; empty falls through to localAvatar
        // if positive, else to AvatarRandomUtil.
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

        // MyApplication.babyId is read at bind time, so after the current baby changes the rows
        // must be rebound for the mark to move.
        v.imgSelectedStatus.visibility =
            if (StringUtil.stringEquals(t.babyId, MyApplication.babyId)) View.VISIBLE else View.GONE

        // Replaces the listener on each bind so a recycled row passes its current BabyBean.
        v.root.setOnClickListener {
            callback?.onBabyClick(t)
        }
    }
}
