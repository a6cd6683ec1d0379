/*
 * Shows a full-width sheet at the bottom of the screen, using the bottomShowDialogAnimation style,
 * that offers three share targets. Content has to be supplied through shareContent before a tap
 * for anything to be shared. Each target passes the stored ShareContentBean to the matching
 * ShareUtil call, then notifies the optional listener and dismisses. shareContent and
 * setShareDialogListener both return the dialog, so they can be chained before show().
 */
package blue.chengyou.vaccinebook.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.bean.ShareContentBean
import blue.chengyou.vaccinebook.databinding.LayoutShareDialogBinding
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.DensityUtil
import blue.chengyou.vaccinebook.util.ShareUtil

/**
 * 分享弹窗
 *
 * @property mContext Context
 */
class ShareDialog(private var mContext: Context) : Dialog(mContext, R.style.customDialogStyle) {

    private val rootBinding = LayoutShareDialogBinding.inflate(LayoutInflater.from(mContext))

    private var shareDialogListener: ShareDialogListener? = null

    /**
     * This stays null until shareContent is called. While it is null, taps skip the share call but
     * still notify the listener and dismiss.
     */
    private var shareContentBean: ShareContentBean? = null

    init {

        setContentView(rootBinding.root)

        window?.attributes?.apply {

            gravity = Gravity.BOTTOM

            //设置弹窗宽度
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // With MATCH_PARENT width and zero horizontal margin, the sheet spans the screen from
            // edge to edge.
            horizontalMargin = 0F

        }.also {
            window?.attributes = it
        }

        //设置动画效果
        window?.setWindowAnimations(R.style.bottomShowDialogAnimation)

        //设置弹窗宽度，上下padding都要设置为0，要不然弹窗宽度会小于设置的
        window?.decorView?.minimumWidth = DensityUtil.getScreenWidth(this.mContext)
        window?.decorView?.setPadding(0, 0, 0, 0)

        // Outside taps close the sheet without calling any listener method.
        setCanceledOnTouchOutside(true)

        initListener()

    }

    override fun show() {
        // Show is skipped when CommonFunction.checkActIsActivity rejects the context. Failures of
        // the platform show are printed instead of thrown.
        if (CommonFunction.checkActIsActivity(mContext)) {
            try {
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 注册监听
     */
    private fun initListener() {

        rootBinding.llShareWechat.setOnClickListener {
            shareContentBean?.let { bean ->
                ShareUtil.shareWeChat(bean)
            }
            shareDialogListener?.onWeChatClick()
            this.dismiss()
        }

        rootBinding.llShareWechatCircle.setOnClickListener {
            shareContentBean?.let { bean ->
                ShareUtil.shareWeChatCircle(bean)
            }
            shareDialogListener?.onWeChatCircleClick()
            this.dismiss()
        }

        rootBinding.llShareSina.setOnClickListener {
            // The Sina share is the only one that also receives the dialog's context.
            shareContentBean?.let { bean ->
                ShareUtil.shareSina(mContext, bean)
            }
            shareDialogListener?.onSinaClick()
            this.dismiss()
        }

    }

    fun shareContent(shareContentBean: ShareContentBean): ShareDialog{
        this.shareContentBean = shareContentBean
        return this
    }

    /**
     * 设置按键点击事件监听
     *
     * @param shareDialogListener ShareDialogListener?
     */
    fun setShareDialogListener(shareDialogListener: ShareDialogListener?): ShareDialog {
        this.shareDialogListener = shareDialogListener
        return this
    }

    /**
     * 用于监听按键点击事件
     *
     */
    interface ShareDialogListener {

        /**
         * 微信好友监听事件
         *
         */
        fun onWeChatClick()

        /**
         * 朋友圈监听事件
         *
         */
        fun onWeChatCircleClick()

        /**
         * 微博监听事件
         *
         */
        fun onSinaClick()

    }

}
