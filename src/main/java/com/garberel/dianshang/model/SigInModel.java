/*
 * Runs a two-step SMS sign-in. getSms asks for a code for mobileNum and reports on mSmsLiveData.
 * phoneLogin then sends mobileNum, the typed code and inviteCode, and reports the session through
 * getLogin. Both requests read the same fields, so setMobileNum, and setInviteCode when there is
 * one, must be called before either request. Neither request sets accessToken, and both are kept
 * in compositeDisposable.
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
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.LogInBean;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.JsonPostRequests;

/**
 * Sign-in by phone number and SMS code. It is shared by the sign-in screen and its fragments,
 * which all read the phone number held here (mobileNum, bound to the phone field).
 */
public class SigInModel extends BaseViewModel<BaseBean> {

    /**
     * Never null: the setter turns null into "" and trims the rest.
     */
    private String mobileNum = "";
    /**
     * Never null; it is empty when none was set and is still sent as an empty string.
     */
    private String inviteCode = "";

    /** The result of asking for a code; success carries the server's message. */
    public BaseLiveData<Resource<String>> mSmsLiveData = new BaseLiveData<>();
    /**
     * Kept private; screens observe it through getLogin.
     */
    private final BaseLiveData<Resource<LogInBean>> mLoginLiveData = new BaseLiveData<>();

    public SigInModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        // Trimming keeps spaces typed around the number out of both requests; " 12345 " is stored
        // as "12345".
        this.mobileNum = mobileNum == null ? "" : mobileNum.trim();
    }

    /**
     * An invite code typed at sign-up; sent with the login, empty when none.
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode == null ? "" : inviteCode.trim();
    }

    public BaseLiveData<Resource<LogInBean>> getLogin() {
        return mLoginLiveData;
    }

    /**
     * Asks the server to send a sign-in code to mobileNum.
     */
    public void getSms() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobileNum);
        mSmsLiveData.update(Resource.loading(""));
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/user/login/sendSms/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mSmsLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                        if (resultBean.isOk()) {
                            // Success carries msg. A non-ok reply reports subCode and subMsg
                            // rather than the code and msg the other requests use.
                            mSmsLiveData.update(Resource.success(resultBean.getMsg()));
                        } else {
                            mSmsLiveData.update(Resource.failure(resultBean.getSubCode(), resultBean.getSubMsg()));
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Signs in (registering a new number) with mobileNum and the code the user received; the
     * session goes to getLogin.
     */
    public void phoneLogin(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobileNum);
        map.put("verifyCode", code);
        // inviteCode is always present in the body, as "" when none was set.
        map.put("inviteCode", inviteCode);
        mLoginLiveData.update(Resource.loading("登录中..."));
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/user/login/phone/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .execute(new SimpleCallBack<LogInBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mLoginLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(LogInBean bean) {
                        // Parsed into LogInBean through the callback's type, with no isOk check as
                        // in getSms; the bean is wrapped in a ResponModel.
                        mLoginLiveData.update(Resource.response(new ResponModel<>(bean)));
                    }
                });
        compositeDisposable.add(disposable);
    }
}
