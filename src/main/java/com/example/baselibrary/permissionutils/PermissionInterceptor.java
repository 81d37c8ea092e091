/*
 * Passes request results to an OnPermissionCallback unchanged. XXPermissions calls
 * grantedPermissionRequest and deniedPermissionRequest, and may call both for one request, the
 * denied one first. The activity and full permission list are passed in but not used here.
 */
package com.example.baselibrary.permissionutils;

import android.app.Activity;

import java.util.List;

/**
 * Sits between a finished permission request and the caller's callback. This one hands each
 * result straight to the callback; the callers show their own messages.
 */
public class PermissionInterceptor {

    public PermissionInterceptor() {
    }

    /**
     * Called with the granted part of the request; {@code all} is true when nothing was denied.
     */
    public void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> grantedPermissions, boolean all,
                                         OnPermissionCallback callback) {
        if (callback != null) {
            // A null callback drops the result without any notice.
            callback.onGranted(grantedPermissions, all);
        }
    }

    /**
     * Called with the denied part of the request; {@code never} is true when the user chose not
     * to be asked again for at least one of them.
     */
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                        List<String> deniedPermissions, boolean never,
                                        OnPermissionCallback callback) {
        if (callback != null) {
            // Only the denied part reaches the callback; allPermissions is not passed on.
            callback.onDenied(deniedPermissions, never);
        }
    }
}
