/*
 * Pages through one category's goods in a chosen sort order. The screen sets the category and the
 * sort type, moves mPageInfo, then calls getContentLiveData. Each call posts the page, the
 * category id and the sort type as JSON. It then publishes the parsed page, or the error, on
 * mContentLiveData.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.data.HomeModuleLisData1;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import unnamed.JsonPostRequests;

/**
 * Goods of one category in one sort order (1 综合, 2 最新, 3 销量, 5 价格), a page at a time. The
 * category goods route is the one the module goods list uses for categories, with the sort order
 * added.
 */
public class SortGoodsListViewModel extends BaseViewModel {
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<BaseDataMolder>> mContentLiveData = new BaseLiveData<>();
    private CategorysBean mCategorysBean;
    /**
     * Stays 0 until setSortType is called; the value is sent as given, so 3 becomes "3".
     */
    private int sortType;

    public SortGoodsListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void setCategorysBean(CategorysBean categorysBean) {
        mCategorysBean = categorysBean;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    /**
     * Requests the page mPageInfo points at; the caller moves the page forward or resets it first.
     * Without a category nothing is sent.
     */
    public void getContentLiveData() {
        // A missing category returns silently: no loading or error reaches mContentLiveData, so a
        // screen waiting for an answer gets none.
        if (mCategorysBean == null) {
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        // All three values go as strings. Page 1 of a category sorted by price sends currentPage
        // "1", that category's id and sortType "5".
        paramMap.put("currentPage", String.valueOf(mPageInfo.getPage()));
        paramMap.put("categoryId", mCategorysBean.getId());
        paramMap.put("sortType", String.valueOf(sortType));
        JsonPostRequests.postJsonMap(paramMap, HttpManager.post("/route/category/page/item/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<HomeModuleLisData1>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error is wrapped as is; unlike the order actions, no code or message
                        // is picked out here.
                        mContentLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(HomeModuleLisData1 data) {
                        mContentLiveData.update(Resource.success(data));
                    }
                });
    }
}
