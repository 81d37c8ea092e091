/*
 * Shows a lottery goods screen in one of two flows chosen by lotteryType: "2" loads a limited-time
 * model, any other value loads an ordinary goods model. initView injects the route extras,
 * registers with EventBus, logs a page event and wires the clicks and LiveData observers, and
 * onStart requests the goods data on every start. Each successful load stores its model, setAdv
 * fills the banner, texts, step bar and countdown, and inittab rebuilds the pager fragments. The
 * dialogs live in fields and DismissAllowDialog closes them all, while EventBus messages from
 * child fragments fetch records, navigate, preview images or switch the period.
 */
package com.garberel.dianshang.ui.lottery.fragment.good;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.example.mymqttlibrary.mqtt.photoliulan.ImageSelectListener;
import com.example.mymqttlibrary.mqtt.photoliulan.Mango;
import com.example.mymqttlibrary.mqtt.photoliulan.MultiplexImage;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.LotteryHomeFragmentGoodsBean;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.databinding.ActivityHomeGoodlotteryBinding;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.ui.lottery.dialog.LotterybpDialog;
import com.garberel.dianshang.ui.lottery.dialog.LotterydsrmxhDialog;
import com.garberel.dianshang.ui.lottery.dialog.LotteryxsDialog;
import com.garberel.dianshang.ui.lottery.dialog.LotteryzjjlrightDialog;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.LotteryDetailDjsAdapter;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.LotterybpAdapter;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryBuyDialogModel;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryGoodDetailModel;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryGoodXsDeatilModel;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryRecodeRecodenums;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryXSBuyDialogModel;
import com.garberel.dianshang.ui.lottery.fragment.good.eventbus.LotteryRecodeBus;
import com.garberel.dianshang.ui.lottery.fragment.good.fragment.LotteryDetailFragment;
import com.garberel.dianshang.ui.lottery.fragment.good.fragment.LotteryHistoryRecodeFragment;
import com.garberel.dianshang.ui.lottery.fragment.good.fragment.LotteryLuckMessageFragment;
import com.garberel.dianshang.ui.lottery.fragment.good.fragment.LotteryRecodeFragment;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;
import com.garberel.dianshang.utils.StringHelper;
import com.garberel.dianshang.utils.djsutil.TimerState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringMapHelper;
import unnamed.LogDebugHelper;

/**
 * 描述：  抽奖商品详情
 */

@Route(path = "/apps/GoodLotteryDetailActivity")
public class GoodLotteryDetailActivity extends BaseMActivity<LotteryGoodDetailVM, ActivityHomeGoodlotteryBinding> {

    /**
     * Filled from the "id" extra, then passed to the web pages, the tab fragments, every tracking
     * map and every GetGoodData call.
     */
    @Autowired(name = "id")
    public String goodsId;//商品id
    @Autowired
    public String backType;
    /**
     * "2" is the limited-time flow; a launch without the "lotteryType" extra (the routes of the
     * history page and of a share code) opens an ordinary goods.
     */
    @Autowired(name = "lotteryType")
    public String lotteryType = "";//商品类型
    /**
     * Period asked for in onStart and on pull-to-refresh, and handed to the tab fragments; it
     * stays null when the route has no "periodsId".
     */
    @Autowired
    public String periodsId;//商品期数id

    public List<ListProductSpecModel> mListSpec = new ArrayList<>();//规格
    /**
     * Index of the tab last picked in the pager, written by the tab listener in inittab.
     */
    private int pos;
    private MyAdapter fragmentAdater;

    /**
     * Four step labels; their count (4) also caps a period's status in setAdv and divides the
     * screen width in setStepStutas.
     */
    private final String[] labels = {"等待到时", "待取值", "取值中", "揭晓"};
    private List<Fragment> fragmentList = new ArrayList<>();//fragment集合
    private List<String> titleList = new ArrayList<>();//tab集合
    private LotteryHomeFragmentGoodsBean baseBean;
    /**
     * Each dialog field is non-null only while that dialog was opened here and not yet closed by
     * DismissAllowDialog; the null checks before each show keep a second copy from opening under
     * the same tag.
     */
    private LotterybpDialog lotterybpDialog;
    private LotteryxsDialog lotteryxsDialog;
    private LotteryzjjlrightDialog lotteryzjjlrightDialog;
    private LotterydsrmxhDialog lotterydsrmxhDialog;
    private Fragment lotteryRecodeFragment;
    /**
     * Last ordinary model from mLiveData; it stays null in the limited-time flow and until the
     * first success, so the code checks it before each use.
     */
    private LotteryGoodDetailModel mCommonGoodDetailModel;
    private LotteryDetailDjsAdapter mAdapter;
    /**
     * Flipped on each period pick from the ranking (adapter click or EventBus type 3). setAdv
     * shows the ranking block only while it is false, so the load after a pick hides the block and
     * the next pick shows it again.
     */
    private boolean isHideBp;
    /**
     * One-entry list holding the selected period, rebuilt by initRecyclerView and shared with the
     * countdown adapter.
     */
    private List<LotteryGoodDetailModel.InfoBean.SelectPeriodsBean> mData;
    /**
     * Last limited-time model from mXSLiveData; null until that LiveData reports a success.
     */
    private LotteryGoodXsDeatilModel lotteryGoodXsDeatilModel;
    private void initBanner(Banner banner, List<String> imageUrls) {
        // A new ImageAdapter is set on every load, so a refresh swaps the images. Slides turn
        // every 3000 ms and the indicator dots are 6 dp wide and high.
        banner.setAdapter(new ImageAdapter<String>(imageUrls))
                .setIndicator(new CircleIndicator(mContext))
                .setLoopTime(3000)
                .setIndicatorWidth(DisplayUtil.dp2px(mContext, 6),
                        DisplayUtil.dp2px(mContext, 6))
                .start();

    }

