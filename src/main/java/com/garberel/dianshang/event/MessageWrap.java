/*
 * Wraps a keyword string in an immutable object; getInstance makes a new one on every call and
 * accepts any string, null included.
 */
package com.garberel.dianshang.event;

/**
 * EventBus message carrying one keyword, such as "login", "sigout" or "resh_tab". Subscribers
 * compare the keyword and act on the ones they know.
 */
public class MessageWrap {

    public final String message;

    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }

    private MessageWrap(String message) {
        this.message = message;
    }
}
