/*
 * Runs the coupon home screen: it asks the view model for home data and turns each success into a
 * flat list of typed rows for the list adapter, and it sends coupon-claim requests and reports
 * each result as a dialog or a toast. Claim requests arrive as EventBus events, which are received
 * only between onViewCreated and onDestroyView, and a user who is not logged in is sent to sign-in
 * instead. Pull-to-refresh is switched on and off by the app bar offset and by the first visible
 * list item. One height field is written by the app bar offset, by list scroll deltas and by
 * bar-height events, so the last writer wins. Countdown timers and LifeCycle objects are accepted
 * only while the view exists; the timers are cancelled when the view is destroyed, and the
 * LifeCycle objects get onStart and onStop forwarded to them.
 */
package com.garberel.dianshang.ui.fragment.quan;

import android.content.DialogInterface;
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
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.MyRefresh;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.CouponDialogBean;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.databinding.FragmentQuanBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.interfaces.AppBarStateChangeListener;
import com.garberel.dianshang.interfaces.FragmentBar;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.quan.adapter.QuanAdapter;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanReceiveBean;
import com.garberel.dianshang.ui.fragment.quan.dialog.MyAlertDialogSmHb;
import com.garberel.dianshang.ui.fragment.quan.mode.QuanVM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogDebugHelper;
import unnamed.StringMapHelper;

public class QuanFragment extends LazyLoadFragment<QuanVM, FragmentQuanBinding> implements MyRefresh, FragmentBar {
    private QuanAdapter mAdapter;
    /**
     * Timers registered through addCountDownTimer; created once in onViewCreated and cancelled and
     * emptied in onDestroyView.
     */
    private List<CountDownTimer> mCountDownTimerList;
    /**
     * Recreated on each onViewCreated and set to null in onDestroyView, so addLifeCycle, onStart
     * and onStop do nothing while there is no view.
     */
    private List<LifeCycle> sLifeCycles;//生命周期
    /**
     * Last value from the app bar offset, a scroll dy or a bar-height event; each writer skips the
     * store when the value is unchanged.
     */
    private int appBarLayoutHeight;
    private static final int KEY_APP_BAR_LAYOUT_HEIGHT = 50;

    public QuanFragment() {
    }

    public static QuanFragment newInstance() {
        // Starts with an empty argument bundle; no arguments are read anywhere in this class.
        Bundle args = new Bundle();
        QuanFragment fragment = new QuanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_quan;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }



    private static String TAG = "QuanFragment";
    /*临时关闭刷新*/
    private void setEnableResh(boolean isEnable) {
        // Only turns the pull gesture on or off; a refresh that is already running continues until
        // onCompleted stops it.
        mBinding.homeRefresh.setEnabled(isEnable);
    }


    private void showOrHindPrize(boolean isShow) {
        MyUtils.getStatusHeight(mContext);
    }


    private void inicClick() {

        // The unread-message badge follows the "msg_num" event while the view lifecycle is active,
        // e.g. max 150 shows "99+", 5 shows "5", and 0 or less hides it.
        LiveEventBus.get("msg_num", MsgHomeBean.class).observe(getViewLifecycleOwner(), new Observer<MsgHomeBean>() {
            @Override
            public void onChanged(MsgHomeBean data) {
                if (data.getMax() > 0) {
                    mBinding.tvMsgValue.setVisibility(View.VISIBLE);
                    mBinding.tvMsgValue.setText(data.getMax() > 99 ? "99+" : data.getMax() + "");
                } else {
                    mBinding.tvMsgValue.setVisibility(View.GONE);
                }
            }
        });


        MyUtils.viewClicks(mBinding.laySearchRight, o -> {
            // Logs a click with no data id and no model id, so the map holds only eventType,
            // pageCode and clickCode before the message screen opens.
            onInsert("ck_message", null, 0);
            ActivityUtils.showActivity("/apps/HomeFragmentMsgActivity", true);
        });
        //点击重试
        MyUtils.viewClicks(mBinding.includeUnknownHost.btnRefresh,
                o -> {
                    // Disabling the button stops repeated taps from starting more loads;
                    // onCompleted and onFailure turn it back on.
                    mBinding.includeUnknownHost.btnRefresh.setEnabled(false);
                    mViewModel.get();
                });

    }

