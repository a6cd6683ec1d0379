/*
 * Copies the upcoming vaccination schedule into the system calendar through the CalendarContract
 * provider. setCalendarEvents reads the remind settings and builds two events for each dated,
 * unvaccinated vaccine whose date is not yet past. It then hands them to addCalendarEvents, which
 * deletes this app's calendar, creates a fresh one, saves its id under "key_calendar_id" and
 * inserts every event with one reminder row. The public single-event addCalendarEvent reuses that
 * saved id and creates a calendar only when the id is not found. The app's calendar is identified
 * by the fixed account name and type constants below.
 */
package blue.chengyou.vaccinebook.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import android.text.format.DateUtils
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.bean.CalendarEvent
import blue.chengyou.vaccinebook.bean.RemindTimeBean
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.database.VaccineDataBase
import java.util.Calendar
import java.util.TimeZone

/**
 * 日历提醒帮助类
 * Helper Class of calendar event remind
 */
object CalendarRemindUtil {

    //日历账号
    private const val CALENDARS_ACCOUNT_NAME = "宝宝疫苗本日历账户"
    /**
     * The account name and this type are the pair that addCalendarAccount creates the calendar
     * with and that deleteCalendarAccount puts on its delete URI; "LOCAL" is the CalendarContract
     * local account type, which is not tied to a synced account.
     */
    private const val CALENDARS_ACCOUNT_TYPE = "LOCAL"
    private const val CALENDARS_NAME = "BabyVaccine"
    private const val CALENDARS_DISPLAY_NAME = "宝宝疫苗提醒"

    //内容提供者地址
    private const val CALENDER_URL = "content://com.android.calendar/calendars"
    /**
     * Events and reminders are inserted through these URIs without sync-adapter parameters; only
     * the calendars URI gets them.
     */
    private const val CALENDER_EVENT_URL = "content://com.android.calendar/events"
    private const val CALENDER_REMINDER_URL = "content://com.android.calendar/reminders"

    /**
     * 获取判断日历账户是否存在
     * @param context Context
     * @param mCalendarId Long
     * @return Boolean
     */
    private fun checkIsHasAccount(context: Context, mCalendarId: Long): Boolean {
        // Queries every calendar with no projection or selection and scans the rows for the wanted
        // id.
        val cursor = context.contentResolver.query(Uri.parse(CALENDER_URL), null, null, null, null)
        cursor?.use {
            // With no calendars at all there is nothing to match, so the caller goes on to create
            // one.
            if (it.count == 0) {
                return false
            }
            while (it.moveToNext()) {
                val calendarId = it.getLong(it.getColumnIndex(CalendarContract.Calendars._ID))
                if (calendarId == mCalendarId) {
                    return true
                }
            }
        }
        // Also reached when the cursor is null or no row has the id.
        return false
    }

