/*
 * Fetches one page of join records for a goods id and an optional periods id, and publishes them
 * through mLiveData as LotteryzjjlBeanData. The string reply is checked through ResultBean, and
 * then only its "data" member is mapped by Gson. Request errors are both published and shown as a
 * toast. mPageInfo supplies pageNum and is not advanced here.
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
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.LotteryRecodeAdapter;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryzjjlBeanData;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonPostRequests;

public class LotteryRecodeViewModel extends BaseViewModel {

    private String id;

    private LotteryRecodeAdapter mAdapter;

    public PageInfo mPageInfo = new PageInfo();
    /**
     * Gets one value per completed request: a response, a failure with subCode and subMsg, or an
     * error.
     */
    public BaseLiveData<Resource<LotteryzjjlBeanData>> mLiveData = new BaseLiveData<>();

    @Override
    public BaseBean createModel() {
        return null;
    }

    public LotteryRecodeViewModel(@NonNull Application application) {
        super(application);
    }

    public void getData(String goodsId, String periodsId) {
        HashMap singletonMap = new HashMap<>();
        // Both ids are sent as numbers. Long.valueOf throws NumberFormatException on non-numeric
        // text, or on a null goodsId, before any request is made.
        singletonMap.put("goodsId", Long.valueOf(goodsId));
        // A null periodsId leaves the key out of the body, so the server sees no periods filter.
        if (periodsId != null) {
            singletonMap.put("periodsId", Long.valueOf(periodsId));
        }
        // The body is posted to the join record route with the systemData header and base URL.
        singletonMap.put("pageNum", mPageInfo.getPage());
        ((PostRequest) JsonPostRequests.postJsonMap(singletonMap, HttpManager.post("/route/lottery/join/record/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl()))).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                mLiveData.update(Resource.error(e));
                // The exception message is also shown as a toast through mContext.
                ToastUtils.showToast(mContext,e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // JSONObject isolates the "data" text, while ResultBean parsed from the same
                    // string decides between success and failure.
                    JSONObject jsonObject = new JSONObject(response);
                    ResultBean result = new Gson().fromJson(response, ResultBean.class);
                    if (result.isOk()) {
                        String dataJson = jsonObject.optString("data");
                        LotteryzjjlBeanData bllBeanData = new Gson().fromJson(dataJson, LotteryzjjlBeanData.class);
                        mLiveData.update(Resource.response(new ResponModel<>(bllBeanData)));
                    } else {
                        // A not-ok status passes the server's subCode and subMsg on to observers.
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
    public static Context getContext(LotteryRecodeViewModel lotteryRecodeViewModel) {
        return lotteryRecodeViewModel.mContext;
    }

    public void setAdapter(LotteryRecodeAdapter adapter) {
        mAdapter = adapter;
    }

    public void setId(String id) {
        this.id = id;
    }

}
