/*
 * Runs the launch screen: it shows a consent dialog when consent is still pending, otherwise runs
 * the start-up sequence, and then hands off to the main screen. Accepting the dialog clears the
 * flag and runs toMain; declining finishes the activity. toMain sets the channel and base URL,
 * initialises the SDKs and device info, resets lottery preferences, starts the coupon and
 * custom-pop requests for logged-in users, records analytics events and calls loadDomain. A
 * successful domain-list call leads to launchImage, while error 1009 with a cached list leads to
 * getApi's domain poll. These paths end in showMain or onActivityNext, and onDestroy cancels the
 * two tracked requests.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.dialog.ProtocolDialog;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.DeviceIdFactory;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ApiDomainBean;
import com.garberel.dianshang.bean.CouponDialogBean;
import com.garberel.dianshang.bean.HomeDialogHbZdy;
import com.garberel.dianshang.data.SelfendData;
import com.garberel.dianshang.help.AppFrontBackHelper;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.ui.dialog.StartDialog.StartImgBean;
import com.garberel.dianshang.utils.CrashHandler;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.garberel.jpushlibrary.Jpush;
import com.google.gson.Gson;
import com.moor.imkf.utils.YKFUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.subsciber.BaseSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonHelper;
import unnamed.JsonPostRequests;
import unnamed.StringMapHelper;

@Route(path = "/apps/Start")
public class StartActivity extends BaseActivity {
    private static String TAG = "asStartActivity";
    private ProtocolDialog mProtocolDialog;
    /**
     * Holds the domain-list request first, then the launch request, because launchImage reassigns
     * it from loadDomain's success callback. onDestroy therefore cancels only the latest of the
     * two.
     */
    private Disposable mDisposable;
    /**
     * Holds the fallback domain poll started by getApi, so onDestroy can stop it.
     */
    private Disposable mDisposable2;
    /**
     * Preference key under which loadDomain's success stores the domain list as JSON. Its error
     * path reads the list back.
     */
    private static final String KEY_API_LIST = "api_list";
    /**
     * Domain being tried by getApi's poll. The request builder reads it, the poll's error handler
     * advances it, and onNext makes it the base URL.
     */
    private String url;
    /**
     * Position of url in the domain list. Only the poll's error handler moves it forward.
     */
    private int index = 0;

    /**
     * Link for the service-agreement part of the consent text. A click opens that page through
     * ToWebXy, and updateDrawState paints the link in the accent colour without an underline.
     */
    public ClickableSpan registAgSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            ToWebXy("RegistAg");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (ds != null && getApplicationContext() != null) {
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        }
    };

    /**
     * Link for the privacy part. It passes "PRIVACT_INFO", and ToWebXy opens the privacy page for
     * any type other than "RegistAg".
     */
    public ClickableSpan privacySpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            ToWebXy("PRIVACT_INFO");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (ds != null && getApplicationContext() != null) {
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // When this activity is not the root of its task, it finishes at once, so start-up is not
        // repeated inside a task that already exists.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // Consent is treated as pending when no application object is stored or the protocol flag
        // is set. Only the other branch caches the window size in AppCache before calling toMain.
        if (PrefUtils.getsApplication() == null || PrefUtils.isSigInProtocol()) {
            initSigin();
        } else {
            int withPix = DisplayUtil.getWindowWidth(this);
            int heightPix = DisplayUtil.getWindowHeight(this);
            AppCache.setWithPix(withPix);
            AppCache.setHeightPix(heightPix);
            toMain();
            //更改前后台状态
            AppFrontBackHelper helper = new AppFrontBackHelper();
            // Listener registered on the whole application. onFront sets the backstage flag to
            // true and posts EventBusType value 6; onBack sets the flag to false.
            helper.register(getApplication(), new AppFrontBackHelper.OnAppStatusListener() {
                @Override
                public void onFront() {
                    AppCache.setIsBackstage(true);
                    EventBus.getDefault().post(EventBusType.enumOfValue(6));
                }

                @Override
                public void onBack() {
                    AppCache.setIsBackstage(false);
                }
            });
        }
    }


    /**
     * Starts the X5 web environment on the application. The callback only logs whether view
     * initialisation finished.
     */
    private void initQbSdk() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {

                Log.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(getApplication(), cb);
    }

    /**
     * Copies device data into InsertHelp. The launch requests later read the screen width and
     * height back from it, so this must run before loadDomain. The same device ID fills both the
     * device-ID and IMEI fields.
     */
    private void initSystemInfoMsg() {
        InsertHelp.setDeviceId(DeviceIdFactory.getDeviceId(this));
        InsertHelp.setAppVersion("1.1.2");
        InsertHelp.setScreenWidth(SystemInfoUtils.getScreenWidth(this));
        InsertHelp.setScreenHeight(SystemInfoUtils.getScreenHeight(this));
        InsertHelp.setOsVersion(String.valueOf(SystemInfoUtils.getOSVersionCode()));
        InsertHelp.setMfrs(SystemInfoUtils.getManufacturerName());
        InsertHelp.setModel(SystemInfoUtils.getModelName());
        InsertHelp.setImei(DeviceIdFactory.getDeviceId(this));
        InsertHelp.setMac(DeviceIdFactory.getWiFiMacId(this));
    }

    private void initSigin() {
        // Because && binds tighter than ||, the dialog shows when no application object is stored,
        // or when the protocol flag and the first-run flag are both set.
        if (PrefUtils.getsApplication() == null || PrefUtils.isSigInProtocol() && PrefUtils.isTheFirst()) {
            SpannableStringBuilder ssb;
            // The check-code flag only decides whether the agreement link's text includes the app
            // name.
            if (ReviewHelp.isCheckCode()){
                ssb = SpannableStringUtils.getBuilder(
                        "为了保护您的个人合法权益以及个人信息安全，请您仔细阅读" + getString(R.string.app_name) + "完整版")
                        .append("《" + getString(R.string.app_name) + "用户服务协议》").setClickSpan(registAgSpan)
                        .append("和").append("《隐私协议》").setClickSpan(privacySpan).create();
            }else {
                ssb = SpannableStringUtils.getBuilder(
                        "为了保护您的个人合法权益以及个人信息安全，请您仔细阅读" + getString(R.string.app_name) + "完整版")
                        .append("《用户服务协议》").setClickSpan(registAgSpan)
                        .append("和").append("《隐私协议》").setClickSpan(privacySpan).create();
            }
            Log.d(TAG, "initSigin: ");
            mProtocolDialog = new ProtocolDialog();
            // The left button finishes the activity. The right button clears the protocol flag, so
            // later launches skip the dialog, then continues with toMain.
            mProtocolDialog.setContent(ssb).setTitles("温馨提示").setLeftClick(new OnClickListener<View>() {
                @Override
                public void listener(View obj) {
                    finish();
                }
            }).setRightClick(new OnClickListener<View>() {
                @Override
                public void listener(View obj) {
                    PrefUtils.setSigInProtocol(false);
                    toMain();
                }
            }).show(getSupportFragmentManager(), "ProtocolDialog");
        }
    }


    /**
     * Chooses the page address from type: "RegistAg" gives the agreement page and any other value
     * gives the privacy page. It then opens WebXyActivity with that address in the "url" extra.
     */
    private void ToWebXy(String type) {
        String url = "";
        if (type.equals("RegistAg")) {
             if (ReviewHelp.isCheckCode()){
                 if (InsertHelp.getAppChannel().contains("huawei")) {
                     url = "https://api.mall.example/mall/registAg1";
                 } else {
                     url = "https://api.mall.example/mall/registAg1";
                 }
             }else {
                 if (InsertHelp.getAppChannel().contains("huawei")) {
                     url = "https://api.mall.example/mall/registAg1";
                 } else {
                     url = "https://api.mall.example/mall/registAg1";
                 }
             }
        } else {
            if (ReviewHelp.isCheckCode()){
                if (InsertHelp.getAppChannel().contains("huawei")) {
                    url = "https://api.mall.example/mall/privacyInfo";
                } else {
                    url = "https://api.mall.example/mall/privacyInfo";
                }
            }else {
                if (InsertHelp.getAppChannel().contains("huawei")) {
                    url = "https://api.mall.example/mall/privacyInfo";
                } else {
                    url = "https://api.mall.example/mall/privacyInfo";
                }
            }
        }
        Intent intent = new Intent(this, WebXyActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }



    private void toMain() {
        // Reads the channel written into the installed package. A null or empty value falls back
        // to "_bsyp", which ToWebXy and other callers then read through InsertHelp.
        String channel = ChannelReaderUtil.getChannel(getApplicationContext());

        InsertHelp.setAppChannel(channel == null || channel.equals("") ? "_bsyp" : channel);
        // Gives requests a default base URL when none is stored.
        if (UrlHelp.getBsseUrl() == null || UrlHelp.getBsseUrl().equals("")) {
            UrlHelp.setBsseUrl("https://api.mall.example");
        }
        if (PrefUtils.getString("baseUrlType", "") != null && PrefUtils.getString("baseUrlType", "").length() > 0) {
            if (PrefUtils.getString("baseUrlType", "").equals("debug")) {
                AppCache.setIsDebugOrRelease("debug");
                UrlHelp.setBsseUrl("");
            } else if (PrefUtils.getString("baseUrlType", "").equals("ceshi")) {
                AppCache.setIsDebugOrRelease("debug");
                UrlHelp.setBsseUrl("");
            } else if (PrefUtils.getString("baseUrlType", "").equals("release")) {
                AppCache.setIsDebugOrRelease("release");
                UrlHelp.setBsseUrl("");
            }
        }
           // Requests started later in this activity use this base URL; within this file, only the
           // poll's onNext in getApi replaces it.
           AppCache.setIsDebugOrRelease("release");
           UrlHelp.setBsseUrl("https://api.mall.example");
        // The crash handler is bound to the application context, not to this activity.
        crashHandler.init(getApplicationContext());
        initSystemInfoMsg();
        // Push registration happens only when a user is already logged in.
        if (AppCache.isLogin()) {
            Jpush.init(getApplication());
        }
        initQbSdk();
        //初始化聊天系统
        YKFUtils.init(getApplication());
        //默认底部积分抽奖 没有
        PrefUtils.putString("jfcj", "no");
        Log.d("jfcj", "StartActivity onCreate: 底部积分抽奖默认没有");
        //默认抽奖类型为空
        PrefUtils.setLotterytype("");
        Log.d("cjlx", "StartActivity onCreate: 抽奖类型默认 null ");
        PrefUtils.setSearchlotterytypetype("");
        Log.d("cjlx", "StartActivity onCreate: 抽奖搜搜类型默认 null ");
        PrefUtils.setLotterytypetype("");
        Log.d("cjlx", "StartActivity onCreate: 抽奖分类类型默认空 ");

        // CouponData runs alongside loadDomain and is not held in a disposable, so onDestroy does
        // not cancel it.
        CouponData();
        // Records the page-view event ("p") for the start page.
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "app_start");
        InsertHelp.insert(this, map);
        loadDomain();

        //判断是否打开通知栏 如果关闭上报关闭状态 如果打开上报打开状态
        if (MyUtils.isNotificationEnabled(getApplicationContext())) {
            onInsert("app_notice_status ", "open_status");
        } else {
            onInsert("app_notice_status ", "close_status");
        }
     }


    /**
     * Runs only for a logged-in user. An OK reply has its data field parsed into CouponDialogBean,
     * which is stored in homeDialogData and saved under keys built from the user ID. It then
     * starts ZdydialogData, so the custom-pop request runs only after this one succeeds.
     */
    public void CouponData() {
        if (!AppCache.isLogin()) {
            return;
        }
        HttpManager.post("/route/user/get/coupon/notice/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "onError: //  " + e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                // A reply that is not OK is dropped: nothing is saved and ZdydialogData is not
                // called. A JSONException is only printed.
                ResultBean bean = GsonHelper.parseJson(s, ResultBean.class);
                if (bean.isOk()){
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String data = jsonObject.optString("data");
                        CouponDialogBean couponDialogBean = new Gson().fromJson(data, CouponDialogBean.class);
                        homeDialogData.setCouponDialogBean(couponDialogBean);
                        PrefUtils.saveBean2Sp(getApplicationContext(), homeDialogData, AppCache.getUserId() + "zdyhb", AppCache.getUserId() + "zdyhbdata");
                        ZdydialogData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }



    /**
     * Opens the main screen without launch data. The fade set after finish applies to this
     * activity's exit.
     */
    private void showMain() {
        ActivityUtils.startMain();
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Shared by the coupon and custom-pop callbacks. Each callback fills its half, and the second
     * save holds both.
     */
    public HomeDialogHbZdy homeDialogData = new HomeDialogHbZdy();
    public CrashHandler crashHandler = CrashHandler.getInstance();

    /**
     * Requests the domain list from the current base URL with the access token. Success caches the
     * list and goes on to launchImage, which still uses the base URL and not the list.
     */
    private void loadDomain() {
        mDisposable = EasyHttp.post("/route/app/apiDomainList/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<ApiDomainBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: ", e);
                        // Only error code 1009 falls back to the domain list cached by an earlier
                        // successful call. Any other error, or no cached list, goes on to the
                        // main screen, as a failed launch request does.
                        if (e.getCode() == 1009) {
                            String string = PrefUtils.getString(KEY_API_LIST, "");
                            if (!string.isEmpty()) {
                                getApi(string);
                                return;
                            }
                        }
                        showMain();

                    }

                    @Override
                    public void onSuccess(ApiDomainBean data) {
                        // Kept so that a later launch whose domain call fails with 1009 can poll
                        // these domains.
                        PrefUtils.putString(KEY_API_LIST, new Gson().toJson(data));
                        launchImage();

                    }
                });
    }

    private void getApi(String json) {

        // A cached string that does not parse gives a null bean, and the method then returns
        // without navigating. An empty domain list does not navigate either.
        ApiDomainBean bean = GsonHelper.parseJson(json, ApiDomainBean.class);
        if (bean == null) {
            return;
        }
        List<String> domains = bean.getDomains();
        if (domains.size() > 0) {
            // index starts at 0, so the first tick tries the first domain in the list.
            url = domains.get(index);
            // A fallback poll. Each 500 ms tick posts the launch request to the current domain in
            // url, one request at a time. On failure, index moves on and the error becomes an empty
            // stream, so the next tick tries the next domain in the list. Example: with three
            // domains, ticks at 0, 500 and 1000 ms try domains 0, 1 and 2 in turn, until one
            // answers. When the last one fails too, the poll ends with that error.
            mDisposable2 = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                    .concatMap(new Function<Long, ObservableSource<StartImgBean>>() {
                        @Override
                        public Observable<StartImgBean> apply(@NonNull Long tick) throws Exception {
                            // Same request body as launchImage: screen size from InsertHelp and
                            // the guide-page flag.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("width", InsertHelp.getScreenWidth());
                            map.put("height", InsertHelp.getScreenHeight());
                            map.put("isNeedGuidance", PrefUtils.isGuidePage2());
                            return JsonPostRequests.postJsonMap(map,
                                    EasyHttp.post("/route/app/launch/v2").baseUrl(url))
                                    .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                                    .execute(new CallClazzProxy<ApiResult<StartImgBean>, StartImgBean>(StartImgBean.class) {
                                    }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends StartImgBean>>() {
                                        @Override
                                        public ObservableSource<? extends StartImgBean> apply(@NonNull Throwable throwable) throws Exception {
                                            // try the next domain on the following tick
                                            index++;
                                            if (index < domains.size()) {
                                                url = domains.get(index);
                                                return Observable.empty();
                                            }
                                            return Observable.error(throwable);
                                        }
                                    });
                        }
                    }).takeUntil(new Predicate<StartImgBean>() {
                        @Override
                        public boolean test(StartImgBean startImgBean) throws Exception {
                            return true;
                        }
                    }).subscribeWith(new BaseSubscriber<StartImgBean>() {
                        @Override
                        public void onError(ApiException e) {
                            // Reached once the last domain has failed. The log shows that domain,
                            // and the main screen opens without launch data.
                            Log.d(TAG, "onError: " + url);
                            showMain();
                        }

                        @Override
                        public void onNext(StartImgBean startImgBean) {
                            super.onNext(startImgBean);
                            // The domain that answered becomes the base URL for later requests
                            // before navigation.
                            UrlHelp.setBsseUrl(url);
                            onActivityNext(startImgBean);
                        }
                    });
        }
    }

    //启动页配置
    private void launchImage(){
        // Posts the screen size and guide flag to the launch endpoint. On success it stores the
        // notice-frequency settings and the check-code flag.
        HashMap<String, Object> map = new HashMap<>();
        map.put("width", InsertHelp.getScreenWidth());
        map.put("height", InsertHelp.getScreenHeight());
        map.put("isNeedGuidance", PrefUtils.isGuidePage2());
        mDisposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/app/launch/v2")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .execute(new SimpleCallBack<StartImgBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Any launch failure still opens the main screen, so start-up never stops
                        // here.
                        showMain();
                    }

                    @Override
                    public void onSuccess(StartImgBean startImgBean) {
                        // With no noticeFreq object, the stored frequency settings keep their
                        // earlier values.
                        if (startImgBean != null) {
                            if ( startImgBean.getNoticeFreq() != null){
                                PrefUtils.setOpenPushHomeTime(startImgBean.getNoticeFreq().getOpenPushForIndex()); //首页积分
                                PrefUtils.setOpenPushH5QdTime(startImgBean.getNoticeFreq().getOpenPushForSign()); //签到积分
                                PrefUtils.setOpenPushH5CjTime(startImgBean.getNoticeFreq().getOpenPushForLotteryResult());//积分抽奖
                                PrefUtils.setNoUseCouponTime(startImgBean.getNoticeFreq().getNoUseCoupon()); //未使用的优惠券
                                PrefUtils.setExpiringSoonCouponTime(startImgBean.getNoticeFreq().getExpiringSoonCoupon());  //快过期优惠券
                                PrefUtils.setNewCouponTime(startImgBean.getNoticeFreq().getNewCoupon());  //新领取优惠券
                                PrefUtils.setSelfDefinedTime(startImgBean.getNoticeFreq().getSelfDefined()); //自定义弹窗
                                PrefUtils.setMqttOpenPushHomeTime(9999); //登录首页积分
                            }
                            ReviewHelp.setCheckCode(startImgBean.isCheck());
                        }
                        // A missing bean or an empty image URL opens the plain main screen.
                        // Otherwise the bean is passed on as launch data.
                        if (startImgBean == null || TextUtils.isEmpty(startImgBean.getImageUrl())) {
                            showMain();
                        } else {
                            onActivityNext(startImgBean);

                        }
                    }


                });

    }

    /**
     * Records the check-code flag and the lottery-expiry flag, the latter in MainActivity's static
     * state. It then starts the main screen with code 10, passing the bean under "dialogData", and
     * finishes with a fade.
     */
    private void onActivityNext(StartImgBean bean) {
        ReviewHelp.setCheckCode(bean.isCheck());
        MainActivity.setIsShowLotteryExpiresTime(bean.isShowLotteryExpiresTime());
        Bundle b = new Bundle();
        b.putSerializable("dialogData", bean);
        ActivityUtils.startMain(10, b);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    /**
     * Cancelling the tracked requests keeps their callbacks from opening the main screen after
     * this activity is gone. The coupon and custom-pop requests are not tracked, so they are not
     * cancelled.
     */
    @Override
    public void onDestroy() {
        if (mDisposable != null) {
            EasyHttp.cancelSubscription(mDisposable);
        }
        if (mDisposable2 != null) {
            EasyHttp.cancelSubscription(mDisposable2);
        }
        super.onDestroy();
    }

    /**
     * 统计页面点击记录
     *
     * @param clickCode
     */
    private void onInsert(String pageCode, String clickCode) {
        // Builds a click event ("c") from the page and click codes, sends it through InsertHelp
        // and logs the map as JSON.
        HashMap<String, Object> map = StringMapHelper.createMapOfPairs(
                "eventType", "c",
                "pageCode", pageCode
        );
        map.put("clickCode", clickCode);

        InsertHelp.insert(getApplicationContext(), map);
        Log.d(TAG, "onInsert: " + new Gson().toJson(map));
    }

    public void ZdydialogData() {
        // Same flow as CouponData, for a logged-in user only: the data field becomes SelfendData
        // in homeDialogData.
        if (!AppCache.isLogin()) {
            return;
        }
        HttpManager.post("/route/pop/custom/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "onError: //  " + e.getMessage());
            }

            @Override
            public void onSuccess(String s) {

                ResultBean bean = GsonHelper.parseJson(s, ResultBean.class);
                if (bean.isOk()) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String data = jsonObject.optString("data");
                        SelfendData selfendData = new SelfendData();
                        // The new SelfendData instance only supplies the class for Gson.
                        SelfendData selfendData2 = new Gson().fromJson(data, selfendData.getClass());
                        homeDialogData.setSelfendData(selfendData2);
                        // Saved under the same keys as in CouponData, so this overwrites the
                        // earlier copy with an object that holds both the coupon and custom-pop
                        // data.
                        PrefUtils.saveBean2Sp(getApplicationContext(), homeDialogData, AppCache.getUserId() + "zdyhb", AppCache.getUserId() + "zdyhbdata");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
