/*
 * Hides or shows the on-screen keyboard for a given View through the system InputMethodManager; a
 * null view, or a context whose service is not an InputMethodManager, makes either call do
 * nothing.
 */
package blue.chengyou.vaccinebook.util

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

object SoftInputUtil {

    /**
     * 隐藏键盘
     * @param view 指定的View
     */
    fun hideSoftInput(view: View?) {
        if (view == null) {
            return
        }
        val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 显示键盘
     * @param view 指定的View
     */
    fun showSoftInput(view: View?) {
        if (view == null) {
            return
        }
        val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, 0)
    }
}
