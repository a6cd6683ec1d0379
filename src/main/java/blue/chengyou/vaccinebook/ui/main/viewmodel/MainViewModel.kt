/*
 * Backs the main screen with two jobs. One fetches bundle info for the current app version code
 * through the inherited launch helper, pairing it with the AppInfo and ErrorResult LiveData. The
 * other writes calendar reminders in the background once calendar access is granted.
 */
package blue.chengyou.vaccinebook.ui.main.viewmodel

import android.Manifest
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import blue.chengyou.vaccinebook.bean.AppInfo
import blue.chengyou.vaccinebook.http.ErrorResult
import blue.chengyou.vaccinebook.ui.base.UserInfoViewModel
import blue.chengyou.vaccinebook.util.CalendarRemindUtil
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.PermissionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class MainViewModel : UserInfoViewModel() {
    val getBundleLiveData = MutableLiveData<AppInfo>()
    val getBundleErrorLiveData = MutableLiveData<ErrorResult>()


    fun getBundleInfo() {
        launch(
            { httpUtil.getBundleInfo(CommonFunction.getAppVersionCode()) },
            getBundleLiveData,
            getBundleErrorLiveData
        )
    }

    /**
     * Both READ_CALENDAR and WRITE_CALENDAR must be granted; if either is missing the method
     * returns without doing anything or reporting back.
     */
    fun setCalendarEvents(context: Context) {
        if (PermissionManager.checkIsHavePermission(context, Manifest.permission.READ_CALENDAR)
            && PermissionManager.checkIsHavePermission(
                context,
                Manifest.permission.WRITE_CALENDAR
            )
        ) {
            // Dispatchers.IO keeps the calendar writes off the main thread, and viewModelScope
            // cancels them when the ViewModel is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                CalendarRemindUtil.setCalendarEvents(context)
            }
        }
    }

}
