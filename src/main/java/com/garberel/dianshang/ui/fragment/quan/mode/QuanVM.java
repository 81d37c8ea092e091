/*
 * Drives the coupon page. get fetches the coupon activity list into mLiveData, and ReceiveQuan
 * claims one coupon by its activity coupon id and posts the result to mLiveQuanRecevData. After a
 * successful claim, ReceiveQuan calls get again so the shown list reflects the claim. Failures go
 * to ResourceFailureHelper.postFailure with the exception and its code, aimed at the same LiveData
 * that success would fill. isNoNetwork is an observable flag exposed for data binding.
 */
package com.garberel.dianshang.ui.fragment.quan.mode;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanReceiveBean;
import com.zhouyou.http.cache.model.CacheResult;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import unnamed.JsonPostRequests;
import unnamed.ResourceFailureHelper;

public class QuanVM extends BaseViewModel<QuanDataModel> {
    public ObservableBoolean isNoNetwork  = new ObservableBoolean();

    /**
     * Both fields are filled with postValue, so results from network callbacks reach observers on
     * the main thread. If two values are posted before delivery, observers see only the last one.
     */
    public MutableLiveData<Resource<QuanHomeData>> mLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<String>> mLiveQuanRecevData = new MutableLiveData<>();

    public QuanVM(@NonNull Application application) {
        super(application);
    }
    /**
     * Sends only the activity coupon id and reads the response body as a plain string.
     */
    public void ReceiveQuan(QuanReceiveBean quanReceiveBean){

        HashMap<String, Object> map = new HashMap<>();
        map.put("activityCouponId",quanReceiveBean.getActivityCouponId());
        JsonPostRequests.postJsonMap(map, HttpManager.post("/route/temporary/activity/coupon/receive/v1").headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl())).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "onSuccess: lq   "+e);

                ResourceFailureHelper.postFailure(e, e.getCode(), mLiveQuanRecevData);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "onSuccess: lq   "+s);
                // The claim result is posted first and get() starts afterward, so the claim
                // reaches observers before any refreshed list.
                mLiveQuanRecevData.postValue(Resource.response(new ResponModel<String>(s)));
                get();
            }
        });
    }

    public  void  get(){
        // Sends no request body. The callback receives a CacheResult, and only its data is
        // wrapped, so observers are not told whether the list came from cache.
        HttpManager.post("/route/temporary/activity/coupon/list/v1").headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl()).execute(new SimpleCallBack<CacheResult<QuanHomeData>>() {
            @Override
            public void onError(ApiException e) {
                ResourceFailureHelper.postFailure(e, e.getCode(), mLiveData);

            }
            @Override
            public void onSuccess(CacheResult<QuanHomeData> quanHomeDataCacheResult) {
                mLiveData.postValue(Resource.response(new ResponModel<QuanHomeData>(quanHomeDataCacheResult.data)));

            }
        });
    }


    @Override
    public QuanDataModel createModel() {
        return null;
    }
}
