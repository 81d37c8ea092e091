/*
 * Binds the PK-area home module. With data it shows a horizontal list of lottery entries, each
 * counting down on a one-second CountDownTimer. With no data it shows a single fallback image.
 * convert first rewrites each entry's goodInfo so restSecond holds milliseconds. On each tick the
 * timer lowers restSecond, moves status 1 to 11 and 11 to 12, and posts EventBusType.START14 at
 * the step to 12. Three request methods take an adapter from the caller and merge server results
 * into its list, converting seconds to milliseconds in a similar way. The islink flag is set by
 * onStart and onStop, forced true on every bind with data, and gates getnewWinPrizes.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeFragmentLotteryAdapter21;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.data.HomeMallData;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentLottery;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;
import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;
import unnamed.StringMapHelper;

/**
 * One instance holds a single timer and the last converted list, so every row bound through it
 * shares that state.
 */
public class HomeProvider21 extends HomeProvider implements LifeCycle {

    private static String TAG = "HomeProvider21";
    /**
     * True from onStart until onStop, and set true again on each bind with data. getnewWinPrizes
     * returns at once while it is false.
     */
    private boolean islink;
    /**
     * Tick length in ms. Each tick subtracts this same amount from restSecond, so restSecond must
     * already be in ms when the timer reads it.
     */
    private final int INTERVAL = 1000;
    /**
     * Grows by INTERVAL on each tick of whichever timer is running; newPrizesDetail resets it to 2
     * * INTERVAL = 2000.
     */
    private int index = 0;
    /**
     * May be any Fragment or null. Only a HomeFragmentLottery host receives the timer and this
     * provider's lifecycle.
     */
    private Fragment mHomeFragmentLottery;
    /**
     * Timer from the latest bind with data; the next such bind cancels it before making a new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Compared by reference with != in convert. Rebinding the same list object skips conversion,
     * while a new list object is converted even when its contents are equal.
     */
    private List<HomeMallModelBean.DatasBean> convertedDatas;

    public HomeProvider21(Fragment mHomeFragmentLottery) {
        this.mHomeFragmentLottery = mHomeFragmentLottery;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_21;
    }

    @Override
    public int getItemViewType() {
        return 21;
    }

    @Override
    public void onStart() {
        // Re-enables getnewWinPrizes after an onStop.
        islink = true;
    }

