/*
 * Runs the app's home screen: a bottom tab bar over a ViewPager, whose tab beans and fragments
 * come from MainViewModel, plus the start, guide, popup and upgrade dialogs. One main-thread
 * Handler runs delayed work as numbered message codes. That work covers popup dialogs, the
 * unread-badge refresh, customer-service SDK setup, the JPush alias, and the MQTT subscribe,
 * reconnect and unbind steps, so those steps can be retried or delayed by re-posting a code.
 * EventBus events (login, sign-out, the START* codes, raw MQTT payloads) and the LiveData
 * observers registered in initLive drive most state changes. Three CountDownTimers run alongside:
 * an auth-code refresh timer, a foreground heartbeat that is stopped 30 s after the app goes to
 * the background, and a short delay before the push alias is set. Static MyMqttClient topic arrays
 * and several preference entries are shared with the MQTT service and are cleared on sign-out, on
 * every start and on destroy.
 */
package com.garberel.dianshang.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.AuthCodeBean;
import com.example.baselibrary.bean.DialogBean3;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.DateTime;
import com.example.baselibrary.utils.DeviceIdFactory;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.example.mymqttlibrary.mqtt.MQTTService;
import com.example.mymqttlibrary.mqtt.MqttChatRvActivity;
import com.example.mymqttlibrary.mqtt.MqttUtilsfile;
import com.example.mymqttlibrary.mqtt.MyMqttClient;
import com.example.mymqttlibrary.mqtt.MyServiceConnection;
import com.example.mymqttlibrary.mqtt.bean.MessageBeanCommandAndMessage;
import com.example.mymqttlibrary.mqtt.bean.MqttChatCommandBean;
import com.example.mymqttlibrary.mqtt.bean.MqttMessageBean;
import com.example.mymqttlibrary.mqtt.bean.MqttMsgBeanList;
import com.example.mymqttlibrary.mqtt.bean.MqttRemoveChatTopBean;
import com.example.mymqttlibrary.mqtt.event.MessageMsgBeanEvent;
import com.example.mymqttlibrary.mqtt.event.MessageToBeanEvent;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MainAdapter;
import com.garberel.dianshang.bean.AppUpgradeBean;
import com.garberel.dianshang.bean.MainTabBean;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.bean.UserTime;
import com.garberel.dianshang.databinding.ActivityMainBinding;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.help.UserTimeHelp;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.interfaces.FragmentBar;
import com.garberel.dianshang.model.MainViewModel;
import com.garberel.dianshang.shack.ShakeListener;
import com.garberel.dianshang.ui.dialog.First2Dialog;
import com.garberel.dianshang.ui.dialog.First3Dialog;
import com.garberel.dianshang.ui.dialog.FirstDialog;
import com.garberel.dianshang.ui.dialog.GuidePage2Dialog;
import com.garberel.dianshang.ui.dialog.MyAlertDialogAppUpdateV2;
import com.garberel.dianshang.ui.dialog.StartDialog;
import com.garberel.dianshang.ui.fragment.web.WebFragment;
import com.garberel.dianshang.ui.view.MainTabItemView;
import com.garberel.dianshang.utils.rea.OrderInfoUtil2_0;
import com.garberel.jpushlibrary.Jpush;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.listener.InitListener;
import com.moor.imkf.requesturl.RequestUrl;
import com.moor.imkf.utils.MoorUtils;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
@Route(path = "/apps/MainActivity")
public class MainActivity extends BaseMActivity<MainViewModel, ActivityMainBinding> {
    private static final String KEY_GUIDE = "guide";
    /**
     * Built in initTabLay and null until the tab list first loads, so every setSelect call in this
     * class checks it for null first.
     */
    private NavigationController mNavigationController;

