/*
 * Fetches a goods detail and toggles the goods as a favorite through JSON POST requests to the
 * base URL, each request carrying the systemData header. A detail request first publishes a
 * loading state on the shared mLiveData, then a response, a failure carrying the server's subCode
 * and subMsg, or an error. The favorite toggle instead builds a fresh LiveData per call and
 * returns it at once, filling it when the callback runs. Both parse the body with Gson into
 * ResultBean first and treat anything not isOk as a failure.
 */
package com.garberel.dianshang.ui.market.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;

/**
 * Loads an ordinary or points-exchange goods detail and toggles it as a favorite. The detail goes
 * to mLiveData; the screen stores it back with setModel once it has shown it, and its click
 * handlers treat a null model as "not loaded yet".
 */
public class CommonGoodDetailVM extends BaseViewModel<CommonGoodDetailModel> {

    /**
     * Shared by every detail request, so an observer sees the most recent request's states, and
     * overlapping requests update the same value.
     */
    public BaseLiveData<Resource<CommonGoodDetailModel>> mLiveData = new BaseLiveData<>();

    public CommonGoodDetailVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public CommonGoodDetailModel createModel() {
        // No model is created here; the detail is published through mLiveData.
        return null;
    }

    public void requestGoodData(String goodsId) {
        HashMap<String, String> params = SingletonMapFactory.singletonMap("goodsId", goodsId);
        // Loading is posted before the request goes out, so the screen can show progress while
        // waiting.
        mLiveData.update(Resource.loading(""));
        JsonPostRequests.postJsonMap(params, HttpManager.post("/route/goods/detail/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The screen reads code 100 from the exception as "goods expired".
                        mLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Gson reads the status fields, and JSONObject gives "data" as text
                            // for the second Gson pass.
                            ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                            if (resultBean.isOk()) {
                                // optString does not throw when "data" is absent; a body that is
                                // not valid JSON throws JSONException and reaches the error
                                // branch.
                                String data = new JSONObject(s).optString("data");
                                // Parsing the "data" text separately lets the outer status fields
                                // and the goods model use different classes.
                                CommonGoodDetailModel model = new Gson().fromJson(data, CommonGoodDetailModel.class);
                                mLiveData.update(Resource.response(new ResponModel<>(model)));
                            } else {
                                // A subCode of 1006 means the goods is gone; the screen then
                                // opens the expired page.
                                mLiveData.update(Resource.failure(resultBean.getSubCode(), resultBean.getSubMsg()));
                            }
                        } catch (JSONException e) {
                            mLiveData.update(Resource.error(e));
                        }
                    }
                });
    }

    /**
     * Toggles the goods in the user's favorites. The result is published only on the returned
     * LiveData, so each caller observes its own request.
     */
    public BaseLiveData<Resource<ResultBean>> goodsFavorites(String goodsId) {
        HashMap<String, String> params = SingletonMapFactory.singletonMap("goodsId", goodsId);
        // A new LiveData per call keeps one toggle's result from being delivered to the observer
        // of another.
        BaseLiveData<Resource<ResultBean>> liveData = new BaseLiveData<>();
        // The loading state is set before the LiveData is returned.
        liveData.update(Resource.loading(""));
        JsonPostRequests.postJsonMap(params, HttpManager.post("/route/user/goods/favorites/set/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                        // The error is also shown as a toast, so the caller's observer need not
                        // report it.
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Only Gson parses the body here, so unlike requestGoodData there is no
                        // JSONException branch.
                        ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                        if (resultBean.isOk()) {
                            liveData.update(Resource.success(resultBean));
                        } else {
                            liveData.update(Resource.failure(resultBean.getSubCode(), resultBean.getSubMsg()));
                        }
                    }
                });
        // Returned before the request finishes; the success, failure or error state arrives later
        // from the callback.
        return liveData;
    }
}
