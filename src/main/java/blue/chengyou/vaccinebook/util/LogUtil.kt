/*
 * Writes debug and error log lines under the tag MYY, and logs a null message as an empty string.
 */
package blue.chengyou.vaccinebook.util

import android.util.Log

object LogUtil {
    /**
     * 使用Log.d打印，可以用于测试
     */
    fun d(info: String?) {
        Log.d("MYY", info ?: "")
    }

    /**
     * 使用Log.e打印，一般用于打印错误信息
     */
    fun e(info: String?) {
        Log.e("MYY", info ?: "")
    }
}
