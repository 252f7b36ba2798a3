/*
 * Reads and writes the app's private preferences file app_config through the application instance,
 * so it works only after SystemApplication.onCreate has run. Each call opens the file again by
 * name.
 */
package com.melrenia.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrenia.base.basic.SystemApplication;

/**
 * SharedPreferences of the application.
 */
public class SPUtil {

    private static final String SP_NAME = "app_config";

    private static SharedPreferences sp() {
        return SystemApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        // apply writes to disk in the background, while reads through this instance see the new
        // value at once.
        sp().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void setLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
