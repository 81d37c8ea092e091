/*
 * Backs the app's main screen: it builds the bottom tabs and their fragments, and runs the
 * screen's background requests. getApplicationPage polls the tab endpoint every 15 seconds until
 * one response arrives, then rebuilds the parallel lists mDataList and mFragmentList, or falls
 * back to initTab's five fixed tabs. Tab fragments are cached in fields, so a later rebuild reuses
 * the same instances. The other methods each post one request (message counts, server time, auth
 * code, upgrade info, pop-ups, launch data, heartbeat) and publish results through the LiveData
 * fields or LiveEventBus. getMsgHome runs before getMsgRoomList, because the room count is written
 * onto the bean that getMsgHome stores.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.MyRefresh;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.base.fragment.BaseFragment;
import com.example.baselibrary.bean.DialogBean3;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.example.mymqttlibrary.mqtt.bean.MqttMsgBean;
import com.example.mymqttlibrary.mqtt.bean.MqttMsgBeanList;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AppUpgradeBean;
import com.garberel.dianshang.bean.MainTabBean;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.data.TabPageData;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.dialog.StartDialog;
import com.garberel.dianshang.ui.fragment.MeFragment2;
import com.garberel.dianshang.ui.fragment.classify.ClassifyFragment;
import com.garberel.dianshang.ui.fragment.home.HomeFragment;
import com.garberel.dianshang.ui.fragment.msg.HomeMessageFragment;
import com.garberel.dianshang.ui.fragment.quan.QuanFragment;
import com.garberel.dianshang.ui.fragment.tuan.TuanFragment;
import com.garberel.dianshang.ui.fragment.web.WebFragment;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentLottery;
import com.garberel.dianshang.ui.view.MainTabItemView;
import com.garberel.dianshang.utils.rea.OrderInfoUtil2_0;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.BaseSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ColorStringHelper;
import unnamed.GsonHelper;
import unnamed.JsonPostRequests;
import unnamed.StringBuilderFactory;

/**
 * Requests started through compositeDisposable are registered with the inherited container; the
 * callback-style requests that return no Disposable here are not registered.
 */
public class MainViewModel extends BaseViewModel {

    private static String TAG = "MainViewModel";

    /**
     * Index i here describes the tab whose fragment is at index i of mFragmentList, because every
     * path adds to both lists together.
     */
    public List<MainTabBean> mDataList = new ArrayList<>();

    public List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Built once on first use by the matching get* method and reused on later fallbacks, so their
     * colours are read from resources only once.
     */
    private MainTabBean home, quan, classify, tuan, me;

    /**
     * Keyed by menuVal; addItem fills it as tab views are created, and it is emptied whenever a
     * tab response arrives.
     */
    public Map<String, MainTabItemView> mainTabItemViewMap = new HashMap<>();

    /**
     * The fragment fields are created lazily and kept for the life of the view model, so a tab
     * rebuild hands back the same fragment objects instead of new ones.
     */
    private ClassifyFragment mClassifyFragment;

    private MeFragment2 mMeFragment;

    private QuanFragment mQuanFragment;

    private TuanFragment mTuanFragment;

    private HomeFragmentLottery mHomeFragmentLottery;//添加积分抽奖

    private BaseFragment mHomeMessageFragment;

    /**
     * Holds the fragments from the latest tab response, keyed by menuVal; it can also hold a null
     * entry for an unrecognised menuVal.
     */
    private Map<String, Fragment> mFragmentMap = new HashMap<>();

    /**
     * Starts empty. getMsgHome replaces it with the server's bean, and getMsgRoomList writes the
     * summed unread count onto whichever bean is current.
     */
    private MsgHomeBean mMsgHomeBean = new MsgHomeBean();

