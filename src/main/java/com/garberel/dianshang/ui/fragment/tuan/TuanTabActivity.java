/*
 * Shows a group-buy list screen whose tabs and fragments come from TuanTabViewModel. initView
 * reads the two intent extras and has the view model build its lists for the chosen type. It then
 * joins a ViewPager adapter to the tab layout and jumps to the requested tab. Both extras default
 * to 0 when they are absent.
 */
package com.garberel.dianshang.ui.fragment.tuan;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.tl.OrderAllAdapter;
import com.garberel.dianshang.databinding.ActivityTuanTabBinding;
import com.garberel.dianshang.ui.fragment.tuan.mode.TuanTabViewModel;

/**
 * Tabbed list of the group-buy area: "type" picks the list (0 my coupons, 2 my group-buy orders)
 * and "page" the tab shown first, as on the mall's TabActivity.
 */
@Route(path = "/apps/TuanTabActivity")
public class TuanTabActivity extends BaseMActivity<TuanTabViewModel, ActivityTuanTabBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_tuan_tab;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        int tabIndex = getIntent().getIntExtra("page", 0);
        int type = getIntent().getIntExtra("type", 0);
        // The toolbar is wired here, but its title text comes from the view model only after
        // initData has run.
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        mViewModel.setType(type);
        mViewModel.initData();
        setTitleString(mViewModel.getTitle());

        OrderAllAdapter adapter = new OrderAllAdapter(getSupportFragmentManager());
        adapter.setData(mViewModel.getFragmentList(), mViewModel.getTitles());
        mBinding.vp.setAdapter(adapter);
        // Every page stays alive offscreen, so each tab keeps its list while switching.
        mBinding.vp.setOffscreenPageLimit(mViewModel.getTitles().size());
        mBinding.tl.setupWithViewPager(mBinding.vp);
        // This runs after the tab layout is linked, so the matching tab is selected as well. false
        // skips the swipe animation, and ViewPager clamps a "page" past the last tab to the last
        // tab.
        mBinding.vp.setCurrentItem(tabIndex, false);
    }
}
