/*
 * Wraps one preference file, opened through the Application stored by init, with typed getters and
 * setters for each app setting, so callers never handle key strings. Every setter writes with
 * apply, which updates the in-memory values at once and saves to disk in the background. Unset
 * values read back as a per-key default: "" or null for text, true for the first-run flags, 0 for
 * counts and times. saveBean2Sp and getBeanFromSp stand apart: they take their own context and
 * file name and store whole objects by Java serialization.
 */
package com.example.baselibrary.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Settings kept in SharedPreferences over the application context: the session, first-run flags,
 * popup frequencies and the times popups were last closed, and Serializable beans saved as
 * Base64 text.
 */
public class PrefUtils {
    /**
     * Name of the preference file that holds every KEY_ value below; saveBean2Sp and getBeanFromSp
     * use a file chosen by the caller instead.
     */
    private static final String PREF_NAME = "app_config";

    /**
     * These strings are the stored entry names, so changing one makes existing installs lose that
     * value, because the old entry is never read again.
     */
    private static final String KEY_AUTH_CODE = "authCode";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_TELEPHONE_ACCESS_TOKEN = "telephoneAccessToken";
    private static final String KEY_SIG_IN_PROTOCOL = "sigInProtocol";
    private static final String KEY_THE_FIRST = "theFirst";
    private static final String KEY_GUIDE_PAGE2 = "guidePage2";
    private static final String KEY_START_IMG = "startImg";
    private static final String KEY_LOTTERY_TYPE = "lotterytype";
    private static final String KEY_LOTTERY_TYPE_TYPE = "lotterytypetype";
    private static final String KEY_SEARCH_LOTTERY_TYPE_TYPE = "searchlotterytypetype";
    private static final String KEY_LMID = "LMID";
    private static final String KEY_CJLMID = "CJLMID";
    private static final String KEY_OPEN_PUSH_HOME_TIME = "openPushHomeTime";
    private static final String KEY_OPEN_PUSH_H5_QD_TIME = "openPushH5QdTime";
    private static final String KEY_OPEN_PUSH_H5_CJ_TIME = "openPushH5CjTime";
    private static final String KEY_NO_USE_COUPON_TIME = "noUseCouponTime";
    private static final String KEY_EXPIRING_SOON_COUPON_TIME = "expiringSoonCouponTime";
    private static final String KEY_NEW_COUPON_TIME = "newCouponTime";
    private static final String KEY_SELF_DEFINED_TIME = "selfDefinedTime";
    private static final String KEY_MQTT_OPEN_PUSH_HOME_TIME = "mqttOpenPushHomeTime";
    private static final String KEY_QD_TIME = "qdTime";
    private static final String KEY_QD_H5_TIME = "qdH5Time";
    private static final String KEY_QX_H5_CJ_TIME = "qxH5cjTime";
    private static final String KEY_TZ_QX_HOME_TIME = "tzQxHomeTime";
    private static final String KEY_HB_NO_USE_TIME = "hbNoUseTime";
    private static final String KEY_HB_NEW_TIME = "hbNewTime";
    private static final String KEY_HB_EXP_TIME = "hbExpTime";
    private static final String KEY_BOOK_PHONE_TIME = "bookPhoneTime";

    /**
     * Set by init and never cleared; getSp dereferences it, so any typed getter or setter called
     * before init throws NullPointerException.
     */
    private static Application sApplication;

    /**
     * Called once from the Application's onCreate; every other method reads through it.
     */
    public static void init(Application application) {
        // Keeps the Application itself, so the preference file is always opened with the
        // application context, whichever activity later calls.
        sApplication = application;
    }

    /**
     * The application given to init, or null before init.
     */
    public static Context getsApplication() {
        return sApplication;
    }

    /**
     * Fetches the file on each call rather than caching it; the platform keeps one instance per
     * file name, so repeated calls stay cheap.
     */
    private static SharedPreferences getSp() {
        return sApplication.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        // Public so callers can use keys outside this class; it reads the same app_config file as
        // the typed methods.
        return getSp().getString(key, def);
    }

    public static void putString(String key, String value) {
        // Passing null removes the entry, so the matching getter returns its default again;
        // setToken(null) thus brings getToken back to null.
        getSp().edit().putString(key, value).apply();
    }