    /**
     * 添加日历账户
     * @param context Context
     * @return Long
     */
    private fun addCalendarAccount(context: Context): Long {
        // The calendar row takes the device's default zone, while events set their own zone
        // further down.
        val timeZone = TimeZone.getDefault()
        var value = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, CALENDARS_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_COLOR, context.getColor(R.color.primaryColor))
            // CAL_ACCESS_ROOT gives this calendar full access, so its events can be written and
            // removed.
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_ROOT)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME)
            put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        }

        var calendarUri = Uri.parse(CALENDER_URL)
        // The calendars table only accepts inserts from a sync-adapter call, which these query
        // parameters declare for the given account name and type.
        calendarUri = calendarUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
            .build()

        val uri = context.contentResolver.insert(calendarUri, value)
        // A null URI means the insert failed; -1 is the value callers test for with a negative
        // check.
        return if (uri == null) -1 else ContentUris.parseId(uri)
    }

    /**
     * 添加日历事件
     * @param context Context
     * @param calendarId Long
     * @param title String
     * @param eventDesc String
     * @param startTimeInMill Long
     * @param remind Long
     */
    private fun addCalendarEvent(
        context: Context,
        calendarId: Long,
        title: String?,
        eventDesc: String?,
        startTimeInMill: Long,
        remind: Long
    ): Boolean {
        var mCalendarId = calendarId
        // When the passed id is not among the device's calendars, a new calendar is created; this
        // method does not save its id to preferences.
        if (!checkIsHasAccount(context, calendarId)) {
            mCalendarId = addCalendarAccount(context)
        }
        // A negative id means creating the calendar failed, so no event is written.
        if (mCalendarId < 0) {
            return false
        }

        var calendar = Calendar.getInstance()
        calendar.timeInMillis = startTimeInMill
        // Start is the input millis unchanged; with start 1,700,000,000,000 the end becomes
        // 1,700,003,600,000.
        val start = calendar.time.time
        //事件持续一小时
        calendar.timeInMillis = start + DateUtils.HOUR_IN_MILLIS
        val end = calendar.time.time

        val event = ContentValues().apply {
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, eventDesc)
            put(CalendarContract.Events.CALENDAR_ID, mCalendarId)
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, end)
            // HAS_ALARM is set because a reminder row is added for this event just below.
            put(CalendarContract.Events.HAS_ALARM, 1)
            put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai")
        }

        // If the event insert fails, no reminder is attempted.
        var newEvent = context.contentResolver.insert(Uri.parse(CALENDER_EVENT_URL), event) ?: return false
        var eventId = ContentUris.parseId(newEvent)
        var reminderValues = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            // MINUTES is how long before DTSTART the alert fires; 0 fires at the start time.
            put(CalendarContract.Reminders.MINUTES, remind)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }

        // If this step fails, the event row already inserted stays in the calendar without a
        // reminder and the method still reports false.
        try {
            context.contentResolver.insert(Uri.parse(CALENDER_REMINDER_URL), reminderValues)
                ?: return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * 删除日历事件
     * @param context Context
     * @param calendarEvent CalendarEvent
     * @return Boolean
     */
    fun deleteCalendarEvent(context: Context, calendarEvent: CalendarEvent): Boolean {
        // Scans all events in the provider, not just this app's calendar, and deletes each whose
        // title and description both match the given event.
        context.contentResolver.query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null)?.use {
            if (it.count == 0) {
                return false
            }

            var result = 0
            while (it.moveToNext()) {
                val eventTitle = it.getString(it.getColumnIndex(CalendarContract.Events.TITLE))
                val eventDesc = it.getString(it.getColumnIndex(CalendarContract.Events.DESCRIPTION))
                if (StringUtil.stringEquals(calendarEvent.eventTitle, eventTitle) && StringUtil.stringEquals(
                        calendarEvent.eventDesc,
                        eventDesc
                    )
                ) {
                    val eventId = it.getLong(it.getColumnIndex(CalendarContract.Events._ID))
                    val deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), eventId)
                    result += context.contentResolver.delete(deleteUri, null, null)
                }
            }
            // result sums the rows removed, so true means at least one matching event was deleted.
            return result > 0
        }
        return false
    }

    /**
     * 添加日历事件
     * @param context Context
     * @param calendarEvent CalendarEvent
     */
    fun addCalendarEvent(context: Context, calendarEvent: CalendarEvent) {
        // The stored id defaults to -1, and a non-Long value also becomes -1; since no calendar
        // has that id, a new calendar is made. The Boolean result is dropped.
        addCalendarEvent(
            context, SharedPreferencesUtil.get(context, "key_calendar_id", -1L) as? Long ?: -1,
            calendarEvent.eventTitle, calendarEvent.eventDesc, calendarEvent.eventTime,
            calendarEvent.eventPreviousMinutes
        )
    }

    /**
     * 添加日历事件
     * @param context Context
     * @param events List<CalendarEvent>
     */
    private fun addCalendarEvents(context: Context, events: List<CalendarEvent>) {
        // A count below 1 covers both "no calendar existed" (0) and an exception (-1); either way
        // it is only logged and a new calendar is still created.
        if (deleteCalendarAccount(context) < 1) {
            LogUtil.e("addCalendarEvents-->日历账号删除失败")
        }
        //向系统添加创建一个新的日历账户，返回值为该账户ID
        var calendarId = addCalendarAccount(context)

        if (calendarId >= 0) {
            // The id is saved so the single-event addCalendarEvent can reuse this calendar.
            SharedPreferencesUtil.put(context, "key_calendar_id", calendarId)
            //向系统日历插入事件
            events.forEach {
                // Each event is inserted with this calendar id; the per-event results are not
                // checked.
                addCalendarEvent(
                    context,
                    calendarId,
                    it.eventTitle,
                    it.eventDesc,
                    it.eventTime,
                    it.eventPreviousMinutes
                )
            }
        } else {
            LogUtil.e("addCalendarEvents-->日历账号创建失败")
        }
    }

    /**
     * 删除日历账号
     * @param context Context
     * @return Int
     */
    fun deleteCalendarAccount(context: Context): Int {
        // Deletes through the same sync-adapter URI used for creation, carrying this app's account
        // name and type.
        val calendarUri = Uri.parse(CALENDER_URL).buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
            .build()
        try {
            // Returns the provider's count of deleted rows; -1 is returned only when the call
            // throws.
            return context.contentResolver.delete(calendarUri, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }

    }

    /**
     * 获得提醒事件的描述
     * @param remindTimeBean RemindTimeBean
     * @param vaccineInfo VaccineInfo
     * @param isToday Boolean
     * @return String
     */
    fun getEventDesc(remindTimeBean: RemindTimeBean, vaccineInfo: VaccineInfo, isToday: Boolean = false): String {
        // This mutates the passed VaccineInfo, overwriting its name and needle count with the
        // VaccineUtil entry when one is found.
        VaccineUtil.getVaccine(vaccineInfo.id)?.apply {
            vaccineInfo.name = name
            vaccineInfo.needleCount = needleCount
        }
        // With remindDay 3 and isToday false, the text starts with "3" plus a days suffix;
        // remindDay 0 or isToday true gives the fixed "today" wording.
        val dayStr = if (remindTimeBean.remindDay > 0 && !isToday) "${remindTimeBean.remindDay}天后" else "今天"
        // A needle count of 0 or less leaves the needle part out.
        val needleCountStr = if (vaccineInfo.needleCount > 0) "第${vaccineInfo.needleCount}针" else ""
        return "${dayStr}需要打${vaccineInfo.name}${needleCountStr}哦"

    }

    /**
     * 给宝宝设置日历提醒
     * @param context Context
     */
    fun setCalendarEvents(context: Context) {
        val remindTime = SharedPreferencesUtil.getLocalRemind(context)
        // The calendar is deleted here and again inside addCalendarEvents, which then recreates
        // it.
        deleteCalendarAccount(context)
        val vaccineDao = VaccineDataBase.dataBase.getVaccineDao()
        val babyDao = VaccineDataBase.dataBase.getBabyDao()
        val allVaccineInfo = vaccineDao.getAllVaccineInfo()
        val allEvents = mutableListOf<CalendarEvent>()
        allVaccineInfo?.forEach {
            // Only vaccines with a date, not yet given, and dated at or after the current time
            // produce events.
            if (!StringUtil.isEmpty(it.vaccinateDate) && !it.isVaccinated
                && DateUtil.getTimeMillis(it.vaccinateDate!!) >= System.currentTimeMillis()
            ) {
                // A null babyId or missing baby leaves the name empty, so the title begins
                // directly with its fixed suffix.
                val baby = it.babyId?.let { id -> babyDao.getBaby(id) }
                val curBabyName = baby?.nickName ?: ""
                // The first event alerts the number of minutes before the vaccination time that
                // getTimeMinGap returns for the configured day and hour, and its text counts down
                // the days.
                allEvents.add(
                    CalendarEvent(
                        "${curBabyName}的疫苗提醒",
                        getEventDesc(remindTime, it),
                        it.vaccinateDate!!.let { time -> DateUtil.getCalendarRemindTimeMillis(time) },
                        DateUtil.getTimeMinGap(remindTime.remindDay, remindTime.remindHour)
                    )
                )
                // The second event has the same start time, a 0-minute reminder and the "today"
                // wording, so it alerts at the vaccination time itself.
                allEvents.add(
                    CalendarEvent(
                        "${curBabyName}的疫苗提醒",
                        getEventDesc(remindTime, it, true),
                        it.vaccinateDate!!.let { time -> DateUtil.getCalendarRemindTimeMillis(time) },
                        0L
                    )
                )
            }
        }
        addCalendarEvents(context, allEvents)
    }
}
