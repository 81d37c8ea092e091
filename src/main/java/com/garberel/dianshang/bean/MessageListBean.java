/*
 * Carries one message as read from the server. Only getExtras substitutes a value, so callers can
 * hand extras to a JSON parser without a null check.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A message of one message category. extras is a JSON object text that may carry the target and an
 * order id; it is empty when there is none.
 */
public class MessageListBean extends BaseBean {

    private String title;
    private String content;
    private String time;
    /** The getter never returns null. */
    private String extras;
    private String targetType;
    private String targetValue;
    private boolean read;

    public String getExtras() {
        // A null value becomes the empty string, the same as the empty case named in the class
        // comment.
        return extras == null ? "" : extras;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public boolean isRead() {
        return read;
    }
}
