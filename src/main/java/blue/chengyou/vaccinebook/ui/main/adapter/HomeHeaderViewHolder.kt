/*
 * Binds the home header row: avatar, background image, nickname, birthday, click handlers, and a
 * notice banner whose visibility is tracked in showNotice. setData fills the views and reapplies
 * any stored notice. The adapter calls setNotice, noticeFocus and dismiss between binds. One
 * global layout listener, added on the first bind, reports the root's measured height to the
 * callback and position stored by the latest bind.
 */
package blue.chengyou.vaccinebook.ui.main.adapter

import android.content.Context
import android.view.View

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.NoticeBean
import blue.chengyou.vaccinebook.databinding.ItemHomeHeaderBinding
import blue.chengyou.vaccinebook.ui.main.callback.HomeVaccineCallBack
import blue.chengyou.vaccinebook.util.AvatarRandomUtil
import blue.chengyou.vaccinebook.util.Constant
import blue.chengyou.vaccinebook.util.DateUtil
import blue.chengyou.vaccinebook.util.GlideUtil
import blue.chengyou.vaccinebook.util.StringUtil
import blue.chengyou.vaccinebook.widget.NoticeView

class HomeHeaderViewHolder(
    val context: Context,
    private val viewBinding: ItemHomeHeaderBinding,
    itemView: View,
    private var noticeContent: NoticeBean? = null
) : BaseViewHolder(viewBinding, itemView) {

    private var showNotice = false
    // The position and callback of the latest bind: the holder's one layout listener reports
    // under them, so rebinding adds no listener.
    private var boundPosition = 0
    private var boundCallback: HomeVaccineCallBack? = null
    /**
     * Makes sure setData registers the layout listener only once per holder.
     */
    private var layoutListenerAdded = false

    fun setData(babyBean: BabyBean?, position: Int, callBack: HomeVaccineCallBack?) {
        // A null baby leaves the views, listeners and notice as the previous bind set them.
        if (babyBean == null) {
            return
        }

        // 头像
        if (StringUtil.isNotEmpty(babyBean.avatar)) {
            // The avatar source is tried in order: a remote URL, then a local resource id above
            // zero, then a random avatar picked from sex and birthday day.
            GlideUtil.loadCommonImage(context, babyBean.avatar!!, viewBinding.imgAvatar, R.mipmap.icon_avatar_default)
        } else if (babyBean.localAvatar > 0) {
            viewBinding.imgAvatar.setImageResource(babyBean.localAvatar)
        } else {
            viewBinding.imgAvatar.setImageResource(AvatarRandomUtil.getAvatar(babyBean.sex, babyBean.birthdayDay))
        }

        // 背景
        if (StringUtil.isNotEmpty(babyBean.thumb)) {
            GlideUtil.loadThumbImage(context, babyBean.thumb!!, viewBinding.imgHeaderBg)
        } else {
            viewBinding.imgHeaderBg.setImageResource(R.mipmap.home_header_bg_default)
        }

        // 昵称
        viewBinding.tvNickName.text = babyBean.nickName

        // 出生日期
        viewBinding.tvBirthday.text = DateUtil.getBirthdayShowString(babyBean.birthdayYear, babyBean.birthdayMonth, babyBean.birthdayDay)

        // A stored notice is reapplied on every bind. With none stored, showNotice keeps its last
        // value, and the branch below shows or hides the banner to match it.
        noticeContent?.let { setNotice(it) }
        if (showNotice) {
            viewBinding.homeHolderHeaderNotice.show()
        } else {
            viewBinding.homeHolderHeaderNotice.dismiss()
        }

        // Listeners are replaced on each bind, so they call this bind's callback. The background
        // image and the set-thumb text both report onHeaderBackgroundClick.
        viewBinding.llBabyInfo.setOnClickListener {
            if (null != callBack) {
                callBack.onBabyInfoClick()
            }
        }
        viewBinding.imgAvatar.setOnClickListener {
            if (null != callBack) {
                callBack.onAvatarClick()
            }
        }
        viewBinding.imgHeaderBg.setOnClickListener {
            if (null != callBack) {
                callBack.onHeaderBackgroundClick()
            }
        }
        viewBinding.imgTopHeaderExchange.setOnClickListener {
            if (null != callBack) {
                callBack.onExchangeClick()
            }
        }
        viewBinding.tvSetThumb.setOnClickListener {
            if (null != callBack) {
                callBack.onHeaderBackgroundClick()
            }
        }
        viewBinding.homeHolderHeaderNotice.setNoticeListener(object : NoticeView.OnNoticeViewListener {
            override fun onCloseClick() {
                // Only showNotice is cleared; the stored noticeContent is kept, so a later bind or
                // setNotice decides visibility again.
                showNotice = false
                callBack?.onNoticeClose()
            }

            override fun onNoticeClick() {
                callBack?.onNoticeClick()
            }
        })
        boundPosition = position
        boundCallback = callBack
        if (!layoutListenerAdded) {
            layoutListenerAdded = true
            // Runs on every global layout of the tree and reports the root's current measured
            // height, both by header type and under the latest bound position.
            viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
                val height: Int = viewBinding.root.measuredHeight
                boundCallback?.onMeasureTypeHeight(height, Constant.HOME_TYPE_HEADER)
                boundCallback?.onMeasureHeight(height, boundPosition)
            }
        }
    }

    fun setNotice(noticeContent: NoticeBean?) {
        this.noticeContent = noticeContent
        // Null or empty content clears the text, marks the notice hidden and dismisses the banner;
        // otherwise the text is set and the banner is shown.
        if (noticeContent == null || StringUtil.isEmpty(noticeContent.content)) {
            viewBinding.homeHolderHeaderNotice.setNoticeContent("")
            showNotice = false
            viewBinding.homeHolderHeaderNotice.dismiss()
        } else {
            viewBinding.homeHolderHeaderNotice.setNoticeContent(noticeContent.content)
            showNotice = true
            viewBinding.homeHolderHeaderNotice.show()
        }
    }

    fun noticeFocus() {
        viewBinding.homeHolderHeaderNotice.contentRequestFocus()
    }

    fun dismiss() {
        // Hides the banner without touching showNotice or noticeContent, so the next bind can show
        // it again.
        viewBinding.homeHolderHeaderNotice.dismiss()
    }
}
