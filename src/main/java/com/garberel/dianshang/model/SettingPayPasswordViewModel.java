/*
 * Submits the pay password in one JSON post with accessToken set. It reports loading, then success
 * or failure, through mLiveData. The caller chooses the mode through setType and passes the SMS
 * code when one was asked for; all three values are sent as given, with no check here. The request
 * is kept in compositeDisposable with the view model's others.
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
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.GsonHelper;
import unnamed.JsonPostRequests;

/**
 * Sets the pay password: setType "1" sets it the first time, "3" replaces it after the SMS check
 * of the forgot-password screen, whose code is sent along as verifyCode.
 */
public class SettingPayPasswordViewModel extends BaseViewModel<BaseBean> {

    /**
     * Carries the ResultBean itself on success, so observers can read the server's message from
     * it.
     */
    public BaseLiveData<Resource<ResultBean>> mLiveData = new BaseLiveData<>();

    public SettingPayPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * Sends the body {"payPwd", "setType", "verifyCode"}. For a first setting with setType "1",
     * verifyCode is whatever the caller passes, null included, since HashMap accepts null values.
     */
    public void setPayPassword(String payPwd, String setType, String verifyCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("payPwd", payPwd);
        map.put("setType", setType);
        map.put("verifyCode", verifyCode);
        mLiveData.update(Resource.loading("提交中..."));
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/user/paypwd/set/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Parsed with GsonHelper rather than a new Gson. A non-ok reply becomes a
                        // failure carrying the server's code and msg.
                        ResultBean resultBean = GsonHelper.parseJson(s, ResultBean.class);
                        if (resultBean.isOk()) {
                            mLiveData.update(Resource.success(resultBean));
                        } else {
                            mLiveData.update(Resource.failure(resultBean.getCode(), resultBean.getMsg()));
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }
}
