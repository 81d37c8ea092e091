/*
 * Loads goods detail from the server, exposes it to the view and sets a goods favorite.
 * requestGoodData and requestPtGoodData post to different detail endpoints and push a loading
 * state onto the shared mLiveData. On an ok result they parse the "data" member into
 * TuanCommonGoodDetailModel, copy its name and sale price into the bound observable fields and
 * publish the model. A result that is not ok is published with its subCode and subMsg, and a
 * network error publishes the exception and shows a toast. goodsFavorites instead builds a new
 * LiveData on each call and returns it, so each caller observes only its own request.
 */
package com.garberel.dianshang.ui.fragment.tuan.mode;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;
import unnamed.StringMapHelper;

public class TuanCommonGoodDetailVM extends BaseViewModel<TuanCommonGoodDetailModel> {
    public ObservableField<String> mProductName = new ObservableField<>();
    public ObservableField<String> mProductPrice = new ObservableField<>();
    public ObservableField<String> mProductShouldPay = new ObservableField<>();

    public List<ListProductSpecModel> mListSpec = new ArrayList<>();

    private HashMap<String, String> mSku = new HashMap<>();


    /**
     * Shared by both detail requests, so when both run, observers end up with whichever response
     * arrived last.
     */
    public BaseLiveData<Resource<TuanCommonGoodDetailModel>> mLiveData = new BaseLiveData<>();
    public TuanCommonGoodDetailVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The model is not built here; each detail request parses its own from the response and
     * publishes it through mLiveData.
     */
    @Override
    public TuanCommonGoodDetailModel createModel() {
        return null;
    }

    /**
     * Builds a new DisplayMetrics on each call and fills it from the default display obtained
     * through the application's WindowManager.
     */
    public DisplayMetrics getCurrentDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager)getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    public void requestGoodData(String goodsId) {
        // goodsId is the only parameter here; requestPtGoodData also sends groupId.
        HashMap<String , String> params = SingletonMapFactory.singletonMap("goodsId" , goodsId);
        // Loading is published before the request goes out, so observers can show progress at
        // once.
        mLiveData.update(Resource.loading(""));
        ((PostRequest) JsonPostRequests.postJsonMap(params, HttpManager.post("/route/temporary/group/goods/detail/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                        ToastUtils.showToast(mContext,e.getMessage());
                    }

                    @Override
                    public void onSuccess(String o) {
                        try {
                            // The body is parsed twice: ResultBean gives the status fields, and
                            // the JSONObject gives the data member as raw text, which Gson then
                            // maps onto the model.
                            JSONObject jsonObject = new JSONObject(o);
                            ResultBean resultBean = new Gson().fromJson(o, ResultBean.class);
                            if (resultBean.isOk()) {
                                // optString returns the data member as JSON text, or "" when the
                                // key is absent.
                                String data = jsonObject.optString("data");
                                TuanCommonGoodDetailModel commonGoodDetailModel = new Gson().fromJson(data, TuanCommonGoodDetailModel.class);
                                // Name and sale price are set before the model is published, so
                                // bindings already show them when observers receive the response.
                                mProductName.set(commonGoodDetailModel.getName());
                                mProductPrice.set(commonGoodDetailModel.getSalePrice());
                                mLiveData.update(Resource.response(new ResponModel<>(commonGoodDetailModel)));
                            } else {
                                // A result that is not ok still reaches observers, as a failure
                                // carrying the server's subCode and subMsg.
                                mLiveData.update(Resource.failure(resultBean.getSubCode() , resultBean.getSubMsg()));
                            }
                        } catch (JSONException e) {
                            // Reached only when the body is not valid JSON; the stack trace is
                            // printed and nothing more is published.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as requestGoodData against the group detail endpoint, with groupId sent alongside
     * goodsId.
     */
    public void requestPtGoodData(String goodsId , String groupId) {
        HashMap<String , String> params = StringMapHelper.createMapOfPairs("goodsId" , goodsId, "groupId" , groupId);
        mLiveData.update(Resource.loading(""));
        ((PostRequest) JsonPostRequests.postJsonMap(params, HttpManager.post("/route/goods/group/detail/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                        ToastUtils.showToast(mContext,e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Handled as in requestGoodData, except that a JSONException is caught
                        // without any output.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                            if (resultBean.isOk()) {
                                String data = jsonObject.optString("data");
                                TuanCommonGoodDetailModel commonGoodDetailModel = new Gson().fromJson(data, TuanCommonGoodDetailModel.class);
                                mProductName.set(commonGoodDetailModel.getName());
                                mProductPrice.set(commonGoodDetailModel.getSalePrice());
                                mLiveData.update(Resource.response(new ResponModel<>(commonGoodDetailModel)));
                            } else {
                                mLiveData.update(Resource.failure(resultBean.getSubCode() , resultBean.getSubMsg()));
                            }
                        } catch (JSONException e) {
                        }
                    }
                });
    }

    /**
     *  favorite
     */
    public BaseLiveData<Resource<ResultBean>> goodsFavorites(String goodsId) {
        HashMap<String , String> params = SingletonMapFactory.singletonMap("goodsId" , goodsId);
        // A new LiveData per call, so separate favorite requests never share state with each other
        // or with mLiveData.
        BaseLiveData<Resource<ResultBean>> liveData = new BaseLiveData<>();
        // This loading update and the favorite result are both published only on the returned
        // liveData.
        liveData.update(Resource.loading(""));
        ((PostRequest) JsonPostRequests.postJsonMap(params, HttpManager.post("/route/user/goods/favorites/set/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                        ToastUtils.showToast(mContext,e.getMessage());
                    }

                    @Override
                    public void onSuccess(String o) {
                        try {
                            // Only the status is needed, so the body goes straight to ResultBean,
                            // which is also the payload of the published success.
                            ResultBean resultBean = new Gson().fromJson(o, ResultBean.class);
                            if (resultBean.isOk()) {
                                liveData.update(Resource.success(resultBean));
                            } else {
                                liveData.update(Resource.failure(resultBean.getSubCode() , resultBean.getSubMsg()));
                            }
                        } catch (Exception e) {

                        }
                    }
                });
        // Returned before the request completes; the result arrives on it later.
        return liveData;
    }

}
