// Stand-in for RxEasyHttp's EasyHttp (com.github.zhou-you:RxEasyHttp), which no registry serves.
package com.zhouyou.http;

import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

/**
 * Entry point for requests. Every request the app makes is a POST. The app sets the global base
 * url at start; a request without a base url of its own is resolved against it.
 */
public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private static String baseUrl;

    private EasyHttp() {
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public EasyHttp setBaseUrl(String url) {
        baseUrl = url;
        return this;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /**
     * Stops a running request or poll; its callback is not called afterwards.
     */
    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
