package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which is not served.
 */
public interface OnPermissionCallback {
    /** The permissions the app holds; all is true when every asked permission is held. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions the app lacks; never is true when only the settings screen can grant them. */
    void onDenied(List<String> permissions, boolean never);
}
