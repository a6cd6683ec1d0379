// Stand-in for WheelView of the gzuliyujiang WheelPicker library, because that library is not
// served by Maven Central. A column of three rows: the item above, the current item and the item
// below; tapping the row above or below moves the current position by one.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Here the wheel is three TextViews, and the position moves one step only when the row above or
 * below is tapped; the library's WheelView is a single drawn View that the user scrolls by
 * dragging or flinging.
 */
public class WheelView extends LinearLayout {
    /** Told after the user moves the wheel. */
    interface OnChangedListener {
        void onChanged(WheelView view, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private final TextView[] rows = new TextView[3];
    private final Paint indicatorPaint = new Paint();
    private int position;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private boolean indicatorEnabled;
    private String label = "";
    OnChangedListener onChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        int rowHeight = (int) (44 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new TextView(context);
            rows[i].setGravity(Gravity.CENTER);
            rows[i].setTextSize(i == 1 ? 18 : 15);
            addView(rows[i], new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
        rows[0].setOnClickListener(v -> moveTo(position - 1));
        rows[2].setOnClickListener(v -> moveTo(position + 1));
        indicatorPaint.setStrokeWidth(1);
        refresh();
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        position = Math.max(0, Math.min(position, data.size() - 1));
        refresh();
    }

    public void setDefaultPosition(int position) {
        this.position = position;
        refresh();
    }

    public int getCurrentPosition() {
        return position;
    }

    void setLabel(String label) {
        this.label = label;
        refresh();
    }

    public void setTypeface(Typeface typeface) {
        for (TextView row : rows) {
            row.setTypeface(typeface);
        }
    }

    public void setTextColor(int color) {
        textColor = color;
        refresh();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        refresh();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorSize(float size) {
        indicatorPaint.setStrokeWidth(size);
        invalidate();
    }

    private void moveTo(int newPosition) {
        if (newPosition < 0 || newPosition >= data.size()) {
            return;
        }
        position = newPosition;
        refresh();
        if (onChangedListener != null) {
            onChangedListener.onChanged(this, position);
        }
    }

    private void refresh() {
        for (int i = 0; i < rows.length; i++) {
            int index = position - 1 + i;
            rows[i].setText(index >= 0 && index < data.size() ? data.get(index) + label : "");
            rows[i].setTextColor(i == 1 ? selectedTextColor : textColor);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicatorEnabled) {
            canvas.drawLine(0, rows[1].getTop(), getWidth(), rows[1].getTop(), indicatorPaint);
            canvas.drawLine(0, rows[1].getBottom(), getWidth(), rows[1].getBottom(), indicatorPaint);
        }
    }
}
