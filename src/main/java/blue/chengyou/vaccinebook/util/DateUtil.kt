/*
 * Turns a baby's birth date, passed in or read from MyApplication.currentBaby, into month ages,
 * future dates and Chinese display strings. It also converts between yyyy-MM-dd text, Chinese date
 * text, weekday names and epoch milliseconds. Every formatter and calendar is pinned to GMT+8, so
 * "today" from getDateYMD and any parsed date fall on the same calendar days. The age methods
 * compare against today parsed back to midnight, walking month by month or day by day from the
 * birthday until they pass it. Each call builds its own formatter and calendar, so no state is
 * shared between calls.
 */
package blue.chengyou.vaccinebook.util

import blue.chengyou.vaccinebook.base.MyApplication
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 日期计算相关工具类
 */
object DateUtil {

    /**
     * The same pattern both produces today's string and parses stored dates, so both sides compare
     * as midnight GMT+8.
     */
    private const val formatYMD = "yyyy-MM-dd"

    private const val formatYMDHMS = "yyyy-MM-dd HH:mm:ss"

    /**
     * 通过宝宝月龄转具体的UI展示天数
     * @param month
     * @return xx月龄 or xx周岁xx个月
     */
    fun getTitleByMonth(month: Int): String {
        // Under 24 the age stays in months; from 24 it switches to years plus any remainder: 18
        // gives 18月龄, 24 gives 2周岁, and 30 gives 2周岁6个月.
        return when {
            month == 0 -> "出生"
            month in 1..23 -> "${month}月龄"
            else -> {
                val rMonth = month % 12
                val monthTitle = if (rMonth > 0) "${rMonth}个月" else ""
                "${month / 12}周岁$monthTitle"
            }
        }
    }

