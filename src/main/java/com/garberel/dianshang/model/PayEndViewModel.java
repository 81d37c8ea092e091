/*
 * Polls the pay result and loads the recommended goods. getStatusRoll starts a one-second interval
 * that calls queryStatus up to POLL_TIMES times. Each answer either leaves the poll running, or
 * settles it by disposing the interval, setting code and posting the RollBean once. The screen
 * reads code through getCode, and it changes only on the last try or on a final status. setPayType
 * must come before polling, since each query sends the current payType; getData loads one page of
 * recommended goods into mLiveData.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseRvViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.RollBean;
import com.garberel.dianshang.data.FavoriteData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.JsonPostRequests;

/**
 * View model of the payment result page. It polls the pay status of the order and keeps the
 * page's state in getCode, and loads the recommended goods shown below the result.
 */
public class PayEndViewModel extends BaseRvViewModel<FavoriteData> {
    /** Pay status of a failed payment. */
    private static final int STATUS_FAILED = 0;
    /** Pay status of a payment the pay channel is still processing. */
    private static final int STATUS_PAYING = 1;
    /** Pay status of a cancelled order. */
    private static final int STATUS_CANCELLED = 4;
    /** The status is asked this often, once a second, within the page's 10 s countdown. */
    private static final int POLL_TIMES = 9;

    /** Page state: 0 pending or failed, 1 still paying once polling is over, 2 paid. */
    private static final int CODE_UNPAID = 0;
    private static final int CODE_PAYING = 1;
    private static final int CODE_PAID = 2;

    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<FavoriteData>> mLiveData = new BaseLiveData<>();
    /** Receives the final pay status only; a status still in progress is not posted. */
    public BaseLiveData<RollBean> mIntegerBaseLiveData = new BaseLiveData<>();

    /**
     * Stays CODE_UNPAID while polling is still running.
     */
    private int code = CODE_UNPAID;
    private int payType;
    /**
     * The running interval, kept so that a new getStatusRoll or a final answer can stop it.
     */
    private Disposable mPollDisposable;
    /** Set once a final status has arrived; later answers are ignored. */
    private boolean settled;

    public PayEndViewModel(@NonNull Application application) {
        super(application);
    }

    public int getCode() {
        return code;
    }

    /**
     * The pay channel the user paid with, sent along with the status query.
     */
    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Asks for the order's pay status once a second until it is final or the tries run out;
     * then the code says "still paying".
     */
    public void getStatusRoll(String orderId) {
        // A second call stops the earlier poll first, so two intervals never query at once.
        // settled is not cleared here, so after a final status the answers of a new poll are
        // ignored.
        if (mPollDisposable != null) {
            mPollDisposable.dispose();
        }
        // The interval fires at once and then every second. take(9) gives ticks 0 to 8, and tick 8
        // is the last try; ticks move to the main thread before queryStatus runs.
        mPollDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(POLL_TIMES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> queryStatus(orderId, tick == POLL_TIMES - 1));
        compositeDisposable.add(mPollDisposable);
    }

    private void queryStatus(String orderId, boolean lastTry) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // payType is read when each tick fires, so its value at that moment is what gets sent.
        map.put("payType", payType);
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/order/pay/status/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<RollBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request counts only on the last try, where, if nothing final
                        // arrived, code becomes CODE_PAYING. Earlier errors are ignored, and the
                        // next tick tries again.
                        if (!settled && lastTry) {
                            code = CODE_PAYING;
                        }
                    }

                    @Override
                    public void onSuccess(RollBean rollBean) {
                        // Answers still in flight when a final status arrived are dropped; for
                        // example, tick 3's answer arriving after tick 2 settled the poll.
                        if (settled) {
                            return;
                        }
                        // A still-paying status before the last try keeps the poll going without
                        // posting anything.
                        if (rollBean.getStatus() == STATUS_PAYING) {
                            if (lastTry) {
                                code = CODE_PAYING;
                            }
                            return;
                        }
                        settled = true;
                        // Stops further ticks; requests already sent are filtered by settled.
                        mPollDisposable.dispose();
                        // Failed (0) and cancelled (4) map to CODE_UNPAID, and any status other
                        // than 0, 1 and 4 gives CODE_PAID.
                        code = rollBean.getStatus() == STATUS_FAILED || rollBean.getStatus() == STATUS_CANCELLED
                                ? CODE_UNPAID : CODE_PAID;
                        // Posted only here, once per settled poll, so observers see the final
                        // RollBean and never an in-progress one.
                        mIntegerBaseLiveData.update(rollBean);
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Loads the page of recommended goods named by mPageInfo.
     */
    public void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // Only the page number is sent.
        map.put("currentPage", mPageInfo.getPage());
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/goods/getFavoriteGoods/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<FavoriteData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors become failure with the exception's code and message.
                        mLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(FavoriteData data) {
                        mLiveData.update(Resource.response(new ResponModel<>(data)));
                    }
                });
        compositeDisposable.add(disposable);
    }
}
