/*
 * Feeds the group-buy list screen from two independent posts: getData pages the activity's goods
 * and getDataBanner fetches the banners. setId must come before getData, since the id goes into
 * every page request. The page number is read from mPageInfo, which the screen advances or resets
 * between calls. Goods answers arrive parsed as PtBean, while banner answers stay raw text and are
 * passed to AnswerData.post.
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
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.PtBean;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;

/**
 * View model of the group-buy list screen. It loads the goods of the group-buy activity set by
 * setId one page at a time (mLiveData) and the page's banner pictures (mLiveData1, as the JSON
 * text of the answer's data).
 */
public class PtViewModel extends BaseViewModel {

    /**
     * Shared with the screen, which moves it between pages; getData only reads it.
     */
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<PtBean>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<String>> mLiveData1 = new BaseLiveData<>();
    /**
     * Null until setId is called; getData puts it into the body unchecked.
     */
    private String id;

    public PtViewModel(@NonNull Application application) {
        super(application);
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Loads the page mPageInfo points at; the answer says with hasNext whether more follow.
     */
    public void getData() {
        // The body is {"id": id, "currentPage": page}, with both values as strings; for page 2,
        // currentPage is "2".
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("currentPage", String.valueOf(mPageInfo.getPage()));
        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post("/route/group/goods/list/v1").baseUrl(UrlHelp.getBsseUrl()))).headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<PtBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error is posted with postValue, which LiveData delivers on the main
                        // thread.
                        mLiveData.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(PtBean ptBean) {
                        // The parsed bean is wrapped in a ResponModel, so observers receive it as
                        // a response resource.
                        mLiveData.update(Resource.response(new ResponModel<>(ptBean)));
                    }
                });
    }

    /**
     * Loads the group-buy banner pictures.
     */
    public void getDataBanner() {
        // The image route is shared; bizType GROUP_PURCHASE asks it for the group-buy pictures.
        Map<String, String> map = SingletonMapFactory.singletonMap("bizType", "GROUP_PURCHASE");
        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post("/route/app/biz/img/v1").baseUrl(UrlHelp.getBsseUrl()))).headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData1.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        // The raw reply string is passed on unparsed; AnswerData.post decides what
                        // reaches mLiveData1.
                        AnswerData.post(mLiveData1, jsonStr);
                    }
                });
    }

    @Override
    public BaseBean createModel() {
        // No model is built; createModel returns null.
        return null;
    }
}
