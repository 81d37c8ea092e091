/*
 * Keeps the settings screen's notification switch in step with the system setting. It reads the
 * setting again on every onResume, so a change made outside the app shows when the user returns.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

/**
 * View model of the settings screen; mNoticeBoolean is bound to the "notifications" switch and
 * mirrors whether the system lets the app post notifications.
 */
public class SettingViewModel extends BaseViewModel<BaseBean> {

    /**
     * Set only in onResume, so it stays false until the first resume.
     */
    public ObservableBoolean mNoticeBoolean = new ObservableBoolean();
    public ObservableBoolean mNoticeBoolean_new = new ObservableBoolean();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * Re-reads the system notification permission, which the user may change in system settings.
     */
    @Override
    public void onResume() {
        mNoticeBoolean.set(MyUtils.isNotificationEnabled(mContext));
    }
}
