/*
 * Holds the state of an order confirmation screen and makes its network calls: order details,
 * freight, a default coupon and the final order submission. Each call reports through its own
 * BaseLiveData. Only defaultCoupon skips the loading step, and it posts the bean or null.
 * requestData also fills the bound ObservableFields and mActualMoney from the response.
 * changeAddress sets id, which submitOrder later sends as addressId, so the address must be
 * applied, or cleared for self delivery, before submitting.
 */
package com.garberel.dianshang.ui.fragment.tuan.mode;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.data.CouponSubmitData;
import com.garberel.dianshang.ui.market.model.ConfirmOrderModel;
import com.garberel.dianshang.ui.market.model.ConfirmOrderYFModel;
import com.garberel.dianshang.ui.market.model.ListConfirmSpecModel;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonPostRequests;
import unnamed.StringMapHelper;

public class TuanConfirmOrderVM extends BaseViewModel<BaseBean> {
    public final ObservableBoolean isVisibled = new ObservableBoolean();

    public ObservableField<String> mUser = new ObservableField<>();
    public ObservableField<String> mUserPhone = new ObservableField<>();
    public ObservableField<String> mUserAddress = new ObservableField<>();
    public ObservableField<String> mProductName = new ObservableField<>();
    public ObservableField<Boolean> mIsDefault = new ObservableField<>();

    public ObservableField<String> mTotalAmount=new ObservableField<>();   //订单商品总金额

    public ObservableField<String> mActualAmount=new ObservableField<>(); //实付总金额

    public ObservableField<String> mProductSpec = new ObservableField<>();
    public List<ListConfirmSpecModel> mListSpec = new ArrayList<>();
    /**
     * Address id that submitOrder sends as addressId: null until changeAddress runs, and an empty
     * string after changeAddress with self delivery.
     */
    public String id;

    /**
     * Set to true only when changeAddress applies a real address; nothing in this class sets it
     * back to false.
     */
    public boolean isHasAddress = false;
    public ObservableField<String> mCount = new ObservableField<>();

    public TuanConfirmOrderVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * When isSelfDelivery is 1, only id is cleared, and the shown address fields and isHasAddress
     * keep their old values. bean is not read on that path.
     */
    public void changeAddress(AddressBean bean,int isSelfDelivery) {
        if(isSelfDelivery==1){
            this.id = "";
            return;
        }
        isHasAddress = true;
        mUser.set(bean.getConsignee());
        mUserPhone.set(bean.getConsigneeMobile());
        // The four parts are joined with no separator, e.g. "A" + "B" + "C" + "12 Rd" gives "ABC12
        // Rd".
        mUserAddress.set(bean.getProvince() + bean.getCity() + bean.getRegion() + bean.getDetailAddress());
        // Only an isDefault value of exactly 1 counts as default; any other value shows as not
        // default.
        mIsDefault.set(bean.getIsDefault() == 1);
        this.id = bean.getId() + "";
    }

    /**
     * Actual amount as a plain number string without the ¥ prefix, written by requestData on
     * success, e.g. 12.5 becomes "12.5".
     */
    public String mActualMoney;

    public BaseLiveData<CouponBean> mCouponBeanLiveData=new BaseLiveData<>();

