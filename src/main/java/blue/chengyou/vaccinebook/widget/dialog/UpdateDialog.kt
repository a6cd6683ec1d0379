/*
 * Shows a centered update prompt at 70% of screen width, filled through chainable setters that
 * leave the layout's own text in place when given null or empty text. Button taps are wired once
 * in the constructor and report to an optional listener. The force flag is read at tap time and
 * again in show(), so forceUpdate(true) must come before show() to hide the close button and block
 * cancelling.
 */
package blue.chengyou.vaccinebook.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.databinding.LayoutUpdateDialogBinding
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.DensityUtil
import blue.chengyou.vaccinebook.util.FontsUtil

/**
 * Dialog for an update prompt. Force mode hides the close button and keeps the dialog open when
 * the other buttons are tapped, the back key pressed or the outside touched.
 */
class UpdateDialog(private var mContext: Context) :
    Dialog(mContext, R.style.customDialogStyle) {

    private var updateDialogListener: UpdateDialogListener? = null

    private val rootBinding = LayoutUpdateDialogBinding.inflate(LayoutInflater.from(mContext))

    /**
     * Set through forceUpdate(). The update and ignore buttons check it on every tap, and show()
     * checks it once per call.
     */
    private var forceUpdate = false

    init {
        setContentView(rootBinding.root)
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        // On a 1080 px wide screen this gives 756 px. The same value is also set as the decor
        // view's minimum width below.
        layoutParams?.width = (DensityUtil.getScreenWidth(mContext) * 0.7f).toInt()
        window?.attributes = layoutParams
        window?.setWindowAnimations(R.style.loadingDialogAnimation)
        window?.decorView?.minimumWidth = (DensityUtil.getScreenWidth(mContext) * 0.7f).toInt()
        //消除自定义Dialog边距
        window?.decorView?.setPadding(0, 0, 0, 0)
        // The dialog starts out cancelable, and show() turns this off only in force mode.
        setCanceledOnTouchOutside(true)
        initListener()
        rootBinding.tvUpdateTitle.typeface = FontsUtil.getPrimaryBoldFont()
        // Long release notes scroll inside a box capped at 240 dp, converted to pixels for this
        // device.
        rootBinding.scrollContent.maxHeight = DensityUtil.dp2px(mContext, 240.0f)
    }

    override fun show() {
        // Shows nothing unless CommonFunction.checkActIsActivity accepts the context. Any
        // exception thrown while showing is printed and swallowed, which leaves the dialog hidden.
        if (CommonFunction.checkActIsActivity(mContext)) {
            try {
                if (forceUpdate) {
                    rootBinding.imgClose.visibility = View.GONE
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                }
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initListener() {
        rootBinding.btnUpdate.setOnClickListener {
            updateDialogListener?.onSureClick()
            if (!forceUpdate) {
                dismiss()
            }
        }
        // The close button always dismisses. In force mode it is hidden, so it cannot be tapped.
        rootBinding.imgClose.setOnClickListener {
            updateDialogListener?.onCancelClick()
            dismiss()
        }
        rootBinding.tvIgnore.setOnClickListener {
            updateDialogListener?.onIgnoreClick()
            if (!forceUpdate) {
                dismiss()
            }
        }
    }

    fun setTitle(titleText: String?): UpdateDialog {
        if (!titleText.isNullOrEmpty()) {
            rootBinding.tvUpdateTitle.text = titleText
        }
        return this
    }

    fun setContent(content: String?): UpdateDialog {
        if (!content.isNullOrEmpty()) {
            rootBinding.tvDialogContent.text = content
        }
        return this
    }

    fun setPositiveText(btnText: String?): UpdateDialog {
        if (!btnText.isNullOrEmpty()) {
            rootBinding.btnUpdate.text = btnText
        }
        return this
    }

    fun setIgnoreText(btnText: String?): UpdateDialog {
        if (!btnText.isNullOrEmpty()) {
            rootBinding.tvIgnore.text = btnText
        }
        return this
    }

    fun forceUpdate(forceUpdate: Boolean): UpdateDialog {
        this.forceUpdate = forceUpdate
        return this
    }

    /**
     * Returns nothing, unlike the other setters, so call it outside a builder chain.
     */
    fun setUpdateDialogListener(updateDialogListener: UpdateDialogListener?) {
        this.updateDialogListener = updateDialogListener
    }

    interface UpdateDialogListener {
        fun onSureClick()
        fun onCancelClick()
        fun onIgnoreClick()
    }
}
