/*
 * Drives the lazily loaded "my lottery" page. Tapping an entry opens a web page or activity and
 * reports a click event, while the order counters and points text come from the ViewModel's
 * LiveData. Each load entry point (onViewCreated, startLoadData, loadData) checks
 * AppCache.isLogin. Logged-in users trigger mViewModel.getData, whose result reaches the observer
 * registered in onViewCreated; logged-out users get the login button, with the header and points
 * button hidden. The observer reverses that layout when data arrives, and loadData also reports
 * the page-view event.
 */
package com.garberel.dianshang.ui.lottery.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MeFragmentData;
import com.garberel.dianshang.bean.MeFunctionBean;
import com.garberel.dianshang.databinding.FragmentHomeMyLotteryBinding;
import com.garberel.dianshang.ui.lottery.model.HomeFragmentMyLotteryViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringMapHelper;

public class HomeFragmentMyLottery extends LazyLoadFragment<HomeFragmentMyLotteryViewModel, FragmentHomeMyLotteryBinding> {


    /**
     * The arguments bundle is empty; the page takes no parameters.
     */
    public static HomeFragmentMyLottery newInstance() {
        Bundle args = new Bundle();
        HomeFragmentMyLottery fragment = new HomeFragmentMyLottery();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_my_lottery;
    }

