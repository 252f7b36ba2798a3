package com.kaelli.niceratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for NiceRatingBar (com.kaelli.niceratingbar), which is not served. Draws five stars in
 * a row, as many filled as the rating; a tap sets the rating to the star under the touch (its x)
 * and tells the OnRatingChangedListener.
 */
public class NiceRatingBar extends View {
    private static final int STARS = 5;
    private static final int FILLED = 0xFFFFB400;
    private static final int EMPTY = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangedListener onRatingChangedListener;

    /**
     * The attrs go only to View, and no rating attributes are read, so layout XML cannot set the
     * star count, star images or starting rating as it can with the library.
     */
    public NiceRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        onRatingChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (24 * getResources().getDisplayMetrics().density);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        int width = resolveSize(height * STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float starSize() {
        return (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / STARS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(starSize(), getHeight());
        for (int i = 0; i < STARS; i++) {
            float cx = getPaddingLeft() + starSize() * (i + 0.5f);
            float cy = getHeight() / 2f;
            star.reset();
            // five outer and five inner points, starting at the top
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float radius = p % 2 == 0 ? size * 0.45f : size * 0.18f;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy + (float) (radius * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < rating ? FILLED : EMPTY);
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float size = starSize();
            int stars = size <= 0 ? STARS : (int) ((event.getX() - getPaddingLeft()) / size) + 1;
            // Ratings here are whole stars only, unlike the library, which also shows half stars;
            // with a content width of 240 px each star is 48 px wide, so a tap at x = 100 gives
            // 100 / 48 = 2, plus 1, which is 3 stars.
            rating = Math.max(1, Math.min(STARS, stars));
            invalidate();
            if (onRatingChangedListener != null) {
                onRatingChangedListener.onRatingChanged(rating);
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
