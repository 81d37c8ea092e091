/*
 * Holds the API base url in a static field and signs request parameters. getAppSign builds a
 * canonical string from the chosen keys, and md5 hashes it and renders the digest as upper-case
 * hex. The base url is a plain static with no locking, so it should be set before requests start.
 */
package com.example.baselibrary;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeSet;

/**
 * The base url of the API and the helpers for signed requests.
 */
public class UrlHelp {
    /**
     * Null until StartActivity picks the domain; every request reads it through getBsseUrl.
     */
    private static String bsseUrl;

    public static String getBsseUrl() {
        return bsseUrl;
    }

    public static void setBsseUrl(String url) {
        bsseUrl = url;
    }

    /**
     * The current time in milliseconds, as a string.
     */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Signs the keys named in signedKeys: their values are joined in key order as
     * "k1=v1&k2=v2", the app key is appended as "&key=...", and the result is the upper-case MD5
     * of that text. Keys without a value are left out.
     */
    public static String getAppSign(Map<String, Object> params, TreeSet<String> signedKeys) {
        StringBuilder builder = new StringBuilder();
        // A TreeSet iterates in natural String order, so the signature does not depend on the
        // map's order. For example, keys {b, a} with a=1 and b=2 give "a=1&b=2&key=...".
        for (String key : signedKeys) {
            Object value = params.get(key);
            if (value == null) {
                continue;
            }
            // The separator is written only between pairs, so a skipped key leaves no doubled '&'.
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(key).append('=').append(value);
        }
        // If every key is skipped, the signed text starts with "&key=".
        builder.append("&key=").append(AppCache.getAppKey());
        return md5(builder.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into 0..255, so %02X always gives two
                // digits. For example, byte -1 gives "FF".
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
