/*
 * Loads the lottery goods list for tab "1" and keeps a per-second countdown running on the rows
 * shown by the attached adapter. getData posts the current page, drops some items from the reply
 * and publishes the rest through mLiveData. A 24-hour CountDownTimer decrements each expiring
 * row's remaining seconds. When a row reaches zero while the screen is resumed, it resets paging
 * and calls getData again. onResume restarts the timer only when
 * MainActivity.isShowLotteryExpiresTime() is true; onPause and onCleared cancel it, and the isGet
 * and isStart flags are shared between the timer and the request callbacks.
 */
package com.garberel.dianshang.ui.lottery.fragment.good;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.data.XuanshixuanhaoshifenzhongData;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.lotterysuccessmoreAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Iterator;

import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;

public class LotteryGoodSuccessVM extends BaseViewModel {

    private String id;

    public ObservableBoolean isNoNetwork = new ObservableBoolean();
    /**
     * Rows the timer counts down; while null, every tick does nothing, so setAdapter must be
     * called before the countdown has any effect.
     */
    private lotterysuccessmoreAdapter mAdapter;

    /**
     * Supplies currentPage for getData, and is reset before a countdown-triggered reload.
     */
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<XuanshixuanhaoshifenzhongData>> mLiveData = new BaseLiveData<>();

    /**
     * True while a countdown-triggered reload is in flight, and cleared in both request callbacks.
     * If several rows reach zero on the same tick, only the first starts a request.
     */
    private boolean isGet;
    /**
     * True between onResume and onPause, so reloads on expiry only happen while the screen is
     * resumed.
     */
    private boolean isStart;

    /**
     * The total is 1000 * 60 * 60 * 24 = 86,400,000 ms with a 1000 ms interval, which gives about
     * 86,400 ticks before onFinish; the L suffix keeps the product in long arithmetic.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(1000 * 60 * 60 * 24L, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (mAdapter != null) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    RewardBean bean = mAdapter.getItem(i);
                    // A row is counted only when the global expiry display is on and the row
                    // itself has an expiry.
                    if (MainActivity.isShowLotteryExpiresTime() && bean.isHasExpires()) {
                        if (bean.getRestSecond() > 0) {
                            bean.setRestSecond(bean.getRestSecond() - 1);
                            // Only the changed row is refreshed, with a payload so the adapter can
                            // rebind it partially. For example, a row at 3 seconds becomes 2 and
                            // row i alone is notified.
                            mAdapter.notifyItemChanged(i, 85);
                        } else if (!isGet && isStart) {
                            // 倒计时结束后重新拉取列表，isGet 防止重复请求
                            isGet = true;
                            mPageInfo.reset();
                            getData();
                        }
                    }
                }
            }
        }

        // Nothing happens here; after the 24 hours the ticks stop until onResume starts the timer
        // again.
        @Override
        public void onFinish() {

        }
    };

    @Override
    public BaseBean createModel() {
        return null;
    }

    public LotteryGoodSuccessVM(@NonNull Application application) {
        super(application);
    }

    public void getData() {
        // The JSON body holds tabType "1" and currentPage from mPageInfo, and it is posted to the
        // goods tab route with the systemData header. The reply arrives asynchronously in one of
        // the two callbacks below.
        HashMap singletonMap = SingletonMapFactory.singletonMap("tabType", "1");
        singletonMap.put("currentPage", mPageInfo.getPage());
        ((PostRequest) ((PostRequest) JsonPostRequests.postJsonMap(singletonMap, HttpManager.post("/route/hthome/tab/goods/v1")
                .baseUrl(UrlHelp.getBsseUrl()))).headers("systemData", InsertHelp.getHttpHeads(getApplication()))).execute(new SimpleCallBack<XuanshixuanhaoshifenzhongData>() {
            @Override
            public void onError(ApiException e) {
                // Clearing isGet lets a later expiry trigger another attempt after a failed
                // request.
                mLiveData.postValue(Resource.error(e));
                isGet = false;
            }

            @Override
            public void onSuccess(XuanshixuanhaoshifenzhongData response) {
                // Items are removed through the iterator, which avoids
                // ConcurrentModificationException. An item is dropped only when lotteryType is not
                // 2 and periodsNum is 0. For example, (type 1, periods 0) is removed, while (type
                // 2, periods 0) and (type 1, periods 3) are kept.
                Iterator<RewardBean> iterator = response.getData().iterator();
                while (iterator.hasNext()) {
                    RewardBean rewardBean = iterator.next();
                    if (rewardBean.getLotteryType() != 2) {
                        if (rewardBean.getPeriodsNum() == 0) {
                            iterator.remove();
                        }
                    }
                }
                response.setData(response.getData());
                mLiveData.update(Resource.response(new ResponModel<>(response)));
                isGet = false;
            }
        });

    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops the ticks once the ViewModel is cleared, so the timer no longer touches the
        // adapter.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isStart blocks expiry reloads, and cancelling the timer stops the decrements
        // while the screen is paused.
        isStart = false;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isStart = true;
        if (MainActivity.isShowLotteryExpiresTime()) {
            if (mCountDownTimer != null) {
                // Cancelling before starting leaves a single running countdown, restarted from the
                // full 24 hours on every resume.
                mCountDownTimer.cancel();
                mCountDownTimer.start();
            }
        }
    }

    public void setAdapter(lotterysuccessmoreAdapter adapter) {
        mAdapter = adapter;
    }

    public void setId(String id) {
        this.id = id;
    }

}
