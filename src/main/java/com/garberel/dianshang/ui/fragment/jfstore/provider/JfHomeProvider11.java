/*
 * Binds the lottery row of the points-store home: a horizontal list of prize entries whose
 * countdowns are advanced in place by a CountDownTimer ticking every INTERVAL (123) ms. Rest times
 * arrive in seconds and are converted to milliseconds once, in convert for bound data and in
 * getnewWinPrizes for fetched data. Each tick moves an entry from status 1 (running) to 11
 * (drawing) to 12 (awaiting detail), at which point newPrizesDetail fetches the result. The shared
 * index field accumulates tick time, and once it passes 5000 ms it triggers getnewWinPrizes to top
 * up finished entries. islink, set by onStart and cleared by onStop, gates those top-up requests.
 */
package com.garberel.dianshang.ui.fragment.jfstore.provider;

import android.os.CountDownTimer;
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
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeFragmentLotteryAdapter11;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.jfstore.HomeFragmentJf;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;
import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;
import unnamed.StringMapHelper;

public class JfHomeProvider11 extends JfHomeProvider implements LifeCycle {
    /**
     * Held as a plain Fragment and used only when it is a HomeFragmentJf, which receives each new
     * timer and this provider at the end of convert.
     */
    private Fragment mHomeFragmentJf;
    private static String TAG = "HomeProvider11";

    public JfHomeProvider11(Fragment mHomeFragmentJf) {
        this.mHomeFragmentJf = mHomeFragmentJf;
    }

    @Override
    public int getItemViewType() {
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jf_provider_1_1;
    }

