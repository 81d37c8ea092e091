/*
 * Fetches one page of comment records for a goods id and publishes it through mLiveData as
 * MsgBwsData. The string reply is checked through ResultBean, and only its "data" member is
 * mapped. Request errors are both published and shown as a toast. The page comes from mPageInfo,
 * which getData reads but never advances.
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
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.HomeMessageBwsAdapter;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.MsgBwsData;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonPostRequests;

public class LotteryLuckMessageViewModel extends BaseViewModel {

    private String id;

    private HomeMessageBwsAdapter mAdapter;

    public PageInfo mPageInfo = new PageInfo();
    /**
     * Receives a response, a failure with subCode and subMsg, or an error, once per completed
     * request.
     */
    public BaseLiveData<Resource<MsgBwsData>> mLiveData = new BaseLiveData<>();

    @Override
    public BaseBean createModel() {
        return null;
    }

    public LotteryLuckMessageViewModel(@NonNull Application application) {
        super(application);
    }

    public void getData(String goodsId, String periodsId) {
        HashMap singletonMap = new HashMap<>();
        // goodsId is sent as a number. Long.valueOf throws NumberFormatException for null or
        // non-numeric text, and it does so before any request is made.
        singletonMap.put("goodsId", Long.valueOf(goodsId));
        // pageNum comes from mPageInfo, and the body is posted to the comment record route with
        // the systemData header.
        singletonMap.put("pageNum", mPageInfo.getPage());
        ((PostRequest) JsonPostRequests.postJsonMap(singletonMap, HttpManager.post("/route/lottery/comment/record/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl()))).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                mLiveData.update(Resource.error(e));
                // The same exception message is also shown as a toast through mContext.
                ToastUtils.showToast(mContext,e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // JSONObject extracts the raw "data" text, while Gson reads the envelope into
                    // ResultBean to decide between success and failure.
                    JSONObject jsonObject = new JSONObject(response);
                    ResultBean result = new Gson().fromJson(response, ResultBean.class);
                    if (result.isOk()) {
                        String dataJson = jsonObject.optString("data");
                        MsgBwsData bllBeanData = new Gson().fromJson(dataJson, MsgBwsData.class);
                        mLiveData.update(Resource.response(new ResponModel<>(bllBeanData)));
                    } else {
                        // A not-ok status forwards the server's subCode and subMsg to observers.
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
    public static Context getContext(LotteryLuckMessageViewModel lotteryLuckMessageViewModel) {
        return lotteryLuckMessageViewModel.mContext;
    }

    public void setAdapter(HomeMessageBwsAdapter adapter) {
        mAdapter = adapter;
    }

    public void setId(String id) {
        this.id = id;
    }

}
