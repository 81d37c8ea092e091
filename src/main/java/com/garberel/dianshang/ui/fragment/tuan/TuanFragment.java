package com.garberel.dianshang.ui.fragment.tuan;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.MyRefresh;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.databinding.FragmentTuanBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.interfaces.AppBarStateChangeListener;
import com.garberel.dianshang.interfaces.FragmentBar;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.tuan.adapter.TuanAdapter;
import com.garberel.dianshang.ui.fragment.tuan.bean.TuanBannerData;
import com.garberel.dianshang.ui.fragment.tuan.mode.TuanVM;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LogDebugHelper;
import unnamed.StringMapHelper;

public class TuanFragment extends LazyLoadFragment<TuanVM, FragmentTuanBinding> implements MyRefresh, FragmentBar {

    private static String TAG = "TuanFragment";
    private TuanAdapter mAdapter;
    private List<CountDownTimer> mCountDownTimerList;

    public TuanFragment() {
    }

    private static final int KEY_APP_BAR_LAYOUT_HEIGHT = 50 ;
    /**
     * 顶部title区高度
     */
    private int appBarLayoutHeight ;


    public static TuanFragment newInstance() {
        Bundle bundle = new Bundle();
        TuanFragment fragment = new TuanFragment() ;
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Each lazy load records a page-view event ("p") for page code ym_sc_mall.
     */
    @Override
    public void loadData() {
        HashMap stringStringHashMap = StringMapHelper.createMapOfPairs("eventType", "p", "pageCode", "ym_sc_mall");
        InsertHelp.insert(mContext, stringStringHashMap);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Every timer handed in through addCountDownTimer is cancelled here so none keeps ticking
        // against a destroyed view; the list itself is kept for the next view.
        if (mCountDownTimerList != null) {
            for (CountDownTimer mCountDownTime : mCountDownTimerList) {
                mCountDownTime.cancel();
            }
            mCountDownTimerList.clear();
        }
        // The list is cleared and nulled, so onStart, onStop and addLifeCycle become no-ops until
        // the next onViewCreated.
        if(sLifeCycles!=null){
            sLifeCycles.clear();
            sLifeCycles = null ;
        }
    }


    /**
     * Only events of type 0 update the stored height, and only when the height differs from the
     * value held now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(BarLayoutHeightBean event) {
        if(event.getType()==0&&appBarLayoutHeight!=event.getHeight()){
            setAppBarLayoutHeight(event.getHeight());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(sLifeCycles!=null ){
            for (LifeCycle sLifeCycle : sLifeCycles) {
                sLifeCycle.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(sLifeCycles!=null ){
            for (LifeCycle sLifeCycle : sLifeCycles) {
                sLifeCycle.onStop();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(mBinding.clTop).init();
        // A fresh list is created on every view creation, so observers added through addLifeCycle
        // before onViewCreated are dropped; onDestroyView nulls this list again.
        sLifeCycles = new ArrayList<>();
        // The timer list is only created once per fragment instance and survives view recreation,
        // unlike the lifecycle list.
        if(mCountDownTimerList==null){
            mCountDownTimerList = new ArrayList<>();
        }
        mBinding.titleTv.setText("低价团购");
        setStatusBarTransparent();
        initData();
        initTab();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_tuan;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    private void initData() {
        // Pull-to-refresh is only allowed while the app bar is fully expanded; any negative offset
        // means it is partly collapsed.
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                super.onOffsetChanged(appBarLayout, verticalOffset);
                if(verticalOffset >=0){
                    mBinding.homeRefresh.setEnabled(true);
                }else {
                    mBinding.homeRefresh.setEnabled(false);
                }
                // The vertical offset and the scroll delta below both write the same field, so it
                // holds whichever value arrived last.
                if(appBarLayoutHeight==verticalOffset){
                    return;
                }
                setAppBarLayoutHeight(verticalOffset);
            }
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d(TAG, "onStateChanged: "+state);
                switch (state){
                    case IDLE:
                        Log.d(TAG, "onStateChanged: 1");
                        break;
                    case EXPANDED:
                        Log.d(TAG, "onStateChanged: 2");
                        break;
                    case COLLAPSED:
                        Log.d(TAG, "onStateChanged: 3");
                        break;
                }
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    //获取可视的最后一个view
                    linearLayoutManager.findLastVisibleItemPosition();
                    //获取第一个可见view的位置
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    LogDebugHelper.logDebug("onScrolled: ",
                            firstItemPosition,TAG);
                    // Refresh is enabled only while the first list item is the first one visible;
                    // the list scroll listener and the app bar listener can each switch it.
                    if (firstItemPosition == 0) {
                        setEnableResh(true);
                    } else {
                        setEnableResh(false);
                    }
                }
                if(appBarLayoutHeight==dy){
                    return;
                }
                setAppBarLayoutHeight(dy);
            }
        });

        showOrHindPrize(!ReviewHelp.isCheckCode());
        mBinding.setMViewModel(mViewModel);
        mViewModel.get();
        mBinding.homeRefresh.setColorSchemeColors(getResources().getColor(R.color.bg4));
        mBinding.homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is delayed by one second after the pull, then the view model is
                // reloaded and START17 is posted to EventBus.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mViewModel.get();
                        EventBus.getDefault().post(EventBusType.START17);
                    }
                }, 1000);
            }
        });
        mAdapter = new TuanAdapter(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        inicClick();
        initLive();
    }



    private void initLive() {
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<TuanBannerData>>() {
            @Override
            public void onChanged(final Resource<TuanBannerData> homeDataModelResource) {
                //使用辅助类，用来处理Resource<T>
                homeDataModelResource.handler(new Resource.OnHandleCallback<TuanBannerData>() {
                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    // The list is always rebuilt as a "tmheard" header first, followed by one
                    // "banner_icon" row only when the response has at least one item.
                    @Override
                    public void onSuccess(TuanBannerData responseBody) {
                        mViewModel.isNoNetwork.set(false);
                        mBinding.homeRefresh.setVisibility(View.VISIBLE);
                        // The layout manager and adapter are set again on each success, the same
                        // ones initData already set.
                        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        mBinding.recyclerView.setAdapter(mAdapter);
                        List<HomeMallModelBean> mList = new ArrayList<HomeMallModelBean>();
                        HomeMallModelBean tmheardMode = new HomeMallModelBean();
                        tmheardMode.setStyleType("tmheard");
                        mList.add(0,tmheardMode);
                        // For example, three response items give a two-row list: the header and
                        // one banner row holding three image URLs.
                        if(responseBody.getData().size()>0){
                            HomeMallModelBean homeMallModelBean = new HomeMallModelBean();
                            homeMallModelBean.setStyleType("banner_icon");
                            List<HomeMallModelBean.DatasBean> datasBeans = new ArrayList<HomeMallModelBean.DatasBean>();
                            for (int i = 0;i < responseBody.getData().size();i++){
                                HomeMallModelBean.DatasBean datasBean = new HomeMallModelBean.DatasBean();
                                datasBean.setImgUrl(responseBody.getData().get(i).getImgUrl());
                                datasBeans.add(datasBean);
                            }
                            homeMallModelBean.setDatas(datasBeans);
                            mList.add(homeMallModelBean);
                        }
                        mAdapter.setList(mList);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    // The no-network view is shown only when the view model has no model yet, and
                    // only for codes 1009 and 1001; other codes change nothing here.
                    @Override
                    public void onFailure(int code, String msg) {
                        if (mViewModel.getModel()==null){
                            if(code==1009){
                                mViewModel.isNoNetwork.set(true);
                                mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                            }else if(code==1001){
                                mViewModel.isNoNetwork.set(true);
                                mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                            }
                        }
                    }

                    // onCompleted stops the refresh spinner and re-enables the retry button
                    // disabled in the click handler below.
                    @Override
                    public void onCompleted() {
                        mBinding.homeRefresh.setRefreshing(false);
                        mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                        dismissProgressDialog();
                    }
                });
            }
        });

    }

    private void initTab() {
        // The pager holds a single page and swiping is turned off, so it always shows one
        // TuanTabGoodsFragment.
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return TuanTabGoodsFragment.newInstance(1,"","");
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        mBinding.viewPager.setUserInputEnabled(false);
    }

    private void inicClick() {
        LiveEventBus.get("msg_num", MsgHomeBean.class).observe(getViewLifecycleOwner(), new Observer<MsgHomeBean>() {
            @Override
            public void onChanged(MsgHomeBean s) {
                // Counts above 99 are shown as "99+", and a count of zero or less hides the badge.
                if (s.getMax() > 0) {
                    mBinding.tvMsgValue.setVisibility(View.VISIBLE);
                    mBinding.tvMsgValue.setText(s.getMax() > 99 ? "99+" : s.getMax() + "");
                } else {
                    mBinding.tvMsgValue.setVisibility(View.GONE);
                }
            }
        });

        MyUtils.viewClicks((mBinding.laySearchRight), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsert("ck_message",null,0);
                ActivityUtils.showActivity("/apps/HomeFragmentMsgActivity", true);
            }
        });
        // The retry button is disabled until the request completes, so taps cannot start
        // overlapping requests.
        MyUtils.viewClicks(mBinding.includeUnknownHost.btnRefresh, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mBinding.includeUnknownHost.btnRefresh.setEnabled(false);
                mViewModel.get();
            }
        });
    }
    /**
     * clickDataId is only sent when it is not null, and clickModelId only when it is not 0, so 0
     * cannot be reported as a real id.
     */
    private void onInsert(String clickCode,String clickDataId,int clickModelId) {
        HashMap stringStringHashMap = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
        stringStringHashMap.put("clickCode", clickCode);
        if(clickDataId!=null){
            stringStringHashMap.put("clickDataId",clickDataId);
        }
        if(clickModelId!=0){
            stringStringHashMap.put("clickModelId", clickModelId);
        }
        InsertHelp.insert(mContext, stringStringHashMap);
    }

    private void setEnableResh(boolean enable) {
        mBinding.homeRefresh.setEnabled(enable);
    }

    private void showOrHindPrize(boolean showPrize) {
        MyUtils.getStatusHeight(mContext);
    }

    @Override
    public void refresh(Bundle bundle) {
        mViewModel.get();
    }

    public void setAppBarLayoutHeight(int appBarLayoutHeight) {
        this.appBarLayoutHeight = appBarLayoutHeight;
    }

    @Override
    public void setBar() {
        if (getActivity() != null) {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        }
    }
    private List<LifeCycle> sLifeCycles;

    /**
     * Null observers are ignored, and so is any observer added while the view does not exist,
     * because the list is null then.
     */
    public void addLifeCycle(LifeCycle lifeCycle) {
        if(sLifeCycles!=null&& lifeCycle !=null){
            sLifeCycles.add(lifeCycle);
        }
    }

    /**
     * Null timers are ignored, and a timer added before the first onViewCreated is not kept, so it
     * will never be cancelled by onDestroyView.
     */
    public void addCountDownTimer(CountDownTimer countDownTime) {
        if(mCountDownTimerList!=null&&countDownTime!=null){
            mCountDownTimerList.add(countDownTime);
        }
    }



}
