/*
 * Gives the app one stable id for this device and reads the Wi-Fi hardware address. getDeviceId
 * looks first in a static cache, then in its own preference file, and only then at ANDROID_ID or a
 * new random UUID. It writes whichever it chose back, so later launches return the same text.
 * getWiFiMacId keeps no state and turns any failure into an empty string.
 */
package com.example.baselibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * A stable id for this device, and its Wi-Fi MAC address.
 */
public class DeviceIdFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    /** The ANDROID_ID that many old devices share, so it identifies nothing. */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    /**
     * Filled on the first getDeviceId call and returned by every later call in the same process,
     * which skips the preference read.
     */
    private static String sDeviceId;

    /**
     * The device's ANDROID_ID; where there is none (or it is the shared broken value) a random
     * UUID is made once and kept in the app's preferences.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (sDeviceId != null) {
            return sDeviceId;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId != null && !androidId.isEmpty() && !BROKEN_ANDROID_ID.equals(androidId)) {
                id = androidId;
            } else {
                id = UUID.randomUUID().toString();
            }
            // Stored before returning so a random UUID survives restarts; without this, each
            // launch on a device with no usable ANDROID_ID would get a new id.
            prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
        }
        sDeviceId = id;
        return id;
    }

    /**
     * MAC address of the wlan0 interface as "aa:bb:cc:dd:ee:ff"; "" when it cannot be read.
     */
    public static String getWiFiMacId(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    // Formats each byte as two lowercase hex digits, treating it as unsigned: the
                    // byte -85 gives "ab", and 5 gives "05".
                    builder.append(String.format("%02x", b));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
