/*
 * Gives the version screen a view model that holds no data and sends no requests; createModel
 * returns null, so only the base class's behaviour applies.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

/**
 * View model of the version screen, which shows a fixed version text and loads nothing.
 */
public class VersionViewModel extends BaseViewModel<BaseBean> {

    public VersionViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
