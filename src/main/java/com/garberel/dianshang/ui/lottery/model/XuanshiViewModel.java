/*
 * Requests one page of goods for tab type "2" and publishes the filtered list through mLiveData. A
 * per-second timer counts down each expiring row held by the attached adapter. When a row reaches
 * zero and the screen is resumed with no request pending, the timer resets paging and fetches
 * again. onResume starts the timer only when MainActivity.isShowLotteryExpiresTime() is true, and
 * onPause and onCleared stop it.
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
import com.garberel.dianshang.adapter.XuanshiAdapter;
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
import unnamed.SingletonMapFactory;

public class XuanshiViewModel extends BaseViewModel {
    /**
     * Rows the timer reads and changes; a null adapter makes every tick a no-op.
     */
    private XuanshiAdapter mAdapter;
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<XuanshixuanhaoshifenzhongData>> mLiveData = new BaseLiveData<>();
    //分类id
    private String id;

    /**
     * Tracks whether the screen is between onResume and onPause; the expiry reload requires it.
     */
    private boolean isStart;

    /**
     * Prevents repeated reloads while a zero row waits for fresh data; both callbacks reset it.
     */
    private boolean isGet;


    //每秒递减剩余时间的倒计时
    private CountDownTimer mCountDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (mAdapter != null) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    RewardBean rewardBean = mAdapter.getItem(i);
                    // Only rows with an expiry are handled, and only while the global flag allows
                    // showing it.
                    if (MainActivity.isShowLotteryExpiresTime()&&rewardBean.isHasExpires()) {
                        //没结束才更新
                        if (rewardBean.getRestSecond()>0){
                            // Decrements by one per tick, so a pause keeps the value unchanged
                            // rather than catching up on elapsed time.
                            rewardBean.setRestSecond(rewardBean.getRestSecond()-1);
                            //指定位置更新时间
                            mAdapter.notifyItemChanged(i, 85);
                        }else {
                            //结束了 需要判断是否在页面中
                            if (!isGet&&isStart){
                                // Only the first zero row in a tick gets through; isGet then
                                // blocks the rest until the request completes.
                                isGet=true;
                                // Reset first so the reload reads the page value after the reset.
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

    public XuanshiViewModel(@NonNull Application application) {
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
        // Body carries tabType "2" plus currentPage taken from mPageInfo.
        HashMap map = SingletonMapFactory.singletonMap("tabType","2");
        map.put("currentPage", mPageInfo.getPage());


        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post("/route/hthome/tab/goods/v1")
                .baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<XuanshixuanhaoshifenzhongData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Error is posted, then isGet is lowered so a later expiry can retry.
                        mLiveData.postValue(Resource.error(e));
                        isGet=false;
                    }

                    @Override
                    public void onSuccess(XuanshixuanhaoshifenzhongData tabGoodsData) {

                        //移除 lotteryType 不为2 且期数为0 的数据
                        Iterator rewardBeanIterator=tabGoodsData.getData().iterator();
                        // Iterator removal edits the list in place: type 1 with 0 periods goes,
                        // type 2 with 0 periods stays.
                        while (rewardBeanIterator.hasNext()){
                            RewardBean rewardBean=(RewardBean) rewardBeanIterator.next();
                            if ((rewardBean.getLotteryType() != 2) && (rewardBean.getPeriodsNum() == 0)) {
                                rewardBeanIterator.remove();
                            }
                        }

                        tabGoodsData.setData(tabGoodsData.getData());




                        // Filtered data is published before isGet is reset.
                        mLiveData.update(Resource.response(new ResponModel<XuanshixuanhaoshifenzhongData>(tabGoodsData)));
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
        // Stops ticking once the ViewModel is cleared.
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
        // Pausing stops the timer, so no row loses seconds in the background.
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
        // If the flag is off, the countdown stays stopped after resuming.
        if (MainActivity.isShowLotteryExpiresTime()) {
            if (mCountDownTimer != null) {
                // Cancelling before start ensures one tick sequence and a fresh 24-hour run on
                // each resume.
                mCountDownTimer.cancel();
                mCountDownTimer.start();
            }

        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAdapter(XuanshiAdapter XuanshiAdapter) {
        // Supplies the rows the timer counts down.
        mAdapter = XuanshiAdapter;
    }
}