    private void initClick() {
        // Pull-to-refresh starts off; the offset listener below and each successful load turn it
        // on.
        mBinding.refresh.setEnabled(false);
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the app bar is fully open and negative once it scrolls up,
                // so refresh works only from the very top and a downward scroll of the content is
                // not taken as a pull.
                if (verticalOffset >= 0) {
                    mBinding.refresh.setEnabled(true);
                } else {
                    mBinding.refresh.setEnabled(false);
                }
                // Stores the offset only when it changed; onJpushMsg writes the same field from
                // bus messages.
                if (appBarLayoutHeight == verticalOffset) {
                    return;
                } else {
                    setAppBarLayoutHeight(verticalOffset);
                }

            }
        });
        mBinding.refresh.setColorSchemeColors(getResources().getColor(R.color.bg4));
        mBinding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The reload runs one second after the pull, on the main thread since the Handler
                // is made here. The spinner is stopped by the onCompleted, onFailure or onError
                // callback of the observers in initLive.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.GetGoodData(lotteryType, goodsId, periodsId);
                    }
                }, 1000);

            }
        });

        // Both pages are opened by relative path with goodsId in the query string.
        MyUtils.viewClicks(mBinding.gdsmTv, o -> {
            ActivityUtils.startWebViewActivity("/mall/myCalculation?goodsId=" + goodsId);

        });
        MyUtils.viewClicks(mBinding.lszjRal, o -> {
            ActivityUtils.startWebViewActivity("/mall/historyDrawNum?goodsId=" + goodsId);

        });
        //查看全部榜单
        MyUtils.viewClicks(mBinding.bpCkqbTv, o -> {
            // Any open dialog is closed first. The ranking dialog opens only once the limited-time
            // model has loaded and is given that model.
            DismissAllowDialog();

            if (lotteryGoodXsDeatilModel != null) {
                if (lotterybpDialog == null) {
                    lotterybpDialog = new LotterybpDialog();
                    lotterybpDialog.setDataBean(lotteryGoodXsDeatilModel)
                            .show(getSupportFragmentManager(), "lotterybp");
                }
            }
        });
        //夺宝
        MyUtils.viewClicks(mBinding.tvBuy, o -> {
            // The limited-time flow needs its model loaded. The ordinary flow needs the view
            // model's model set with a non-empty string form. Logged-out users get a toast and the
            // sign-in page with argument 1. After a request the progress view stays until the
            // matching buy-dialog observer in initLive hides it, which each of its callbacks
            // except onLoading does.
            if (lotteryType.equals("2")) {//活动夺宝
                if (lotteryGoodXsDeatilModel != null) {
                    if (AppCache.isLogin()) {
                        DismissAllowDialog();
                        mViewModel.GetGoodDialogData(lotteryType, goodsId, periodsId);
                        mBinding.pro.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showToast(mContext, "请登录");
                        ActivityUtils.startSignIn(1);
                    }
                }

            } else {//普通商品

                if (mViewModel.getModel() != null && StringHelper.notEmptyAndNull(mViewModel.getModel().toString())) {
                    if (AppCache.isLogin()) {
                        DismissAllowDialog();
                        mViewModel.GetGoodDialogData(lotteryType, goodsId, periodsId);
                        mBinding.pro.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showToast(mContext, "请登录");
                        ActivityUtils.startSignIn(1);
                    }
                }
            }

        });
        //添加心愿单
        MyUtils.viewClicks(mBinding.ivAddwishRal, o -> {
            // The click event is logged before the login check, so taps by logged-out users are
            // counted too.
            onInsertHelp("ck_cj_wish");

            if (AppCache.isLogin()) {
                setWishBean();
            } else {
                ActivityUtils.startSignIn(1);

            }
        });
        //领取
        if (AppCache.isLogin()) {

            // The remaining count is read once from the "lotteryNum" preference, when the screen
            // is built. "0" shows nowgetBkTv and hides nowgetTv; any other value, even the empty
            // default, is put between the two grey fragments with nowgetTv shown. "5" gives the
            // text with 5 between them, and an absent key gives no digit.
            String number = PrefUtils.getString("lotteryNum", "");
            if (number.equals("0")) {
                mBinding.nowgetBkTv.setVisibility(View.VISIBLE);
                mBinding.nowgetTv.setVisibility(View.GONE);
                mBinding.syTv.setText(Html.fromHtml("<font color='#333333'>您还有</font>0<font color='#333333'>次</font>"));

            } else {
                String s = "<font color='#333333'>您还有</font>" + number + "<font color='#333333'>次</font>";
                mBinding.syTv.setText(Html.fromHtml(s));
                mBinding.nowgetBkTv.setVisibility(View.GONE);
                mBinding.nowgetTv.setVisibility(View.VISIBLE);
            }

        } else {
            // Logged-out users always see a count of 0 with nowgetTv showing.
            mBinding.syTv.setText(Html.fromHtml("<font color='#333333'>您还有</font>0<font color='#333333'>次</font>"));
            mBinding.nowgetBkTv.setVisibility(View.GONE);
            mBinding.nowgetTv.setVisibility(View.VISIBLE);

        }
        // Opens home module list 4 with empty strings and false, then logs the click.
        MyUtils.viewClicks(mBinding.nowgetBkTv, o -> {
            ActivityUtils.startHomeModuleListActivity(4, "", "", false);
            onInsertHelp("ck_cj_get_points");

        });

    }

    private void initLive() {
        // Puts the step bar at position 0 before any data arrives.
        setStepStutas(0, labels);
        mViewModel.getStepStutas().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Log.e("999999qqq", "onChanged: " + integer);
                // 3 is the index of the last of the four labels. When the view model reports it,
                // open dialogs close and the history page opens with backType=0: the limited flow
                // passes only the goods id, the ordinary flow also passes the selected period's
                // id.
                if (integer == 3) {
                    DismissAllowDialog();

                    if (lotteryType.equals("2")) {
                        if (lotteryGoodXsDeatilModel != null)
                            ActivityUtils.showActivity("/apps/GoodLotteryHistoryDetailActivity?id=" + goodsId + "&backType=0", false);

                    } else {
                        if (mCommonGoodDetailModel != null)
                            ActivityUtils.showActivity("/apps/GoodLotteryHistoryDetailActivity?id=" + goodsId + "&backType=0" + "&periodsId=" + mCommonGoodDetailModel.getInfo().getSelectPeriods().getPeriodsId(), false);
                    }
                    // Reloads the newest period only when the ordinary model has loaded.
                    if (mCommonGoodDetailModel != null)
                        mViewModel.GetGoodData(lotteryType, goodsId, mCommonGoodDetailModel.getInfo().getNewPeriods().getPeriodsId());
                }


            }
        });
        LiveEventBus
                .get("login_Success")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object s) {
                    }
                });
        //普通商品
        mViewModel.mLiveData.observe(this, new Observer<Resource<LotteryGoodDetailModel>>() {
            @Override
            public void onChanged(Resource<LotteryGoodDetailModel> commonGoodDetailModelResource) {

                // Ordinary goods results. onSuccess clears the no-network flag, turns refresh on
                // and calls setEndTimer(false), while the limited flow passes true. It also stores
                // the model where the buy click and the failure checks can read it, fills the
                // screen and lets the app bar be dragged by touch.
                commonGoodDetailModelResource.handler(new Resource.OnHandleCallback<LotteryGoodDetailModel>() {
                    @Override
                    public void onSuccess(LotteryGoodDetailModel data) {
                        mViewModel.isNoNetwork.set(false);
                        mBinding.refresh.setEnabled(true);
                        mViewModel.setEndTimer(false);

                        mCommonGoodDetailModel = data;
                        mViewModel.setModel(data);
                        setAdv();
                        inittab();
                        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mBinding.appBarLayout.getLayoutParams()).getBehavior())
                                .setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                                    @Override
                                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                        return true;
                                    }
                                });
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        mBinding.refresh.setRefreshing(false);
                        // Error code 1009 shows the no-network layout only when no model was ever
                        // loaded, so a failed refresh keeps the old content on screen. Any other
                        // failure just shows a toast.
                        if (mViewModel.getModel() == null && errorCode == 1009) {
                            mViewModel.isNoNetwork.set(true);
                            mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // Only an ApiException shows its message; other throwables just stop the
                        // spinner.
                        mBinding.refresh.setRefreshing(false);
                        if (exception instanceof ApiException) {
                            ToastUtils.showToast(mContext, exception.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mBinding.refresh.setRefreshing(false);
                    }

                    @Override
                    public void onLoading(String loading) {
                        // The progress dialog is shown here and closed by the base activity's
                        // logic, not by this observer's onCompleted.
                        showProgressDialog(loading);
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                });

            }
        });
        //限时
        mViewModel.mXSLiveData.observe(this, new Observer<Resource<LotteryGoodXsDeatilModel>>() {
            @Override
            public void onChanged(Resource<LotteryGoodXsDeatilModel> xsDeatilModelResource) {

                // Limited-time results follow the ordinary path, but the model is kept only in
                // lotteryGoodXsDeatilModel and is not handed to mViewModel.setModel.
                xsDeatilModelResource.handler(new Resource.OnHandleCallback<LotteryGoodXsDeatilModel>() {
                    @Override
                    public void onSuccess(LotteryGoodXsDeatilModel data) {
                        mViewModel.isNoNetwork.set(false);
                        mBinding.refresh.setEnabled(true);
                        mViewModel.setEndTimer(true);

                        lotteryGoodXsDeatilModel = data;
                        setAdv();
                        inittab();
                        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mBinding.appBarLayout.getLayoutParams()).getBehavior())
                                .setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                                    @Override
                                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                        return true;
                                    }
                                });

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        mBinding.refresh.setRefreshing(false);
                        if (mViewModel.getModel() == null && errorCode == 1009) {
                            mViewModel.isNoNetwork.set(true);
                            mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable exception) {
                        mBinding.refresh.setRefreshing(false);
                        if (exception instanceof ApiException) {
                            ToastUtils.showToast(mContext, exception.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mBinding.refresh.setRefreshing(false);
                    }

                    @Override
                    public void onLoading(String loading) {
                        showProgressDialog(loading);
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                });

            }
        });

        //中奖记录
        mViewModel.mLiveRecodenumsData.observe(this, new Observer<Resource<LotteryRecodeRecodenums>>() {
            @Override
            public void onChanged(Resource<LotteryRecodeRecodenums> commonGoodDetailModelResource) {

                // Win-record counts requested by an EventBus type 0 message. On success the
                // progress view hides, other dialogs close and the right-side record dialog opens
                // with the data.
                commonGoodDetailModelResource.handler(new Resource.OnHandleCallback<LotteryRecodeRecodenums>() {
                    @Override
                    public void onSuccess(LotteryRecodeRecodenums data) {
                        mBinding.pro.setVisibility(View.GONE);
                        DismissAllowDialog();
                        if (lotteryzjjlrightDialog == null) {
                            lotteryzjjlrightDialog = new LotteryzjjlrightDialog();
                            lotteryzjjlrightDialog.setBean(data).show(getSupportFragmentManager(), "lotteryzjjlright");
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        mBinding.pro.setVisibility(View.GONE);
                        ToastUtils.showToast(mContext, msg);

                    }

                    @Override
                    public void onError(Throwable exception) {
                        mBinding.pro.setVisibility(View.GONE);
                        if (exception instanceof ApiException) {
                            ToastUtils.showToast(mContext, exception.getMessage());
                        }
                    }

                    // Every outcome hides the progress view shown by onGetLotteryRecodeNums;
                    // completion also closes the progress dialog.
                    @Override
                    public void onCompleted() {
                        mBinding.pro.setVisibility(View.GONE);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String loading) {
                        showProgressDialog(loading);
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                });

            }
        });
        //限时夺宝购买框
        mViewModel.mXSBuyDate.observe(this, new Observer<Resource<LotteryXSBuyDialogModel>>() {
            @Override
            public void onChanged(Resource<LotteryXSBuyDialogModel> lotteryXSBuyDialogModelResource) {
                // Limited-time buy data. A null result only hides the progress view, with no
                // dialog.
                lotteryXSBuyDialogModelResource.handler(new Resource.OnHandleCallback<LotteryXSBuyDialogModel>() {
                    @Override
                    public void onSuccess(LotteryXSBuyDialogModel data) {
                        mBinding.pro.setVisibility(View.GONE);
                        if (data != null)
                            if (lotteryxsDialog == null) {
                                lotteryxsDialog = new LotteryxsDialog();
                                lotteryxsDialog.setDataBean(data).show(getSupportFragmentManager(), "lotterytwo");
                            }

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        mBinding.pro.setVisibility(View.GONE);
                        ToastUtils.showToast(mContext, msg);

                    }

                    @Override
                    public void onError(Throwable exception) {
                        mBinding.pro.setVisibility(View.GONE);
                        if (exception instanceof ApiException) {
                            ToastUtils.showToast(mContext, exception.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mBinding.pro.setVisibility(View.GONE);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String loading) {
                        showProgressDialog(loading);
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                });

            }
        });
        //普通商品购买框
        mViewModel.mBuyDate.observe(this, new Observer<Resource<LotteryBuyDialogModel>>() {
            @Override
            public void onChanged(Resource<LotteryBuyDialogModel> buyDialogModelResource) {
                // Ordinary buy data, handled the same way as the limited-time one but shown in
                // LotterydsrmxhDialog under its own tag.
                buyDialogModelResource.handler(new Resource.OnHandleCallback<LotteryBuyDialogModel>() {
                    @Override
                    public void onSuccess(LotteryBuyDialogModel data) {
                        mBinding.pro.setVisibility(View.GONE);
                        if (data != null)
                            if (lotterydsrmxhDialog == null) {
                                lotterydsrmxhDialog = new LotterydsrmxhDialog();
                                lotterydsrmxhDialog.setDataBean(data).show(getSupportFragmentManager(), "lotterybuy");
                            }

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        mBinding.pro.setVisibility(View.GONE);
                        ToastUtils.showToast(mContext, msg);

                    }

                    @Override
                    public void onError(Throwable exception) {
                        mBinding.pro.setVisibility(View.GONE);
                        if (exception instanceof ApiException) {
                            ToastUtils.showToast(mContext, exception.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mBinding.pro.setVisibility(View.GONE);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String loading) {
                        showProgressDialog(loading);
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                });

            }
        });
    }


    //关闭所有dialog
    private void DismissAllowDialog() {
        // dismissAllowingStateLoss lets this run from LiveData or bus callbacks even after the
        // activity state was saved. Clearing each field lets the next open make a fresh dialog.
        if (lotterydsrmxhDialog != null) {
            lotterydsrmxhDialog.dismissAllowingStateLoss();
            lotterydsrmxhDialog = null;
        }
        if (lotteryxsDialog != null) {
            lotteryxsDialog.dismissAllowingStateLoss();
            lotteryxsDialog = null;


        }
        if (lotteryzjjlrightDialog != null) {
            lotteryzjjlrightDialog.dismissAllowingStateLoss();
            lotteryzjjlrightDialog = null;
        }
        if (lotterybpDialog != null) {
            lotterybpDialog.dismissAllowingStateLoss();
            lotterybpDialog = null;
        }
    }

    //刷新djs
    private void initRecyclerView(LotteryGoodDetailModel multiItem) {
        // Only the selected period is listed, read from mCommonGoodDetailModel and not from the
        // parameter.
        mData = new ArrayList<>();
        mData.add(mCommonGoodDetailModel.getInfo().getSelectPeriods());
        for (int i = 0; i < mData.size(); i++) {
            // restSecond goes through Long.decode, which takes plain decimal, "0x" hex and octal
            // with a leading 0, and throws on other text. Values over 1 become milliseconds plus a
            // two-second pad and are marked START: "58" becomes (58+2)*1000 = "60000". A 0 or 1
            // stays in seconds and is not started.
            if (Long.decode(mData.get(i).getRestSecond()) > 1) {
                mData.get(i).setRestSecond(String.valueOf((Long.decode(mData.get(i).getRestSecond()) + 2) * 1000));
                mData.get(i).setState(TimerState.START);
            }
        }

        // One-column vertical layout for the one countdown row.
        mBinding.djsRv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        mAdapter = new LotteryDetailDjsAdapter(mData);
        // The view model keeps the same adapter instance that the list shows.
        mViewModel.setAdapter(mAdapter);

        ((DefaultItemAnimator) mBinding.djsRv.getItemAnimator()).setSupportsChangeAnimations(false);

        // Change animations were turned off on the line above, so repeated item-change updates
        // redraw in place instead of cross-fading.
        mBinding.djsRv.setAdapter(mAdapter);

    }

    //设置广告
    private void setAdv() {
        // The "2" branch runs only once the limited model exists, and the ordinary branch only
        // once the ordinary model exists. If that model is missing the views stay as they were.
        if (lotteryType.equals("2")) {//活动夺宝
            if (lotteryGoodXsDeatilModel != null) {
                initBanner(mBinding.bannerActivityCommon, lotteryGoodXsDeatilModel.getAdvImg());
                setTitleString("选时详情");
                //中间
                mBinding.tvGoodPrice.setVisibility(View.GONE);
                // The limited layout hides price, remaining count, progress bar, draw-type text,
                // the divider and the countdown block, and swaps in its own bottom section.
                mBinding.tvQnum.setVisibility(View.GONE);
                mBinding.progressViewHorizontal.setVisibility(View.GONE);
                mBinding.cjjdTvRight.setVisibility(View.GONE);
                mBinding.qnum.setVisibility(View.VISIBLE);
                mBinding.goodnameBootomLine.setVisibility(View.GONE);
                mBinding.cjdjsRal.setVisibility(View.GONE);

                mBinding.XSbootomBannerConsLayout.setVisibility(View.VISIBLE);
                mBinding.bootomBannerConsLayout.setVisibility(View.GONE);
                //底部
                mBinding.tvXSgoodName.setText(lotteryGoodXsDeatilModel.getGoodsName());
                // In this flow qnum shows the sale price in parentheses rather than a join total.
                mBinding.qnum.setText("(" + lotteryGoodXsDeatilModel.getGoodsSalePrice() + ")");
                mBinding.gdsmTv.setVisibility(View.GONE);
                // The ranking shows when the battle list has entries and isHideBp is false. It
                // lists at most the first three: 5 entries show items 0 to 2, 2 entries show both.
                // A new adapter is built on each load.
                if (lotteryGoodXsDeatilModel.getBattleList().size() > 0 && !isHideBp) {
                    mBinding.bpRal.setVisibility(View.VISIBLE);
                    GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                    mBinding.bpRv.setLayoutManager(manager);
                    LotterybpAdapter lotterybpAdapter = new LotterybpAdapter();
                    mBinding.bpRv.setAdapter(lotterybpAdapter);

                    if (lotteryGoodXsDeatilModel.getBattleList().size() > 3) {
                        List<LotteryGoodXsDeatilModel.BattleListBean> battleListBeans = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            battleListBeans.add(lotteryGoodXsDeatilModel.getBattleList().get(i));
                        }
                        lotterybpAdapter.setList(battleListBeans);
                    } else {
                        lotterybpAdapter.setList(lotteryGoodXsDeatilModel.getBattleList());
                    }
                    lotterybpAdapter.setItemRvOnClickInterface(new LotterybpAdapter.ItemRvOnClickInterface() {
                        @Override
                        public void onItemClick(LotteryGoodXsDeatilModel.BattleListBean bean, int position) {
                            // Picking an entry reloads the data for that entry's period. The
                            // spinner is turned on here because no pull took place.
                            isHideBp = !isHideBp;
                            mViewModel.GetGoodData(lotteryType, goodsId, bean.getPeriodsId());
                            mBinding.refresh.setRefreshing(true);
                        }
                    });
                } else {
                    mBinding.bpRal.setVisibility(View.GONE);

                }

            }

        } else {//普通商品
            // The ordinary layout turns back on every view the limited branch hides and hides the
            // ranking block.
            if (mCommonGoodDetailModel != null) {
                initBanner(mBinding.bannerActivityCommon, mCommonGoodDetailModel.getInfo().getAdvImg());
                setTitleString(getTitle());
                mBinding.tvGoodPrice.setVisibility(View.VISIBLE);
                mBinding.tvQnum.setVisibility(View.VISIBLE);
                mBinding.progressViewHorizontal.setVisibility(View.VISIBLE);
                mBinding.cjjdTvRight.setVisibility(View.VISIBLE);
                mBinding.qnum.setVisibility(View.VISIBLE);
                mBinding.goodnameBootomLine.setVisibility(View.VISIBLE);
                mBinding.cjdjsRal.setVisibility(View.VISIBLE);

                mBinding.bpRal.setVisibility(View.GONE);
                mBinding.XSbootomBannerConsLayout.setVisibility(View.GONE);
                mBinding.bootomBannerConsLayout.setVisibility(View.VISIBLE);

                //中间
                mBinding.tvGoodName.setText("(" + mCommonGoodDetailModel.getInfo().getSelectPeriods().getPeriodsNum() + ")" + mCommonGoodDetailModel.getInfo().getGoodsName());
                // The name is prefixed with the period number in parentheses; the price goes
                // through MyUtils.getDoubleString.
                mBinding.tvGoodPrice.setText("价值 ¥" + MyUtils.getDoubleString(mCommonGoodDetailModel.getInfo().getGoodsSalePrice()));
                // Remaining = joinTotal - joinNum, with the total in grey: total 100 and joined 37
                // give 63 then "/总100".
                String javaString = "剩" + (mCommonGoodDetailModel.getInfo().getSelectPeriods().getJoinTotal() - mCommonGoodDetailModel.getInfo().getSelectPeriods().getJoinNum()) + "<font color='#999999'>/总" + mCommonGoodDetailModel.getInfo().getSelectPeriods().getJoinTotal() + "</font>";
                mBinding.tvQnum.setText(Html.fromHtml(javaString));
                // joinProgress is a fraction scaled to percent, so 0.37 sets 37.
                mBinding.progressViewHorizontal.setProgress((float) (mCommonGoodDetailModel.getInfo().getSelectPeriods().getJoinProgress() * 100.0));
                // Draw type 0 and 1 each pick a label. Any other type hides the right-hand text,
                // though the default label is still written into it.
                String mCjfs = "人满揭晓";
                if (mCommonGoodDetailModel.getInfo().getSelectPeriods().getLotteryType() == 0) {
                    mCjfs = "人满揭晓";
                } else if (mCommonGoodDetailModel.getInfo().getSelectPeriods().getLotteryType() == 1) {
                    mCjfs = "到时揭晓";
                } else {
                    mBinding.cjjdTvRight.setVisibility(View.GONE);
                }
                mBinding.cjjdTvRight.setText(mCjfs);
                mBinding.qnum.setText("(" + mCommonGoodDetailModel.getInfo().getSelectPeriods().getJoinTotal() + ")");
                // The countdown list is rebuilt on every ordinary load, which turns restSecond
                // into milliseconds again for the fresh model.
                initRecyclerView(mCommonGoodDetailModel);
                // The status is capped at labels.length and written back into the model, so 6
                // becomes 4 before the step bar and later reads see it.
                if (mCommonGoodDetailModel.getInfo().getSelectPeriods().getStatus() > labels.length) {
                    mCommonGoodDetailModel.getInfo().getSelectPeriods().setStatus(labels.length);
                }
                setStepStutas(mCommonGoodDetailModel.getInfo().getSelectPeriods().getStatus(), labels);
            }
        }


    }


    /**
     * Draws the step bar at the given position, then moves the djsTopsj marker under the current
     * step and shows gdsmTv only when the selected period's status is 3.
     */
    private void setStepStutas(int status, String[] labels) {

        mBinding.step.setCompletedPosition(status)
                .setLabels(labels)
                // 背景线条的颜色
                .setBarColorIndicator(mContext.getResources().getColor(R.color.main_ba))
                // 正在进行中线条的颜色
                .setProgressColorIndicator(mContext.getResources().getColor(R.color.colorAccent))
                // 标签字体颜色
                .setLabelColorIndicator(mContext.getResources().getColor(R.color.colorAccent))
                //绘制、创建
                .drawView();
        // Step width = (screen width px - 35 dp) / 4. At 1080 px and density 3 that is (1080 -
        // 105) / 4 = 243. Position 1 gives number 2, marginleft 486, and a left margin of 486 -
        // 129 = 357 px.
        int with = (AppCache.getWithPix() - DisplayUtil.dp2px(mContext, 35)) / labels.length;
        int number = mBinding.step.getCompletedPosition() + 1;
        int marginleft = with * number;
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) mBinding.djsTopsj.getLayoutParams();
        // Numbers 1 to 3 set a left margin and 4 pins the marker to the right edge with a 25 dp
        // margin. Any other number leaves the layout params as they were.
        if (number == 1) {
            ll.leftMargin = DisplayUtil.dp2px(mContext, 40);
        } else if (number == 2) {
            ll.leftMargin = marginleft - DisplayUtil.dp2px(mContext, 43);

        } else if (number == 3) {
            ll.leftMargin = marginleft - DisplayUtil.dp2px(mContext, 20);
        } else if (number == 4) {
            ll.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ll.rightMargin = DisplayUtil.dp2px(mContext, 25);
        }
        mBinding.djsTopsj.setLayoutParams(ll);
        mBinding.djsDes.setText("本次抽奖会在到时或者人满时，进入揭晓流程");
        // With no ordinary model, as in the limited flow, the visibility that setAdv gave gdsmTv
        // is left as is.
        if (mCommonGoodDetailModel != null) {

            if (mCommonGoodDetailModel.getInfo().getSelectPeriods().getStatus() == 3) {
                mBinding.gdsmTv.setVisibility(View.VISIBLE);

            } else {
                mBinding.gdsmTv.setVisibility(View.GONE);
            }
        }

    }

    //添加点击埋点
    private void onInsertHelp(String clickCode) {
        // Click events use eventType "c" under the same page code as the page event in initView,
        // plus the click code and goodsId.
        HashMap<String, String> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_sp_xq");
        map.put("clickCode", clickCode);
        map.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, map);
    }

    //添加心愿单
    private void setWishBean() {
        // Returns without a toast in the limited flow or before the ordinary model loads.
        if (mCommonGoodDetailModel == null || mCommonGoodDetailModel.getInfo() == null) return;
        LotteryGoodDetailModel.InfoBean infoBean = mCommonGoodDetailModel.getInfo();
        WishListBean wishListBean = new WishListBean();
        wishListBean.setPeriodsId(infoBean.getSelectPeriods().getPeriodsId());
        wishListBean.setPeriodsNum(infoBean.getSelectPeriods().getPeriodsNum());
        wishListBean.setGoodsId(infoBean.getGoodsId());
        wishListBean.setGoodsName(infoBean.getGoodsName());
        // The first banner image becomes the wish image, so an empty image list throws here.
        wishListBean.setGoodsImg(infoBean.getAdvImg().get(0));
        wishListBean.setGoodsSalePrice(infoBean.getGoodsSalePrice());
        wishListBean.setJoinTotal((int) infoBean.getSelectPeriods().getJoinTotal());
        wishListBean.setJoinNum((int) infoBean.getSelectPeriods().getJoinNum());
        wishListBean.setJoinProgress(infoBean.getSelectPeriods().getJoinProgress());
        // Parsed with parseLong, not decode, so rest seconds must be plain decimal. A running
        // countdown holds milliseconds since initRecyclerView, so it is turned back into seconds.
        wishListBean.setRestSecond(Long.parseLong(infoBean.getSelectPeriods().getRestSecond())
                / (infoBean.getSelectPeriods().getState() == TimerState.START ? 1000 : 1));
        wishListBean.setIsMinNum(infoBean.getSelectPeriods().getIsMinNum());
        wishListBean.setMinNum(infoBean.getSelectPeriods().getMinNum());
        wishListBean.setLotteryType(infoBean.getSelectPeriods().getLotteryType());
        wishListBean.setFixedNum(infoBean.getSelectPeriods().getFixedNum());
        wishListBean.setFixedNum(infoBean.getSelectPeriods().getIsFixedNum());
        // restJoinNum is parsed as an int, so a non-numeric value throws and nothing is added.
        wishListBean.setRestJoinNum(Integer.parseInt(infoBean.getRestJoinNum()));
        // The toast is shown right after WishHelp.add returns, with no check of its result.
        WishHelp.add(wishListBean);
        ToastUtils.showToast(mContext, "成功加入心愿单");
    }

    //图片全屏预览
    private void showDialogImageFull(List<MultiplexImage> images, int position) {
        // Mango is set up through static setters, so they must all run before open. Any exception
        // from open is printed and dropped, and the screen stays up.
        Mango.setImages(images);//设置数据源
        Mango.setPosition(position);//设置初始位置
        Mango.setIsShowLoading(false);
        Mango.setImageSelectListener(new ImageSelectListener() {
            @Override
            public void select(int position) {
                LogDebugHelper.logDebug("select: ", position, "Mango");
            }
        });
        try {
            Mango.open(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_goodlottery;
    }

    @Override
    public void MyLeftClick(boolean isFastClick) {
        // The toolbar arrow and the hardware back key both end in backEvent, which only finishes
        // the activity.
        backEvent();
    }

    private void backEvent() {
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Injection must come first because goodsId is read a few lines below for tracking and the
        // view model.
        ARouter.getInstance().inject(this);
        // The check stops a second registration, which EventBus would reject; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Page-view event, type "p", keyed by goodsId.
        HashMap<String, String> map = StringMapHelper.createMapOfPairs("eventType", "p", "pageCode", "ym_sc_sp_xq");
        map.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, map);
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString(getTitle());
        setBackArrow(R.drawable.ic_market_back);
        mViewModel.setId(goodsId);
        // Clicks and observers are wired here, but no data is requested until onStart.
        initClick();
        initLive();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Bus messages from child views. Type 0 fetches win-record counts for the id, and the result
     * opens a dialog through mLiveRecodenumsData. Type 1 opens the history page for that period.
     * Type 2 previews the message's images starting at its position. Type 3 closes dialogs, flips
     * the ranking and loads that period. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetLotteryRecodeNums(LotteryRecodeBus lotteryRecodeBus) {
        if (lotteryRecodeBus.getType() == 0) {
            mBinding.pro.setVisibility(View.VISIBLE);

            mViewModel.getRecoderecodenums(lotteryRecodeBus.getId());

        } else if (lotteryRecodeBus.getType() == 1) {

            ActivityUtils.showActivity("/apps/GoodLotteryHistoryDetailActivity?id=" + goodsId + "&backType=0" + "&periodsId=" + lotteryRecodeBus.getId(), false);

        } else if (lotteryRecodeBus.getType() == 2) {
            List<MultiplexImage> images = new ArrayList<>();
            for (int i = 0; i < lotteryRecodeBus.getList().size(); i++) {
                // Each image string is given as both of the first two MultiplexImage arguments.
                images.add(new MultiplexImage(lotteryRecodeBus.getList().get(i).getIvString(), lotteryRecodeBus.getList().get(i).getIvString(), 1, "0"));
            }
            showDialogImageFull(images, lotteryRecodeBus.getPos());


        } else if (lotteryRecodeBus.getType() == 3) {
            DismissAllowDialog();
            isHideBp = !isHideBp;
            mViewModel.GetGoodData(lotteryType, goodsId, lotteryRecodeBus.getId());
            mBinding.refresh.setRefreshing(true);
        }

    }

    /**
     * Last app bar offset from the offset listener, or a height from a type-1 BarLayoutHeightBean;
     * the shown code only compares and stores it.
     */
    private int appBarLayoutHeight;

    public void setAppBarLayoutHeight(int appBarLayoutHeight) {
        this.appBarLayoutHeight = appBarLayoutHeight;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(BarLayoutHeightBean msg) {
        // Only type-1 messages are used, and the value is stored only when it differs.
        if (msg.getType() == 1) {
            if (appBarLayoutHeight != msg.getHeight()) {
                setAppBarLayoutHeight(msg.getHeight());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and consumed, so the default back handling never runs; other keys
        // fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //fragment适配器
    public class MyAdapter extends FragmentPagerAdapter {
        /**
         * Reads fragmentList and titleList live from the activity, so counts and titles follow
         * whatever inittab last put in them.
         */
        public MyAdapter(FragmentManager fm) {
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
     * Empties fragmentList, then adds three fragments for the limited flow or four for the
     * ordinary one. If that flow's model is missing the list stays empty and the pager gets no
     * pages.
     */
    private void inittab() {
        if (fragmentList.size() > 0) fragmentList.clear();
        if (lotteryType.equals("2")) {
            //  活动夺宝
            if (lotteryGoodXsDeatilModel != null) {
                // Limited tabs take detail images from the limited model and use the route's
                // periodsId for history and luck messages.
                fragmentList.add(LotteryDetailFragment.newInstance(lotteryGoodXsDeatilModel.getDetailImg(), goodsId, ""));
                fragmentList.add(LotteryHistoryRecodeFragment.newInstance(goodsId, periodsId, ""));
                fragmentList.add(LotteryLuckMessageFragment.newInstance(goodsId, periodsId, ""));
                titleList.add("商品详情");
                titleList.add("历史中奖");
                titleList.add("幸运晒单");

            }


        } else {
            if (mCommonGoodDetailModel != null) {
                // Ordinary tabs start with the record list, with 0 as its first argument, before
                // details, history and luck messages.
                fragmentList.add(LotteryRecodeFragment.newInstance(0, goodsId, periodsId, ""));
                fragmentList.add(LotteryDetailFragment.newInstance(mCommonGoodDetailModel.getInfo().getDetailImg(), goodsId, ""));
                fragmentList.add(LotteryHistoryRecodeFragment.newInstance(goodsId, periodsId, ""));
                fragmentList.add(LotteryLuckMessageFragment.newInstance(goodsId, periodsId, ""));
                titleList.add("抽奖记录");
                titleList.add("商品详情");
                titleList.add("历史中奖");
                titleList.add("幸运晒单");

            }

        }
        // A fresh adapter is set on each load because fragmentAdater is not assigned here, so the
        // pager asks for the pages again.
        mBinding.viewPager.setAdapter(fragmentAdater == null ? new MyAdapter(getSupportFragmentManager()) : fragmentAdater);
        // The offscreen limit equals the fragment count, so every tab stays alive once created,
        // for example 4 in the ordinary flow.
        mBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        // setupWithViewPager rebuilds the tabs from the adapter's page titles.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);


        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager, stores the index and restyles the custom tab
                // views.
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

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, including returns from the sign-in or history pages, and always with
        // the route's periodsId, not a period picked from the ranking.
        mViewModel.GetGoodData(lotteryType, goodsId, periodsId);
    }


    /**
     * Builds a custom tab view whose badge shows only on tab 1 when num is a positive number.
     * Integer.parseInt throws on a non-numeric num, and an index without a tab fails at
     * tab.getCustomView().
     */
    private void addTabView(int index, int select, String num) {
        TabLayout.Tab tab = mBinding.tabLayout.getTabAt(index);
        View view = LayoutInflater.from(mContext).inflate(R.layout.lottery_gooddetail_tab_view, null);
        TextView tv_msg_title = view.findViewById(R.id.tv_msg_title);
        TextView tv_to_msgnum = view.findViewById(R.id.tv_to_msgnum);
        if (index == 1 && num != null && !num.equals("") && !num.isEmpty()) {

            if (Integer.parseInt(num) > 0) {
                tv_to_msgnum.setVisibility(View.VISIBLE);
                tv_to_msgnum.setText(MyUtils.getNumber(Integer.parseInt(num)));
            } else tv_to_msgnum.setVisibility(View.GONE);

        } else tv_to_msgnum.setVisibility(View.GONE);

        tv_msg_title.setText(titleList.get(index));
        tv_msg_title.setGravity(Gravity.CENTER);
        // A tab that already has a custom view keeps it and only its badge is updated, so the
        // freshly inflated view and its title are dropped.
        if (tab.getCustomView() == null) {
            tab.setCustomView(view);
        } else {
            TextView second_msgnum = tab.getCustomView().findViewById(R.id.tv_to_msgnum);
            if (index == 1 && num != null && !num.equals("") && !num.isEmpty()) {

                if (Integer.parseInt(num) > 0) {
                    second_msgnum.setVisibility(View.VISIBLE);
                    second_msgnum.setText(MyUtils.getNumber(Integer.parseInt(num)));
                } else second_msgnum.setVisibility(View.GONE);

            } else second_msgnum.setVisibility(View.GONE);

        }
        selectTab(select);
    }

    /**
     * Tabs without a custom view are skipped. Selected and other tabs differ only in text color,
     * tv_c_3 for the selected one and tv_c_6 for the rest.
     */
    private void selectTab(int select) {
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {

            TabLayout.Tab tabOne = mBinding.tabLayout.getTabAt(i);
            if (i == select) {
                View view = tabOne.getCustomView();
                if (view != null) {
                    TextView tv_msg_title = view.findViewById(R.id.tv_msg_title);
                    // applyDimension with the pixel unit returns 14 unchanged, so the text size is
                    // 14 sp.
                    tv_msg_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14.0F
                            , this.getResources().getDisplayMetrics()));
                    tv_msg_title.setTextColor(getResources().getColor(R.color.tv_c_3));
                    tv_msg_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mBinding.tabLayout.setTabIndicatorFullWidth(false);
                }

            } else {
                View view = tabOne.getCustomView();
                if (view != null) {
                    TextView tv_msg_title = view.findViewById(R.id.tv_msg_title);
                    tv_msg_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14.0F
                            , this.getResources().getDisplayMetrics()));
                    tv_msg_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    tv_msg_title.setTextColor(getResources().getColor(R.color.tv_c_6));
                    mBinding.tabLayout.setTabIndicatorFullWidth(false);
                }

            }
        }
    }


    //设置屏幕背景透明度
    private void bgAlpha(float bgAlpha) {
        // Sets the whole window's alpha to the given value, 0 to 1, and turns on the dim-behind
        // flag before applying the attributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

}
