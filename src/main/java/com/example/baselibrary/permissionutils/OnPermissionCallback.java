package com.example.baselibrary.permissionutils;

import java.util.List;

/**
 * Result of a permission request made through {@link XXPermissions}.
 */
public interface OnPermissionCallback {

    /**
     * Called with the permissions that were granted. {@code all} is true when every requested
     * permission was granted.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Called with the permissions that were denied. {@code never} is true when at least one of
     * them was denied for good, so only the system settings page can grant it now.
     */
    void onDenied(List<String> permissions, boolean never);
}