    /**
     * Uses a horizontal linear layout with nested scrolling turned off, so the inner list's
     * scrolling is not dispatched as nested scroll to the enclosing list.
     */
    private void  initBrandRecommendation(RecyclerView recyclerView, HomeFragmentLotteryAdapter11 mAdapter){
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }
    /**
     * 数量不足,拉新数据
     */
    public void getnewWinPrizes(int size, HomeFragmentLotteryAdapter11 adapter){
        // Nothing is sent while the host is stopped or when size is 0. Size is 0 when every shown
        // entry is still running or drawing and at least four are shown.
        if (!islink || size == 0){
            return;
        }

         HashMap map = new HashMap();
         map.put("size",size);
         ((PostRequest) ((PostRequest) JsonPostRequests.postJsonMap(map,HttpManager.post("/route/lottery/index/newWinPrizes/v1").baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", InsertHelp.getHttpHeads(getContext())))
                .execute(new SimpleCallBack<List<HomeMallModelBean.DatasBean>>() {
                    @Override
                    public void onSuccess(List<HomeMallModelBean.DatasBean> buyInfoList) {
                        // Converts each fetched entry's seconds to milliseconds less one second. A
                        // rest of 10 becomes 9000. A rest of 2 becomes 1000, which is not above
                        // 1000, so the entry starts as drawing (11) with a 3000 ms wait before its
                        // detail is fetched.
                        for (HomeMallModelBean.DatasBean buyInfo:buyInfoList){
                            HomeMallModelBean.GoodInfo goodInfo = buyInfo.getGoodInfo();
                            if (goodInfo.getStatus() == 1){ //进行中立即开奖
                                int restSecond = goodInfo.getRestSecond();
                                restSecond = restSecond-1; //减去一秒
                                restSecond = restSecond * 1000;
                                goodInfo.setRestSecond(restSecond);
                                if (restSecond <= 1000){  //不大于2秒转为开奖中
                                    goodInfo.setStatus(11); //开奖中
                                    goodInfo.setRestSecond(3000); //请求一次网络
                                }
                            }

                        }
                        // An entry already shown (same periodsId) takes the fresh GoodInfo in
                        // place, and the fetched copy is dropped, so only new periods remain to
                        // insert. The iterator is rebuilt for each shown entry because earlier
                        // removals shrink buyInfoList.
                        List<HomeMallModelBean.DatasBean> data = adapter.getData();
                        for (HomeMallModelBean.DatasBean datasBean2:data){
                            Iterator<HomeMallModelBean.DatasBean> buyInfoIterator =buyInfoList.iterator();

                            while (buyInfoIterator.hasNext()) {
                                HomeMallModelBean.DatasBean buyInfo = buyInfoIterator.next();
                                if (buyInfo.getGoodInfo().getPeriodsId().equals(datasBean2.getGoodInfo().getPeriodsId())){
                                    datasBean2.setGoodInfo(buyInfo.getGoodInfo());
                                    buyInfoIterator.remove();
                                }
                            }

                        }
                        // For each remaining new entry, removes the last finished (status 2)
                        // entry, scanning from the end; if none is finished, nothing is removed
                        // and the list grows. Example: four shown, the last two finished, one new:
                        // the fourth is removed, leaving three, and the new one is prepended.
                        for (HomeMallModelBean.DatasBean datasBean:buyInfoList){
                            for (int i = data.size()-1;i>=0;i--){
                                HomeMallModelBean.DatasBean datasBean2 = data.get(i);
                                if (datasBean2.getGoodInfo().getStatus() == 2){  //已开奖置底
                                    data.remove(i);  //删除置底数据
                                    break;
                                }
                            }
                        }
                        // Prepends the new entries, then passes the same list object the adapter
                        // already holds back to setList.
                        data.addAll(0,buyInfoList);
                        adapter.setList(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }
    /**
     * 奖品详情
     */
    public void newPrizesDetail(String periodsId, HomeFragmentLotteryAdapter11 adapter){
        ((PostRequest) ((PostRequest) JsonPostRequests.postJsonMap(SingletonMapFactory.singletonMap("periodsId",periodsId),HttpManager.post("/route/lottery/index/newPrizesDetail/v1").baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", InsertHelp.getHttpHeads(getContext())))
                .execute(new SimpleCallBack<HomeMallModelBean.GoodInfo>() {
                    @Override
                    public void onSuccess(HomeMallModelBean.GoodInfo goodInfo) {
                        // Scans from the end for the first entry with the requested periodsId and
                        // stops there, so at most one entry is updated.
                        for ( int i = adapter.getData().size()-1;i>=0;i--){
                            if (adapter.getItem(i).getGoodInfo().getPeriodsId().equals(periodsId)){

                                // 1进行中，2已开奖,11开奖中
                                if (goodInfo.getStatus() == 1) {//开奖中 立即开奖
                                    // Still running: the returned seconds become milliseconds,
                                    // without the one-second deduction used elsewhere. Above 2000
                                    // ms, the entry is refreshed with the partial-update payload.
                                    // Otherwise it goes straight to drawing with a 3000 ms wait,
                                    // without a notify.
                                    goodInfo.setRestSecond(goodInfo.getRestSecond()*1000);
                                    if (goodInfo.getRestSecond() > 2000) {
                                        adapter.getItem(i).setGoodInfo(goodInfo);
                                        adapter.notifyItemChanged(i, "sdfwef");

                                    } else {
                                        goodInfo.setStatus(11); //立即开奖
                                        goodInfo.setRestSecond(3000); //请求一次网络

                                        adapter.getItem(i).setGoodInfo(goodInfo);
                                    }

                                }else { //不是进行中 刷新状态
                                    // Any non-running result sets index to 2000, so the next
                                    // top-up comes after about 25 more ticks (about 3000 ms)
                                    // instead of 5000 ms. Only a finished (2) result triggers a
                                    // full rebind of the entry; other statuses just replace the
                                    // GoodInfo.
                                    index = 2000;
                                    adapter.getItem(i).setGoodInfo(goodInfo);
                                    if (goodInfo.getStatus() == 2) {//开奖中 2已开奖
                                        adapter.notifyItemChanged(i);
                                    }
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure, entries still awaiting this period (status 12) return to
                        // drawing with 3000 ms, so the tick retries. 3000 falls by 123 per tick
                        // until it reaches 909, and the following tick sets status 12 and sends a
                        // new request, about 18 ticks (2.2 s) later.
                        for (HomeMallModelBean.DatasBean datasBean : adapter.getData()){
                            HomeMallModelBean.GoodInfo info = datasBean.getGoodInfo();
                            if (info.getStatus() == 12 && info.getPeriodsId().equals(periodsId)){
                                info.setStatus(11); //开奖中
                                info.setRestSecond(3000); //请求一次网络
                            }
                        }
                    }
                });
    }
    /**
     * Tick length in ms for the timer, and the amount by which every countdown falls and index
     * grows on each tick.
     */
    private final int INTERVAL = 123;
    /**
     * Accumulated tick time shared by every bind of this provider. It is reset to 0 once it passes
     * 5000, and to 2000 after a non-running detail result.
     */
    private int index = 0;
    private boolean islink;
    /**
     * The bean whose rest times were last converted. It is compared by reference, so rebinding the
     * same object does not multiply its already-millisecond values by 1000 again.
     */
    private HomeMallModelBean mConvertedBean;
    /**
     * The timer started by the latest bind, cancelled when the next bind starts its own so the
     * earlier one stops ticking.
     */
    private CountDownTimer mCountDownTimer;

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
        // A new inner adapter is created on every bind, and the click listener and timer capture
        // it, so both act on the adapter from that bind.
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        HomeFragmentLotteryAdapter11 mAdapter11 = new HomeFragmentLotteryAdapter11();
        initBrandRecommendation(recyclerView, mAdapter11);
        mAdapter11.setLotteryText(homeMallModelBean.getConfig());
        mAdapter11.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                HomeMallModelBean.DatasBean item=mAdapter11.getItem(position);
                // Records a click event with event type c, the lottery page code and the tapped
                // entry's data value before navigating.
                HashMap map = StringMapHelper.createMapOfPairs("eventType","c","pageCode","ym_cj_lottery");
                map.put("clickCode","ck_cj_sp");
                map.put("clickDataId",item.getDataVal());
                HomeMallStyleHelper.putPageStyleId(homeMallModelBean,map,"clickModelId");
                InsertHelp.insert(getContext(),map);
                // Lottery goods entries open the draw history page for their goodsId and
                // periodsId; all other entries go through the shared item navigation.
                if ("cjGood".equals(item.getDataType())){
                    HomeMallModelBean.GoodInfo goodInfo=item.getGoodInfo();
                    ActivityUtils.startWebViewActivity(String.format("/mall/myHistoryDraw?goodsId=%s&periodsId=%s",goodInfo.getGoodsId(),goodInfo.getPeriodsId()));
                }else {
                    handleItemClick(item);
                }


            }
        });
        // Same seconds-to-ms conversion as getnewWinPrizes, applied once to newly bound data before
        // it is shown.
        if (homeMallModelBean != mConvertedBean){
            mConvertedBean = homeMallModelBean;
            for (HomeMallModelBean.DatasBean buyInfo:homeMallModelBean.getDatas()){
                HomeMallModelBean.GoodInfo goodInfo = buyInfo.getGoodInfo();
                if (goodInfo.getStatus() == 1){ //进行中立即开奖
                    int restSecond = goodInfo.getRestSecond();
                    restSecond = restSecond-1; //减去一秒
                    restSecond = restSecond * 1000;
                    goodInfo.setRestSecond(restSecond);
                    if (restSecond <= 1000){  //不大于2秒转为开奖中
                        goodInfo.setStatus(11); //开奖中
                        goodInfo.setRestSecond(3000); //请求一次网络
                    }
                }
            }
        }
        mAdapter11.setList(homeMallModelBean.getDatas());
        // The more link is hidden when isShowMore is false; tapping it navigates first and then
        // records the click event.
        baseViewHolder.setText(R.id.tv_title, homeMallModelBean.getMainTitle())
                .setGone(R.id.tv_title_more, !homeMallModelBean.isShowMore());
        baseViewHolder.getView(R.id.tv_title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleShowMoreClick(homeMallModelBean);
                HashMap<String, Object> params = new HashMap<>();
                params.put("eventType","c");
                params.put("pageCode","ym_cj_lottery");
                params.put("clickCode","ck_cj_more_new");
                HomeMallStyleHelper.putPageStyleId(homeMallModelBean,params,"clickModelId");
                InsertHelp.insert(getContext(),params);
            }
        });
        // Rebinding re-enables top-up fetches even if onStop had cleared the flag.
        islink = true;

        if (mCountDownTimer != null){
            mCountDownTimer.cancel();
        }
        // The timer runs for 24 hours (86400000 ms) and does all its work in onTick; onFinish is
        // empty.
        CountDownTimer countDownTimer =new CountDownTimer(86400000L, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mAdapter11 ==null  || mAdapter11.getData() == null){
                    return;
                }
                // index grows once per tick, however many entries are shown.
                index += INTERVAL;
                List<HomeMallModelBean.DatasBean> data = mAdapter11.getData();
                for (int ds = 0;ds<data.size();ds++){
                    HomeMallModelBean.DatasBean datasBean = data.get(ds);
                    HomeMallModelBean.GoodInfo goodInfo = datasBean.getGoodInfo();
                        // The countdown drops INTERVAL ms per tick, so the display follows real
                        // time.
                        if (goodInfo.getStatus() == 1){ //进行中立即开奖
                        int restSecond = goodInfo.getRestSecond();
                        // Running entries count down until at most 1000 ms remain, then switch to
                        // drawing with a 2000 ms wait; each tick notifies the entry with the
                        // partial-update payload. Example: 1100 drops to 977, and the following
                        // tick switches it.
                        if (restSecond>1000){  //大于1秒保持进行中
                            restSecond = restSecond - INTERVAL;
                            goodInfo.setRestSecond(restSecond);
                        }else {
                            goodInfo.setStatus(11); //开奖中
                            goodInfo.setRestSecond(2000); //请求一次网络
                        }
                        mAdapter11.notifyItemChanged(ds,"sdfwef");

                    }else if(goodInfo.getStatus() == 11){
                        // Drawing entries count down without a notify. At or below 1000 ms they
                        // become 12, so one detail request is sent, and no other until a response
                        // or error changes the status again.
                        int restSecond2 = goodInfo.getRestSecond();
                        if (restSecond2 > 1000){
                            restSecond2 = restSecond2 - INTERVAL;
                            goodInfo.setRestSecond(restSecond2);

                        }else {
                            goodInfo.setStatus(12);
                            newPrizesDetail(goodInfo.getPeriodsId(), mAdapter11);
                        }
                    }
                }
                // About every 41 ticks (41 × 123 = 5043 ms), counts the entries that are neither
                // running nor drawing and requests that many replacements. With fewer than four
                // shown, it also asks for enough to reach four. Example: three shown, one
                // finished: 1 + 4 − 3 = 2 requested.
                if (index > 5000){
                    index = 0;
                    int winPrizesIndex = 0;
                    for (int ds = 0;ds<data.size();ds++){
                        HomeMallModelBean.DatasBean datasBean = data.get(ds);
                        if (datasBean.getGoodInfo().getStatus() == 1 || datasBean.getGoodInfo().getStatus() == 11){
                        }else {
                            winPrizesIndex++;
                        }
                    }
                    if (data.size()<4){ //小于4的时候 补充到4个
                        winPrizesIndex = winPrizesIndex + 4;
                        winPrizesIndex = winPrizesIndex - data.size();
                    }
                    getnewWinPrizes(winPrizesIndex, mAdapter11);
                }
            }

            @Override
            public void onFinish() {

            }
            };
        countDownTimer.start();
        mCountDownTimer = countDownTimer;

        // The new timer and this provider are passed to the host only when it is a HomeFragmentJf.
        // For any other host, the timer still starts and stops only on the next bind's cancel or
        // at its 24-hour end.
        if (mHomeFragmentJf !=null  && mHomeFragmentJf instanceof  HomeFragmentJf){
            ((HomeFragmentJf)mHomeFragmentJf).addCountDownTimer(countDownTimer);
            ((HomeFragmentJf)mHomeFragmentJf).addLifeCycle(   this);
        }
    }
}
