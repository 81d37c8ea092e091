/*
 * Drives the confirm-order screen with four server requests and one submit, each reporting to its
 * own BaseLiveData, so a screen observes one stream per concern. requestData and getYf build the
 * same body through orderParams and post loading first, then a response or an error. defaultCoupon
 * and usableCoupons send only goodsId and totalAmount. changeAddress fills the observable address
 * fields and stores the address id that submitOrder later puts into the order, so until
 * changeAddress runs an empty addressId is sent. submitOrder signs the caller's map, sends it and
 * parses the raw reply itself.
 */
package com.garberel.dianshang.ui.market.vm;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonPostRequests;

/**
 * View model of the order confirmation screens for ordinary goods and points-exchange goods. Like
 * the group-buy TuanConfirmOrderVM it holds the address fields bound to the layout and runs the
 * order-detail, freight, default-coupon and submit requests, each posting to its own live data.
 */
public class ConfirmOrderVM extends BaseViewModel<BaseBean> {
    /** buyType sent on submit for a plain (not group) purchase; group buying sends 2. */
    private static final int BUY_TYPE_DIRECT = 1;

    public final ObservableBoolean isVisibled = new ObservableBoolean();

    /**
     * mUser, mUserPhone and mUserAddress are written only by changeAddress and keep their last
     * values when self pickup is chosen.
     */
    public ObservableField<String> mUser = new ObservableField<>();
    public ObservableField<String> mUserPhone = new ObservableField<>();
    public ObservableField<String> mUserAddress = new ObservableField<>();
    public ObservableField<String> mProductName = new ObservableField<>();
    public ObservableField<String> mProductSpec = new ObservableField<>();
    /**
     * Set on a successful detail request to the amount with a ¥ sign in front, e.g. an
     * actualAmount of 59.90 shows as ¥59.90; a later failed request does not clear it.
     */
    public ObservableField<String> mActualAmount = new ObservableField<>();
    public List<ListConfirmSpecModel> mListSpec = new ArrayList<>();

    /** Set once an address is shown; the screens check it before submitting a courier order. */
    public boolean isHasAddress = false;
    /** Id of the address sent as addressId on submit; empty for self pickup. */
    private String addressId = "";

    /**
     * Order detail: loading when requestData starts, then a response wrapping the
     * ConfirmOrderModel, or an error.
     */
    public BaseLiveData<Resource<ConfirmOrderModel>> mLiveData = new BaseLiveData<>();
    /**
     * Freight from getYf, with the same loading, response and error sequence as mLiveData; the two
     * requests run independently, so their results can arrive in either order.
     */
    public BaseLiveData<Resource<ConfirmOrderYFModel>> mLiveyfData = new BaseLiveData<>();
    /**
     * Default coupon from defaultCoupon, with no loading state; a null value stands for a failed
     * request.
     */
    public BaseLiveData<CouponBean> mCouponBeanLiveData = new BaseLiveData<>();
    /**
     * Result of submitOrder: loading, then a response with the created order, a failure with the
     * server's subCode and subMsg, or an error.
     */
    public BaseLiveData<Resource<CouponSubmitData>> mResourceBaseLiveData = new BaseLiveData<>();
    /** The coupons the coupon picker offers for the order. */
    public BaseLiveData<Resource<List<CouponBean>>> mCouponListLiveData = new BaseLiveData<>();

    public ConfirmOrderVM(@NonNull Application application) {
        super(application);
    }

    /**
     * No BaseBean model is used; every request is built and sent from this class.
     */
    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * With isSelfDelivery 1 only the address id is cleared, as pickup needs none; otherwise the
     * bound fields show bean, which must not be null.
     */
    public void changeAddress(AddressBean bean, int isSelfDelivery) {
        // Self pickup leaves the shown name, phone, address and isHasAddress as they were; only
        // the id that submitOrder would send is emptied.
        if (isSelfDelivery == 1) {
            addressId = "";
            return;
        }
        isHasAddress = true;
        mUser.set(bean.getConsignee());
        mUserPhone.set(bean.getConsigneeMobile());
        // The parts are joined with no separator, in province, city, region, detail order.
        mUserAddress.set(bean.getProvince() + bean.getCity() + bean.getRegion() + bean.getDetailAddress());
        // Appending an empty string turns the id into text, so submitOrder always sends addressId
        // as a string.
        addressId = bean.getId() + "";
    }

