// Stand-in for the 7moor customer-service SDK's YKFUtils (com.moor:imkf), which no registry serves.
package com.moor.imkf.utils;

import android.app.Application;

/**
 * Start-up of the customer-service SDK: keeps the application, which the rest of the SDK needs.
 */
public class YKFUtils {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * The application given to init, or null before init.
     */
    public static Application getApplication() {
        return sApplication;
    }
}
