/*
 * Starts POST requests through EasyHttp; the caller configures and executes the returned request.
 */
package com.example.baselibrary.utils.http;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

/**
 * Entry point for the app's POST requests. Callers add the base url and the systemData header
 * themselves.
 */
public class HttpManager {

    public static PostRequest post(String url) {
        return EasyHttp.post(url);
    }
}
