/*
 * Shows one past or current period of a lottery prize, given the product id and period id passed
 * in through the router: a banner, the name and price, a step bar of the draw stage with a
 * countdown and explanation text, and two pages for participation records and product details.
 * Each onStart, pull-to-refresh or step value of 3 from the view model reloads the period. The
 * result arrives through mLiveData, whose success handler fills every section from the returned
 * model, which it keeps in mCommonGoodDetailModel. EventBus events can request a prize-record
 * count, whose result opens a dialog, or update the stored app bar offset.
 */
package com.garberel.dianshang.ui.lottery.fragment.good;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.LotteryHomeFragmentGoodsBean;
import com.garberel.dianshang.databinding.ActivityHomeGoodlotteryhistoryBinding;
import com.garberel.dianshang.ui.lottery.dialog.LotteryzjjlrightDialog;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.LotteryDetailDjsAdapter;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryGoodDetailModel;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryRecodeRecodenums;
import com.garberel.dianshang.ui.lottery.fragment.good.eventbus.LotteryRecodeBus;
import com.garberel.dianshang.ui.lottery.fragment.good.fragment.LotteryDetailFragment;
import com.garberel.dianshang.ui.lottery.fragment.good.fragment.LotteryRecodeFragment;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;
import com.garberel.dianshang.utils.TimeTools;
import com.garberel.dianshang.utils.djsutil.TimerState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/apps/GoodLotteryHistoryDetailActivity")
public class GoodLotteryHistoryDetailActivity extends BaseMActivity<LotteryGoodDetailHistoryVM, ActivityHomeGoodlotteryhistoryBinding> {
    /**
     * Filled by ARouter.inject in initView from the "id" route parameter, so it is null in any
     * code that runs before that call.
     */
    @Autowired(name = "id")
    public String goodId;

    @Autowired
    public String backType;

    @Autowired
    public String periodsId;
    //奖品规格
    public List<ListProductSpecModel> mListSpec = new ArrayList<>();
    //倒计时适配器
    private LotteryDetailDjsAdapter mAdapter;

    private Observer<Resource<ResultBean>> mResourceObserver;
    /**
     * Last successfully loaded period. It stays null until the first success, and setStepStutas,
     * initRecyclerView, inittab and the bottom button all read it.
     */
    private LotteryGoodDetailModel mCommonGoodDetailModel;
    private LotteryHomeFragmentGoodsBean baseBean;

    /**
     * Holds the latest vertical offset of the app bar, from the offset listener or a
     * BarLayoutHeightBean event, not a measured height.
     */
    private int appBarLayoutHeight;
    private List<LotteryGoodDetailModel.InfoBean.SelectPeriodsBean> mData;
    /**
     * At most one record dialog is referenced at a time. DismissAllowDialog clears it before a new
     * one is shown.
     */
    private LotteryzjjlrightDialog lotteryzjjlrightDialog;//显示开奖记录dialog


    /**
     * Uses dismissAllowingStateLoss so the dialog can still be closed after the activity state is
     * saved. It drops the reference so the next record result builds a fresh dialog.
     */
    private void DismissAllowDialog() {
        if (lotteryzjjlrightDialog != null) {
            lotteryzjjlrightDialog.dismissAllowingStateLoss();
            lotteryzjjlrightDialog = null;
        }
    }

