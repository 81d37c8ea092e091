/*
 * Runs the shop home screen. The view model's LiveData results flow into a HomeAdapter list: the
 * page data is filtered, a "tmheard" header is put first, and flash-sale results are merged into
 * it. Scroll movement from the app bar, both recycler views and EventBus height events slides the
 * floating icon aside, and a debounced Handler message brings it back. While logged in and
 * visible, loadData runs setDialog, either after a countdown or at once. setDialog reads cached
 * popup data and stored timestamps from preferences and picks a notification-permission prompt, a
 * coupon dialog or a custom popup. Child components register timers and LifeCycle listeners, which
 * are forwarded and torn down with the view.
 */
package com.garberel.dianshang.ui.fragment.home;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.MyRefresh;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter;
import com.garberel.dianshang.adapter.SearchStringAdapter;
import com.garberel.dianshang.adapter.classify.ResouAdapter;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.CouponDialogBean;
import com.garberel.dianshang.bean.HomeDialogHbZdy;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.HomeMsBean;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.bean.SelfendBean;
import com.garberel.dianshang.data.HomeMallData;
import com.garberel.dianshang.data.SelfendData;
import com.garberel.dianshang.databinding.FragmentHome2Binding;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.interfaces.AppBarStateChangeListener;
import com.garberel.dianshang.interfaces.FragmentBar;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.dialog.MyAlertDialogHb;
import com.garberel.dianshang.ui.dialog.MyAlertDialogNoticeQx;
import com.garberel.dianshang.ui.dialog.MyAlertDialogSelfend;
import com.garberel.dianshang.utils.TimeTools;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LogDebugHelper;
import unnamed.StringBuilderFactory;
import unnamed.StringMapHelper;

/**
 * mViewModel, mBinding and mContext come from LazyLoadFragment. refresh() fulfils MyRefresh and
 * setBar() fulfils FragmentBar.
 */
public class HomeFragment extends LazyLoadFragment<HomeVM, FragmentHome2Binding> implements MyRefresh, FragmentBar {
    private static String TAG = "HomeFragment";
    /**
     * Listeners added through addLifeCycle get onStart/onStop forwarded. The list is created in
     * onViewCreated and cleared and nulled in onDestroyView, so any add before or after that
     * window is ignored by the null check.
     */
    private List<LifeCycle> sLifeCycles;
    /**
     * Becomes true at the end of the first GoDialogZdy call that gets past its guard. Nothing here
     * sets it back, so every later call returns at once and only one custom popup is tried per
     * fragment instance.
     */
    private boolean isShowzdy;
    private HomeAdapter mAdapter;
    private ResouAdapter resouAdapter;
    /**
     * Only identifies the delayed "restore floating icon" message on mHandler.
     * setAppBarLayoutHeight removes and re-posts messages by this code.
     */
    private static final int KEY_APP_BAR_LAYOUT_HEIGHT = 50;

    /**
     * Created with no Looper argument, so it uses the Looper of the thread that builds the
     * fragment. Its single job is to run setAnimate2 once a scheduled restore message comes due.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == KEY_APP_BAR_LAYOUT_HEIGHT) {
                setAnimate2();
            }
        }
    };
    /**
     * Last value passed to setAppBarLayoutHeight. This may be an app-bar offset, a recycler dy or
     * an EventBus height. The listeners compare against it to skip repeated equal values.
     */
    private int appBarLayoutHeight;
    /**
     * Set when GoSetNotice first runs. It makes GoSetNotice return at once on later calls, even if
     * the first call showed nothing.
     */
    private boolean isShow;
    /**
     * Flips to true on the first qualifying loadData, so only that first call waits on the
     * countdown and later calls check dialogs right away.
     */
    private boolean isFirstTk;//是否是第一次调取 弹框

    /**
     * Builds the fragment with an empty arguments Bundle. Nothing is read back from the arguments
     * in this class.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_2;
    }


    /**
     * Logs a page-view event, asks the view model for rotating search text and hot keywords, then
     * schedules the popup check. Example: the first visible, logged-in load sees isFirstTk false,
     * sets it true and starts a 4000 ms countdown. A second such load calls setDialog directly.
     */
    @Override
    public void loadData() {
        // Event type "p" marks a page view for page code "ym_sc_mall". Click events built by
        // onInsert use "c" with the same page code.
        HashMap map = StringMapHelper.createMapOfPairs("eventType", "p", "pageCode", "ym_sc_mall");
        InsertHelp.insert(mContext, map);


        mViewModel.getSearchContents();
        mViewModel.getSearchHot();

        Log.e(TAG, StringBuilderFactory.newBuilderWith("loadData: ").append(getUserVisibleHint()).append("  isFirstTk == ").append(isFirstTk).toString());
        // Popups are only considered for a logged-in user while the fragment is the visible page.
        // Otherwise loadData only fetches search data.
        if (AppCache.isLogin() && getUserVisibleHint()) {
            if (!isFirstTk) {
                // This must flip before the timer starts, so a quick second loadData takes the
                // direct branch instead of restarting the delay.
                isFirstTk = !isFirstTk;
                Log.e(TAG, "loadData: 第一次进入页面延迟4s开始检查是否弹框");
                startCountDownTimer(4000L);
            } else {
                Log.e(TAG, "loadData: 不是第一次进入页面直接开始检查是否弹框");
                setDialog();
            }
        }

    }

    /**
     * Undoes onViewCreated's setup. It unregisters from EventBus, cancels every timer registered
     * by children, stops the popup countdown, and drops the LifeCycle listeners so addLifeCycle
     * stops accepting new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mCountDownTimerList != null) {
            for (CountDownTimer countDownTimer : mCountDownTimerList) {
                countDownTimer.cancel();
            }
            // The timer list is emptied but kept, and onViewCreated only creates a new one when
            // the field is null, so a recreated view reuses this instance.
            mCountDownTimerList.clear();
        }
        stopCountDownTimer();
        if (sLifeCycles != null) {
            sLifeCycles.clear();
            sLifeCycles = null;
        }
    }

    @Override
    public void setBar() {
        // Skips the ImmersionBar call when the fragment is detached, because
        // ImmersionBar.with(this) needs the host activity.
        if (getActivity() != null) ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    /**
     * Takes height events from EventBus on the main thread. Only type 0 is handled, and it goes
     * through the same debounce as scrolling; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(BarLayoutHeightBean bean) {
        if (bean.getType() == 0) {
            // An equal height is ignored, so it neither slides the icon again nor pushes back the
            // pending restore.
            if (appBarLayoutHeight != bean.getHeight()) {
                setAppBarLayoutHeight(bean.getHeight());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwards the fragment's start to every registered LifeCycle listener, in the order they
        // were added.
        if (sLifeCycles != null) for (LifeCycle sLifeCycle : sLifeCycles) sLifeCycle.onStart();
        Log.e(TAG, "onStart: ///// ");
    }

    /**
     * Debounces icon movement. The icon slides out at once, any pending restore is removed and a
     * new one is posted 1000 ms ahead. Example: calls at 0, 300 and 600 ms leave one restore,
     * which runs setAnimate2 at about 1600 ms.
     */
    public void setAppBarLayoutHeight(int height) {
        setAnimate1();
        appBarLayoutHeight = height;
        mHandler.removeMessages(KEY_APP_BAR_LAYOUT_HEIGHT);
        mHandler.sendEmptyMessageDelayed(KEY_APP_BAR_LAYOUT_HEIGHT, 1000);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // EventBus registration must come before any height event can arrive. The matching
        // unregister is in onDestroyView.
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // titleBar(clTop) lets ImmersionBar pad the top bar below the status bar, with light
        // status-bar text.
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(mBinding.clTop).init();
        // A fresh list is made for every view, so listeners from an earlier view (already cleared
        // in onDestroyView) never come back.
        sLifeCycles = new ArrayList<>();
        if (mCountDownTimerList == null) {
            mCountDownTimerList = new ArrayList<>();
        }
        setStatusBarTransparent();
        // Observers set up here are tied to getViewLifecycleOwner, so LiveData delivers values
        // only once that owner is started. That is after initRsClassRv has created resouAdapter.
        initData();
        initTab();
        initRsClassRv();
        // The message entry starts hidden. Its click handler and the msg_num badge observer are
        // still registered in inicClick.
        mBinding.laySearchRight.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart: every registered LifeCycle listener is told the fragment stopped.
        if (sLifeCycles != null) for (LifeCycle sLifeCycle : sLifeCycles) sLifeCycle.onStop();
    }