    /**
     * Asks for the best coupon for a goods and order amount. Null is posted on error, which the
     * screens read as "keep the current coupon".
     */
    public void defaultCoupon(String goodsId, String totalAmount) {
        // totalAmount is passed on as the caller's text, not parsed here.
        HashMap<String, Object> param = new HashMap<>();
        param.put("goodsId", goodsId);
        param.put("totalAmount", totalAmount);
        JsonPostRequests.postJsonMap(param, HttpManager.post("/route/adapter/default/coupon/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .execute(new SimpleCallBack<CouponBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mCouponBeanLiveData.update(null);
                    }

                    @Override
                    public void onSuccess(CouponBean bean) {
                        mCouponBeanLiveData.update(bean);
                    }
                });
    }

    /**
     * The user's coupons that can be used on this goods for an order of totalAmount.
     */
    public void usableCoupons(String goodsId, String totalAmount) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("goodsId", goodsId);
        param.put("totalAmount", totalAmount);
        mCouponListLiveData.update(Resource.loading(""));
        JsonPostRequests.postJsonMap(param, HttpManager.post("/route/user/coupon/usable/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .execute(new SimpleCallBack<List<CouponBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        mCouponListLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(List<CouponBean> list) {
                        // An empty list is still posted as a response, so the picker has to handle
                        // having no coupons to show.
                        mCouponListLiveData.update(Resource.response(new ResponModel<>(list)));
                    }
                });
    }

    /**
     * 获取运费: the freight for the SKU and quantity, posted to mLiveyfData.
     */
    public void getYf(Context context, String skuId, String goodsId, int count, String goodsGroupId,
                      String goodsGroupDoubleId, String type) {
        // Loading is posted before the call, so observers see loading and then exactly one
        // response or error per request.
        mLiveyfData.update(Resource.loading(null));
        JsonPostRequests.postJsonMap(orderParams(skuId, goodsId, count, goodsGroupId, goodsGroupDoubleId, type),
                HttpManager.post("/route/order/freightAmount/v1")
                        .baseUrl(UrlHelp.getBsseUrl())
                        .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .execute(new SimpleCallBack<ConfirmOrderYFModel>() {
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

    /**
     * 获取订单商品详情: the SKU, default address, default coupon and gem balance for the order.
     */
    public void requestData(Context context, String skuId, String goodsId, int count, String goodsGroupId,
                            String goodsGroupDoubleId, String type) {
        mLiveData.update(Resource.loading(null));
        // Uses the same body as getYf, so a detail request and a freight request for one selection
        // carry the same goods, SKU, quantity and group values.
        JsonPostRequests.postJsonMap(orderParams(skuId, goodsId, count, goodsGroupId, goodsGroupDoubleId, type),
                HttpManager.post("/route/confirm/order/v1")
                        .baseUrl(UrlHelp.getBsseUrl())
                        .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .execute(new SimpleCallBack<ConfirmOrderModel>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ConfirmOrderModel bean) {
                        mLiveData.update(Resource.response(new ResponModel<>(bean)));
                        mActualAmount.set("¥" + bean.getActualAmount());
                    }
                });
    }

    /**
     * The body shared by the detail and freight requests; the optional ids and type are left out
     * when null.
     */
    private static HashMap<String, Object> orderParams(String skuId, String goodsId, int count, String goodsGroupId,
                                                       String goodsGroupDoubleId, String type) {
        // Example: skuId "s1", goodsId "g1", count 2 and only type "1" given yields {goodsId: g1,
        // skuPriceId: s1, buyNum: 2, type: 1}; the server gets the quantity as buyNum and the SKU
        // as skuPriceId.
        HashMap<String, Object> param = new HashMap<>();
        param.put("goodsId", goodsId);
        param.put("skuPriceId", skuId);
        param.put("buyNum", count);
        // Only null skips a key; an empty string is still sent.
        if (goodsGroupId != null) {
            param.put("goodsGroupId", goodsGroupId);
        }
        if (goodsGroupDoubleId != null) {
            param.put("goodsGroupDoubleId", goodsGroupDoubleId);
        }
        if (type != null) {
            param.put("type", type);
        }
        return param;
    }

    /**
     * Adds buyType, addressId, timeStamp and the signature to the caller's map and submits the
     * order; the created order (id, amount, cashier) goes to mResourceBaseLiveData.
     */
    public void submitOrder(Map<String, Object> map) {
        // Only goodsId, skuPriceId, count and timeStamp are signed.
        TreeSet<String> signedKeys = new TreeSet<>();
        // The TreeSet keeps the keys in natural order (count, goodsId, skuPriceId, timeStamp) and
        // drops duplicates, so the order of the add calls does not matter; the values of these
        // keys come from the caller's map, which submitOrder does not fill in.
        signedKeys.add("goodsId");
        signedKeys.add("skuPriceId");
        signedKeys.add("count");
        // buyType and addressId overwrite any values the caller put under those keys; addressId is
        // whatever changeAddress stored last.
        map.put("buyType", BUY_TYPE_DIRECT);
        map.put("addressId", addressId);
        // The timestamp goes into the map before signing so that appSign covers it.
        map.put("timeStamp", UrlHelp.getTimeStamp());
        signedKeys.add("timeStamp");
        // appSign is computed before it is added to the map, so it never signs itself; changing a
        // signed value after this line would leave the signature stale.
        map.put("appSign", UrlHelp.getAppSign(map, signedKeys));
        // Loading is posted only once the body is complete.
        mResourceBaseLiveData.update(Resource.loading(null));
        // Unlike the other requests this one sends the map serialized by Gson as it stands,
        // through upJson, and takes the reply as a raw string.
        HttpManager.post("/route/submit/order/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .upJson(new Gson().toJson(map)).baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mResourceBaseLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        ResultBean base = gson.fromJson(s, ResultBean.class);
                        // A reply the server marks as not ok becomes a failure with its subCode
                        // and subMsg, not an error, so screens can show the server's own message.
                        if (!base.isOk()) {
                            mResourceBaseLiveData.update(Resource.failure(base.getSubCode(), base.getSubMsg()));
                            return;
                        }
                        try {
                            // If data is missing, optString gives an empty string, which Gson
                            // turns into null, so a response with a null CouponSubmitData is
                            // posted.
                            String data = new JSONObject(s).optString("data");
                            CouponSubmitData submitData = gson.fromJson(data, CouponSubmitData.class);
                            mResourceBaseLiveData.update(Resource.response(new ResponModel<>(submitData)));
                        } catch (JSONException e) {
                            // A body that is not a JSON object is posted as an error.
                            mResourceBaseLiveData.update(Resource.error(e));
                        }
                    }
                });
    }
}
