/*
 * Scroll listener that turns snapping into page changes. It forwards every scroll and state
 * callback to the listener. Then, each time scrolling goes idle, it asks the SnapHelper for the
 * snapped view and reports that view's position only if it differs from the last one reported.
 */
package com.obleza.comm.helper.image;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import android.view.View;

/**
 * Turns the scrolling of a RecyclerView with a SnapHelper into page changes: when the scrolling
 * settles on another snapped item, onPageSelected reports its position.
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {
    private final SnapHelper snapHelper;
    private final OnPageChangeListener onPageChangeListener;
    /**
     * Starts at -1 so that the first settle reports any position, including 0.
     */
    private int oldPosition = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrollStateChanged(recyclerView, newState);
        }
        // Only an idle state decides the page; dragging and settling states are passed on and
        // otherwise ignored.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Null when nothing is snapped, for example in an empty list; nothing is reported then.
        View view = snapHelper.findSnapView(layoutManager);
        if (view == null) {
            return;
        }
        int position = layoutManager.getPosition(view);
        // Settling back on the same item after a short drag gives no onPageSelected call.
        if (position != oldPosition) {
            oldPosition = position;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }
}
