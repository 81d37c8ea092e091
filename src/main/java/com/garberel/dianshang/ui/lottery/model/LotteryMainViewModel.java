/*
 * Builds the bottom navigation for the lottery main screen and keeps each tab's data next to its
 * fragment. Every tab builder lazily creates its MainTabBean and fragment once, then appends both
 * to mDataList and mFragmentList, so the two lists stay aligned by index. getApplicationPage polls
 * the tab endpoint every 15 seconds until one response arrives. Either that response or a failed
 * request leads to initTab. initTab fills the fixed four tabs only while the lists are empty, then
 * signals through mLiveData. addItem turns a tab bean into a navigation item, while
 * fragmentRefresh and mine_h5Refresh reload fragments already created.
 */
package com.garberel.dianshang.ui.lottery.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.MyRefresh;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MainTabBean;
import com.garberel.dianshang.data.TabPageData;
import com.garberel.dianshang.ui.fragment.web.WebFragment;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentGoods;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentLottery;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentMyLottery;
import com.garberel.dianshang.ui.lottery.fragment.ShifenzhongkjFragment;
import com.garberel.dianshang.ui.lottery.fragment.XuanhaoFragment;
import com.garberel.dianshang.ui.lottery.fragment.XuanshiFragment;
import com.garberel.dianshang.ui.lottery.fragment.ZxmsFragment;
import com.garberel.dianshang.ui.view.MainTabItemView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.subsciber.BaseSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import unnamed.ColorStringHelper;

public class LotteryMainViewModel extends   BaseViewModel {
    /**
     * Two separate HomeFragmentGoods instances: one for the goods tab and one for the category
     * tab.
     */
    private HomeFragmentGoods mFragmentGoods, mClassifyFragment;
    private ZxmsFragment mZxmsFragment;
    private HomeFragmentLottery mHomeFragment;
    private HomeFragmentMyLottery mFragmentMyLottery;
    /**
     * Kept in step with mFragmentList: the tab bean at index i belongs to the fragment at index i,
     * because every tab builder appends to both together.
     */
    public List<MainTabBean> mDataList = new ArrayList<>();
    public List<Fragment> mFragmentList = new ArrayList<>();
    private MainTabBean classify, home, mMyLottery, goods, zxms, shifenzhong, xuanhao, xuanshi;
    /**
     * mine_h5Refresh looks up the "mine_h5" entry in this map.
     */
    private Map<String, Fragment> mFragmentMap = new HashMap<>();
    /**
     * Posted once the tab lists are filled; the payload is an empty string and only the response
     * state matters.
     */
    public BaseLiveData<Resource<String>> mLiveData = new BaseLiveData<>();
    private ShifenzhongkjFragment shifenzhongkjFragment;
    private XuanhaoFragment xuanhaoFragment;
    private XuanshiFragment xuanshiFragment;

