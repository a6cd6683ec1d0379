/*
 * Builds a centred confirm/cancel prompt. Its title, message and button labels are set through
 * chained setters that each return the same dialog, and it is then opened with show(). The
 * constructor inflates the layout, sizes the window to 80% of the screen width and wires both
 * buttons. Each button calls the optional listener first and then dismisses. Setters only
 * overwrite the layout's text when given a non-empty string. setCommonDialogListener returns
 * nothing, so it is called apart from the chain.
 */
package blue.chengyou.vaccinebook.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.databinding.LayoutCommonDialogBinding
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.DensityUtil

/**
 * 通用提示弹窗
 *
 * @property mContext Context
 */
class CommonDialog(private var mContext: Context) : Dialog(mContext, R.style.customDialogStyle) {

    /**
     * The layout is inflated once per dialog, and every setter writes into these views, so changes
     * made after show() appear on the visible dialog.
     */
    private val rootBinding = LayoutCommonDialogBinding.inflate(LayoutInflater.from(mContext))

    private var commonDialogListener: CommonDialogListener? = null

    init {

        setContentView(rootBinding.root)

        window?.attributes?.apply {

            gravity = Gravity.CENTER

            //设置弹窗宽度
            width = (DensityUtil.getScreenWidth(this@CommonDialog.mContext) * 0.8f).toInt()

        }.also {
            // Writing the edited attributes back through the window setter is what makes the
            // window apply the new gravity and width; on a 1080 px wide screen the width becomes
            // 864 px.
            window?.attributes = it
        }

        //设置动画效果
        window?.setWindowAnimations(R.style.loadingDialogAnimation)

        //设置弹窗宽度，上下padding都要设置为0，要不然弹窗宽度会小于设置的
        window?.decorView?.minimumWidth = (DensityUtil.getScreenWidth(this.mContext) * 0.8f).toInt()
        window?.decorView?.setPadding(0, 0, 0, 0)

        // A touch outside dismisses the dialog without running either listener method, since only
        // the two button handlers call the listener.
        setCanceledOnTouchOutside(true)

        initListener()

    }

    override fun show() {
        // Showing is skipped when CommonFunction.checkActIsActivity rejects the context. Any
        // exception from the platform show is printed and swallowed, so a failed show leaves the
        // dialog hidden instead of crashing.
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

        rootBinding.tvCancel.setOnClickListener {
            commonDialogListener?.onCancelClick()
            this.dismiss()
        }

        rootBinding.tvSure.setOnClickListener {
            commonDialogListener?.onSureClick()
            this.dismiss()
        }

    }

    /**
     *
     * 弹窗只显示一个确认按钮
     *
     */
    fun singleButton(): CommonDialog {

        // With the divider and cancel button gone, tvSure is the only control left that reaches
        // the listener, through onSureClick.
        rootBinding.divider.visibility = View.GONE

        rootBinding.tvCancel.visibility = View.GONE

        return this

    }

    /**
     * 设置弹窗是否可取消
     *
     * @param cancelable Boolean
     */
    fun cancelable(cancelable: Boolean): CommonDialog {

        this.setCancelable(cancelable)

        return this

    }

    /**
     * 设置弹窗标题
     *
     * @param titleText String?
     */
    fun setTitle(titleText: String?): CommonDialog {

        if (!titleText.isNullOrEmpty()) {

            rootBinding.tvDialogTitle.text = titleText

        }

        return this

    }

    /**
     * 设置文本内容
     *
     * @param content String?
     */
    fun setContent(content: String?): CommonDialog {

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
    fun setPositiveText(btnText: String?): CommonDialog {

        if (!btnText.isNullOrEmpty()) {

            rootBinding.tvSure.text = btnText

        }

        return this

    }

    /**
     * 设置返回按钮文本
     *
     * @param btnText String?
     */
    fun setCancelText(btnText: String?): CommonDialog {

        if (!btnText.isNullOrEmpty()) {

            rootBinding.tvCancel.text = btnText

        }

        return this

    }

    /**
     * 设置按键点击事件监听
     *
     * @param commonDialogListener CommonDialogListener?
     */
    fun setCommonDialogListener(commonDialogListener: CommonDialogListener?) {
        this.commonDialogListener = commonDialogListener
    }

    /**
     * 用于监听按键点击事件
     *
     */
    interface CommonDialogListener {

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
