/*
 * Only satisfies BaseViewModel: it has no fields and sends no requests.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

/**
 * View model of the feedback screen. The screen only checks the typed text and shows it; it sends
 * no request, so this holds no state.
 */
public class FeedbackViewModel extends BaseViewModel<BaseBean> {

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        // No model is built, and nothing here reads one.
        return null;
    }
}
