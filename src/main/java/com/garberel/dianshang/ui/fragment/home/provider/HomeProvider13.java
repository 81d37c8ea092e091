/*
 * Shows the lottery hot goods as a banner of two goods per page, and counts each good's remaining
 * seconds down on the device. convert builds a new adapter and a 24-hour, one-second timer, and
 * registers both with the host HomeFragmentLottery. It starts the timer only when MainActivity's
 * expiry switch is on. When any good reaches 0 seconds, the tick calls getData, which fetches
 * hotGoods again and swaps the new page labels and goods into that same adapter. isGet and islink
 * are shared by the timer, the network callbacks and the host's onStart and onStop calls.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeProvider13BannerAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentLottery;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;
import unnamed.JsonPostRequests;

/**
 * 抽奖热门商品轮播，商品倒计时结束后重新拉取数据
 */
public class HomeProvider13 extends HomeProvider implements LifeCycle {
    /**
     * The tag string is not read anywhere in this class.
     */
    private static String TAG = HomeProvider13.class.getSimpleName();
    /**
     * May be null or any Fragment; only a HomeFragmentLottery receives the timer and the lifecycle
     * registration in convert.
     */
    private Fragment mHomeFragmentLottery;
    /**
     * Set while a hotGoods refresh is in flight, so that several expired goods on the same tick
     * trigger only one request; cleared on both success and error.
     */
    private boolean isGet = false;
    /**
     * Gate for getData: true while the host fragment is started. convert also sets it, so a
     * refresh can run before any onStart call.
     */
    private boolean islink = false;
    /**
     * Timer created by the most recent bind.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Nothing is registered here; the registration with the host happens on each convert.
     */
    public HomeProvider13(Fragment mHomeFragmentLottery) {
        this.mHomeFragmentLottery = mHomeFragmentLottery;
    }

    @Override
    public int getItemViewType() {
        // This must match the view type the host adapter gives this module's rows, or those rows
        // go to another provider.
        return 13;
    }

    @Override
    public int getLayoutId() {
        // This row uses the points-store layout, which supplies the tv_title, banner and indicator
        // ids read in convert.
        return R.layout.item_jf_provider_13;
    }


    /**
     * Refetches the hot goods and pushes them into the existing banner adapter. It does nothing
     * while the host is stopped. In that case isGet is cleared, so a later tick can retry.
     */
    public void getData(HomeProvider13BannerAdapter adapter) {
        if (!islink) {
            isGet = false;
            return;
        }
        // The body is an empty map, so the request is told apart only by its path and the
        // systemData header added below.
        Map<String, Object> map = new HashMap<>();
        PostRequest homeRequest = (PostRequest) HttpManager.post("/route/lottery/index/hotGoods/v1").baseUrl(UrlHelp.getBsseUrl());
        ((PostRequest) JsonPostRequests.postJsonMap(map, homeRequest))
                .headers("systemData", InsertHelp.getHttpHeads(getContext()))
                .execute(new SimpleCallBack<List<HomeMallModelBean.DatasBean>>() {
            @Override
            public void onError(ApiException e) {
                // The shown goods are kept. Clearing the flag lets the next tick that still finds
                // a good at 0 try again, so a failing request is retried about once per second.
                isGet = false;
            }


            @Override
            public void onSuccess(List<HomeMallModelBean.DatasBean> t) {
                // Each banner page shows two goods, so the page count is rounded up. For example,
                // 5 goods give ceil(2.5) = 3 pages, labelled "0", "1" and "2".
                int creatNumberPage = (int) (Math.ceil(t.size() * 1.0 / 2));
                List<String> value = new ArrayList<>();
                for (int i = 0; i < creatNumberPage; i++) {
                    value.add(i + "");
                }
                // The adapter is given both the page labels and the full goods list, so both must
                // be replaced together.
                adapter.setDatas(value, t);
                // This rebinds every page, so the new goods and their fresh remaining seconds are
                // drawn.
                adapter.notifyDataSetChanged();
                // The flag is cleared only after the new list is in the adapter, so the next tick
                // reads the new restSecond values, not the expired ones that caused this refresh.
                isGet = false;


            }


        });
    }

    @Override
    public void onStart() {
        // The host calls this after addLifeCycle has registered the provider; it opens the gate
        // for refreshes again.
        islink = true;
    }

