/*
 * Describes an offered app update: the version name and description for the dialog, the download
 * address, and whether the update is forced. Every field is read-only.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A newer version of the app offered for download.
 */
public class AppUpgradeBean extends BaseBean {

    private String versionName;
    private String description;
    private String appUrl;
    /** When set, the update dialog cannot be closed. */
    private boolean force;

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public boolean isForce() {
        return force;
    }
}
