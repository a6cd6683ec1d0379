// Stand-in for OptionWheelLayout of the gzuliyujiang WheelPicker library, because that library is
// not served by Maven Central. One WheelView over the given options.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Holds only the wheel: this stub has no label view and reads no style attributes from attrs,
 * unlike the library's OptionWheelLayout.
 */
public class OptionWheelLayout extends LinearLayout {
    private final WheelView wheelView;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setData(List<?> data) {
        wheelView.setData(data);
    }

    public void setDefaultPosition(int position) {
        wheelView.setDefaultPosition(position);
    }

    public void setIndicatorEnabled(boolean enabled) {
        wheelView.setIndicatorEnabled(enabled);
    }

    public void setIndicatorColor(int color) {
        wheelView.setIndicatorColor(color);
    }

    public void setIndicatorSize(float size) {
        wheelView.setIndicatorSize(size);
    }

    public void setTextColor(int color) {
        wheelView.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        wheelView.setSelectedTextColor(color);
    }
}
