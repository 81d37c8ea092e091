/*
 * Fetches one page of prize records for a goods id and an optional periods id, and publishes the
 * result through mLiveData. The reply is read as a raw string. ResultBean decides between success
 * and failure, and only the "data" member is mapped into LotteryhistoryzjjlBeanData. getData only
 * reads mPageInfo, so the caller chooses which page to request.
 */
package com.garberel.dianshang.ui.lottery.fragment.good;

import android.app.Application;
import android.content.Context;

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
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.LotteryHistoryRecodeAdapter;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryhistoryzjjlBeanData;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;

public class LotteryHistoryRecodeViewModel extends BaseViewModel {

    private String id;

    private LotteryHistoryRecodeAdapter mAdapter;

    /**
     * Read by getData as pageNum and never changed here; paging forward is up to the caller.
     */
    public PageInfo mPageInfo = new PageInfo();
    /**
     * Gets exactly one value per completed request: a response, a failure carrying subCode and
     * subMsg, or an error.
     */
    public BaseLiveData<Resource<LotteryhistoryzjjlBeanData>> mLiveData = new BaseLiveData<>();

    @Override
    public BaseBean createModel() {
        return null;
    }

    public LotteryHistoryRecodeViewModel(@NonNull Application application) {
        super(application);
    }

    public void getData(String goodsId, String periodsId) {
        // goodsId is sent as the string given. periodsId is left out of the body entirely when it
        // is null, rather than being sent as null.
        HashMap singletonMap = SingletonMapFactory.singletonMap("goodsId", goodsId);
        if (periodsId != null) {
            singletonMap.put("periodsId", periodsId);
        }
        // The body goes to the prize record route with the systemData header and base URL applied.
        singletonMap.put("pageNum", mPageInfo.getPage());
        ((PostRequest) JsonPostRequests.postJsonMap(singletonMap, HttpManager.post("/route/lottery/prize/record/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl()))).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Request errors reach observers through mLiveData and are also shown as a toast
                // with the exception message.
                mLiveData.update(Resource.error(e));
                ToastUtils.showToast(mContext,e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // The reply is parsed twice: JSONObject pulls out the raw "data" text, and
                    // Gson maps the envelope into ResultBean to check its status.
                    JSONObject jsonObject = new JSONObject(response);
                    ResultBean result = new Gson().fromJson(response, ResultBean.class);
                    if (result.isOk()) {
                        String dataJson = jsonObject.optString("data");
                        LotteryhistoryzjjlBeanData bllBeanData = new Gson().fromJson(dataJson, LotteryhistoryzjjlBeanData.class);
                        mLiveData.update(Resource.response(new ResponModel<>(bllBeanData)));
                    } else {
                        // When the status is not ok, the server's subCode and subMsg are forwarded
                        // instead of data.
                        mLiveData.update(Resource.failure(result.getSubCode(), result.getSubMsg()));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Static accessor that returns the given ViewModel's mContext.
     */
    public static Context getContext(LotteryHistoryRecodeViewModel lotteryHistoryRecodeViewModel) {
        return lotteryHistoryRecodeViewModel.mContext;
    }

    public void setAdapter(LotteryHistoryRecodeAdapter adapter) {
        mAdapter = adapter;
    }

    public void setId(String id) {
        this.id = id;
    }

}
