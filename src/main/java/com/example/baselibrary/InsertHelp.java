/*
 * Keeps device and app facts in static fields and reads them back on every request. The setters
 * fill these fields once at launch. getHttpHeads packs them, together with values from AppCache
 * and UrlHelp, into one JSON header, and insert sends an event map with that header to the event
 * route. The fields are plain statics with no locking, so they should be filled before the first
 * request. Every setter except the auth code one turns null into "", so those fields never hold
 * null.
 */
package com.example.baselibrary;

import android.content.Context;
import android.util.Log;

import com.example.baselibrary.utils.SystemInfoUtils;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the device and app data that StartActivity collects at launch, builds the systemData
 * header every request carries from it, and uploads the click and page events.
 */
public class InsertHelp {
    private static final String TAG = "InsertHelp";
    /**
     * Route that receives the click ("c"), page view ("p") and leave ("l") events.
     */
    private static final String INSERT_URL = "/route/app/event/insert/v1";

    /**
     * The "" defaults mean a header built before the launch data is set carries empty strings
     * instead of nulls.
     */
    private static String deviceId = "";
    private static String appVersion = "";
    /**
     * Width and height stay 0 until they are set, which gives a screen value of "0x0".
     */
    private static int screenWidth;
    private static int screenHeight;
    private static String osVersion = "";
    private static String mfrs = "";
    private static String model = "";
    private static String imei = "";
    private static String mac = "";
    private static String appChannel = "";
    /**
     * The decrypted auth code JSON; null means none is cached.
     */
    private static String authCodeBeanjson;
    /**
     * No location is collected, so both stay empty.
     */
    private static String latitude = "";
    private static String longitude = "";

    /**
     * Uploads one event. The map holds eventType and pageCode, plus clickCode and the optional
     * data ids; it is sent as JSON with the systemData header. The result is only logged.
     */
    public static void insert(Context ctx, Map<String, ?> event) {
        // The JSON is built once and captured by both callbacks, so each log line shows exactly
        // the body that was sent.
        String json = new Gson().toJson(event);
        // The base URL is read at call time; until UrlHelp gets one set, it is null.
        EasyHttp.post(INSERT_URL)
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", getHttpHeads(ctx))
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d(TAG, "insert failed: " + json + " " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d(TAG, "insert: " + json);
                    }
                });
    }

    /**
     * The value of the systemData header: a JSON object with the device, app and session data.
     * Characters outside ASCII are written as \\uXXXX escapes, since a header value must be
     * plain ASCII.
     */
    public static String getHttpHeads(Context ctx) {
        Map<String, Object> params = new HashMap<>();
        // apkVersion and appVersion carry the same value.
        params.put("apkVersion", getAppVersion());
        params.put("appVersion", getAppVersion());
        // The timestamp is taken on each call, so headers built at different moments differ even
        // for the same event.
        params.put("timestamp", UrlHelp.getTimeStamp());
        params.put("screen", getScreenWidth() + "x" + getScreenHeight());
        params.put("requestId", AppCache.getHeadId());
        params.put("appCode", AppCache.getAppKey());
        params.put("networkType", SystemInfoUtils.getNetType(ctx));
        params.put("clientOsType", "android");
        params.put("clientOsVersion", getOsVersion());
        params.put("modelsType", getModel());
        params.put("modelsId", getDeviceId());
        params.put("modelsChannel", getAppChannel());
        params.put("loginToken", AppCache.getAccessToken());
        params.put("imei", getImei());
        // mac has no getter, so the field is read directly.
        params.put("mac", mac);
        params.put("mfrs", getMfrs());
        params.put("latitude", getLatitude());
        params.put("longitude", getLongitude());
        // While no auth code is cached, authCode is left out of the header instead of being sent
        // empty.
        if (getAuthCodeBeanjson() != null) {
            params.put("authCode", getAuthCodeBeanjson());
        }
        // This line needs getUserId to return a non-null value, because isEmpty is called on it
        // directly. An empty id leaves userId out.
        if (!AppCache.getUserId().isEmpty()) {
            params.put("userId", AppCache.getUserId());
        }
        return toAscii(new Gson().toJson(params));
    }

    /**
     * Walks UTF-16 code units, so a character outside the Basic Multilingual Plane becomes two
     * escapes, one per surrogate. Control characters below 0x20 and DEL (0x7f) are escaped as
     * well.
     */
    private static String toAscii(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x20 || c > 0x7e) {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String deviceId) {
        // Mapping null to "" keeps "null" out of the header. The other string setters follow the
        // same rule.
        InsertHelp.deviceId = deviceId == null ? "" : deviceId;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String appVersion) {
        InsertHelp.appVersion = appVersion == null ? "" : appVersion;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static void setScreenWidth(int screenWidth) {
        InsertHelp.screenWidth = screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static void setScreenHeight(int screenHeight) {
        InsertHelp.screenHeight = screenHeight;
    }

    /**
     * The SDK level as a string, or "" before it is set.
     */
    public static String getOsVersion() {
        return osVersion;
    }

    public static void setOsVersion(String osVersion) {
        InsertHelp.osVersion = osVersion == null ? "" : osVersion;
    }

    public static String getMfrs() {
        return mfrs;
    }

    public static void setMfrs(String mfrs) {
        InsertHelp.mfrs = mfrs == null ? "" : mfrs;
    }

    public static String getModel() {
        return model;
    }

    public static void setModel(String model) {
        InsertHelp.model = model == null ? "" : model;
    }

    public static String getImei() {
        return imei;
    }

    public static void setImei(String imei) {
        InsertHelp.imei = imei == null ? "" : imei;
    }

    public static void setMac(String mac) {
        InsertHelp.mac = mac == null ? "" : mac;
    }

    /**
     * The install channel, or "" while none is set.
     */
    public static String getAppChannel() {
        return appChannel;
    }

    public static void setAppChannel(String appChannel) {
        InsertHelp.appChannel = appChannel == null ? "" : appChannel;
    }

    public static String getAuthCodeBeanjson() {
        return authCodeBeanjson;
    }

    /**
     * Caches the decrypted auth code; null clears it (sign-out, or a code that did not decrypt).
     */
    public static void setAuthCodeBeanjson(String json) {
        // Stored as given, unlike the other setters, because null here means there is no code, and
        // getHttpHeads then drops authCode.
        authCodeBeanjson = json;
    }

    public static String getLatitude() {
        return latitude;
    }

    public static String getLongitude() {
        return longitude;
    }
}
