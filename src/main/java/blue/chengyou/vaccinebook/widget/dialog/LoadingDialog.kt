/*
 * Wraps a centred, content-sized loading dialog whose show and dismiss both tolerate bad timing.
 * Show is gated on CommonFunction.checkActIsActivity, and dismiss runs only while the dialog is
 * showing. Platform exceptions are printed and swallowed in both. It has no listener, and
 * cancelable returns the dialog for chaining.
 */
package blue.chengyou.vaccinebook.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.databinding.LayoutLoadingBinding
import blue.chengyou.vaccinebook.util.CommonFunction

/**
 * 默认弹窗
 *
 * @property mContext Context
 */
class LoadingDialog(private var mContext: Context) : Dialog(mContext, R.style.loadingDialogStyle) {

    private val rootBinding = LayoutLoadingBinding.inflate(LayoutInflater.from(mContext))

    init {

        setContentView(rootBinding.root)

        window?.attributes?.apply {

            gravity = Gravity.CENTER

            //设置弹窗宽高
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Both dimensions wrap the content, so the window is only as large as the loading
            // layout, with no screen-width calculation.
            height = ViewGroup.LayoutParams.WRAP_CONTENT

        }.also {
            window?.attributes = it
        }

        //设置动画效果
        window?.setWindowAnimations(R.style.loadingDialogAnimation)

        setCanceledOnTouchOutside(true)

    }

    override fun show() {
        if (CommonFunction.checkActIsActivity(mContext)) {
            try {
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun dismiss() {
        // Checking isShowing turns repeated or early dismiss calls into no-ops, so callers can
        // dismiss without tracking whether the dialog is open.
        if (isShowing) {
            try {
                super.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置弹窗是否可取消
     *
     * @param cancelable Boolean
     */
    fun cancelable(cancelable: Boolean): LoadingDialog {

        this.setCancelable(cancelable)

        return this
    }

}
