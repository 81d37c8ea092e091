/*
 * Runs a screen that pairs a ViewPager of fragments with a bottom tab strip, both built from the
 * tab list and fragment list held by the view model. initView styles the status bar, attaches the
 * pager adapter, asks the view model for tab data and then calls initTabLay. initTabLay adds one
 * tab item per entry, picks a starting tab, logs each tab click, links the strip to the pager and
 * finally applies the launching intent. analyzeIntent runs again for every later intent delivered
 * by onNewIntent, and it can switch to a named tab and reload a web page. initLive observes the
 * view model's live data, shows or hides a progress dialog, and rebuilds the tabs on success or
 * failure.
 */
package com.garberel.dianshang.ui.lottery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MainAdapter;
import com.garberel.dianshang.bean.MainTabBean;
import com.garberel.dianshang.databinding.ActivityLotteryMainBinding;
import com.garberel.dianshang.ui.fragment.web.WebFragment;
import com.garberel.dianshang.ui.lottery.model.LotteryMainViewModel;

import java.util.HashMap;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

@Route(path = "/apps/LotteryMainActivity")
public class LotteryMainActivity extends BaseMActivity<LotteryMainViewModel, ActivityLotteryMainBinding> {
    private MainAdapter mMainAdapter;
    private NavigationController mNavigationController;
    /**
     * Selected tab position, where -1 means none chosen yet; initTabLay only picks the "borrow"
     * tab while it is still -1, so an index set earlier is kept.
     */
    private int mIndex = -1;
    private LotteryMainViewModel lotteryMainViewModel;
    private PageNavigationView.CustomBuilder customBuilder;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Lets the window draw its own status bar background so the transparent colour below can
        // take effect, with content laid out under the bar and dark status icons on a light
        // background.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        
        getWindow().setStatusBarColor(Color.TRANSPARENT);//换色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mMainAdapter = new MainAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(mMainAdapter);
        // Tab data is requested before initTabLay because initTabLay returns at once while the
        // data list is empty.
        mViewModel.getTabData();
        initTabLay();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        analyzeIntent(intent);
    }

    /**
     * Only type 2 is handled; a missing extra defaults to 0 and does nothing. The bundle must
     * carry "homeState", since it is passed to contains, and the first tab whose menu value
     * contains it wins: with menu values "ht_mall" and "cj_win" and homeState "win", tab 1 is
     * chosen.
     */
    private void analyzeIntent(Intent intent) {
        int type = intent.getIntExtra("type", 0);
        switch (type) {
            case 2:
                Bundle bundle = intent.getBundleExtra("bundle");
                if (bundle != null) {
                    String homeState = bundle.getString("homeState");
                    boolean refreshState = bundle.getBoolean("refreshState", false);
                    // With an empty data list this loop never runs, so the controller is not
                    // touched while initTabLay has not yet built it.
                    for (int i = 0; i < mViewModel.mDataList.size(); i++) {
                        if (mViewModel.mDataList.get(i).getMenuVal().contains(homeState)) {
                            mIndex = i;
                            Fragment fragment = mViewModel.mFragmentList.get(i);
                            // A reload is only asked for when refreshState is true and the
                            // matching page is a WebFragment; other fragments are only selected.
                            if (refreshState) {
                                if (fragment instanceof WebFragment) {
                                    ((WebFragment) fragment).onReload();
                                }
                            }
                            mNavigationController.setSelect(mIndex);
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_lottery_main;
    }

    private void initTabLay() {
        // With no tab data nothing is built, so the controller stays null and the intent is not
        // applied.
        if (mViewModel.mDataList.size() <= 0) {
            return;
        }
        customBuilder =
                mBinding.tab.custom();
        for (int i = 0; i < mViewModel.mDataList.size(); i++) {
            MainTabBean bean = mViewModel.mDataList.get(i);
            // First "borrow" tab becomes the default, e.g. menu values "ht_mall" and "borrow_x"
            // give mIndex 1.
            if (mIndex == -1 && bean.getMenuVal().contains("borrow")) {
                mIndex = i;
            }
            // addItem returns the builder to use next, so its result replaces customBuilder.
            customBuilder = mViewModel.addItem(customBuilder, bean);
        }
        
        // A single tab has nothing to switch to, so the strip is hidden.
        if (mViewModel.mDataList.size() == 1) {
            mBinding.tab.setVisibility(View.GONE);
        }
        mNavigationController = customBuilder.build();
        mMainAdapter.setList(mViewModel.mFragmentList);
        mMainAdapter.notifyDataSetChanged();
        // Keeps every fragment page alive, so switching tabs does not recreate pages.
        mBinding.viewPager.setOffscreenPageLimit(mViewModel.mFragmentList.size());
        // Maps the chosen tab's menu value to a click code and logs it. Tests run in order and the
        // first match wins, so a value holding both "cj_win" and "cj_lottery" logs "tab_cj_win";
        // "ht_mall" and "cj_lottery" both log "tab_cj_lottery". When nothing matches, the event is
        // still sent, with a null clickCode.
        mNavigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                mIndex = index;
                String code = null;
                if (mViewModel.mDataList.get(index).getMenuVal().contains("ht_mall")) {
                    code = "tab_cj_lottery";
                } else if (mViewModel.mDataList.get(index).getMenuVal().contains("cj_category")) {
                    code = "tab_cj_category";
                } else if (mViewModel.mDataList.get(index).getMenuVal().contains("cj_win")) {
                    code = "tab_cj_win";
                } else if (mViewModel.mDataList.get(index).getMenuVal().contains("cj_wish")) {
                    code = "tab_cj_wish";
                } else if (mViewModel.mDataList.get(index).getMenuVal().contains("cj_mine")) {
                    code = "tab_cj_mine";
                } else if (mViewModel.mDataList.get(index).getMenuVal().contains("cj_lottery")) {
                    code = "tab_cj_lottery";
                } else if (mViewModel.mDataList.get(index).getMenuVal().contains("xuanhao")) {
                    code = "tab_cj_xuanhao";
                } else if (mViewModel.mDataList.get(index).getMenuVal().contains("xuanshi")) {
                    code = "tab_cj_xuanshi";
                }else if (mViewModel.mDataList.get(index).getMenuVal().contains("shifenzhongkj")) {
                    code = "tab_cj_shifenzhongkj";
                }else if (mViewModel.mDataList.get(index).getMenuVal().contains("sc_zxms")) {
                    code = "tab_cj_choice_mode";
                }
                HashMap map = new HashMap();
                map.put("eventType", "c");
                map.put("clickCode", code);
                InsertHelp.insert(mContext, map);
                // Bounds check keeps setSelect to an index that exists in the data list.
                if (mIndex > -1 && mIndex < mViewModel.mDataList.size()) {
                    mNavigationController.setSelect(mIndex);
                }
            }
        });
        mNavigationController.setupWithViewPager(mBinding.viewPager);
        // Default tab is applied after setupWithViewPager so the pager follows it.
        if (mIndex > -1 && mIndex < mViewModel.mDataList.size()) {
            mNavigationController.setSelect(mIndex);
        }
        // Intent runs last so a tab it names overrides the default chosen above.
        analyzeIntent(getIntent());
    }

    /**
     * Each success or failure calls initTabLay again, which builds a fresh builder and controller
     * from the current lists; loading shows the progress dialog and completion dismisses it.
     */
    private void initLive() {
        mViewModel.mLiveData.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                stringResource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        initTabLay();
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        initTabLay();
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }
                });
            }
        });
    }
}
