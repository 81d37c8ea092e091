/*
 * Fetches the lottery category list and the search-box hot terms from the backend and hands each
 * result to observers through its own LiveData. Both requests are POSTs to the base URL returned
 * by UrlHelp.getBsseUrl() and carry a "systemData" header built from the application. On success
 * the payload is wrapped as Resource.response of a ResponModel. The screen also stores a sort
 * type, a selected category and an adapter here through setters and reads them back, but no
 * request method in this class reads them.
 */
package com.garberel.dianshang.ui.lottery.model;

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
import com.garberel.dianshang.adapter.HomeFragmentGoodsAdapter;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.CategoryData;
import com.garberel.dianshang.data.HomeFragmentGoodsData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonPostRequests;

public class HomeFragmentGoodsViewModel extends BaseViewModel {
    private static String TAG = "HomeFragmentGoodsViewModel";
    private int sortType;
    private CategorysBean categorysBean;
    public PageInfo mPageInfo = new PageInfo();
    /**
     * Filled by getCategoryData with postValue, so the list reaches observers on the main thread
     * whichever thread runs the callback.
     */
    public MutableLiveData<Resource<List<CategorysBean>>> mLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeFragmentGoodsData>> mContentLiveData = new MutableLiveData<>();
    private HomeFragmentGoodsAdapter mAdapter;
    /**
     * Holds either the hot search terms or the request error, so observers can tell the two
     * outcomes apart.
     */
    public BaseLiveData<Resource<List<SearchHotStringBean>>> mSearchLiveData = new BaseLiveData<>();

    @Override
    public BaseBean createModel() {
        // No model bean is built for this ViewModel; every request is made directly through
        // HttpManager.
        return null;
    }

    public HomeFragmentGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCategoryData() {
        // The request sends no body; only the header identifies the client.
        HttpManager.post("/route/lottery/category/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<CategoryData>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed category request is only logged, so mLiveData keeps its
                        // previous value and observers get no error state.
                        Log.d(TAG, "onError: ");
                    }

                    @Override
                    public void onSuccess(CategoryData categoryData) {
                        List<CategorysBean> categories = categoryData.getCategorys();
                        mLiveData.postValue(Resource.response(new ResponModel<>(categories)));
                    }
                });

    }

    public void getSearchContents() {
        Map<String, Object> map = new HashMap<>();
        // The body is a JSON object with bizScene fixed at 2, built from this map by postJsonMap.
        map.put("bizScene", 2);

        JsonPostRequests
                .postJsonMap(map, HttpManager.post("/route/search/box/v1"))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<List<SearchHotStringBean>>() {

                    @Override
                    public void onError(ApiException e) {
                        // Unlike the category request, a failure here reaches observers as
                        // Resource.error.
                        mSearchLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(List<SearchHotStringBean> searchHotStringBeans) {
                        mSearchLiveData.update(Resource.response(new ResponModel<>(searchHotStringBeans)));
                    }
                });
    }

    /**
     * Static access to the log tag, so other classes can log under the same name without an
     * instance.
     */
    public static String getTag() {
        return TAG;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setAdapter(HomeFragmentGoodsAdapter adapter) {
        mAdapter = adapter;
    }

    public void setCategorysBean(CategorysBean categorysBean) {
        this.categorysBean = categorysBean;
    }
    public CategorysBean getCategorysBean() {
        return categorysBean;
    }
    public int getSortType() {
        return sortType;
    }
    @Override
    public void onCleared() {
        super.onCleared();
    }
}
