package com.garberel.dianshang.ui.fragment.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.interfaces.WebUrl;
import com.example.baselibrary.permissionutils.OnPermissionCallback;
import com.example.baselibrary.permissionutils.PermissionInterceptor;
import com.example.baselibrary.permissionutils.XXPermissions;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.mysharelibrary.ShareBean;
import com.example.mysharelibrary.ShareFragment;
import com.example.mysharelibrary.SocialApi;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.WebHttpBean;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.databinding.FragmentWebViewBinding;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.interfaces.FragmentBar;
import com.garberel.dianshang.model.WebViewFragmentVM;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.garberel.dianshang.ui.dialog.MyAlertDialogNoticeQx;
import com.garberel.dianshang.ui.dialog.MyAlertDialogPayBack;
import com.garberel.dianshang.ui.dialog.MyAlertDialogQd;
import com.garberel.dianshang.utils.ChatHelpers;
import com.garberel.dianshang.utils.TimeTools;
import com.garberel.dianshang.utils.X5WebView;
import com.garberel.dianshang.utils.YLDeUtils;
import com.garberel.dianshang.utils.popwindow.PopWinLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.FromToMessage;
import com.moor.imkf.utils.MoorUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonPostRequests;

@Route(path = "/fragment/webFragment")
public class WebFragment extends LazyLoadFragment<WebViewFragmentVM, FragmentWebViewBinding> implements WebUrl, FragmentBar {
    private static final int RIGHT_CODE = 2;
    private static final int RIGHT_CODE2 = 3;
    public static final String HOME = "home";
    private static final int RIGHT_WIST_CODE2 = 4;
    private static final int RIGHT_WIST_CODE3 = 5;
    public static final int ANDROID5_CHOOSER_REQUEST_CODE = 33;
    public static final int FILE_CHOOSER_REQUEST_CODE = 34;
    private static boolean isFirst;
    private X5WebView mWebView;
    private SocialApi mSocialApi;
    private String mTitleString;
    private String mIntentUrl;
    private boolean isShowToolbar;
    public ValueCallback<Uri> mUploadMessage;//<5.0 选择文件回调
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    private static String TAG = WebFragment.class.getSimpleName();
    private final int PERMISSIONS_KEY = 68;
    private String erweimPic = "";
    private String mCurrentUrl;
    private Map<String, String> mTitles = new HashMap<>();
    private WebBack mWebBack = new WebBack();
    private BaseLiveData<String> callBackLiveData = new BaseLiveData<>();
    private String mOpenNotice;
    public PopWinLayout popWinLayout;
    private String mRightClcikType;
    private static final int MSG_INIT_UI = 1;