    /**
     * Index of the last tab the user selected, written by the tab listener in inittab.
     */
    private int pos;
    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first so goodId and periodsId are set before the analytics call and the view
        // model requests use them.
        ARouter.getInstance().inject(this);
        // Guarded because registering the same subscriber twice throws. The matching unregister is
        // in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //商城商品列表列表 - 商品详情
        Map<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_sc_sp_xq");
        map.put("pageDataId", goodId);
        // Logs a page-view event ("p") for this product. onInsertHelp logs click events ("c")
        // under the same page code.
        InsertHelp.insert(mContext, map);
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString(getTitle());
        setBackArrow(R.drawable.ic_market_back);//设置返回箭头
        // initClick installs the listeners and initLive subscribes to the view model. Neither
        // fetches data; the first load comes from onStart.
        initClick();
        initLive();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_goodlotteryhistory;
    }

    @Override
    public void MyLeftClick(boolean isVisible) {
        //点击返回的操作
        backEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** * 获取中奖记录事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetLotteryRecodeNums(LotteryRecodeBus event) {
        if (event.getType() == 4) {
            mBinding.pro.setVisibility(View.VISIBLE);
            // Shows the small progress view until mLiveRecodenumsData reports completion, error or
            // failure. A success opens the prize-record dialog.
            mViewModel.getRecoderecodenums(event.getId());
        }
    }

    /**
     * 定义监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(BarLayoutHeightBean eventBusBean) {
        // Only type-1 events are handled, and the stored offset changes only when it differs from
        // the current one.
        if (eventBusBean.getType() == 1) {
            if (appBarLayoutHeight != eventBusBean.getHeight()) {
                setAppBarLayoutHeight(eventBusBean.getHeight());
            }
        }
    }

    //点击返回键的操作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and finishes the activity, so the system back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void backEvent() {
        finish();
    }

    /**
     * Sets the transparency of the whole window and turns on dimming behind it. Passing 1f
     * restores full opacity.
     */
    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void setAdv(LotteryGoodDetailModel data) {
        //banner
        initBanner(mBinding.bannerActivityCommon, data.getInfo().getAdvImg());
        //商品名称
        mBinding.tvGoodName.setText("(" + data.getInfo().getSelectPeriods().getPeriodsNum() + ")" + data.getInfo().getGoodsName());
        //商品价格
        mBinding.tvGoodPrice.setText("价值 ¥" + MyUtils.getDoubleString(data.getInfo().getGoodsSalePrice()));
        //参与人数
        String numj = String.valueOf(data.getInfo().getSelectPeriods().getJoinTotal());

        mBinding.tvQnum.setText("本期共" + numj + "次");
        mBinding.progressViewHorizontal.setVisibility(View.GONE);
        //  开奖方式 0=人满开奖;1=到时开奖
        String lotteryType = "人满揭晓";

        // A lottery type of 0 fills the room and 1 runs to a deadline. Any other value hides the
        // label, which still receives the default text.
        if (data.getInfo().getSelectPeriods().getLotteryType() == 0) {
            lotteryType = "人满揭晓";

        } else if (data.getInfo().getSelectPeriods().getLotteryType() == 1) {
            lotteryType = "到时揭晓";

        } else {
            mBinding.cjjdTvRight.setVisibility(View.GONE);

        }
        mBinding.cjjdTvRight.setText(lotteryType);


        mBinding.qnum.setText("(" + data.getInfo().getSelectPeriods().getJoinTotal() + ")");
        mBinding.tvQnumhr.setText(data.getInfo().getSelectPeriods().getPeriodsNum() + "期火热进行中...");

    }

    /**
     * 初始化banner
     */
    private void initBanner(Banner banner, List<String> imgs) {
        // Images rotate every 3000 ms, with a 6dp circle indicator per image.
        banner.setAdapter(new ImageAdapter<>(imgs))
                .setIndicator(new CircleIndicator(mContext))
                .setLoopTime(3000)
                .setIndicatorWidth(DisplayUtil.dp2px(mContext, 6), DisplayUtil.dp2px(mContext, 6))
                .start();
    }


    /**
     * selectPos is the draw stage (0 not started, 1 buying closed, 2 fetching the value, 3 drawn,
     * 4 failed). type 0 uses the four labels with the position capped at 3, so stage 4 draws as
     * the last step. type 1 uses the finished labels. The method also places the marker above the
     * bar and writes the description text.
     */
    private void setStepStutas(int selectPos, int type) {
        if (type == 0) {
            mBinding.step.setVisibility(View.VISIBLE);
            mBinding.step1.setVisibility(View.GONE);
            // The cap keeps the completed position inside the four labels.
            mBinding.step.setCompletedPosition(selectPos > 3 ? 3 : selectPos).setLabels(labels)
                    .setBarColorIndicator(mContext.getResources().getColor(R.color.main_ba))
                    .setProgressColorIndicator(mContext.getResources().getColor(R.color.colorAccent))
                    .setLabelColorIndicator(mContext.getResources().getColor(R.color.colorAccent)).drawView();

        } else {
            mBinding.step1.setVisibility(View.VISIBLE);
            mBinding.step.setVisibility(View.GONE);

            mBinding.step1.setCompletedPosition(selectPos).setLabels(Endlabels)
                    .setBarColorIndicator(mContext.getResources().getColor(R.color.main_ba))
                    .setProgressColorIndicator(mContext.getResources().getColor(R.color.colorAccent))
                    .setLabelColorIndicator(mContext.getResources().getColor(R.color.colorAccent)).drawView();

        }

        //匹配显示
        int widthh = AppCache.getWithPix() - DisplayUtil.dp2px(mContext, 35);
        // The usable width, the screen minus 35dp, is split into four equal slots. For example, if
        // AppCache.getWithPix() is 1080 and dp2px(35) is 105, each slot is 243px.
        int off = widthh / 4;
        //当前选中的步骤
        int pos = (type == 0 ? mBinding.step.getCompletedPosition() : mBinding.step1.getCompletedPosition()) + 1;
        int process = off * pos;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.djsTopsj.getLayoutParams();
        // Each step has its own fixed offset. With the 243px slot above and dp2px(43) equal to
        // 129, step 2 gets a left margin of 486 - 129 = 357px. Step 4 aligns to the right edge
        // instead.
        if (pos == 1) {
            params.leftMargin = DisplayUtil.dp2px(mContext, 40);
        } else if (pos == 2) {
            params.leftMargin = process - DisplayUtil.dp2px(mContext, 43);
        } else if (pos == 3) {
            params.leftMargin = process - DisplayUtil.dp2px(mContext, 20);

        } else if (pos == 4) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.rightMargin = DisplayUtil.dp2px(mContext, 25);
        }
        mBinding.djsTopsj.setLayoutParams(params);
//        未开始/进行中
        if (mCommonGoodDetailModel != null) {

            if (selectPos == 0) {
                mBinding.djsRv.setVisibility(View.VISIBLE);
                String endTime = mCommonGoodDetailModel.getInfo().getSelectPeriods().getEndTime();
                String timess = TimeTools.getDayString(TimeTools.transferString2Date(mCommonGoodDetailModel.getInfo().getSelectPeriods().getFullTime()));
                // Each substring(10...).substring(0, 6) keeps characters 10 to 15 of endTime. For
                // a value shaped like "yyyy-MM-dd HH:mm:ss" that gives " HH:mm". endTime must be
                // at least 16 characters long, or substring throws.
                String timeDes = "本次抽奖在" + timess + endTime.substring(10, endTime.length()).substring(0, 6) + ",将会停止抽奖号码购买," + timess + endTime.substring(10, endTime.length()).substring(0, 6) + "准时从\"第三方中立平台\"取值,并计算揭晓号码,若出现网络问题等不可抗力因素,导致从第三方中立平台取值出现问题,系统将每隔1分钟,不停的进行取值,依旧取" +
                        timess + endTime.substring(10, endTime.length()).substring(0, 6) + "的数据,直到取到为止,或30分钟取不到值将会退还宝石。期间可能存在延迟揭晓的情况,请熟知!";
                mBinding.djsDes.setText(timeDes);
            } else if (selectPos == 1) {
                mBinding.djsRv.setVisibility(View.VISIBLE);
                String endTime = mCommonGoodDetailModel.getInfo().getSelectPeriods().getEndTime();
                String timeDes = "本期号码已停止购买,等待" + endTime.substring(10, endTime.length()).substring(0, 6) + "从第三方中立平台取值";
                mBinding.djsDes.setText(timeDes);

            } else if (selectPos == 2) {

                mBinding.djsRv.setVisibility(View.VISIBLE);
                String endTime = mCommonGoodDetailModel.getInfo().getSelectPeriods().getEndTime();
                String timeDes = "正在从第三方中立平台取" + endTime + "整点的值进行揭晓号码计算,若出现网络问题等不可抗力因素,导致从第三方中立平台取值出现问题,系统将每隔1分钟,不停的进行取值,依旧取当日" + endTime.substring(10, endTime.length()).substring(0, 6) + "的数据,直到取到为止,或30分钟取不到值将会退还宝石。期间可能存在延迟揭晓的情况,请熟知!";
                mBinding.djsDes.setText(timeDes);

            } else if (selectPos == 3) {
                mBinding.djsRv.setVisibility(View.GONE);
                // An empty nickname is shown as "--".
                String timeDes = "中奖号码:" + mCommonGoodDetailModel.getInfo().getSelectPeriods().getLuckyNumber() + "\n" + "中奖者:" + ((mCommonGoodDetailModel.getInfo().getSelectPeriods().getUserNickname().equals("")) ? "--" : mCommonGoodDetailModel.getInfo().getSelectPeriods().getUserNickname());
                mBinding.djsDes.setText(timeDes);

            } else if (selectPos == 4) {

                // The countdown list keeps whatever visibility the earlier stage left it.
                mBinding.djsDes.setText("很遗憾,本期揭晓失败,抽奖宝石已退回相应账户！");

            }
        }


    }

    private void initClick() {

        // Starts disabled. The offset listener enables it only while the app bar is fully
        // expanded, and onSuccess enables it again.
        mBinding.refresh.setEnabled(false);

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded. Any negative offset means it
                // has scrolled up, and the refresh gesture is then blocked so it does not fight
                // the scroll.
                if (verticalOffset >= 0) {
                    mBinding.refresh.setEnabled(true);
                } else {
                    mBinding.refresh.setEnabled(false);
                }

                if (appBarLayoutHeight == verticalOffset) {
                    return;
                }
                setAppBarLayoutHeight(verticalOffset);
            }
        });

        mBinding.refresh.setColorSchemeColors(getResources().getColor(R.color.bg4));
        mBinding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Created on the main thread inside the refresh callback, so the delayed reload
                // runs there too. The refresh spinner stops in onCompleted, onError or onFailure
                // of mLiveData.
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.GetGoodData(goodId, periodsId);
                    }
                }, 1000);

            }
        });


        MyUtils.viewClicks(mBinding.bootomLay, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the newest period rather than the one shown here. It needs
                // mCommonGoodDetailModel from a successful load, so a click before that does
                // nothing.
                if (mCommonGoodDetailModel == null) {
                    return;
                }
                ActivityUtils.showActivity("/apps/GoodLotteryDetailActivity?id=" + goodId + "&backType=0&periodsId=" + mCommonGoodDetailModel.getInfo().getNewPeriods().getPeriodsId(), false);

            }
        });
        MyUtils.viewClicks(mBinding.gdsmTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the calculation web page for this product id.
                ActivityUtils.startWebViewActivity("/mall/myCalculation?goodsId=" + goodId);


            }
        });


    }

    private void initLive() {
        // Draws the first stage straight away so the step bar has a state before any data arrives.
        setStepStutas(0, 0);
        mViewModel.getStepStutas().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Log.e("999999qqq", "onChanged: " + integer);
                // A step value of 3 closes any open record dialog and reloads the period so the
                // page shows the drawn result. Other values are only logged.
                if (integer == 3) {
                    DismissAllowDialog();
                    mViewModel.GetGoodData(goodId, periodsId);
                }
            }
        });


        LiveEventBus.get("login_Success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {


            }
        });

        // The Resource.handler dispatch calls exactly one branch of the callback, depending on the
        // state of the resource.
        mViewModel.mLiveData.observe(this, new Observer<Resource<LotteryGoodDetailModel>>() {
            @Override
            public void onChanged(Resource<LotteryGoodDetailModel> commonGoodDetailModelResource) {
                commonGoodDetailModelResource.handler(new Resource.OnHandleCallback<LotteryGoodDetailModel>() {
                    @Override
                    public void onCompleted() {
                        mBinding.refresh.setRefreshing(false);
                        dismissProgressDialog();


                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.refresh.setRefreshing(false);
                        dismissProgressDialog();
                        if (e instanceof ApiException) {
                            ToastUtils.showToast(mContext, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String e) {
                        ToastUtils.showToast(mContext, e);
                        mBinding.refresh.setRefreshing(false);
                        dismissProgressDialog();
                        // Code 1009 switches to the no-network view only while the view model
                        // holds no model yet. If a period was loaded before, the old content stays
                        // and only the toast appears.
                        if (mViewModel.getModel() == null && code == 1009) {
                            //无网络情况
                            mViewModel.isNoNetwork.set(true);
                            mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                        }


                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);

                    }

                    @Override
                    public void onProgress(int precent, long bytes) {

                    }

                    @Override
                    public void onSuccess(LotteryGoodDetailModel data) {
                        mViewModel.isNoNetwork.set(false);
                        mBinding.refresh.setEnabled(true);
                        // The model is stored both here and in the view model before any view is
                        // filled, because setStepStutas and inittab read mCommonGoodDetailModel.
                        mCommonGoodDetailModel = data;
                        mViewModel.setModel(data);
                        setAdv(data);
                        // Read before initRecyclerView, which overwrites restSecond on this same
                        // period object with milliseconds. The comparison against 180 below
                        // therefore still sees seconds.
                        String restSecond = data.getInfo().getSelectPeriods().getRestSecond();
                        initRecyclerView();

                        // Maps the period status to a stage. Status 1 with more than 180 seconds
                        // left (three minutes) is "buying closed" (1), otherwise "fetching" (2).
                        // Status 2 uses the finished labels, and any other status is the failed
                        // stage. parseInt throws if restSecond is not a plain integer.
                        if (data.getInfo().getSelectPeriods().getStatus() == 0) {//未开始
                            setStepStutas(0, 0);
                        } else if (data.getInfo().getSelectPeriods().getStatus() == 1) {
                            // 当前时间与期号的结束时间间隔>3分钟
                            if (Integer.parseInt(restSecond) > 180) {
                                setStepStutas(1, 0);

                            } else {
                                setStepStutas(2, 0);

                            }
                        } else if (data.getInfo().getSelectPeriods().getStatus() == 2) {//已开奖

                            setStepStutas(3, 1);

                        } else {

                            setStepStutas(4, 0);

                        }
                        inittab();
                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mBinding.appBarLayout.getLayoutParams();
                        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                        // Lets the app bar be dragged even when the content below does not scroll.
                        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                return true;
                            }
                        });


                    }
                });
            }
        });

        // Result of a prize-record request started by onGetLotteryRecodeNums.
        mViewModel.mLiveRecodenumsData.observe(this, new Observer<Resource<LotteryRecodeRecodenums>>() {
            @Override
            public void onChanged(Resource<LotteryRecodeRecodenums> commonGoodDetailModelResource) {
                commonGoodDetailModelResource.handler(new Resource.OnHandleCallback<LotteryRecodeRecodenums>() {
                    @Override
                    public void onCompleted() {
                        mBinding.pro.setVisibility(View.GONE);
                        dismissProgressDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.pro.setVisibility(View.GONE);
                        if (e instanceof ApiException) {
                            ToastUtils.showToast(mContext, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String e) {
                        mBinding.pro.setVisibility(View.GONE);
                        ToastUtils.showToast(mContext, e);
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);

                    }

                    @Override
                    public void onProgress(int precent, long bytes) {

                    }

                    @Override
                    public void onSuccess(LotteryRecodeRecodenums data) {

                        // Any open dialog is closed first, so the null check below always passes
                        // and each success shows one new dialog.
                        DismissAllowDialog();
                        if (lotteryzjjlrightDialog == null) {
                            lotteryzjjlrightDialog = new LotteryzjjlrightDialog();
                            lotteryzjjlrightDialog.setBean(data).show(getSupportFragmentManager(), "lotteryzjjlright");
                        }
                    }
                });
            }
        });


    }

    /**
     * Step labels for stages that are not yet drawn. Index 3 is the last label, matching the cap
     * in setStepStutas.
     */
    private final String[] labels = {"等待到时", "准备取值", "取值中", "揭晓"};
    private final String[] Endlabels = {"等待到时", "准备取值", "取值完成", "已揭晓",};

    /**
     * Builds a one-item countdown list holding the selected period. The adapter is also given to
     * the view model, which can drive its timers.
     */
    private void initRecyclerView() {

        mData = new ArrayList<>();
        mData.add(mCommonGoodDetailModel.getInfo().getSelectPeriods());
        for (int i = 0; i < mData.size(); i++) {
            // Only periods with more than 1 second left start counting. Their seconds become
            // milliseconds with one second added, for example "120" becomes (120 + 1) * 1000 =
            // 121000. Smaller values stay in seconds and get no START state.
            if (Long.decode(mData.get(i).getRestSecond()) > 1) {

                mData.get(i).setRestSecond(String.valueOf((Long.decode(mData.get(i).getRestSecond()) + 1) * 1000));
                mData.get(i).setState(TimerState.START);
            }
        }

        mBinding.djsRv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new LotteryDetailDjsAdapter(mData);
        mViewModel.setAdapter(mAdapter);
        ((DefaultItemAnimator) mBinding.djsRv.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.djsRv.setAdapter(mAdapter);
    }


    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    /**
     * 奖品记录tab
     */
    private void inittab() {
        // The page list is rebuilt on every successful load, with the records page at index 0 and
        // the details page at index 1.
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        fragmentList.add(LotteryRecodeFragment.newInstance(1, goodId, periodsId, ""));
        fragmentList.add(LotteryDetailFragment.newInstance(
                mCommonGoodDetailModel.getInfo().getDetailImg(), goodId, ""));

        titleList.add("参与记录");
        titleList.add("商品详情");


        // A new MyHistoryAdapter is created whenever fragmentAdater is null.
        mBinding.viewPager.setAdapter(fragmentAdater == null ? new MyHistoryAdapter(getSupportFragmentManager()) : fragmentAdater);
        // Keeps every page alive, both here, so switching tabs does not recreate the fragments.
        mBinding.viewPager.setOffscreenPageLimit(fragmentList.size());

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.viewPager.setCurrentItem(tab.getPosition());
                pos = tab.getPosition();
                selectTab(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private int ppp = 0;

    private MyHistoryAdapter fragmentAdater;

    /**
     * Reads fragmentList and titleList directly, so its count and titles follow whatever those
     * lists hold when the pager asks.
     */
    public class MyHistoryAdapter extends FragmentPagerAdapter {
        public MyHistoryAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {


            return titleList.get(position);
        }

    }


    /**
     * Only tabs with a custom view are styled. Both states use 14sp normal text and differ only in
     * colour. applyDimension with COMPLEX_UNIT_PX returns 14 unchanged, so the size ends up as
     * 14sp.
     */
    private void selectTab(int pos) {
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            if (i == pos) {
                //选中的tab
                View v = tab.getCustomView();
                if (v != null) {
                    TextView textView = v.findViewById(R.id.tv_msg_title);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                            14, getResources().getDisplayMetrics()));
                    textView.setTextColor(getResources().getColor(R.color.tv_c_3));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mBinding.tabLayout.setTabIndicatorFullWidth(false);
                }
            } else {
                //未选中的tab
                View v = tab.getCustomView();
                if (v != null) {
                    TextView textView = v.findViewById(R.id.tv_msg_title);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                            14, getResources().getDisplayMetrics()));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    textView.setTextColor(getResources().getColor(R.color.tv_c_6));
                    mBinding.tabLayout.setTabIndicatorFullWidth(false);
                }
            }
        }
    }

    /**
     * Gives tab i a custom view with a title and a count badge. The badge shows only on tab 1,
     * only for a positive number, formatted by MyUtils.getNumber. If the tab already has a custom
     * view, only its badge is updated and the new view is discarded. A non-numeric num makes
     * parseInt throw.
     */
    private void addTabView(int i, int pos, String num) {
        TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
        // 为每个 Tab 设置自定义的 TabItem 布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.lottery_gooddetail_tab_view, null);
        TextView tv_msg_title = view.findViewById(R.id.tv_msg_title);
        TextView tv_to_msgnum = view.findViewById(R.id.tv_to_msgnum);
        if (i == 1 && num != null && !num.equals("") && !num.isEmpty() && Integer.parseInt(num) > 0) {
            tv_to_msgnum.setVisibility(View.VISIBLE);
            tv_to_msgnum.setText(MyUtils.getNumber(Integer.parseInt(num)));
        } else {
            tv_to_msgnum.setVisibility(View.GONE);
        }
        tv_msg_title.setText(titleList.get(i));
        tv_msg_title.setGravity(Gravity.CENTER);
        if (tab.getCustomView() != null) {
            TextView tv_to_msgnumss = tab.getCustomView().findViewById(R.id.tv_to_msgnum);
            if (i == 1 && num != null && !num.equals("") && !num.isEmpty() && Integer.parseInt(num) > 0) {
                tv_to_msgnumss.setVisibility(View.VISIBLE);
                tv_to_msgnumss.setText(MyUtils.getNumber(Integer.parseInt(num)));
            } else {
                tv_to_msgnumss.setVisibility(View.GONE);
            }
        } else {
            tab.setCustomView(view);
        }
        // Reapplies the selected and unselected styles, since a new custom view starts unstyled.
        selectTab(pos);


    }

    public void setAppBarLayoutHeight(int height) {
        appBarLayoutHeight = height;
    }

    /**
     * Logs a click event with the given code for this product page.
     */
    private void onInsertHelp(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("eventType", "c");
        map.put("pageCode", "ym_sc_sp_xq");
        map.put("clickCode", code);
        map.put("pageDataId", goodId);
        InsertHelp.insert(mContext, map);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including returning from another screen, so the period is reloaded
        // each time the activity becomes visible.
        mViewModel.GetGoodData(goodId, periodsId);
    }
}
