/*
 * Shows a focusable popup as a drop-down below an anchor, sized either to its content or to full
 * width with a given height. When the popup is dismissed, the activity window's alpha goes back to
 * 1.
 */
package com.melrenia.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Drop-down popups under an anchor. Callers may dim the activity while one shows; dismissing it
 * brings the activity back to full opacity.
 */
public class PopWindowUtil {

    public static PopupWindow showPopWindow(Activity activity, View contentView, View anchor) {
        return show(activity, new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true), anchor);
    }

    public static PopupWindow showPopWindowFull(Activity activity, int height, View contentView, View anchor) {
        // height is passed straight to PopupWindow: pixels or a ViewGroup.LayoutParams constant.
        return show(activity, new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height, true), anchor);
    }

    private static PopupWindow show(final Activity activity, PopupWindow popupWindow, View anchor) {
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1f;
                activity.getWindow().setAttributes(attributes);
            }
        });
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }
}
