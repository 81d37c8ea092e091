/*
 * Stores each platform's app id in a package-visible static; a later call overwrites the earlier
 * id.
 */
package com.example.mysharelibrary;

/**
 * App ids of the share platforms, set once before sharing.
 */
public class PlatformConfig {
    static String weixinAppId;
    static String qqAppId;

    public static void setWeixin(String appId) {
        weixinAppId = appId;
    }

    public static void setQQ(String appId) {
        qqAppId = appId;
    }
}