    /**
     * Every int setting shares the default 0, so a stored 0 and a missing value read the same.
     */
    private static int getInt(String key) {
        return getSp().getInt(key, 0);
    }

    private static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    /**
     * Every time setting defaults to 0, which the section below reads as never closed.
     */
    private static long getLong(String key) {
        return getSp().getLong(key, 0);
    }

    private static void putLong(String key, long value) {
        getSp().edit().putLong(key, value).apply();
    }

    /**
     * Saves a Serializable bean under key in the preference file fileName. A null bean removes
     * the entry.
     */
    public static void saveBean2Sp(Context context, Object bean, String fileName, String key) {
        // Uses the caller's context, not the stored Application, so this works even before init.
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (bean == null) {
            // Removing the key makes getBeanFromSp return null for it afterwards.
            sp.edit().remove(key).apply();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the object stream, which flushes its buffered data into bytes
        // before toByteArray runs below.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(bean);
        } catch (IOException e) {
            // A bean that is not Serializable fails here with an IOException, and any value stored
            // earlier under the key is left unchanged.
            e.printStackTrace();
            return;
        }
        // Base64 turns the binary stream into text that a string preference can hold;
        // getBeanFromSp decodes it with the same DEFAULT flag.
        sp.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }

    /**
     * Reads a bean saved by saveBean2Sp; null when nothing is stored or it cannot be read back.
     */
    public static Object getBeanFromSp(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        String text = sp.getString(key, null);
        // An empty string is treated like a missing entry, so nothing is decoded or deserialized.
        if (text == null || text.isEmpty()) {
            return null;
        }
        byte[] bytes = Base64.decode(text, Base64.DEFAULT);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // Returns Object, so callers cast to the type they saved; if the class has changed
            // incompatibly since saving, reading fails and null is returned.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Session. Getters of auth code and user id return "" when nothing is stored.

    public static String getAuthCode() {
        return getSp().getString(KEY_AUTH_CODE, "");
    }

    public static void setAuthCode(String authCode) {
        putString(KEY_AUTH_CODE, authCode);
    }

    /**
     * The login token, or null when signed out.
     */
    public static String getToken() {
        // Null, not "", marks the signed-out state, unlike the other session values.
        return getSp().getString(KEY_TOKEN, null);
    }

    public static void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public static String getUserId() {
        return getSp().getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    public static String getUserName() {
        return getSp().getString(KEY_USER_NAME, "");
    }

    public static void setUserName(String userName) {
        putString(KEY_USER_NAME, userName);
    }

    public static void setTelephoneAccessTkoen(String token) {
        putString(KEY_TELEPHONE_ACCESS_TOKEN, token);
    }

    // First-run flags.

    /**
     * True until the user accepts the privacy protocol.
     */
    public static boolean isSigInProtocol() {
        return getSp().getBoolean(KEY_SIG_IN_PROTOCOL, true);
    }

    public static void setSigInProtocol(boolean sigInProtocol) {
        getSp().edit().putBoolean(KEY_SIG_IN_PROTOCOL, sigInProtocol).apply();
    }

    public static boolean isTheFirst() {
        // True on a fresh install, when the key has never been written.
        return getSp().getBoolean(KEY_THE_FIRST, true);
    }

    /**
     * Whether the guide pages are still to be shown.
     */
    public static boolean isGuidePage2() {
        return getSp().getBoolean(KEY_GUIDE_PAGE2, true);
    }

    /**
     * Once false is saved, isGuidePage2 returns false on every later launch, because apply
     * persists it.
     */
    public static void setGuidePage2(boolean guidePage2) {
        getSp().edit().putBoolean(KEY_GUIDE_PAGE2, guidePage2).apply();
    }

    /**
     * The launch image data as JSON, or "" when none is stored.
     */
    public static String getStartImg() {
        return getSp().getString(KEY_START_IMG, "");
    }

    // Lottery and category ids; "" when unset.

    public static String getLotterytype() {
        return getSp().getString(KEY_LOTTERY_TYPE, "");
    }

    public static void setLotterytype(String lotterytype) {
        putString(KEY_LOTTERY_TYPE, lotterytype);
    }

    public static void setLotterytypetype(String lotterytypetype) {
        putString(KEY_LOTTERY_TYPE_TYPE, lotterytypetype);
    }

    public static void setSearchlotterytypetype(String searchlotterytypetype) {
        putString(KEY_SEARCH_LOTTERY_TYPE_TYPE, searchlotterytypetype);
    }

    public static String getLMID() {
        return getSp().getString(KEY_LMID, "");
    }

    public static void setLMID(String lmid) {
        putString(KEY_LMID, lmid);
    }

    public static void setCJLMID(String cjlmid) {
        putString(KEY_CJLMID, cjlmid);
    }

    // How often each popup may show, as sent by the launch data.

    public static int getOpenPushHomeTime() {
        // Returns 0 when the launch data has never set it.
        return getInt(KEY_OPEN_PUSH_HOME_TIME);
    }

    public static void setOpenPushHomeTime(int time) {
        putInt(KEY_OPEN_PUSH_HOME_TIME, time);
    }

    public static int getOpenPushH5QdTime() {
        return getInt(KEY_OPEN_PUSH_H5_QD_TIME);
    }

    public static void setOpenPushH5QdTime(int time) {
        putInt(KEY_OPEN_PUSH_H5_QD_TIME, time);
    }

    public static int getOpenPushH5CjTime() {
        return getInt(KEY_OPEN_PUSH_H5_CJ_TIME);
    }

    public static void setOpenPushH5CjTime(int time) {
        putInt(KEY_OPEN_PUSH_H5_CJ_TIME, time);
    }

    public static int getNoUseCouponTime() {
        return getInt(KEY_NO_USE_COUPON_TIME);
    }

    public static void setNoUseCouponTime(int time) {
        putInt(KEY_NO_USE_COUPON_TIME, time);
    }

    public static int getExpiringSoonCouponTime() {
        return getInt(KEY_EXPIRING_SOON_COUPON_TIME);
    }

    public static void setExpiringSoonCouponTime(int time) {
        putInt(KEY_EXPIRING_SOON_COUPON_TIME, time);
    }

    public static int getNewCouponTime() {
        return getInt(KEY_NEW_COUPON_TIME);
    }

    public static void setNewCouponTime(int time) {
        putInt(KEY_NEW_COUPON_TIME, time);
    }

    public static int getSelfDefinedTime() {
        return getInt(KEY_SELF_DEFINED_TIME);
    }

    public static void setSelfDefinedTime(int time) {
        putInt(KEY_SELF_DEFINED_TIME, time);
    }

    public static void setMqttOpenPushHomeTime(int time) {
        putInt(KEY_MQTT_OPEN_PUSH_HOME_TIME, time);
    }

    // When each popup was last closed, in ms; 0 means never.

    public static long getQdTime() {
        return getLong(KEY_QD_TIME);
    }

    /**
     * Storing 0 reads back the same as never closed.
     */
    public static void setQdTime(long time) {
        putLong(KEY_QD_TIME, time);
    }

    public static long getQdH5Time() {
        return getLong(KEY_QD_H5_TIME);
    }

    public static void setQdH5Time(long time) {
        putLong(KEY_QD_H5_TIME, time);
    }

    public static long getQxH5cjTime() {
        return getLong(KEY_QX_H5_CJ_TIME);
    }

    public static void setQxH5cjTime(long time) {
        putLong(KEY_QX_H5_CJ_TIME, time);
    }

    public static long getTzQxHomeTime() {
        return getLong(KEY_TZ_QX_HOME_TIME);
    }

    public static void setTzQxHomeTime(long time) {
        putLong(KEY_TZ_QX_HOME_TIME, time);
    }

    public static long getHbNoUseTime() {
        return getLong(KEY_HB_NO_USE_TIME);
    }

    public static void setHbNoUseTime(long time) {
        putLong(KEY_HB_NO_USE_TIME, time);
    }

    public static long getHbNewTime() {
        return getLong(KEY_HB_NEW_TIME);
    }

    public static void setHbNewTime(long time) {
        putLong(KEY_HB_NEW_TIME, time);
    }

    public static long getHbExpTime() {
        return getLong(KEY_HB_EXP_TIME);
    }

    public static void setHbExpTime(long time) {
        putLong(KEY_HB_EXP_TIME, time);
    }

    public static void setBookPhoneTime(long time) {
        putLong(KEY_BOOK_PHONE_TIME, time);
    }
}
