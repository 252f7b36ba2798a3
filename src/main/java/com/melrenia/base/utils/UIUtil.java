/*
 * Screen measurements in pixels: a dp conversion using the application's display density, and
 * window and status bar heights read from a given activity.
 */
package com.melrenia.base.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.melrenia.base.basic.SystemApplication;

public class UIUtil {

    public static int dp2px(float dp) {
        float density = SystemApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest. With density 2.75, 10 dp gives 27.5 + 0.5,
        // so 28 px rather than 27.
        return (int) (dp * density + 0.5f);
    }

    public static int getWindowHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStateBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When no status_bar_height dimension exists, getIdentifier returns 0 and the height is
        // reported as 0.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
