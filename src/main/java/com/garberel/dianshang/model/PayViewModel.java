/*
 * Sends the two order actions, cancel and confirm receipt, as JSON posts that carry only the order
 * id and set accessToken. cancel and receipt differ only in their route and both go through
 * orderAction. orderAction publishes loading, then success or failure, on the one shared result
 * stream. Subclasses fix the model type T and inherit both actions.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.JsonPostRequests;

/**
 * Base of the order view models: the actions every order screen offers on an order, cancelling
 * an unpaid order and confirming receipt of a shipped one. Both report to mResultLiveData, after
 * which the screens reload the order.
 */
public abstract class PayViewModel<T extends BaseBean> extends BaseViewModel<T> {

    /**
     * Shared by cancel and receipt, so a result does not say which action produced it; a caller
     * that needs to know must remember its last call.
     */
    public BaseLiveData<Resource<ResultBean>> mResultLiveData = new BaseLiveData<>();

    public PayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 取消订单
     */
    public void cancel(String orderId) {
        orderAction("/route/order/cancel/v1", orderId);
    }

    /**
     * 确认收货
     */
    public void receipt(String orderId) {
        orderAction("/route/order/receipt/v1", orderId);
    }

    /**
     * Sends the body {"orderId": orderId}. Loading is published before the request starts so the
     * screen can show progress at once. A transport error reports the ApiException's code and
     * message. A reply that parses but is not ok reports the server's code and msg instead.
     */
    private void orderAction(String route, String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        mResultLiveData.update(Resource.loading("加载中..."));
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post(route)
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mResultLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                        if (resultBean.isOk()) {
                            mResultLiveData.update(Resource.success(resultBean));
                        } else {
                            mResultLiveData.update(Resource.failure(resultBean.getCode(), resultBean.getMsg()));
                        }
                    }
                });
        // Kept in compositeDisposable with this view model's other requests so they can be
        // disposed together.
        compositeDisposable.add(disposable);
    }

    /**
     * Told the result status of a payment made in a pay app; "9000" means paid.
     */
    public interface PayResult {
        void onResult(String resultStatus);
    }
}