    /**
     * Sends goodsId and totalAmount. A failed request posts null, so observers must read null as
     * "no default coupon".
     */
    public void defaultCoupon(String id,String actualMoney){
        PostRequest request= JsonPostRequests.postJsonMap(StringMapHelper.createMapOfPairs(
                "goodsId",id,
                "totalAmount",actualMoney
        ), HttpManager.post("/route/adapter/default/coupon/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())));
        request.execute(new SimpleCallBack<CouponBean>() {
            @Override
            public void onError(ApiException e) {
                mCouponBeanLiveData.update(null);
            }

            @Override
            public void onSuccess(CouponBean o) {
                mCouponBeanLiveData.update(o);
            }
        });

    }

    public BaseLiveData<Resource<ConfirmOrderYFModel>> mLiveyfData = new BaseLiveData<>();

    /**
     * 获取运费
     *
     * @param id
     */
    public void getYf(Context context,String id, String goodsId,int num,String groupGoodsId,String groupOrderId,String addressId) {
        PostRequest request;
        // The id argument is sent as skuPriceId.
        HashMap<String, Object> param = StringMapHelper.createMapOfPairs(
                "goodsId", goodsId,
                "skuPriceId", id);

        param.put("buyNum",num);
        param.put("groupGoodsId",groupGoodsId);
        // groupOrderId is sent only when non-null, while groupGoodsId is put into the body even
        // when null.
        if(groupOrderId!=null) {
            param.put("groupOrderId", groupOrderId);
        }
        // Loading is posted before the request starts, so observers can show progress until the
        // error or response replaces it.
        mLiveyfData.update(Resource.loading(null));
        request = JsonPostRequests.postJsonMap(param, HttpManager.post("/route/order/freightAmount/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())));
        request.execute(new SimpleCallBack<ConfirmOrderYFModel>() {
            @Override
            public void onError(ApiException e) {
                mLiveyfData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(ConfirmOrderYFModel bean) {
                mLiveyfData.update(Resource.response(new ResponModel<>(bean)));
            }
        });
    }

    public BaseLiveData<Resource<ConfirmOrderModel>> mLiveData = new BaseLiveData<>();

    /**
     * 获取订单商品详情
     *
     * @param id
     */
    public void requestData(Context context,String id, String goodsId,int num,String groupGoodsId,String groupOrderId,String addressId) {
        PostRequest request;
        // Builds the same body as getYf but posts it to the confirm-order endpoint.
        HashMap<String, Object> param = StringMapHelper.createMapOfPairs(
                "goodsId", goodsId,
                "skuPriceId", id);

        param.put("buyNum",num);
        param.put("groupGoodsId",groupGoodsId);
        if(groupOrderId!=null) {
            param.put("groupOrderId", groupOrderId);
        }
        mLiveData.update(Resource.loading(null));
        request = JsonPostRequests.postJsonMap(param, HttpManager.post("/route/confirm/order/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())));
        request.execute(new SimpleCallBack<ConfirmOrderModel>() {
            @Override
            public void onError(ApiException e) {
                mLiveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(ConfirmOrderModel bean) {
                mLiveData.update(Resource.response(new ResponModel<>(bean)));
                // With num = 3 the count shows "x3".
                mCount.set("x"+num);
                // Amounts are shown with a ¥ prefix, e.g. a total of 12.5 becomes "¥12.5".
                mTotalAmount.set("¥"+bean.getTotalAmount());
                mActualAmount.set("¥"+bean.getActualAmount());
                mActualMoney=bean.getActualAmount()+"";
            }
        });
    }


    //社区订单提交

    public BaseLiveData<Resource<CouponSubmitData>> mResourceBaseLiveData=new BaseLiveData<>();

    /**
     * Changes the caller's map in place, adding buyType 2, addressId, timeStamp and appSign before
     * it is serialized with Gson.
     */
    public void submitOrder(Map<String ,Object> map){
        // Names the keys whose values UrlHelp.getAppSign receives together with the map. A TreeSet
        // keeps them in alphabetical order.
        TreeSet<String> treeSet = new TreeSet<>();
        treeSet.add("goodsId");
        treeSet.add("skuPriceId");
        treeSet.add("count");
        map.put("buyType",2);
        map.put("addressId",id);
        map.put("timeStamp", UrlHelp.getTimeStamp());
        treeSet.add("timeStamp");
        // The signature is computed after timeStamp is put, so the timestamp is among the signed
        // keys. buyType and addressId are not in the key set.
        map.put("appSign",UrlHelp.getAppSign(map,treeSet));
        mResourceBaseLiveData.update(Resource.loading(null));
        PostRequest postRequest=HttpManager.post("/route/submit/order/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .upJson(new Gson().toJson(map)).baseUrl(UrlHelp.getBsseUrl());

        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                mResourceBaseLiveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                // The raw string is parsed twice: as a ResultBean for the status, and as a
                // JSONObject to pull out the data field.
                ResultBean base = gson.fromJson(s, ResultBean.class);
                try {
                    JSONObject object = new JSONObject(s);
                    if (base.isOk()) {
                        // If the body has no data field, optString gives "". Gson turns an empty
                        // string into null, so the posted response then holds null.
                        CouponSubmitData couponBean = gson.fromJson(object.optString("data"), CouponSubmitData.class);
                        mResourceBaseLiveData.update(Resource.response(new ResponModel<>(couponBean)));
                    }else {
                        // A non-OK status posts the server's subCode and subMsg, not code and msg.
                        mResourceBaseLiveData.update(Resource.failure(base.getSubCode(),base.getSubMsg()));
                    }
                } catch (JSONException jsonException) {
                    // If the body is not valid JSON, only the stack trace is printed, and
                    // mResourceBaseLiveData keeps its loading value.
                    jsonException.printStackTrace();
                }
            }
        });
    }
}
