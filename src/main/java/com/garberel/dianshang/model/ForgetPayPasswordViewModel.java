/*
 * Drives the forgot-pay-password flow in three network steps: fetch an image captcha, send the
 * captcha the user typed to request an SMS code, then check the SMS code. Each request goes to the
 * base URL with the app's systemData header, and its Disposable is added to compositeDisposable.
 * setImageCode must be called before getSmsCode, because the SMS request reads the stored
 * imageCode field rather than taking it as an argument. Results reach the UI through a LiveData
 * returned by each call. The SMS step also writes its message into the bound tv_code_hint field.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResourceFailureHelper;
import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;
import unnamed.GsonHelper;

public class ForgetPayPasswordViewModel extends BaseViewModel {
    public ForgetPayPasswordViewModel(@NonNull Application application) {
        super(application);
    }
    private BaseLiveData<ImageCodeBean> mImageCode=new BaseLiveData<ImageCodeBean>();
    /**
     * Bound text shown beside the SMS code input. getSmsCode fills it with the server's data
     * string, the server message, or the transport error message.
     */
    public ObservableField<String> tv_code_hint=new ObservableField();
    /**
     * 请求图片验证码
     */
    private BaseLiveData<ImageCodeBean> getImageCode(final BaseLiveData<ImageCodeBean> data, boolean showLoading) {

        // Posts the captcha request and returns the same LiveData it was given; showLoading is not
        // read here. Only a successful response updates data. On error a toast is shown and
        // observers receive nothing.
        Disposable mDisposable = HttpManager.post("/route/user/paypwd/getImageCode/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<ImageCodeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }
                    @Override
                    public void onSuccess(ImageCodeBean mImageCodeBean) {
                        data.update(mImageCodeBean);
                    }
                });
        compositeDisposable.add(mDisposable);
        return data;
    }

    /**
     * 获取图片验证码
     */
    public MutableLiveData<ImageCodeBean> getImage(boolean showLoading){
        // Replaces the field with a fresh LiveData on every call, so each caller observes only its
        // own request. Observers of an earlier instance never see a later captcha.
        mImageCode = new  BaseLiveData<ImageCodeBean>();
        return getImageCode(mImageCode,showLoading);
    }
    private String imageCode;
    public  BaseLiveData<Resource<ResultBean>> mLiveData=new BaseLiveData<Resource<ResultBean>>();
    public MutableLiveData<Resource<ResultBean>> getSms(){
        // Each call gets a new LiveData, so results of earlier requests are not delivered to it.
        return getSmsCode(new  MutableLiveData<>());
    }

    /**
     * 设置图验码
     */
    public void setImageCode(String imageCode) {
        // The stored value is sent by the next getSmsCode call and stays null until this is
        // called.
        this.imageCode=imageCode;
    }
    /**
     * 请求手机验证码
     *
     * @param mutableLiveData
     * @return
     */
    public MutableLiveData<Resource<ResultBean>> getSmsCode(final MutableLiveData<Resource<ResultBean>> mutableLiveData) {
        Map<String, String> map = new HashMap<>();
        map.put("imageCode", imageCode);
        Disposable mDisposable = JsonPostRequests.postJsonMap(map, HttpManager
                .post("/route/user/paypwd/getVerifyCode/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request posts a failure Resource and also shows the error
                        // message in the hint.
                        ResourceFailureHelper.postFailure(e, e.getCode(), mutableLiveData);
                        tv_code_hint.set(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // The body is parsed twice: as a JSONObject to read the raw "data"
                            // field as a string, and by Gson into ResultBean for the status.
                            JSONObject object = new JSONObject(s);
                            ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                            // Only an ok result posts to the LiveData. A not-ok result updates the
                            // hint text alone, so observers hear nothing on that path.
                            if (resultBean.isOk()) {
                                String data = object.optString("data");
                                tv_code_hint.set(data);
                                mutableLiveData.postValue(Resource.response(new ResponModel<>(resultBean)));
                            }else {
                                tv_code_hint.set(resultBean.getMsg());
                            }
                        } catch (JSONException e) {
                            // A malformed body is only logged; neither the hint nor the LiveData
                            // changes.
                            e.printStackTrace();
                        }
                    }
                });
        compositeDisposable.add(mDisposable);
        return mutableLiveData;
    }

    /**
     * 校验手机验证码
     * @param code
     * @return
     */
    public BaseLiveData<Resource<ResultBean>> put(String code) {
        // Each check gets its own LiveData. Unlike getSmsCode, both transport errors and not-ok
        // results are posted as failures carrying the server code and message, so observers get a
        // value on both paths.
        final BaseLiveData<Resource<ResultBean>> liveData = new BaseLiveData<>();
        Disposable mDisposable = JsonPostRequests.postJsonMap(SingletonMapFactory.singletonMap("verifyCode", code), HttpManager
                .post("/route/user/paypwd/checkVCode/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }
                    @Override
                    public void onSuccess(String baseResult) {
                        ResultBean resultBean = GsonHelper.parseJson(baseResult,ResultBean.class);
                        if (resultBean.isOk()) {
                            liveData.update(Resource.response(new ResponModel<>(resultBean)));
                        }else {
                            liveData.update(Resource.failure(resultBean.getCode(), resultBean.getMsg()));
                        }
                    }
                });
        compositeDisposable.add(mDisposable);
        return liveData;
    }


    @Override
    public BaseBean createModel() {
        // No model object is used by this view model.
        return null;
    }
}
