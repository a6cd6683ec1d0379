/*
 * Builds and shows bottom-dialog pickers: two year-month-day date pickers and a reminder picker
 * that pairs days before vaccination with an hour of day. Each method inflates its own view
 * binding, styles the wheels with the primary color, a density-based indicator size, gray and
 * secondary text colors and the primary font, then hands the root view to
 * DialogUtil.showBottomDialog. On confirm, the listener reads the wheels' current selection and
 * passes it to the caller's callback; cancel does nothing. The two date pickers differ only in
 * their upper bound, today versus 2099-12-30. No state is shared between calls, since each call
 * builds its own lists, binding and listener.
 */
package blue.chengyou.vaccinebook.util

import android.content.Context
import android.view.LayoutInflater
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.databinding.LayoutDatepickerBinding
import blue.chengyou.vaccinebook.databinding.LayoutRemindTimePickerBinding
import blue.chengyou.vaccinebook.widget.dialog.BottomShowDialog
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

object DateTimePickerUtil {
    /**
     * Shows a year-month-day picker limited to dates from 2000-01-01 up to today, so no date after
     * today can be chosen; the chosen date reaches datePickerCallBack only when the user confirms.
     */
    fun showBirthdayDatePicker(
        mContext: Context,
        title: String?,
        defaultYear: Int,
        defaultMonth: Int,
        defaultDay: Int,
        datePickerCallBack: DatePickerCallBack
    ) {
        val binding = LayoutDatepickerBinding.inflate(LayoutInflater.from(mContext))
        val dateWheelLayout = binding.dateWheelLayout
        dateWheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
        val defaultDateEntity = DateEntity.today()
        // Each field is checked against its own range, not against the month's length; any failed
        // check, such as a year of 0 or a month of 13, makes the picker open on today instead.
        val dateEntity = if (defaultYear > 0 && 1 <= defaultMonth && defaultMonth < 13 && 1 <= defaultDay && defaultDay < 32) {
            DateEntity.target(defaultYear, defaultMonth, defaultDay)
        } else {
            defaultDateEntity
        }
        // The third argument is the initially selected date; the upper bound is computed at call
        // time, so it follows the device date.
        dateWheelLayout.setRange(DateEntity.target(2000, 1, 1), DateEntity.today(), dateEntity)
        dateWheelLayout.setIndicatorEnabled(true)
        dateWheelLayout.setIndicatorColor(mContext.getColor(R.color.primaryColor))
        dateWheelLayout.setIndicatorSize(DensityUtil.getScreenDensity(mContext))

        dateWheelLayout.setTextColor(mContext.getColor(R.color.gray_text))
        dateWheelLayout.setSelectedTextColor(mContext.getColor(R.color.secondTextColor))
        dateWheelLayout.setResetWhenLinkage(false)

        dateWheelLayout.yearWheelView.setTypeface(FontsUtil.getPrimaryFont())
        dateWheelLayout.monthWheelView.setTypeface(FontsUtil.getPrimaryFont())
        dateWheelLayout.dayWheelView.setTypeface(FontsUtil.getPrimaryFont())

        DialogUtil.showBottomDialog(
            mContext, binding.root, title,
            object : BottomShowDialog.BottomDialogListener {
                // Reads the wheels when confirm is pressed, so the values are whatever the user
                // left selected, not the defaults passed in.
                override fun onSureClick() {
                    datePickerCallBack.onSelected(
                        dateWheelLayout.selectedYear,
                        dateWheelLayout.selectedMonth,
                        dateWheelLayout.selectedDay
                    )
                }

                // Cancelling leaves the callback uncalled, so callers get no signal when the
                // dialog is closed this way.
                override fun onCancelClick() {
                }

            })
    }


    /**
     * Same setup as showBirthdayDatePicker except that the upper bound is the fixed date
     * 2099-12-30, so future dates can be selected.
     */
    fun showDatePicker(
        mContext: Context,
        title: String?,
        defaultYear: Int,
        defaultMonth: Int,
        defaultDay: Int,
        datePickerCallBack: DatePickerCallBack
    ) {
        val binding = LayoutDatepickerBinding.inflate(LayoutInflater.from(mContext))
        val dateWheelLayout = binding.dateWheelLayout
        dateWheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
        val defaultDateEntity = DateEntity.today()
        val dateEntity = if (defaultYear > 0 && 1 <= defaultMonth && defaultMonth < 13 && 1 <= defaultDay && defaultDay < 32) {
            DateEntity.target(defaultYear, defaultMonth, defaultDay)
        } else {
            defaultDateEntity
        }
        dateWheelLayout.setRange(DateEntity.target(2000, 1, 1), DateEntity.target(2099, 12, 30), dateEntity)
        dateWheelLayout.setIndicatorEnabled(true)
        dateWheelLayout.setIndicatorColor(mContext.getColor(R.color.primaryColor))
        dateWheelLayout.setIndicatorSize(DensityUtil.getScreenDensity(mContext))

        dateWheelLayout.setTextColor(mContext.getColor(R.color.gray_text))
        dateWheelLayout.setSelectedTextColor(mContext.getColor(R.color.secondTextColor))
        dateWheelLayout.setResetWhenLinkage(false)
        dateWheelLayout.yearWheelView.setTypeface(FontsUtil.getPrimaryFont())
        dateWheelLayout.monthWheelView.setTypeface(FontsUtil.getPrimaryFont())
        dateWheelLayout.dayWheelView.setTypeface(FontsUtil.getPrimaryFont())

        DialogUtil.showBottomDialog(
            mContext, binding.root, title,
            object : BottomShowDialog.BottomDialogListener {
                override fun onSureClick() {
                    datePickerCallBack.onSelected(
                        dateWheelLayout.selectedYear,
                        dateWheelLayout.selectedMonth,
                        dateWheelLayout.selectedDay
                    )
                }

                override fun onCancelClick() {
                }
            })
    }

