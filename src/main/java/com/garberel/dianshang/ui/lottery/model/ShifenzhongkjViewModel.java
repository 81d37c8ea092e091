/*
 * Fetches one page of ten-minute lottery goods and publishes the filtered result through
 * mLiveData. A per-second timer decrements the remaining seconds of each expiring row in the
 * attached adapter. When a row reaches zero while the screen is resumed and no request is pending,
 * the timer resets paging and fetches again. The lifecycle overrides start and stop the timer:
 * onResume starts it only when MainActivity.isShowLotteryExpiresTime() is true, and onPause and
 * onCleared cancel it.
 */
package com.garberel.dianshang.ui.lottery.model;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.adapter.ShifenzhongkjAdapter;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.data.XuanshixuanhaoshifenzhongData;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Iterator;

import unnamed.JsonPostRequests;

public class ShifenzhongkjViewModel extends BaseViewModel {
    /**
     * Source of the rows the timer counts down; ticks are skipped while it is null.
     */
    private ShifenzhongkjAdapter mAdapter;
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<XuanshixuanhaoshifenzhongData>> mLiveData = new BaseLiveData<>();

    /**
     * Set by onResume and cleared by onPause; it gates the expiry refetch.
     */
    private boolean isStart;

    /**
     * Marks an expiry-driven request in flight so repeated zero-second ticks do not send
     * duplicates; cleared in both callbacks.
     */
    private boolean isGet;


    //每秒递减剩余时间的倒计时
    private CountDownTimer mCountDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (mAdapter != null) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    RewardBean rewardBean = mAdapter.getItem(i);
                    // Both the global flag and the row's own expiry must hold before the row is
                    // touched.
                    if (MainActivity.isShowLotteryExpiresTime() && rewardBean.isHasExpires()) {
                        //没结束才更新
                        if (rewardBean.getRestSecond() > 0) {
                            // Counts ticks rather than real time, so seconds spent paused are not
                            // subtracted.
                            rewardBean.setRestSecond(rewardBean.getRestSecond() - 1);
                            //指定位置更新时间
                            mAdapter.notifyItemChanged(i, 85);
                        } else {
                            //结束了 需要判断是否在页面中
                            if (!isGet && isStart) {
                                // The first zero row to reach this point sets isGet; other zero
                                // rows in the same tick and later ticks skip until the request
                                // finishes.
                                isGet = true;
                                // Paging is reset before fetching, so the request uses the page
                                // value after the reset.
                                mPageInfo.reset();
                                getData();
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onFinish() {

        }
    };
    private String id;

    public ShifenzhongkjViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * 请求数据
     */
    public void getData() {

        HashMap map = new HashMap<>();
        // The page value is put into the map as returned by getPage, with no tab or lottery-type
        // fields.
        map.put("pageNum", mPageInfo.getPage());


        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post("/route/ten/minute/goods/v1")
                .baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<XuanshixuanhaoshifenzhongData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Clearing isGet after posting the error lets a later expired row try
                        // again.
                        mLiveData.postValue(Resource.error(e));
                        isGet = false;
                    }

                    @Override
                    public void onSuccess(XuanshixuanhaoshifenzhongData tabGoodsData) {



                        //移除 lotteryType 不为2 且期数为0 的数据
                        Iterator rewardBeanIterator=tabGoodsData.getData().iterator();
                        // Drops rows in place via the iterator; a row with type 1 and 0 periods is
                        // removed, one with type 2 and 0 periods stays.
                        while (rewardBeanIterator.hasNext()){
                            RewardBean rewardBean=(RewardBean) rewardBeanIterator.next();
                            if ((rewardBean.getLotteryType() != 2) && (rewardBean.getPeriodsNum() == 0)) {
                                rewardBeanIterator.remove();
                            }
                        }


                        tabGoodsData.setData(tabGoodsData.getData());


                        // Publishes the filtered data, then allows the next expiry refetch by
                        // clearing isGet.
                        mLiveData.update(Resource.response(new ResponModel<XuanshixuanhaoshifenzhongData>(tabGoodsData)));
                        isGet = false;
                    }
                });
    }

    /**
     * 清楚倒计时
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels the timer when the ViewModel is cleared so no tick runs against a gone screen.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }


    /**
     * 从前台到后台 不刷新
     */
    @Override
    public void onPause() {
        super.onPause();
        // Cancelling the timer freezes all countdowns until the next onResume.
        isStart = false;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }


    /**
     * 从后台回到前台刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        isStart = true;
        // When the flag is off, the timer stays stopped and rows never count down.
        if (MainActivity.isShowLotteryExpiresTime()) {
            if (mCountDownTimer != null) {
                // Cancelling before start keeps a single tick sequence running, and each resume
                // restarts the full 24-hour run.
                mCountDownTimer.cancel();
                mCountDownTimer.start();
            }

        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAdapter(ShifenzhongkjAdapter RewardAdapter) {
        // The timer reads and updates rows through this adapter.
        mAdapter = RewardAdapter;
    }
}