    @Override
    public void onStop() {
        // From here until onStart or the next bind, getnewWinPrizes sends no request.
        islink = false;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean item) {
        // On the first bind of a data list, every goodInfo is forced to status 1, and its seconds
        // are turned into milliseconds less one second. Example: 10 becomes (10 - 1) * 1000 =
        // 9000. Anything at or below 1000 ms skips to status 11 with a 3000 ms wait instead.
        ImageView imageView = baseViewHolder.getView(R.id.pkImage);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_title_more);
        // getMainTitle() must be non-null, because isEmpty() is called on it directly.
        baseViewHolder.setText(R.id.tv_title, item.getMainTitle().isEmpty() ? "pk专区" : item.getMainTitle());
        // The "more" label logs a ck_pk_ad click with the module's style id under clickModelId,
        // then opens the competition page with no order id.
        MyUtils.viewClicks(textView, new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        HashMap<String,Object> clickMap = StringMapHelper.createMapOfPairs(
                                "eventType","c",
                                "pageCode","ym_cj_lottery");
                        clickMap.put("clickCode","ck_pk_ad");
                        HomeMallStyleHelper.putPageStyleId(item,clickMap,"clickModelId");
                        InsertHelp.insert(getContext(),clickMap);
                        ActivityUtils.startWebViewActivity(String.format("/mall/competActive?"));
                    }
                });

        // getDatas() must be non-null here. A non-empty list hides the image and shows the list;
        // the else branch does the reverse.
        if (item.getDatas().size() > 0) {
            imageView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter is made on every bind. The timer and click listener below capture this
            // bind's adapter, so cancelling the old timer also stops updates to the previous
            // adapter.
            HomeFragmentLotteryAdapter21 adapter = new HomeFragmentLotteryAdapter21();
            initBrandRecommendation(recyclerView, adapter);
            adapter.setLotteryText(item.getConfig());
            // A tap logs the click with the tapped entry's dataVal, then opens the competition
            // page with that entry's orderId.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    HomeMallModelBean.DatasBean datasBean = adapter.getItem(i);
                    HashMap<String, Object> clickMap = StringMapHelper.createMapOfPairs(
                            "eventType","c",
                            "pageCode","ym_cj_lottery");
                    clickMap.put("clickCode","ck_pk_ad");
                    clickMap.put("clickDataId",datasBean.getDataVal());
                    HomeMallStyleHelper.putPageStyleId(item,clickMap,"clickModelId");
                    InsertHelp.insert(getContext(),clickMap);
                    ActivityUtils.startWebViewActivity(String.format("/mall/competActive?orderId=%s",
                            datasBean.getGoodInfo().getOrderId()));
                }
            });
            // This is a reference check, so a list that has already been converted is never
            // multiplied by 1000 a second time.
            if (item.getDatas() != convertedDatas) {
                for (HomeMallModelBean.DatasBean datasBean : item.getDatas()) {
                    HomeMallModelBean.GoodInfo goodInfo1 = datasBean.getGoodInfo();
                    //强制改为活动中状态
                    goodInfo1.setStatus(1);
                    // Status was set to 1 on the line above, so every entry takes this conversion
                    // path.
                    if (goodInfo1.getStatus() == 1) {
                        // This rewrites the bean in place, so a list already converted is
                        // skipped when the same item is bound again.
                        int restSecond = (goodInfo1.getRestSecond() - 1) * 1000;
                        // Example: restSecond 2 gives (2 - 1) * 1000 = 1000, which is not above
                        // 1000, so it becomes status 11 with 3000. restSecond 3 gives 2000 and
                        // stays at status 1.
                        if (restSecond > 1000) {
                            goodInfo1.setRestSecond(restSecond);
                        } else {
                            goodInfo1.setStatus(11);
                            goodInfo1.setRestSecond(3000);
                        }
                    }
                }
                // Remembered so a later bind of the same list does not take off another second and
                // scale it again.
                convertedDatas = item.getDatas();
            }


            // The adapter now holds these converted beans. The timer reads and changes these same
            // objects through adapter.getData().
            adapter.setList(item.getDatas());
            // Forced true here so getnewWinPrizes works after a rebind even if onStop ran earlier.
            islink = true;
            // A new 24-hour, one-second timer starts on every bind and replaces the previous one.
            // Each timer is also handed to HomeFragmentLottery through addCountDownTimer.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // 24 * 3600 * 1000 = 86,400,000 ms, which fits in an int. onFinish is empty, so
            // countdowns stop changing once the 24 hours end.
            countDownTimer = new CountDownTimer(24 * 3600 * 1000, INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (adapter != null && adapter.getData() != null) {
                        index += INTERVAL;
                        List<HomeMallModelBean.DatasBean> adapterDatas = adapter.getData();
                        //state 0未满  1活动中  11到达开奖时间待刷新  12到达开奖时间已刷新  2已开奖  3已逾期
                        for (int i = 0; i < adapterDatas.size(); i++) {
                            HomeMallModelBean.GoodInfo goodInfo = adapterDatas.get(i).getGoodInfo();
                            // Status 1 counts down one tick at a time. When restSecond is 1000 or
                            // less the entry moves to 11 and keeps what is left. Example: 1500
                            // becomes 500, and on the next tick it turns to status 11 with 500
                            // still held.
                            if (goodInfo.getStatus() == 1) {
                                if (goodInfo.getRestSecond() > INTERVAL) {
                                    goodInfo.setRestSecond(goodInfo.getRestSecond() - INTERVAL);
                                } else {
                                    goodInfo.setStatus(11);
                                }
                                // Only status 1 rows are notified on each tick. The payload lets
                                // the adapter take its partial-bind path instead of a full rebind.
                                adapter.notifyItemChanged(i, "sdfwef");
                            } else if (goodInfo.getStatus() == 11) {
                                // Status 11 uses up the ms that are left without notifying the
                                // row. Example: 3000 from the conversion becomes 2000, then 1000,
                                // and on the third tick status 12.
                                if (goodInfo.getRestSecond() > INTERVAL) {
                                    goodInfo.setRestSecond(goodInfo.getRestSecond() - INTERVAL);
                                } else {
                                    // Status 12 is not touched by later ticks, so START14 is
                                    // posted once for each entry that reaches it.
                                    goodInfo.setStatus(12);
                                    EventBus.getDefault().post(EventBusType.START14);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
            // Only a HomeFragmentLottery host tracks the timer and this provider's lifecycle. With
            // any other host, the timer runs until the next bind replaces it or its 24 hours end.
            if (mHomeFragmentLottery != null && mHomeFragmentLottery instanceof HomeFragmentLottery) {
                ((HomeFragmentLottery) mHomeFragmentLottery).addCountDownTimer(countDownTimer);
                ((HomeFragmentLottery) mHomeFragmentLottery).addLifeCycle(this);
            }


        } else {
            // The no-data path shows a fixed banner image. Tapping it logs the same ck_pk_ad click
            // and opens the competition page without an order id.
            imageView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            MyImageLoader.getBuilder().into(imageView).setRoundImg(false)
                    .load("https://static.example/app/banner/pk_area.png").show();
            MyUtils.viewClicks(imageView, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    HashMap<String,Object> clickMap = StringMapHelper.createMapOfPairs(
                            "eventType","c",
                            "pageCode","ym_cj_lottery");
                    clickMap.put("clickCode","ck_pk_ad");
                    HomeMallStyleHelper.putPageStyleId(item,clickMap,"clickModelId");
                    InsertHelp.insert(getContext(),clickMap);
                    ActivityUtils.startWebViewActivity(String.format("/mall/competActive?"));
                }
            });
        }

    }

    /**
     * Sets up a horizontal layout, attaches the adapter and turns off nested scrolling. convert
     * calls it on each bind with a new adapter.
     */
    private void initBrandRecommendation(RecyclerView recyclerView, HomeFragmentLotteryAdapter21 adapter) {

        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false);
        gridLayoutManager1.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager1);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Reloads the lottery index for the saved lottery type and puts the pk_area module's entries
     * into the given adapter, using the same conversion as convert. Errors are ignored.
     */
    private void AdapterNotifty(HomeFragmentLotteryAdapter21 mAdapter) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty saved type is sent as null, so the lotteryType key is still present in the
        // request.
        String type = PrefUtils.getLotterytype().equals("") ? null : PrefUtils.getLotterytype();
        params.put("lotteryType", type);
        Log.d("cjlx", "HomeFragmentLotteryViewModel onCreate: 抽奖类型是 " + type);

        ((PostRequest) JsonPostRequests.postJsonMap(params, HttpManager.<HomeMallData>post("/route/lottery/index/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getContext().getApplicationContext()))))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<HomeMallData>() {
                    @Override
                    public void onSuccess(HomeMallData homeMallData) {
                        // Only modules with non-null, non-empty datas and styleType pk_area are
                        // used. If several match, each one replaces the adapter's list in turn, so
                        // the last match wins.
                        for (int i = 0; i < homeMallData.getData().size(); i++) {
                            if (homeMallData.getData().get(i) != null &&
                                    homeMallData.getData().get(i).getDatas() != null &&
                                    homeMallData.getData().get(i).getDatas().size() > 0) {
                                if ("pk_area".equals(homeMallData.getData().get(i).getStyleType())) {
                                    if (homeMallData.getData().get(i).getDatas().size() > 0) {
                                        List<HomeMallModelBean.DatasBean> list = homeMallData.getData().get(i).getDatas();
                                        for (HomeMallModelBean.DatasBean datasBean : list) {
                                            HomeMallModelBean.GoodInfo goodInfo = datasBean.getGoodInfo();
                                            goodInfo.setStatus(1);
                                            if (goodInfo.getStatus() == 1) {
                                                // Example: 5 becomes 4000 and stays at status 1. 2
                                                // becomes 1000, which is not above 1000, so it drops
                                                // to status 11 with 3000.
                                                goodInfo.setRestSecond((goodInfo.getRestSecond() - 1) * 1000);
                                                if (goodInfo.getRestSecond() <= 1000) {
                                                    goodInfo.setStatus(11);
                                                    goodInfo.setRestSecond(3000);
                                                }
                                            }
                                        }
                                        if (mAdapter != null) {
                                            mAdapter.setList(homeMallData.getData().get(i).getDatas());
                                            Log.e(TAG, "onTick: 刷新adapter数据");
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Requests size new winning entries and merges them into the adapter's list. Entries whose
     * periodsId is already shown replace that row's goodInfo in place. The rest go to the front,
     * each removing the last status-2 row.
     */
    public void getnewWinPrizes(int size, HomeFragmentLotteryAdapter21 adapter) {
        if (!islink) return;
        if (size == 0) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("size", size);

        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.<List<HomeMallModelBean.DatasBean>>post("/route/lottery/index/newWinPrizes/v1").baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", InsertHelp.getHttpHeads(getContext()))
                .execute(new SimpleCallBack<List<HomeMallModelBean.DatasBean>>() {
                    @Override
                    public void onSuccess(List<HomeMallModelBean.DatasBean> datasBeans) {
                        //state 0未满  1活动中  11到达开奖时间待刷新  12到达开奖时间已刷新  2已开奖  3已逾期
                        for (HomeMallModelBean.DatasBean datasBean : datasBeans) {
                            HomeMallModelBean.GoodInfo goodInfo = datasBean.getGoodInfo();
                            // Only status 1 entries are converted here, without the status
                            // override that convert applies; other statuses keep their server
                            // values.
                            if (goodInfo.getStatus() == 1) {
                                goodInfo.setRestSecond((goodInfo.getRestSecond() - 1) * 1000);
                                if (goodInfo.getRestSecond() <= 1000) {
                                    goodInfo.setStatus(11);
                                    goodInfo.setRestSecond(3000);
                                }
                            }
                        }
                        // This is the adapter's own list, changed in place before setList.
                        List<HomeMallModelBean.DatasBean> adapterDatas = adapter.getData();
                        for (HomeMallModelBean.DatasBean datasBean : adapterDatas) {
                            //新的list中是否还有当前的
                            Iterator<HomeMallModelBean.DatasBean> iterator = datasBeans.iterator();
                            // A matching fetched entry is removed from datasBeans, so only entries
                            // not yet shown remain for insertion. Every fetched goodInfo needs a
                            // non-null periodsId.
                            while (iterator.hasNext()) {
                                HomeMallModelBean.DatasBean datasBean1 = iterator.next();
                                if (datasBean1.getGoodInfo().getPeriodsId().equals(datasBean.getGoodInfo().getPeriodsId())) {
                                    datasBean.setGoodInfo(datasBean1.getGoodInfo());
                                    iterator.remove();
                                }
                            }
                        }
                        // Removes one row for each new entry, scanning from the end. Example: two
                        // new entries with statuses [1, 2, 2] shown leave [1]. With fewer status-2
                        // rows than new entries, the list grows.
                        for (HomeMallModelBean.DatasBean datasBean : datasBeans) {
                            for (int i = adapterDatas.size() - 1; i >= 0; i--) {
                                if (adapterDatas.get(i).getGoodInfo().getStatus() == 2) {
                                    adapterDatas.remove(i);
                                    break;
                                }
                            }
                        }

                        // New entries go in front, in the order the server returned them.
                        adapterDatas.addAll(0, datasBeans);
                        adapter.setList(adapterDatas);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Fetches one entry's fresh goodInfo by periodsId and swaps it into the matching row. The
     * search runs from the end and stops at the first match.
     */
    public void newPrizesDetail(String periods, HomeFragmentLotteryAdapter21 mAdapter) {
        Map<String, String> map = SingletonMapFactory.singletonMap("periodsId", periods);

        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.<HomeMallModelBean.GoodInfo>post("/route/lottery/index/newPrizesDetail/v1").baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", InsertHelp.getHttpHeads(getContext()))
                .execute(new SimpleCallBack<HomeMallModelBean.GoodInfo>() {
                    @Override
                    public void onSuccess(HomeMallModelBean.GoodInfo datasBean) {
                        List<HomeMallModelBean.DatasBean> adapterDatas = mAdapter.getData();
                        for (int i = adapterDatas.size() - 1; i >= 0; i--) {
                            if (adapterDatas.get(i).getGoodInfo().getPeriodsId().equals(periods)) {
                                if (datasBean.getStatus() == 1) {
                                    // This path scales without taking off a second. Example: 3
                                    // becomes 3000, which is above 2000, so it stays at status 1
                                    // and the row is notified. 2 becomes 2000, which drops to
                                    // status 11 with 3000.
                                    datasBean.setRestSecond(datasBean.getRestSecond() * 1000);
                                    if (datasBean.getRestSecond() > 2000) {
                                        adapterDatas.get(i).setGoodInfo(datasBean);
                                        mAdapter.notifyItemChanged(i, "sdfwef");
                                    } else {
                                        datasBean.setStatus(11);
                                        datasBean.setRestSecond(3000);
                                        adapterDatas.get(i).setGoodInfo(datasBean);
                                    }
                                } else {
                                    // Any status other than 1 replaces the goodInfo. Only status 2
                                    // triggers a full rebind of that row; other statuses wait for
                                    // the timer or a later bind.
                                    index = INTERVAL * 2;
                                    adapterDatas.get(i).setGoodInfo(datasBean);

                                    if (datasBean.getStatus() == 2) {
                                        mAdapter.notifyItemChanged(i);
                                    }

                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

}
