/*
 * Update-check data; versionName, updateMessage and url have no defaults, so every constructor
 * call must pass them.
 */
package blue.chengyou.vaccinebook.bean

import java.io.Serializable

data class AppInfo(
    var needUpdate: Boolean = false,
    var versionCode: Int = 1,
    var versionName: String?,
    var updateMessage: String?,
    var url: String?,
    var forceUpdate: Boolean = false
) : Serializable
