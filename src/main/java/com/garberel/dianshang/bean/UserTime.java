/*
 * Pairs a user id with a day text. Both are set and read through plain accessors.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * The day the user last reported opening the app, in the form yyyy年MM月dd日.
 */
public class UserTime extends BaseBean {

    private long userId;
    private String time;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        // Stored as given, with no format check. Comparing days as text only works when every
        // writer uses the same pattern.
        this.time = time;
    }
}
