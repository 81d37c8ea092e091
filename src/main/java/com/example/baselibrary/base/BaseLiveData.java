/*
 * Adds update, which picks setValue or postValue depending on the calling thread.
 */
package com.example.baselibrary.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * MutableLiveData that can be updated from any thread.
 */
public class BaseLiveData<T> extends MutableLiveData<T> {

    public BaseLiveData() {
        super();
    }

    /**
     * Sets the value at once on the main thread; from any other thread it is posted, so network
     * callbacks can call this directly.
     */
    public void update(T value) {
        // postValue delivers later on the main thread. If it is called several times before then,
        // observers see only the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