    /**
     * 获取当前时间距离宝宝出生日期月龄
     * @return 宝宝月龄
     */
    fun getBabyMonth(): Int {
        // set(y, m, d) only replaces date fields, so the birthday keeps the current time of day.
        // Without a current baby the calendar stays at now, today's midnight is not after it, and
        // the result is 0.
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8")
        MyApplication.currentBaby?.let { baby ->
            calendar.set(
                baby.birthdayYear,
                baby.birthdayMonth - 1,
                baby.birthdayDay
            )
        }
        val format = SimpleDateFormat(formatYMD).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }
        // Today is taken from a GMT+8 date string, so it is midnight of today rather than the
        // current instant.
        val today = format.parse(getDateYMD()) ?: return 0
        var dateIndex = calendar.time
        val birthday = calendar.time
        var count = 0
        while (today.after(dateIndex)) {
            // Each step counts from the birthday itself, so a day clamped in a short month (the
            // 31st to the 28th) does not carry over to the later months.
            calendar.time = birthday
            calendar.add(Calendar.MONTH, count + 1)
            dateIndex = calendar.time
            count++
        }
        // The loop stops after the first step that is not before today, so one is taken off.
        // Example: born on the 15th and today is the 20th three months on. Steps 1 to 3 fall
        // before today and step 4 does not, so count ends at 4 and 3 is returned.
        return if (count > 0) count - 1 else 0
    }

    /**
     * 获取当前时间距离宝宝出生日期月龄
     * @param year 宝宝出生日期，年
     * @param month 宝宝出生日期，月
     * @param day 宝宝出生日期，日
     * @return 宝宝月龄
     */
    @Throws(ParseException::class)
    fun getBabyMonth(year: Int?, month: Int?, day: Int?): Int {
        // Any missing part gives age 0 rather than an exception.
        if (year == null || month == null || day == null) {
            return 0
        }
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8")
        // Callers pass a 1-based month, while Calendar months are 0-based.
        calendar.set(year, month - 1, day)
        val format = SimpleDateFormat(formatYMD).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }
        val today = format.parse(getDateYMD()) ?: return 0
        var dateIndex = calendar.time
        val birthday = calendar.time
        var count = 0
        while (today.after(dateIndex)) {
            calendar.time = birthday
            calendar.add(Calendar.MONTH, count + 1)
            dateIndex = calendar.time
            count++
        }
        // This uses the same counting as the no-argument overload, including the minus-one
        // correction.
        return if (count > 0) count - 1 else 0
    }

    /**
     * 通过宝宝生日计算出向后推是月数和天数时的日期
     * @param addMonth 增加的月数
     * @param addDay 增加的天数
     * @return 计算后的年月日
     */
    fun getFutureDateString(addMonth: Int, addDay: Int): String {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8")
        MyApplication.currentBaby?.let { baby ->
            calendar.set(
                baby.birthdayYear,
                baby.birthdayMonth - 1,
                baby.birthdayDay
            )
        }
        // The day offset is applied after the months, so a month-end clamp happens first. With
        // addMonth 30 and addDay 7, this adds 2 years, then 6 months, then 7 days. Without a
        // current baby, the base is the current date.
        calendar.add(Calendar.YEAR, addMonth / 12)
        calendar.add(Calendar.MONTH, addMonth % 12)
        calendar.add(Calendar.DAY_OF_MONTH, addDay)
        // Month and day come back 1-based and are zero-padded by getDateString.
        return getDateString(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * 通过宝宝生日计算出向后推是月数和天数时的日期，返回具体年月日
     * @param addMonth 增加的月数
     * @param addDay 增加的天数
     * @return 计算后的年月日
     */
    fun getFutureDateInt(addMonth: Int, addDay: Int): Triple<Int, Int, Int> {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8")
        MyApplication.currentBaby?.let { baby ->
            calendar.set(
                baby.birthdayYear,
                baby.birthdayMonth - 1,
                baby.birthdayDay
            )
        }
        // This uses the same arithmetic as getFutureDateString, but returns numbers with a 1-based
        // month.
        calendar.add(Calendar.YEAR, addMonth / 12)
        calendar.add(Calendar.MONTH, addMonth % 12)
        calendar.add(Calendar.DAY_OF_MONTH, addDay)
        return Triple(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * 通过宝宝年月日获取宝宝的生日展示时间 xx个月xx天
     * @param year 宝宝出生日期，年
     * @param month 宝宝出生日期，月
     * @param day 宝宝出生日期，日
     * @return xx个月xx天 or 新生儿
     */
    fun getBirthdayShowString(year: Int?, month: Int?, day: Int?): String {
        if (year == null || month == null || day == null) {
            return ""
        }
        // The whole months come from getBabyMonth; the rest of this method counts the leftover
        // days since the last monthly step.
        val monthLoc = getBabyMonth(year, month, day)
        //计算出日期天数
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8")
        calendar.set(year, month - 1, day)
        // One add of monthLoc from the birthday reproduces getBabyMonth's last step, including any
        // month-end clamp.
        calendar.add(Calendar.MONTH, monthLoc)
        val format = SimpleDateFormat(formatYMD).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }
        val today = format.parse(getDateYMD()) ?: return ""
        var days = 0
        // The round trip through Long.getDateYMD and parse drops the time of day, so the loop
        // below counts whole days from midnight.
        var dateIndex = format.parse(calendar.time.time.getDateYMD()) ?: return ""
        // This adds one day per pass and stops on reaching today, so days stays 0 when today is
        // the monthly step date.
        while (dateIndex.before(today)) {
            calendar.time = dateIndex
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            dateIndex = calendar.time
            days++
        }
        // A day count of 0 shows 新生儿 as the day part, even after whole months.
        val dayStr = if (days > 0) "${days}天" else "新生儿"

        // Only ages over 12 months use years: 14 gives 1岁2个月, while exactly 12 stays 12个月.
        return if (monthLoc > 12) {
            "${monthLoc / 12}岁${monthLoc % 12}个月$dayStr"
        } else {
            if (monthLoc > 0) "${monthLoc}个月$dayStr" else dayStr
        }
    }

    /**
     * 通过年月日转换转中文日期
     * @param year 宝宝出生日期，年
     * @param month 宝宝出生日期，月
     * @param day 宝宝出生日期，日
     * @return 年月日
     */
    fun getDateString(year: Int, month: Int, day: Int): String {
        // Month and day are padded to two digits; the year is not padded.
        return StringBuilder()
            .append(year)
            .append("年")
            .append(if (month < 10) "0$month" else "$month")
            .append("月")
            .append(if (day < 10) "0$day" else "$day")
            .append("日")
            .toString()
    }

    /**
     * 通过年月日转YYYY-MM-dd格式字符串
     * @param year 宝宝出生日期，年
     * @param month 宝宝出生日期，月
     * @param day 宝宝出生日期，日
     * @return YYYY-MM-dd
     */
    fun getFormatYMDString(year: Int?, month: Int?, day: Int?): String {
        if (year == null || month == null || day == null) {
            return ""
        }
        // This uses the same two-digit padding: year y, month 3, day 5 gives "y-03-05".
        val monthString = if (month < 10) "0$month" else "$month"
        val dayString = if (day < 10) "0$day" else "$day"
        return "$year-${monthString}-${dayString}"
    }

    /**
     * YYYY-MM-dd格式字符串转中文时间
     * @param dateString YYYY-MM-dd格式字符串
     * @return xxxx年xx月xx日
     */
    fun convertYMDToCNString(dateString: String?): String {
        dateString ?: return ""
        // Both formatters use GMT+8, so reformatting never shifts the day.
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val format = SimpleDateFormat(formatYMD).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
        return try {
            // A parse failure is caught and yields an empty string.
            dateFormat.format(format.parse(dateString) ?: return "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 通过YYYY-MM-dd格式字符串获取对应的年月日Int对象
     * @param dateString YYYY-MM-dd格式字符串
     * @return Triple（xxxx，xx，xx）
     */
    fun getYMDValue(dateString: String?): Triple<Int, Int, Int> {
        // A zero Triple is the sentinel both for null input and for a parse failure below.
        dateString ?: return Triple(0, 0, 0)
        val format = SimpleDateFormat(formatYMD).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        return try {
            // The calendar is in the formatter's zone, so the fields read back match the string.
            calendar.time = format.parse(dateString) ?: return Triple(0, 0, 0)
            Triple(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Triple(0, 0, 0)
        }
    }

    /**
     * 通过YYYY-MM-dd格式字符串计算出对应的具体星期
     * @param dateString YYYY-MM-dd格式字符串
     * @return 周二
     */
    fun getYMDWeek(dateString: String?): String {
        dateString ?: return ""
        val format = SimpleDateFormat(formatYMD).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        return try {
            calendar.time = format.parse(dateString) ?: return ""
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; subtracting 1 maps Sunday to
            // 0.
            when (calendar.get(Calendar.DAY_OF_WEEK) - 1) {
                0 -> "周日"
                1 -> "周一"
                2 -> "周二"
                3 -> "周三"
                4 -> "周四"
                5 -> "周五"
                6 -> "周六"
                else -> ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 通过YYYY-MM-dd格式时间获取距离1970年的毫秒数
     * @param dateString YYYY-MM-dd格式字符串
     * @return Long 毫秒数
     */
    fun getTimeMillis(dateString: String?): Long {
        // Input that StringUtil.isEmpty rejects returns 0, as does any parse failure below.
        if (StringUtil.isEmpty(dateString)) {
            return 0
        }
        val format = SimpleDateFormat(formatYMD).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }
        return try {
            // The result is midnight GMT+8 of that day, which is 16:00 UTC on the previous day.
            format.parse(dateString)!!.time
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 获取宝宝信息设置提醒时的准确时间
     * @param dateString YYYY-MM-dd格式的年月日字符串
     * @return 距离1970年距离毫秒数
     */
    fun getCalendarRemindTimeMillis(dateString: String): Long {
        val format = SimpleDateFormat(formatYMDHMS).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }
        return try {
            // Appending 08:00:00 fixes the reminder at 8 a.m. GMT+8 on the given day; malformed
            // input gives 0.
            format.parse(dateString + " 08:00:00")!!.time
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 通过YYYY-MM-dd格式时间获取距离今日的天数
     * @param dateString YYYY-MM-dd格式字符串
     * @return Int 天数
     */
    fun getDayGapByToday(dateString: String): Int {
        val format = SimpleDateFormat(formatYMD).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }
        return try {
            // The result is -1 for a past date or unparseable input, 0 for today, and otherwise
            // the number of days ahead (three days ahead gives 3). It is found by stepping one day
            // at a time.
            val setDate = format.parse(dateString) ?: return -1
            var dateIndex = format.parse(getDateYMD()) ?: return -1
            if (dateIndex.after(setDate)) {
                return -1
            }
            //遍历计算天数
            var days = 0
            while (dateIndex.before(setDate)) {
                // A fresh GMT+8 calendar advances one day per pass, so the loop runs once per day
                // of the gap.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
                calendar.time = dateIndex
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                dateIndex = calendar.time
                days++
            }
            days
        } catch (e: ParseException) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * 获取当前日期 yyyy-MM-dd格式
     */
    fun getDateYMD(): String {
        // The date is formatted in GMT+8 regardless of the device's zone.
        return System.currentTimeMillis().getDateYMD()
    }

    /**
     * 获取当前时刻的日期及时间 yyyy-MM-dd HH:mi:ss格式
     */
    fun getDateYMDHMS(): String {
        return System.currentTimeMillis().getDateYMDHMS()
    }

    /**
     * 将毫秒时间戳转为日期 yyyy-MM-dd格式
     */
    fun Long.getDateYMD(): String {
        // If formatting throws, the fallback formats the current time instead of the given value.
        val dateFormat = SimpleDateFormat(formatYMD).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }
        return try {
            dateFormat.format(this)
        } catch (e: Exception) {
            dateFormat.format(System.currentTimeMillis())
        }
    }

    /**
     * 将毫秒时间戳转为日期及时间 yyyy-MM-dd HH:mi:ss格式
     */
    fun Long.getDateYMDHMS(): String {
        // This has the same fallback as getDateYMD, with the date-and-time pattern.
        val dateFormat = SimpleDateFormat(formatYMDHMS).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }
        return try {
            dateFormat.format(this)
        } catch (e: Exception) {
            dateFormat.format(System.currentTimeMillis())
        }
    }

    /**
     * 通过年月日转YYYY-MM-dd HH:mm:ss格式距离1970年的毫秒数
     * @param dateString YYYY-MM-dd HH:mm:ss格式的年月日字符串
     * @return 距离1970年距离毫秒数
     */
    fun getTimeMillisByDateString(dateString: String?): Long {
        // Input must carry a time part in the form yyyy-MM-dd HH:mm:ss; anything else yields 0.
        if (StringUtil.isEmpty(dateString)) {
            return 0
        }
        val format = SimpleDateFormat(formatYMDHMS).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }
        return try {
            format.parse(dateString!!)!!.time
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 转换分钟数
     * @param preDay 提前多少天提醒
     * @param preHour 每天早上几点提醒
     * @return 转换后的时间跨度，单位为分钟
     */
    fun getTimeMinGap(preDay: Int, preHour: Int): Long {
        // The result is (preDay - 1) whole days, plus (24 - preHour) hours, plus 480 minutes.
        // Counted back from 08:00 on the target day, this lands at preHour o'clock preDay days
        // earlier. For example, preDay 2 and preHour 20 give 2160 minutes, which is 36 hours
        // before 08:00, or 20:00 two days before.
        return if (preDay == 0) {
            0
        } else {
            (((preDay - 1) * 24 * 60 + (24 - preHour) * 60) + 480).toLong()
        }
    }
}
