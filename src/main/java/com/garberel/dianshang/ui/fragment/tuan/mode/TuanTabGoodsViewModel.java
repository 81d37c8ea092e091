/*
 * Fetches one page of group-buy goods. getData posts the page number held by mPageInfo as a JSON
 * body with the app's systemData header. The callback turns the reply or the failure into a
 * Resource on mLiveData, so paging is driven by changing mPageInfo before each call.
 */
package com.garberel.dianshang.ui.fragment.tuan.mode;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.ui.fragment.tuan.bean.TuanData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import unnamed.JsonPostRequests;

public class TuanTabGoodsViewModel extends BaseViewModel {

   /**
    * Read at the moment getData builds its request, so any page change must happen before that
    * call.
    */
   public PageInfo mPageInfo = new PageInfo();
   /**
    * Carries either Resource.error or a Resource.response around the parsed TuanData, so observers
    * must check which one arrived.
    */
   public BaseLiveData<Resource<TuanData>> mLiveData = new BaseLiveData<>();
    private int mMolderType;
    private String id;

    public TuanTabGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getData(){
        HashMap<String, String> map = new HashMap<>();
        map.put("currentPage",String.valueOf(mPageInfo.getPage()));
        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post("/route/temporary/group/goods/list/v1").baseUrl(UrlHelp.getBsseUrl()))).headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<TuanData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures reach observers as a value rather than as a thrown exception.
                        mLiveData.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(TuanData tabGoodsData) {
                        // Success goes through update, while the error branch uses postValue.
                        mLiveData.update(Resource.response(new ResponModel<>(tabGoodsData)));
                    }
                });
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMolderType(int molderType){
        mMolderType = molderType;
    }
}