    private HomeFragment mHomeFragment;
    /**
     * Time of the last successful tab response in milliseconds. It is 0 until then, so the first
     * isGetApplicationPage call always fetches.
     */
    private long mGetTabTime;
    /**
     * mLiveData carries only an empty-string response; it tells observers that mDataList and
     * mFragmentList are ready to be read.
     */
    public MutableLiveData<Resource<String>> mLiveData = new MutableLiveData<>();
    public MutableLiveData<AppUpgradeBean> mUpLiveData = new MutableLiveData<>();
    public BaseLiveData<ResultBean> mResultBeanBaseLiveData = new BaseLiveData<>();
    public BaseLiveData<List<DialogBean3>> mPopLiveData = new BaseLiveData<>();
    public BaseLiveData<String> mSystemTimeLiveData = new BaseLiveData<>();
    public BaseLiveData<String> mRefreshAuthCodeData = new BaseLiveData<>();
    public BaseLiveData<String> mCouponData = new BaseLiveData<>();
    public BaseLiveData<String> mZdyData = new BaseLiveData<>();
    public BaseLiveData<Resource<MqttMsgBeanList>> mLiveChatRoomData = new BaseLiveData<>();


    public void mine_h5Refresh() {
        // The "mine_h5" entry exists only after a tab response has included that menuVal, and the
        // instanceof check also rejects the null entry stored for an unmatched tab.
        Fragment fragment = mFragmentMap.get("mine_h5");
        if (fragment != null && fragment instanceof WebFragment) {
            WebFragment mFragment = (WebFragment) fragment;
            mFragment.onReload();
        }
    }


    public MainViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public BaseBean createModel() {
        // Supplies no model object; this view model makes its requests directly.
        return null;
    }


    public PageNavigationView.CustomBuilder addItem(PageNavigationView.CustomBuilder customBuilder, MainTabBean mainTabBean) {
        // Created with the application context, so the view does not hold an activity.
        MainTabItemView mainTabItemView = new MainTabItemView(getApplication());
        mainTabItemView.setTabBean(mainTabBean);
        // A later tab with the same menuVal replaces the earlier view in the map, though both were
        // added to the builder.
        mainTabItemViewMap.put(mainTabBean.getMenuVal(), mainTabItemView);
        customBuilder.addItem(mainTabItemView);
        // Returns the same builder so calls can be chained.
        return customBuilder;
    }


