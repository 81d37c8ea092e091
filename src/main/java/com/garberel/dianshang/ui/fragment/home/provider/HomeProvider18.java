/*
 * Shows a horizontal strip of lottery items, each with a countdown, and keeps those countdowns
 * moving. convert turns each item's remaining seconds into milliseconds and adds a DjsBean. It
 * then starts one 24-hour CountDownTimer that cuts the milliseconds every tick and moves items
 * from status 0 to 11 and then to 12. About every five seconds, and whenever an item reaches 12,
 * the timer calls getnewWinPrizes, which posts a request and swaps in the "quick_open" entries it
 * gets back. The islink flag, set by onStart/onStop and by convert, decides whether that request
 * is sent at all.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentLottery;
import com.garberel.dianshang.ui.market.view.DjsBean;
import com.garberel.dianshang.utils.djsutil.TimerState;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;
import unnamed.JsonPostRequests;
import unnamed.StringBuilderFactory;
import unnamed.StringMapHelper;

public class HomeProvider18 extends HomeProvider implements LifeCycle {
    /**
     * Host fragment from the constructor; it gets the timer and this lifecycle only when it is a
     * HomeFragmentLottery.
     */
    private Fragment mHomeFragmentLottery ;
    /**
     * Gates getnewWinPrizes: true after convert or onStart, false after onStop, so no refresh is
     * sent while stopped.
     */
    private boolean islink;
    /**
     * Tick length in milliseconds, used both as the timer interval and as the amount taken off
     * each countdown per tick.
     */
    private final int INTERVAL = 123;
    private static String TAG = "HomeProvider18";

    public HomeProvider18(Fragment fragment ){
        mHomeFragmentLottery = fragment ;
    }

    /**
     * Milliseconds counted since the last refresh; it grows by INTERVAL each tick and is reset
     * once it passes 5000, which takes 41 ticks (41 × 123 = 5043).
     */
    private int index = 0 ;

    /**
     * Timer from the latest convert, kept so that binding again cancels it first and timers don't
     * pile up.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Item animations are turned off because every tick calls notifyItemChanged; the default
     * animator would run a change animation on each call.
     */
    private void initBrandRecommendation(RecyclerView rv_brand_recommendation, HomeFragmentLotteryAdapter18 mAdapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_brand_recommendation.setItemAnimator(null);
        layoutManager.setAutoMeasureEnabled(true);
        rv_brand_recommendation.setLayoutManager(layoutManager);
        rv_brand_recommendation.setAdapter(mAdapter);
        rv_brand_recommendation.setNestedScrollingEnabled(false);
    }

    /**
     * pageInt is only compared with 0, so any non-zero value such as 3 sends the request. An empty
     * stored lottery type is sent as null. On success, the adapter's list is replaced by the data
     * of the last entry whose styleType is "quick_open" and whose datas is not empty.
     */
    public void getnewWinPrizes(int pageInt, HomeFragmentLotteryAdapter18 lotteryAdapter) {
        if (islink && pageInt != 0){
            HashMap<String, Object> maps = new HashMap<>();

            String lotteryType = PrefUtils.getLotterytype().equals("") ? null : PrefUtils.getLotterytype();
            Log.d("cjlx", "HomeFragmentLotteryViewModel onCreate: 抽奖类型是 " + lotteryType);
            maps.put("lotteryType",lotteryType);

            PostRequest postRequest = HttpManager.post("/route/lottery/index/v1")
                    .headers("systemData", InsertHelp.getHttpHeads(getContext()));
            ((PostRequest) ((PostRequest) JsonPostRequests.postJsonMap(maps, postRequest))
                    .baseUrl(UrlHelp.getBsseUrl()))
                    .execute(new SimpleCallBack<HomeMallData>() {
                        @Override
                        public void onError(ApiException e) {
                            Log.e(TAG, "onError: 最快揭晓出错 " + e.getMessage());
                        }
                        @Override
                        public void onSuccess(HomeMallData t) {
                            Log.e(TAG, "onSuccess: 最快揭晓查询 " + t.getData().toString() );
                            HomeMallModelBean modelBean = new HomeMallModelBean();
                            // Every match overwrites the last one, so if several entries are
                            // "quick_open" the last one wins.
                            if (t.getData() != null && t.getData().size() > 0){
                                for (int i = 0; i < t.getData().size(); i++) {
                                    if (t.getData().get(i).getDatas().size() > 0 && t.getData().get(i).getStyleType().equals("quick_open")){
                                        modelBean.setDatas(t.getData().get(i).getDatas());
                                    }
                                }
                            }

                            List<HomeMallModelBean.DatasBean> datas = modelBean.getDatas();
                            Iterator<HomeMallModelBean.DatasBean> iter = datas.iterator();
                            while (iter.hasNext()) {
                                HomeMallModelBean.DatasBean item  = iter.next();
                                HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
                                if (goodInfo.getStatus() == 0 ){
                                    // Seconds are turned into milliseconds with one second taken
                                    // off; for example, 10 becomes 9000. A result of 1000 or less,
                                    // from 2 seconds or fewer, goes straight to status 11 with 0
                                    // left.
                                    goodInfo.setRestSecond((goodInfo.getRestSecond() - 1) * 1000);
                                    if (goodInfo.getRestSecond() <=1000){
                                        goodInfo.setStatus(11);
                                        goodInfo.setRestSecond(0);
                                    }
                                }
                            }

                            for (int i = 0; i < datas.size(); i++) {
                                    HomeMallModelBean.GoodInfo  goodInfo = datas.get(i).getGoodInfo();
                                // Unlike convert, status-11 items get a DjsBean here too; it is
                                // left without a state when 1000 ms or less remain.
                                if ( goodInfo.getStatus() == 0 ||  goodInfo.getStatus() == 11){
                                    DjsBean djsBean = new DjsBean();
                                    long l = Long.decode(String.valueOf( goodInfo.getRestSecond()));
                                    // Only a countdown above one second gets a START state and a
                                    // value, so the djs fields are only counted down for these
                                    // items.
                                    if (l > 1000){
                                        djsBean.setRestSecond(String.valueOf( goodInfo.getRestSecond()));
                                        djsBean.setState(TimerState.START);
                                    }
                                    goodInfo.setDjsBean(djsBean);
                                }
                            }

                            lotteryAdapter.setList(datas);

                        }
                    });
        }
    }


    /**
     * Lets the timer's refreshes reach the network again.
     */
    @Override
    public void onStart() {
        islink = true ;
    }

    /**
     * Blocks network refreshes only; the timer keeps ticking and counting down locally.
     */
    @Override
    public void onStop() {
        islink = false;
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean t) {
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        HomeFragmentLotteryAdapter18 lotteryAdapter = new HomeFragmentLotteryAdapter18();
        initBrandRecommendation(recyclerView, lotteryAdapter);
        lotteryAdapter.setLotteryText(t.getConfig() );

        // Records a click event with the item's dataVal, then opens a goods-detail web page for
        // "cjGood" items and hands every other type to handleItemClick.
        lotteryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeMallModelBean.DatasBean item = lotteryAdapter.getItem(position);

                HashMap<String, Object> maps = StringMapHelper.createMapOfPairs(
                        "eventType", "c",
                        "pageCode", "ym_cj_lottery");
                maps.put("clickCode", "ck_cj_sp");
                maps.put("clickDataId", item.getDataVal());
                HomeMallStyleHelper.putPageStyleId(t, maps, "clickModelId");
                InsertHelp.insert(getContext(),maps);

                if ("cjGood".equals(item.getDataType())){
                    HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
                    String goodsId = goodInfo.getGoodsId();
                    ActivityUtils.  startWebViewActivity(StringBuilderFactory
                            .newBuilderWith("/mall/goodsDetail?goodsId=")
                            .append(goodsId).toString());
                } else {
                    handleItemClick(item);
                }


            }
        });

        List<HomeMallModelBean.DatasBean> datas = t.getDatas();
        Iterator<HomeMallModelBean.DatasBean> iter = datas.iterator();
        while (iter.hasNext()) {
            HomeMallModelBean.DatasBean item  = iter.next();
            HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
            // The null-DjsBean check keeps a model that was already converted from being
            // multiplied by 1000 again when it is bound a second time. Unlike getnewWinPrizes,
            // status 11 here keeps its remaining milliseconds.
            if (goodInfo.getStatus() == 0 && goodInfo.getDjsBean() == null ){
                goodInfo.setRestSecond((goodInfo.getRestSecond() - 1) * 1000);
                if (goodInfo.getRestSecond() <=1000){
                    goodInfo.setStatus(11);
                }
            }
        }


        for (int i = 0; i < t.getDatas().size(); i++) {
            HomeMallModelBean.GoodInfo  goodInfo = t.getDatas().get(i).getGoodInfo();
            if ( goodInfo.getStatus() == 0 ){
                DjsBean djsBean = new DjsBean();
                long l = Long.decode(String.valueOf( goodInfo.getRestSecond()));
                if (l > 1000){
                    // The countdown gets one second back on top; for example, 10 seconds becomes
                    // 9000 ms on the model and 10000 ms on the DjsBean.
                    djsBean.setRestSecond(String.valueOf( goodInfo.getRestSecond() + 1000));
                    djsBean.setState(TimerState.START);
                }
                goodInfo.setDjsBean(djsBean);
            }
        }

        lotteryAdapter.setList(t.getDatas());

        baseViewHolder.setText(R.id.tv_title, t.getMainTitle())
                .setGone(R.id.more_view, !t.isShowMore());//控制是否显示更多的箭头


        baseViewHolder.getView(R.id.more_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The data value is set before handleMoreClick so that call receives the changed
                // model.
                t.setShowMoreDataVal("cj_quick");
                handleMoreClick(t);

                HashMap<String, Object> maps = new HashMap<>();
                maps.put("eventType", "c");
                maps.put("pageCode", "ym_cj_lottery");
                maps.put("clickCode", "ck_cj_more_new");

                // 埋点参数
                HomeMallStyleHelper.putPageStyleId(t, maps, "clickModelId");
                InsertHelp.insert(getContext(), maps);

            }
        });
        // Set here as well so refreshes work before any onStart reaches this provider.
        islink = true ;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Runs for 24 hours (1000 × 3600 × 24 ms) and ticks every INTERVAL. onFinish does nothing,
        // so the countdowns stop after a day.
        CountDownTimer countDownTimer  =  new CountDownTimer(1 * 1000 * 3600 * 24, INTERVAL) {
            public void onTick(long millisUntilFinished) {
                if (lotteryAdapter != null && lotteryAdapter.getData() != null) {
                    index += INTERVAL;
                    List<HomeMallModelBean.DatasBean> datas = lotteryAdapter.getData();
                    for (int i = 0; i < datas.size(); i++) {
                        HomeMallModelBean.GoodInfo  goodInfo = datas.get(i).getGoodInfo();
                        // Status 0 counts down by INTERVAL while above one second, then drops to 0
                        // and becomes 11. On the next tick 11 fails the above-one-second test,
                        // becomes 12, and sends a refresh.
                        if (goodInfo.getStatus() == 0){
                            int restSecond = goodInfo.getRestSecond();
                            if (restSecond > 1000) {
                                restSecond = restSecond -  INTERVAL;
                                goodInfo.setRestSecond(restSecond);
                            } else {
                                goodInfo.setStatus(11);
                                goodInfo.setRestSecond(0);
                            }
                        } else if ( goodInfo.getStatus() == 11){
                            int restSecond = goodInfo.getRestSecond();
                            if (restSecond > 1000) {
                                restSecond = restSecond -  INTERVAL;
                                goodInfo.setRestSecond(restSecond);
                            } else {
                                goodInfo.setStatus(12);
                                getnewWinPrizes(3 , lotteryAdapter);
                            }
                        }

                        // The DjsBean only moves for items still above one second whose DjsBean
                        // has a state; it is held at 0 once INTERVAL or less is left.
                        if (goodInfo.getRestSecond() > 1000){
                            if ( goodInfo.getDjsBean().getState() != null ){
                                if (Long.decode( goodInfo.getDjsBean().getRestSecond()) > INTERVAL ){
                                    goodInfo.getDjsBean().setRestSecond(String.valueOf(Long.decode( goodInfo.getDjsBean().getRestSecond()) - INTERVAL));
                                }else {
                                    goodInfo.getDjsBean().setRestSecond(String.valueOf(0));
                                }
                            }
                        }
                        // Status-12 items are no longer redrawn, which leaves them as they were
                        // when they finished until a refresh replaces the list.
                        if ( goodInfo.getStatus() == 12 ){
                            // 状态为 12 的条目不再刷新
                        } else {
                            lotteryAdapter.notifyItemChanged(i);
                        }

                    }

                    if (index > 5000){
                        index = 0 ;
                        getnewWinPrizes( 3 ,lotteryAdapter);
                        Log.e(TAG, "onTick: /////// 刷新最新揭晓" );
                    }
                }

            }
            public void onFinish() {
            }
        }.start();
        mCountDownTimer = countDownTimer;

        // Hands the timer and this provider to the host so the host can reach the timer and the
        // onStart/onStop callbacks.
        if (mHomeFragmentLottery != null && mHomeFragmentLottery instanceof HomeFragmentLottery ){
            ((HomeFragmentLottery) mHomeFragmentLottery).addCountDownTimer(countDownTimer);
            ((HomeFragmentLottery) mHomeFragmentLottery).addLifeCycle( this );
        }
    }

    @Override
    public int getItemViewType() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_18;
    }

}
