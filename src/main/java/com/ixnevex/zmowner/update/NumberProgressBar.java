/*
 * Draws a thin horizontal bar split into a filled part, the percentage text and an unfilled part,
 * all on one centred line. setMax and setProgress store the values and invalidate; onDraw derives
 * every position from them, the view's padding and the screen density. The text sits where the
 * filled part ends and moves right as progress grows.
 */
package com.ixnevex.zmowner.update;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar with the percentage written at the end of the filled part.
 */
public class NumberProgressBar extends View {
    /**
     * Never zero or negative, because setMax ignores such values; onDraw divides by it twice.
     */
    private int max = 100;
    private int progress;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Turns the dp sizes used for text, gap and bar height into pixels.
     */
    private final float density;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        reachedPaint.setColor(Color.parseColor("#3E7BFA"));
        unreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setColor(Color.parseColor("#3E7BFA"));
        textPaint.setTextSize(10 * density);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..max, so the filled part never runs past the space kept for the text.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer percentage that is rounded down, e.g. progress 37 of max 200 gives 3700 / 200 =
        // 18, shown as "18%".
        String text = progress * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float gap = 3 * density;
        float barHeight = 2 * density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float cy = getHeight() / 2f;
        float start = getPaddingLeft();
        // Only the width left after the text and its two gaps is scaled, so at full progress the
        // text still fits. For example, width 300, text 20 and gaps 6 give 300 − 20 − 12 = 268 ×
        // progress / max.
        float reachedEnd = start + (width - textWidth - 2 * gap) * progress / max;
        if (progress > 0) {
            canvas.drawRect(start, cy - barHeight / 2, reachedEnd, cy + barHeight / 2, reachedPaint);
        }
        // At zero there is no filled part, so the text starts at the left padding.
        float textStart = progress > 0 ? reachedEnd + gap : start;
        canvas.drawText(text, textStart, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + gap;
        float end = getWidth() - getPaddingRight();
        // The unfilled part is skipped when the text already reaches the right edge.
        if (unreachedStart < end) {
            canvas.drawRect(unreachedStart, cy - barHeight / 2, end, cy + barHeight / 2, unreachedPaint);
        }
    }
}
