/*
 * Backs a lottery goods detail screen in two variants chosen by a type string: "2" selects the
 * goods endpoints and XS streams, any other value the lottery ones. GetGoodData loads the detail,
 * GetGoodDialogData the buy-confirmation data and getRecoderecodenums a participation record. Each
 * sends a JSON POST with the systemData header and publishes a response, server failure or network
 * error to its stream. A 24-hour CountDownTimer built in an instance initializer and started by
 * the constructor lowers the remaining time of the period rows in the adapter from setAdapter,
 * posts 3 to the step-status LiveData when a row reaches zero, then pauses until
 * setEndTimer(false).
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
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryBuyDialogModel;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryGoodDetailModel;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryGoodXsDeatilModel;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryRecodeRecodenums;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryXSBuyDialogModel;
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

public class LotteryGoodDetailVM extends BaseViewModel<LotteryGoodDetailModel> {

    private String id;

    /**
     * The instance initializer below runs before this body, so mCountDownTimer already exists when
     * start() is called; ticks begin at once, and while no adapter is set they do nothing.
     */
    public LotteryGoodDetailVM(@NonNull Application application) {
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
     * mLiveData and mXSLiveData carry detail data for the two variants, mBuyDate and mXSBuyDate
     * the buy-dialog data; each request writes only to the stream that matches its type.
     */
    public BaseLiveData<Resource<LotteryGoodDetailModel>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<LotteryBuyDialogModel>> mBuyDate = new BaseLiveData<>();
    public BaseLiveData<Resource<LotteryXSBuyDialogModel>> mXSBuyDate = new BaseLiveData<>();
    public BaseLiveData<Resource<LotteryGoodXsDeatilModel>> mXSLiveData = new BaseLiveData<>();


    /**
     * Receives the participation record lookup: a response wrapping LotteryRecodeRecodenums, a
     * server failure with sub code and message, or a network error.
     */
    public BaseLiveData<Resource<LotteryRecodeRecodenums>> mLiveRecodenumsData = new BaseLiveData<>();

    /**
     * 请求商品详情数据，type 为 "2" 时请求另一种商品详情
     */
    public void GetGoodData(String type, String goodsId, String periodsId) {
        // type must be non-null because equals is called on it; any value other than "2",
        // including "1", takes the lottery path. periodsId is added only when non-null, so a null
        // periodsId sends goodsId alone.
        HashMap map = SingletonMapFactory.singletonMap("goodsId", goodsId);
        if (periodsId != null)
            map.put("periodsId", periodsId);
        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post(type.equals("2") ?
                "/route/lottery/goods/detail/v1" : "/route/lottery/detail/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The callbacks re-check the captured type, so each outcome lands on the
                        // stream that matches the endpoint chosen above.
                        if (type.equals("2")) {
                            mXSLiveData.update(Resource.error(e));
                        } else
                            mLiveData.update(Resource.error(e));
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The body is read twice: Gson maps the status envelope into ResultBean,
                        // and JSONObject extracts the data member as JSON text for the variant's
                        // model. A JSONException from malformed text is only printed, so neither
                        // detail stream is updated for that response.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                            if (bean.isOk()) {
                                String info = jsonObject.optString("data");
                                if (type.equals("2")) {
                                    LotteryGoodXsDeatilModel dd = new Gson().fromJson(info, LotteryGoodXsDeatilModel.class);
                                    mXSLiveData.update(Resource.response(new ResponModel(dd)));

                                } else {
                                    LotteryGoodDetailModel dd = new Gson().fromJson(info, LotteryGoodDetailModel.class);
                                    mLiveData.update(Resource.response(new ResponModel(dd)));

                                }
                            } else {
                                if (type.equals("2")) {
                                    mXSLiveData.update(Resource.failure(bean.getSubCode(), bean.getSubMsg()));
                                } else
                                    mLiveData.update(Resource.failure(bean.getSubCode(), bean.getSubMsg()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 请求购买弹窗数据
     */
    public void GetGoodDialogData(String type, String goodsId, String periodsId) {
        // The body differs by variant: for "2" it carries goodsId with a fixed type of "1" and
        // leaves periodsId out; otherwise only periodsId is sent. Example: GetGoodDialogData("2",
        // "g", "p") posts goodsId g and type 1 to the goods confirm endpoint, while
        // GetGoodDialogData("1", "g", "p") posts only periodsId p.
        HashMap map = new HashMap();

        if (type.equals("2")) {
            map.put("goodsId", goodsId);
            map.put("type", "1");
        } else {
            map.put("periodsId", periodsId);
        }

        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post(type.equals("2") ?
                "/route/lottery/join/confirm/goods/v1" : "/route/lottery/join/confirm/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network errors, successes and server failures all go to the buy-dialog
                        // streams.
                        if (type.equals("2")) {
                            mXSBuyDate.update(Resource.error(e));
                        } else
                            mBuyDate.update(Resource.error(e));
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // As in GetGoodData, a malformed body only prints its JSONException and
                        // leaves both buy-dialog streams unchanged.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                            if (bean.isOk()) {
                                String info = jsonObject.optString("data");
                                if (type.equals("2")) {
                                    LotteryXSBuyDialogModel dd = new Gson().fromJson(info, LotteryXSBuyDialogModel.class);
                                    mXSBuyDate.update(Resource.response(new ResponModel(dd)));
                                } else {
                                    LotteryBuyDialogModel dd = new Gson().fromJson(info, LotteryBuyDialogModel.class);
                                    mBuyDate.update(Resource.response(new ResponModel(dd)));
                                }
                            } else {
                                if (type.equals("2")) {
                                    mXSBuyDate.update(Resource.failure(bean.getSubCode(), bean.getSubMsg()));
                                } else
                                    mBuyDate.update(Resource.failure(bean.getSubCode(), bean.getSubMsg()));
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
        // Same request and parsing flow as GetGoodData, with rdId as the only body field and every
        // outcome published to mLiveRecodenumsData.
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

    /**
     * Passing false lets the countdown resume decrementing after a row has reached zero; passing
     * true halts decrementing without cancelling the timer, which keeps ticking until its 24 hours
     * end.
     */
    public void setEndTimer(boolean endTimer) {
        isEndTimer = endTimer;
    }

    public void setId(String id) {
        this.id = id;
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
                        // The flag is checked per row, so in the tick where one row reaches zero,
                        // rows before it are still decremented and rows after it are skipped.
                        if (!isEndTimer) {
                            // Example with INTERVAL 123: restSecond 300 becomes 177, then 54; on
                            // the next tick 54 is not above 123, so the row is set to 0, 3 is
                            // posted and counting pauses.
                            if (Long.decode(item.getRestSecond()) > INTERVAL) {
                                String newSec = String.valueOf(Long.decode(item.getRestSecond()) - INTERVAL);
                                item.setRestSecond(newSec);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                item.setRestSecond(String.valueOf(0));
                                mAdapter.notifyDataSetChanged();
                                // Observers of getStepStutas receive 3 as the signal that a row's
                                // countdown has run out.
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