    /**
     * Registers every click handler; it is called once from onViewCreated, before the observer is
     * attached.
     */
    private void initClick() {
        MyUtils.viewClicks(mBinding.leftBack, o -> {
            ActivityUtils.startMain();
        });

        // The five order entries open the same web page with showType 0 to 4, and each reports its
        // own click code.
        MyUtils.viewClicks(mBinding.tvItemTitleAll, o -> {
            ActivityUtils.startWebViewActivity("/mall/myDraw?showType=0",true);
            onInsertHelp("ck_cj_order_all");
        });
        MyUtils.viewClicks(mBinding.clDaikaijiang, o -> {
            ActivityUtils.startWebViewActivity("/mall/myDraw?showType=1",true);
            onInsertHelp("ck_cj_order_dkj");

        });
        MyUtils.viewClicks(mBinding.clWinningOrder, o -> {
            ActivityUtils.startWebViewActivity("/mall/myDraw?showType=2",true);
            onInsertHelp("ck_cj_order_zj");
        });
        MyUtils.viewClicks(mBinding.clDaiduiOrder, o -> {
            ActivityUtils.startWebViewActivity("/mall/myDraw?showType=3",true);
            onInsertHelp("ck_cj_order_ddj");
        });
        MyUtils.viewClicks(mBinding.clDaishaidanOrder, o -> {
            ActivityUtils.startWebViewActivity("/mall/myDraw?showType=4",true);
            onInsertHelp("ck_cj_order_dsd");
        });
        MyUtils.viewClicks(mBinding.clXinyuanciOrder, o -> {
            onInsertHelp("ck_my_wish");
            ActivityUtils.showActivity("/apps/WishListActivity",false);

        });
        MyUtils.viewClicks(mBinding.clZswxkfOrder, o -> {

            onInsertHelp("ck_wechat");
            ActivityUtils.startWebViewActivity("/mall/wxKefu",false);
        });
        //我的晒单
        MyUtils.viewClicks(mBinding.clWdshaidanOrder, o -> {
            onInsertHelp("ck_my_sd");
            ActivityUtils.startWebViewActivity("/mall/myDryingList",true);
        });
        //兑奖充值记录
        MyUtils.viewClicks(mBinding.clDuijiangOrder, o -> {
            onInsertHelp("ck_dj_order");
            ActivityUtils.startWebViewActivity("/mall/myCashPrizeOrder",true);
        });
        //去登录
        MyUtils.viewClicks(mBinding.tvGo, o -> {
            // The login entry only starts sign-in and reports no event.
            ActivityUtils.startSignIn(1);
        });
        MyUtils.viewClicks(mBinding.tvZsong, o -> {
            onInsertHelp("ck_cj_get_points");
            // Signed-in users open the module list with a fixed id, title and type in the query.
            // Otherwise the tap leads to sign-in, after the click event has already been reported.
            if (AppCache.isLogin()) {
                ActivityUtils.showActivity("/apps/HomeModuleLisActivity"+
                                "?id=62"+"&title="+"玉翠古玩"+"&type=1",
                        false);
            } else {
                ActivityUtils.startSignIn(1);

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initClick();
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        // Each emission rebuilds the counters and points text from scratch.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<MeFragmentData>() {
            @Override
            public void onChanged(MeFragmentData homeFragmentMyLotteryData) {

                ArrayList<MeFunctionBean> list = new ArrayList<>();

                // Keeps only menu entries whose menuErea is 1 for the points lookup.
                for (MeFunctionBean bean : homeFragmentMyLotteryData.getList()) {
                    if (bean.getMenuErea() == 1) {
                        list.add(bean);
                    }
                }
                String second_text = "";
                // Points text comes from the last kept entry whose menuType contains
                // "mine_integral", and only while logged in. Otherwise the text stays empty.
                for (int i = 0; i < list.size(); i++) {
                    MeFunctionBean bean = list.get(i);
                    if (AppCache.isLogin() && bean.getMenuType().contains("mine_integral")) {
                        second_text = bean.getMenuTail();
                    }
                }
                // Receiving data means the logged-in layout: the login button is hidden and the
                // header shown. The points button is hidden here and shown again after the
                // counters are set.
                mBinding.tvGo.setVisibility(View.GONE);
                mBinding.tvZsong.setVisibility(View.GONE);
                mBinding.clHeard.setVisibility(View.VISIBLE);
                if (homeFragmentMyLotteryData.getLotteryOrderInfo() != null) {
                    //待开奖
                    String waitLottery = String.valueOf(homeFragmentMyLotteryData.getLotteryOrderInfo().getWaitLottery());
                    String winLottery = String.valueOf(homeFragmentMyLotteryData.getLotteryOrderInfo().getWinLottery());
                    //待兑奖
                    String waitPrize = String.valueOf(homeFragmentMyLotteryData.getLotteryOrderInfo().getWaitPrize());
                    //待晒单
                    String waitComment = String.valueOf(homeFragmentMyLotteryData.getLotteryOrderInfo().getWaitComment());
                    if (waitLottery != null && !waitLottery.equals("") && !waitLottery.equals("0")) {
                        mBinding.tvToBeDrawnValue.setVisibility(View.VISIBLE);
                        mBinding.tvToBeDrawnValue.setText(waitLottery);
                    } else {
                        mBinding.tvToBeDrawnValue.setVisibility(View.GONE);
                    }

                    if (winLottery != null && !winLottery.equals("") && !winLottery.equals("0")) {
                        mBinding.tvToBeZjValue.setVisibility(View.VISIBLE);
                        mBinding.tvToBeZjValue.setText(winLottery);
                    } else {
                        mBinding.tvToBeZjValue.setVisibility(View.GONE);
                    }
                    //待兑奖
                    if (waitPrize != null && !waitPrize.equals("") && !waitPrize.equals("0")) {
                        mBinding.tvToBeDdjValue.setVisibility(View.VISIBLE);
                        mBinding.tvToBeDdjValue.setText(waitPrize);
                    } else {
                        mBinding.tvToBeDdjValue.setVisibility(View.GONE);
                    }

                    if (waitComment != null && !waitComment.equals("") && !waitComment.equals("0")) {
                        mBinding.tvToBeDsdValue.setVisibility(View.VISIBLE);
                        mBinding.tvToBeDsdValue.setText(waitComment);
                    } else {
                        mBinding.tvToBeDsdValue.setVisibility(View.GONE);
                    }
                } else {
                    // Without order info, all four badges are hidden.
                    mBinding.tvToBeDrawnValue.setVisibility(View.GONE);
                    mBinding.tvToBeZjValue.setVisibility(View.GONE);
                    mBinding.tvToBeDdjValue.setVisibility(View.GONE);
                    mBinding.tvToBeDsdValue.setVisibility(View.GONE);
                }
                // Sets the points text with a fixed unit label, even when the text is empty.
                mBinding.tvLuckyNumberValue.setText(second_text);
                mBinding.tvLuckyNumberValueRight.setVisibility(View.VISIBLE);
                mBinding.tvLuckyNumberValueRight.setText("宝石(颗)");
                mBinding.tvZsong.setVisibility(View.VISIBLE);
            }
        });
        // First load as the view is created; the same login branch repeats in startLoadData and
        // loadData.
        if (AppCache.isLogin()) {
            mViewModel.getData();
        } else {
            mBinding.tvGo.setVisibility(View.VISIBLE);
            mBinding.clHeard.setVisibility(View.GONE);
            mBinding.tvZsong.setVisibility(View.GONE);
        }

    }


    @Override
    public boolean isNeedReload() {
        // Always reports that the page needs reloading.
        return true;
    }

    @Override
    public void startLoadData() {
        // The base behaviour runs first, then the same login-dependent fetch or logged-out layout
        // as in onViewCreated.
        super.startLoadData();
        if (AppCache.isLogin()) {
            mViewModel.getData();
        } else {
            mBinding.tvGo.setVisibility(View.VISIBLE);
            mBinding.clHeard.setVisibility(View.GONE);
            mBinding.tvZsong.setVisibility(View.GONE);

        }
    }

    /**
     * Click event under this page's code, with the given click code added to the map.
     */
    private void onInsertHelp(String clickText) {
        HashMap map = StringMapHelper.createMapOfPairs("eventType", "c",
                "pageCode", "ym_cj_mine");
        map.put("clickCode", clickText);
        InsertHelp.insert(mContext, map);
    }

    @Override
    public void loadData() {
        // Reports the page-view event on every call, before the login check, so it is logged even
        // for logged-out users.
        HashMap map = StringMapHelper.createMapOfPairs("eventType", "p",
                "pageCode", "ym_cj_mine");
        InsertHelp.insert(mContext,map);
        if (AppCache.isLogin()) {
            mViewModel.getData();
        } else {
            mBinding.tvGo.setVisibility(View.VISIBLE);
            mBinding.clHeard.setVisibility(View.GONE);
            mBinding.tvZsong.setVisibility(View.GONE);

        }
    }
}
