/*
 * Shows short, centered toasts with a custom layout that holds an icon and a line of text, and
 * picks the icon from a level constant. One Toast and its layout binding are built on the first
 * non-empty message and then reused, so each later call rewrites that same view before showing it.
 */
package blue.chengyou.vaccinebook.util

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.databinding.LayoutCommonToastBinding

object ToastUtil {
    private lateinit var toastBinding: LayoutCommonToastBinding
    private var toast: Toast? = null
    const val TOAST_LEVEL_ERROR = 2
    const val TOAST_LEVEL_INFO = 1
    const val TOAST_LEVEL_SUCCESS = 3

    fun show(info: String?, toastLevel: Int = TOAST_LEVEL_INFO) {
        if (StringUtil.isEmpty(info)) {
            return
        }
        // toastBinding is lateinit and is set only in this branch, so creating it together with
        // the toast is what lets the lines below use it.
        if (toast == null) {
            toast = Toast(MyApplication.INSTANCE)
            toastBinding = LayoutCommonToastBinding.inflate(LayoutInflater.from(MyApplication.INSTANCE))
            toast?.view = toastBinding.root
            toast?.setGravity(Gravity.CENTER, 0, 0)
            toast?.duration = Toast.LENGTH_SHORT
        }
        toastBinding.tvToast.typeface = FontsUtil.getPrimaryFont()
        toastBinding.tvToast.text = info
        toastBinding.imgToast.setImageResource(
            when (toastLevel) {
                // Any level other than ERROR or SUCCESS, such as 5, falls through to the info
                // icon.
                TOAST_LEVEL_ERROR -> R.mipmap.icon_red_tip
                TOAST_LEVEL_SUCCESS -> R.mipmap.icon_selected
                else -> R.mipmap.icon_green_tip
            }
        )
        toast?.show()
    }

    fun showSuccessInfo(info: String?) {
        show(info, TOAST_LEVEL_SUCCESS)
    }

    fun showErrorInfo(info: String?) {
        show(info, TOAST_LEVEL_ERROR)
    }
}
