/*
 * Watches global layouts of the activity's decor view and compares each visible height with the
 * last recorded one. A drop is reported as the keyboard showing and a rise as the keyboard hiding,
 * each with the size of the change.
 */
package com.melrenia.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the visible height of the activity's decor
 * view shrinking or growing by more than 200 px.
 */
public class SoftKeyBoardListener {

    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the starting height.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                int change = rootViewVisibleHeight - visibleHeight;
                // Smaller changes leave the recorded height as it was, so several small steps are
                // measured together against it.
                if (Math.abs(change) <= MIN_KEYBOARD_HEIGHT) {
                    return;
                }
                // The recorded height moves even when no listener is set. Example: going from 1920
                // to 1100 reports keyBoardShow(820), and going back to 1920 reports
                // keyBoardHide(820).
                rootViewVisibleHeight = visibleHeight;
                if (listener == null) {
                    return;
                }
                if (change > 0) {
                    listener.keyBoardShow(change);
                } else {
                    listener.keyBoardHide(-change);
                }
            }
        });
    }

    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