    @Override
    public void refresh(Bundle bundle) {
        // The bundle is ignored. Refreshing simply re-issues the main page request, and its result
        // arrives through mLiveData.
        mViewModel.get();
    }

    @Override
    public boolean isNeedReload() {
        // Returns true in every case. The decision to reload is left to the LazyLoadFragment base
        // class.
        return true;
    }

    /**
     * Wires the scroll and offset listeners, binds the view model, issues the first page request,
     * configures both refresh layouts and the main adapter, then adds the click handlers and
     * LiveData observers.
     */
    private void initData() {

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                super.onOffsetChanged(appBarLayout, verticalOffset);
                // AppBarLayout reports offset 0 when fully expanded and negative values while
                // collapsing, so pull-to-refresh works only with the bar fully open.
                if (verticalOffset >= 0) {
                    mBinding.homeRefresh.setEnabled(true);
                    mBinding.homeRefresh2.setEnabled(true);
                } else {
                    mBinding.homeRefresh.setEnabled(false);
                    mBinding.homeRefresh2.setEnabled(false);
                }

                // Unchanged offsets return early, so idle layout passes do not keep postponing the
                // icon restore.
                if (appBarLayoutHeight == verticalOffset) return;

                setAppBarLayoutHeight(verticalOffset);
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d(TAG, "onStateChanged: " + state);
                switch (state) {
                    case EXPANDED:
                        Log.d(TAG, "onStateChanged: 2");
                        break;
                    case IDLE:
                        Log.d(TAG, "onStateChanged: 1");

                        break;
                    case COLLAPSED:
                        Log.d(TAG, "onStateChanged: 3");

                        break;
                }
            }
        });

        /*
        滚动监听给recycler
         */
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;

                    manager.findLastVisibleItemPosition();
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                    LogDebugHelper.logDebug("onScrolled: ", firstVisibleItemPosition, TAG);

                    if (firstVisibleItemPosition == 0) {//RecyclerView 处于顶部
                        setEnableResh(true);
                    } else {
                        setEnableResh(false);
                    }

                }

                // The scroll delta dy is stored in the same field as app-bar offsets. Two equal
                // deltas in a row skip the second call, so the restore timer counts from the
                // first.
                if (appBarLayoutHeight == dy) return;

                setAppBarLayoutHeight(dy);
            }
        });
        mBinding.recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The secondary list does not toggle refresh. Its scrolling only drives the
            // floating-icon slide and restore.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;

                    manager.findLastVisibleItemPosition();
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                    LogDebugHelper.logDebug("onScrolled: ", firstVisibleItemPosition, TAG);

                }

                if (appBarLayoutHeight == dy) return;

                setAppBarLayoutHeight(dy);
            }
        });
        showOrHindPrize(!ReviewHelp.isCheckCode());

        // Hands the view model to the layout's data-binding variable before the first request, so
        // binding expressions can read it.
        mBinding.setMViewModel(mViewModel);
        // First page request. Its Resource stream is handled by the mLiveData observer set up in
        // initLive below.
        mViewModel.get();

        mBinding.homeRefresh.setColorSchemeColors(getResources().getColor(R.color.bg4));

        // The request is sent 1000 ms after the pull. The spinner stops in the mLiveData
        // onCompleted callback, not here.
        mBinding.homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.get();
                    }
                }, 1000);
            }
        });
        // homeRefresh2 clears its own spinner right after re-requesting. onCompleted clears it a
        // second time when the result lands.
        mBinding.homeRefresh2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.get();
                        mBinding.homeRefresh2.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        // The adapter and a vertical manager are attached now so the list is ready before data
        // arrives. Each successful load sets both again.
        mAdapter = new HomeAdapter(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);

        inicClick();

        initLive();

    }

    private void inicClick() {
        // The unread badge shows the count from "msg_num" events. Example: 7 shows "7", 150 shows
        // "99+", and 0 or less hides the badge.
        LiveEventBus.get("msg_num", MsgHomeBean.class).observe(getViewLifecycleOwner(), new Observer<MsgHomeBean>() {
            @Override
            public void onChanged(MsgHomeBean msgHomeBean) {
                if (msgHomeBean.getMax() > 0) {
                    mBinding.tvMsgValue.setVisibility(View.VISIBLE);
                    mBinding.tvMsgValue.setText(msgHomeBean.getMax() > 99 ? "99+" : msgHomeBean.getMax() + "");
                } else {
                    mBinding.tvMsgValue.setVisibility(View.GONE);
                }
            }
        });
        MyUtils.viewClicks(mBinding.laySearchRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The click is logged before navigating, with no data id and no model id, so
                // onInsert adds only the click code.
                onInsert("ck_message", null, 0);

                ActivityUtils.showActivity("/apps/HomeFragmentMsgActivity", true);
            }
        });

        MyUtils.viewClicks(mBinding.laySearch, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens search with an empty keyword. A banner tap opens it with the tapped item
                // as JSON instead.
                ActivityUtils.startHomeSearch(0, "", "ym_sc_mall", false);
                onInsert("ck_search_box", null, 0);
            }
        });
        MyUtils.viewClicks(mBinding.ivClass, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.showActivity("/apps/ClassifyActivity", false);
                onInsert("ck_tab_category", null, 0);
            }
        });
        MyUtils.viewClicks(mBinding.includeUnknownHost.btnRefresh, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The retry button stays disabled while a request is pending. Both onCompleted and
                // the handled onFailure codes turn it back on.
                mBinding.includeUnknownHost.btnRefresh.setEnabled(false);
                mViewModel.get();
            }
        });
    }

    /**
     * Connects five view-model streams: hot keywords, rotating search text, floating icon, main
     * page data and flash-sale data. Each is tied to the view lifecycle.
     */
    private void initLive() {

        mViewModel.mHotLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<SearchHotStringBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> listResource) {
                // Resource.handler sends each emission to the callback that matches its state.
                // Here a loading state shows the progress dialog and completion dismisses it.
                listResource.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onProgress(int currentByte, long totalByte) {
                    }

                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        // Replaces the horizontal hot-keyword list with the received items.
                        resouAdapter.setList(data);
                    }
                });
            }
        });
        mViewModel.searchContentsLive.observe(getViewLifecycleOwner(), new Observer<Resource<List<SearchHotStringBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onLoading(String msg) {

                    }

                    @Override
                    public void onProgress(int currentByte, long totalByte) {

                    }

                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        // A new SearchStringAdapter and banner setup are applied on every success.
                        // Swiping is disabled, so the banner only moves by itself. A tap opens
                        // search with the tapped bean serialized by Gson.
                        mBinding.searchBanner
                                .setAdapter(new SearchStringAdapter(data, 14f, ContextCompat.getColor(getContext(), R.color.cj_home_search_hot_color)))
                                .setOrientation(1)
                                .setUserInputEnabled(false)
                                .setOnBannerListener(new OnBannerListener<SearchHotStringBean>() {
                                    @Override
                                    public void OnBannerClick(SearchHotStringBean data, int position) {
                                        ActivityUtils.startHomeSearch(0, new Gson().toJson(data), "ym_sc_mall", false);
                                        onInsert("ck_search_box", null, 0);
                                    }
                                })
                                .start();
                    }
                });
            }
        });
        mViewModel.mFloatIconLive.observe(getViewLifecycleOwner(), new Observer<HomeMallModelBean>() {
            @Override
            public void onChanged(HomeMallModelBean homeMallModelBean) {
                // The icon bean from this stream replaces any icon kept from page data, and the
                // view is redrawn at once.
                mFloatIcon = homeMallModelBean;

                setFloatIcon();
            }
        });
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<HomeMallData>>() {
            @Override
            public void onChanged(Resource<HomeMallData> Data) {
                Data.handler(new Resource.OnHandleCallback<HomeMallData>() {
                    @Override
                    public void onCompleted() {
                        // Completion clears both refresh spinners, turns the retry button back on
                        // and closes the progress dialog, whether the load succeeded or failed.
                        mBinding.homeRefresh.setRefreshing(false);
                        mBinding.homeRefresh2.setRefreshing(false);
                        mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The no-network state is shown only when the view model has no page yet,
                        // so a failed refresh keeps the existing content. Only codes 1009 and 1001
                        // switch that state on; other codes change nothing.
                        if (mViewModel.getModel() == null) {
                            if (code == 1009) {
                                mViewModel.isNoNetwork.set(true);
                                mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                            } else if (code == 1001) {
                                mViewModel.isNoNetwork.set(true);
                                mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                            }
                        }
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onProgress(int currentByte, long totalByte) {
                    }

                    @Override
                    public void onSuccess(HomeMallData data) {
                        // Both refresh layouts are hidden while the list is rebuilt. Only
                        // homeRefresh is shown again below, so homeRefresh2 ends hidden.
                        mBinding.homeRefresh.setVisibility(View.GONE);
                        mBinding.homeRefresh2.setVisibility(View.GONE);
                        mViewModel.isNoNetwork.set(false);
                        // Iterator.remove deletes entries during the loop without a
                        // ConcurrentModificationException. "goods_tab" entries are dropped, and
                        // "float_icon" entries are kept in mFloatIcon and dropped. Only the
                        // mFloatIconLive observer calls setFloatIcon.
                        for (Iterator<HomeMallModelBean> iterator = data.getData().iterator(); iterator.hasNext(); ) {
                            HomeMallModelBean homeMallModelBean = iterator.next();

                            if ("goods_tab".equals(homeMallModelBean.getStyleType())) {//商品列表
                                iterator.remove();
                                continue;
                            }

                            if ("float_icon".equals(homeMallModelBean.getStyleType())) {//悬浮图标
                                mFloatIcon = homeMallModelBean;
                                iterator.remove();
                                continue;
                            }
                        }
                        mBinding.homeRefresh.setVisibility(View.VISIBLE);
                        mBinding.homeRefresh2.setVisibility(View.GONE);
                        mBinding.recyclerView2.setVisibility(View.GONE);
                        // The main list gets a new manager and the same adapter on each success,
                        // and the secondary list stays hidden.
                        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        mBinding.recyclerView.setAdapter(mAdapter);
                        // listdata refers to the same list as data.getData(), so the header added
                        // next is in listdata too. Example: [banner, goods_tab, flash_sale,
                        // float_icon] becomes [tmheard, banner, flash_sale].
                        listdata = data.getData();
                        HomeMallModelBean bean = new HomeMallModelBean();
                        bean.setStyleType("tmheard");
                        data.getData().add(0, bean);
                        mAdapter.setList(data.getData());
                        // When mTabBean is set, the app bar behavior gets a drag callback that
                        // always allows dragging.
                        if (mTabBean != null) {
                            AppBarLayout.Behavior behavior = ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mBinding.appBarLayout.getLayoutParams()).getBehavior());

                            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                                @Override
                                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                    return true;
                                }
                            });
                        }
                    }
                });
            }
        });
        mViewModel.mLiveDataMs.observe(getViewLifecycleOwner(), new Observer<Resource<HomeMsBean>>() {

            @Override
            public void onChanged(Resource<HomeMsBean> Data) {
                // Flash-sale results are merged into the current page list instead of being shown
                // separately. On failure the message is shown as a toast.
                Data.handler(new Resource.OnHandleCallback<HomeMsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getContext(), msg);
                    }

                    @Override
                    public void onLoading(String msg) {

                    }

                    @Override
                    public void onProgress(int currentByte, long totalByte) {
                    }

                    @Override
                    public void onSuccess(HomeMsBean data) {
                        // Only the first "flash_sale" entry in listdata is updated, because of the
                        // break. If no page has loaded yet, listdata is the initial empty list and
                        // nothing matches.
                        for (int i = 0; i < listdata.size(); i++) {
                            if (listdata.get(i).getStyleType().equals("flash_sale")) {
                                listdata.get(i).setBeginTime(data.getBeginTime());
                                listdata.get(i).setEndTime(data.getEndTime());
                                listdata.get(i).setRestSecond(data.getRestSecond());
                                listdata.get(i).setStatus(data.getStatus());
                                listdata.get(i).setFlashSaleId(data.getFlashSaleId());

                                // Builds a fresh items list for the entry, one DatasBean per
                                // voList element. Each carries a GoodInfo copied field by field.
                                // Example: a voList of three goods gives three DatasBean. goodsId
                                // is turned into text by string concatenation.
                                List<HomeMallModelBean.DatasBean> list = new ArrayList<>();
                                for (int j = 0; j < data.getVoList().size(); j++) {
                                    HomeMallModelBean.DatasBean bean = new HomeMallModelBean.DatasBean();
                                    HomeMallModelBean.GoodInfo info = new HomeMallModelBean.GoodInfo();
                                    info.setFlashStock(data.getVoList().get(j).getFlashStock());
                                    info.setRestStock(data.getVoList().get(j).getRestStock());
                                    info.setGoodsPrice(data.getVoList().get(j).getGoodsPrice());
                                    info.setFlashPrice(data.getVoList().get(j).getFlashPrice());
                                    info.setBuyerRatio(data.getVoList().get(j).getBuyerRatio());
                                    info.setDiscountAmount(data.getVoList().get(j).getDiscountAmount());
                                    info.setFlashSaleStatus(data.getVoList().get(j).getFlashSaleStatus());
                                    info.setFlashSaleId(data.getVoList().get(j).getFlashSaleId());
                                    info.setGoodsId(data.getVoList().get(j).getGoodsId() + "");
                                    info.setGoodsName(data.getVoList().get(j).getGoodsName());
                                    info.setGoodsImg(data.getVoList().get(j).getGoodsImg());
                                    bean.setGoodInfo(info);
                                    list.add(bean);
                                }
                                listdata.get(i).setDatas(list);
                                break;

                            }
                        }
                        // The whole list, header included, is handed back to the adapter, so the
                        // updated flash-sale row is redrawn.
                        mAdapter.setList(listdata);
                    }
                });
            }
        });
    }

    private void initRsClassRv() {
        // The hot-keyword strip scrolls horizontally. Tapping an item opens search with that item
        // serialized by Gson and logs the "ck_search_hot" click.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvRs.setLayoutManager(manager);
        resouAdapter = new ResouAdapter();
        mBinding.rvRs.setAdapter(resouAdapter);
        resouAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityUtils.startHomeSearch(0, new Gson().toJson(resouAdapter.getData().get(position)), "ym_sc_mall", false);
                onInsert("ck_search_hot", null, 0);
            }
        });
    }

    /**
     * Gates the app-bar drag callback set in the page-success handler.
     */
    private HomeMallModelBean mTabBean;

    private void initTab() {
        // A single-page ViewPager2 holding one TabGoodsFragment. Swipe is disabled and the pager
        // starts hidden, and this class does not show it again.
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(getActivity()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return TabGoodsFragment.newInstance(1, "", "");
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setVisibility(View.GONE);
    }

    /**
     * Holds the current page entries so flash-sale data can be merged in later. It starts empty
     * until the first page success replaces it.
     */
    private List<HomeMallModelBean> listdata = new ArrayList<>();

    /**
     * Hook for other components to register timers. They are cancelled and the list cleared in
     * onDestroyView. A null timer is ignored, and so is any timer added while the list does not
     * yet exist.
     */
    public void addCountDownTimer(CountDownTimer countDownTimer) {
        if (mCountDownTimerList != null && countDownTimer != null) mCountDownTimerList.add(countDownTimer);
    }

    /**
     * Hook for components to receive onStart/onStop. Null listeners are ignored, and so are
     * registrations while no view exists (sLifeCycles null).
     */
    public void addLifeCycle(LifeCycle cycle) {
        if (sLifeCycles != null && cycle != null) sLifeCycles.add(cycle);
    }

    private List<CountDownTimer> mCountDownTimerList;

    /**
     * Set both by page data ("float_icon" entries) and by mFloatIconLive. setFloatIcon reads
     * whichever value was stored last.
     */
    private HomeMallModelBean mFloatIcon;
    /**
     * True while the icon is slid out. It makes setAnimate1 and setAnimate2 do nothing when the
     * icon is already in the target position.
     */
    private boolean isRight;

    private void setAnimate1() {
        // Slides the icon 60 dp to the right from its resting spot over 100 ms. The mBinding null
        // check keeps a late call from touching a destroyed view.
        if (!isRight && mBinding != null && mBinding.ivGo != null) {
            isRight = true;
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.ivGo, "translationX", 0, DisplayUtil.dp2px(mContext, 60));
            animator.setDuration(100);//设置持续时间
            animator.start();
        }
    }

    private void setAnimate2() {
        // Reverse of setAnimate1: from 60 dp back to 0 over 100 ms. It runs from the delayed
        // Handler message.
        if (isRight && mBinding != null && mBinding.ivGo != null) {
            isRight = false;
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.ivGo, "translationX", DisplayUtil.dp2px(mContext, 60), 0);
            animator.setDuration(100);//设置持续时间
            animator.start();
        }
    }

    /*
    悬浮活动图标样式控件逻辑
     */
    private void setFloatIcon() {
        // The floating group is shown only when the stored icon bean has at least one data item,
        // and only the first item is used. Its image is loaded into ivGo. A tap navigates through
        // MallHomeNextHelp and logs the item's dataId and the page style id.
        if (mFloatIcon != null) {
            List<HomeMallModelBean.DatasBean> list = mFloatIcon.getDatas();
            if (list.size() > 0) {
                final HomeMallModelBean.DatasBean bean = list.get(0);
                mBinding.group.setVisibility(View.VISIBLE);

                MyImageLoader.getBuilder().into(mBinding.ivGo).load(bean.getImgUrl()).show();
                MyUtils.viewClicks(mBinding.ivGo, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MallHomeNextHelp.onItemListClick(mContext, bean);

                        // mFloatIcon is read when the tap happens, so the page style id logged
                        // comes from whichever icon bean is stored at that moment.
                        onInsert("ck_float_layer", bean.getDataId(), mFloatIcon.getPageStyleId());
                    }
                });
            } else {
                mBinding.group.setVisibility(View.GONE);
            }
        } else {
            mBinding.group.setVisibility(View.GONE);
        }

    }


    private void showOrHindPrize(boolean isShowPrize) {
        MyUtils.getStatusHeight(mContext);
    }

    private void setEnableResh(boolean enable) {
        // Both refresh layouts are switched together, so the secondary one follows the main list's
        // top state.
        mBinding.homeRefresh.setEnabled(enable);
        mBinding.homeRefresh2.setEnabled(enable);
    }

    /**
     * The countdown that delays the first popup check. startCountDownTimer replaces it and
     * stopCountDownTimer clears it.
     */
    public CountDownTimer countDownTimer;

    private void startCountDownTimer(long time) {

        // An earlier countdown is finished and cancelled first, so only one countdown can call
        // setDialog at a time.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Ticks every 123 ms. CountDownTimer ticks once at start, so with 4000 ms the first tick
        // with under 1000 ms left (remaining / 1000 == 0) comes just after 3 s. That tick runs
        // setDialog, and onFinish does nothing.
        countDownTimer = new CountDownTimer(time, 123) {
            @Override
            public void onTick(long millisUntilFinished) {
                if ((millisUntilFinished / 1000) == 0) {
                    // The timer is stopped before setDialog, so later ticks cannot run the dialog
                    // check a second time.
                    stopCountDownTimer();

                    setDialog();
                    Log.e(TAG, "onTick: ///  展示弹框数据");
                }
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();


    }

    /**
     * Safe to call with no timer running. It calls the timer's empty onFinish, cancels it and
     * clears the field. onDestroyView calls it so no popup check runs after the view is gone.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
            countDownTimer = null;
        }
        Log.e(TAG, "stopCountDownTimer ");
    }

    //首页弹框都是在这个页面展示
    private void setDialog() {
        // Reads the per-user cached bundle under the "zdyhb" keys; the new object is replaced
        // straight away. A null result means nothing is cached, and then only the notification
        // prompt is considered.
        HomeDialogHbZdy homeDialogHbZdy = new HomeDialogHbZdy();
        homeDialogHbZdy = (HomeDialogHbZdy) PrefUtils.getBeanFromSp(mContext.getApplicationContext(), AppCache.getUserId() + "zdyhb", AppCache.getUserId() + "zdyhbdata");
        //开启系统通知 dialog  时间
        long hbtzTime = PrefUtils.getTzQxHomeTime();
        // hbtzTime is when the permission prompt was last answered (0 means never). The threshold
        // falls back to 1 when the stored value is 0. It is compared with the difference of the
        // TimeTools.getTimeByLong values.
        long now = System.currentTimeMillis();
        long openPushHomeTime = PrefUtils.getOpenPushHomeTime() == 0 ? 1 : PrefUtils.getOpenPushHomeTime();
        if (homeDialogHbZdy != null) {//缓存存在时的决策
            CouponDialogBean couponDialogBean = homeDialogHbZdy.getCouponDialogBean();
            SelfendData oldselfendData = homeDialogHbZdy.getSelfendData();

            // Coupon cleanup: the "hbytg" record of coupons already shown (written by GoDialogHb)
            // is loaded. First, categories whose waiting period has passed are cleared. Then
            // coupons still in the record are removed from the fresh bean by couponId.
            if (couponDialogBean != null) {//为了销毁已经展示的红包数据
                CouponDialogBean couponData = new CouponDialogBean();

                couponData = (CouponDialogBean) PrefUtils.getBeanFromSp(mContext.getApplicationContext(), AppCache.getUserId() + "hbytg", AppCache.getUserId() + "hbytgdata");

                if (couponData != null) {
                    //1 判断 过期红包是否够天数  在看是否要重置已过期的红包数据

                    if (couponData.getNoUseCouponList() != null && couponData.getNoUseCouponList().size() > 0) {
                        //重置已过期红包
                        long now3 = System.currentTimeMillis();
                        // Once the stored time is non-zero and the difference reaches the
                        // threshold, the shown list is emptied and the time reset to 0. Those
                        // coupons can then be shown again, and GoDialogHb treats the category as
                        // never shown.
                        long hbNoUseTime = PrefUtils.getHbNoUseTime();
                        long tjdNoUse = PrefUtils.getNoUseCouponTime() == 0 ? 1 : PrefUtils.getNoUseCouponTime();
                        if (hbNoUseTime != 0) {
                            if (TimeTools.getTimeByLong(now3) - TimeTools.getTimeByLong(hbNoUseTime) >= tjdNoUse) {//超过一定天数 弹框展示 未使用红包数据
                                couponData.setNoUseCouponList(new ArrayList<>());
                                PrefUtils.setHbNoUseTime(0);
                            }
                        }
                    }

                    if (couponData.getNewCouponList() != null && couponData.getNewCouponList().size() > 0) {
                        //重置已过期红包
                        long now3 = System.currentTimeMillis();
                        // Same reset rule for the new-coupon category, using its own stored time
                        // and threshold.
                        long hbNewTime = PrefUtils.getHbNewTime();
                        long tjdNoUse3 = PrefUtils.getNewCouponTime() == 0 ? 1 : PrefUtils.getNewCouponTime();
                        if (hbNewTime != 0) {
                            if (TimeTools.getTimeByLong(now3) - TimeTools.getTimeByLong(hbNewTime) >= tjdNoUse3) {//超过一定天数 弹框展示 未使用红包数据
                                couponData.setNewCouponList(new ArrayList<>());
                                PrefUtils.setHbNewTime(0);
                            }
                        }
                    }
                    if (couponData.getExpiringSoonCouponList() != null && couponData.getExpiringSoonCouponList().size() > 0) {
                        // Same reset rule for the expiring-soon category.
                        long now3 = System.currentTimeMillis();
                        long hbExpTime = PrefUtils.getHbExpTime();
                        long tjdNoUse2 = PrefUtils.getExpiringSoonCouponTime() == 0 ? 1 : PrefUtils.getExpiringSoonCouponTime();

                        if (hbExpTime != 0) {
                            if (TimeTools.getTimeByLong(now3) - TimeTools.getTimeByLong(hbExpTime) >= tjdNoUse2) {//超过一定天数 弹框展示 未使用红包数据
                                couponData.setExpiringSoonCouponList(new ArrayList<>());
                                PrefUtils.setHbExpTime(0);
                            }
                        }
                    }
                    //2 本次数据  移除已展示红包数据 按分类移除
                    if (couponData.getNoUseCouponList() != null && couponData.getNoUseCouponList().size() > 0) {
                        // A category is filtered only when both the shown record and the fresh
                        // list are non-empty. removeHb edits couponDialogBean in place, so couData
                        // later sees only coupons not yet shown.
                        if (couponDialogBean.getNoUseCouponList().size() > 0) {
                            removeHb(0, couponDialogBean, couponData);//object1 要改变的 object2 判断条件
                        }
                    }

                    if (couponData.getNewCouponList() != null && couponData.getNewCouponList().size() > 0) {
                        if (couponDialogBean.getNewCouponList().size() > 0) {
                            removeHb(1, couponDialogBean, couponData);
                        }
                    }
                    if (couponData.getExpiringSoonCouponList() != null && couponData.getExpiringSoonCouponList().size() > 0) {
                        if (couponDialogBean.getExpiringSoonCouponList().size() > 0) {
                            removeHb(2, couponDialogBean, couponData);
                        }
                    }
                }

            }


            // With notifications enabled, the choice is between coupon and custom dialogs.
            // Otherwise the permission prompt comes first when its waiting time allows.
            if (MyUtils.isNotificationEnabled(mContext)) {//已经开启通知权限

                //1.红包 (就是有红包数据 就要通知) 自定义  (自定义没有通知 展示 )
                if (couponDialogBean != null && oldselfendData != null) {//红包自定义都有数据
                    // An empty custom list falls back to coupons. Otherwise the shown-custom
                    // record "zdyytg" is loaded, and removezdy(0) drops record entries whose
                    // period passed (except only-once ones). removezdy(1) then removes fresh
                    // entries still in the record, and the first remaining fresh entry goes to
                    // GoDialogZdy.
                    if (oldselfendData.getCustomPopList().size() == 0) {
                        couData(couponDialogBean);
                    } else if (oldselfendData.getCustomPopList().size() > 0) {

                        SelfendData selfendData = new SelfendData();
                        selfendData = (SelfendData) PrefUtils.getBeanFromSp(mContext.getApplicationContext(), AppCache.getUserId() + "zdyytg", AppCache.getUserId() + "zdyytgdata");

                        //是否有id相同的数据 删除创建
                        removezdy(0, selfendData, oldselfendData);
                        if (selfendData != null) {
                            if (selfendData.getCustomPopList() != null && selfendData.getCustomPopList().size() > 0) {
                                if (oldselfendData.getCustomPopList() != null && oldselfendData.getCustomPopList().size() > 0) {
                                    removezdy(1, selfendData, oldselfendData);
                                }
                            }
                        }

                        //只有在有 自定义网络数据的情况下才去创建对象 然后进行下一步的去重筛选
                        if (oldselfendData.getCustomPopList().size() > 0) {
                            // Example: fresh custom ids [5, 7] with 5 still recorded and within
                            // its period gives fresh [7]. GoDialogZdy then gets id 7, which the
                            // record does not hold yet.
                            GoDialogZdy(selfendData, oldselfendData.getCustomPopList().get(0));
                        } else {
                            couData(couponDialogBean);
                        }
                    } else {
                        Log.e(TAG, "setDialog: ////////////////////");
                    }
                } else if (couponDialogBean != null) {//自定义没有数据 只展示 红包
                    // Without custom data only the coupon choice applies.
                    couData(couponDialogBean);
                } else if (oldselfendData != null) {
                    // Custom data without coupons follows the same record-pruning path as above.
                    SelfendData selfendData = new SelfendData();
                    selfendData = (SelfendData) PrefUtils.getBeanFromSp(mContext.getApplicationContext(), AppCache.getUserId() + "zdyytg", AppCache.getUserId() + "zdyytgdata");
                    removezdy(0, selfendData, oldselfendData);
                    if (selfendData != null) {
                        if (selfendData.getCustomPopList() != null && selfendData.getCustomPopList().size() > 0) {
                            if (oldselfendData.getCustomPopList() != null && oldselfendData.getCustomPopList().size() > 0) {
                                removezdy(1, selfendData, oldselfendData);
                            }
                        }
                    }
                    //只有在有 自定义网络数据的情况下才去创建对象 然后进行下一步的去重筛选
                    if (oldselfendData.getCustomPopList().size() > 0) {
                        GoDialogZdy(selfendData, oldselfendData.getCustomPopList().get(0));
                    } else {
                        if (couponDialogBean != null) {
                            couData(couponDialogBean);
                        }
                    }
                }

            } else {//没有通知 弹框展示

                // Notifications off: on the first home visit (no stored time) the prompt is shown.
                // Later it is shown once the difference reaches openPushHomeTime. Before that, the
                // same coupon and custom selection as the enabled branch runs.
                if (hbtzTime == 0) {//第一次进入主页
                    //开启系统推送的 dialog 提示

                    GoSetNotice();
                } else {//不是第一次进入主页
                    if (TimeTools.getTimeByLong(now) - TimeTools.getTimeByLong(hbtzTime) >= openPushHomeTime) {//可以展示 开启系统推送的 dialog 提示
                        GoSetNotice();
                    } else {


                        if (couponDialogBean != null && oldselfendData != null) {//红包自定义 数据
                            if (oldselfendData.getCustomPopList().size() == 0) {
                                couData(couponDialogBean);
                            } else if (oldselfendData.getCustomPopList().size() > 0) {

                                SelfendData selfendData = new SelfendData();

                                selfendData = (SelfendData) PrefUtils.getBeanFromSp(mContext.getApplicationContext(), AppCache.getUserId() + "zdyytg", AppCache.getUserId() + "zdyytgdata");

                                removezdy(0, selfendData, oldselfendData);

                                if (selfendData != null) {
                                    if (selfendData.getCustomPopList() != null && selfendData.getCustomPopList().size() > 0) {
                                        if (oldselfendData.getCustomPopList() != null && oldselfendData.getCustomPopList().size() > 0) {
                                            removezdy(1, selfendData, oldselfendData);
                                        }
                                    }
                                }

                                //只有在有 自定义网络数据的情况下才去创建对象 然后进行下一步的去重筛选
                                if (oldselfendData.getCustomPopList().size() > 0) {
                                    GoDialogZdy(selfendData, oldselfendData.getCustomPopList().get(0));
                                } else {
                                    couData(couponDialogBean);
                                }
                            }
                        } else if (couponDialogBean != null) {
                            couData(couponDialogBean);
                        } else if (oldselfendData != null) {

                            SelfendData selfendData = new SelfendData();

                            selfendData = (SelfendData) PrefUtils.getBeanFromSp(mContext.getApplicationContext(), AppCache.getUserId() + "zdyytg", AppCache.getUserId() + "zdyytgdata");
                            removezdy(0, selfendData, oldselfendData);
                            if (selfendData != null) {
                                if (selfendData.getCustomPopList() != null && selfendData.getCustomPopList().size() > 0) {
                                    if (oldselfendData.getCustomPopList() != null && oldselfendData.getCustomPopList().size() > 0) {
                                        removezdy(1, selfendData, oldselfendData);
                                    }
                                }
                            }

                            //只有在有 自定义网络数据的情况下才去创建对象 然后进行下一步的去重筛选
                            if (oldselfendData.getCustomPopList().size() > 0) {
                                GoDialogZdy(selfendData, oldselfendData.getCustomPopList().get(0));
                            } else {
                                if (couponDialogBean != null) {
                                    couData(couponDialogBean);
                                }
                            }
                        }
                    }
                }

            }
        } else {
            // No cached popup data: only the permission prompt can appear, under the same
            // first-visit and elapsed-time rules.
            if (!MyUtils.isNotificationEnabled(mContext)) {//没有通知权限 展示开启弹框
                if (hbtzTime == 0) {//第一次进入主页
                    //开启系统推送的 dialog 提示
                    GoSetNotice();
                } else {//不是第一次进入主页
                    if (TimeTools.getTimeByLong(now) - TimeTools.getTimeByLong(hbtzTime) >= openPushHomeTime) {//可以展示 开启系统推送的 dialog 提示
                        GoSetNotice();
                    }
                }
            }
        }
    }

    //自定义通知处理
    private void removezdy(int type, SelfendData removeData, SelfendData currentData) {

        // Type 0 prunes removeData, the stored shown-record, dropping entries whose age reaches
        // the threshold unless their onlyOnce is 1. Type 1 removes from currentData, the fresh
        // list, every entry whose id is also in removeData.
        if (type == 0) {
            long now2 = System.currentTimeMillis();
            long zdyTime = PrefUtils.getSelfDefinedTime();
            // A stored threshold of 0 is treated as 1, so a missing setting cannot make every
            // entry expire at once.
            zdyTime = zdyTime == 0 ? 1 : zdyTime;


            if (removeData != null) {
                Iterator<SelfendBean> iterator = removeData.getCustomPopList().iterator();
                // An exception during either walk is logged and swallowed. The removals already
                // made stay in place.
                try {
                    while (iterator.hasNext()) {
                        SelfendBean selfendBean = iterator.next();
                        if (selfendBean != null) {
                            long oldtime = selfendBean.getOldtime();

                            if (TimeTools.getTimeByLong(now2) - TimeTools.getTimeByLong(oldtime) >= zdyTime) {//是否在天数以上可以 移除

                                // Entries with onlyOnce 1 stay in the record forever, so type 1
                                // keeps filtering them out of every later fresh list.
                                if (!(selfendBean.getOnlyOnce() == 1)) {//不是只显示一次的
                                    iterator.remove();
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "removezdy 0: " + e);
                }
            }
        } else if (type == 1) {
            // Both lists must be present. The outer iterator's remove drops the fresh entry and
            // the break stops scanning the record for it.
            if (currentData != null && removeData != null) {
                Iterator<SelfendBean> iterator = currentData.getCustomPopList().iterator();
                try {
                    while (iterator.hasNext()) {
                        SelfendBean beanListDTO = iterator.next();
                        if (beanListDTO != null) {
                            for (Iterator<SelfendBean> iterator2 = removeData.getCustomPopList().iterator(); iterator2.hasNext(); ) {
                                SelfendBean beanListDTO2 = iterator2.next();
                                if (beanListDTO.getId() == beanListDTO2.getId()) {//id 相同 移除
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "removezdy 1: " + e);
                }
            }
        }

    }

    //红包处理
    private void removeHb(int i, CouponDialogBean couponDialogBean, CouponDialogBean couponData) {
        //类型
        List<CouponDialogBean.NoUseCouponListDTO> noUseCouponList = new ArrayList<>();
        // i picks the category: 0 unused, 1 new, 2 expiring soon; callers pass only these. Every
        // coupon in couponDialogBean's list whose couponId is in couponData's list for that
        // category is removed. Example: fresh [A, B, C] with shown [B] leaves [A, C].
        Iterator<CouponDialogBean.NoUseCouponListDTO> iterator = null;
        if (i == 0) {
            iterator = couponDialogBean.getNoUseCouponList().iterator();
            noUseCouponList = couponData.getNoUseCouponList();
        } else if (i == 1) {
            iterator = couponDialogBean.getNewCouponList().iterator();
            noUseCouponList = couponData.getNewCouponList();
        } else if (i == 2) {
            iterator = couponDialogBean.getExpiringSoonCouponList().iterator();
            noUseCouponList = couponData.getExpiringSoonCouponList();
        }


        try {
            while (iterator.hasNext()) {
                CouponDialogBean.NoUseCouponListDTO noUseCouponListDTO = iterator.next();
                for (Iterator<CouponDialogBean.NoUseCouponListDTO> iterator2 = noUseCouponList.iterator(); iterator2.hasNext(); ) {
                    CouponDialogBean.NoUseCouponListDTO noUseCouponList2 = iterator2.next();
                    if (noUseCouponListDTO.getCouponId().equals(noUseCouponList2.getCouponId())) {//id 相同 移除
                        iterator.remove();
                        break;

                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "removeHb: " + e);
        }
    }

    /*
    选择要展示的红包弹框类型
     */
    private void couData(CouponDialogBean couponDialogBean) {
        // The unused list wins whenever it is non-empty. Otherwise new coupons win over
        // expiring-soon ones, and expiring-soon is shown only when no new coupons exist. Example:
        // unused empty, new [x], expiring [y] picks type 1. All lists empty shows nothing.
        if (couponDialogBean.getNoUseCouponList().size() > 0 && couponDialogBean.getNewCouponList().size() > 0 && couponDialogBean.getExpiringSoonCouponList().size() > 0) {//有未使用红包
            GoDialogHb(couponDialogBean.getNoUseCouponList(), 0);

        } else if (couponDialogBean.getNoUseCouponList().size() > 0) {//有未使用红包 直接通知
            GoDialogHb(couponDialogBean.getNoUseCouponList(), 0);
        } else if (couponDialogBean.getNewCouponList().size() > 0 && couponDialogBean.getExpiringSoonCouponList().size() > 0) {
            GoDialogHb(couponDialogBean.getNewCouponList(), 1);
        } else if (couponDialogBean.getExpiringSoonCouponList().size() > 0) {//即将过期红包 通知
            GoDialogHb(couponDialogBean.getExpiringSoonCouponList(), 2);
        } else if (couponDialogBean.getNewCouponList().size() > 0) {
            GoDialogHb(couponDialogBean.getNewCouponList(), 1);
        }
    }
    private void GoDialogHb(List<CouponDialogBean.NoUseCouponListDTO> couponList, int type) {
        // couData passes only non-empty lists, so element 0 exists. A blank couponId on the first
        // coupon skips both the dialog and the record update.
        if (couponList.get(0).getCouponId().isEmpty()) {
            Log.e(TAG, "GoDialogHb: CouponList.get(0).getCouponId().isEmpty() // " + type);
            return;
        }
        long now = System.currentTimeMillis();
        // Defaults used only for a type other than 0–2. hbnoUseTime stays 0, so the dialog shows
        // with the generic message, and closing it stores nothing.
        long hbnoUseTime = 0;
        long noUseCouponTime = 1;
        long noUseCouponTime2 = noUseCouponTime;
        String message = "";
        long oldtime = 0;

        if (type == 0) {
            hbnoUseTime = PrefUtils.getHbNoUseTime();
            noUseCouponTime = PrefUtils.getNoUseCouponTime() == 0 ? 1 : PrefUtils.getNoUseCouponTime();
            noUseCouponTime2 = noUseCouponTime;
            message = "您还有红包未使用";
            // oldtime is the time at this call. The close button stores it later, so the saved
            // value is when the dialog was built, not when it was closed.
            oldtime = now;
        } else if (type == 1) {
            hbnoUseTime = PrefUtils.getHbNewTime();
            noUseCouponTime = PrefUtils.getNewCouponTime() == 0 ? 1 : PrefUtils.getNewCouponTime();
            noUseCouponTime2 = noUseCouponTime;
            message = "大额红包免费送";
            oldtime = now;
        } else if (type == 2) {
            hbnoUseTime = PrefUtils.getHbExpTime();
            noUseCouponTime = PrefUtils.getExpiringSoonCouponTime() == 0 ? 1 : PrefUtils.getExpiringSoonCouponTime();
            noUseCouponTime2 = noUseCouponTime;
            message = "红包即将到期";
            oldtime = now;
        } else {
            message = "大额红包免费送";
        }

        long finalNoUseCouponTime = noUseCouponTime2;
        //判断第一次进入还是之后进入
        String finalMessage = message;
        // A stored time of 0 means this category was never closed, so the dialog shows
        // unconditionally. Closing it records the time for that category only and logs "ck_cross"
        // on "coupon_tc".
        if (hbnoUseTime == 0) {//第一次进入 ,开启dialog 处理下一次点击时间显示
            long finalOldtime = oldtime;
            new MyAlertDialogHb.Builder()
                    .mMessage(finalMessage)
                    .list(couponList)
                    .setType(type + "")
                    .setCloseButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (type == 0) {
                                PrefUtils.setHbNoUseTime(finalOldtime);
                            } else if (type == 1) {
                                PrefUtils.setHbNewTime(finalOldtime);
                            } else if (type == 2) {
                                PrefUtils.setHbExpTime(finalOldtime);
                            }
                            onInserMap("coupon_tc", "ck_cross", 0);
                        }
                    }).create().show(getChildFragmentManager(), "show");
        } else {//不是第一次进入
            // Example: with a threshold of 3 and a TimeTools difference of 2 the dialog is
            // skipped. At 3 or more it is shown again.
            if (TimeTools.getTimeByLong(now) - TimeTools.getTimeByLong(hbnoUseTime) >= finalNoUseCouponTime) {//可以展示弹框
                long finalOldtime1 = oldtime;
                new MyAlertDialogHb.Builder()
                        .mMessage(finalMessage)
                        .list(couponList)
                        .setType(type + "")
                        .setCloseButton(new DialogInterface.OnClickListener() {          //关闭按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //记录本次点击时间
                                if (type == 0) {
                                    PrefUtils.setHbNoUseTime(finalOldtime1);
                                } else if (type == 1) {
                                    PrefUtils.setHbNewTime(finalOldtime1);
                                } else if (type == 2) {
                                    PrefUtils.setHbExpTime(finalOldtime1);
                                }
                                onInserMap("coupon_tc", "ck_cross", 0);
                            }
                        }).create().show(getChildFragmentManager(), "show");
            }
        }


        CouponDialogBean couponData = new CouponDialogBean();
        // The shown-coupon record is read again here, or created if missing. This category's list
        // is replaced with couponList and saved, whether or not a dialog was shown above.
        couponData = (CouponDialogBean) PrefUtils.getBeanFromSp(mContext.getApplicationContext(), AppCache.getUserId() + "hbytg", AppCache.getUserId() + "hbytgdata");
        if (couponData == null) {
            couponData = new CouponDialogBean();
        }
        if (type == 0) {
            couponData.setNoUseCouponList(couponList);
        } else if (type == 1) {
            couponData.setNewCouponList(couponList);
        } else if (type == 2) {
            couponData.setExpiringSoonCouponList(couponList);
        }
        PrefUtils.saveBean2Sp(mContext.getApplicationContext(), couponData, AppCache.getUserId() + "hbytg", AppCache.getUserId() + "hbytgdata");

    }

    private void GoDialogZdy(SelfendData selfendData, SelfendBean bean) {

        // Only one custom popup per fragment instance; see isShowzdy.
        if (isShowzdy) return;//该页面 不展示连续的通知

        long now = System.currentTimeMillis();
        // Stored re-show threshold for custom popups, with 0 treated as 1.
        long tjdNoUse = PrefUtils.getSelfDefinedTime() == 0 ? 1 : PrefUtils.getSelfDefinedTime();

        // Starts from the fresh bean's own time. A matching record entry below replaces it with
        // the stored time.
        long oldtime = bean.getOldtime();

        List<SelfendBean> list = new ArrayList<>();//用来保存数据的
        boolean isOldBean = false;
        int oldindex = 0;

        // With a record, a same-id entry is looked up. If it is not marked returned, its stored
        // time is taken, only-once beans are marked, and it is taken out of the list with its
        // index remembered. If it is marked returned, the method exits without toggling isShowzdy.
        if (selfendData != null) {
            list = selfendData.getCustomPopList();
            for (int i = 0; i < list.size(); i++) {
                if (bean.getId() == list.get(i).getId()) {//缓存中存在本条数据 进行下一步操作
                    // A returned entry has already been shown as a one-time popup, so it is never
                    // shown again.
                    if (!list.get(i).isReturn()) {//是否返回true 只是在这次展示 这里不展示  就是在处理的时候保存的只有一次弹框状态
                        oldtime = list.get(i).getOldtime();
                        if (bean.getOnlyOnce() == 1) {
                            bean.setReturn(true);
                        }
                        // Removing inside the loop is safe because the break right after ends the
                        // iteration.
                        list.remove(i);
                        //缓存中已经存在
                        isOldBean = true;
                        oldindex = i;//存在的位置 索引

                    } else {
                        return;
                    }
                    break;
                }
            }
        } else {
            // With no record yet, a new SelfendData is used. list stays the empty ArrayList, so
            // savebean appends the bean and attaches the list.
            selfendData = new SelfendData();
            if (bean.getOnlyOnce() == 1) {//只显示一次 就设置true
                bean.setReturn(true);
            }
        }


        // MallHomeNextHelp takes a DatasBean, so the popup's type, value, title and image are
        // copied into one for the view button.
        HomeMallModelBean.DatasBean bean1 = new HomeMallModelBean.DatasBean();

        bean1.setDataType(bean.getDataType());
        bean1.setDataVal(bean.getDataVal());
        bean1.setTitle(bean.getTitle());
        bean1.setImgUrl(bean.getImgUrl());
        // Anonymous listeners can only capture effectively final locals, hence these final copies
        // of state changed above.
        boolean finalIsOldBean = isOldBean;
        SelfendData finalSelfendData = selfendData;
        List<SelfendBean> finalList = list;
        int finalOldindex = oldindex;
        // A zero time means this popup was never answered, so it shows unconditionally. Otherwise
        // it waits until the difference reaches tjdNoUse.
        if (oldtime == 0) {//第一次进入 ,开启dialog 处理下一次点击时间显示

            new MyAlertDialogSelfend.Builder()
                    .mImageUrl(bean.getImgUrl())
                    .setViewButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Both buttons stamp the bean with the time of this call and save it
                            // back into the record. The view button also navigates. The two
                            // buttons log "ck_use_now" and "ck_cross" with the bean id.
                            bean.setOldtime(now);
                            MallHomeNextHelp.onItemListClick(mContext, bean1);

                            savebean(finalIsOldBean, finalOldindex, bean, finalList, finalSelfendData);
                            onInserMap("zidingyi_tc", "ck_use_now", bean.getId());
                        }
                    })
                    .setCloseButton(new DialogInterface.OnClickListener() {          //关闭按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            bean.setOldtime(now);
                            savebean(finalIsOldBean, finalOldindex, bean, finalList, finalSelfendData);

                            onInserMap("zidingyi_tc", "ck_cross", bean.getId());
                        }
                    }).create().show(getChildFragmentManager(), "show");
        } else {//不是第一次进入
            // Same dialog as the first-time branch, shown only once the waiting period has passed.
            if (TimeTools.getTimeByLong(now) - TimeTools.getTimeByLong(oldtime) >= tjdNoUse) {//可以展示弹框

                new MyAlertDialogSelfend.Builder()
                        .mImageUrl(bean.getImgUrl())
                        .setViewButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                bean.setOldtime(now);
                                MallHomeNextHelp.onItemListClick(mContext, bean1);

                                savebean(finalIsOldBean, finalOldindex, bean, finalList, finalSelfendData);
                                onInserMap("zidingyi_tc", "ck_use_now", bean.getId());
                            }
                        })
                        .setCloseButton(new DialogInterface.OnClickListener() {          //关闭按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                bean.setOldtime(now);
                                savebean(finalIsOldBean, finalOldindex, bean, finalList, finalSelfendData);
                                onInserMap("zidingyi_tc", "ck_cross", bean.getId());
                            }
                        }).create().show(getChildFragmentManager(), "show");
            }
        }

        // Toggles whether or not a dialog was shown, so a skipped popup also blocks later calls.
        isShowzdy = !isShowzdy;
    }

    /**
     * Puts the bean back at the index it was taken from, which keeps the record's order, or
     * appends it if it is new. It then saves the whole record under the user's "zdyytg" keys.
     */
    private void savebean(boolean isOldBean, int oldIndex, SelfendBean bean, List<SelfendBean> list, SelfendData selfendData) {
        if (isOldBean) {
            list.add(oldIndex, bean);
        } else {
            list.add(bean);
        }
        selfendData.setCustomPopList(list);
        PrefUtils.saveBean2Sp(mContext.getApplicationContext(), selfendData, AppCache.getUserId() + "zdyytg", AppCache.getUserId() + "zdyytgdata");
    }

    /**
     * Shows the permission prompt at most once per instance. isShow is set before any check, so a
     * call that shows nothing still blocks later ones. The title and message depend on
     * ReviewHelp.isCheckCode(). The permission and timing are checked again here, since callers
     * can arrive through other branches.
     */
    private void GoSetNotice() {

        if (isShow) return;
        isShow = !isShow;

        String Title = "";

        String mMessage = "";
        if (ReviewHelp.isCheckCode()) {
            Title = "别错过通知消息";
            mMessage = "打开推送及时获得消息";
        } else {
            Title = "别错过抽奖消息";
            mMessage = "打开推送及时获得抽奖消息";
        }
        //开启系统dialog
        String finalTitle = Title;
        String finalMessage = mMessage;
        if (!MyUtils.isNotificationEnabled(mContext)) {
            long hbtzTime = PrefUtils.getTzQxHomeTime();
            long now = System.currentTimeMillis();
            long openPushHomeTime = PrefUtils.getOpenPushHomeTime() == 0 ? 1 : PrefUtils.getOpenPushHomeTime();

            if (hbtzTime == 0) {//第一次进入主页
                //开启系统推送的 dialog 提示
                if (!MyUtils.isNotificationEnabled(mContext)) {
                    // Both buttons record the time of this call, which starts the waiting period.
                    // The positive button also opens system settings through MyUtils.gotoSet.
                    new MyAlertDialogNoticeQx.Builder()
                            .isShowClose(true)
                            .Titletv(finalTitle)
                            .mMessage(finalMessage)
                            .setPositiveButton("打开通知", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    //设置记录已经访问过页
                                    PrefUtils.setTzQxHomeTime(now);
                                    // The "openSethome" flag is written only on this first-visit
                                    // path. The repeat path below opens settings without setting
                                    // it.
                                    PrefUtils.putString("openSethome", "yes");//用来看成功后返回逻辑
                                    MyUtils.gotoSet(HomeFragment.this.getActivity());
                                }
                            })
                            .setCloseButton(new DialogInterface.OnClickListener() {          //关闭按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PrefUtils.setTzQxHomeTime(now);
                                }
                            }).create().show(getChildFragmentManager(), "show");
                }
            } else {//不是第一次进入主页
                if (TimeTools.getTimeByLong(now) - TimeTools.getTimeByLong(hbtzTime) >= openPushHomeTime) {//可以展示 开启系统推送的 dialog 提示
                    if (!MyUtils.isNotificationEnabled(mContext)) {
                        // The repeat prompt appears only after the difference from the last answer
                        // reaches openPushHomeTime, and it records the time the same way.
                        new MyAlertDialogNoticeQx.Builder()
                                .isShowClose(true)
                                .Titletv(finalTitle)
                                .mMessage(finalMessage)
                                .setPositiveButton("打开通知", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        //设置记录已经访问过页
                                        PrefUtils.setTzQxHomeTime(now);
                                        MyUtils.gotoSet(HomeFragment.this.getActivity());
                                    }
                                })
                                .setCloseButton(new DialogInterface.OnClickListener() {          //关闭按钮
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        PrefUtils.setTzQxHomeTime(now);
                                    }
                                }).create().show(getChildFragmentManager(), "show");
                    }
                }
            }
        }
    }

    /**
     * Click event for the home page. Example: onInsert("ck_search_box", null, 0) sends eventType
     * "c", pageCode "ym_sc_mall" and clickCode only. A null data id or a zero model id is left
     * out.
     */
    private void onInsert(String clickCode, String clickDataId, int clickModelId) {
        HashMap map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
        map.put("clickCode", clickCode);
        if (clickDataId != null) {
            map.put("clickDataId", clickDataId);
        }
        if (clickModelId != 0) {
            map.put("clickModelId", clickModelId);
        }

        InsertHelp.insert(mContext, map);
    }

    /**
     * Same click event shape, but the page code is the caller's dialog name, such as "coupon_tc"
     * or "zidingyi_tc". A zero data id is left out, and getContext() is used instead of mContext.
     */
    private void onInserMap(String insertType, String clickCode, long data) {
        HashMap map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", insertType);
        map.put("clickCode", clickCode);
        if (data != 0) {
            map.put("clickDataId", data);
        }
        InsertHelp.insert(getContext(), map);
    }

}
