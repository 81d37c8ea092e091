/*
 * Shows a horizontal row of lottery goods with live countdowns, and reloads the row from the
 * server when one runs out. convert builds a fresh adapter, turns each good's remaining seconds
 * into milliseconds, attaches a DjsBean countdown, and starts a CountDownTimer ticking every
 * INTERVAL ms that moves goods from status 0 to 11 to 12. A good reaching 12 calls
 * getnewWinPrizes, which posts to the lottery index route and puts the "quick_open" block into the
 * adapter. islink, set on bind and onStart and cleared on onStop, gates that request; the timer
 * sits in the RecyclerView's tag so a rebind cancels it.
 */
package com.garberel.dianshang.ui.fragment.jfstore.provider;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeFragmentLotteryAdapter18;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.data.HomeMallData;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.jfstore.HomeFragmentJf;
import com.garberel.dianshang.ui.market.view.DjsBean;
import com.garberel.dianshang.utils.djsutil.TimerState;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;
import unnamed.JsonPostRequests;
import unnamed.StringMapHelper;

public class JfHomeProvider18 extends JfHomeProvider implements LifeCycle {
    private static String TAG = "JfHomeProvider18";
    /**
     * Tick period in milliseconds; the same value is taken off every counter on each tick, so
     * counters fall at about real-time speed (8 ticks = 984 ms).
     */
    private final int INTERVAL = 123;
    /**
     * getnewWinPrizes does nothing while this is false; convert sets it too, so refreshes work
     * before any onStart arrives.
     */
    private boolean islink;
    /**
     * Only a HomeFragmentJf host gets the timer and this provider registered with it.
     */
    private Fragment mHomeFragmentJf;
    private int index = 0;

    public JfHomeProvider18(Fragment fragment) {
        mHomeFragmentJf = fragment;
    }

    private void initBrandRecommendation(RecyclerView recyclerView,
                                         HomeFragmentLotteryAdapter18 mAdapter) {
        // Horizontal scrolling is turned off, so the cards stay in place and the row cannot be
        // swiped.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        // The timer redraws each card several times a second, so no change animation runs.
        recyclerView.setItemAnimator(null);
        // Auto-measure lets the row size itself to its content inside the outer list.
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemViewType() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jf_provider_18;
    }

