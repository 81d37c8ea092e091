/*
 * Loads the new-user page through three POST requests chained in callbacks: a coupon for the
 * NEW_USER group, then image entries for the NEW_USER business type, then goods for that coupon on
 * the current page. Each step hands what it fetched to the next, and only the last builds a
 * NewZxData and posts it to mLiveData. Every request carries the systemData header from InsertHelp
 * and the base URL from UrlHelp. ReceiveQuan claims a coupon and then restarts the chain through
 * getData.
 */
package com.garberel.dianshang.ui.fragment.home.mode;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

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
import com.garberel.dianshang.data.MayGoodsData;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.ui.fragment.home.bean.NewZxBannerData;
import com.garberel.dianshang.ui.fragment.home.bean.NewZxData;
import com.garberel.dianshang.ui.fragment.home.bean.NewZxQuan;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanReceiveBean;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import unnamed.GsonHelper;
import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;

public class HomeFragmentNewzxViewModel extends BaseViewModel {
    /**
     * Observers get either Resource.error or a response wrapping one NewZxData; postValue is used
     * because values are set from network callbacks.
     */
    public BaseLiveData<Resource<NewZxData>> mLiveData = new BaseLiveData();

    /**
     * The page is read only when the goods request is built, so it must be set before getData or
     * getQuanData is called.
     */
    public PageInfo mPageInfo = new PageInfo();
    private String id;


    public HomeFragmentNewzxViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Step one: fetch the NEW_USER coupon. On error the chain stops and mLiveData gets the
     * error.
     */
    public void getData() {

        HashMap<String, String> stringHashMap = SingletonMapFactory.singletonMap("groupCode", "NEW_USER");


        JsonPostRequests.postJsonMap(stringHashMap,
                HttpManager.post("/route/temporary/activity/coupon/single/v1")
                        .baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<NewZxQuan>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(NewZxQuan s) {
                        // Nothing is posted yet; the coupon is handed on and reaches observers
                        // only inside the final NewZxData.
                        getBannerData(s);
                    }
                });

    }

    /**
     * This is the second step, and the coupon from step one passes through it untouched to
     * getQuanData.
     */
    public void getBannerData(NewZxQuan newZxQuan) {

        HashMap<String, String> stringHashMap = SingletonMapFactory.singletonMap("bizType", "NEW_USER");
        JsonPostRequests.postJsonMap(stringHashMap, HttpManager.post("/route/app/biz/img/v1").baseUrl(UrlHelp.getBsseUrl())).headers("systemData", InsertHelp.getHttpHeads(getApplication())).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A banner failure is not fatal: after the toast the chain goes on with a null
                // banner, which NewZxData.getBeannerbean later turns into an empty object.
                ToastUtils.showToast(mContext, e.getMessage());
                getQuanData(newZxQuan, null);
            }

            @Override
            public void onSuccess(String s) {
                // The body is taken as a raw string and parsed here into NewZxBannerData, rather
                // than by the callback's type.
                NewZxBannerData newZxBannerData = GsonHelper.parseJson(s, NewZxBannerData.class);
                getQuanData(newZxQuan, newZxBannerData);
            }
        });
    }

    /**
     * This is the third step. newZxQuan must not be null because its coupon id is read, while
     * newZxBanner may be null.
     */
    public void getQuanData(NewZxQuan newZxQuan, NewZxBannerData newZxBanner) {

        HashMap<String, String> stringHashMap = new HashMap<>();
        // The page is sent as text. If getPage returns 2, the body holds currentPage "2" next to
        // the coupon id, and that id is empty when the coupon had none.
        stringHashMap.put("currentPage", String.valueOf(mPageInfo.getPage()));
        stringHashMap.put("couponId", newZxQuan.getCouponId());


        JsonPostRequests.postJsonMap(stringHashMap,
                HttpManager.post("/route/load/coupon/goods/v2")
                        .baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<MayGoodsData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures of this step and of step one reach observers; a banner
                        // failure shows a toast only.
                        mLiveData.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(MayGoodsData s) {
                        // No view-type flag is set, so this entry reports item type 0.
                        NewZxData newZxData = new NewZxData();
                        newZxData.setBeannerbean(newZxBanner);
                        newZxData.setNewZxQuan(newZxQuan);
                        newZxData.setMayGoodsData(s);
                        mLiveData.postValue(Resource.response(new ResponModel(newZxData)));
                    }
                });
    }

    @Override
    public BaseBean createModel() {
        return null;
    }


    public void setId(String id) {
        this.id = id;
    }

    /**
     * Claims the coupon named by activityCouponId. A network error only logs and shows a toast,
     * with no reload.
     */
    public void ReceiveQuan(QuanReceiveBean quanReceiveBean) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("activityCouponId", quanReceiveBean.getActivityCouponId());

        JsonPostRequests.postJsonMap(stringHashMap,
                HttpManager.post("/route/temporary/activity/coupon/receive/v1")
                        .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                        .baseUrl(UrlHelp.getBsseUrl()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onSuccess: lq   " + e);
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String o) {
                        Log.e(TAG, "onSuccess: lq   " + o);
                        ResultBean resultBean = new Gson().fromJson(o, ResultBean.class);
                        if (resultBean.isOk()) {

                            // When the request is accepted and the message contains the success
                            // text, a fixed confirmation is shown; otherwise the server's own
                            // message is shown.
                            if (resultBean.getMsg().contains("成功")) {
                                ToastUtils.showToast(mContext, "领取成功");
                            } else {
                                ToastUtils.showToast(mContext, resultBean.getMsg().toString());
                            }
                        } else {
                            ToastUtils.showToast(mContext, resultBean.getMsg().toString());
                        }
                        // Runs after any parsed response, accepted or not, so the coupon, banner
                        // and goods are all fetched again from step one.
                        getData();
                    }
                });
    }
}
