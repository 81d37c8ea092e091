/*
 * Makes three POSTs to the flash-sale routes, each feeding one live data field. Sessions arrive as
 * a parsed TabsBean, while goods and banners arrive as the raw answer text passed through
 * AnswerData.post. Each request is built from a parameter map with the UrlHelp base URL and the
 * systemData header, and the result is cast to PostRequest before the header is added. Errors are
 * posted with postValue; successes go through update or AnswerData.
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
import com.garberel.dianshang.bean.TabsBean;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;

/**
 * View model of the flash-sale screen. It loads the sale sessions (mLiveData), the goods of one
 * session (mLiveData2) and the banner pictures (mLiveData3). Goods and banners are handed on as
 * the JSON text of the answer's data; the screen parses them itself.
 */
public class MsViewModel extends BaseViewModel {

    /**
     * Page counter kept for the screen; none of the requests in this class read or change it.
     */
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<TabsBean>> mLiveData = new BaseLiveData<>();
    /**
     * Each answer replaces the previous value. If getData2 is called for two sessions in quick
     * succession, the session that answers last is what the screen sees.
     */
    public BaseLiveData<Resource<String>> mLiveData2 = new BaseLiveData<>();
    public BaseLiveData<Resource<String>> mLiveData3 = new BaseLiveData<>();

    public MsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads today's sale sessions, each with its id, titles, status and the seconds left.
     */
    public void getData() {
        // An empty map: the sessions request carries no parameters of its own.
        HashMap<String, String> map = new HashMap<>();
        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post("/route/flash/sale/tabs/v1").baseUrl(UrlHelp.getBsseUrl()))).headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<TabsBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(TabsBean tabsBean) {
                        // The parsed TabsBean is wrapped in a ResponModel and handed on as a
                        // response resource, not as a plain success.
                        mLiveData.update(Resource.response(new ResponModel<>(tabsBean)));
                    }
                });
    }

    /**
     * Loads all goods of the session flashSaleId in one answer; the page counter is not sent.
     */
    public void getData2(int flashSaleId) {
        HashMap<String, Object> map = new HashMap<>();
        // The only parameter is the session id, for example flashSaleId=12.
        map.put("flashSaleId", flashSaleId);
        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post("/route/flash/sale/goods/v1").baseUrl(UrlHelp.getBsseUrl()))).headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData2.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        // AnswerData.post receives the target field and the whole answer text, so
                        // this callback makes no isOk check of its own.
                        AnswerData.post(mLiveData2, jsonStr);
                    }
                });
    }

    /**
     * Loads the banner pictures of the flash-sale page.
     */
    public void getDataBanner() {
        // The one entry bizType=FLASH_SALE selects which business's pictures the shared image
        // route returns.
        Map<String, String> map = SingletonMapFactory.singletonMap("bizType", "FLASH_SALE");
        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post("/route/app/biz/img/v1").baseUrl(UrlHelp.getBsseUrl()))).headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData3.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        // Banners take the same path as the goods answer, only into mLiveData3.
                        AnswerData.post(mLiveData3, jsonStr);
                    }
                });
    }

    @Override
    public BaseBean createModel() {
        // No model is built; createModel returns null.
        return null;
    }
}
