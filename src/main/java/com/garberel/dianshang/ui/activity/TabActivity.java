/*
 * Shows orders in tabs: a ViewPager is filled with the view model's fragments and titles and
 * linked to a TabLayout. The route parameters "page" and "type" choose the starting tab and the
 * order type. Type 99 is passed to the view model as 0 and marks the screen so that leaving it,
 * through the back button or finish, opens the "/apps/Start" route first. Types 1 and 2 get a
 * toolbar icon that opens a customer service dialog, and type 2 posts an EventBus event when the
 * screen is destroyed.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.tl.OrderAllAdapter;
import com.garberel.dianshang.databinding.ActivityTabBinding;
import com.garberel.dianshang.model.TabViewModel;
import com.garberel.dianshang.ui.dialog.KeFutDialog;
import com.garberel.dianshang.ui.fragment.MeFragment2;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/apps/TabActivity")
public class TabActivity extends BaseMActivity<TabViewModel, ActivityTabBinding> {
    /**
     * Injected from the "page" extra and used as the starting page once the adapter is set.
     */
    @Autowired(name = "page")
    public int tabIndex = 0;
    /**
     * Injected from the "type" extra; 99 is a marker value, not a real order type.
     */
    @Autowired(name = "type")
    public int orderType = 0;
    /**
     * True only when orderType is 99.
     */
    private boolean isReceiver;
    @Override
    public int getContentLayout() {
        return R.layout.activity_tab;
    }

    @Override
    public void MyLeftClick(boolean left) {
        // Opens the Start route before the base back handling runs.
        if (isReceiver) {
            ActivityUtils.showActivity("/apps/Start",false);
        }
        super.MyLeftClick(left);
    }

    @Override
    public void finish() {
        // Covers exits that call finish directly rather than going through the back button.
        if (isReceiver) {
            ActivityUtils.showActivity("/apps/Start",false);
        }
        super.finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.toolbar.commonTitleTb,mBinding.toolbar.tvTitle);
        if (orderType==99){
            isReceiver = true;
        }
        // The view model builds its fragments, titles and screen title from this type, so it must
        // be set before initData.
        mViewModel.setType(orderType==99?0:orderType);
        mViewModel.initData();
        setTitleString(mViewModel.getTitle());

        OrderAllAdapter orderAllAdapter = new OrderAllAdapter(getSupportFragmentManager());

        orderAllAdapter.setData(mViewModel.getFragmentList(),mViewModel.getTitles());

        mBinding.vp.setAdapter(orderAllAdapter);
        // Sets the offscreen limit to the tab count so every tab's fragment stays alive while the
        // user switches tabs.
        mBinding.vp.setOffscreenPageLimit(mViewModel.getTitles().size());
        mBinding.tl.setupWithViewPager(mBinding.vp);

        mBinding.tl.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.vp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs after the adapter is attached so the index refers to loaded pages. false switches
        // without animation, and ViewPager clamps an out-of-range index into the page range.
        mBinding.vp.setCurrentItem(tabIndex, false);
        // Only order types 1 and 2 get the customer service icon, which shows the phone number and
        // hours from MeFragment2.
        if (orderType == 1||orderType==2){
            mBinding.toolbar.ivRight.setImageResource(R.drawable.order_right_top);
            mBinding.toolbar.ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new KeFutDialog().setMessage(MeFragment2.getCustomerServicePhone(),MeFragment2.getCustomerServiceTime())
                            .show(getSupportFragmentManager(),"kefu");
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        if (orderType == 2){
            // For order type 2, posts the EventBusType for value 8 on the default bus before the
            // base teardown.
            EventBus.getDefault().post(EventBusType.enumOfValue(8));
        }
        super.onDestroy();

    }

    /**
     * Renames the tab that is currently selected, not a tab chosen by index.
     */
    public void setTabTitle(String title){
        mBinding.tl.getTabAt(mBinding.tl.getSelectedTabPosition()).setText(title);
    }

}
