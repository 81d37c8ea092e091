/*
 * Loads the detail of one order and its after-sale detail, and sends a request that cancels an
 * after-sale. Each call posts a loading state first and then a result to its own LiveData. The
 * Disposable each request returns is added to compositeDisposable, inherited from PayViewModel.
 * The three calls share no state, so they may run in any order.
 */
package com.garberel.dianshang.ui.fragment.tuan.mode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.AfterSaleBean;
import com.garberel.dianshang.bean.OrderDetailsBean;
import com.garberel.dianshang.model.PayViewModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.GsonHelper;
import unnamed.JsonPostRequests;
import unnamed.ResourceFailureHelper;
import unnamed.SingletonMapFactory;

/**
 * Typed on OrderDetailsBean, and createModel returns a fresh empty instance of it.
 */
public class TuanOrderDetailsViewModel extends PayViewModel<OrderDetailsBean> {

    /**
     * Written with postValue, so the calls that feed it may run on any thread.
     */
    public MutableLiveData<Resource<OrderDetailsBean>> mLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<AfterSaleBean>> mAfterSaleBeanLiveData = new MutableLiveData<>();
    /**
     * Result of the cancel-after-sale request. It is written with postValue on error and with
     * update on success.
     */
    public BaseLiveData<Resource<ResultBean>> mSaleLiveData = new BaseLiveData<>();


    public TuanOrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public OrderDetailsBean createModel() {
        return new OrderDetailsBean();
    }

    public void detail(String orderId, int goodsType) {
        // singletonMap must return a mutable HashMap, because goodsType is put into it on the next
        // line.
        HashMap<String, Object> map = SingletonMapFactory.singletonMap("orderId", orderId);
        map.put("goodsType", goodsType);
        // Loading carries a text message here rather than null.
        mLiveData.postValue(Resource.loading("加载中..."));
        Disposable disposable = JsonPostRequests.postJsonMap(
                map, EasyHttp.post("/route/temporary/group/goods/order/detail/v1")
                        .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                        .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<OrderDetailsBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures are handed to ResourceFailureHelper along with the exception's
                        // code, and that helper writes to mLiveData.
                        ResourceFailureHelper.postFailure(e, e.getCode(), mLiveData);
                    }

                    @Override
                    public void onSuccess(OrderDetailsBean bean) {
                        // The bean is stamped with the goodsType used in the request, so observers
                        // can read it from the bean without keeping the argument.
                        bean.setGoodsType(goodsType);
                        mLiveData.postValue(Resource.response(new ResponModel<>(bean)));
                    }
                });
        // Keeping the Disposable lets the inherited compositeDisposable dispose the request along
        // with the others.
        compositeDisposable.add(disposable);
    }

    public void afterSale(String orderId) {

        HashMap<String, Object> map = SingletonMapFactory.singletonMap("orderId", orderId);
        // Loading is posted to mAfterSaleBeanLiveData, where the result also arrives, so
        // observers of mAfterSaleBeanLiveData see this loading state.
        mAfterSaleBeanLiveData.postValue(Resource.loading("加载中..."));
        Disposable disposable = JsonPostRequests.postJsonMap(
                map, EasyHttp.post("/route/order/afterSale/detail/v1")
                        .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                        .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<AfterSaleBean>() {
                    @Override
                    public void onError(ApiException e) {
                        ResourceFailureHelper.postFailure(e, e.getCode(), mAfterSaleBeanLiveData);
                    }

                    @Override
                    public void onSuccess(AfterSaleBean bean) {
                        mAfterSaleBeanLiveData.postValue(Resource.response(new ResponModel<>(bean)));
                    }
                });
        compositeDisposable.add(disposable);

    }


    public void sale(String orderId) {
        HashMap<String, Object> map = SingletonMapFactory.singletonMap("orderId", orderId);
        mSaleLiveData.postValue(Resource.loading("加载中..."));
        // Unlike detail and afterSale, no baseUrl is set on this request here.
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/order/cancel/after/sale/v1").headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network or API errors post the exception's code and message.
                        mSaleLiveData.postValue(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The reply is read as a raw string and parsed here. isOk decides between
                        // success carrying the whole ResultBean and failure carrying its code and
                        // msg.
                        ResultBean baseBean = GsonHelper.parseJson(s, ResultBean.class);
                        if (baseBean.isOk()) {
                            mSaleLiveData.update(Resource.success(baseBean));
                        } else {
                            mSaleLiveData.update(Resource.failure(baseBean.getCode(), baseBean.getMsg()));
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }


}
