/*
 * Runs a home page inside a lazily loaded fragment, fetching its content through
 * HomeFragmentJfViewModel and rendering it with HomeJfAdapter. onViewCreated sets up the
 * pull-to-refresh layout, the list, click handlers and the LiveData and LiveEventBus observers.
 * mViewModel.get() is called from loadData, onStart, the refresh gesture and the retry button, and
 * each result arrives through the mLiveData observer. Child items can register LifeCycle callbacks
 * and CountDownTimers; the fragment starts and stops the callbacks as it shows and hides, and
 * cancels the timers when its view is destroyed. An EventBus bar-height event slides ivGo aside,
 * and a delayed Handler message slides it back once events stop arriving.
 */
package com.garberel.dianshang.ui.fragment.jfstore;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.SearchStringAdapter;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.HomeMallData;
import com.garberel.dianshang.databinding.FragmentHomeJfBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.jfstore.adapter.HomeJfAdapter;
import com.garberel.dianshang.ui.fragment.jfstore.mode.HomeFragmentJfViewModel;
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

import unnamed.StringMapHelper;

public class HomeFragmentJf extends LazyLoadFragment<HomeFragmentJfViewModel, FragmentHomeJfBinding> {
    /**
     * Created once with this fragment and reused: onViewCreated attaches it, and every successful
     * load attaches it again with a new layout manager.
     */
    private HomeJfAdapter mAdapter = new HomeJfAdapter(this);
    private boolean isOnClice = false;
    private boolean isRight, isRight1;
    /**
     * Filled by addCountDownTimer; onDestroyView cancels and clears every timer. It stays null
     * until onViewCreated runs, so a timer added before then is dropped.
     */
    private List<CountDownTimer> mCountDownTimerList;
    /**
     * Callbacks get onStart in loadData and startLoadData and onStop in onHide. The list is
     * emptied in onDestroyView but not set to null, so it is reused when the view is rebuilt.
     */
    private List<LifeCycle> sLifeCycles;
    /**
     * Message codes posted to mHandler by setAppBarLayoutHeight.
     */
    private static final int KEY_APP_BAR_LAYOUT_HEIGHT = 50;
    private static final int KEY_APP_BAR_LAYOUT_HEIGHT_TWO = 51;

