/*
 * Read-only session data from sign-in: access token, auth code, user id and user name, as
 * received. Nothing here stores or refreshes them.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * The session handed out by a successful sign-in.
 */
public class LogInBean extends BaseBean {

    private String accessToken;
    private String authCode;
    private String userId;
    private String userName;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
