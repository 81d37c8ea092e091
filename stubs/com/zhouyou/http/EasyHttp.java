// Stand-in for RxEasyHttp's EasyHttp (com.github.zhou-you:RxEasyHttp), which no registry serves.
package com.zhouyou.http;

import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

/**
 * Entry point for requests. Every request the app makes is a POST.
 */
public final class EasyHttp {

    private EasyHttp() {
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
