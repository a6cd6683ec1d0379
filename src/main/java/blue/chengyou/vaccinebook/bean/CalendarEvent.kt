package blue.chengyou.vaccinebook.bean

import java.io.Serializable

/**
 * 往日历添加提醒
 *
 * @param eventTitle          提醒标题
 * @param eventDesc           提醒描述
 * @param eventTime           提醒时间戳
 * @param eventPreviousMinutes 提前时间
 */
data class CalendarEvent(
    var eventTitle: String,
    var eventDesc: String,
    var eventTime: Long,
    var eventPreviousMinutes: Long
): Serializable
