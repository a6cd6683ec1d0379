/*
 * Presents privacy-policy text in a centred dialog 80% of the screen wide, with agree and disagree
 * buttons that report to an optional listener and then dismiss. The body takes a
 * SpannableStringBuilder so its spans survive. The constructor installs LinkMovementMethod so that
 * clickable spans in the body respond to taps. Outside touches are ignored. Every setter except
 * the listener setter returns the same dialog for chaining.
 */
package blue.chengyou.vaccinebook.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.databinding.LayoutDialogPrivacyBinding
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.DensityUtil
import blue.chengyou.vaccinebook.util.FontsUtil

/**
 * 隐私政策弹窗
 *
 * @property mContext Context
 */
class PrivacyDialog(private var mContext: Context) : Dialog(mContext, R.style.customDialogStyle) {

    private val rootBinding = LayoutDialogPrivacyBinding.inflate(LayoutInflater.from(mContext))

    private var privacyDialogListener: PrivacyDialogListener? = null

    init {

        setContentView(rootBinding.root)

        window?.attributes?.apply {

            gravity = Gravity.CENTER

            //设置弹窗宽度
            width = (DensityUtil.getScreenWidth(this@PrivacyDialog.mContext) * 0.8f).toInt()

        }.also {
            // Assigning the attributes back is what applies the new gravity and width to the
            // window; a 1080 px screen gives an 864 px dialog.
            window?.attributes = it
        }

        //设置动画效果
        window?.setWindowAnimations(R.style.loadingDialogAnimation)

        //设置弹窗宽度，上下padding都要设置为0，要不然弹窗宽度会小于设置的
        window?.decorView?.minimumWidth = (DensityUtil.getScreenWidth(this.mContext) * 0.8f).toInt()
        window?.decorView?.setPadding(0, 0, 0, 0)

        rootBinding.tvDialogTitle.typeface = FontsUtil.getPrimaryBoldFont()

        /**
         * 设置超链接
         *
         * 1.用setMovementMethod方法使textView中的链接可点击
         * 2.用setHighlightColor去掉点击时的高亮背景
         *
         */
        rootBinding.tvDialogContent.movementMethod = LinkMovementMethod.getInstance()
        rootBinding.tvDialogContent.highlightColor = Color.parseColor("#00000000")

        // Outside touches are ignored, but the back key still cancels under Dialog's default
        // cancelable setting, and that path calls neither listener method.
        setCanceledOnTouchOutside(false)

        initListener()

    }

    override fun show() {
        // Show is gated on CommonFunction.checkActIsActivity; exceptions from the platform show
        // are printed and swallowed.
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

        // Agree and disagree both dismiss right after notifying. The dialog keeps no record of
        // which was chosen, so the listener must act on the answer.
        rootBinding.btnAgree.setOnClickListener {
            privacyDialogListener?.onSureClick()
            this.dismiss()
        }

        rootBinding.btnDisAgree.setOnClickListener {
            privacyDialogListener?.onCancelClick()
            this.dismiss()
        }

    }

    /**
     * 设置弹窗标题
     *
     * @param titleText String?
     */
    fun setTitle(titleText: String?): PrivacyDialog {

        if (!titleText.isNullOrEmpty()) {

            rootBinding.tvDialogTitle.text = titleText

        }

        return this

    }

    /**
     * 设置文本内容
     *
     * @param content SpannableStringBuilder?
     */
    fun setContent(content: SpannableStringBuilder?): PrivacyDialog {

        // isNullOrEmpty checks the CharSequence, so a null or empty builder leaves the layout's
        // existing text and spans untouched.
        if (!content.isNullOrEmpty()) {

            rootBinding.tvDialogContent.text = content

        }

        return this

    }

    /**
     * 设置确认按钮文本
     *
     * @param btnText String?
     */
    fun setPositiveText(btnText: String?): PrivacyDialog {

        if (!btnText.isNullOrEmpty()) {

            rootBinding.btnAgree.text = btnText

        }

        return this

    }

    /**
     * 设置返回按钮文本
     *
     * @param btnText String?
     */
    fun setCancelText(btnText: String?): PrivacyDialog {

        if (!btnText.isNullOrEmpty()) {

            rootBinding.btnDisAgree.text = btnText

        }

        return this

    }

    /**
     * 设置按键点击事件监听
     *
     * @param privacyDialogListener PrivacyDialogListener?
     */
    fun setPrivacyDialogListener(privacyDialogListener: PrivacyDialogListener?) {
        this.privacyDialogListener = privacyDialogListener
    }

    /**
     * 用于监听按键点击事件
     *
     */
    interface PrivacyDialogListener {

        /**
         * 确认按钮监听事件
         *
         */
        fun onSureClick()

        /**
         * 取消按钮监听事件
         *
         */
        fun onCancelClick()

    }

}
