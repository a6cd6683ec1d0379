// Stand-in for DateWheelLayout of the gzuliyujiang WheelPicker library, because that library is
// not served by Maven Central. Year, month and day wheels side by side; the months and days on
// offer follow the chosen year and month within the range given to setRange.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private DateEntity start = DateEntity.target(2000, 1, 1);
    private DateEntity end = DateEntity.today();
    private int year = start.getYear();
    private int month = 1;
    private int day = 1;
    private int dateMode;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheelView = addWheel(context, "年");
        monthWheelView = addWheel(context, "月");
        dayWheelView = addWheel(context, "日");
        yearWheelView.onChangedListener = (view, position) -> {
            year = start.getYear() + position;
            if (resetWhenLinkage) {
                month = 1;
                day = 1;
            }
            fill();
        };
        monthWheelView.onChangedListener = (view, position) -> {
            month = firstMonth() + position;
            if (resetWhenLinkage) {
                day = 1;
            }
            fill();
        };
        dayWheelView.onChangedListener = (view, position) -> day = firstDay() + position;
        fill();
    }

    private WheelView addWheel(Context context, String label) {
        WheelView wheelView = new WheelView(context);
        wheelView.setLabel(label);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheelView;
    }

    public void setDateMode(int dateMode) {
        // The mode is only stored in this stub, so all three wheels always show. The library
        // instead hides the day or the year wheel for its year-month and month-day modes.
        this.dateMode = dateMode;
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        this.start = start;
        this.end = end;
        year = defaultValue.getYear();
        month = defaultValue.getMonth();
        day = defaultValue.getDay();
        fill();
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public WheelView getYearWheelView() {
        return yearWheelView;
    }

    public WheelView getMonthWheelView() {
        return monthWheelView;
    }

    public WheelView getDayWheelView() {
        return dayWheelView;
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView wheelView : wheels()) {
            wheelView.setIndicatorEnabled(enabled);
        }
    }

    public void setIndicatorColor(int color) {
        for (WheelView wheelView : wheels()) {
            wheelView.setIndicatorColor(color);
        }
    }

    public void setIndicatorSize(float size) {
        for (WheelView wheelView : wheels()) {
            wheelView.setIndicatorSize(size);
        }
    }

    public void setTextColor(int color) {
        for (WheelView wheelView : wheels()) {
            wheelView.setTextColor(color);
        }
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheelView : wheels()) {
            wheelView.setSelectedTextColor(color);
        }
    }

    private WheelView[] wheels() {
        return new WheelView[]{yearWheelView, monthWheelView, dayWheelView};
    }

    private int firstMonth() {
        return year == start.getYear() ? start.getMonth() : 1;
    }

    private int lastMonth() {
        return year == end.getYear() ? end.getMonth() : 12;
    }

    private int firstDay() {
        return year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
    }

    private int lastDay() {
        if (year == end.getYear() && month == end.getMonth()) {
            return end.getDay();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Clamps the chosen date into the range and refills the three wheels around it. */
    private void fill() {
        year = Math.max(start.getYear(), Math.min(year, end.getYear()));
        month = Math.max(firstMonth(), Math.min(month, lastMonth()));
        day = Math.max(firstDay(), Math.min(day, lastDay()));
        setWheel(yearWheelView, start.getYear(), end.getYear(), year);
        setWheel(monthWheelView, firstMonth(), lastMonth(), month);
        setWheel(dayWheelView, firstDay(), lastDay(), day);
    }

    private static void setWheel(WheelView wheelView, int first, int last, int value) {
        List<Integer> items = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            items.add(i);
        }
        wheelView.setData(items);
        wheelView.setDefaultPosition(value - first);
    }
}
