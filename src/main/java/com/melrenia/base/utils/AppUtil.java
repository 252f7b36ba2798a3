/*
 * Tells whether the device runs API level 30 or later.
 */
package com.melrenia.base.utils;

import android.os.Build;

public class AppUtil {

    /**
     * Android 11 (R) or later
     */
    public static boolean isR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
