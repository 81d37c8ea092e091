/*
 * Stores one day string per user in the preferences and wraps reads in LiveData. The key is
 * KEY_PREFIX plus the id, so user 42 is kept under user_open_time_42.
 */
package com.garberel.dianshang.help;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.bean.UserTime;

/**
 * Keeps, per user, the day on which the "app opened" report was last accepted, so it is sent at
 * most once a day. The day text is stored in the preferences under the user's id.
 */
public final class UserTimeHelp {

    private static final String KEY_PREFIX = "user_open_time_";

    private UserTimeHelp() {
    }

    /**
     * The stored record for userId, or null when none is stored yet. The LiveData already holds
     * the value, so an observer gets it as soon as it is active.
     */
    public static LiveData<UserTime> getUserTime(long userId) {
        String time = PrefUtils.getString(KEY_PREFIX + userId, null);
        UserTime userTime = null;
        if (time != null) {
            userTime = new UserTime();
            userTime.setUserId(userId);
            userTime.setTime(time);
        }
        // A fresh LiveData is made on each call, so a later upData is not pushed to it; callers
        // read again to see a new value.
        return new MutableLiveData<>(userTime);
    }

    /**
     * Stores the record, replacing the one kept for the same user.
     */
    public static void upData(UserTime userTime) {
        // Only getUserId and getTime are written.
        PrefUtils.putString(KEY_PREFIX + userTime.getUserId(), userTime.getTime());
    }
}