    private void initData() {

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                super.onOffsetChanged(appBarLayout, verticalOffset);
                // An offset of 0 means the app bar is fully expanded, and a negative value means
                // it has been pushed up, so pull-to-refresh only works with the bar at the top.
                if (verticalOffset >= 0) {
                    //滑到顶部
                    setEnableResh(true);
                } else {
                    setEnableResh(false);
                }
                if (appBarLayoutHeight == verticalOffset) {
                    return;
                }
                setAppBarLayoutHeight(verticalOffset);
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d(TAG, "onStateChanged: " + state);
                switch (state) {
                    case EXPANDED:
                        Log.d(TAG, "onStateChanged: " + "2");
                        break;
                    case COLLAPSED:
                        Log.d(TAG, "onStateChanged: " + "3");
                        break;
                    case IDLE:
                        Log.d(TAG, "onStateChanged: " + "1");
                        break;
                    default:
                        break;
                }
            }
        });

        // Pull-to-refresh depends on the latest scroll event as well, so a scroll can undo what
        // the app bar listener set.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    //找到可视区域的最后一个的position
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                    int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    LogDebugHelper.logDebug("onScrolled: ", firstCompletelyVisibleItemPosition, TAG);
                    // Refresh is allowed only while the first item is at least partly visible; a
                    // non-linear layout manager skips this check.
                    if (firstCompletelyVisibleItemPosition == 0) {
                        //Pager页移动状态 子recyclerView  0可以上啦刷新
                        setEnableResh(true);
                    } else {
                        setEnableResh(false);
                    }
                }
                // dy is the scroll delta of this single event, not a position, and it lands in the
                // same field as the app bar offset.
                if (appBarLayoutHeight == dy) {
                    return;
                }
                setAppBarLayoutHeight(dy);
            }
        });

        showOrHindPrize(!ReviewHelp.isCheckCode());

        mBinding.setMViewModel(mViewModel);
        mViewModel.get();


        mBinding.homeRefresh.setColorSchemeColors(getResources().getColor(R.color.bg4));
        // The reload starts one second after the pull; the spinner keeps going until onCompleted
        // calls setRefreshing(false).
        mBinding.homeRefresh.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mViewModel.get();
        }, 1000));

        // The adapter gets this fragment, and the lists made in onViewCreated already exist, so
        // timers and LifeCycle objects it registers are kept.
        mAdapter = new QuanAdapter(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);


        inicClick();


        initLive();

    }

    private void initLive() {
        // Home data results come back through the Resource callbacks: onLoading shows a progress
        // dialog, and onCompleted clears the spinner, the button and the dialog.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<QuanHomeData>>() {
            @Override
            public void onChanged(Resource<QuanHomeData> homeDataModelResource) {
                homeDataModelResource.handler(new Resource.OnHandleCallback<QuanHomeData>() {

                    @Override
                    public void onSuccess(QuanHomeData data) {
                        mViewModel.isNoNetwork.set(false);
                        mBinding.homeRefresh.setVisibility(View.VISIBLE);
                        // Each success attaches a new linear layout manager and the same adapter
                        // again before the rows are replaced.
                        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        mBinding.recyclerView.setAdapter(mAdapter);

                        // Rows are built in a fixed order: header, optional banner/icon, optional
                        // period coupons, the coupon banner, then one row per goods group. With no
                        // images, an empty daily coupon id, 2 period groups and 3 goods groups
                        // this gives tmheard, day_quan, quan_banner and three quan_sg rows, six in
                        // all.
                        ArrayList<QuanHomeData> homeData = new ArrayList<>();
                        QuanHomeData quanHomeData = new QuanHomeData();
                        quanHomeData.setType("tmheard");
                        homeData.add(0,quanHomeData);

                        // The images list, the daily group and its coupon id must be non-null
                        // here; the row appears when there are images or the coupon id is
                        // non-empty.
                        if (data.getImages().size() > 0 || !data.getDailyGroup().getActivityCouponId().equals("")){
                            QuanHomeData quanHomeData1 = new QuanHomeData();
                            quanHomeData1.setType("banner_icon");
                            quanHomeData1.setImages(data.getImages());
                            quanHomeData1.setDailyGroup(data.getDailyGroup());
                            homeData.add(quanHomeData1);
                        }

                        if (data.getPeriodGroup().size() > 0){
                            QuanHomeData quanHomeData0 = new QuanHomeData();
                            quanHomeData0.setType("day_quan");
                            quanHomeData0.setPeriodGroup(data.getPeriodGroup());
                            homeData.add(quanHomeData0);

                        }

                        QuanHomeData quanHomeData2 = new QuanHomeData();
                        quanHomeData2.setType("quan_banner");
                        homeData.add(quanHomeData2);


                        if (data.getWithGoodsGroup().size() > 0){
                            // Each goods group becomes its own row wrapping a one-element list, so
                            // the adapter gets one entry per row.
                            for (int i = 0; i < data.getWithGoodsGroup().size(); i++) {
                                QuanHomeData quanHomeData3 = new QuanHomeData();
                                quanHomeData3.setType("quan_sg");
                                    QuanHomeData.WithGoodsGroupBean good= data.getWithGoodsGroup().get(i);
                                    ArrayList<QuanHomeData.WithGoodsGroupBean> withGoodsGroupBeans = new ArrayList<>();
                                    withGoodsGroupBeans.add(good);
                                    quanHomeData3.setWithGoodsGroup(withGoodsGroupBeans);

                                homeData.add(quanHomeData3);
                            }
                        }

                        mAdapter.setList(homeData);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The no-network page is shown only when the view model holds no model
                        // yet; codes 1009 and 1001 are handled the same way, and any other code
                        // leaves the screen as it is.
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
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onCompleted() {
                        mBinding.homeRefresh.setRefreshing(false);
                        mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });

        mViewModel.mLiveQuanRecevData.observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> homeDataModelResource) {
                homeDataModelResource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The reply is parsed twice: as JSON to read the raw "data" field, and
                        // with Gson into ResultBean to read the ok flag and the message.
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            ResultBean resultBean = new Gson().fromJson(data, ResultBean.class);
                            if (resultBean.isOk()) {

                                // optString returns "" when "data" is missing, and Gson turns
                                // empty input into null, so that case ends in the toast branch.
                                String json = jsonObject.optString("data");

                                //解析 对象 弹框
                                CouponDialogBean.NoUseCouponListDTO coupon = new Gson().fromJson(json, CouponDialogBean.NoUseCouponListDTO.class);
                                // A parsed coupon opens the dialog. Without one, a message
                                // containing "成功" shows the fixed success toast and any other
                                // message is shown as it is.
                                if (coupon != null) {
                                    ShowSmHb(coupon);
                                } else {
                                    if (resultBean.getMsg().contains("成功")) {
                                        ToastUtils.showToast(mContext, "领取成功");
                                    } else {
                                        ToastUtils.showToast(mContext, resultBean.getMsg().toString());
                                    }
                                }
                            } else {

                                ToastUtils.showToast(mContext, resultBean.getMsg());
                            }

                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });

    }

    private void ShowSmHb(CouponDialogBean.NoUseCouponListDTO coupon) {
        // The dialog builder takes a list, so the single coupon is wrapped in a one-element list.
        ArrayList<CouponDialogBean.NoUseCouponListDTO> noUseCouponList = new ArrayList<>();
        noUseCouponList.add(coupon);
        MyAlertDialogSmHb.Builder builder = new MyAlertDialogSmHb.Builder()
                .mMessage("恭喜您领到神秘红包")
                .list(noUseCouponList)
                .setCloseButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        MyAlertDialogSmHb myAlertDialogSmHb = builder.create();
        // Shown through the child fragment manager, so the dialog is tied to this fragment rather
        // than to the activity.
        myAlertDialogSmHb.show(getChildFragmentManager(), "show");
    }

    private void initTab() {
        // One page holding a goods fragment, created with the activity as host; swiping is turned
        // off and the pager is hidden.
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(getActivity()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return QuanTabGoodsFragment.newInstance(1, "", "");
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setVisibility(View.GONE);
    }

    @Override
    public void refresh(Bundle cityBundle) {

        mViewModel.get();
    }


    @Override
    public void loadData() {
        //曝光
        HashMap<String, Object> exposureParams = StringMapHelper.createMapOfPairs(
                "eventType", "p",
                "pageCode", "ym_sc_mall"
        );
        InsertHelp.insert(mContext, exposureParams);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check keeps a second registration from throwing when the view is
        // created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(mBinding.clTop)
                .init();
        sLifeCycles = new ArrayList<>();
        // The timer list is created only once per fragment instance, while the LifeCycle list is
        // recreated every time. Both must exist before initData so that registrations made during
        // setup are not dropped.
        if (mCountDownTimerList == null) {
            mCountDownTimerList = new ArrayList<>();
        }
        mBinding.titleTv.setText("抢神券");
        setStatusBarTransparent();
        initData();
        initTab();
    }


    /**
     * 领取
     *
     * @param quanReceiveBean 领取数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeReceiveQuan(QuanReceiveBean quanReceiveBean) {
        Log.e("btnlq", "btnlq:  ////");
        // A user who is not logged in is sent to sign-in, and the claim is not kept for later.
        if (!AppCache.isLogin()) {
            ActivityUtils.startSignIn();
        } else {
            mViewModel.ReceiveQuan(quanReceiveBean);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancelling stops timers that would otherwise keep firing after the view is gone; the
        // list is emptied but kept for the next view.
        if (mCountDownTimerList != null) {
            for (CountDownTimer downTimer : mCountDownTimerList) {
                downTimer.cancel();
            }
            mCountDownTimerList.clear();
        }
        if (sLifeCycles != null) {
            // Setting the list to null makes later addLifeCycle calls and onStart/onStop
            // forwarding do nothing until onViewCreated builds a new list.
            sLifeCycles.clear();
            sLifeCycles = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(BarLayoutHeightBean barLayoutHeightBean) {
        if (barLayoutHeightBean.getType() == 0) {
            // Skips the store when the height is unchanged, as the two scroll listeners also do.
            if (appBarLayoutHeight == barLayoutHeightBean.getHeight()) {
                return;
            }
            setAppBarLayoutHeight(barLayoutHeightBean.getHeight());
        }
    }

    public void addCountDownTimer(CountDownTimer downTimer) {
        // Timers added before onViewCreated, and null timers, are dropped without notice.
        if (mCountDownTimerList != null) {
            if (downTimer != null) {
                mCountDownTimerList.add(downTimer);
            }
        }
    }

    /**
     * A listener added while there is no view, or a null one, is dropped without notice.
     */
    public void addLifeCycle(LifeCycle lifeCycle) {
        if (sLifeCycles != null) {
            if (lifeCycle != null) {
                sLifeCycles.add(lifeCycle);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (sLifeCycles != null) {
            // Forwards the fragment's start to each registered listener in the order they were
            // added; onStop below does the same for stop.
            for (LifeCycle item : sLifeCycles) {
                item.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (sLifeCycles != null) {
            for (LifeCycle item : sLifeCycles) {
                item.onStop();
            }
        }
    }


    public void setAppBarLayoutHeight(int appBarLayoutHeight) {
        this.appBarLayoutHeight = appBarLayoutHeight;
    }

    @Override
    public void setBar() {
        // Required by FragmentBar; it sets light status bar text again only while the fragment is
        // attached to an activity.
        if (getActivity() != null) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init();
        }
    }


    private void onInsert(String clickCode, String clickDataId, int clickModelId) {
        // Builds a click event for the mall page, e.g. ("ck_message", null, 0) gives eventType c,
        // pageCode and clickCode only. A null data id and a zero model id are left out of the map.
        HashMap<String, Object> stringObjectHashMap = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
        stringObjectHashMap.put("clickCode", clickCode);
        if (clickDataId != null) {
            stringObjectHashMap.put("clickDataId", clickDataId);
        }
        if (clickModelId != 0) {
            stringObjectHashMap.put("clickModelId", clickModelId);
        }
        InsertHelp.insert(mContext, stringObjectHashMap);
    }
}
