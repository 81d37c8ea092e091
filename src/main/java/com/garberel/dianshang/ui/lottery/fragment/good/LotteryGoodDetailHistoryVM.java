/*
 * Backs a lottery goods detail history screen with two POST requests and a countdown. GetGoodData
 * and getRecoderecodenums each build a JSON body and send it with the systemData header. Each then
 * publishes the parsed result, a server failure or a network error to its own BaseLiveData stream.
 * An instance initializer creates a 24-hour CountDownTimer that the constructor starts; each tick
 * lowers the remaining time of the period rows in the adapter given by setAdapter, and when a row
 * reaches zero it posts 3 to the step-status LiveData and stops counting.
 */
package com.garberel.dianshang.ui.lottery.fragment.good;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.LotteryDetailDjsAdapter;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryGoodDetailModel;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryRecodeRecodenums;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;

public class LotteryGoodDetailHistoryVM extends BaseViewModel<LotteryGoodDetailModel> {

    /**
     * The instance initializer below runs before this body, so mCountDownTimer already exists when
     * start() is called; ticks begin at once, and while no adapter is set they do nothing.
     */
    public LotteryGoodDetailHistoryVM(@NonNull Application application) {
        super(application);
        mCountDownTimer.start();
    }

    public ObservableBoolean isNoNetwork = new ObservableBoolean();
    // 定时器
    private CountDownTimer mCountDownTimer;
    // 定时器是否结束
    private boolean isEndTimer = false;
    // 倒计时间隔，单位毫秒
    private final int INTERVAL = 123;

    /**
     * Receives the detail request outcome: a response wrapping LotteryGoodDetailModel, a failure
     * carrying the server's sub code and message, or an error from the network layer.
     */
    public BaseLiveData<Resource<LotteryGoodDetailModel>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<LotteryRecodeRecodenums>> mLiveRecodenumsData = new BaseLiveData<>();

    /**
     * 请求商品详情数据
     */
    public void GetGoodData(String goodsId, String periodsId) {
        // periodsId is added only when non-null, so a null periodsId sends a body with goodsId
        // alone.
        HashMap map = SingletonMapFactory.singletonMap("goodsId", goodsId);
        if (periodsId != null)
            map.put("periodsId", periodsId);
        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post("/route/lottery/detail/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The body is read twice: Gson maps the status envelope into ResultBean,
                        // while JSONObject pulls out the data member as JSON text for a second
                        // Gson pass. A JSONException from malformed text is only printed, so no
                        // stream is updated for that response.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                            if (bean.isOk()) {
                                String info = jsonObject.optString("data");
                                LotteryGoodDetailModel dd = new Gson().fromJson(info, LotteryGoodDetailModel.class);
                                mLiveData.update(Resource.response(new ResponModel(dd)));
                            } else {
                                mLiveData.update(Resource.failure(bean.getSubCode(), bean.getSubMsg()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fills a new DisplayMetrics with the default display's size and density on every call.
     */
    public DisplayMetrics getCurrentDisplayMetrics() {
        WindowManager wm = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    /**
     * 获取你参与的期号
     * rdId	参与记录Id
     */
    public void getRecoderecodenums(String rdId) {
        // Same flow as GetGoodData, with rdId as the only body field and results published to
        // mLiveRecodenumsData.
        HashMap map = SingletonMapFactory.singletonMap("rdId", rdId);
        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post("/route/lottery/join/record/detail/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveRecodenumsData.update(Resource.error(e));
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                            if (bean.isOk()) {
                                String info = jsonObject.optString("data");
                                LotteryRecodeRecodenums dd = new Gson().fromJson(info, LotteryRecodeRecodenums.class);
                                mLiveRecodenumsData.update(Resource.response(new ResponModel(dd)));
                            } else {
                                mLiveRecodenumsData.update(Resource.failure(bean.getSubCode(), bean.getSubMsg()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Source of the rows the countdown decrements; until it is set, every tick is skipped.
     */
    private LotteryDetailDjsAdapter mAdapter;

    public void setAdapter(LotteryDetailDjsAdapter adapter) {
        mAdapter = adapter;
    }

    private MutableLiveData<Integer> mStepStutas;

    /**
     * Created lazily here; the timer posts to mStepStutas directly, so this getter must have run
     * before any row reaches zero.
     */
    public MutableLiveData<Integer> getStepStutas() {
        if (mStepStutas == null) {
            mStepStutas = new MutableLiveData<>();
        }
        return mStepStutas;
    }

    @Override
    public LotteryGoodDetailModel createModel() {
        return null;
    }

    //  有新数据要加倒计时
    {
        // Field initializers and this block run in textual order before the constructor body, so
        // INTERVAL is already set here and the timer exists before start(). The timer lasts 24
        // hours and ticks every INTERVAL milliseconds; onFinish does nothing.
        mCountDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mAdapter != null) {
                    // Each row's restSecond is a numeric string read with Long.decode; a null or
                    // non-numeric value throws NumberFormatException out of onTick.
                    final List<LotteryGoodDetailModel.InfoBean.SelectPeriodsBean> data = mAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {

                        LotteryGoodDetailModel.InfoBean.SelectPeriodsBean item = data.get(i);
                        // Once any row reaches zero, isEndTimer stays true, and no method in this
                        // class resets it, so all later ticks and rows are left untouched.
                        if (!isEndTimer) {
                            // Example with INTERVAL 123: restSecond 300 becomes 177, then 54; on
                            // the next tick 54 is not above 123, so the row is set to 0, 3 is
                            // posted and counting stops.
                            if (Long.decode(item.getRestSecond()) > INTERVAL) {
                                String newSec = String.valueOf(Long.decode(item.getRestSecond()) - INTERVAL);
                                item.setRestSecond(newSec);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                item.setRestSecond(String.valueOf(0));
                                mAdapter.notifyDataSetChanged();
                                mStepStutas.postValue(3);
                                isEndTimer = true;
                            }
                        }

                    }
                }

            }

            @Override
            public void onFinish() {

            }
        };
    }

    @Override
    public void onCleared() {
        // Cancelling stops the ticks once the ViewModel is cleared, so no callback touches the
        // adapter afterwards.
        mCountDownTimer.cancel();
        super.onCleared();
    }


}
