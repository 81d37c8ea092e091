/*
 * Read-only holder: time has a getter but no setter, and is 0 until filled.
 */
package com.example.baselibrary.bean;

/**
 * The decrypted auth code. time is its expiry, in milliseconds.
 */
public class AuthCodeBean {
    private long time;

    public long getTime() {
        return time;
    }
}