    @SuppressLint("HandlerLeak")
    private Handler mTestHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_INIT_UI:
                    init();
                    break;
                case RIGHT_WIST_CODE2:
                    OpenNativeBean bean2 = (OpenNativeBean) msg.obj;
                    JSONObject json2 = null;
                    try {
                        json2 = new JSONObject(bean2.param);
                        String pageCode = json2.optString("pageCode");
                        mBinding.tvRightClick.setVisibility(View.GONE);
                        mBinding.ivRightClick.setVisibility(View.GONE);
                        mBinding.llRightClick.setVisibility(View.VISIBLE);
                        mBinding.tivRightClick.setVisibility(View.VISIBLE);
                        mBinding.tivRightClick.setText("");
                        mBinding.tivRightClick.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_wish_icon, 0, 0);
                        MyUtils.viewClicks(mBinding.llRightClick, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                ActivityUtils.showActivity("/apps/WishListActivity", false);
                                onInsert(pageCode, "ck_cj_wishlist");
                            }
                        });
                    } catch (JSONException e) {
                    }

                    break;
                case RIGHT_WIST_CODE3:
                    OpenNativeBean bean3 = (OpenNativeBean) msg.obj;
                    JSONObject json3 = null;
                    try {
                        json3 = new JSONObject(bean3.param);
                        String pageCode = json3.optString("pageCode");
                        mBinding.rightPop.setVisibility(View.VISIBLE);
                        PopwindowShow();
                    } catch (JSONException e) {
                    }
                    break;
                case RIGHT_CODE:
                    Boolean finish = (Boolean) msg.obj;
                    if (mRightClcikType != null) {
                        mBinding.tvRightClick.setVisibility(View.VISIBLE);
                        mBinding.tvRightClick.setEnabled(finish);
                        mBinding.llRightClick.setVisibility(View.VISIBLE);
                        mBinding.ivRightClick.setVisibility(View.GONE);
                        mBinding.tivRightClick.setVisibility(View.GONE);
                        if (finish) {
                            mBinding.tvRightClick.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_3));
                        } else {
                            mBinding.tvRightClick.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        }
                        if ("xxzx".equals(mRightClcikType)) {
                            mBinding.tvRightClick.setText("全部已读");
                        }
                    }
                    break;
                case RIGHT_CODE2:
                    try {
                        OpenNativeBean bean = (OpenNativeBean) msg.obj;
                        JSONObject json = new JSONObject(bean.param);
                        int type = json.optInt("type");
                        if (type == 1) {
                            String name = json.optString("text");
                            mBinding.tvRightClick.setText(name);
                            mBinding.tvRightClick.setVisibility(View.VISIBLE);
                            mBinding.ivRightClick.setVisibility(View.GONE);
                            mBinding.tivRightClick.setVisibility(View.GONE);
                            mBinding.llRightClick.setVisibility(View.VISIBLE);
                            MyUtils.viewClicks(mBinding.llRightClick, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    callBackLiveData.update(bean.callBack + "()");
                                }
                            });
                        } else {
                            String photoUrl = json.optString("text");
                            mBinding.tvRightClick.setVisibility(View.GONE);
                            mBinding.tivRightClick.setVisibility(View.GONE);
                            mBinding.ivRightClick.setVisibility(View.VISIBLE);
                            MyImageLoader.getBuilder().load(photoUrl).into(mBinding.ivRightClick).show();
                            mBinding.llRightClick.setVisibility(View.VISIBLE);

                            MyUtils.viewClicks(mBinding.llRightClick, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    callBackLiveData.update(bean.callBack + "()");
                                }
                            });
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };
    private String lastUrl;
    private boolean isError;
    private boolean isUrlLoad = true;
    private boolean isNotReload;

    private void PopwindowShow() {
        popWinLayout = new PopWinLayout(mContext, true, null);
        popWinLayout.setDropDownBtn(mBinding.popRight);
        popWinLayout.setICallback(new PopWinLayout.ICallback() {
            @Override
            public void onItemClick(int pos, String txt) {
                if (txt.equals("积分商城")) {
                    onInsert("ym_cj_sp_xq", "ck_cj_mall");
                    Bundle bundle = new Bundle();
                    bundle.putString("homeState", "cj_lottery");
                    bundle.putBoolean("refreshState", true);
                    ActivityUtils.startLotteryMain(2, bundle);
                } else if (txt.equals("商城首页")) {

                    onInsert("ym_cj_sp_xq", "ck_sc_mall");
                    Bundle bundle = new Bundle();
                    bundle.putString("homeState", "mall_home");
                    bundle.putBoolean("refreshState", false);
                    ActivityUtils.startMain(2, bundle);
                }
            }
        });
    }

    private void ShareChattoDD(String chatId, String periodsId) {
        HashMap map = new HashMap();
        map.put("chatId", chatId);
        map.put("periodsId", periodsId);
        InsertHelp.getHttpHeads(getActivity().getApplication());
        PostRequest request = (PostRequest) ((PostRequest) JsonPostRequests.postJsonMap(map,
                HttpManager.post("/route/chat/share/lottery/record/v1")
                        .baseUrl(UrlHelp.getBsseUrl())))//局部设置BaseUrl;
                .headers("systemData", InsertHelp.getHttpHeads(getActivity().getApplication()));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                try {
                    ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                    if (resultBean.isOk()) {
                        finish();
                    }
                    ToastUtils.showToast(mContext, resultBean.getMsg());
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: 图片发送异常：" + e.getLocalizedMessage());

                }
            }
        });
    }

    private void appBackEvent(String code) {
        callBackLiveData.update("appBackEvent(" + code + ")");
    }


    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILE_CHOOSER_REQUEST_CODE);
    }


    public static final String PAGE_FINISHED = "onPageFinished";


    public void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");

        // Create and start the chooser
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, intent);
        chooser.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooser, ANDROID5_CHOOSER_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        if (requestCode == ANDROID5_CHOOSER_REQUEST_CODE || requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (requestCode == ANDROID5_CHOOSER_REQUEST_CODE) {
                if (null == mUploadMessageForAndroid5)
                    return;
                if (result != null) {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
                } else {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                }
                mUploadMessageForAndroid5 = null;
            } else if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                if (null == mUploadMessage) {
                    return;
                }
                Uri uri = null;
                if (data != null && resultCode == Activity.RESULT_OK) uri = data.getData();
                mUploadMessage.onReceiveValue(uri);
                mUploadMessage = null;
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_web_view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mOpenNotice != null && mOpenNotice.contains("resultStatus")) {
            boolean notificationEnabled = MyUtils.isNotificationEnabled(mContext);
            if (notificationEnabled) {
                callBackLiveData.update(mOpenNotice + "(1)");
            } else {
                callBackLiveData.update(mOpenNotice + "(0)");
            }
        }
        mOpenNotice = null;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void loadData() {
        if (!isDataLoaded()) {
            setUrl(mIntentUrl);

        } else if (getActivity() instanceof MainActivity && AppCache.isLogin()) {
            onReload();
        }
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        if (getActivity() instanceof MainActivity && AppCache.isLogin()) {
            onReload();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mTitleString = arguments.getString("title");
            mIntentUrl = arguments.getString("url");
        }
    }

    public static WebFragment newInstance(@NotNull String url, String title) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setBar() {
        if (getActivity() != null) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getActivity() instanceof MainActivity) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .titleBar(mBinding.clTop)
                    .init();
        }
        mBinding.setViewModel(mViewModel);
        setToolbarHind(isShowToolbar);
        MyUtils.viewClicks(mBinding.ivLeftClick, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                mLeftClick();
            }
        });
        MyUtils.viewClicks(mBinding.llRightClick, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                if ("xxzx".equals(mRightClcikType)) {
                    onReload();
                    mViewModel.markedAll();
                    EventBus.getDefault().post(MessageWrap.getInstance(HOME));
                }
            }
        });
        mTestHandler.sendEmptyMessageDelayed(MSG_INIT_UI, 10);
        mViewModel.mStringBaseLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                stringResource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String show) {
                        showProgressDialog(show);
                    }

                    @Override
                    public void onSuccess(String data) {
                        callBackLiveData.update(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });
    }


    public void setToolbarHind(boolean isShow) {
        this.isShowToolbar = isShow;
        if (getActivity() instanceof MainActivity) {
            isShow = false;
        }
    }

    public void mLeftClick2() {
        mFinishLiveData.update(true);
        Log.d(TAG,  "mLeftClick:2 "+mWebBack.type);
    }

    public void mLeftClick() {
        if (!isUrlLoad && !isError&& mCurrentUrl.contains(UrlHelp.getBsseUrl())) {
            appBackEvent("");
        } else {
            mLeftClick2();
        }
    }

    private BaseLiveData<Boolean> mFinishLiveData = new BaseLiveData<>();


    private void init() {
        //将webView创建于帧布局
        mWebView = new X5WebView(getFixedContext(mContext), null);
        mBinding.fl.addView(mWebView, mBinding.fl.getLayoutParams());
        if (Build.VERSION.SDK_INT >= 28) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        LiveEventBus.get("login_Success").observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (!PrefUtils.isSigInProtocol()) {
                    Map<String, Object> params = getStringObjectMap();
                    String json = new Gson().toJson(params);
                    callBackLiveData.update("getConfigFromApp(" + json + ")");
                    Log.d(TAG, "onChanged: 登录注入 getConfigFromApp(" + json + ")");
                }
            }
        });
        mFinishLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                if (o) {
                    if (mWebView != null) {
                        int type = mWebBack.type;
                        switch (type) {
                            case 0:
                                String intentUrl = getBaseUrl(mIntentUrl);
                                String currentUrl = getBaseUrl(mCurrentUrl);
                                Log.d(TAG,  "onChanged: " + mWebView.canGoBack() + "  " + mWebView.copyBackForwardList().getSize() + "  " + mCurrentUrl);
                                if (mWebView.canGoBack()) {
                                    mWebView.goBack();
                                } else {
                                    finish();
                                }
                                break;
                            case 1:

                                break;
                            case 2:
                                if (mWebBack.homeState != null && !mWebBack.homeState.isEmpty()) {
                                    goHome(mWebBack.homeState, mWebBack.goodsdetailld, mWebBack.cateGoryId, mWebBack.refreshState);
                                } else {
                                    final WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
                                    int currentIndex = mWebBackForwardList.getCurrentIndex();
                                    for (int i = currentIndex - 1; i >= 0; i--) {
                                        if (mWebBackForwardList.getItemAtIndex(i).getUrl().contains(mWebBack.url)) {
                                            mWebView.goBackOrForward(i - currentIndex);
                                            break;
                                        }
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        });
        callBackLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.d(TAG, "callBackLiveData: " + s);
                mWebView.evaluateJavascript(s, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.i(TAG, "onReceiveValue: " + value);
                    }
                });
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        MyUtils.viewClicks(mBinding.includeUnknownHost.btnRefresh, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onReload();
            }
        });
        MyUtils.viewClicks(mBinding.popRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (popWinLayout.getPopWinStatus()) {
                    popWinLayout.hidePopView();
                } else {
                    popWinLayout.showPopView();
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageCommitVisible(WebView webView, String url) {
                super.onPageCommitVisible(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "WebViewClient shouldOverrideUrlLoading: ");
                if (getActivity() instanceof MainActivity) {
                    if (mIntentUrl.equals(url)) {
                        return false;
                    }
                    ActivityUtils.startWebViewActivity(url, "");
                    return true;
                } else {
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else {
                        return false;
                    }
                }

            }

            @Override
            public void onPageStarted(WebView webView, final String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                Log.d(TAG, "WebViewClient onPageStarted: " + url);
                isUrlLoad = true;
                isError = false;
                mCurrentUrl = url;
                mBinding.groupLoading.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(mContext).load(R.drawable.ic_h5_loading).apply(requestOptions).into(mBinding.ivLoading);
                mWebBack.type = 0;
                mWebBack.homeState = null;
                mOpenNotice = null;
                mWebBack.url = null;
                isNotReload = false;
                mBinding.llRightClick.setVisibility(View.GONE);
                if (getActivity() instanceof MainActivity) {
                    mBinding.ivLeftClick.setVisibility(View.GONE);
                } else {
                    mBinding.ivLeftClick.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                isUrlLoad = false;
                mBinding.groupLoading.setVisibility(View.GONE);
                Log.d(TAG, "WebViewClient onPageFinished: " + s);
                String tString = mTitles.get(mCurrentUrl);
                if (tString != null&&!tString.isEmpty()) {
                    mBinding.tvTitle.setText(tString);
                }else  if (mTitleString != null&&!mTitleString.isEmpty()) {
                    mBinding.tvTitle.setText(mTitleString);
                }
                mWebBack.type = 0;
                mWebBack.homeState = null;
                mOpenNotice = null;
                mWebBack.url = null;
                isNotReload = false;

            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                isError = true;
                mViewModel.isNoNetwork.set(true);
                mBinding.includeUnknownHost.tvHint.setText(R.string.no_network_string_hint);
                mBinding.includeUnknownHost.btnRefresh.setText(R.string.refresh_string);
                mBinding.includeUnknownHost.btnRefresh.setTag(1);

            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
                Log.d(TAG, "WebViewClient shouldOverrideKeyEvent: " + keyEvent);
                return super.shouldOverrideKeyEvent(webView, keyEvent);
            }

            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                return super.shouldInterceptRequest(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                Log.d(TAG, "WebChromeClient onProgressChanged: ");
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                Log.d(TAG, "WebChromeClient onReceivedTitle: ");

                if (webView != null) {
                    mCurrentUrl = webView.getUrl();
                    if (!title.isEmpty()) {
                        mTitles.put(mCurrentUrl, title);
                        String tString = mTitles.get(mCurrentUrl);
                    if (mBinding.tvTitle != null) {
                        mBinding.tvTitle.setText(tString);
                       }
                    }
                }
                mWebBack.type = 0;
                mWebBack.homeState = null;
                mOpenNotice = null;
                mWebBack.url = null;
                isNotReload = false;
                mBinding.llRightClick.setVisibility(View.GONE);
                mBinding.groupLoading.setVisibility(View.GONE);
                if (getActivity() instanceof MainActivity) {
                    mBinding.ivLeftClick.setVisibility(View.GONE);
                } else {
                    mBinding.ivLeftClick.setVisibility(View.VISIBLE);
                }
                mBinding.rightPop.setVisibility(View.GONE);
                if (!PrefUtils.isSigInProtocol() && mCurrentUrl != null && mCurrentUrl.startsWith(UrlHelp.getBsseUrl() + "/")) {
                    Map<String, Object> params = getStringObjectMap();
                    String json = new Gson().toJson(params);
                    if (title.isEmpty()) {
                        callBackLiveData.update("getConfigFromApp(" + json + ")");
                        Log.d(TAG, "setWebChromeClient onPageFinished: s.isEmpty() 注入 getConfigFromApp" + json);
                    } else if (mTitleString == null) {
                        callBackLiveData.update("getConfigFromApp(" + json + ")");
                        Log.d(TAG, "setWebChromeClient onPageFinished: mTitleString==null 注入 getConfigFromApp" + json);
                    }
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadMessageForAndroid5 = filePathCallback;
                openImageChooser();
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooserImpl(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsgs) {
                openFileChooserImpl(uploadMsgs);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooserImpl(uploadMsg);
            }
        });
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String fileName, long l) {
                Log.d(TAG, "onDownloadStart: " + s + "\n" + s1 + "\n" + s2 + "\n" + fileName + "\n" + l);
                mViewModel.downloadBySystem(getActivity(), s, null, fileName, "");
            }
        });
        final WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setSupportZoom(false);//不支持页面中的缩放
        mWebSettings.setDisplayZoomControls(false);//不显示缩放控件
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportMultipleWindows(false);//是否支持多窗口
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebSettings.setAppCacheEnabled(true);//是否使用缓存
        mWebSettings.setDatabaseEnabled(true);   //开启数据库存储
        mWebSettings.setDomStorageEnabled(true);//开启DOM 启用或禁止使用 DOM storage API.
        mWebSettings.setJavaScriptEnabled(true);//启用或禁止执行JavaScript
        mWebSettings.setGeolocationEnabled(true);//启用或禁止使用地理定位 Geolocation
        mWebSettings.setAppCacheMaxSize(31457280L);
        mWebSettings.setMixedContentMode(2);
        mWebSettings.setAppCachePath(getActivity().getFilesDir().getAbsolutePath() + "cache/");
        mWebSettings.setDatabasePath(getActivity().getFilesDir().getAbsolutePath() + "cache/");
        mWebSettings.setGeolocationDatabasePath(getActivity().getFilesDir().getAbsolutePath() + "cache/");
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        long time = System.currentTimeMillis();
        if (getActivity() instanceof WebActivity) {
            if (!TextUtils.isEmpty(mIntentUrl)) {
                setUrl(mIntentUrl);
            }
        }
        CookieSyncManager.createInstance(mContext);
        CookieSyncManager.getInstance().sync(); //同步cookie
        PopwindowShow();
        mBinding.rightPop.setVisibility(View.GONE);
        MyUtils.viewClicks(mBinding.popRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (popWinLayout.getPopWinStatus()) {
                    popWinLayout.hidePopView();
                } else {
                    popWinLayout.showPopView();
                }
            }
        });
    }

    public class WebBack extends BaseBean {

        public int type = 0;
        public String homeState;
        public String goodsdetailld;
        public String cateGoryId;
        public boolean refreshState;
        public String url;

        private WebBack() {
        }
    }

    public class JavaScriptinterface {
        private boolean isDialogShow_closeNotice;
        private boolean isDialogShow_noticeSend;
        private boolean isDialogShow_noticeSend_new;
        private boolean isDialogShow_noticeStatus;

        private JavaScriptinterface() {
        }

        @JavascriptInterface
        public void invoke(String json) {
            Log.d(TAG, "invoke: " + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                WebHttpBean webHttpBean = new WebHttpBean();
                String url = jsonObject.optString("url");
                webHttpBean.setUrl(url);
                String methods = jsonObject.optString("methods");
                webHttpBean.setMethods(methods);
                String req = jsonObject.optString("req");
                webHttpBean.setReq(req);
                String reqId = jsonObject.optString("reqId");
                webHttpBean.setReqId(reqId);
                int loading = jsonObject.optInt("loading", 2);
                webHttpBean.setLoad(loading);
                mViewModel.invoke(webHttpBean);
            } catch (Exception e) {
                Log.e(TAG, "invoke: ", e);
            }
        }

        @JavascriptInterface
        public void openNative(final String data) {
            Log.i(TAG, "openNative: " + data);
            OpenNativeBean bean = new Gson().fromJson(data, OpenNativeBean.class);
            // A command without a name, like one the app does not know, is ignored.
            if (bean == null || bean.jump == null) {
                return;
            }
            switch (bean.jump) {
                case "IT_goBack":
                    if (mWebView != null) {
                        finish();
                    }
                    break;
                case "IT_backHistory":
                    mLeftClick2();
                    break;
                case "IT_hiddenBack":
                    mWebBack.type = 1;
                    mTestHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.ivLeftClick.setVisibility(View.GONE);
                        }
                    });
                    Log.i(TAG, "openNative: mWebBack.type" + mWebBack.type);
                    break;
                case "IT_pageH5": {
                    mWebBack.type = 2;
                    JSONObject json = null;
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            json = new JSONObject(bean.param);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String homeState = json.optString("homeState");
                        boolean refreshState = json.optBoolean("refreshState");
                        if (!homeState.isEmpty()) {
                            mWebBack.homeState = homeState;
                            mWebBack.refreshState = refreshState;
                        } else {
                            String url = json.optString("url");
                            mWebBack.url = url;
                        }
                    }
                    break;
                }
                case "IT_goHome":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);
                            String homeState = json1.optString("homeState");
                            boolean refreshState = json1.optBoolean("refreshState");
                            String goodsDetailId = json1.optString("goodsDetailId");
                            String categoryId = json1.optString("categoryId");
                            if (homeState.isEmpty() && goodsDetailId.isEmpty() && categoryId.isEmpty()) {
                                finish();
                            } else {
                                goHome(homeState, goodsDetailId, categoryId, refreshState);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ActivityUtils.startMain();
                    }
                    break;

                case "IT_loginOut":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);
                            String toast = json1.optString("toast");
                            ToastUtils.showToast(mContext, toast);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    UserContext.sigOut();
                    ActivityUtils.startMain(1);
                    break;
                case "IT_loginPage":
                    ActivityUtils.startSignIn(1);
                    break;
                case "IT_shareOrder":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);
                            final String chatId = json1.optString("chatId");
                            final String periodsId = json1.optString("periodsId");
                            ShareChattoDD(chatId, periodsId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_encryptionFun":

                    if (bean.param != null && !bean.param.isEmpty() && mCurrentUrl != null && mCurrentUrl.startsWith(UrlHelp.getBsseUrl() + "/")) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);
                            Map<String, Object> map = new HashMap<>();
                            Iterator<String> keys = json1.keys();
                            TreeSet<String> set = new TreeSet<String>();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                String value = json1.optString(key);
                                map.put(key, value);
                                set.add(key);
                            }
                            String sign = UrlHelp.getAppSign(map, set);
                            callBackLiveData.update(bean.callBack + "(\"" + sign + "\")");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_myAddress":
                    ActivityUtils.showActivity("/apps/AddressListActivity", true);
                    break;
                case "IT_myCollection":
                    ActivityUtils.startTabActivity(1);
                    break;
                case "IT_myOrders":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);
                            int status = json1.getInt("state");
                            ActivityUtils.startTabActivity(2, status);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_myService":
                    ActivityUtils.showActivity("/apps/AfterSalesServiceActivity", true);
                    break;
                case "IT_addBankCard":
                    ActivityUtils.showActivity("/apps/AddBankActivity", true);
                    break;
                case "IT_tabBtn":
                    ActivityUtils.startMain(4);
                    break;
                case "IT_getDrawChange":
                    ActivityUtils.startHomeModuleListActivity(4, "", "", false);
                    break;
                case "IT_downImage":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);
                            String imgPath = json1.optString("imgPath");
                            erweimPic = imgPath;
                            Log.d("WebFragment", "openNative: 二维码地址 " + erweimPic);
                            XXPermissions.with(mContext)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .interceptor(new PermissionInterceptor())
                                    .unchecked()
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                                            if (all) {
                                                mViewModel.donwloadImg(getContext(), imgPath);
                                            } else {
                                                ToastUtils.showToast(mContext, "权限授权失败");
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                ToastUtils.showToast(mContext, "被永久拒绝授权，请手动授予权限");
                                                XXPermissions.startPermissionActivity(mContext, permissions);
                                            } else {
                                                ToastUtils.showToast(mContext, "获取权限授权失败");
                                            }
                                        }
                                    });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_unionPay":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);
                            String ytel = json1.optString("url");
                            final String orderid = json1.optString("orderId");
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    YLDeUtils.Yl_tokenO(orderid, "wxpay");
                                }
                            }).start();
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    YLDeUtils.Yl_payStr(getActivity(), ytel);
                                }
                            });
                        } catch (JSONException e) {
                            ToastUtils.showToast(mContext, e.getMessage());
                        }
                    }
                    break;
                case "IT_goAlipay":
                    if (mViewModel.isApplicationAvilible(mContext, mContext.getPackageName())) {
                        Uri uri = Uri.parse("alipayqr://platformapi/startapp");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast(mContext, "您没有安装支付宝，请先安装");
                    }
                    break;

                case "IT_serviceInfo":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);

                            int status = json1.getInt("status");
                            if (status == 1) {
                                List<FromToMessage> messages = IMChatManager.getInstance().getMessages(1);
                                if (messages.size() > 0) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    FromToMessage entity = messages.get(0);
                                    String time = TimeTools.getMsgTimeByLong(entity.when);
                                    map.put("time", time);
                                    map.put("content", entity.message);
                                    String json2 = new Gson().toJson(map);
                                    callBackLiveData.update(bean.callBack + "(" + json2 + ")");
                                }
                                mTestHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(EventBusType.enumOfValue(2));
                                    }
                                }, 500);

                            } else {
                                getUnReadCount(bean);
                                mTestHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(EventBusType.enumOfValue(2));
                                    }
                                }, 500);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            getUnReadCount(bean);
                        }
                    } else {
                        getUnReadCount(bean);
                    }

                    break;

                case "IT_authList":
                    try {
                        JSONObject json1 = new JSONObject(bean.param);
                        boolean isExpire = json1.optBoolean("isExpire");
                        if (isExpire) {
                            ActivityUtils.showActivity("/auth/MyCertificationActivity", true);
                        } else {
                            ActivityUtils.showActivity("/auth/MFCertificationActivity", true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "IT_identityCard":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);
                            String side = json1.optString("side");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_goAppPage":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);
                            String url = json1.optString("url");
                            if (url.contains("/apps")) {
                                ActivityUtils.showActivity(url, false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_goH5Page":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);
                            String H5Url = UrlHelp.getBsseUrl() + json1.optString("url");
                            ActivityUtils.startWebViewActivity(H5Url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_goWebPage":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);
                            String ApplatformUrl = json1.optString("url");
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApplatformUrl));
                            startActivity(intent);
                        } catch (JSONException e) {
                            ToastUtils.showToast(mContext, e.getMessage());
                        }
                    }
                    break;
                case "IT_noticeStatus":
                    mOpenNotice = "resultStatus";
                    gotoSet();
                    break;
                case "IT_phoneH5":
                    try {
                        JSONObject json1 = new JSONObject(bean.param);
                        String ytel = json1.optString("tel");
                        callPhone(ytel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "IT_ShareLinks":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        if (Build.VERSION.SDK_INT >= 30) {
                            XXPermissions.with(mContext)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .interceptor(new PermissionInterceptor())
                                    .unchecked()
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                                            if (all) {
                                                gotoShare(bean);
                                            } else {
                                                ToastUtils.showToast(mContext, "权限授权失败");
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                ToastUtils.showToast(mContext, "被永久拒绝授权，请手动授予权限");
                                                XXPermissions.startPermissionActivity(mContext, permissions);
                                            } else {
                                                ToastUtils.showToast(mContext, "获取权限授权失败");
                                            }
                                        }
                                    });
                        } else if (Build.VERSION.SDK_INT < 30) {
                            XXPermissions.with(mContext)
                                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .interceptor(new PermissionInterceptor())
                                    .unchecked()
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                                            if (all) {
                                                gotoShare(bean);
                                            } else {
                                                ToastUtils.showToast(mContext, "文件与文档权限或者存储权限授权失败");
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                ToastUtils.showToast(mContext, "文件与文档权限或者存储权限被永久拒绝授权，请手动授予权限");
                                                XXPermissions.startPermissionActivity(mContext, permissions);
                                            } else {
                                                ToastUtils.showToast(mContext, "获取文件与文档权限或者存储权限授权失败");
                                            }
                                        }
                                    });
                        } else {
                            gotoShare(bean);
                        }
                    }
                    break;
                case "IT_closeNotice":
                    if (isDialogShow_closeNotice) return;
                    isDialogShow_closeNotice = !isDialogShow_closeNotice;
                    if (MyUtils.isNotificationEnabled(mContext)) {
                        new MyAlertDialogQd.Builder()
                                .isShowClose(true)
                                .Titletv("关闭提醒")
                                .mMessage("关闭签到提醒，可能错过中奖机会哦！")
                                .setPositiveButton("坚持关闭", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();//点击事件结束后自动关闭对话框
                                        callBackLiveData.update(bean.callBack + "()");
                                        onInsert("ym_signed_close", "ck_sign_insist_close");
                                    }
                                })
                                .setNeutralButton("不关闭", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();//点击事件结束后自动关闭对话框
                                        onInsert("ym_signed_close", "ck_sign_noclose");
                                    }
                                })
                                .setCloseButton(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onInsert("ym_signed_close", "ck_cross");
                                    }
                                })
                                .create().show(getChildFragmentManager(), "show");
                    } else {
                        new MyAlertDialogQd.Builder()
                                .isShowClose(true)
                                .Titletv("签到提醒")
                                .mMessage("打开签到提醒，及时获取签到信息   \n" +
                                        " 签到提醒功能需开启APP通知权限")
                                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();//点击事件结束后自动关闭对话框
                                        mOpenNotice = bean.callBack + "()";
                                        gotoSet();
                                        onInsert("ym_sign_remind ", "ck_sign_open");
                                    }
                                })
                                .setNeutralButton("不开启", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();//点击事件结束后自动关闭对话框
                                        if (bean.param != null && !bean.param.isEmpty()) {
                                            try {
                                                JSONObject json = new JSONObject(bean.param);
                                                int status = json.getInt("status");
                                                if (status == 1) {
                                                    callBackLiveData.update(bean.callBack + "()");
                                                }
                                            } catch (Exception e) {
                                            }
                                        }
                                        onInsert("ym_sign_remind ", "ck_sign_noopen");
                                    }
                                })
                                .setCloseButton(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onInsert("ym_sign_remind", "ck_cross");
                                    }
                                })
                                .create().show(getChildFragmentManager(), "show");
                    }
                    break;
                case "IT_noticeSend":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json = new JSONObject(bean.param);
                            int status = json.getInt("status");
                            if (isDialogShow_noticeSend) return;
                            isDialogShow_noticeSend = !isDialogShow_noticeSend;
                            if (status == 1) {
                                if (MyUtils.isNotificationEnabled(mContext)) {
                                } else {
                                    new MyAlertDialogQd.Builder()
                                            .isShowClose(true)
                                            .Titletv("签到提醒")
                                            .mMessage("签到提醒功能需开启APP通知权限")
                                            .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();//点击事件结束后自动关闭对话框
                                                    mOpenNotice = bean.callBack + "()";
                                                    gotoSet();
                                                    onInsert("ym_sign_remind ", "ck_sign_open");
                                                }
                                            })
                                            .setNeutralButton("不开启", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();//点击事件结束后自动关闭对话框
                                                    callBackLiveData.update("closeNotice()");
                                                    onInsert("ym_signed_open", "ck_sign_insist_close");
                                                }
                                            })
                                            .setCloseButton(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    onInsert("ym_signed_open", "ck_cross");
                                                }
                                            })
                                            .create().show(getChildFragmentManager(), "show");
                                }
                            } else if (status == 0) {
                                long time = PrefUtils.getQdTime();
                                long newTime = System.currentTimeMillis();
                                if (time == 0) {
                                    if (MyUtils.isNotificationEnabled(mContext)) {
                                        new MyAlertDialogQd.Builder()
                                                .isShowClose(true)
                                                .Titletv("签到提醒")
                                                .mMessage("打开签到提醒，及时获取签到信息")
                                                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();//点击事件结束后自动关闭对话框
                                                        callBackLiveData.update(bean.callBack + "()");
                                                        PrefUtils.setQdTime(newTime);
                                                        onInsert("ym_signed_open", "ck_sign_open");
                                                    }
                                                })
                                                .setNeutralButton("不开启", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();//点击事件结束后自动关闭对话框
                                                        PrefUtils.setQdTime(newTime);
                                                        onInsert("ym_signed_open", "ck_sign_insist_close");
                                                    }
                                                })
                                                .setCloseButton(new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        PrefUtils.setQdTime(newTime);
                                                        onInsert("ym_signed_open", "ck_cross");
                                                    }
                                                })
                                                .create().show(getChildFragmentManager(), "show");
                                    } else {
                                        new MyAlertDialogQd.Builder()
                                                .isShowClose(true)
                                                .Titletv("签到提醒")
                                                .mMessage("打开签到提醒，及时获取签到信息   \n" +
                                                        " 签到提醒功能需开启APP通知权限")
                                                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();//点击事件结束后自动关闭对话框
                                                        mOpenNotice = bean.callBack + "()";
                                                        PrefUtils.setQdTime(newTime);
                                                        gotoSet();
                                                        onInsert("ym_sign_remind ", "ck_sign_open");
                                                    }
                                                })
                                                .setNeutralButton("不开启", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();//点击事件结束后自动关闭对话框
                                                        PrefUtils.setQdTime(newTime);
                                                        callBackLiveData.update("closeNotice()");
                                                        onInsert("ym_sign_remind ", "ck_sign_noopen");
                                                    }
                                                })
                                                .setCloseButton(new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        PrefUtils.setQdTime(newTime);
                                                        onInsert("ym_sign_remind ", "ck_cross");
                                                    }
                                                })
                                                .create().show(getChildFragmentManager(), "show");
                                    }
                                } else if (newTime - time > 7 * 24 * 60 * 60 * 1000L) {
                                    if (MyUtils.isNotificationEnabled(mContext)) {
                                        new MyAlertDialogQd.Builder()
                                                .isShowClose(true)
                                                .Titletv("签到提醒")
                                                .mMessage("打开签到提醒，及时获取签到信息")
                                                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();//点击事件结束后自动关闭对话框
                                                        PrefUtils.setQdTime(newTime);
                                                        callBackLiveData.update(bean.callBack + "()");
                                                        onInsert("ym_signed_open", "ck_sign_open");
                                                    }
                                                })
                                                .setNeutralButton("不开启", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();//点击事件结束后自动关闭对话框
                                                        PrefUtils.setQdTime(newTime);
                                                        onInsert("ym_signed_open", "ck_sign_insist_close");
                                                    }
                                                })
                                                .setCloseButton(new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        PrefUtils.setQdTime(newTime);
                                                        onInsert("ym_signed_open", "ck_cross");
                                                    }
                                                })
                                                .create().show(getChildFragmentManager(), "show");
                                    } else {
                                        new MyAlertDialogQd.Builder()
                                                .isShowClose(true)
                                                .Titletv("签到提醒")
                                                .mMessage("打开签到提醒，及时获取签到信息   \n" +
                                                        " 签到提醒功能需开启APP通知权限")
                                                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();//点击事件结束后自动关闭对话框
                                                        mOpenNotice = bean.callBack + "()";
                                                        gotoSet();
                                                        PrefUtils.setQdTime(newTime);
                                                        onInsert("ym_sign_remind", "ck_sign_open");
                                                    }
                                                })
                                                .setNeutralButton("不开启", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();//点击事件结束后自动关闭对话框
                                                        PrefUtils.setQdTime(newTime);
                                                        callBackLiveData.update("closeNotice()");
                                                        onInsert("ym_sign_remind", "ck_sign_noopen");
                                                    }
                                                })
                                                .setCloseButton(new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        PrefUtils.setQdTime(newTime);
                                                        onInsert("ym_sign_remind", "ck_cross");
                                                    }
                                                })
                                                .create().show(getChildFragmentManager(), "show");
                                    }
                                }
                            }

                        } catch (Exception e) {
                        }
                    }
                    break;
                case "IT_signNotice":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json = new JSONObject(bean.param);
                            int status = json.getInt("status");
                            if (status == 1) {
                                if (isDialogShow_noticeSend_new) return;
                                isDialogShow_noticeSend_new = !isDialogShow_noticeSend_new;
                                long qdH5Time = PrefUtils.getQdH5Time();
                                long currentTimeMillis = System.currentTimeMillis();
                                long days = (PrefUtils.getOpenPushH5QdTime() == 0 ? 1L : PrefUtils.getOpenPushH5QdTime());
                                if (qdH5Time == 0 && !MyUtils.isNotificationEnabled(mContext)) {
                                    MyAlertDialogNoticeQx.Builder builder = new MyAlertDialogNoticeQx.Builder();
                                    MyAlertDialogNoticeQx.Builder myAlertDialogNoticeQx = builder.isShowClose(false).Titletv("打开签到提醒").mMessage("每天提醒您签到拿奖励哦！")
                                            .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();//点击事件结束后自动关闭对话框
                                                    PrefUtils.setQdH5Time(currentTimeMillis);
                                                    gotoSet();
                                                    onInsert("ym_sign_remind ", "ck_sign_open");
                                                }
                                            })
                                            .setCloseButton(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    PrefUtils.setQdH5Time(currentTimeMillis);
                                                    onInsert("ym_sign_remind ", "ck_cross");
                                                }
                                            });
                                    myAlertDialogNoticeQx.create().show(getChildFragmentManager(), "show");
                                } else if (qdH5Time != 0 && TimeTools.getTimeByLong(currentTimeMillis) - TimeTools.getTimeByLong(qdH5Time) >= days && !MyUtils.isNotificationEnabled(mContext)) {
                                    MyAlertDialogNoticeQx.Builder builder = new MyAlertDialogNoticeQx.Builder();
                                    MyAlertDialogNoticeQx.Builder myAlertDialogNoticeQx = builder.isShowClose(false).Titletv("打开签到提醒").mMessage("每天提醒您签到拿奖励哦！")
                                            .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();//点击事件结束后自动关闭对话框
                                                    PrefUtils.setQdH5Time(currentTimeMillis);
                                                    gotoSet();
                                                    onInsert("ym_sign_remind ", "ck_sign_open");
                                                }
                                            })
                                            .setCloseButton(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    PrefUtils.setQdH5Time(currentTimeMillis);
                                                    onInsert("ym_sign_remind", "ck_cross");
                                                }
                                            });
                                    myAlertDialogNoticeQx.create().show(getChildFragmentManager(), "show");
                                }
                                mOpenNotice = "resultStatus";//打开提醒

                            } else if (status == 2) {
                                long qxH5cjTime = PrefUtils.getQxH5cjTime();
                                long currentTimeMillis = System.currentTimeMillis();
                                long days = (PrefUtils.getOpenPushH5CjTime() == 0 ? 1L : PrefUtils.getOpenPushH5CjTime());
                                if (qxH5cjTime == 0 && !MyUtils.isNotificationEnabled(mContext)) {
                                    MyAlertDialogNoticeQx.Builder builder = new MyAlertDialogNoticeQx.Builder();
                                    MyAlertDialogNoticeQx.Builder myAlertDialogNoticeQx = builder.isShowClose(true).Titletv("幸运提醒不容错过").mMessage("打开推送及时获得幸运消息")
                                            .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();//点击事件结束后自动关闭对话框
                                                    PrefUtils.setQxH5cjTime(currentTimeMillis);
                                                    gotoSet();
                                                }
                                            })
                                            .setCloseButton(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    PrefUtils.setQxH5cjTime(currentTimeMillis);
                                                }
                                            });
                                    myAlertDialogNoticeQx.create().show(getChildFragmentManager(), "show");
                                } else if (qxH5cjTime != 0 && TimeTools.getTimeByLong(currentTimeMillis) - TimeTools.getTimeByLong(qxH5cjTime) >= days && !MyUtils.isNotificationEnabled(mContext)) {
                                    MyAlertDialogNoticeQx.Builder builder = new MyAlertDialogNoticeQx.Builder();
                                    MyAlertDialogNoticeQx.Builder myAlertDialogNoticeQx = builder.isShowClose(true).Titletv("幸运提醒不容错过").mMessage("打开推送及时获得幸运消息")
                                            .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();//点击事件结束后自动关闭对话框
                                                    PrefUtils.setQxH5cjTime(currentTimeMillis);
                                                    gotoSet();
                                                }
                                            })
                                            .setCloseButton(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    PrefUtils.setQxH5cjTime(currentTimeMillis);
                                                }
                                            });
                                    myAlertDialogNoticeQx.create().show(getChildFragmentManager(), "show");
                                }
                                mOpenNotice = "resultStatus";//打开提醒
                                boolean notificationEnabled = MyUtils.isNotificationEnabled(mContext);
                                if (notificationEnabled) {
                                    callBackLiveData.update(bean.callBack + "(1)");
                                } else {
                                    callBackLiveData.update(bean.callBack + "(0)");
                                }
                            }

                        } catch (Exception e) {
                        }
                    }
                    break;
                case "IT_addHeaderIcon":

                    if (bean.param != null && !bean.param.isEmpty()) {
                        JSONObject json = null;
                        try {
                            json = new JSONObject(bean.param);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mRightClcikType = json.optString("type");
                        boolean status = json.optBoolean("status");
                        Message message = mTestHandler.obtainMessage();
                        message.what = RIGHT_CODE;
                        message.obj = status;
                        mTestHandler.sendMessage(message);
                    }
                    break;

                case "IT_addHeaderCont":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        Message message = mTestHandler.obtainMessage();
                        message.what = RIGHT_CODE2;
                        message.obj = bean;
                        mTestHandler.sendMessage(message);
                    }
                    break;

                case "IT_isShowCard":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        Message message = mTestHandler.obtainMessage();
                        message.what = RIGHT_WIST_CODE2;
                        message.obj = bean;
                        mTestHandler.sendMessage(message);
                    }
                    break;

                case "IT_isShowMore": {
                    Message message = mTestHandler.obtainMessage();
                    message.what = RIGHT_WIST_CODE3;
                    message.obj = bean;
                    mTestHandler.sendMessage(message);
                    break;
                }

                case "TI_AddWishList":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);
                            String goodsId = json1.optString("goodsId");
                            int number = json1.optInt("number");
                            WishListBean wishListBean = new WishListBean();
                            wishListBean.setGoodsId(goodsId);
                            wishListBean.setNumber(number);
                            WishHelp.add(wishListBean);
                            ToastUtils.showToast(getContext(), "成功加入心愿单");
                        } catch (JSONException e) {
                            ToastUtils.showToast(getContext(), e.getMessage() + "");
                        }
                    }
                    break;
                case "IT_NoRefreshPage":
                    isNotReload = true;
                    break;
                case "IT_resetPwd":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject json1 = new JSONObject(bean.param);
                            if ("1".equals(json1.optString("type"))) {
                                ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=1");
                            } else {
                                ActivityUtils.showActivity("/apps/ForgetPayPasswordActivity");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_CustomerService":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            new JSONObject(bean.param);
                            ChatHelpers.initSdkHelp(AppCache.getUserId(), AppCache.getUserName(), getActivity());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @NotNull
    private Map<String, Object> getStringObjectMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("apkVersion", InsertHelp.getAppVersion());
        params.put("timestamp", UrlHelp.getTimeStamp()); //上传时间戳
        params.put("screen", InsertHelp.getScreenWidth() + "x" + InsertHelp.getScreenHeight()); //设备屏幕 宽 x 高 如：100x200
        params.put("requestId", AppCache.getHeadId()); //用户唯一请求id
        params.put("appCode", AppCache.getAppKey());//应用码
        params.put("appVersion", InsertHelp.getAppVersion()); //几位版本号
        params.put("networkType", SystemInfoUtils.getNetType(mContext));
        params.put("clientOsType", "android"); //客户端系统类型
        params.put("clientOsVersion", InsertHelp.getOsVersion()); //客户端系统版本号
        params.put("modelsType", InsertHelp.getModel()); //设备型号
        params.put("modelsId", InsertHelp.getDeviceId()); //设备id
        params.put("timeStamp", String.valueOf(System.currentTimeMillis())); //时间戳13
        params.put("modelsChannel", InsertHelp.getAppChannel()); //应用渠道
        params.put("loginToken", AppCache.getAccessToken()); //用户登录token
        params.put("statusBarHeight", DisplayUtil.px2dp(mContext, MyUtils.getStatusHeight(mContext)));
        params.put("imei", InsertHelp.getImei());
        if (InsertHelp.getAuthCodeBeanjson() != null)
            params.put("authCode", InsertHelp.getAuthCodeBeanjson());
        params.put("latitude", InsertHelp.getLatitude());
        params.put("longitude", InsertHelp.getLongitude());
        params.put("mfrs", InsertHelp.getMfrs());
        try {
            String connectWifiSsid = SystemInfoUtils.getConnectWifiSsid(getContext());
            connectWifiSsid = URLEncoder.encode(connectWifiSsid, "Utf-8");
            params.put("wifiName", connectWifiSsid);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!AppCache.getUserId().isEmpty()) {
            params.put("userId", AppCache.getUserId()); //用户id
        }
        return params;
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse(phoneNum.startsWith("tel:") ? phoneNum : "tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mTestHandler != null) {
            mTestHandler.removeCallbacksAndMessages(null);
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusType type) {
        if (type == EventBusType.START6) {
            if (!(getActivity() instanceof MainActivity)) {
                if (callBackLiveData != null) {
                    if (mIntentUrl.equals("https://tapi.shop.example/h5/myDraw.html?showType=4")) {
                    }
                } else {
                    onReload();
                }
            }
        } else if (type == EventBusType.START9) {
            if (!PrefUtils.isSigInProtocol()) {
                Map<String, Object> params = getStringObjectMap();
                String s = new Gson().toJson(params);
                Log.d(TAG, "onGetMessage: " + s);
                callBackLiveData.update("getConfigDate(" + s + ")");
            }

        } else if (type == EventBusType.START13) {
            onReload();
        }
    }

    public void onPermissionsFailure() {
        ToastUtils.showToast(mContext, "请先同意存储权限");
    }

    public void onPermissionsSuccess() {
        mViewModel.donwloadImg(getContext(), erweimPic);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_KEY) {
            for (int result : grantResults) {
                if (result != 0) {
                    onPermissionsFailure();
                    return;
                }
            }
            onPermissionsSuccess();
        }
    }

    public void onReload() {
        Log.d(TAG, "onReload: ");
        mViewModel.isNoNetwork.set(false);
        if (mWebView != null && !isNotReload) {
            mWebView.reload();
        }
    }

    public void onReload2() {
        Log.d(TAG, "onReload: ");
        mViewModel.isNoNetwork.set(false);
        if (mWebView != null && !isNotReload) {
            mWebView.reload();
        }
    }


    @Override
    public void setUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (mWebView != null) {
            mWebView.addJavascriptInterface(new JavaScriptinterface(), "android");
            String psh = null;
            if (url.contains("?")) {
                psh = url + "&time=" + System.currentTimeMillis();
            } else {
                psh = url + "?time=" + System.currentTimeMillis();

            }
            mWebView.loadUrl(psh);
            Log.d(TAG, "setUrl: "+psh+" "+ mCurrentUrl);
        }
    }

    private void payResukt(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showToast(mContext, "订单有误请重新选择支付类型");
            return;
        }
        new MyAlertDialogPayBack.Builder()
                .isShowClose(false)
                .OrderId(orderId)
                .Paytype(4)
                .Titletv("支付结果")
                .mMessage(mContext.getResources().getString(R.string.confrim_order_title_loading))
                .setPositiveButton("重新支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNeutralButton("支付完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setCloseButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show(getChildFragmentManager(), "show");
    }

    private void onInsert(String pageCode, String clickCode, String clickDataId, int clickModelId) {
        HashMap map = new HashMap();
        map.put("eventType", "c");
        map.put("pageCode", pageCode);
        map.put("clickCode", clickCode);
        if (clickDataId != null) {
            map.put("clickDataId", clickDataId);
        }
        if (clickModelId != 0) {
            map.put("clickModelId", clickModelId);
        }
        InsertHelp.insert(mContext, map);
        Log.d(TAG, "onInsert: " + new Gson().toJson(map));
    }

    private void onInsert(String pageCode, String clickCode) {
        onInsert(pageCode, clickCode, null, 0);
    }

    private void goHome(String homeState, String goodsDetailld, String categoryId, Boolean refreshState) {
        if ("sc_category".equals(homeState)) {
            if (!TextUtils.isEmpty(goodsDetailld)) {
                Bundle bundle = new Bundle();
                bundle.putString("homeState", homeState);
                bundle.putBoolean("refreshState", refreshState);
                ActivityUtils.startMain(2, bundle);
            } else {
                PrefUtils.setLMID(categoryId);
                Bundle bundle = new Bundle();
                bundle.putString("homeState", homeState);
                bundle.putBoolean("refreshState", refreshState);
                ActivityUtils.startMain(2, bundle);
            }
        } else if ("mall_goods_detail".equals(homeState)) {
            ActivityUtils.showActivity("/apps/CommonGoodDetailActivity" + "?id=" + goodsDetailld, false);
        } else if ("cj_category".equals(homeState)) {
            Bundle bundle = new Bundle();
            bundle.putString("homeState", homeState);
            bundle.putBoolean("refreshState", refreshState);
            ActivityUtils.startLotteryMain(2, bundle);
        } else if ("cj_win".equals(homeState)) {
            ActivityUtils.showActivity("/apps/HomeFragmentSelectedActivity", false);
        } else if ("cj_wish".equals(homeState)) {
            ActivityUtils.showActivity("/apps/WishListActivity", false);
        } else if ("cj_lottery".equals(homeState)) {
            Bundle bundle = new Bundle();
            bundle.putString("homeState", homeState);
            bundle.putBoolean("refreshState", refreshState);
            ActivityUtils.startLotteryMain(2, bundle);
        } else if ("cj_mine".equals(homeState)) {
            Bundle bundle = new Bundle();
            bundle.putString("homeState", homeState);
            bundle.putBoolean("refreshState", refreshState);
            ActivityUtils.startLotteryMain(2, bundle);
        } else if ("mine_home".equals(homeState)) {
            Bundle bundle = new Bundle();
            bundle.putString("homeState", homeState);
            bundle.putBoolean("refreshState", refreshState);
            ActivityUtils.startMain(2, bundle);
        }
    }

    private void gotoSet() {

        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {//android 8.0引导
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void gotoShare(OpenNativeBean bean) {
        JSONObject json = null;
        if (bean.param == null || bean.param.isEmpty()) {
            return;
        }
        try {
            json = new JSONObject(bean.param);
            String url = json.optString("url");
            String title = json.optString("title");
            String content = json.optString("content");
            String image = json.optString("icon");
            String pageCode = json.optString("pageCode");
            int shareType = json.optInt("shareType");
            ShareBean shareBean = new ShareBean();
            shareBean.setType(shareType);
            shareBean.setPageCode(pageCode);
            shareBean.setTitle(title);
            shareBean.setContent(content);
            shareBean.setImageUrl(image);
            shareBean.setUrl(url);
            ShareFragment shareFragment = new ShareFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_content", shareBean);
            shareFragment.setArguments(bundle);
            mSocialApi = shareFragment.getSocialApi();
            shareFragment.show(WebFragment.this.getChildFragmentManager(), "share");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getUnReadCount(OpenNativeBean b) {
        if (MoorUtils.isInitForUnread(mContext)) {
            Map map = new HashMap();
            String id = AppCache.getUserId();
            String userName = AppCache.getUserName();

            if (TextUtils.isEmpty(id)) {
                id = InsertHelp.getDeviceId();
            }
            if (TextUtils.isEmpty(userName)) {
                userName = "在线访客";
            }
            IMChatManager.getInstance().getMsgUnReadCountFromService(SystemInfoUtils.getAppSource(mContext.getApplicationContext(), "MOORSDK_CODE"),
                    userName, id, new IMChatManager.HttpUnReadListen() {
                        @Override
                        public void getUnRead(int acount) {
                            if (acount > 0) {
                                map.put("content", "点击查看未读消息");
                                map.put("number", acount);
                                callBackLiveData.update(b.callBack + "(" + new Gson().toJson(map) + ")");
                            } else {
                                List<FromToMessage> messages = IMChatManager.getInstance().getMessages(1);
                                if (messages.size() > 0) {
                                    FromToMessage entity = messages.get(0);
                                    String time = TimeTools.getMsgTimeByLong(entity.when);
                                    map.put("time", time);
                                    map.put("content", entity.message);
                                }
                                callBackLiveData.update(b.callBack + "(" + new Gson().toJson(map) + ")");
                            }
                            Log.d(TAG, "getUnRead: " + acount);
                        }
                    });
        }
    }

    public class OpenNativeBean extends BaseBean {

        public String jump;
        public String param;
        public String callBack;

        private OpenNativeBean() {
        }
    }

    private Context getFixedContext(Context context) {
        return context.createConfigurationContext(new Configuration());
    }


    /**
     * 此方法用于获取Url去掉参数后的部分
     */
    private String getBaseUrl(String url) {
        if (url != null && !url.isEmpty()) {
            int indexOf = url.indexOf("?");
            if (indexOf > 0) {
                url = url.substring(0, indexOf);
            }
        }
        return url;
    }
}
