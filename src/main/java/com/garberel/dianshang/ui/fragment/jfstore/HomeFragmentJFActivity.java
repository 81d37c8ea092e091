/*
 * Hosts one HomeFragmentJf in the shared activity_fragment container, and initView adds it only on
 * a fresh launch.
 */
package com.garberel.dianshang.ui.fragment.jfstore;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityFragmentBinding;
import com.garberel.dianshang.ui.activity.fragment.FragmentViewModel;

/**
 * 积分商城 page opened from an "sc_integral" app-page link. It hosts HomeFragmentJf with its back
 * button shown, since here it is a screen of its own rather than a tab.
 */
@Route(path = "/apps/HomeFragmentJFActivity")
public class HomeFragmentJFActivity extends BaseMActivity<FragmentViewModel, ActivityFragmentBinding> {
    @Override
    public int getContentLayout() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // After a recreation, R.id.fragment already holds the restored fragment; replacing it
        // would put a new instance with no saved state in its place.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, HomeFragmentJf.newInstance(true))
                    .commit();
        }
    }
}
