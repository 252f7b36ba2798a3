/*
 * Lays the first child out at the row's width and the other children side by side beyond its right
 * edge, then reveals them by scrolling the whole row horizontally. onMeasure sums the menu widths
 * into menuWidth, and that sum bounds every scroll. onInterceptTouchEvent and onTouchEvent share
 * the down position and the dragging flag. Once a horizontal move passes the touch slop, the row
 * takes the gesture, follows the finger and snaps open or shut on release through a short
 * animator.
 */
package com.ixnevex.zmowner.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose other children form a menu on its right,
 * revealed by swiping the row to the left. Taps on the children still reach them; a tap on the
 * content of an open row closes it.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Distance in pixels a finger must travel before a move counts as a swipe and not a tap.
     */
    private final int touchSlop;
    private boolean swipeEnable = true;
    /**
     * True from the moment a swipe is recognised until the finger lifts or the gesture is
     * cancelled.
     */
    private boolean dragging;
    private float downX;
    private float downY;
    /**
     * Last x seen while dragging; each move scrolls by the difference from it.
     */
    private float lastX;
    /**
     * Summed width, with margins, of the visible menu children at the last measure; it is the
     * largest allowed scroll.
     */
    private int menuWidth;
    /**
     * The running open/close animation, if any; any new touch or scroll cancels it.
     */
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        // Turning swipe off also closes an open row at once, without animation.
        if (!swipeEnable) {
            cancelAnimation();
            scrollTo(0, 0);
        }
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    public boolean isExpand() {
        // True for a partly open row too, e.g. while it is being dragged.
        return getScrollX() > 0;
    }

    public void smoothExpand() {
        // Uses menuWidth from the last measure, so before the first measure it animates to 0.
        smoothScrollTo(menuWidth);
    }

    public void smoothClose() {
        smoothScrollTo(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children there is nothing to size against, so the default measure is used.
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams clp = (MarginLayoutParams) content.getLayoutParams();
        int width = resolveSize(content.getMeasuredWidth() + clp.leftMargin + clp.rightMargin
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int contentHeight = content.getMeasuredHeight() + clp.topMargin + clp.bottomMargin;
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // Reset before summing, since measure runs many times.
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            // A fixed width is used as given; match_parent or wrap_content may take up to the
            // row's width.
            int childWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            // Every menu is forced to the content's height minus its own vertical margins, so
            // buttons fill the row's height.
            int childHeightSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, contentHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
            menu.measure(childWidthSpec, childHeightSpec);
            menuWidth += menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int top = getPaddingTop();
        // Children are placed left to right; the content fills the visible width and each menu
        // starts where the last child ended, off screen to the right.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin;
            child.layout(left, top + lp.topMargin, left + child.getMeasuredWidth(),
                    top + lp.topMargin + child.getMeasuredHeight());
            x = left + child.getMeasuredWidth() + lp.rightMargin;
        }
        // If the menus shrank, the current scroll is cut back so no empty space shows beyond the
        // last menu.
        if (getScrollX() > menuWidth) {
            scrollTo(menuWidth, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Records the start of every gesture here, since a child may take the down and
            // onTouchEvent would then never see it.
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                dragging = false;
                downX = lastX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Taking over a horizontal swipe sends the child a cancel and routes the rest of
                // the gesture to onTouchEvent.
                if (startDragIfSwiped(ev)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the visible content of an open row closes the row instead of clicking
                if (isExpand() && ev.getX() < getWidth() - getScrollX()
                        && Math.abs(ev.getX() - downX) < touchSlop) {
                    smoothClose();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                dragging = false;
                downX = lastX = ev.getX();
                downY = ev.getY();
                // Lets the base view track press and click state for the row itself; returning
                // true keeps the gesture coming here.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startDragIfSwiped(ev)) {
                    // the press turned into a swipe: it is no click
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // Moving the finger left raises the scroll, e.g. scrollX 50, lastX 200, new x
                    // 180 gives 70, then clamped to 0..menuWidth.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, menuWidth)), 0);
                    lastX = ev.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Snaps by the halfway point, e.g. with menuWidth 160 a scroll of 90 opens the
                    // row and a scroll of 80 closes it.
                    if (getScrollX() > menuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean startDragIfSwiped(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // Needs swiping to be enabled, at least one menu, movement beyond the slop, and more
        // horizontal than vertical movement; either direction starts a drag, and the scroll clamp
        // then limits it.
        if (swipeEnable && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            lastX = ev.getX();
            if (getParent() != null) {
                // Stops an enclosing scrolling list from stealing the rest of this gesture once
                // the row is dragging.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    private void smoothScrollTo(int target) {
        cancelAnimation();
        if (getScrollX() == target) {
            return;
        }
        animator = ValueAnimator.ofInt(getScrollX(), target);
        // A fixed 200 ms, whatever the distance.
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Measure and layout cast every child's params to MarginLayoutParams, so all four overrides
     * make sure children get that type.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
