/*
 * Drives the winners feed, animating per-item countdowns and polling for new entries. A
 * CountDownTimer started in the constructor ticks every 123 ms for up to 24 hours. On each tick it
 * walks the adapter's items and moves each counting item from status 1 to 11 to 12, and at 12 it
 * fetches that item's detail into mGoodsBeanBaseLive. Roughly every 10 seconds of ticks it calls
 * getnewWinPrizes when isTop is set, and that call only sends when islink is true. The screen must
 * call setAdapter, setTop and setIslink, and onCleared stops the timer.
 */
package com.garberel.dianshang.ui.lottery.model;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.adapter.HomeFragmentSelectedAdapter;
import com.garberel.dianshang.data.HomeFragmentSelectedData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;

public class HomeFragmentSelectedViewModel extends BaseViewModel {

    private HomeFragmentSelectedAdapter mAdapter;
    private boolean isTop;
    private boolean islink;
    private List<HomeFragmentSelectedData.GoodsBean> Beanlist;
    /**
     * Tick period in ms. The same amount is taken off restSecond and added to times each tick, so
     * restSecond is counted in milliseconds here.
     */
    private final int INTERVAL = 123;
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<HomeFragmentSelectedData>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<HomeFragmentSelectedData.GoodsBean> mGoodsBeanBaseLive = new BaseLiveData<>();
    /**
     * Runs for 24 hours. After that onFinish does nothing and ticking stops until a new ViewModel
     * is made.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(24*60*60*1000, INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Without an adapter, times does not advance, so no refresh happens either.
            if (mAdapter != null) {
                times += INTERVAL;
                List<HomeFragmentSelectedData.GoodsBean> goodses = mAdapter.getData();
                for (int i = 0; i < goodses.size(); i++) {
                    HomeFragmentSelectedData.GoodsBean goodsBean = goodses.get(i);
                    if (goodsBean.getStatus() == 1) {
                        // Example: restSecond 1100 drops to 977 after one tick, and on the next
                        // tick it is at most 1000, so the item switches to status 11 with a 2000
                        // ms phase.
                        if (goodsBean.getRestSecond() > 1000) {
                            goodsBean.setRestSecond(goodsBean.getRestSecond() - INTERVAL);
                        } else {
                            goodsBean.setStatus(11);
                            goodsBean.setRestSecond(2000);
                        }
                        // Only status-1 items are redrawn, using payload 16; status-11 items count
                        // down without a notify.
                        mAdapter.notifyItemChanged(i, 16);
                    } else if (goodsBean.getStatus() == 11) {
                        long s = goodsBean.getRestSecond();
                        // From 2000 it takes nine decrements to reach 893, so status 12 is set on
                        // the tenth tick, about 1.2 s later.
                        if (s > 1000) {
                            goodsBean.setRestSecond(s - INTERVAL);
                        } else {
                            // Setting status 12 before the request means each item's detail is
                            // requested only once.
                            goodsBean.setStatus(12);
                            newPrizesDetail(goodsBean.getPeriodsId());
                        }
                    }
                }
                // times grows by 123 per tick and reaches 10000 after 82 ticks (10086 ms). It
                // resets even when isTop is false.
                if (times >= 10000) {
                    times = 0;
                    if (isTop) {
                        String fullTime;
                        // The first page or an empty list sends an empty fullTime; otherwise the
                        // last item's fullTime is sent as the paging cursor.
                        if (mPageInfo.isFirstPage() || mAdapter == null || mAdapter.getData().size() <= 0) {
                            fullTime = "";
                        } else {
                            fullTime = mAdapter.getData().get(mAdapter.getData().size() - 1).getFullTime();
                        }
                        getnewWinPrizes(fullTime);
                    }
                }
            }
        }

        @Override
        public void onFinish() {

        }
    };
    /**
     * Milliseconds accumulated since the last refresh check. It is also readable and writable
     * through the static helpers below.
     */
    private int times;

    @Override
    public BaseBean createModel() {
        return null;
    }

    public HomeFragmentSelectedViewModel(@NonNull Application application) {
        super(application);
        mCountDownTimer.start();

    }

    private void setTimer() {

    }

    /**
     * 精选刷新
     */

    public void getnewWinPrizes(String fullTime) {
        // Null is sent as an empty string, the same value used for a first-page request.
        if (fullTime == null) {
            fullTime = "";
        }
        // Until setIslink(true) is called, nothing is sent and mLiveData is not touched.
        if (!islink) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The page number comes from mPageInfo, which callers advance or reset.
        map.put("pageNum", mPageInfo.getPage());
        map.put("fullTime", fullTime);

        JsonPostRequests.postJsonMap(map, HttpManager.post("/route/lottery/newWinPrizes/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<HomeFragmentSelectedData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both outcomes go to the same LiveData, as Resource.error or
                        // Resource.response.
                        mLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(HomeFragmentSelectedData indexData) {
                        mLiveData.update(Resource.response(new ResponModel<>(indexData)));
                    }
                });
    }

    public void newPrizesDetail(String periodsId) {
        // The body is a single-entry JSON object holding periodsId.
        JsonPostRequests.postJsonMap(SingletonMapFactory.<String, Object>singletonMap("periodsId", periodsId)
                , HttpManager.post("/route/lottery/index/newPrizesDetail/v1")
                        .baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<HomeFragmentSelectedData.GoodsBean>() {
                    @Override
                    public void onSuccess(HomeFragmentSelectedData.GoodsBean goodsBean) {
                        // Observers receive the refreshed item. A failed detail request leaves the
                        // item at status 12 with no update.
                        mGoodsBeanBaseLive.update(goodsBean);

                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    public void setAdapter(HomeFragmentSelectedAdapter adapter) {
        mAdapter = adapter;
    }

    public void setIslink(boolean islink) {
        Log.d(TAG, "setIslink: " + islink);
        this.islink = islink;
    }

    @Override
    public void onCleared() {
        // Stopping the timer here ends the ticks that read the adapter and start network requests
        // once the ViewModel is discarded.
        mCountDownTimer.cancel();
        super.onCleared();
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    /**
     * These static helpers take the instance as a parameter to read or change its private fields.
     * setTimes and addTimes return the new value.
     */
    public static HomeFragmentSelectedAdapter getAdapter(HomeFragmentSelectedViewModel mHomeFragmentSelectedViewModel) {
        return mHomeFragmentSelectedViewModel.mAdapter;

    }

    public static int getTimes(HomeFragmentSelectedViewModel mHomeFragmentSelectedViewModel) {
        return mHomeFragmentSelectedViewModel.times;
    }

    public static int setTimes(HomeFragmentSelectedViewModel mHomeFragmentSelectedViewModel, int i) {
        return mHomeFragmentSelectedViewModel.times = i;
    }

    public static boolean isTop(HomeFragmentSelectedViewModel mHomeFragmentSelectedViewModel) {
        return mHomeFragmentSelectedViewModel.isTop;
    }

    /**
     * The INTERVAL parameter hides the field, so the caller's amount is added rather than 123.
     */
    public static int addTimes(HomeFragmentSelectedViewModel mHomeFragmentSelectedViewModel, int INTERVAL) {
        return mHomeFragmentSelectedViewModel.times += INTERVAL;
    }
}
