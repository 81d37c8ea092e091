/*
 * Fixes the model type to BaseBean and builds no model, so getModel returns null until a caller
 * uses setModel.
 */
package com.example.baselibrary.base.activity;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;

/**
 * Base of view models that load a list of T; they build no model.
 */
public class BaseRvViewModel<T> extends BaseViewModel<BaseBean> {

    public BaseRvViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        // Null is allowed here, because the base constructor only stores what this returns.
        return null;
    }
}