    private HomeMallModelBean mTabBean;
    /**
     * Holds the most recent float_icon module taken out of the loaded list; if several arrive, the
     * last one in iteration order wins.
     */
    private HomeMallModelBean mFloatIcon;
    /**
     * Last height applied from a BarLayoutHeightBean, so onJpushMsg can skip events that repeat
     * the same height.
     */
    private int appBarLayoutHeight;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the fragment. Code 50 slides ivGo back through setAnimate2, which does nothing
     * unless setAnimate1 moved it first.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == KEY_APP_BAR_LAYOUT_HEIGHT) {
                setAnimate2();
            }
        }
    };

    /**
     * The arguments bundle stays empty; the flag goes into a static field instead, so the most
     * recent call decides leftBack visibility for every instance of this class.
     */
    public static HomeFragmentJf newInstance(boolean isVisveLeft) {
        Bundle args = new Bundle();
        HomeFragmentJf fragment = new HomeFragmentJf();
        fragment.setArguments(args);
        HomeFragmentJf.isVisveLeft = isVisveLeft;
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_jf;
    }

    private static boolean isVisveLeft;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again whenever the view is rebuilt, and EventBus rejects a second
        // registration of the same subscriber, so the check is required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mCountDownTimerList == null) {
            mCountDownTimerList = new ArrayList<>();
        }
        /**绑定实例生命周期*/
        if (sLifeCycles == null) {
            sLifeCycles = new ArrayList<>();
        }
        // Called with true, which sizes the header and sets the status bar font colour before any
        // data arrives.
        showOrHindPrize(true);
        // Pull-to-refresh remains off until the first successful load; after that the scroll
        // listener switches it on and off.
        mBinding.homeRefresh.setEnabled(false);
        mBinding.homeRefresh.setColorSchemeColors(getResources().getColor(R.color.bg4));
        mBinding.homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refetches one second after the gesture. The spinner keeps turning until
                // onCompleted calls setRefreshing(false).
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.get();
                    }
                }, 1000);
            }
        });
        mBinding.setData(mViewModel);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setAdapter(mAdapter);
        inicClick();
        initLive();
        // Refresh is allowed only while position 0 is the first visible item, so a downward swipe
        // further down the list scrolls the list instead of refreshing. An empty list reports -1,
        // which leaves refresh off.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    manager.findLastVisibleItemPosition();
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    Log.d(TAG, "onScrolled: " + firstVisibleItemPosition);
                    if (firstVisibleItemPosition == 0) {
                        setEnableResh(true);
                    } else {
                        setEnableResh(false);
                    }
                }
            }
        });
    }

    private void initLive() {
        // Reads the static flag set by newInstance.
        if (isVisveLeft) {
            mBinding.leftBack.setVisibility(View.VISIBLE);
        } else {
            mBinding.leftBack.setVisibility(View.GONE);
        }
        // Message badge: a count above 99 shows as "99+", 1 to 99 shows the number (5 shows "5"),
        // and 0 or less hides the badge.
        LiveEventBus.get("msg_num", MsgHomeBean.class).observe(getViewLifecycleOwner(), new Observer<MsgHomeBean>() {
            @Override
            public void onChanged(MsgHomeBean integer) {
                Log.e("lottery ", "onChanged:main 消息数量 " + integer.getMax());
                if (integer.getMax() > 0) {
                    mBinding.tvMsgValue.setVisibility(View.VISIBLE);
                    mBinding.tvMsgValue.setText(integer.getMax() > 99 ? "99+" : integer.getMax() + "");
                } else {
                    mBinding.tvMsgValue.setVisibility(View.GONE);
                }
            }
        });

        // These two observers use the view lifecycle owner, so they are removed with the view and
        // attached again when initLive runs for a rebuilt view.
        mViewModel.mSearchLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<SearchHotStringBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        /** 搜索banner */
                        mBinding.searchBanner.setAdapter(new SearchStringAdapter(data, 14, ContextCompat.getColor(getContext(), R.color.cj_home_search_hot_color)))
                                .setOrientation(1)
                                .setUserInputEnabled(false)
                                .setOnBannerListener(new OnBannerListener<SearchHotStringBean>() {
                                    @Override
                                    public void OnBannerClick(SearchHotStringBean data, int position) {
                                        ActivityUtils.startHomeSearch(1, new Gson().toJson(data), "ym_cj_lottery", false);
                                        onInsert("ck_search_box", null, 0);
                                    }
                                })
                                .start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onLoading(String showMsg) {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<HomeMallData>>() {
            @Override
            public void onChanged(Resource<HomeMallData> homeMallDataResource) {
                homeMallDataResource.handler(new Resource.OnHandleCallback<HomeMallData>() {
                    @Override
                    public void onSuccess(HomeMallData data) {
                        // The refresh layout is hidden while the module list is rebuilt and is
                        // shown again after filtering.
                        mBinding.homeRefresh.setVisibility(View.GONE);
                        mViewModel.isNoNetwork.set(false);
                        // Iterator.remove takes lottery_goods_tab and float_icon modules out of
                        // data.getData() during the loop. Calling remove on the list inside a
                        // for-each loop would throw ConcurrentModificationException.
                        Iterator<HomeMallModelBean> iterator = data.getData().iterator();
                        while (iterator.hasNext()) {
                            final HomeMallModelBean next = iterator.next();
                            if ("lottery_goods_tab".equals(next.getStyleType())) {
                                if (mTabBean != null) {
                                    Log.d(TAG, "mTabBean onSuccess: " + mTabBean.toString() + " \n" + next.toString());
                                    mTabBean.toString().equals(next.toString());
                                }
                                iterator.remove();
                            } else if ("float_icon".equals(next.getStyleType())) {
                                mFloatIcon = next;
                                iterator.remove();
                            }
                        }
                        // From this point pull-to-refresh is available; the scroll listener then
                        // limits it to the top of the list.
                        mBinding.homeRefresh.setEnabled(true);
                        mBinding.homeRefresh.setVisibility(View.VISIBLE);
                        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        mBinding.recyclerView.setAdapter(mAdapter);
                        int statusHeight = MyUtils.getStatusHeight(mContext);
                        // Top padding is the status bar height plus 44dp, so the first row starts
                        // below the overlaid header. For example, a 72px status bar at density 3
                        // gives 72 + 132 = 204px.
                        mBinding.recyclerView.setPadding(0, statusHeight + DisplayUtil.dp2px(mContext, 44), 0, 0);
                        HomeMallModelBean serviceBean = new HomeMallModelBean();
                        serviceBean.setStyleType("service_item");
                        ArrayList<HomeMallModelBean.DatasBean> serviceBeans = new ArrayList<>();
                        // Builds a synthetic service_item module with exactly three DatasBean
                        // entries. ReviewHelp.isCheckCode() chooses which of two sets of three
                        // labels is used.
                        for (int i = 0; i < 3; i++) {
                            HomeMallModelBean.DatasBean value = new HomeMallModelBean.DatasBean();
                            if (ReviewHelp.isCheckCode()) {
                                value.setDataVal(i == 0 ? "正品保障" : i == 1 ? "优惠不断" : "售后无忧");
                            } else {

                                value.setDataVal(i == 0 ? "京东直采" : i == 1 ? "规则透明" : "惊喜无限");
                            }
                            serviceBeans.add(value);
                        }
                        serviceBean.setDatas(serviceBeans);
                        // The row is added to a copy of data.getData(), and the adapter receives
                        // that copy.
                        List<HomeMallModelBean> list = new ArrayList<>(data.getData());
                        // Index 0 puts the service row above every server module.
                        list.add(0, serviceBean);
                        mAdapter.setList(list);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The no-network page appears only when no model is loaded yet and the
                        // code is 1009. A later failure keeps the content already on screen.
                        if (mViewModel.getModel() == null && code == 1009) {
                            mViewModel.isNoNetwork.set(true);
                            // The retry button is enabled again here as well as in onCompleted, so
                            // the user can try again after this failure.
                            mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onCompleted() {
                        // Runs after every request: it stops the refresh spinner, enables the
                        // retry button disabled at 309 again, and dismisses the dialog opened by
                        // onLoading.
                        mBinding.homeRefresh.setRefreshing(false);
                        mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String showMsg) {
                        showProgressDialog(showMsg);
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });
    }

    private void inicClick() {
        // MyUtils.viewClicks wraps each view with an RxJava Consumer. A tap here records
        // ck_message before opening the message screen.
        MyUtils.viewClicks(mBinding.llRightClick, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsert("ck_message", null, 0);
                ActivityUtils.showActivity("/apps/HomeFragmentMsgActivity", true);
            }
        });
        MyUtils.viewClicks(mBinding.laySearch, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startHomeSearch(1, "", "ym_cj_lottery", false);
                onInsert("ck_search_box", null, 0);
            }
        });
        MyUtils.viewClicks(mBinding.includeUnknownHost.btnRefresh, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Disabled before the request so repeated taps do not start parallel loads;
                // onCompleted or a 1009 failure enables it again.
                mBinding.includeUnknownHost.btnRefresh.setEnabled(false);
                mViewModel.get();
            }
        });
        MyUtils.viewClicks(mBinding.leftBack, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only reachable when leftBack is visible, which depends on the flag given to
                // newInstance.
                finish();
            }
        });
    }

    private void setAnimate1() {
        // isRight records that ivGo is already shifted, so repeated height events do not restart
        // the slide. The view moves 60dp to the right in 100ms.
        if (!isRight) {
            if (mBinding != null && mBinding.ivGo != null) {
                isRight = true;
                ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.ivGo, "translationX", 0, DisplayUtil.dp2px(mContext, 60));
                animator.setDuration(100);
                animator.start();
            }
        }
    }

    private void setAnimate2() {
        // This is the reverse of setAnimate1 and runs only while ivGo is shifted, moving it from
        // 60dp back to 0.
        if (isRight) {
            if (mBinding != null && mBinding.ivGo != null) {
                isRight = false;
                ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.ivGo, "translationX", DisplayUtil.dp2px(mContext, 60), 0);
                animator.setDuration(100);
                animator.start();
            }
        }
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    private void setEnableResh(boolean isEtrue) {
        // Driven by the scroll listener, so refresh follows the list position after the first
        // load.
        mBinding.homeRefresh.setEnabled(isEtrue);
    }

    @Override
    public void loadData() {
        // Records a page-view event (eventType "p") for the page code, starts every registered
        // LifeCycle, then requests the page data.
        Log.d(TAG, "loadData: ");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("eventType", "p");
        hashMap.put("pageCode", "ym_cj_lottery");
        InsertHelp.insert(mContext, hashMap);
        if (sLifeCycles != null) {
            for (LifeCycle lifeCycle : sLifeCycles) {
                lifeCycle.onStart();
            }
        }
        mViewModel.get();
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        if (sLifeCycles != null) {
            for (LifeCycle lifeCycle : sLifeCycles) {
                lifeCycle.onStart();
            }
        }
    }

    /**
     * 用于通知隐藏
     */
    @Override
    public void onHide() {
        super.onHide();
        /**绑定实例生命周期*/
        if (sLifeCycles != null) {
            for (LifeCycle lifeCycle : sLifeCycles) {
                lifeCycle.onStop();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Order matters: unregistering first stops bar-height events from reaching a view that is
        // going away, and timers are cancelled before the binding is released by super.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mCountDownTimerList != null) {
            for (CountDownTimer timer : mCountDownTimerList) {
                timer.cancel();
            }
            mCountDownTimerList.clear();
        }
        if (sLifeCycles != null) {
            sLifeCycles.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requests data every time the fragment starts, in addition to loadData, so returning to
        // the screen refreshes the content.
        mViewModel.get();
    }

    /**
     * 栏高度变化时更新高度并播放动画
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(BarLayoutHeightBean bean) {
        // Only type 0 events are handled. An event with the same height as the stored one is
        // ignored, so it does not start the animation again.
        if (bean.getType() == 0) {
            if (appBarLayoutHeight != bean.getHeight()) {
                setAppBarLayoutHeight(bean.getHeight());
            }
        }
    }

    /**
     * 添加生命周期 与viewModel无关
     */
    public void addLifeCycle(LifeCycle lifeCycle) {
        // Null and duplicate callbacks are ignored; contains compares them with equals. Nothing is
        // added before onViewCreated creates the list.
        if (sLifeCycles != null && lifeCycle != null && !sLifeCycles.contains(lifeCycle)) {
            sLifeCycles.add(lifeCycle);
        }
    }

    /**
     * 添加计时器
     */
    public void addCountDownTimer(CountDownTimer countDownTimer) {
        // A null timer, or any timer added before onViewCreated, is dropped and will not be
        // cancelled by onDestroyView.
        if (mCountDownTimerList != null && countDownTimer != null) {
            mCountDownTimerList.add(countDownTimer);
        }
    }

    public void setAppBarLayoutHeight(int appBarLayoutHeight) {
        // Slides ivGo out at once, then delays the return. Removing the pending message before
        // posting it again means a burst of calls brings ivGo back only one second after the last
        // call. For example, calls at 0ms and 600ms end with setAnimate2 at 1600ms.
        setAnimate1();
        this.appBarLayoutHeight = appBarLayoutHeight;
        mHandler.removeMessages(KEY_APP_BAR_LAYOUT_HEIGHT);
        mHandler.sendEmptyMessageDelayed(KEY_APP_BAR_LAYOUT_HEIGHT, 1000);
        mHandler.removeMessages(KEY_APP_BAR_LAYOUT_HEIGHT_TWO);
        mHandler.sendEmptyMessageDelayed(KEY_APP_BAR_LAYOUT_HEIGHT_TWO, 1000);
    }

    private void showOrHindPrize(boolean showPrize) {
        // Only the true branch has an effect: clTop becomes the status bar height plus 64dp, and
        // ImmersionBar is set to light status bar icons.
        int statusHeight = MyUtils.getStatusHeight(mContext);
        if (showPrize) {
            ViewGroup.LayoutParams layoutParams1 = mBinding.clTop.getLayoutParams();
            layoutParams1.height = statusHeight + DisplayUtil.dp2px(mContext, 64);
            mBinding.clTop.setLayoutParams(layoutParams1);
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init();
        }
    }

    /**
     * 埋点
     */
    private void onInsert(String eventCode, String data, int modelId) {
        // A null data value or a zero modelId is left out of the map. For example,
        // onInsert("ck_message", null, 0) sends only eventType, pageCode and clickCode.
        HashMap<String, Object> hashMap = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_cj_lottery");
        hashMap.put("clickCode", eventCode);
        if (data != null) {
            hashMap.put("clickDataId", data);
        }
        if (modelId != 0) {
            hashMap.put("clickModelId", modelId);
        }
        InsertHelp.insert(mContext, hashMap);
    }
}
