package blue.chengyou.vaccinebook.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * 从清单中获取配置信息
 */
object ConfigUtil {

    /**
     * 获取以key为键的信息
     * @param context Context
     * @param key String
     * @return String
     */
    fun getMetaValue(context: Context, key: String): String {
        val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A key that is absent from the manifest meta-data yields an empty string.
        return appInfo.metaData.getString(key) ?: ""
    }
}
