package com.melrenia.base.basic;

import android.app.Application;

/**
 * Base of the application chain (PubApplication, then the app's MainApplication). It keeps the
 * running instance so that helpers without a context argument can reach the application context.
 */
public class SystemApplication extends Application {

    private static SystemApplication instance;

    /**
     * Prefix put in front of relative image paths, with no separator. Set by the app at runtime.
     */
    public static String cdnUrl = "";

    public static SystemApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
