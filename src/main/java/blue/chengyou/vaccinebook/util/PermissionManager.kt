/*
 * Checks runtime permissions and, when any are missing, shows an explanation dialog before asking
 * the system for them. If the user confirms, the XXPermissions library makes the request. If a
 * permission is permanently refused, the system settings page is opened. The dialog title and text
 * come from a JSON asset that is parsed once and cached in a field shared by all calls. Callers
 * receive every outcome through PermissionCallBack, including a cancel from the dialog.
 */
package blue.chengyou.vaccinebook.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import blue.chengyou.vaccinebook.widget.dialog.CommonDialog
import com.alibaba.fastjson.JSONObject
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionManager {

    /**
     * Cached parse of permissionMessageText.json. It is null until the first dialog lookup.
     */
    private var jsonObject: JSONObject? = null

    /**
     * 检查权限
     */
    fun checkIsHavePermission(context: Context, permission: String): Boolean {
        // Any exception during the check counts as not granted, so the caller goes on to request
        // the permission.
        return try {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 请求权限
     */
    fun requestPermission(
        context: Context,
        permissions: List<String>,
        permissionCallBack: PermissionCallBack
    ) {
        // 所有权限都已获取
        var isAllGranted = true
        // Every permission is checked, with no early exit. An empty list leaves isAllGranted true.
        permissions.forEach { permission ->
            if (!checkIsHavePermission(context, permission)) {
                isAllGranted = false
            }
        }

        if (isAllGranted) {
            // When nothing is missing, the callback runs at once with allGranted true and no
            // dialog is shown. This also means permissions[0] below is never read for an empty
            // list.
            permissionCallBack.onGranted(permissions, true)
            return
        }

        // Only the first permission in the list chooses the dialog's title and text. The last
        // argument is the confirm button label.
        DialogUtil.showCommonDialog(
            context,
            object : CommonDialog.CommonDialogListener {
                override fun onSureClick() {
                    doRequestPermission(context, permissions, permissionCallBack)
                }

                // Closing the dialog reports denial with doNotAskAgain false, because the system
                // was never asked.
                override fun onCancelClick() {
                    // 未拒绝
                    permissionCallBack.onDenied(permissions, false)
                }

            },
            getAlertTitle(context, permissions[0]),
            getAlertContent(context, permissions[0]),
            "去设置")
    }

    /**
     * 获取权限
     */
    private fun doRequestPermission(
        mContext: Context,
        permissionList: List<String>,
        permissionCallBack: PermissionCallBack
    ) {
        XXPermissions.with(mContext)
            .permission(permissionList)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    permissionCallBack.onGranted(permissions, allGranted)
                }

                // The caller is told about the denial first. Then, if the refusal is permanent,
                // the settings screen is opened for only the denied permissions.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // 已拒绝
                    permissionCallBack.onDenied(permissions, doNotAskAgain)
                    // 是否勾选了不再询问
                    if (doNotAskAgain) {
                        // 如果是被永久拒绝，跳转到系统设置权限页面
                        XXPermissions.startPermissionActivity(mContext, permissions)
                    }
                }
            })
    }

    /**
     * 从assets文件中读取各个权限的对应提示文案
     */
    private fun getContentByPermission(mContext: Context, permission: String, key: String): String? {
        // The asset is read and parsed only on the first lookup. Later calls reuse the cached
        // object.
        if (jsonObject == null) {
            jsonObject =
                JSONObject.parseObject(AssetsUtil.getFromAssets(mContext, "permissionMessageText.json"))
        }

        // A permission with no entry, or with no value for the key, yields null for that title or
        // text.
        if (jsonObject!!.containsKey(permission)) {
            return jsonObject!!.getJSONObject(permission)?.getString(key)
        }

        return null
    }

    private fun getAlertTitle(mContext: Context, permission: String): String? {
        return getContentByPermission(mContext, permission, "alertTitle")
    }

    private fun getAlertContent(mContext: Context, permission: String): String? {
        return getContentByPermission(mContext, permission, "alertContent")
    }

    interface PermissionCallBack {
        fun onGranted(permissions: List<String>, allGranted: Boolean)
        fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
    }
}