    public LotteryMainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    private void getClassify() {
        // The bean is built once and reused, but it is appended on every call. Calling a tab
        // builder twice therefore leaves duplicate entries in both lists.
        if (classify == null) {
            String fontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.main_text_color, new StringBuilder("#"));
            String selectFontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.colorAccent, new StringBuilder("#"));
            classify = new MainTabBean.Builder()
                    .menuName("商品分类")
                    .menuVal("cj_category")
                    .fontCorlor(fontCorlor)
                    .selectFontCorlor(selectFontCorlor)
                    .icon(R.drawable.ic_main_tab_type_selected)
                    .unIcon(R.drawable.ic_main_tab_type_nomal)
                    .build();
        }
        mDataList.add(classify);
        // The fragment is cached too, so a rebuild reuses the same instance rather than creating a
        // new one.
        if (mClassifyFragment == null) {
            mClassifyFragment = HomeFragmentGoods.newInstance();
        }
        mFragmentList.add(mClassifyFragment);

    }
    /**
     * Same lazy pattern as the other tab builders, using mFragmentGoods rather than the category
     * tab's fragment.
     */
    private void getGoods() {
        if (goods == null) {
            String fontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.main_text_color, new StringBuilder("#"));
            String selectFontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.colorAccent, new StringBuilder("#"));
            goods = new MainTabBean.Builder()
                    .menuName("商品")
                    .menuVal("mall")
                    .fontCorlor(fontCorlor)
                    .selectFontCorlor(selectFontCorlor)
                    .icon(R.drawable.ic_main_tab_lottery_2_nomal)
                    .unIcon(R.drawable.ic_main_tab_lottery_2_selected)
                    .build();
        }
        mDataList.add(goods);
        if (mFragmentGoods == null) {
            mFragmentGoods = HomeFragmentGoods.newInstance();
        }
        mFragmentList.add(mFragmentGoods);

    }
    private void getHome() {
        if (home == null) {
            String fontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.main_text_color, new StringBuilder("#"));
            String selectFontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.colorAccent, new StringBuilder("#"));
            home = new MainTabBean.Builder()
                    .menuName("积分商城")
                    .menuVal("cj_lottery")
                    .fontCorlor(fontCorlor)
                    .selectFontCorlor(selectFontCorlor)
                    .icon(R.drawable.cjsc)
                    .unIcon(R.drawable.uncjsc)
                    .build();
        }
        mDataList.add(home);
        if (mHomeFragment == null) {
            // The home tab's fragment is created with the flag true.
            mHomeFragment = HomeFragmentLottery.newInstance(true);
        }
        mFragmentList.add(mHomeFragment);

    }

    private void getMyLottery() {
        if (mMyLottery == null) {
            String fontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.main_text_color, new StringBuilder("#"));
            String selectFontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.colorAccent, new StringBuilder("#"));
            mMyLottery = new MainTabBean.Builder()
                    .menuName("个人中心")
                    .menuVal( "cj_mine")
                    .fontCorlor(fontCorlor)
                    .selectFontCorlor(selectFontCorlor)
                    .icon(R.drawable.wode_xuanzhong)
                    .unIcon(R.drawable.unwode)
                    .build();
        }
        mDataList.add(mMyLottery);
        if (mFragmentMyLottery == null) {
            mFragmentMyLottery = HomeFragmentMyLottery.newInstance();
        }
        mFragmentList.add(mFragmentMyLottery);
    }
    private void getZxms() {
        if (zxms == null) {
            String fontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.main_text_color, new StringBuilder("#"));
            String selectFontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.colorAccent, new StringBuilder("#"));
            zxms = new MainTabBean.Builder()
                    .menuName("自选模式")
                    .menuVal( "sc_zxms")
                    .fontCorlor(fontCorlor)
                    .selectFontCorlor(selectFontCorlor)
                    .icon(R.drawable.cjzx)
                    .unIcon(R.drawable.cjunzx)
                    .build();
        }
        mDataList.add(zxms);
        if (mZxmsFragment == null) {
            mZxmsFragment = ZxmsFragment.newInstance();
        }
        mFragmentList.add(mZxmsFragment);
    }

    /**
     * Same pattern; the fragment is created once with fixed string arguments.
     */
    private void getshifenzhongkj() {
        if (shifenzhong == null) {
            String fontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.main_text_color, new StringBuilder("#"));
            String selectFontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.colorAccent, new StringBuilder("#"));
            shifenzhong = new MainTabBean.Builder()
                    .menuName("10分钟揭晓")
                    .menuVal("shifenzhongkj")
                    .fontCorlor(fontCorlor)
                    .selectFontCorlor(selectFontCorlor)
                    .icon(R.drawable.shifenzhongkj)
                    .unIcon(R.drawable.unshifenzhongkj)
                    .build();
        }
        mDataList.add(shifenzhong);
        if (shifenzhongkjFragment == null) {
            shifenzhongkjFragment = ShifenzhongkjFragment.newInstance("32","40");
        }
        mFragmentList.add(shifenzhongkjFragment);
    }
    /**
     * Same pattern as the other tab builders, with its own fixed fragment arguments.
     */
    private void getxuanhao() {
        if (xuanhao == null) {
            String fontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.main_text_color, new StringBuilder("#"));
            String selectFontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.colorAccent, new StringBuilder("#"));
            xuanhao = new MainTabBean.Builder()
                    .menuName("选号")
                    .menuVal("xuanhao")
                    .fontCorlor(fontCorlor)
                    .selectFontCorlor(selectFontCorlor)
                    .icon(R.drawable.xuanhao)
                    .unIcon(R.drawable.unxuanhao)
                    .build();
        }
        mDataList.add(xuanhao);
        if (xuanhaoFragment == null) {
            xuanhaoFragment = XuanhaoFragment.newInstance("21","40");
        }
        mFragmentList.add(xuanhaoFragment);
    }
    /**
     * Same pattern as the other tab builders, with its own fixed fragment arguments.
     */
    private void getxuanshi() {
        if (xuanshi == null) {
            String fontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.main_text_color, new StringBuilder("#"));
            String selectFontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.colorAccent, new StringBuilder("#"));
            xuanshi = new MainTabBean.Builder()
                    .menuName("选时")
                    .menuVal("xuanshi")
                    .fontCorlor(fontCorlor)
                    .selectFontCorlor(selectFontCorlor)
                    .icon(R.drawable.xuanshi)
                    .unIcon(R.drawable.unxuanshi)
                    .build();
        }
        mDataList.add(xuanshi);
        if (xuanshiFragment == null) {
            xuanshiFragment = XuanshiFragment.newInstance("29","40");
        }
        mFragmentList.add(xuanshiFragment);
    }
    public PageNavigationView.CustomBuilder addItem(PageNavigationView.CustomBuilder customBuilder, MainTabBean tabBean) {
        // Each call creates a new item view on the application context and returns the same
        // builder for chaining. Calling it in mDataList order keeps each navigation item in the
        // same order as its fragment in mFragmentList.
        MainTabItemView tabItemView = new MainTabItemView(getApplication());
        tabItemView.setTabBean(tabBean);
        customBuilder.addItem(tabItemView);
        return customBuilder;
    }

    public void fragmentRefresh() {
        // WebFragment is tested first, so a fragment that is both gets only onReload. Fragments of
        // neither kind are skipped.
        for (Fragment f : mFragmentList) {
            if (f instanceof WebFragment) {
                ((WebFragment) f).onReload();
            } else if (f instanceof MyRefresh) {
                ((MyRefresh) f).refresh(null);
            }
        }
    }

    //  一定频率获取获取底部导航信息
    public void getApplicationPage() {
        // Gson serializes this to {"bizType":2} as the request body.
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", 2);

        // The first tick fires immediately and then every 15 seconds; each tick starts one request
        // through flatMap.
        Disposable disposable =
                Observable.interval(0, 15, TimeUnit.SECONDS)
                        .flatMap(new Function<Long, ObservableSource<TabPageData>>() {
                            @Override
                            public ObservableSource<TabPageData> apply(@NonNull Long aLong) throws Exception {
                                return EasyHttp.post("/route/app/tab/v1")
                                        .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                                        .baseUrl(UrlHelp.getBsseUrl())
                                        .upJson(new Gson().toJson(params))
                                        .execute(new CallClazzProxy<ApiResult<TabPageData>, TabPageData>(new TypeToken<TabPageData>() {

                                        }.getType()) {
                                        })
                                        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends TabPageData>>() {
                                            @Override
                                            public ObservableSource<? extends TabPageData> apply(@NonNull Throwable throwable) throws Exception {
                                                // A failed request is turned into an empty stream,
                                                // so polling continues and the next tick retries.
                                                // The first failure still builds the default tabs,
                                                // so the screen is not left without them. Later
                                                // failures do nothing, because mDataList is no
                                                // longer empty.
                                                initTab();
                                                return Observable.empty();
                                            }
                                        });
                            }
                        })
                        .takeUntil(new Predicate<TabPageData>() {
                            @Override
                            public boolean test(@NonNull TabPageData data) throws Exception {
                                // RxJava 2 forbids null items, so this is true for the first
                                // response that arrives. takeUntil passes that item on and then
                                // completes, which ends polling after one success.
                                return data != null;
                            }
                        }).subscribeWith(new BaseSubscriber<TabPageData>() {

                            @Override
                            public void onNext(@NonNull TabPageData tabPageData) {
                                // The response content is not read; initTab builds the same fixed
                                // tabs. If a request at 0 s fails and one at 15 s succeeds, the
                                // tabs are built at 0 s and this call does nothing.
                                initTab();
                            }

                            @Override
                            public void onError(ApiException e) {
                            }
                        });
        // The polling subscription is held in the inherited compositeDisposable together with the
        // view model's other subscriptions.
        compositeDisposable.add(disposable);

    }

    /**
     * Appends the four tabs with no emptiness check and without notifying mLiveData. Called after
     * initTab, it duplicates all four entries.
     */
    public void getTabData() {
        getHome();
        getClassify();
        getZxms();
        getMyLottery();
    }

    public void initTab() {
        // The size check lets repeated calls from the poller add the tabs only once. Home ends up
        // at index 0, then category, self-select and personal centre.
        if (mDataList.size() == 0) {
            getHome();
            getClassify();
            getZxms();
            getMyLottery();
            // postValue is used because this can run on the network callback thread rather than
            // the main thread.
            mLiveData.postValue(Resource.response(new ResponModel<>("")));
        }
    }

    public void mine_h5Refresh() {
        // Nothing happens when the key is absent or its fragment is not a WebFragment.
        Fragment fragment = mFragmentMap.get("mine_h5");
        if (fragment != null) {
            if (fragment instanceof WebFragment) {
                ((WebFragment) fragment).onReload();
           }
        }
    }
}
