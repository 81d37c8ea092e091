/*
 * Helper that checks whether a given app package is present on the device.
 */
package com.example.mysharelibrary;

import android.content.Context;
import android.content.pm.PackageManager;

public class Util {

    /**
     * Whether the WeChat client is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
