/*
 * Holds app-wide helpers: checking whether a context is a live Activity, reading the package name
 * and version through PackageManager, opening the market page, turning a bitmap into JPEG bytes,
 * copying text, checking connectivity and showing the update dialog. The version lookups use
 * MyApplication.INSTANCE rather than a passed context. showUpdateAction ties the dialog's buttons
 * to these helpers: confirm opens the market page, and ignore either stores the skipped version
 * code or, for a forced update, finishes every tracked activity.
 */
package blue.chengyou.vaccinebook.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.AppInfo
import blue.chengyou.vaccinebook.widget.dialog.UpdateDialog
import java.io.ByteArrayOutputStream

object CommonFunction {


    /**
     * 判断是否是Activity
     * @param context Context?
     */
    fun checkActIsActivity(context: Context?): Boolean {
        // Only an Activity that is neither destroyed nor finishing passes; application or service
        // contexts return false.
        if (context != null && context is Activity) {
            if (!context.isDestroyed && !context.isFinishing) {
                return true
            }
        }
        return false
    }

    /**
     * 获得程序的版本号
     * @return Int
     */
    fun getAppVersionCode(): Int {
        val context = MyApplication.INSTANCE
        val packageManager = context.packageManager
        try {
            val packInfo = packageManager.getPackageInfo(
                context.packageName,
                0
            )
            // Falls back to 1 below if the package lookup throws NameNotFoundException.
            return packInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 1
    }

    /**
     * 获得程序的版本名
     * @return String
     */
    fun getAppVersionName(): String {
        val context = MyApplication.INSTANCE
        val packageManager = context.packageManager
        try {
            val packInfo = packageManager.getPackageInfo(
                context.packageName,
                0
            )
            // Falls back to an empty string below if the package lookup throws.
            return packInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获得程序的包名
     * @return String
     */
    fun getPackageName(): String {
        val context = MyApplication.INSTANCE
        return context.packageName
    }

    /**
     * 打开应用市场中本应用的详情页
     * @param mContext Context
     */
    fun launchMarketAppDetail(mContext: Context) {
        try {
            // If no app handles the market scheme, startActivity throws, and the catch shows a
            // toast asking the user to install a market app.
            val uri = Uri.parse("market://details?id=${getPackageName()}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK lets a non-Activity context start the market activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show("请先安装应用市场APP")
        }
    }

    /**
     * 是否是网络图片文件
     * @param filePath String
     * @return Boolean
     */
    fun isNetFile(filePath: String): Boolean {
        // This is only a prefix test on the path string; local file paths return false.
        return filePath.startsWith("http") || filePath.startsWith("https")
    }

    /**
     * 将图片转位数组
     * @param bitmap Bitmap
     * @return ByteArray
     */
    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        var output = ByteArrayOutputStream()
        // JPEG at quality 100; transparency is not kept because JPEG has no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
        return output.toByteArray()
    }

    /**
     * Copy Text
     * @param text String
     */
    fun copyText(text: String) {
        // If the service is not a ClipboardManager, the cast gives null and neither the copy nor
        // the toast happens.
        val clipboard = MyApplication.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.apply {
            val clip = ClipData.newPlainText("text", text)
            setPrimaryClip(clip)
            ToastUtil.show("已复制到剪切板")
        }
    }

    /**
     * 判断网络是否可用
     * @param context Context
     * @return Boolean
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectMgr.activeNetworkInfo
        // All three must hold; with no active network, networkInfo is null and the result is
        // false.
        return networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
    }

    /**
     * 展示升级行为
     * @param mContext Context
     * @param appInfo AppInfo
     */
    fun showUpdateAction(mContext: Context, appInfo: AppInfo) {
        DialogUtil.showUpdateDialog(mContext, object : UpdateDialog.UpdateDialogListener {
            override fun onSureClick() {
                launchMarketAppDetail(mContext)
            }

            override fun onIgnoreClick() {
                // For a non-forced update, ignoring stores this version code under
                // "key_ignore_update_version_code".
                if (!appInfo.forceUpdate) {
                    SharedPreferencesUtil.putInt(
                        mContext,
                        "key_ignore_update_version_code",
                        appInfo.versionCode
                    )
                } else {
                    // For a forced update, the ignore button acts as exit by finishing every
                    // activity in the app's activity stack.
                    MyApplication.activityStack.forEach {
                        it.finish()
                    }
                }
            }

            // Cancel deliberately does nothing.
            override fun onCancelClick() {

            }
        },
            "版本更新提示V${appInfo.versionName}",
            appInfo.updateMessage,
            ignoreText = if (appInfo.forceUpdate) "退出使用" else "忽略该版本",
            forceUpdate = appInfo.forceUpdate
        )
    }

}