    @Override
    public void onStop() {
        // Only refreshes stop here; the timer itself keeps ticking and counting down.
        islink = false;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean item) {
        holder.setText(R.id.tv_title, item.getMainTitle());
        Banner banner = holder.getView(R.id.banner);
        CircleIndicator indicator = (CircleIndicator) holder.getView(R.id.indicator);
        // getDatas() is dereferenced without a null check. When the list is empty, the title is
        // still set but the banner and indicator are left as they were.
        if (item.getDatas().size() > 0) {
            // This uses the same two-goods-per-page rule as the refresh in getData; an empty list
            // skips the whole module.
            final int creatNumberPage = (int) (Math.ceil(item.getDatas().size() * 1.0 / 2));

            List<String> value = new ArrayList<>();
            for (int i = 0; i < creatNumberPage; i++) {
                value.add(i + "");
            }
            // A new adapter is made on every bind. The click listener and the timer below capture
            // this instance, so a later getData updates this one.
            HomeProvider13BannerAdapter adapter = new HomeProvider13BannerAdapter(value, item.getDatas());
            adapter.setListener(new OnClickListener<Integer>() {
                @Override
                public void listener(Integer o) {
                    // A position equal to size still passes this check and makes get(o) throw.
                    if (adapter.getList().size() < o) {
                        return;
                    }

                    HomeMallModelBean.DatasBean dataVal = adapter.getList().get(o);
                    // The click is handled first, then a click event is logged with the lottery
                    // page code, the good's dataVal as its id, and the module's style id under
                    // clickModelId.
                    handleItemClick(dataVal);
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("eventType", "c");
                    stringObjectMap.put("pageCode", "ym_cj_lottery");
                    stringObjectMap.put("clickCode", "ck_cj_sp");
                    stringObjectMap.put("clickDataId", dataVal.getDataVal());
                    HomeMallStyleHelper.putPageStyleId(item, stringObjectMap, "clickModelId");
                    InsertHelp.insert(getContext(), stringObjectMap);
                }
            });
            // Auto-looping is off, so pages only change when the user swipes.
            banner.setAdapter(adapter).setIndicator(indicator, false).isAutoLoop(false);
            // For example, 1 or 2 goods make one page and hide the indicator, while 3 goods make 2
            // pages and show it.
            if (creatNumberPage > 1) {
                indicator.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.GONE);
            }
            // Enables refreshes right away, because the host fragment may already be started when
            // this row is bound.
            islink = true;
            // Runs for 24 hours and ticks once per second, decrementing every expiring good's
            // remaining seconds locally. A good that reaches 0 triggers a server refresh instead
            // of going negative.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            CountDownTimer countDownTimer = new CountDownTimer(24L * 60 * 60 * 1000, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (adapter != null) {
                        List<HomeMallModelBean.DatasBean> datas = adapter.getList();
                        for (int i = 0; i < datas.size(); i++) {
                            HomeMallModelBean.GoodInfo goodInfo = datas.get(i).getGoodInfo();
                            //有开关
                            if (MainActivity.isShowLotteryExpiresTime()) {
                                if (goodInfo.isHasExpires()
                                ) {
                                    // For example, a good with 5 seconds left holds 4 after this
                                    // tick. A good already at 0 stays at 0 until a refresh
                                    // replaces it.
                                    int restSecond = goodInfo.getRestSecond();
                                    if (restSecond > 0) {
                                        goodInfo.setRestSecond(--restSecond);
                                    } else {
                                        if (!isGet) {
                                            isGet = true;
                                            // getData itself checks islink. If the host is
                                            // stopped, it clears isGet, so a later tick tries
                                            // again once the host restarts.
                                            getData(adapter);
                                        }

                                    }
                                }
                            }

                        }
                        // Redraws the banner on every tick so the countdown text updates.
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            mCountDownTimer = countDownTimer;

            // The host fragment receives the timer and this lifecycle listener, so it can cancel
            // the timer and toggle islink. Each rebind cancels the previous timer.
            if (mHomeFragmentLottery != null) {
                // Any other host type gets neither the timer nor the listener, so onStart and
                // onStop are never called and islink keeps the true value set above.
                if (mHomeFragmentLottery instanceof HomeFragmentLottery) {
                    ((HomeFragmentLottery) mHomeFragmentLottery).addCountDownTimer(countDownTimer);
                    ((HomeFragmentLottery) mHomeFragmentLottery).addLifeCycle(this);
                }
            }

            // The timer starts only when the switch is on, but it is still handed to the fragment
            // above.
            if (MainActivity.isShowLotteryExpiresTime()) {
                countDownTimer.start();
            }
        }
    }
}
