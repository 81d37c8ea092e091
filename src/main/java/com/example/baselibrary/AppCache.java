/*
 * Holds process-wide app state in static fields: build settings, screen size, the current Context
 * and Activity, a shared Bundle and the signed-in user's session. Session values (auth code,
 * access token, user id and user name) are written through to PrefUtils on every set. While the
 * in-memory copy is null they are read back from PrefUtils, so a stored value survives a process
 * restart. Most String getters turn null into "" (or "no" for the MQTT flag), while
 * isDebugOrRelease, Context, Activity and Bundle are returned as stored, and setContext must run
 * before getPackageName.
 */
package com.example.baselibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.example.baselibrary.utils.PrefUtils;

public class AppCache {
    public static final String WX_APPID = "YOUR_WX_APPID";
    public static final String QQ_APPID = "YOUR_QQ_APPID";

    /**
     * Host name only, with no scheme or path.
     */
    public static final String APP_URL = "api.shop.example";


    /**
     * Both stay 0 until setWithPix and setHeightPix are called.
     */
    private static int WithPix;
    private static int HeightPix;
    private static Context context;
    private static Activity activity;
    private static String authCode;
    private static String accessToken;
    private static String userId;
    /**
     * getPackageName() does not read this field; it asks the stored Context.
     */
    public static String packageName = "";
    public static String platform = "jilegou";

    public static String getPlatform() {
        return platform == null ? "" : platform;
    }

    public static void setPlatform(String platform) {
        AppCache.platform = platform;
    }

    private static String channel = "_bfsc";

    public static String getChannel() {
        return channel == null ? "" : channel;
    }

    public static void setChannel(String channel) {
        AppCache.channel = channel;
    }

    //   mqtt
    private static String isConnentMqtt;

    /**
     * Returns the string "no" until a value is set; the flag is a String, so callers get text, not
     * a boolean.
     */
    public static String getIsConnentMqtt() {
        return isConnentMqtt == null ? "no" : isConnentMqtt;
    }

    public static void setIsConnentMqtt(String isConnectMqtt) {
        isConnentMqtt = isConnectMqtt;
    }

    private static String appName = "jilegou";

    public static String getAppName() {
        return appName == null ? "" : appName;
    }

    public static void setAppName(String appName) {
        AppCache.appName = appName;
    }

    private static String appKey = "";

    public static String getAppKey() {
        return appKey == null ? "" : appKey;
    }

    public static void setAppKey(String appKey) {
        AppCache.appKey = appKey;
    }

    private static String apkName = "duobei.apk";

    public static String getApkName() {
        return apkName == null ? "" : apkName;
    }

    public static void setApkName(String apkName) {
        AppCache.apkName = apkName;
    }

    private static String isDebugOrRelease = "debug";

    public static String getIsDebugOrRelease() {
        // There is no null guard here, unlike the other String getters, so a null set earlier
        // comes back as null.
        return isDebugOrRelease;
    }

    public static void setIsDebugOrRelease(String isDebugOrRelease) {
        AppCache.isDebugOrRelease = isDebugOrRelease;
    }


    /**
     * isFront and isBackstage are set independently, and nothing in this class keeps them
     * opposite.
     */
    private static boolean isFront = false;

    public static boolean isFront() {
        return isFront;
    }

    public static void setIsFront(boolean isFront) {
        AppCache.isFront = isFront;
    }

    private static boolean isBackstage = false;

    public static boolean isBackstage() {
        return isBackstage;
    }

    public static void setIsBackstage(boolean isBackstage) {
        AppCache.isBackstage = isBackstage;
    }

    private static boolean isHasMainActivity = false;

    public static boolean isHasMainActivity() {
        return isHasMainActivity;
    }

    public static void setIsHasMainActivity(boolean hasMainActivity) {
        isHasMainActivity = hasMainActivity;
    }

    private static String headId = "";

    public static String getHeadId() {
        return headId == null ? "" : headId;
    }

    public static void setHeadId(String head) {
        headId = head;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Until this is called, getContext() returns null and getPackageName() throws a
     * NullPointerException.
     */
    public static void setContext(Context context) {
        AppCache.context = context;
    }

    public static String getPackageName() {
        return getContext().getPackageName() == null ? "" : getContext().getPackageName();
    }

    private static Bundle bundle;

    /**
     * A single shared slot: each set replaces the previous Bundle, and getBundle returns whatever
     * was set last, possibly null.
     */
    public static void setBundle(Bundle bundle) {
        AppCache.bundle = bundle;
    }

    public static Bundle getBundle() {
        return bundle;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void setActivity(Activity activity) {
        AppCache.activity = activity;
    }

    public static String getAuthCode() {
        // Only null falls back. After a restart the field is null, so the value saved by
        // setAuthCode is read from PrefUtils, while an empty string held in memory is returned as
        // is.
        return authCode == null ? PrefUtils.getAuthCode() : authCode;
    }

    public static void setAuthCode(String authCode) {
        // Memory and preferences are updated together so both read paths agree.
        AppCache.authCode = authCode;
        PrefUtils.setAuthCode(authCode);
    }

    public static String getAccessToken() {
        return accessToken == null ? PrefUtils.getToken() : accessToken;
    }

    public static void setAccessToken(String accessToken) {
        AppCache.accessToken = accessToken;
        PrefUtils.setToken(accessToken);
    }

    public static boolean isLogin() {
        // True only for a non-null, non-empty token; getAccessToken runs twice and may read
        // PrefUtils both times.
        return getAccessToken() == null || getAccessToken().isEmpty() ? false : true;
    }

    public static String getUserId() {
        // Same null fallback as getAuthCode, using the id saved by setUserId; getUserName does the
        // same with setUserName.
        return userId == null ? PrefUtils.getUserId() : userId;
    }

    public static void setUserId(String id) {
        userId = id;
        PrefUtils.setUserId(id);
    }

    private static String userName;


    public static void setUserName(String value) {
        userName = value;
        PrefUtils.setUserName(value);
    }

    public static String getUserName() {
        return userName == null ? PrefUtils.getUserName() : userName;
    }


    public static int getWithPix() {
        return WithPix;
    }

    public static void setWithPix(int withPix) {
        WithPix = withPix;
    }

    public static int getHeightPix() {
        return HeightPix;
    }

    public static void setHeightPix(int heightPix) {
        HeightPix = heightPix;
    }

    /**
     * Returns the fixed constant; neither app id has a setter.
     */
    public static String getQqAppid() {
        return QQ_APPID;
    }

    public static String getWxAppid() {
        return WX_APPID;
    }

}