    private static String TAG = "MainActivity";
    /**
     * Static, so it outlives a single instance of this activity; onSaveInstanceState writes it
     * into the bundle and onCreate restores it before super.onCreate runs.
     */
    private static boolean isShowLotteryExpiresTime = true;
    /**
     * All message codes below are read by the single mHandler, so each value must stay distinct
     * from the others: 3, 4, 5, 6, 7, 9, 16 to 19, 1001 and 1002 are in use.
     */
    private static final int MESSAGE_NUM = 0X06;
    private static final String KEY_START = "start";
    private static final String KEY_KOU_LING = "KOU_LING";
    private static final String KEY_FIRST = "first";
    public static final int LOCATION_CODE = 301;
    private static final String KEY_GUIDE2 = "guide2";
    /**
     * Bundle keys used by onSaveInstanceState and onCreate; KEY_FIRST, KEY_START, KEY_GUIDE2 and
     * KEY_VERSION are fragment-manager tags, and KEY_FIRST is shared by all three popup dialog
     * classes.
     */
    private static final String KEY_CHECK_CODE = "CheckCode";
    private static final String KEY_SHOW_LOTTERY_EXPIRES_TIME = "ShowLotteryExpiresTime";
    private static final String KEY_VERSION = "version";
    /**
     * Set by START11; once true, each popup list that arrives through mPopLiveData immediately
     * posts DIALOG_BEAN_KEY4.
     */
    private boolean isNewOld = false;
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_7_MO = 1002;
    /**
     * Substring searched for in each tab's menuVal to find the tab whose item view shows the
     * unread-message badge.
     */
    private static final String mine_message = "mine_home";
    private static final int DIALOG_BEAN_KEY1 = 0X3;
    private static final int DIALOG_BEAN_KEY2 = 0X4;
    private static final int DIALOG_BEAN_KEY3 = 0X5;
    private static final int DIALOG_BEAN_KEY4 = 0X7;
    private static final int SubMqttTopsHandle = 9;
    private static final int MqttCxConnentServiceHandle = 16;
    private static final int MqttCxSubHandle = 17;
    private static final int MqttUnbind = 18;
    private static final int MqttDWCL = 19;
    /**
     * Popup list delivered by mPopLiveData. It stays null until the first result arrives, and
     * while it is null the DIALOG_BEAN_KEY cases re-post themselves every second. Each popup that
     * is shown or consumed is removed from this list.
     */
    private List<DialogBean3> mDialogBean3s;
    //推播弹窗是否已展示
    private boolean isFirstShow;
    //更新tab选中下标
    private int mIndex = -1;
    /**
     * Extras bundle of the launching intent; its "dialogData" entry carries the start-screen image
     * data that initView reads.
     */
    private Bundle mBundle;
    /**
     * Latest badge counts. The customer-service unread count (acount) is copied from here into
     * each new bean posted on msg_num, so a post that lacks that count does not reset it.
     */
    private MsgHomeBean mMsgHomeBean;
    //消息接收
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // When logged in, the badge refresh waits until tab beans exist. When logged out,
                // an empty bean is posted instead so the badge resets to zero.
                case MESSAGE_NUM:
                    if (AppCache.isLogin()) {
                        if (mViewModel.mDataList.size() > 0) {
                            getUnReadCount();
                        }

                    } else {
                        MsgHomeBean msgHomeBean = new MsgHomeBean();
                        LiveEventBus.get("msg_num").post(msgHomeBean);
                    }
                    break;
                // Shows the first type 1 popup with FirstDialog and removes it from the list; the
                // return leaves handleMessage, so each message shows at most one dialog. If no
                // list has arrived yet, the same code is retried after 1000 ms until mPopLiveData
                // delivers one.
                case DIALOG_BEAN_KEY1:
                    if (mDialogBean3s != null) {
                        Iterator<DialogBean3> iterator = mDialogBean3s.iterator();
                        while (iterator.hasNext()) {
                            DialogBean3 bean = iterator.next();
                            if (bean.getType() == 1) {
                                isFirstShow = true;
                                FirstDialog.newInstance(bean)
                                        .show(getSupportFragmentManager(), KEY_FIRST);
                                iterator.remove();
                                return;
                            }
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(DIALOG_BEAN_KEY1, 1000);
                    }
                    break;
                // Same flow as DIALOG_BEAN_KEY1, but the type 1 popup is shown through
                // First2Dialog.
                case DIALOG_BEAN_KEY2:
                    if (mDialogBean3s != null) {
                        Iterator<DialogBean3> iterator = mDialogBean3s.iterator();
                        while (iterator.hasNext()) {
                            DialogBean3 bean = iterator.next();
                            if (bean.getType() == 1) {
                                isFirstShow = true;
                                First2Dialog.newInstance(bean)
                                        .show(getSupportFragmentManager(), KEY_FIRST);
                                iterator.remove();
                                return;
                            }
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(DIALOG_BEAN_KEY2, 1000);
                    }
                    break;
                // Consumes the first type 2 popup and sets isFirstShow without showing any dialog;
                // onStart posts this code when popups remain after one has already been shown.
                case DIALOG_BEAN_KEY3:
                    if (mDialogBean3s != null) {
                        Iterator<DialogBean3> iterator = mDialogBean3s.iterator();
                        while (iterator.hasNext()) {
                            DialogBean3 bean = iterator.next();
                            if (bean.getType() == 2) {
                                isFirstShow = true;
                                iterator.remove();
                                return;
                            }
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(DIALOG_BEAN_KEY3, 1000);
                    }
                    break;
                // Shows the first type 3 popup through First3Dialog. The mPopLiveData observer
                // posts this code once START11 has set isNewOld.
                case DIALOG_BEAN_KEY4:
                    if (mDialogBean3s != null) {
                        Iterator<DialogBean3> iterator = mDialogBean3s.iterator();
                        while (iterator.hasNext()) {
                            DialogBean3 bean = iterator.next();
                            if (bean.getType() == 3) {
                                isFirstShow = true;
                                First3Dialog.newInstance(bean)
                                        .show(getSupportFragmentManager(), KEY_FIRST);
                                iterator.remove();
                                return;
                            }
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(DIALOG_BEAN_KEY4, 1000);
                    }
                    break;
                // msg.obj carries the alias, which is the user id. When the result is a timeout,
                // mAliasCallback re-posts this same code with the same alias after 60 s.
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler." + (String) msg.obj + "  " + AppCache.getUserId());
                    // 调用 JPush 接口来设置别名。
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj,
                            null,
                            mAliasCallback);
                    break;
                // Prepares the customer-service SDK. getSystemTime also feeds mSystemTimeLiveData,
                // which restarts the auth-code timer. An empty visitor id falls back to the device
                // id, and an empty name falls back to a guest label.
                case MSG_SET_7_MO:
                    mViewModel.getSystemTime();
                    if (TextUtils.isEmpty(userid)) {
                        userid = InsertHelp.getDeviceId();
                    }
                    if (TextUtils.isEmpty(username)) {
                        username = "在线访客";
                    }
                    //客服sdk初始化监听，失败时5秒后重试
                    IMChatManager.getInstance().setOnInitListener(new InitListener() {
                        @Override
                        public void onInitFailed(int code) {
                            // Re-posting the code repeats the whole case, including getSystemTime,
                            // every 5000 ms until initialisation succeeds.
                            mHandler.sendEmptyMessageDelayed(MSG_SET_7_MO, 5000);
                            Log.d("MainActivity", "sdk初始化失败");
                        }

                        @Override
                        public void oninitSuccess() {
                            // Marks the SDK as ready for unread queries, which getUnReadCount
                            // checks through isInitForUnread, and then leaves the SDK session.
                            MoorUtils.initForUnread(mContext);
                            IMChatManager.getInstance().quitSDk();
                        }

                        @Override
                        public void oninitStart() {

                        }
                    });
                    break;
                // Subscribes only when a user is logged in with a non-empty id and at least one
                // topic is recorded. A connected service subscribes, a bound but disconnected
                // service re-inits, and when there is no service yet setService binds one.
                case SubMqttTopsHandle:
                    if (AppCache.isLogin() && !AppCache.getUserId().equals("")) {
                        if (!MqttUtilsfile.ListToString(new ArrayList<>(Arrays.asList(MyMqttClient.TopicsSz))).isEmpty()) {
                            if (serviceConnection != null) {
                                if (serviceConnection.getMqttService() != null) {

                                    if (serviceConnection.getMqttService().isConnent) {
                                        serviceConnection.getMqttService().subscribeTopics();
                                    } else {
                                        serviceConnection.getMqttService().init();
                                    }
                                } else {

                                    setService();

                                }
                            } else {
                                setService();
                            }
                        }
                    }


                    break;
                case MqttCxSubHandle:


                    // Re-subscribe pass posted by START18. A connected service runs
                    // cxsubscribeTopics. Otherwise setService is called when topics exist, but it
                    // does nothing while isBindServices is still true.
                    if (AppCache.isLogin() && !AppCache.getUserId().equals("")) {
                        if (serviceConnection != null && serviceConnection.getMqttService() != null) {
                            if (serviceConnection.getMqttService().isConnent) {


                                serviceConnection.getMqttService().cxsubscribeTopics();


                            } else {
                                if (!MqttUtilsfile.ListToString(new ArrayList<>(Arrays.asList(MyMqttClient.TopicsSz))).isEmpty()) {


                                    setService();
                                }
                            }
                        } else {
                            if (!MqttUtilsfile.ListToString(new ArrayList<>(Arrays.asList(MyMqttClient.TopicsSz))).isEmpty()) {
                                setService();
                            }
                        }
                    }

                    break;
                case MqttCxConnentServiceHandle:
                    // Posted by START19. When the bound service already has a client id, it takes
                    // the current user id as its new client id and reconnects through init. The
                    // log text only tells an account switch apart from a same-account re-login.
                    if (AppCache.isLogin() && !AppCache.getUserId().equals("")) {
                        if (serviceConnection != null && serviceConnection.getMqttService() != null) {
                            if (!serviceConnection.getMqttService().clientId.isEmpty()) {
                                String s = "";
                                if (!AppCache.getUserId().isEmpty() && !AppCache.getUserId().equals(serviceConnection.getMqttService().clientId)) {
                                    s = "更换了账号--重新链接--";
                                } else if (!AppCache.getUserId().isEmpty() && AppCache.getUserId().equals(serviceConnection.getMqttService().clientId)) {
                                    s = "同账号重新登录--重新链接-- ";
                                }
                                Log.e(MQTT_ATG, "setService:  " + s + AppCache.getUserId());
                                serviceConnection.getMqttService().clientId = AppCache.getUserId();
                                serviceConnection.getMqttService().init();
                            }

                        }
                    }


                    break;
                case MqttUnbind:
                    // Posted 500 ms after clearMQTTData destroys the service. unbindService throws
                    // when the connection is not registered, so the exception is only logged and
                    // isBindServices keeps its value.
                    if (isBindServices) {

                        if (serviceConnection != null) {
                            try {
                                unbindService(serviceConnection);
                                isBindServices = false;
                                Log.d(MQTT_ATG, "clearMQTTData:  解除绑定 绑定状态 " + isBindServices);
                            } catch (Exception e) {
                                Log.i(MQTT_ATG, "clearMQTTData: 解绑异常-- " + e.getMessage());
                            }

                        }

                    }

                    break;
                case MqttDWCL:


                    // Posted 500 ms after onAvailable destroys the service, so the old connection
                    // has time to close before init reconnects.
                    if (serviceConnection != null && serviceConnection.getMqttService() != null) {

                        serviceConnection.getMqttService().init();


                    }
                    break;
                default:

                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };


    /**
     * Counts down to the auth code's expiry; it is replaced on each startCountDownTimer call.
     */
    public CountDownTimer authCodeTimer;
    public CountDownTimer mCountDownTimerJG;
    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate registered.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    /*心跳请求*/
    private CountDownTimer mCountDownTimerXt;
    /**
     * Background timer started in onStop; it stops the heartbeat if the app stays hidden for 30 s.
     */
    private CountDownTimer mCountDownTimerXtht;

    public static boolean isShowLotteryExpiresTime() {
        return isShowLotteryExpiresTime;
    }

    public static void setIsShowLotteryExpiresTime(boolean isShowLotteryExpiresTime) {
        MainActivity.isShowLotteryExpiresTime = isShowLotteryExpiresTime;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // When a user is already logged in, SDK setup and the push alias are queued at once; later
        // logins repeat this through the "login" event.
        if (AppCache.isLogin()) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_7_MO));
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, AppCache.getUserId()));
        }


        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Window window = getWindow();
        //绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //取消半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //状态栏透明，布局延伸到状态栏下，状态栏使用深色图标
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets the content extend under the transparent status bar, and
        // LIGHT_STATUS_BAR draws the bar's icons dark.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(option);
        // Without a launch bundle no start dialog is shown. With a bundle that lacks image data,
        // launchImage asks the view model for the image instead.
        if (mBundle != null) {
            StartDialog.StartImgBean startImgBean =
                    (StartDialog.StartImgBean) mBundle.getSerializable("dialogData");

            if (startImgBean != null) {
                // The guide appears only while PrefUtils still allows it, outside check-code mode,
                // with the manual switch equal to 1, and only when it has at least one guidance
                // page; the popup list is requested at the same time.
                if (PrefUtils.isGuidePage2() && !ReviewHelp.isCheckCode() && startImgBean.getManualSwitchIsShow() == 1) {
                    if (startImgBean.getGuidance().size() > 0) {
                        mViewModel.getPop();
                        new GuidePage2Dialog<>()
                                .setGuidance(startImgBean.getGuidance())
                                .setListener(new DataBean<Integer>() {
                                    @Override
                                    public void setBean(Integer integer) {
                                        // Maps guide choices: 0 and 1 select tab 0, 2 selects tab
                                        // 1, and 3 opens module list 4; 4 and above do nothing.
                                        // SelectIndex ignores the choice if the tab bar is not
                                        // built yet.
                                        if (integer < 4) {
                                            if (integer == 0 || integer == 1) {
                                                SelectIndex(0);
                                            } else if (integer == 2) {
                                                SelectIndex(1);
                                            } else if (integer == 3) {
                                                ActivityUtils.startHomeModuleListActivity(4, "", "", false);
                                            }

                                        }
                                    }
                                })
                                .setIsShowGo(startImgBean.getManualSwitch())
                                .setIsJumpType(startImgBean.getJumpType())
                                .show(getSupportFragmentManager(), KEY_GUIDE2);
                    }
                }
                // Shown whenever image data exists, even when the guide dialog was also shown;
                // closing it calls setGuidePage.
                new StartDialog()
                        .setStartImgBean(startImgBean)
                        .setDataBean(new DataBean<DialogFragment>() {
                            @Override
                            public void setBean(DialogFragment dialogFragment) {
                                setGuidePage();
                            }
                        })
                        .setAdvertisingClick(new DataBean<StartDialog.StartImgBean>() {
                            @Override
                            public void setBean(StartDialog.StartImgBean startImgBean) {
                                // A non-empty advertise URL takes priority and opens a web view;
                                // targetType is only consulted when there is no URL.
                                if (MyUtils.isNotEmpty(startImgBean.getAdvertiseUrl())) {
                                    ActivityUtils.startWebViewActivity(startImgBean.getAdvertiseUrl());
                                } else {
                                    if (MyUtils.isNotEmpty(startImgBean.getTargetType())) {
                                        /**
                                         * mall_goods_detail: 商品详情
                                         * sc_category: 商品分类
                                         * sc_coupon: 优惠券
                                         * sc_coupon_detail: 优惠券详情
                                         */
                                        switch (startImgBean.getTargetType()) {
                                            case "mall_goods_detail":
                                                // For example, target value 88 opens
                                                // /apps/CommonGoodDetailActivity?id=88; an empty
                                                // value opens nothing.
                                                if (!TextUtils.isEmpty(startImgBean.getTargetValue())) {
                                                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + startImgBean.getTargetValue(), false);
                                                }
                                                break;
                                            case "sc_category":
                                                // A category id is stored through setLMID before the
                                                // classify page opens; without an id the page opens
                                                // as it is.
                                                if (!TextUtils.isEmpty(startImgBean.getTargetValue())) {
                                                    PrefUtils.setLMID(startImgBean.getTargetValue());
                                                    ActivityUtils.showActivity("/apps/ClassifyActivity", false);
                                                }else{
                                                    ActivityUtils.showActivity("/apps/ClassifyActivity", false);
                                                }
                                                break;
                                            case "sc_coupon":
                                                ActivityUtils.startHomeModuleListActivity(4, "", "", false);
                                                break;
                                            case "sc_coupon_detail":
                                                // The coupon detail id is passed as the third
                                                // argument; an empty id falls back to the plain
                                                // coupon list, the same as sc_coupon.
                                                if (TextUtils.isEmpty(startImgBean.getTargetValue())) {
                                                    ActivityUtils.startHomeModuleListActivity(4, "", "", false);
                                                } else {
                                                    ActivityUtils.startHomeModuleListActivity(4, "", startImgBean.getTargetValue(), false);
                                                }
                                                break;
                                        }
                                    }
                                }
                                // Fades the transition into whichever page was started above.
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        })
                        .show(getSupportFragmentManager(), KEY_START);
            } else {
                mViewModel.launchImage();
            }
        } else {
            setGuidePage();
        }
        // The adapter starts with no pages; initTabLay hands it the view model's fragment list.
        mMainAdapter = new MainAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(mMainAdapter);
        // Runs before a tap selects a tab. Tapping a login-only tab while logged out opens sign-in
        // and returns true; an index beyond the loaded list returns false.
        mBinding.tab.setSelectedListener(new CustomItemLayout.TabItemSelectedListener() {
            @Override
            public boolean isItemSelectedListener(int index) {
                boolean isToLogin = false;
                if (index < mViewModel.mDataList.size()) {
                    MainTabBean bean = mViewModel.mDataList.get(index);
                    if (bean.isNeedLogin()) {
                        if (!AppCache.isLogin()) {
                            ActivityUtils.startSignIn();
                            isToLogin = true;
                        }
                    }
                }
                return isToLogin;
            }
        });
        // Requests the tab configuration. The success and failure callbacks of mLiveData both call
        // initTabLay.
        mViewModel.getApplicationPage();

        // The upgrade check runs 2000 ms later, and a non-null result opens the upgrade dialog
        // through mUpLiveData. removeCallbacksAndMessages in onDestroy drops this check if the
        // activity ends first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.getUpgradeInfo();
            }
        }, 2000);
        // Registers the LiveData observers tied to this activity's lifecycle, then prepares the
        // customer-service helper.
        initLive();
        initKfHelper();
        if (AppCache.isLogin()) {
            // Decrypts the stored auth code once. Only non-empty JSON is cached in InsertHelp, and
            // the mSystemTimeLiveData observer checks that cache first.
            String authCodeBeanjson = OrderInfoUtil2_0.decrypt(AppCache.getAuthCode());

            if (authCodeBeanjson != null && !authCodeBeanjson.isEmpty()) {
                InsertHelp.setAuthCodeBeanjson(authCodeBeanjson);
            }

            // Customer-service identity. accessId comes from the app's MOORSDK_CODE source value,
            // and the SDK is initialised only if unread queries are not ready yet.
            userid = AppCache.getUserId();
            username = AppCache.getUserName();
            accessId = SystemInfoUtils.getAppSource(mContext, "MOORSDK_CODE");
            if (!MoorUtils.isInitForUnread(mContext)) {
                mHandler.sendEmptyMessage(MSG_SET_7_MO);
            }

        }
    }


    /**
     * 获取未读消息
     */

    private void getUnReadCount() {


        // Does nothing until the SDK has reported success through initForUnread. The callback
        // writes only acount into mMsgHomeBean, creating the bean if needed, and posts it on
        // msg_num so the badge updates.
        if (MoorUtils.isInitForUnread(mContext)) {
            IMChatManager.getInstance().getMsgUnReadCountFromService(accessId, username, userid, new IMChatManager.HttpUnReadListen() {
                @Override
                public void getUnRead(int acount) {
                    if (mMsgHomeBean == null) {
                        mMsgHomeBean = new MsgHomeBean();
                    }
                    mMsgHomeBean.setAcount(acount);
                    LiveEventBus.get("msg_num", MsgHomeBean.class).post(mMsgHomeBean);

                }
            });


        }

    }

    private void handlerRemoveMsg() {
        // Removes every message code this activity posts, so none of them fires after state is
        // saved or the activity is destroyed; Runnables posted with postDelayed are not removed
        // here.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_SET_ALIAS);
            mHandler.removeMessages(MSG_SET_7_MO);
            mHandler.removeMessages(DIALOG_BEAN_KEY1);
            mHandler.removeMessages(DIALOG_BEAN_KEY2);
            mHandler.removeMessages(DIALOG_BEAN_KEY3);
            mHandler.removeMessages(DIALOG_BEAN_KEY4);
            mHandler.removeMessages(MESSAGE_NUM);
            mHandler.removeMessages(SubMqttTopsHandle);
            mHandler.removeMessages(MqttCxSubHandle);
            mHandler.removeMessages(MqttCxConnentServiceHandle);
            mHandler.removeMessages(MqttUnbind);
            mHandler.removeMessages(MqttDWCL);//断网重连

        }

    }

    private void initLive() {
        // Every msg_num post arrives here. The incoming bean takes the stored acount, becomes
        // mMsgHomeBean and is saved under tabData, and then each badge tab shows its getMax()
        // value.
        LiveEventBus.get("msg_num", MsgHomeBean.class).observe(this, new Observer<MsgHomeBean>() {
            @Override
            public void onChanged(MsgHomeBean msgHomeBean) {
                if (mMsgHomeBean != null) {
                    msgHomeBean.setAcount(mMsgHomeBean.getAcount());
                    msgHomeBean.setMqttcount(msgHomeBean.getMqttcount());
                }

                mMsgHomeBean = msgHomeBean;
                //本地 mqtt 缓存消息
                PrefUtils.saveBean2Sp(mContext, msgHomeBean,
                        "tabData", "tabDatanumbean");
                //  初始化消息   属下标数据重新发送
                for (MainTabBean bean : mViewModel.mDataList) {
                    if (bean.getMenuVal().contains(mine_message)) {
                        MainTabItemView mainTabItemView = mViewModel.mainTabItemViewMap.get(bean.getMenuVal());
                        if (mainTabItemView != null) {
                            mainTabItemView.setCont(msgHomeBean.getMax());
                        }

                    }
                }
            }
        });
        /**
         * 获取推播数据
         */
        mViewModel.mPopLiveData.observe(this, new Observer<List<DialogBean3>>() {
            @Override
            public void onChanged(List<DialogBean3> dialogBean3s) {
                // Stores the list for the DIALOG_BEAN_KEY cases, which poll every second while it
                // is null.
                mDialogBean3s = dialogBean3s;
                if (isNewOld) {
                    mHandler.sendEmptyMessage(DIALOG_BEAN_KEY4);
                }
            }
        });
        mViewModel.mLiveData.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                // Result of the tab configuration request. Failure and success both build the bar,
                // so a failed request still shows whatever tabs mDataList already holds.
                stringResource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onFailure(int responseCode, String msg) {
                        initTabLay();

                    }

                    @Override
                    public void onProgress(int progress, long max) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        initTabLay();
                    }
                });
            }
        });

        mViewModel.mUpLiveData.observe(this, new Observer<AppUpgradeBean>() {
            @Override
            public void onChanged(AppUpgradeBean appUpgradeBean) {
                // A null bean means there is no upgrade, and nothing is shown.
                if (appUpgradeBean != null) {
                    MyAlertDialogAppUpdateV2 myAlertDialogAppUpdateV2 = new MyAlertDialogAppUpdateV2.Builder()
                            .setBean(appUpgradeBean).create();
                    myAlertDialogAppUpdateV2.show(getSupportFragmentManager(), KEY_VERSION);
                }


            }
        });

        mViewModel.mSystemTimeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String time) {
                // Cancels any running auth-code timer before the branches below decide on a new
                // one.
                stopCountDownTimer();
                try {
                    String decrypt = OrderInfoUtil2_0.decrypt(AppCache.getAuthCode());
                    AuthCodeBean authCodeBean = new Gson().fromJson(decrypt, AuthCodeBean.class);
                    if (InsertHelp.getAuthCodeBeanjson() != null) {
                        // time is the server clock and l is the auth code's remaining life. For
                        // example, code time 1,000,010,000 against server time 1,000,000,000 gives
                        // l = 10,000, which starts a 10 s timer that refreshes once under 2 s
                        // remain. An l of 3000 or less refreshes at once.
                        Long ser = Long.valueOf(time);
                        long time1 = authCodeBean.getTime();
                        long l = time1 - ser;
                        if (l > 3000) {
                            startCountDownTimer(l);
                        } else {
                            mViewModel.refreshAuthCode();
                        }
                    } else {
                        // When nothing is cached yet, a non-empty stored code is cached first and
                        // then checked the same way; an empty code leaves the timer stopped.
                        if (!AppCache.getAuthCode().isEmpty()) {

                            InsertHelp.setAuthCodeBeanjson(decrypt);


                            Long ser = Long.valueOf(time);
                            long time1 = authCodeBean.getTime();
                            long l = time1 - ser;

                            if (l > 3000) {
                                startCountDownTimer(l);
                            } else {
                                mViewModel.refreshAuthCode();
                            }
                        }

                    }
                } catch (Exception e) {
                }

            }
        });
        mViewModel.mRefreshAuthCodeData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String authCode) {
                // Stores the refreshed code, caches its decrypted JSON, and calls getSystemTime,
                // which returns to the observer above and schedules the next refresh.
                try {
                    AppCache.setAuthCode(authCode);

                    Log.i(TAG, "onChanged: " + PrefUtils.getAuthCode());
                    String decrypt = OrderInfoUtil2_0.decrypt(AppCache.getAuthCode());
                    InsertHelp.setAuthCodeBeanjson(decrypt);
                    mViewModel.getSystemTime();
                } catch (Exception e) {
                }
            }
        });

        //推荐群聊 主题监听
        mViewModel.mLiveChatRoomData.observe(this, new Observer<Resource<MqttMsgBeanList>>() {
            @Override
            public void onChanged(Resource<MqttMsgBeanList> mqttMsgBeanResource) {
                mqttMsgBeanResource.handler(new Resource.OnHandleCallback<MqttMsgBeanList>() {



                    @Override
                    public void onLoading(String showMessage) {

                    }

                    @Override
                    public void onProgress(int progress, long max) {

                    }

                    @Override
                    public void onSuccess(MqttMsgBeanList data) {
                        if (data.getData().size() > 0) {
                            // Kept so onMessageMqtt can compare incoming counters with each room's
                            // recorded counter.
                            mqttMsgBeanListJl = data;
                            // Each room id becomes a topic of the form chatroom/send/<id>. For
                            // example, ids 5 and 9 give chatroom/send/5 and chatroom/send/9, and
                            // together they replace MyMqttClient.TopicsSz.
                            ArrayList<String> strings = new ArrayList<>();

                            for (int i = 0; i < data.getData().size(); i++) {
                                strings.add("chatroom/send/" + data.getData().get(i).getId());

                            }

                            if (strings.size() > 0) {
                                MyMqttClient.TopicsSz = strings.toArray(new String[strings.size()]);
                                String s = MqttUtilsfile.ListToString(Arrays.asList(MyMqttClient.TopicsSz));
                                // Binding waits for a logged-in user with an id; the topics and
                                // the history are still recorded while logged out.
                                if (AppCache.isLogin() && !AppCache.getUserId().equals("")) {


                                    if (!s.isEmpty()) {
                                        //获取到主题后启动 绑定服务
                                        setService();
                                    }
                                }

                                //mqtt 消息历史 存入 mdr中

                                MqttUtilsfile.setMdr(data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String msg) {
                        ToastUtils.showToast(mContext, "获取群聊列表失败：" + msg);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(mContext, t.getLocalizedMessage());
                    }
                });
            }
        });

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores the two saved flags before super.onCreate, so they are already set for any
        // setup the base class runs there.
        if (savedInstanceState != null) {
            ReviewHelp.setCheckCode(savedInstanceState.getBoolean(KEY_CHECK_CODE));
            setIsShowLotteryExpiresTime(savedInstanceState.getBoolean(KEY_SHOW_LOTTERY_EXPIRES_TIME));
        }
        // Read before super.onCreate for the same reason; initView reads it to decide which start
        // dialogs to show.
        mBundle = getIntent().getBundleExtra("bundle");
        super.onCreate(savedInstanceState);
        // Marks that a MainActivity exists; onDestroy sets the flag back to false.
        AppCache.setIsHasMainActivity(true);
        int windowWidth = DisplayUtil.getWindowWidth(this);
        int windowWidth1 = DisplayUtil.getWindowHeight(this);

        AppCache.setWithPix(windowWidth);
        AppCache.setHeightPix(windowWidth1);


        //系统信息
        initSystemInfoMsg();

        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        int sdk = Build.VERSION.SDK_INT;

         networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Network changes are ignored while logged out, so no MQTT work starts without a
                // user.
                if (!AppCache.isLogin()) {
                    Log.e(MQTT_ATG, "networkCallback:接收到 --有网-- 网络状态 但是不在登录状态时阻截 mqtt 操作");
                    return;

                }
                // With a live service, the connection is torn down and MqttDWCL re-inits it 500 ms
                // later. With no service but known topics, setService binds one.
                if (serviceConnection != null && serviceConnection.getMqttService() != null) {


                    serviceConnection.getMqttService().onDestroy();
                    mHandler.sendEmptyMessageDelayed(MqttDWCL, 500);
                    Log.i("networker-MQTT", "onAvailable: 网络已连接 mqtt即将断开重新连接并且重新订阅 ");
                } else if (!MqttUtilsfile.ListToString(new ArrayList<>(Arrays.asList(MyMqttClient.TopicsSz))).isEmpty()) {
                    setService();
                    Log.i("networker-MQTT", "onAvailable: 网络已连接 重新连接服务 ");
                }

            }

            @Override
            public void onLost(Network network) {

                if (!AppCache.isLogin()) {
                    Log.e(MQTT_ATG, "networkCallback:接收到 --无网-- 网络状态 但是不在登录状态时阻截 mqtt 操作");
                    return;

                }


                // Losing the network only clears the service's static topic list; the connection
                // itself is left for onAvailable to rebuild.
                if (serviceConnection != null && serviceConnection.getMqttService() != null) {

                    serviceConnection.getMqttService();
                    MQTTService.TopicsSz = new String[0];

                    Log.e("networker-MQTT", "onAvailable: 网络已断开 清空订阅主题 ");


                }


            }
        };
        // registerDefaultNetworkCallback exists from API 24 (N). Older devices get no callback,
        // and onDestroy skips unregistering to match.
        if (sdk >= Build.VERSION_CODES.N) {
            //注册网络连接变化的监听
            manager.registerDefaultNetworkCallback(networkCallback);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pending handler work is dropped when state is saved. The bundle is then cleared so it
        // carries only the two flags that onCreate restores.
        handlerRemoveMsg();
        if (outState != null) {
            outState.clear();
            outState.putBoolean(KEY_CHECK_CODE, ReviewHelp.isCheckCode());
            outState.putBoolean(KEY_SHOW_LOTTERY_EXPIRES_TIME, isShowLotteryExpiresTime());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Log.e("111", "onStart: ....");
        // Broadcasts START15 to other subscribers each time the activity becomes visible.
        EventBus.getDefault().post(EventBusType.START15);
        // Queues the next popup step when one popup has already been shown and others remain.
        if (mDialogBean3s != null && isFirstShow && mDialogBean3s.size() > 0) {

            mHandler.sendEmptyMessageDelayed(DIALOG_BEAN_KEY3, 1000);
        }

        //消息通知延迟刷新
        if (AppCache.isLogin()) {
            // The user id is parsed as a number for the daily-open record, and today is the
            // current date in the pattern given.
            long userId = Long.valueOf(AppCache.getUserId());
            String today = DateTime.format(
                    Calendar.getInstance(), "yyyy年MM月dd日");
            try {
                // Reports the app opening at most once per calendar day. userOpenApp runs when no
                // record exists or the record's date differs from today, and a successful result
                // stores today's date for this user.
                UserTimeHelp.getUserTime(userId).observe(this, new Observer<UserTime>() {
                    @Override
                    public void onChanged(UserTime userTime) {
                        if (userTime != null) {
                            if (!today.equals(userTime.getTime())) {
                                mViewModel.userOpenApp();
                            }
                        } else {
                            mViewModel.userOpenApp();
                        }
                    }
                });
                mViewModel.mResultBeanBaseLiveData.observe(this, new Observer<ResultBean>() {
                    @Override
                    public void onChanged(ResultBean resultBean) {
                        if (resultBean.isOk()) {
                            UserTime userTime = new UserTime();
                            userTime.setTime(today);
                            userTime.setUserId(userId);
                            UserTimeHelp.upData(userTime);
                        }
                    }
                });
            } catch (Exception e) {
            }
            // The badge refresh runs 1000 ms later through MESSAGE_NUM.
            mHandler.sendEmptyMessageDelayed(MESSAGE_NUM, 1000);
        } else {
            MsgHomeBean msgHomeBean = new MsgHomeBean();
            LiveEventBus.get("msg_num", MsgHomeBean.class).post(msgHomeBean);
        }

        // Clearing isStopForBack makes a running background timer cancel itself on its next tick,
        // and the heartbeat then restarts.
        isStopForBack = false;
        // 24 × 3600 × 1000 = 86,400,000 ms; at one tick every 8 s, that is about 10,800
        // HeartBeat_App calls.
        startCountDownTimerXT(24L * 3600L * 1000L);
        Log.d(TAG, "onTick: mCountDownTimerXt  onStart  ");
        // The recorded topics and the current user's hidden-topic list are reset on every start;
        // the chat-room result refills TopicsSz later.
        MyMqttClient.TopicsSz = new String[0];
        MyMqttClient.MdrTopics.clear();
        PrefUtils.saveBean2Sp(getApplicationContext(),
                null, AppCache.getUserId() + "mqttData", AppCache.getUserId() + "mqttDataTopics");
    }

    /**
     * 开启倒计时
     *
     * @param millisInFuture →倒计时的时长
     */
    private void startCountDownTimer(long millisInFuture) {
        if (authCodeTimer != null) {
            authCodeTimer.onFinish();
        }
        // Ticks once a second. The refresh fires on the first tick with under 2000 ms left rather
        // than in onFinish, and stopping the timer makes it fire only once. For 10,000 ms it fires
        // about 9 s in.
        authCodeTimer = new CountDownTimer(millisInFuture, 1000) {
            // 参数依次为总时长,和计时的时间间隔
            @Override
            public void onTick(long millisUntilFinished) {
                //校验码 更新计时器
                if (millisUntilFinished < 2000) {
                    stopCountDownTimer();
                    mViewModel.refreshAuthCode();

                }
            }

            @Override
            public void onFinish() {

            }
        };
        authCodeTimer.start();
    }

    /**
     * 关闭计时器
     */
    private void stopCountDownTimer() {
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }

    }

    /**
     * 登录后延时设置极光别名
     */
    private void startCountDownTimerJG(long millisInFuture) {
        // Any earlier delay timer is fully cancelled and dropped before the new one starts.
        if (mCountDownTimerJG != null) {
            mCountDownTimerJG.onFinish();
            mCountDownTimerJG.cancel();
            mCountDownTimerJG = null;
        }
        // Ticks every 123 ms. millisUntilFinished / 1000 reaches 0 once under 1000 ms remain, so
        // with the 2000 ms that START12 passes, the alias message goes out about 1 s after the
        // start, only once, because the timer stops itself.
        mCountDownTimerJG = new CountDownTimer(millisInFuture, 123) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished / 1000 == 0) {
                    stopCountDownTimerJG();
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, AppCache.getUserId()));
                    Log.e(TAG, "onTick: ///登录时极光操作");
                }
            }

            @Override
            public void onFinish() {

            }
        };
        mCountDownTimerJG.start();
    }

    private void stopCountDownTimerJG() {
        if (mCountDownTimerJG != null) {
            mCountDownTimerJG.onFinish();
            mCountDownTimerJG.cancel();
            mCountDownTimerJG = null;
        }
        Log.e(TAG, "stopCountDownTimerJG ");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onTick: mCountDownTimerXt  进后台  启动 后台计时器");
        // Marks the app as backgrounded. If onStart does not clear this flag within 30 s, the
        // background timer stops the heartbeat.
        isStopForBack = true;

        //开启计时
        startCountDownTimerXTHT(30L * 1000L);

    }

    /**
     * True between onStop and the next onStart; the background timer reads it on every tick.
     */
    private boolean isStopForBack = false;


    private boolean isOutLogin = false;


    //接受eventBus数据操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messgae) {
        if ("login".equals(messgae.message)) {

            // A login resets the sign-out guard and queues SDK setup and the push alias.
            isOutLogin = false;
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_7_MO));
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, AppCache.getUserId()));
        }   else if ("sigout".equals(messgae.message)) {

            // isOutLogin makes sign-out run only once per login. Later "sigout" events are ignored
            // until a "login" event resets the flag.
            if (isOutLogin) {

                return;
            }
            isOutLogin = true;


            // The sign-out call runs only while a user is still logged in; the remaining cleanup
            // runs regardless.
            if (AppCache.isLogin()) {

                UserContext.sigOut();

                Log.d(MQTT_ATG, "clearMqtt: KEY_SIGOUT  退出登录");
            }


            ActivityUtils.startMain(1);


            // 进入后清空mqtt 消息数量

            if (PrefUtils.getBeanFromSp(mContext, "tabData", "tabDatanumbean") != null) {
                MsgHomeBean msgHomeBeanSp = new MsgHomeBean();
                msgHomeBeanSp = (MsgHomeBean) PrefUtils.getBeanFromSp(mContext, "tabData", "tabDatanumbean");
                PrefUtils.saveBean2Sp(PrefUtils.getsApplication(), null,
                        "tabData", "tabDatanumbean");

                LiveEventBus.get("msg_num").post(msgHomeBeanSp);
                Log.i(MQTT_ATG, "clearMqtt: KEY_SIGOUT: 清空 -- tabData -- 数据");
            }

            if (MyMqttClient.TopicsSz.length > 0) {
                MyMqttClient.TopicsSz = new String[0];


                Log.i(MQTT_ATG, "clearMqtt: KEY_SIGOUT: 清空 -- 记录的订阅主题 -- 数据");
            }

            // Marks the service as logged out and posts START17, whose handler runs clearMqtt and
            // therefore clearMQTTData.
            if (serviceConnection != null) {
                if (serviceConnection.getMqttService() != null) {
                    serviceConnection.getMqttService().isOutContent = true;
                }


                EventBus.getDefault().post(EventBusType.START17);

                Log.d(MQTT_ATG, "clearMqtt: KEY_SIGOUT  退出登录清除mqtt内容 ");
            }

            // Stops the auth-code timer so no refresh runs after sign-out; the return skips the
            // "home" check below.
            stopCountDownTimer();

            return;
        }

        if ("home".equals(messgae.message)) {

            // Reloads each WebFragment whose tab has menuType 1. Fragments are found at the same
            // index as their tab bean, so mFragmentList must stay aligned with mDataList.
            for (int i = 0; i < mViewModel.mDataList.size(); i++) {
                MainTabBean bean = mViewModel.mDataList.get(i);
                int menuType = bean.getMenuType();
                if (menuType == 1) {
                    Fragment fragment = mViewModel.mFragmentList.get(i);
                    if (fragment instanceof WebFragment) {
                        ((WebFragment) fragment).onReload();
                    }
                }

            }
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onDestroy() {
        Log.e("111", "onDestroy: /// ");

        AppCache.setIsHasMainActivity(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mHandler != null) {
            // Removes every pending message and Runnable, including the delayed upgrade check.
            mHandler.removeCallbacksAndMessages(null);
            handlerRemoveMsg();
        }
        if (mShakeListener != null) {
            mShakeListener.setOnShakeListener(null);

        }
        mShakeListener = null;
        if (PrefUtils.getBeanFromSp(mContext, "cjhome", "homedata") != null) {
            PrefUtils.saveBean2Sp(mContext, null,
                    "cjhome", "homedata");
        }
        // All three timers stop before the MQTT teardown, and clearMQTTData then schedules the
        // unbind.
        stopCountDownTimerXT();
        stopCountDownTimerXTHT();
        stopCountDownTimerJG();
        clearMQTTData();

        ConnectivityManager manager1 = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Unregisters only on API 24 and above, matching the registration in onCreate.
            manager1.unregisterNetworkCallback(networkCallback);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(final EventBusType eventBusType) {
        // One subscriber serves every EventBusType code. Each if is tested separately, so a single
        // event runs only the branch for its own code.
        if (eventBusType == EventBusType.START3) {
            mViewModel.fragmentRefresh();
        }
        if (eventBusType == EventBusType.START17) {
            clearMqtt();
        }

        if (eventBusType == EventBusType.START18) {
            Log.i(TAG, "onJpushMsg: EventBusType.START18 重新订阅 ");
            // Re-subscribe and reconnect requests are both delayed 1000 ms through the handler.
            mHandler.sendEmptyMessageDelayed(MqttCxSubHandle, 1000);
        }

        if (eventBusType == EventBusType.START19) {
            mHandler.sendEmptyMessageDelayed(MqttCxConnentServiceHandle, 1000);
        }


        if (eventBusType == EventBusType.START6) {

            // Re-checks the tab configuration and queues a topic subscribe 1 s later.
            mViewModel.isGetApplicationPage();
            setSub();
        }

        if (eventBusType == EventBusType.START8) {
            mViewModel.mine_h5Refresh();
        }

        if (eventBusType == EventBusType.START2) {

            Log.d(TAG, "onJpushMsg: " + eventBusType.getDesc());


            // START2 refreshes both the customer-service unread count and the home message data;
            // START21 below refreshes only the latter.
            if (AppCache.isLogin()) {
                getUnReadCount();
                mViewModel.getMsgHome();
            }

        }

        if (eventBusType == EventBusType.START21) {

            Log.d(TAG, "onJpushMsg: " + eventBusType.getDesc());


            if (AppCache.isLogin()) {
                mViewModel.getMsgHome();
            }

        }

        if (eventBusType == EventBusType.START10) {
            //选中默认Tab
            for (int i = 0; i < mViewModel.mDataList.size(); i++) {
                MainTabBean mainTabBean = mViewModel.mDataList.get(i);
                if (mainTabBean.isDefault() && !mainTabBean.isNeedLogin()) {
                    if (mIndex != i && mNavigationController != null) {
                        mIndex = i;
                        mNavigationController.setSelect(i);
                    }

                }
            }


            mViewModel.mDataList.clear();
            mViewModel.mFragmentList.clear();
            mViewModel.mainTabItemViewMap.clear();
            mViewModel.getApplicationPage();

        }


        if (eventBusType == EventBusType.START11) {

            // isNewOld must be set before getPop, so the popup list that comes back is shown
            // through DIALOG_BEAN_KEY4.
            isNewOld = true;
            mViewModel.getPop();
        }
        if (eventBusType == EventBusType.START12) {
            // Re-runs SDK setup. When logged in, JPush is initialised and the alias is set about 1
            // s later by the 2000 ms delay timer.
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_7_MO));
            if (AppCache.isLogin()) {
                Jpush.init(getApplication());
                startCountDownTimerJG(2000);
            }
        }

        if (eventBusType == EventBusType.START16) {


            Log.e("000", "onJpushMsg: start16" );

        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // The "type" extra selects the action: 2 jumps to a named tab, 1 selects the default tab,
        // 4 also reloads the tab configuration, and 5 opens the lottery page. 0, including a
        // missing extra, does nothing.
        int type = intent.getIntExtra("type", 0);
        int i = 0;
        switch (type) {
            case 2:
                BaseBundle couponToBundle = intent.getBundleExtra("bundle");
                if (couponToBundle != null) {
                    String pageUrl = couponToBundle.getString("homeState");
                    boolean refreshState = couponToBundle.getBoolean("refreshState");
                    // Selects the first tab whose menuVal contains homeState; when refreshState is
                    // true and that page is a WebFragment, it is reloaded.
                    for (i = 0; i < mViewModel.mDataList.size(); i++) {
                        MainTabBean bean = mViewModel.mDataList.get(i);
                        if (bean.getMenuVal().contains(pageUrl)) {
                            mIndex = i;
                            Fragment fragment = mViewModel.mFragmentList.get(i);
                            if (refreshState && fragment instanceof WebFragment) {
                                ((WebFragment) fragment).onReload();
                            }
                            if (mNavigationController != null) {
                                mNavigationController.setSelect(mIndex);
                            }
                            break;
                        }
                    }
                }
                break;

            case 1:

                // With several default tabs, each later match overwrites mIndex, so the last one
                // ends up selected. For example, defaults at 0 and 3 with mIndex 0 select tab 3.
                for (i = 0; i < mViewModel.mDataList.size(); i++) {
                    MainTabBean bean = mViewModel.mDataList.get(i);

                    if (bean.isDefault() && !bean.isNeedLogin()) {
                        if (mIndex != i && mNavigationController != null) {
                            mIndex = i;
                            mNavigationController.setSelect(i);
                        }
                    }
                }
                break;
            case 4:
                for (i = 0; i < mViewModel.mDataList.size(); i++) {
                    MainTabBean bean = mViewModel.mDataList.get(i);

                    if (bean.isDefault() && !bean.isNeedLogin()) {
                        if (mIndex != i && mNavigationController != null) {
                            mIndex = i;
                            mNavigationController.setSelect(i);
                        }
                    }
                }
                mViewModel.mDataList.clear();
                mViewModel.mFragmentList.clear();
                mViewModel.mainTabItemViewMap.clear();
                mViewModel.getApplicationPage();
                break;
            case 5:
                ActivityUtils.showActivity("/apps/LotteryMainActivity", false);
                break;
            default:
                break;
        }
    }


    private void setNoticetion(MqttMessageBean messageBean) {
        String content = "";
        // Builds the notification text from messageType. Type 1 is text, type 2 is an image
        // placeholder, and type 3 depends on extraType 1, 2 or 3. For example, type 2 from
        // nickname N gives "N:[图片]". Other combinations leave the text empty but still notify.
        if (messageBean.getBody().getMessageType().equals("1")) {
            content = messageBean.getBody().getFromNickname() + ": " + messageBean.getBody().getContent();
        } else if (messageBean.getBody().getMessageType().equals("2")) {
            content = messageBean.getBody().getFromNickname() + ":[图片]";
        } else if (messageBean.getBody().getMessageType().equals("3")) {
            if (messageBean.getBody().getExtraType().equals("1")) {
                content = messageBean.getBody().getFromNickname() + ":[宝石红包]" + messageBean.getBody().getContent();
            } else if (messageBean.getBody().getExtraType().equals("2")) {
                content = messageBean.getBody().getFromNickname() + ":" + messageBean.getBody().getContent();
            } else if (messageBean.getBody().getExtraType().equals("3")) {
                content = messageBean.getBody().getFromNickname() + ":[分享订单]";
            }
        }
        String guanggao = "";
        guanggao = guanggao + content;

        // Tapping the notification opens MqttChatRvActivity for the message's chat.
        Intent intent = new Intent(this, MqttChatRvActivity.class);
        //mqttChat 详情页
        intent.putExtra("chatId", messageBean.getBody().getChatId());
        MyUtils.Noticetion(getBaseContext(), messageBean.getBody().getChatId(), messageBean.getBody().getMessageId(), messageBean.getBody().getChatName(), guanggao, intent);
    }


    /**
     * Raw text of the last accepted payload; an identical payload arriving next is dropped as a
     * repeat.
     */
    private  String msgOld = "";

    //保存被隐藏的订阅主题
    private void SaveRemoveTopics(long idChlid) {
        // Appends chatroom/send/<chatId> to the current user's hidden-topic list under
        // "<userId>mqttData", creating the list if none exists. Repeats are not filtered, and
        // onStart resets this entry.
        MqttRemoveChatTopBean mqttRemoveChatTopBean = new MqttRemoveChatTopBean();

        mqttRemoveChatTopBean = (MqttRemoveChatTopBean) PrefUtils.getBeanFromSp(
                getApplicationContext(), AppCache.getUserId() + "mqttData", AppCache.getUserId() + "mqttDataTopics");

        if (mqttRemoveChatTopBean != null) {

            List<String> strings = new ArrayList<>();

            strings = mqttRemoveChatTopBean.getTopics();


            strings.add("chatroom/send/" + idChlid);

            mqttRemoveChatTopBean.setTopics(strings);

            PrefUtils.saveBean2Sp(getApplicationContext(), mqttRemoveChatTopBean, AppCache.getUserId() + "mqttData", AppCache.getUserId() + "mqttDataTopics");

        } else {

            MqttRemoveChatTopBean mqttRemoveChatTopBean1 = new MqttRemoveChatTopBean();

            ArrayList<String> strings = new ArrayList<>();

            strings.add("chatroom/send/" + idChlid);
            mqttRemoveChatTopBean1.setTopics(strings);

            PrefUtils.saveBean2Sp(getApplicationContext(), mqttRemoveChatTopBean1, AppCache.getUserId() + "mqttData", AppCache.getUserId() + "mqttDataTopics");

        }

    }

    //接收mqtt消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageMqtt(MessageToBeanEvent messageBean) {

        // Filters a payload in order: empty, a repeat of msgOld, logged out (which posts START17
        // to tear MQTT down). Only then does it dispatch on the payload's type field.
        try {
             Log.e(MQTT_ATG, "onGlobalLayout: 聊天消息 " + messageBean.getMessageStr());


            if (messageBean.getMessageStr() == null || messageBean.getMessageStr().equals("")) {
                return;
            }



            if (msgOld.equals(messageBean.getMessageStr())){

                return;
            }

            if (!AppCache.isLogin()) {
                Log.e(MQTT_ATG, "onGlobalLayout:接收到消息 但是不在登录状态时阻截");

                EventBus.getDefault().post(EventBusType.START17);
                return;

            }

            // msgOld is updated before parsing, so a payload that fails to parse still blocks its
            // own repeat.
            msgOld = messageBean.getMessageStr();


            messageBean.getTopic();


            Gson gson = new Gson();

            MessageBeanCommandAndMessage messageBeanCommandAndMessage = gson.fromJson(messageBean.getMessageStr(), MessageBeanCommandAndMessage.class);


            //type 为command 会有一个隐藏主题的功能

            if (messageBeanCommandAndMessage.getType().equals("command")) {

                //解析命令消息
                Gson gson2 = new Gson();


                MqttChatCommandBean mqttChatCommandBean = gson2.fromJson(messageBean.getMessageStr(), MqttChatCommandBean.class);


                // Command type 3 aimed at this user hides that room: START16 is posted and the
                // room's topic is saved to the hidden list.
                if (mqttChatCommandBean.getBody().getCommandType() == 3) {

                    if (AppCache.getUserId().equals(mqttChatCommandBean.getBody().getMemberId())) {

                            EventBus.getDefault().post(EventBusType.START16);

                        //缓存被移出的主题
                        SaveRemoveTopics(mqttChatCommandBean.getBody().getChatId());

                        Log.e(MQTT_ATG, "onMessageMqtt:main 命令 删除群成员  ");


                    }


                }

            } else if (messageBeanCommandAndMessage.getType().equals("message")) {

                Gson gson1 = new Gson();

                MqttMessageBean body = gson1.fromJson(messageBean.getMessageStr(), MqttMessageBean.class);


//判定是否当前消息是 此群聊，不是的话 才接收
                if ("".equals(MyMqttClient.chatId) || !MyMqttClient.chatId.equals(body.getBody().getChatId())) {

                    //消息计数小于已记录的计数时不展示
                    if (mqttMsgBeanListJl != null && mqttMsgBeanListJl.getData().size() > 0) {
                        for (int i = 0; i < mqttMsgBeanListJl.getData().size(); i++) {
                            if (mqttMsgBeanListJl.getData().get(i).getId().equals(body.getBody().getChatId())) {
                                // Drops a message whose counter is below the room's recorded
                                // counter. With a recorded 12, an incoming 10 is dropped and an
                                // incoming 12 or 13 passes.
                                if (Integer.parseInt(mqttMsgBeanListJl.getData().get(i).getCounter()) > Integer.parseInt(body.getBody().getCounter())) {

                                    Log.e(MQTT_ATG, "onMessageMqtt: 挡下不展示不加1");
                                    return;
                                }

                            }

                        }
                    }
                    boolean tig = false;

                    // A room listed in MdrTopics gets the message event with no notification.
                    if (MyMqttClient.MdrTopics.size() > 0) {
                        for (int i = 0; i < MyMqttClient.MdrTopics.size(); i++) {
                            if (MyMqttClient.MdrTopics.get(i).equals(body.getBody().getChatId())) {
                                tig = true;
                                break;

                            }
                        }
                        if (tig) {

                            EventBus.getDefault().post(new MessageMsgBeanEvent(body.getBody().getChatId(), messageBean.getMessageStr()));
                            return;

                        }

                    }


                    /*
                    不接受自己发的消息
                     */
                    if (AppCache.getUserId().equals(body.getBody().getFromMember())) {


                        return;
                    }


                    //判定是否存在此群ID 在隐藏列表中 存在就不弹消息
                    MqttRemoveChatTopBean mqttRemoveChatTopBean = new MqttRemoveChatTopBean();

                    mqttRemoveChatTopBean = (MqttRemoveChatTopBean) PrefUtils.getBeanFromSp(
                            getApplicationContext(), AppCache.getUserId() + "mqttData", AppCache.getUserId() + "mqttDataTopics");

                    // A notification is shown and the message event posted when there is no hidden
                    // list, when the list is empty, or when the room's topic is absent from it; a
                    // hidden room gets neither.
                    if (mqttRemoveChatTopBean != null) {


                        String iod = "chatroom/send/" + body.getBody().getChatId();

                        List<String> stri = new ArrayList<>();

                        stri = mqttRemoveChatTopBean.getTopics();

                        if (stri.size() > 0) {

                            boolean isSize = false;


                            for (int i = 0; i < stri.size(); i++) {

                                if (iod.equals(stri.get(i))) {
                                    isSize = true;

                                    break;
                                }

                            }

                            if (!isSize) {

                                setNoticetion(body);

                                EventBus.getDefault().post(new MessageMsgBeanEvent(body.getBody().getChatId(), messageBean.getMessageStr()));



                            }
                        } else {


                            setNoticetion(body);

                            EventBus.getDefault().post(new MessageMsgBeanEvent(body.getBody().getChatId(), messageBean.getMessageStr()));

                        }

                    } else {


                        setNoticetion(body);

                        EventBus.getDefault().post(new MessageMsgBeanEvent(body.getBody().getChatId(), messageBean.getMessageStr()));

                    }


                }

            }


        } catch (Exception e) {


            // Any parse or field failure, such as a missing body or a non-numeric counter, is
            // logged and the message is dropped.
            Log.e(MQTT_ATG, "onMessageMqtt: 接收群聊消息异常： " + e.getLocalizedMessage());
        }
    }

    /**
     * 清除mqtt 缓存数据
     */
    private void clearMQTTData() {


        // Clears the unprefixed mqttData entry, the badge counts and the recorded topics. It then
        // marks the service as logged out, destroys its connection, and unbinds 500 ms later
        // through MqttUnbind.
        if (PrefUtils.getBeanFromSp(mContext, "mqttData", "mqttDataTopics") != null) {
            PrefUtils.saveBean2Sp(mContext, null,
                    "mqttData", "mqttDataTopics");
            Log.i(MQTT_ATG, "cleatMQTTData: 清空  -- mqttDataTopics -- 数据");
        }


        if (PrefUtils.getBeanFromSp(mContext, "tabData", "tabDatanumbean") != null) {
            PrefUtils.saveBean2Sp(PrefUtils.getsApplication(), null,
                    "tabData", "tabDatanumbean");
            Log.i(MQTT_ATG, "cleatMQTTData: 清空 -- tabData -- 数据");
        }


        if (MyMqttClient.TopicsSz.length > 0) {
            MyMqttClient.TopicsSz = new String[0];


            Log.i(MQTT_ATG, "cleatMQTTData: 清空 -- 记录的订阅主题 -- 数据");
        }




        // The unbind waits for MqttUnbind so the service's onDestroy finishes first.
        // isBindServices stays true until then, so setService will not rebind in the meantime.
        if (serviceConnection != null && serviceConnection.getMqttService() != null) {

            serviceConnection.getMqttService().isOutContent = true;

            serviceConnection.getMqttService().onDestroy();

            //500毫秒后 解除绑定
            mHandler.sendEmptyMessageDelayed(MqttUnbind, 500);
            Log.i(MQTT_ATG, "cleatMQTTData: 退出mqtt连接  500ms 后 解绑服务");
        }


    }



    /*
        清除数居 断开链接
     */

    private void clearMqtt() {

        // Run for START17: signs out when a user is still logged in, then clears the MQTT state.
        if (AppCache.isLogin()) {

            UserContext.sigOut();
        }


        clearMQTTData();


        Log.d(MQTT_ATG, "clearMqtt:   清除mqtt内容 ");

    }


    private void startCountDownTimerXT(long millisInFuture) {
        // onFinish on the old heartbeat calls stopCountDownTimerXT, which cancels it, so
        // restarting replaces the heartbeat rather than doubling it.
        if (mCountDownTimerXt != null) {
            mCountDownTimerXt.onFinish();
        }

        // A one-element array lets the anonymous timer increment a counter; it is used only in log
        // output.
        int[] tickCount = {0};
        Log.d(TAG, "onTick: mCountDownTimerXt  开始");
        mCountDownTimerXt = new CountDownTimer(millisInFuture, 8 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {


                // The last tick, with under 500 ms left, stops the timer but still sends one final
                // heartbeat.
                if (millisUntilFinished < 500) {
                    stopCountDownTimerXT();
                }

                mViewModel.HeartBeat_App();


                Log.d(TAG, "onTick: mCountDownTimerXt  第   // " + tickCount[0]++);
            }

            @Override
            public void onFinish() {
                stopCountDownTimerXT();
            }

        };
        mCountDownTimerXt.start();

    }


    private void stopCountDownTimerXT() {

        if (mCountDownTimerXt != null) {
            mCountDownTimerXt.cancel();
        }
        Log.d(TAG, "onTick: mCountDownTimerXt  停止");

    }




    /**
     * 新建 心跳-后台
     *
     * @param millisInFuture
     */
    private void startCountDownTimerXTHT(long millisInFuture) {
        // If an older background timer is still running, its onFinish stops both it and the
        // heartbeat before the new countdown starts.
        if (mCountDownTimerXtht != null) {
            mCountDownTimerXtht.onFinish();
        }
        int[] tickCount = {0};
        Log.d(TAG, "onTick: mCountDownTimerXtht  后台开始");
        // Ticks every second for the given time, 30 s from onStop. A tick after onStart has
        // cleared isStopForBack cancels only this timer; otherwise the final tick or onFinish
        // stops both timers.
        mCountDownTimerXtht = new CountDownTimer(millisInFuture, 1 * 1000) {
            @Override
            public void onFinish() {

                Log.d(TAG, "onTick: mCountDownTimerXtHT   进入后台 30 s  onFinish  全部停止");

                stopCountDownTimerXTHT();
                stopCountDownTimerXT();

            }

            @Override
            public void onTick(long millisUntilFinished) {

                if (!isStopForBack) {
                    /**
                     * 重新打开了  并且这个销毁旧的
                     */
                    Log.d(TAG, "onTick: mCountDownTimerXtHT 后台  在后台没有30 s  又打开了 停止后台");


                    stopCountDownTimerXTHT();

                    return;
                }

                if (millisUntilFinished < 500) {
                    stopCountDownTimerXTHT();
                    stopCountDownTimerXT();
                    Log.d(TAG, "onTick: mCountDownTimerXtHT   进入后台 30 s  onFinish  全部停止");
                }


                Log.d(TAG, "onTick: mCountDownTimerXtHT 后台  第  // " + tickCount[0]++);
            }
        };
        mCountDownTimerXtht.start();

    }


    private void stopCountDownTimerXTHT() {

        if (mCountDownTimerXtht != null) {
            mCountDownTimerXtht.cancel();
        }
        Log.d(TAG, "onTick: mCountDownTimerXtHT  后台  停止");

    }


    private void setSub() {
        // Queues a subscribe pass 1 s later through SubMqttTopsHandle.
        Log.e(MQTT_ATG, "main:后台回前台 群聊服务开始重新订阅  ");
        mHandler.sendEmptyMessageDelayed(SubMqttTopsHandle, 1000);

    }

    /**
     * 定制底部栏
     */
    private void initTabLay() {
        // Builds the bar only when tabs exist. mIndex keeps an earlier choice; otherwise it takes
        // the first default tab that needs no login.
        if (mViewModel.mDataList.size() > 0) {
            mBinding.tab.setVisibility(View.VISIBLE);
            PageNavigationView.CustomBuilder custom = mBinding.tab.custom();
            for (int i = 0; i < mViewModel.mDataList.size(); i++) {
                MainTabBean bean = mViewModel.mDataList.get(i);
                if (mIndex == -1 && bean.isDefault() && !bean.isNeedLogin()) {
                    mIndex = i;
                }
                custom = mViewModel.addItem(custom, bean);
                // When counts already exist as the badge tab is added, its item view shows
                // getMax() straight away.
                if (bean.getMenuVal().contains(mine_message) && mMsgHomeBean != null) {
                    MainTabItemView mainTabItemView = mViewModel.mainTabItemViewMap.get(mine_message);
                    if (mainTabItemView != null) {
                        mainTabItemView.setCont(mMsgHomeBean.getMax());
                    }
                }
            }
            // A single tab hides the bar, though its page is still set up.
            if (mViewModel.mDataList.size() == 1) {
                mBinding.tab.setVisibility(View.GONE);
            }

            mNavigationController = custom.build();
            mMainAdapter.setList(mViewModel.mFragmentList);
            mMainAdapter.notifyDataSetChanged();
            // The offscreen limit equals the fragment count, so every tab page stays alive; for
            // example, 5 tabs keep all 5 attached.
            mBinding.viewPager.setOffscreenPageLimit(mViewModel.mFragmentList.size());
            mNavigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
                @Override
                public void onSelected(int index, int index1) {
                    // Both indexes from the listener are bounds-checked. A valid selection updates
                    // mIndex, lets a FragmentBar page set its bar, and records a click event "c"
                    // with the tab's menu name.
                    if (mViewModel.mFragmentList.size() > 0 &&
                            mViewModel.mFragmentList.size() >= index + 1 &&
                            mViewModel.mFragmentList.size() >= index1 + 1) {
                        Fragment fragment = mViewModel.mFragmentList.get(index);
                        if (fragment != null) {
                            if (fragment instanceof FragmentBar) {
                                ((FragmentBar) fragment).setBar();
                            }
                            mIndex = index;
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("eventType", "c");

                            map.put("clickCode", mViewModel.mDataList.get(index).getMenuName());
                            InsertHelp.insert(mContext, map);
                        }
                    }
                }


            });
            mNavigationController.setupWithViewPager(mBinding.viewPager);
            // mIndex is applied only when it falls within the tab list; -1 leaves the selection
            // the controller starts with.
            if (mIndex > -1 && mIndex < mViewModel.mDataList.size()) {
                mNavigationController.setSelect(mIndex);
            }

            //底部tab是否有消息页面
            boolean is = false;


            // If no tab's menuVal contains the literal text mine_message, the MQTT service and
            // caches are torn down.
            for (int i = 0; i < mViewModel.mDataList.size(); i++) {

                if (mViewModel.mDataList.get(i).getMenuVal().contains("mine_message")) {

                    Log.e(TAG, "mqtt  initTabLay: 底部tab有消息页面 ");
                    is = true;
                }

            }


            if (!is) {
                //清除服务 及 mqtt 缓存操作
                clearMQTTData();


            }


        }
    }

    /**
     * 初始化客服
     *
     * @param kfStartHelper
     */
    private void initSdk(final KfStartHelper kfStartHelper) {
        kfStartHelper.initSdkChat(accessId, username, userid);
    }

    private KfStartHelper helper;

    /**
     * 初始化客服帮助
     */
    private void initKfHelper() {
        // Caches the helper instance and points the SDK's request base at the RequestUrl preset
        // chosen here.
        helper = KfStartHelper.getInstance();
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
    }

    private void SelectIndex(int index) {
        // Has no effect before initTabLay has built the controller.
        if (mNavigationController != null) {
            mIndex = index;
            mNavigationController.setSelect(index);
        }
    }

    //初始化系统信息
    private void initSystemInfoMsg() {
        // Fills InsertHelp with device fields, the version string and the channel.
        InsertHelp.setDeviceId(DeviceIdFactory.getDeviceId(this));
        InsertHelp.setAppVersion("1.1.2");
        InsertHelp.setScreenWidth(SystemInfoUtils.getScreenWidth(this));
        InsertHelp.setScreenHeight(SystemInfoUtils.getScreenHeight(this));
        InsertHelp.setOsVersion(String.valueOf(SystemInfoUtils.getOSVersionCode()));
        InsertHelp.setMfrs(SystemInfoUtils.getManufacturerName());
        InsertHelp.setModel(SystemInfoUtils.getModelName());
        InsertHelp.setImei(DeviceIdFactory.getDeviceId(this));
        InsertHelp.setMac(DeviceIdFactory.getWiFiMacId(this));
        String value = ChannelReaderUtil.getChannel(getApplicationContext());
        // The channel read from the APK is stored only when none is stored yet, and _bfsc is used
        // when the APK has no channel.
        if (InsertHelp.getAppChannel().equals("")) {
            if (value == null || value.equals("")) {
                value = "_bfsc";
            }
            InsertHelp.setAppChannel(value);
        }
    }

    private MainAdapter mMainAdapter;
    private ShakeListener mShakeListener = null;

    private void setOtherParams() {
        try {
            // Sends a fixed extra-parameter object to the customer-service SDK; a JSON error is
            // ignored.
            JSONObject obj = new JSONObject();
            obj.put("test05", "test05");
            JSONObject pathObject = new JSONObject();
            IMChatManager.getInstance().setUserOtherParams("", obj, true, pathObject);

        } catch (JSONException e) {

        }
    }

    @SuppressLint("LongLogTag")
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);

                    break;
                case 6002:


                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 60 * 1000);

                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }


    };

    //客服sdk 用户信息
    private String accessId = "";
    /**
     * Customer-service identity, filled in initView when logged in and given defaults in
     * MSG_SET_7_MO when empty.
     */
    private String username = "";
    private String userid = "";

    /*mqtt  服务 连接 构建*/
    private boolean isBindServices;
    /**
     * Replaced by each new bind in setService. The handler cases check getMqttService() for null
     * before using the service.
     */
    private MyServiceConnection serviceConnection;
    //mqtt
    private static  String MQTT_ATG = "Main-MQTT";
    private MqttMsgBeanList mqttMsgBeanListJl;

    //组建服务 及 订阅消息 主题  初始没有主题  服务不启动
    private void setService() {


        // Binds at most once while isBindServices is true, and only with a non-empty topic list.
        // The subscribe pass 200 ms later either subscribes a connected service or calls
        // setService again, which then does nothing.
        String s = MqttUtilsfile.ListToString(Arrays.asList(MyMqttClient.TopicsSz));


        if (!isBindServices&&!s.isEmpty()) {



            serviceConnection = new MyServiceConnection();

            isBindServices = bindService(new Intent(this, MQTTService.class), serviceConnection, Context.BIND_AUTO_CREATE);

            Log.e(MQTT_ATG, "setService: 是否绑定成功了 " + isBindServices);

            mHandler.sendEmptyMessageDelayed(SubMqttTopsHandle,200);


        }
    }


    private void setGuidePage() {
    }


}
