/*
 * Holds no state and makes no requests; it only extends BaseViewModel with BaseBean as the model
 * type and creates no model.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

/**
 * View model of the new-user pop-up screen, which shows the dialog data it is started with and
 * loads nothing.
 */
public class NewUserDialogViewModel extends BaseViewModel<BaseBean> {

    public NewUserDialogViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
