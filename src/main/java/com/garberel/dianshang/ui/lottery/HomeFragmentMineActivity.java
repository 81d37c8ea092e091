/*
 * Puts one HomeFragmentMyLottery into the shared activity_fragment container and adds no other
 * views or logic; other pages reach it through the route path.
 */
package com.garberel.dianshang.ui.lottery;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityFragmentBinding;
import com.garberel.dianshang.ui.activity.fragment.FragmentViewModel;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentMyLottery;

/**
 * The lottery "mine" page (HomeFragmentMyLottery) on its own screen, opened by route path.
 */
@Route(path = "/apps/HomeFragmentMineActivity")
public class HomeFragmentMineActivity extends BaseMActivity<FragmentViewModel, ActivityFragmentBinding> {
    @Override
    public int getContentLayout() {
        // Shares R.layout.activity_fragment with the other single-fragment screens; its
        // R.id.fragment is the container filled in initView.
        return R.layout.activity_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // After a recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, HomeFragmentMyLottery.newInstance())
                    .commit();
        }
    }
}
