/*
 * Paints a line chart inside fixed dp margins. It draws grid lines with their values up the left
 * side, evenly spaced labels along the bottom, and for each series a polyline with optional dots
 * and value texts. Values map to y in the range 0..maxValue, and indexes map to evenly spaced x
 * slots. Only setItems invalidates, so the other setters should be called before it or followed by
 * a redraw.
 */
package com.ixnevex.zmowner.widget.chartLine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart: horizontal grid lines from 0 to maxValue every span, one x slot per horizontal
 * item, and one polyline per ChartLineItem.
 */
public class MyChartLineView extends View {
    /**
     * Top of the y scale; values above it are drawn at the top line.
     */
    private int maxValue = 15;
    /**
     * Distance between grid lines; zero or less draws only the 0 line and the maxValue line.
     */
    private int span = 3;
    /**
     * One x slot per entry; a null or empty entry keeps its slot but shows no label.
     */
    private List<String> horiItems = new ArrayList<>();
    private List<ChartLineItem> items = new ArrayList<>();

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public MyChartLineView(Context context) {
        this(context, null);
    }

    public MyChartLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        gridPaint.setColor(Color.parseColor("#E5E5E5"));
        gridPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * density);
        linePaint.setStrokeWidth(2 * density);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public void setHoriItems(List<String> horiItems) {
        this.horiItems = horiItems;
    }

    public void setItems(List<ChartLineItem> items) {
        this.items = items;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The left margin leaves room for the y labels, and the bottom margin leaves room for the
        // x labels.
        float left = 28 * density;
        float top = 12 * density;
        float right = getWidth() - 12 * density;
        float bottom = getHeight() - 20 * density;
        // Nothing is drawn when the view is too small for its margins or the scale is empty, which
        // also keeps yOf from dividing by zero.
        if (right <= left || bottom <= top || maxValue <= 0) {
            return;
        }
        float textHeight = textPaint.getTextSize();

        // y axis: a grid line and its value every span, from 0 up to maxValue
        int step = span > 0 ? span : maxValue;
        // With maxValue 15 and span 3, lines are drawn at 0, 3, 6, 9, 12 and 15; with span 4 the
        // top line is 12 and no line is drawn at 15.
        for (int v = 0; v <= maxValue; v += step) {
            float y = yOf(v, top, bottom);
            canvas.drawLine(left, y, right, y, gridPaint);
            // Moving down by a third of the text size roughly centres the number on its grid line.
            canvas.drawText(String.valueOf(v), 2 * density, y + textHeight / 3, textPaint);
        }

        int slots = horiItems.size();
        for (int i = 0; i < slots; i++) {
            String label = horiItems.get(i);
            if (label != null && !label.isEmpty()) {
                canvas.drawText(label, xOf(i, slots, left, right) - textPaint.measureText(label) / 2,
                        bottom + textHeight + 4 * density, textPaint);
            }
        }

        for (ChartLineItem item : items) {
            List<Integer> values = item.getValues();
            if (values == null || values.isEmpty()) {
                continue;
            }
            // Spacing uses the larger of the label count and the value count. With 7 labels and 5
            // values, the line stops at the fifth slot; with more values than labels, the points
            // are packed closer.
            int n = Math.max(slots, values.size());
            int color = ContextCompat.getColor(getContext(), item.getColorRes());
            linePaint.setColor(color);
            // The same paint strokes the line, then fills the dots, so the style is set before
            // each use.
            linePaint.setStyle(Paint.Style.STROKE);
            Path path = new Path();
            for (int i = 0; i < values.size(); i++) {
                float x = xOf(i, n, left, right);
                float y = yOf(values.get(i), top, bottom);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < values.size(); i++) {
                float x = xOf(i, n, left, right);
                float y = yOf(values.get(i), top, bottom);
                if (item.isShowPoint()) {
                    canvas.drawCircle(x, y, 3 * density, linePaint);
                }
                if (item.isShowValue()) {
                    String text = String.valueOf(values.get(i));
                    canvas.drawText(text, x - textPaint.measureText(text) / 2, y - 5 * density, textPaint);
                }
            }
        }
    }

    private float yOf(int value, float top, float bottom) {
        // Clamps the value to 0..maxValue first. With top 12, bottom 212 and maxValue 15, a value
        // of 6 lands at 212 − 200 × 6 / 15 = 132.
        float v = Math.min(Math.max(value, 0), maxValue);
        return bottom - (bottom - top) * v / maxValue;
    }

    private float xOf(int index, int count, float left, float right) {
        // A single slot sits at the left edge, which also avoids dividing by zero.
        if (count <= 1) {
            return left;
        }
        // Spreads indexes from left to right inclusive, e.g. 5 slots over 0..400 put x at 0, 100,
        // 200, 300, 400.
        return left + (right - left) * index / (count - 1);
    }
}
