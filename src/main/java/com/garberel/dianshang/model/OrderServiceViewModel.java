/*
 * Sends two order requests, each reporting loading and then a result into its own live data.
 * logistics hands on the answer's data object as a JSONObject, with no model class. applyRefund
 * parses a ResultBean and splits it on isOk into success or failure. Both send the order id in a
 * map with the systemData header, the UrlHelp base URL and accessToken(true), and keep the
 * Disposable in compositeDisposable.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonPostRequests;

/**
 * The after-sale side of one order: its shipping track for the logistics screen, and a refund or
 * return request for the refund screen.
 */
public class OrderServiceViewModel extends PayViewModel<BaseBean> {

    /** The "data" object of the logistics answer, or null when there is none. */
    public BaseLiveData<Resource<JSONObject>> mLogisticsLiveData = new BaseLiveData<>();
    /**
     * Outcome of applyRefund; a refusal by the server arrives as failure carrying its msg.
     */
    public BaseLiveData<Resource<ResultBean>> mRefundLiveData = new BaseLiveData<>();

    public OrderServiceViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void logistics(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // Loading comes first, then one of success or error follows.
        mLogisticsLiveData.update(Resource.loading(""));
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/order/logistics/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A transport error is passed as error with the exception, while
                        // applyRefund reports failure with a code and message.
                        mLogisticsLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // optJSONObject returns null when data is absent or is not an object,
                            // so success may carry null. Text that is not JSON throws
                            // JSONException, which is reported as error.
                            mLogisticsLiveData.update(Resource.success(new JSONObject(s).optJSONObject("data")));
                        } catch (JSONException e) {
                            mLogisticsLiveData.update(Resource.error(e));
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * afterSaleType "1" asks for the money back only, "2" to return the goods as well.
     */
    public void applyRefund(String orderId, String afterSaleType, String reason) {
        // None of the values is checked here, so empty strings are sent to the server as they are.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("afterSaleType", afterSaleType);
        map.put("applyReason", reason);
        mRefundLiveData.update(Resource.loading("提交中..."));
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/order/apply/after/sale/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mRefundLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                        // Only an OK ResultBean counts as success; otherwise failure carries the
                        // answer's code and msg.
                        if (resultBean.isOk()) {
                            mRefundLiveData.update(Resource.success(resultBean));
                        } else {
                            mRefundLiveData.update(Resource.failure(resultBean.getCode(), resultBean.getMsg()));
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }
}