    /**
     * Receives the year, month and day read from the date wheels on confirm.
     */
    interface DatePickerCallBack {
        fun onSelected(selectedYear: Int, selectedMonth: Int, selectedDay: Int)
    }

    fun showRemindTimePicker(
        mContext: Context,
        title: String?,
        defaultRemindDay: Int,
        defaultRemindTime: Int,
        timeRemindPickerCallBack: TimeRemindPickerCallBack

    ) {
        // defaultRemindDays and dayList are parallel lists, as are defaultRemindTimes and
        // timeList: wheel position i maps to both the number and its label.
        val defaultRemindDays = mutableListOf(3, 2, 1)
        val dayList = mutableListOf<String>()
        // Hours 8 through 22 inclusive, 15 entries.
        val defaultRemindTimes = (8..22).toMutableList()
        val timeList = mutableListOf<String>()

        for (day in defaultRemindDays) {
            if (day == 0) {
                dayList.add("接种当天")
            } else {
                // For example, day 2 gives the label 接种前2天.
                dayList.add("接种前" + day + "天")
            }
        }
        for (time in defaultRemindTimes) {
            // For example, hour 8 gives the label 8点.
            timeList.add(time.toString() + "点")
        }

        val binding = LayoutRemindTimePickerBinding.inflate(LayoutInflater.from(mContext))

        val optionDayWheelLayout = binding.optionDayWheelLayout
        optionDayWheelLayout.setData(dayList)
        optionDayWheelLayout.setIndicatorEnabled(true)
        optionDayWheelLayout.setIndicatorColor(mContext.getColor(R.color.primaryColor))
        optionDayWheelLayout.setIndicatorSize(DensityUtil.getScreenDensity(mContext))
        optionDayWheelLayout.setTextColor(mContext.getColor(R.color.gray_text))
        optionDayWheelLayout.setSelectedTextColor(mContext.getColor(R.color.secondTextColor))
        val size = defaultRemindDays.size
        // indexOf returns -1 for a value not in the list, such as a defaultRemindDay of 5; the
        // range check then falls back to position 0, which is 3 days.
        val remindDayPosition = defaultRemindDays.indexOf(defaultRemindDay)
        optionDayWheelLayout.setDefaultPosition(
            if (remindDayPosition in 0..<size) {
                defaultRemindDays.indexOf(defaultRemindDay)
            } else 0
        )
        optionDayWheelLayout.wheelView.setTypeface(FontsUtil.getPrimaryFont())

        val optionTimeWheelLayout = binding.optionTimeWheelLayout
        optionTimeWheelLayout.setData(timeList)
        optionTimeWheelLayout.setIndicatorEnabled(true)
        optionTimeWheelLayout.setIndicatorColor(mContext.getColor(R.color.primaryColor))
        optionTimeWheelLayout.setIndicatorSize(DensityUtil.getScreenDensity(mContext))
        optionTimeWheelLayout.setTextColor(mContext.getColor(R.color.gray_text))
        optionTimeWheelLayout.setSelectedTextColor(mContext.getColor(R.color.secondTextColor))
        val timeSize = defaultRemindTimes.size
        // Same fallback: an hour outside 8..22, such as 23, gives -1, so the wheel starts on
        // position 0, hour 8.
        val timePosition = defaultRemindTimes.indexOf(defaultRemindTime)
        optionTimeWheelLayout.setDefaultPosition(
            if (timePosition in 0..<timeSize) {
                defaultRemindTimes.indexOf(defaultRemindTime)
            } else 0
        )
        optionTimeWheelLayout.wheelView.setTypeface(FontsUtil.getPrimaryFont())

        DialogUtil.showBottomDialog(
            mContext, binding.root, title,
            object : BottomShowDialog.BottomDialogListener {
                // The current positions index the parallel lists, so the numeric day and hour and
                // the combined label always match; for example, positions 2 and 0 give 1, 8 and
                // 接种前1天8点.
                override fun onSureClick() {
                    timeRemindPickerCallBack.onSelected(
                        defaultRemindDays[optionDayWheelLayout.wheelView.currentPosition],
                        defaultRemindTimes[optionTimeWheelLayout.wheelView.currentPosition],
                        dayList[optionDayWheelLayout.wheelView.currentPosition] + timeList[optionTimeWheelLayout.wheelView.currentPosition]
                    )
                }

                override fun onCancelClick() {
                }
            })
    }

    /**
     * Receives the days before vaccination, the hour, and the two wheel labels joined into one
     * text.
     */
    interface TimeRemindPickerCallBack {
        fun onSelected(
            selectedDay: Int,
            selectedHour: Int,
            showText: String
        )
    }

}
