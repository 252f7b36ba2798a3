/*
 * Places every adapter item in reading order, moving to a new row when the next item would cross
 * the right padding edge. Auto-measure lets RecyclerView size the list from where the laid-out
 * children end.
 */
package com.ixnevex.zmowner.helper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right like tags, starting a new line when the width is used up. The
 * list grows to the height of its lines; it does not scroll itself.
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // RecyclerView measures by running this layout, so a wrap_content list grows to the bottom
        // of the last row.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass starts over: attached views are scrapped and every item from 0 to
        // getItemCount() - 1 is laid out again, including items past the visible area.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // The x > left test keeps an item wider than the row on its own line instead of
            // wrapping before it. Example: width 300, no padding, items 120 wide: the first two
            // sit at x 0 and 120; the third would end at 360, so it starts a new row at x 0, one
            // row height lower.
            if (x + w > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(view, x + lp.leftMargin, y + lp.topMargin,
                    x + w - lp.rightMargin, y + h - lp.bottomMargin);
            // lineHeight tracks the tallest item on the current row, so the next row starts below
            // it.
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