    /**
     * Reloads the quick-open goods into lotteryAdapter after a countdown ends, returning at once
     * while islink is false or size is 0; the timer passes 3. The response gets the same
     * seconds-to-milliseconds and DjsBean preparation as convert, except that goods already at
     * status 11 also get a DjsBean.
     */
    public void getnewWinPrizes(int size, HomeFragmentLotteryAdapter18 lotteryAdapter) {

        if (!islink || size == 0) return;

        HashMap<String, Object> params = new HashMap<>();
        String lotteryType;
        // An empty stored lottery type is sent as null rather than as an empty string.
        if (PrefUtils.getLotterytype().equals("")) {
            lotteryType = null;
        } else {
            lotteryType = PrefUtils.getLotterytype();
        }
        params.put("lotteryType", lotteryType);

        Log.d("cjlx","HomeFragmentLotteryViewModel onCreate: 抽奖类型是 "+ ((PrefUtils.getLotterytype().equals("")) ? null : PrefUtils.getLotterytype()));
        // The result is cast back to PostRequest so that baseUrl can be set on it.
        PostRequest postRequest1 = (PostRequest) JsonPostRequests.postJsonMap(
                params,
                HttpManager.post("/route/lottery/index/v1")
                        .headers("systemData", InsertHelp.getHttpHeads(getContext())));
        postRequest1.baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<HomeMallData>() {
                    @Override
                    public void onError(ApiException e) {

                        Log.e(TAG, "onError: 最快揭晓出错 " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(HomeMallData homeMallData) {
                        Log.e(TAG, "onSuccess: 最快揭晓查询 " + homeMallData.getData());
                        HomeMallModelBean bean = new HomeMallModelBean();
                        // Takes the datas of a non-empty entry whose styleType is "quick_open"; if
                        // several match, the last one wins.
                        if (homeMallData.getData() != null && homeMallData.getData().size() > 0) {
                            for (int j = 0; j < homeMallData.getData().size(); j++) {

                                if (homeMallData.getData().get(j).getDatas().size() > 0 && homeMallData.getData().get(j).getStyleType().equals("quick_open")) {
                                    bean.setDatas(homeMallData.getData().get(j).getDatas());
                                }
                            }
                        }

                        List<HomeMallModelBean.DatasBean> datas = bean.getDatas();
                        for (HomeMallModelBean.DatasBean datasBean : datas) {
                            HomeMallModelBean.GoodInfo goodInfo = datasBean.getGoodInfo();
                            if (goodInfo.getStatus() == 0) {// 0  ：进行中  11 ： 倒计时

                                // Server values are in seconds and become milliseconds minus one
                                // second: 10 becomes 9000, while 1 becomes 0 and the good moves
                                // straight to status 11 with 0 left.
                                goodInfo.setRestSecond((goodInfo.getRestSecond() - 1) * 1000);

                                if (goodInfo.getRestSecond() <= 1000) {
                                    goodInfo.setStatus(11);
                                    goodInfo.setRestSecond(0);
                                }
                            }
                        }
                        for (int j = 0; j < datas.size(); j++) {
                            HomeMallModelBean.GoodInfo goodInfo = datas.get(j).getGoodInfo();
                            // A DjsBean starts only with more than 1000 ms left, and then holds
                            // one second more than the good's own counter: 9000 in the good gives
                            // "10000" in the bean. Others get a DjsBean with no state set.
                            if (goodInfo.getStatus() == 0 || goodInfo.getStatus() == 11) {
                                DjsBean djsBean = new DjsBean();
                                if (Long.decode(String.valueOf(goodInfo.getRestSecond())) > 1000) {
                                    djsBean.setRestSecond(String.valueOf(goodInfo.getRestSecond() + 1000));
                                    djsBean.setState(TimerState.START);
                                }

                                goodInfo.setDjsBean(djsBean);
                            }
                        }
                        // The running timer reads adapter.getData() on each tick, so it picks up
                        // the new list without being restarted.
                        lotteryAdapter.setList(datas);
                    }
                });

    }

    @Override
    public void onStart() {
        islink = true;
    }

    @Override
    public void onStop() {
        islink = false;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {

        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        // The tag holds the timer from the previous bind; cancelling it first keeps a recycled row
        // from running two timers against different adapters.
        Object oldTimer = recyclerView.getTag(R.id.recycler_view);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        HomeFragmentLotteryAdapter18 adapter = new HomeFragmentLotteryAdapter18();
        initBrandRecommendation(recyclerView, adapter);

        adapter.setLotteryText(homeMallModelBean.getConfig());


        // Each click is logged with the item's dataVal; "cjGood" items open the goods detail page
        // by goodsId, and all others go to handleItemClick.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            HomeMallModelBean.DatasBean item = adapter.getItem(i);


            HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType","c", "pageCode","ym_cj_lottery");
            map.put("clickCode", "ck_cj_sp");
            map.put("clickDataId", item.getDataVal());

            HomeMallStyleHelper.putPageStyleId(homeMallModelBean, map,"clickModelId");

            InsertHelp.insert(getContext(), map);
            if ("cjGood".equals(item.getDataType())) {
                HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
                ActivityUtils.startWebViewActivity("/mall/goodsDetail?goodsId=" + goodInfo.getGoodsId());
            } else {
                handleItemClick(item);
            }
        });
        for (HomeMallModelBean.DatasBean datasBean : homeMallModelBean.getDatas()) {
            HomeMallModelBean.GoodInfo goodInfo = datasBean.getGoodInfo();
            // The null DjsBean check keeps a model bound a second time from being converted again,
            // since its restSecond is already in milliseconds. Here a good dropping to 1000 or
            // less switches to 11 but keeps its value.
            if (goodInfo.getStatus() == 0 && goodInfo.getDjsBean() == null) {// 0  ：进行中  11 ： 倒计时

                goodInfo.setRestSecond((goodInfo.getRestSecond() - 1) * 1000);

                if (goodInfo.getRestSecond() <= 1000) {
                    goodInfo.setStatus(11);

                }
            }
        }
        for (int j = 0; j < homeMallModelBean.getDatas().size(); j++) {
            HomeMallModelBean.GoodInfo goodInfo = homeMallModelBean.getDatas().get(j).getGoodInfo();
            // Only status 0 goods get a DjsBean here, and a fresh one on every bind, restarted
            // from the good's current counter plus one second.
            if (goodInfo.getStatus() == 0) {
                DjsBean djsBean = new DjsBean();
                if (Long.decode(String.valueOf(goodInfo.getRestSecond())) > 1000) {
                    djsBean.setRestSecond(String.valueOf(goodInfo.getRestSecond() + 1000));
                    djsBean.setState(TimerState.START);
                }

                goodInfo.setDjsBean(djsBean);

            }
        }
        adapter.setList(homeMallModelBean.getDatas());
        baseViewHolder.setText(R.id.tv_title, homeMallModelBean.getMainTitle())
                .setGone(R.id.more_view, !homeMallModelBean.isShowMore());

        // The model is tagged "cj_quick" before handleShowMoreClick sees it.
        baseViewHolder.getView(R.id.more_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeMallModelBean.setShowMoreDataVal("cj_quick");
                handleShowMoreClick(homeMallModelBean);

                HashMap<String, Object> map = new HashMap<>();
                map.put("eventType","c");
                map.put("pageCode","ym_cj_lottery");
                map.put("clickCode","ck_cj_more_new");

                HomeMallStyleHelper.putPageStyleId(homeMallModelBean, map,"clickModelId");

                InsertHelp.insert(getContext(), map);
            }
        });
        islink = true;
        // Runs for at most 24 hours; onFinish does nothing, so after that the counters freeze
        // until the row is bound again.
        CountDownTimer countDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (adapter != null) {
                    if (adapter.getData() != null) {
                        index = index + INTERVAL;

                        List<HomeMallModelBean.DatasBean> datas2 = adapter.getData();

                        for (int j = 0; j < datas2.size(); j++) {
                            HomeMallModelBean.GoodInfo goodInfo = datas2.get(j).getGoodInfo();
                            // Status 0 counts down to 1000 ms or less, then becomes 11 with 0
                            // left; status 11 then becomes 12 and asks for one refresh. Example:
                            // 1100 ms drops to 977 after one tick, becomes 11 on the next, and 12
                            // on the one after.
                            if (goodInfo.getStatus() == 0) { //0  ：进行中  11 ： 倒计时

                                int restSecond = goodInfo.getRestSecond();
                                if (restSecond > 1000) {
                                    restSecond = restSecond - INTERVAL;
                                    goodInfo.setRestSecond(restSecond);
                                } else {
                                    goodInfo.setStatus(11);
                                    goodInfo.setRestSecond(0);
                                }
                            } else if (goodInfo.getStatus() == 11) {
                                int restSecond = goodInfo.getRestSecond();
                                if (restSecond > 1000) {
                                    restSecond = restSecond - INTERVAL;
                                    goodInfo.setRestSecond(restSecond);

                                } else {
                                    goodInfo.setStatus(12);

                                    getnewWinPrizes(3, adapter);
                                }
                            }

                            // The bean's counter moves only while the good has more than 1000 ms
                            // and the bean was started; it stops at 0, so "246" goes to "123" and
                            // then to "0".
                            if (goodInfo.getRestSecond() > 1000 && goodInfo.getDjsBean().getState() != null) {
                                if (Long.decode(goodInfo.getDjsBean().getRestSecond()) > INTERVAL) {

                                    goodInfo.getDjsBean().setRestSecond(String.valueOf(Long.decode(goodInfo.getDjsBean().getRestSecond()) - INTERVAL));
                                } else {
                                    goodInfo.getDjsBean().setRestSecond(String.valueOf(0));
                                }
                            }

                            // Goods at status 12 are no longer redrawn; they wait for
                            // getnewWinPrizes to replace the list.
                            if(goodInfo.getStatus() != 12){
                                adapter.notifyItemChanged(j);
                            }

                        }
                    }
                }

            }

            @Override
            public void onFinish() {

            }
        }.start();
        // Kept so that the next convert on this view can cancel it.
        recyclerView.setTag(R.id.recycler_view, countDownTimer);
        // The timer and lifecycle hooks are only registered when the host is a HomeFragmentJf;
        // otherwise the timer runs until the row is bound again.
        if (mHomeFragmentJf != null && mHomeFragmentJf instanceof HomeFragmentJf) {
            ((HomeFragmentJf) mHomeFragmentJf).addCountDownTimer(countDownTimer);
            ((HomeFragmentJf) mHomeFragmentJf).addLifeCycle(this);
        }

    }
}
