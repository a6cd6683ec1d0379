/*
 * Reads screen width and density from display metrics; dp2px rounds to nearest, so 10dp at density
 * 2.75 gives 28px.
 */
package blue.chengyou.vaccinebook.util

import android.content.Context

object DensityUtil {

    fun dp2px(context: Context, dpValue: Float): Int {
        return (dpValue * getScreenDensity(context) + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }
}
