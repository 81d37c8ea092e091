/*
 * Two independent loads feed the tab: getData posts the user summary to mLiveData, and getSCRXData
 * posts one recommended-goods page to mScRxLiveData. Only getData touches isNoNetwork, setting it
 * on failure and clearing it on success, so a failed goods page never shows the no-network view.
 * Both use HttpManager with the base URL and the systemData header. Neither posts a loading state,
 * and failures arrive as Resource.error holding the exception rather than a code and message.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.MeFragmentData;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.data.TabGoodsData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import unnamed.JsonPostRequests;

/**
 * View model of the "me" tab: the user's summary (menus, order counts, service contacts) and the
 * paged "为你推荐" goods under it. isNoNetwork drives the layout's no-network view.
 */
public class MeViewModel extends BaseViewModel<BaseBean> {

    public ObservableBoolean isNoNetwork = new ObservableBoolean(false);
    /**
     * Read by getSCRXData but never moved here; the caller resets or advances it.
     */
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<MeFragmentData>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<BaseDataMolder<TabGoodsBean>>> mScRxLiveData = new BaseLiveData<>();

    public MeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * Loads the user's summary; a failed request shows the no-network view until one succeeds.
     */
    public void getData() {
        // Sent with no body.
        HttpManager.post("/route/user/getMineInfo/v2")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<MeFragmentData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Set before posting, so the no-network flag is already true when
                        // observers see the error.
                        isNoNetwork.set(true);
                        mLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(MeFragmentData data) {
                        isNoNetwork.set(false);
                        mLiveData.update(Resource.response(new ResponModel<>(data)));
                    }
                });
    }

    /**
     * Loads the page of recommended goods named by mPageInfo.
     */
    public void getSCRXData() {
        HashMap<String, String> map = new HashMap<>();
        // Values are strings in this map, so the page number is converted: page 3 becomes "3".
        map.put("currentPage", String.valueOf(mPageInfo.getPage()));
        // The same area code is sent for every page.
        map.put("psCode", "goods_featured_area");
        JsonPostRequests.postJsonMap(map, HttpManager.post("/route/home/page/goods/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .execute(new SimpleCallBack<TabGoodsData>() {
                    @Override
                    public void onError(ApiException e) {
                        mScRxLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(TabGoodsData data) {
                        mScRxLiveData.update(Resource.response(new ResponModel<>(data)));
                    }
                });
    }
}
