/*
 * Lets the user turn calendar reminders on or off and pick the reminder day and hour. The switch
 * state and the reminder time are kept in SharedPreferences. Turning the switch on asks for the
 * calendar permission group and then has CalendarViewModel write the events. Turning it off
 * deletes the calendar account. A failed permission request flips the switch back, and that runs
 * the switch listener again.
 */
package blue.chengyou.vaccinebook.ui.setting

import android.Manifest

import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.bean.RemindTimeBean
import blue.chengyou.vaccinebook.databinding.ActivityNoticeSettingBinding
import blue.chengyou.vaccinebook.ui.setting.viewmodel.CalendarViewModel
import blue.chengyou.vaccinebook.util.CalendarRemindUtil
import blue.chengyou.vaccinebook.util.DateTimePickerUtil
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.PermissionManager
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.ToastUtil
import blue.chengyou.vaccinebook.util.TrackEventUtil

import com.hjq.permissions.Permission

class NoticeSettingActivity : BaseActivity<CalendarViewModel, ActivityNoticeSettingBinding>() {

    /**
     * Loaded in initView and edited in place by the picker; showRemindPicker relies on it being
     * set.
     */
    private var remindTimeBean: RemindTimeBean? = null

    override fun showHeader(): Boolean {
        return true
    }

    override fun initView() {
        setPageTitle("通知提醒设置")
        remindTimeBean = SharedPreferencesUtil.getLocalRemind(mContext)
        viewBinding.tvRemindTime.text = remindTimeBean?.remindTimeText
        val hasReadCalendar = PermissionManager.checkIsHavePermission(
            mContext,
            Manifest.permission.READ_CALENDAR
        )
        val hasWriteCalendar = PermissionManager.checkIsHavePermission(
            mContext,
            Manifest.permission.WRITE_CALENDAR
        )
        // The saved switch state is shown only when both calendar permissions are held; otherwise
        // the switch and the saved value are forced to false. A stored value that is not a Boolean
        // also reads as false.
        if (hasReadCalendar && hasWriteCalendar) {
            val localState = SharedPreferencesUtil.get(mContext,"key_remind_switch",false)
            viewBinding.switchRemind.isChecked = localState as? Boolean ?: false
        } else {
            resetCheckState(false)
        }
    }

    override fun initData() {

    }

    override fun initClick() {
        viewBinding.switchRemind.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                addToCalendar()
            }else{
                removeCalendar()
            }
            // The new state is saved at once, before any permission result arrives; if the request
            // later fails, resetCheckState overwrites it with false.
            SharedPreferencesUtil.put(this@NoticeSettingActivity.mContext, "key_remind_switch",isChecked)
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["isChecked"] = isChecked.toString()
            TrackEventUtil.trackEvent("event_switch_push",eventParams)
        }
        viewBinding.llRemindTime.setOnClickListener {
            showRemindPicker()
        }
    }

    private fun addToCalendar(){
        //申请相应权限
        PermissionManager.requestPermission(
            mContext,
            Permission.Group.CALENDAR.toMutableList(),
            object : PermissionManager.PermissionCallBack {
                // Events are written only when the whole group is granted; a partial grant is
                // handled like a denial.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        viewModel.setCalendarEvents(mContext)
                    } else {
                        ToastUtil.show("部分权限未授权通过，请重新授权")
                        resetCheckState(false)
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    ToastUtil.show("权限未授权通过，请重新授权")
                    resetCheckState(false)
                }

            })
    }

    /**
     * Without both permissions nothing is deleted, so turning the switch off never brings up a
     * permission prompt.
     */
    private fun removeCalendar(){
        val hasReadCalendar = PermissionManager.checkIsHavePermission(
            mContext,
            Manifest.permission.READ_CALENDAR
        )
        val hasWriteCalendar = PermissionManager.checkIsHavePermission(
            mContext,
            Manifest.permission.WRITE_CALENDAR
        )
        if (hasReadCalendar && hasWriteCalendar) {
            CalendarRemindUtil.deleteCalendarAccount(mContext)
        }
    }

    /**
     * Setting isChecked from true to false fires the switch listener again. A failed request
     * therefore also runs removeCalendar, saves false and records event_switch_push with false.
     */
    private fun resetCheckState(isCheck:Boolean){
        viewBinding.switchRemind.isChecked = isCheck
        SharedPreferencesUtil.put(mContext, "key_remind_switch",isCheck)
    }

    private fun showRemindPicker(){

        // The picker opens on the saved day and hour; on selection, the label and the fields of
        // the in-memory bean are updated in place.
        DateTimePickerUtil.showRemindTimePicker(mContext,"接种提醒时间",
            remindTimeBean!!.remindDay,
            remindTimeBean!!.remindHour,object :DateTimePickerUtil.TimeRemindPickerCallBack{
                override fun onSelected(
                    selectedDay: Int,
                    selectedHour: Int,
                    showText: String
                ) {
                    viewBinding.tvRemindTime.text = showText
                    remindTimeBean!!.remindDay = selectedDay
                    remindTimeBean!!.remindHour = selectedHour
                    remindTimeBean!!.remindTimeText = showText
                    // The new day, hour and text are saved as JSON under key_remind_info. With the
                    // reminder switch on, addToCalendar asks for permission and writes events again.
                    SharedPreferencesUtil.put(this@NoticeSettingActivity.mContext,"key_remind_info",JsonUtil.toJSONString(remindTimeBean))
                    if (viewBinding.switchRemind.isChecked) {
                        addToCalendar()
                    }
                }

            })

    }


    override fun initVM() {

    }
}
