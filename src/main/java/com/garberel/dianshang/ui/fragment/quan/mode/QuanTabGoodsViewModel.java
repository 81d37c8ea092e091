/*
 * Loads pages of tab goods and posts each result to mLiveData. The caller sets the source with
 * setMolderType and, for type 0, a tab id with setId, then calls getData. The page number comes
 * from the shared mPageInfo, so paging works by advancing that object between calls. Type 0 posts
 * to the tab goods endpoint and does nothing when the id is missing. Type 1 posts to the home page
 * goods endpoint with a fixed area code. Any other type sends no request.
 */
package com.garberel.dianshang.ui.fragment.quan.mode;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.data.TabGoodsData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import unnamed.JsonPostRequests;

public class QuanTabGoodsViewModel extends BaseViewModel {
    public PageInfo mPageInfo = new PageInfo();
    /**
     * Observers receive a Resource that wraps either the response or the ApiException. Each
     * getData call delivers at most one page as a new value.
     */
    public BaseLiveData<Resource<BaseDataMolder<TabGoodsBean>>> mLiveData = new BaseLiveData<>();
    
    private String id;
    /**
     * Defaults to 0, the tab request, until setMolderType is called.
     */
    private int mMolderType;
    public QuanTabGoodsViewModel(@NonNull Application application) {
        super(application);
    }
    
    public void getData(){
        if (mMolderType == 0) {
            // TextUtils.isEmpty is true for both null and empty, so without an id no request is
            // sent and observers see no new value.
            if (!TextUtils.isEmpty(id)) {
                HashMap<String, String> map = new HashMap<>();
                // The page number is sent as a decimal string, so page 2 becomes pageNum "2".
                map.put("pageNum", String.valueOf(mPageInfo.getPage()));
                map.put("tabId", id);
                JsonPostRequests.postJsonMap(map, HttpManager.post("/route/mall/index/tab/goods/v1").baseUrl(UrlHelp.getBsseUrl())).headers("systemData", InsertHelp.getHttpHeads(getApplication())).execute(new SimpleCallBack<TabGoodsData>() {
                    @Override
                    public void onError(ApiException e) {
                        // In this branch errors go out with postValue, while success goes through
                        // BaseLiveData.update.
                        mLiveData.postValue(Resource.error(e));
                    }
                    
                    @Override
                    public void onSuccess(TabGoodsData response) {
                        // The response is wrapped in ResponModel before Resource.response. The
                        // type 1 branch instead passes its response straight to Resource.success.
                        mLiveData.update(Resource.response(new ResponModel<>(response)));
                    }
                });
            }
        }else if (mMolderType == 1){
            HashMap<String, String> map = new HashMap<>();
            // This endpoint names the page currentPage and needs no id. psCode is fixed, so every
            // type 1 request asks for the same area.
            map.put("currentPage", String.valueOf(mPageInfo.getPage()));
            map.put("psCode", "goods_featured_area");
            JsonPostRequests.postJsonMap(map, HttpManager.post("/route/home/page/goods/v1").baseUrl(UrlHelp.getBsseUrl())).headers("systemData", InsertHelp.getHttpHeads(getApplication())).execute(new SimpleCallBack<TabGoodsData>() {
                @Override
                public void onError(ApiException e) {
                    mLiveData.update(Resource.error(e));
                }
                
                @Override
                public void onSuccess(TabGoodsData response) {
                    mLiveData.update(Resource.success(response));
                }
            });
        }
        
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setMolderType(int mMolderType) {
        this.mMolderType = mMolderType;
    }
    
    @Override
    public BaseBean createModel() {
        return null;
    }
}
