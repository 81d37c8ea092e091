package com.example.baselibrary;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Static helpers shared by the screens.
 */
public class MyUtils {

    /**
     * Wraps a view's clicks in an Rx consumer; only the first tap in each 500 ms window gets
     * through, so a quick double tap acts once.
     */
    public static void viewClicks(View view, Consumer<Object> onClick) {
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onClick);
    }
}
