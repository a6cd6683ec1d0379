// Stand-in for DateMode of the gzuliyujiang WheelPicker library, because that library is not
// served by Maven Central. The date wheel modes.
package com.github.gzuliyujiang.wheelpicker.annotation;

public final class DateMode {
    public static final int YEAR_MONTH_DAY = 0;

    private DateMode() {
    }
}
