package blue.chengyou.vaccinebook.ui.setting.viewmodel

import android.Manifest
import android.content.Context

import androidx.lifecycle.viewModelScope

import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.util.CalendarRemindUtil
import blue.chengyou.vaccinebook.util.PermissionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CalendarViewModel : BaseViewModel() {

    fun setCalendarEvents(context: Context) {
        // Same as MainViewModel: events are written only when both calendar permissions are held.
        if (PermissionManager.checkIsHavePermission(context, Manifest.permission.READ_CALENDAR)
            && PermissionManager.checkIsHavePermission(
                context,
                Manifest.permission.WRITE_CALENDAR
            )
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                CalendarRemindUtil.setCalendarEvents(context)
            }
        }
    }
}
