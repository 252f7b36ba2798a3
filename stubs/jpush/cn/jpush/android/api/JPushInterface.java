package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's JPushInterface (the real client needs Jiguang's push server): it only keeps
 * the alias the app sets, so that pushes could be addressed to this user.
 */
public class JPushInterface {
    private static String alias;

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static synchronized String getAlias() {
        return alias;
    }
}
