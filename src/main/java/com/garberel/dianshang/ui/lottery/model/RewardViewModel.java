/*
 * Loads one page of lottery goods for a tab and publishes it through mLiveData. A once-per-second
 * timer counts down each row's remaining seconds in the attached adapter. When a row with an
 * expiry reaches zero, the timer resets paging and calls getData again; isGet keeps these requests
 * from overlapping, and isStart limits them to while the screen is resumed. setId supplies the
 * tabId sent with each request, and setAdapter gives the timer the rows it changes. onResume
 * starts the timer only when MainActivity.isShowLotteryExpiresTime() is true, and onPause and
 * onCleared stop it.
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
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.adapter.RewardAdapter;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.data.RewardData;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Iterator;

import unnamed.JsonPostRequests;

/**
 * 奖励的viewModel
 */
public class RewardViewModel extends BaseViewModel {
    /**
     * Rows the timer walks and mutates; while this is null, every tick does nothing.
     */
    private RewardAdapter mAdapter;
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<RewardData>> mLiveData = new BaseLiveData<>();
    //分类id
    private String id;

    /**
     * True only between onResume and onPause; an expired row triggers a refetch only while this is
     * true.
     */
    private boolean isStart;

    /**
     * Set just before an expiry-driven getData and cleared in both request callbacks, so a row
     * stuck at zero does not start a new request on every tick.
     */
    private boolean isGet;


    //每秒递减剩余时间的倒计时
    private CountDownTimer mCountDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (mAdapter != null) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    RewardBean rewardBean = mAdapter.getItem(i);
                    // Rows without an expiry, or every row when the activity flag is off, are
                    // neither decremented nor able to trigger a refresh.
                    if (MainActivity.isShowLotteryExpiresTime()&&rewardBean.isHasExpires()) {
                        //没结束才更新
                        if (rewardBean.getRestSecond()>0){
                            // Remaining time is counted in ticks, not wall-clock time: a row at 5
                            // is still at 5 after a 60-second pause, because no ticks run while
                            // the timer is cancelled.
                            rewardBean.setRestSecond(rewardBean.getRestSecond()-1);
                            //指定位置更新时间
                            mAdapter.notifyItemChanged(i, 85);
                        }else {
                            //结束了 需要判断是否在页面中
                            if (!isGet&&isStart){
                                // With two rows at 0 and isGet false, the first row sets isGet and
                                // requests; the second row and later ticks see isGet true and skip
                                // until a callback clears it.
                                isGet=true;
                                // Paging is reset before the request, so getData reads the page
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

    public RewardViewModel(@NonNull Application application) {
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
        // Page number is sent as a string, read from mPageInfo at call time.
        map.put("pageNum", String.valueOf(mPageInfo.getPage()));

        map.put("tabId",id);
        // An empty stored lottery type is sent as null instead of an empty string.
        map.put("lotteryType",PrefUtils.getLotterytype().equals("")?null:PrefUtils.getLotterytype());

        Log.d("cjlx", "RewardViewModel onCreate: 抽奖类型是 "+(!PrefUtils.getLotterytype().equals("")?PrefUtils.getLotterytype():null));

        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post("/route/lottery/index/tab/goods/v1")
                .baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<RewardData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Clearing isGet after the error lets a later expired row retry the
                        // request.
                        mLiveData.postValue(Resource.error(e));
                        isGet=false;
                    }

                    @Override
                    public void onSuccess(RewardData tabGoodsData) {

                        //移除 lotteryType 不为2 且期数为0 的数据
                        Iterator rewardBeanIterator=tabGoodsData.getData().iterator();
                        // Removal goes through the iterator, so the list is changed in place
                        // without a ConcurrentModificationException; type 1 with 0 periods is
                        // dropped, while type 2 with 0 periods and type 1 with 3 periods are kept.
                        while (rewardBeanIterator.hasNext()){
                            RewardBean rewardBean=(RewardBean) rewardBeanIterator.next();
                            if ((rewardBean.getLotteryType() != 2) && (rewardBean.getPeriodsNum() == 0)) {
                                rewardBeanIterator.remove();
                            }
                        }


                        tabGoodsData.setData(tabGoodsData.getData());



                        // The filtered result is published first; isGet is cleared only
                        // afterwards.
                        mLiveData.update(Resource.response(new ResponModel<RewardData>(tabGoodsData)));
                        isGet=false;
                    }
                });
    }








    /**
     * 清楚倒计时
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // Stops the timer when the ViewModel is destroyed, so ticks no longer touch the adapter.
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
        // Cancelling here freezes every row's remaining seconds until onResume restarts the timer.
        isStart=false;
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
        isStart=true;
        // When the flag is off, the timer is never started, so no row counts down and no expiry
        // refetch can happen.
        if (MainActivity.isShowLotteryExpiresTime()) {
            if (mCountDownTimer != null) {
                // Cancelling first keeps a timer that is still running from continuing beside the
                // restarted one; start then begins a fresh 24-hour run.
                mCountDownTimer.cancel();
                mCountDownTimer.start();
            }

        }
    }

    /**
     * Stored value is sent as tabId by each later getData call.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Must be set for the timer to do anything.
     */
    public void setAdapter(RewardAdapter RewardAdapter) {
        mAdapter = RewardAdapter;
    }
}
