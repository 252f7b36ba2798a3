package com.hjq.permissions;

/**
 * Stand-in for XXPermissions' Permission constants (com.hjq.permissions), which are not served.
 */
public final class Permission {
    public static final String CALL_PHONE = "android.permission.CALL_PHONE";

    private Permission() {
    }
}
