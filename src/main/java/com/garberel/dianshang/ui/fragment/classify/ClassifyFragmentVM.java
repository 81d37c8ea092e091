/*
 * Holds the state of the category screen and fetches its data: a page counter, the chosen category
 * and a sort type, plus three POST requests for search-box words, hot search words and the
 * category list. Each request goes to the base URL with a systemData header built from the
 * application. Its callback wraps either the returned list or the ApiException in a Resource and
 * pushes it to a LiveData of its own, which the screen observes.
 */
package com.garberel.dianshang.ui.fragment.classify;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.ClassifyGoodsListData;
import com.garberel.dianshang.help.PageInfo;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyFragmentVM extends BaseViewModel<BaseBean> {
    /**
     * Public, so callers reset or advance it themselves; no method in this class changes it.
     */
    public PageInfo mPageInfo = new PageInfo();
    /**
     * Receives the category list from requestData, as either a success or an error Resource.
     */
    public MutableLiveData<Resource<List<CategorysBean>>> mLiveData= new MutableLiveData<>();
    public MutableLiveData<Resource<ClassifyGoodsListData>> mContentLiveData= new MutableLiveData<>();
    private CategorysBean mCategorysBean;
    /**
     * searchBoxLiveData and mHotLiveData carry the results of getSearchContents and getSearchHot,
     * both fed through BaseLiveData.update rather than postValue.
     */
    public BaseLiveData<Resource<List<SearchHotStringBean>>> searchBoxLiveData= new BaseLiveData<>();
    public BaseLiveData<Resource<List<SearchHotStringBean>>> mHotLiveData= new BaseLiveData<>();

    /**
     * sortType is only stored for callers and is not sent in any request here; type only feeds the
     * bizScene of the hot-word request.
     */
    private int sortType;
    private int type;
    public ClassifyFragmentVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void getSearchContents(){

        PostRequest listPostRequest = HttpManager.post("/route/search/box/v1");
        Map<String, Object> map = new HashMap<>();
        // The search-box request always asks for business scene 1, and Gson serializes the map as
        // the JSON body.
        map.put("bizScene", 1);

        // Failure and success both end in searchBoxLiveData, so an observer gets one Resource per
        // call either way.
        listPostRequest.upJson(new Gson().toJson(map)).headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl()).execute(new SimpleCallBack<List<SearchHotStringBean>>() {
            @Override
            public void onError(ApiException e) {

                searchBoxLiveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(List<SearchHotStringBean> searchHotStringBeans) {
                searchBoxLiveData.update(Resource.response(new ResponModel<List<SearchHotStringBean>>(searchHotStringBeans)));
            }
        });

    }

    public void getSearchHot(){

        PostRequest listPostRequest = HttpManager.post("/route/search/hot/v1");
        Map<String, Object> map = new HashMap<>();
        // The scene is type offset by one, so type 0 sends bizScene 1 (the same scene as the
        // search box) and type 1 sends 2.
        map.put("bizScene", type+1);

        listPostRequest.headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl()).upJson(new Gson().toJson(map)).execute(new SimpleCallBack<List<SearchHotStringBean>>() {
            @Override
            public void onError(ApiException e) {

                mHotLiveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(List<SearchHotStringBean> searchResultModel) {
                mHotLiveData.update(Resource.response(new ResponModel<List<SearchHotStringBean>>(searchResultModel)));

            }
        });

    }

    /**
     * Only stores the category; no request in this class reads it.
     */
    public void setCategorysBean(CategorysBean categorysBean) {
        mCategorysBean = categorysBean;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getSortType() {
        return sortType;
    }

    public CategorysBean getCategorysBean() {
        return mCategorysBean;
    }

    /**
     * A refresh reloads the whole category list and does not touch mPageInfo.
     */
    public void onRefreshData() {
        requestData();
    }

    public void requestData(){

        PostRequest categorysBeans = HttpManager.post("/route/category/load/page/v1");
        // Unlike the two search calls, this POST sends no JSON body, only the header and base URL.
        categorysBeans.headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl()).execute(new SimpleCallBack<List<CategorysBean>>() {
            @Override
            public void onError(ApiException e) {
                // Errors are logged and posted to mLiveData, so observers get an error state.
                Log.d(TAG, "onError: " + e.getMessage());
                mLiveData.postValue(Resource.error(e));
            }

            @Override
            public void onSuccess(List<CategorysBean> classifyModel) {
                // postValue hands the value to the main thread, so the callback may run on any
                // thread; two results posted before delivery leave only the later one.
                mLiveData.postValue(Resource.response(new ResponModel<List<CategorysBean>>(classifyModel)));
            }
        });

    }

    public void getContentLiveData(){
    }

}