    private void getQuan() {
        if (quan == null) {
            // Each colour string starts as "#" and gets the resource colour's hex digits appended,
            // giving the normal and selected text colours of the tab.
            StringBuilder builder = StringBuilderFactory.newBuilderWith("#");
            String fontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.main_text_color, builder);
            StringBuilder builder2 = StringBuilderFactory.newBuilderWith("#");
            String selectFontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.colorAccent, builder2);
            quan = new MainTabBean.Builder().menuName("抢神券").menuVal("sc_coupon").fontCorlor(fontCorlor).
                    selectFontCorlor(selectFontCorlor).icon(R.drawable.ic_main_tab_quan_selected).
                    unIcon(R.drawable.ic_main_tab_quan_nomal).build();
        }
        // Appends without checking for duplicates; initTab calls these methods only while
        // mDataList is empty.
        mDataList.add(quan);

        // Reuses any fragment already created, including one made by an earlier tab response for
        // "sc_coupon".
        if (mQuanFragment == null) mQuanFragment = QuanFragment.newInstance();
        mFragmentList.add(mQuanFragment);
    }

    /**
     * Works like getQuan, for the "mall_home" tab and HomeFragment.
     */
    private void getHome() {
        if (home == null) {
            StringBuilder builder = StringBuilderFactory.newBuilderWith("#");
            String fontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.main_text_color, builder);
            StringBuilder builder2 = StringBuilderFactory.newBuilderWith("#");
            String selectFontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.colorAccent, builder2);
            home = new MainTabBean.Builder().menuName("首页").menuVal("mall_home").fontCorlor(fontCorlor).
                    selectFontCorlor(selectFontCorlor).icon(R.drawable.ic_main_tab_home_selected).
                    unIcon(R.drawable.ic_main_tab_home_nomal).build();
        }
        mDataList.add(home);

        if (mHomeFragment == null) mHomeFragment = HomeFragment.newInstance();
        mFragmentList.add(mHomeFragment);

    }


    /**
     * Works like getQuan, for the "sc_group" tab and TuanFragment.
     */
    private void getTuan() {
        if (tuan == null) {
            StringBuilder builder = StringBuilderFactory.newBuilderWith("#");
            String fontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.main_text_color, builder);
            StringBuilder builder2 = StringBuilderFactory.newBuilderWith("#");
            String selectFontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.colorAccent, builder2);
            tuan = new MainTabBean.Builder().menuName("低价团购").menuVal("sc_group").fontCorlor(fontCorlor).
                    selectFontCorlor(selectFontCorlor).icon(R.drawable.ic_main_tab_tuan_selected).
                    unIcon(R.drawable.ic_main_tab_tuan_nomal).build();
        }
        mDataList.add(tuan);

        if (mTuanFragment == null) mTuanFragment = TuanFragment.newInstance();
        mFragmentList.add(mTuanFragment);

    }

    /**
     * Works like getQuan, for the "sc_category" tab and ClassifyFragment.
     */
    private void getClassify() {
        if (classify == null) {
            StringBuilder builder = StringBuilderFactory.newBuilderWith("#");
            String fontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.main_text_color, builder);
            StringBuilder builder2 = StringBuilderFactory.newBuilderWith("#");
            String selectFontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.colorAccent, builder2);
            classify = new MainTabBean.Builder().menuName("分类").menuVal("sc_category").fontCorlor(fontCorlor).
                    selectFontCorlor(selectFontCorlor).icon(R.drawable.ic_main_tab_type_selected).
                    unIcon(R.drawable.ic_main_tab_type_nomal).build();
        }
        mDataList.add(classify);
        if (mClassifyFragment == null) mClassifyFragment = ClassifyFragment.newInstance();
        mFragmentList.add(mClassifyFragment);

    }


    /**
     * Works like getQuan, for the "mine_home" tab and MeFragment2.
     */
    private void getMe() {
        if (me == null) {
            StringBuilder builder = StringBuilderFactory.newBuilderWith("#");
            String fontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.main_text_color, builder);
            StringBuilder builder2 = StringBuilderFactory.newBuilderWith("#");
            String selectFontCorlor = ColorStringHelper.appendHexColor(mContext, R.color.colorAccent, builder2);
            me = new MainTabBean.Builder().menuName("我的").menuVal("mine_home").fontCorlor(fontCorlor).
                    selectFontCorlor(selectFontCorlor).icon(R.drawable.ic_main_tab_me_selected).
                    unIcon(R.drawable.ic_main_tab_me_nomal).build();
        }
        mDataList.add(me);
        if (mMeFragment == null) mMeFragment = MeFragment2.newInstance();
        mFragmentList.add(mMeFragment);

    }


    public void isLogin() {

        // Only starts getMsgHome, which in turn chains to getMsgRoomList on success.
        getMsgHome();
    }


    public void getMsgRoomList() {
        // When logged out, the current bean is posted unchanged, so listeners still get an update
        // without a request.
        if (!AppCache.isLogin()) {
            LiveEventBus.get("msg_num").post(mMsgHomeBean);
            return;
        }
        PostRequest request = HttpManager.post("/route/chat/list/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()));//添加公共请求头
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // On failure the last known bean is re-posted, so the badge keeps its previous
                // count.
                LiveEventBus.get("msg_num").post(mMsgHomeBean);
            }

            @Override
            public void onSuccess(String response) {
                ResultBean result = GsonHelper.parseJson(response, ResultBean.class);
                // The response is parsed twice: once as ResultBean for the status, then as raw
                // JSON to pull the room array out of "data".
                if (result.isOk()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String pas = jsonObject.optString("data");
                        MqttMsgBeanList mqttMsgBeanList = new MqttMsgBeanList();
                        Gson gson = new Gson();
                        List<MqttMsgBean> list = gson.fromJson(pas, new TypeToken<List<MqttMsgBean>>() {
                        }.getType());
                        mqttMsgBeanList.setData(list);
                        //取所有未读消息总和
                        int msgnum = 0;
                        // Unread counts are summed across all rooms; an empty or missing list
                        // posts a count of 0.
                        if (list != null && mqttMsgBeanList.getData().size() > 0) {
                            for (int x = 0; x < mqttMsgBeanList.getData().size(); x++) {
                                // Each room's count arrives as a string and is parsed before
                                // adding; rooms with counts "2" and "5" give msgnum 7.
                                msgnum = msgnum + Integer.parseInt(mqttMsgBeanList.getData().get(x).getNoReadCounter());
                            }
                        }
                        // The total is written onto the shared bean, so it is posted together with
                        // whatever getMsgHome stored there.
                        mMsgHomeBean.setMqttcount(msgnum);
                        LiveEventBus.get("msg_num").post(mMsgHomeBean);
                        // The parsed room list goes to the chat-room observers after the badge
                        // event has been posted.
                        mLiveChatRoomData.update(Resource.success(mqttMsgBeanList));
                    } catch (JSONException e) {
                    }
                }
            }
        });
    }


    public void HeartBeat_App() {
        // Results and errors are both ignored; the ping only reports that the app is online.
        PostRequest request = HttpManager.post("/route/app/online/ping/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))//添加公共请求头
                .baseUrl(UrlHelp.getBsseUrl());
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String response) {
            }
        });
    }


    public void fragmentRefresh() {
        // WebFragment is tested first, so a WebFragment that also implements MyRefresh is reloaded
        // but never sent refresh. Fragments of any other type are left as they are.
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof WebFragment) {
                WebFragment mFragment = (WebFragment) fragment;
                mFragment.onReload();
            } else if (fragment instanceof MyRefresh) {
                ((MyRefresh) fragment).refresh(null);
            }
        }
    }


    public void getApplicationPage() {
        // Each call starts a new polling subscription.
        getApplicationPage2();
    }


    private void getApplicationPage2() {
        Map<String, Object> requestParams = new HashMap<>();
        // Sent as the JSON body of every poll.
        requestParams.put("bizType", 3);

        // The first tick fires at once and later ticks follow every 15 seconds; each tick posts
        // one request to the tab endpoint.
        Observable<TabPageData> observable = Observable.interval(0, 15, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<TabPageData>>() {
                    @Override
                    public ObservableSource<TabPageData> apply(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                        String json = new Gson().toJson(requestParams);
                        return EasyHttp.post("/route/app/tab/v1")
                                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                                .baseUrl(UrlHelp.getBsseUrl())
                                .upJson(json)
                                .execute(new CallClazzProxy<ApiResult<TabPageData>, TabPageData>(new TypeToken<TabPageData>() {
                                }.getType()) {
                                })
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends TabPageData>>() {
                                    @Override
                                    public ObservableSource<? extends TabPageData> apply(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                        // On a failed poll the default tabs are built (only if
                                        // none exist yet) and the error is swallowed as an empty
                                        // result, so the interval keeps ticking and the next poll
                                        // is tried 15 seconds later.
                                        initTab();
                                        return Observable.empty();
                                    }
                                });
                    }
                }).takeUntil(new Predicate<TabPageData>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull TabPageData tabPageContent) throws Exception {

                        // RxJava 2 emits no nulls, so this holds for the first response that
                        // arrives; polling stops right after it is delivered.
                        return tabPageContent != null;
                    }
                });


        Disposable disposable = observable.subscribeWith(new BaseSubscriber<TabPageData>() {

            @Override
            public void onError(ApiException e) {

                // Reached only for errors outside the per-request fallback above.
                Log.e(TAG, "onError: ", e);
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull TabPageData pageContentBeenList) {
                mGetTabTime = System.currentTimeMillis();
                mainTabItemViewMap.clear();
                // Cleared to "no" on every response and set back to "yes" only if this response
                // includes an "ht_mall" tab.
                PrefUtils.putString("jfcj", "no");
                Log.d("jfcj", "MainViewModel: 默认底部积分抽奖没有了");
                // Both lists are cleared only when the response has tabs. An empty tab list keeps
                // the current tabs and calls initTab, which adds the defaults only if no tabs
                // exist yet.
                if (pageContentBeenList.getTabPages().size() > 0) {
                    mDataList.clear();
                    mFragmentList.clear();
                    // Cleared before the loop, so a lookup can only hit an entry from earlier in
                    // this response; a repeated menuVal reuses that fragment and adds it to both
                    // lists a second time.
                    mFragmentMap.clear();

                    for (int mi = 0; mi < pageContentBeenList.getTabPages().size(); mi++) {
                        MainTabBean mainTabBean = pageContentBeenList.getTabPages().get(mi);
                        Fragment fragment = mFragmentMap.get(mainTabBean.getMenuVal());
                        if (fragment == null) {
                            // menuType 1 is checked before any menuVal match, so such a tab always
                            // gets a fresh WebFragment, even if its menuVal contains one of the
                            // names below.
                            if (mainTabBean.getMenuType() == 1) {
                                fragment = WebFragment.newInstance(mainTabBean.getMenuVal(), "");

                            } else if (mainTabBean.getMenuVal().contains("mall_home")) {
                                if (mHomeFragment == null) {
                                    mHomeFragment = HomeFragment.newInstance();
                                }
                                fragment = mHomeFragment;

                            } else if (mainTabBean.getMenuVal().contains("sc_category")) {
                                if (mClassifyFragment == null) {
                                    mClassifyFragment = ClassifyFragment.newInstance();
                                }
                                fragment = mClassifyFragment;

                            } else if (mainTabBean.getMenuVal().contains("mine_home")) {
                                if (mMeFragment == null) {
                                    mMeFragment = MeFragment2.newInstance();
                                }
                                fragment = mMeFragment;

                            } else if (mainTabBean.getMenuVal().contains("sc_coupon")) {
                                if (mQuanFragment == null) {
                                    mQuanFragment = QuanFragment.newInstance();
                                }
                                fragment = mQuanFragment;

                            } else if (mainTabBean.getMenuVal().contains("sc_group")) {
                                if (mTuanFragment == null) {
                                    mTuanFragment = TuanFragment.newInstance();
                                }
                                fragment = mTuanFragment;
                            } else if (mainTabBean.getMenuVal().contains("ht_mall")) {//add积分抽奖
                                if (mHomeFragmentLottery == null) {
                                    mHomeFragmentLottery = HomeFragmentLottery.newInstance(false);
                                }
                                fragment = mHomeFragmentLottery;
                                PrefUtils.putString("jfcj", "yes");
                                Log.d("jfcj", "MainViewModel : 底部积分抽奖有了");

                            } else if (mainTabBean.getMenuVal().contains("mine_message")) {
                                // This tab is marked as needing login before it is shown.
                                mainTabBean.setNeedLogin(true);
                                if (mHomeMessageFragment == null) {
                                    mHomeMessageFragment = HomeMessageFragment.newInstance();
                                }
                                fragment = mHomeMessageFragment;

                            }
                            // An unmatched menuVal stores null here, and the null check below
                            // leaves it out of both lists.
                            mFragmentMap.put(mainTabBean.getMenuVal(), fragment);

                        }
                        if (fragment != null) {
                            mFragmentList.add(fragment);
                            mDataList.add(mainTabBean);
                        }
                    }

                    // Posted once, after both lists are complete, so observers never see a
                    // half-built tab set.
                    mLiveData.postValue(Resource.response(new ResponModel<>("")));

                } else {
                    initTab();
                }


            }
        });
        compositeDisposable.add(disposable);
    }


    public void launchImage() {
        Map<String, Object> map = new HashMap<>();
        // The server receives the screen size and whether the guide page applies.
        map.put("width", InsertHelp.getScreenWidth());
        map.put("height", InsertHelp.getScreenHeight());
        map.put("isNeedGuidance", PrefUtils.isGuidePage2());


        PostRequest postRequest = EasyHttp.post("/route/app/launch/v2")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl());
        JsonPostRequests.postJsonMap(map, postRequest).execute(new SimpleCallBack<StartDialog.StartImgBean>() {
            @Override
            public void onSuccess(StartDialog.StartImgBean result) {
                // Both flags are stored in static helpers for other screens to read; errors leave
                // them unchanged.
                ReviewHelp.setCheckCode(result.isCheck());
                MainActivity.setIsShowLotteryExpiresTime(result.isShowLotteryExpiresTime());
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }


    public void getMsgHome() {
        PostRequest request = HttpManager.post("/route/app/message/home/v1")
                .baseUrl(UrlHelp.getBsseUrl()).headers("systemData", InsertHelp.getHttpHeads(getApplication()));//添加公共请求头
        request.execute(new SimpleCallBack<MsgHomeBean>() {
            @Override
            public void onSuccess(MsgHomeBean response) {
                // Replacing the shared bean before calling getMsgRoomList means the room count is
                // added to this fresh server response.
                mMsgHomeBean = response;
                LiveEventBus.get("msg_num").post(response);
                getMsgRoomList();
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    public void isGetApplicationPage() {
        //mGetTabTime -> 上一次请求底部导航栏的时间
        long ctime = System.currentTimeMillis();
        // 7200000 ms is two hours: with the last fetch at t, a call at t + 3,600,000 does nothing,
        // while one at t + 7,200,001 fetches again.
        if (ctime - mGetTabTime > 7200000L) {
            getApplicationPage();
        }
    }


    public void getUpgradeInfo() {
        Disposable aLong = HttpManager.post("/route/app/upgradeInfo/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            ResultBean mResultBeen = new Gson().fromJson(response, ResultBean.class);
                            if (mResultBeen.isOk()) {
                                String pas = jsonObject.optString("data");
                                // optString turns a JSON null "data" into the text "null", so a
                                // response without upgrade data posts nothing.
                                if (!pas.equals("null")) {
                                    AppUpgradeBean upgradeBean = new Gson().fromJson(pas, AppUpgradeBean.class);
                                    mUpLiveData.postValue(upgradeBean);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.e("99888", "onError: chucuole " + e.getMessage());
                    }

                });
        compositeDisposable.add(aLong);
    }


    public void initTab() {
        // The guard makes repeat calls harmless: defaults are added only when no tabs exist, in
        // the order coupon, group, home, category, mine.
        if (mDataList.size() == 0) {
            getQuan();
            getTuan();
            getHome();
            getClassify();
            getMe();

            // Sends the same ready signal as a successful tab response.
            mLiveData.postValue(Resource.response(new ResponModel<>("")));
        }

    }


    public void getSystemTime() {
        // Checked on every retry as well, so retries stop once the user is logged out.
        if (!AppCache.isLogin()) {
            return;
        }
        PostRequest request = HttpManager.post("/route/app/get/system/time/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()));//添加公共请求头
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Any failure retries after 2 seconds, with no limit on the number of attempts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getSystemTime();
                    }
                }, 2000L);
            }

            @Override
            public void onSuccess(String response) {
                ResultBean result = GsonHelper.parseJson(response, ResultBean.class);
                if (result.isOk()) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        String pas = jsonObject.optString("data");
                        // The "data" value is passed on as text, with no parsing.
                        mSystemTimeLiveData.update(pas);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    public void refreshAuthCode() {
        if (!AppCache.isLogin()) {
            return;
        }
        PostRequest request = HttpManager.post("/route/user/login/refresh/authCode/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()));//添加公共请求头
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A 403 ends the retries; any other error retries after 2 seconds.
                if (e.getCode() == 403) {

                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshAuthCode();
                        }
                    }, 2000L);
                }

            }

            @Override
            public void onSuccess(String response) {
                ResultBean result = GsonHelper.parseJson(response, ResultBean.class);
                if (result.isOk()) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        String pas = jsonObject.optString("data");
                        // The new code is stored first, then read back and decrypted into
                        // InsertHelp, and only after that are the bus event and the LiveData
                        // update sent, so listeners see the updated state.
                        AppCache.setAuthCode(pas);
                        InsertHelp.setAuthCodeBeanjson(OrderInfoUtil2_0.decrypt(AppCache.getAuthCode()));
                        EventBus.getDefault().post(EventBusType.enumOfValue(9));
                        mRefreshAuthCodeData.update(pas);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    public Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        // A malformed URL is logged and makes the method return null without any connection.
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (myFileUrl == null) {
            return bitmap;
        }
        try {
            // The connection and the read run synchronously, so the calling thread waits for the
            // whole download.
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream gives null when the bytes are not an image, so callers must handle null
            // on both paths.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    public void getPop() {
        Disposable aLong = HttpManager.post("/route/app/get/pop/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute((new SimpleCallBack<List<DialogBean3>>() {
                    @Override
                    public void onSuccess(List<DialogBean3> response) {
                        // The pop-up list is forwarded as received; failures produce no update.
                        mPopLiveData.update(response);

                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                }));
        compositeDisposable.add(aLong);
    }

    public void userOpenApp() {
        PostRequest request = HttpManager.post("/route/user/open/app/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))//添加公共请求头
                .baseUrl(UrlHelp.getBsseUrl());
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                ResultBean result = GsonHelper.parseJson(response, ResultBean.class);
                // The parsed result is published whatever its status; observers check it
                // themselves.
                mResultBeanBaseLiveData.update(result);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }
}
