/*
 * Loads home page data for the UI by posting requests to several endpoints, each with the
 * systemData header and UrlHelp's base URL, and publishing results into live-data fields the
 * screen observes. get() first starts the floating-icon request and then the main page request.
 * Both run asynchronously, so their results can arrive in either order. The search suggestion and
 * hot-search calls send a JSON body carrying bizScene, and returnBitMap downloads an image by
 * blocking the calling thread.
 */
package com.garberel.dianshang.ui.fragment.home;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.HomeMsBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.HomeMallData;
import com.zhouyou.http.cache.model.CacheResult;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonPostRequests;
import unnamed.ResourceFailureHelper;

public class HomeVM extends BaseViewModel<HomeDataModel> {


    public ObservableBoolean isNoNetwork = new ObservableBoolean();
    /**
     * Receives the main page result, as a response from onSuccess or a failure from
     * ResourceFailureHelper.
     */
    public MutableLiveData<Resource<HomeMallData>> mLiveData = new MutableLiveData<>();
    /**
     * Added to 1 to form the bizScene of the hot-search request.
     */
    private int type;
    public BaseLiveData<Resource<List<SearchHotStringBean>>> searchContentsLive = new BaseLiveData<>();
    public MutableLiveData<Resource<HomeMsBean>> mLiveDataMs = new BaseLiveData<>();
    /**
     * Holds the floating-icon result, or null after a failed request.
     */
    public BaseLiveData<HomeMallModelBean> mFloatIconLive = new BaseLiveData<>();
    public HomeVM(@NonNull Application application) {
        super(application);
    }

    public void get() {

        homePageIcon();

        PostRequest request = HttpManager.post("/route/home/page/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl());

        // CacheResult carries the data plus an isFromCache flag. Data is posted whether it came
        // from cache or the network.
        request.execute(new SimpleCallBack<CacheResult<HomeMallData>>() {
            @Override
            public void onError(ApiException e) {
                ResourceFailureHelper.postFailure(e, e.getCode(), HomeVM.this.mLiveData);
            }

            @Override
            public void onSuccess(CacheResult<HomeMallData> homeDataModelCacheResult) {
                Log.d(TAG, "onSuccess:++++++++++++++++++ " + homeDataModelCacheResult.isFromCache);
                // postValue may be called from the callback's thread, and observers receive the
                // value on the main thread.
                mLiveData.postValue(Resource.response(new ResponModel<>(homeDataModelCacheResult.data)));

                if (homeDataModelCacheResult.data.getData().size()>0) {
                    for (int i = 0; i < homeDataModelCacheResult.data.getData().size(); i++) {
                        if (homeDataModelCacheResult.data.getData().get(i).getStyleType().equals("flash_sale")) {
                            break;
                        }
                    }
                }

            }
        });

    }

    public void getSearchContents() {

        // Raw Map with a single key, serialised as the JSON body of the request.
        Map map = new HashMap();

        map.put("bizScene",1);

        // Here the JSON body is attached first, and the headers and base URL are set afterwards on
        // the returned request.
        PostRequest request =  ((PostRequest) JsonPostRequests
                .postJsonMap(map, HttpManager.post("/route/search/box/v1")))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl());

        request.execute(new SimpleCallBack<List<SearchHotStringBean>>() {
            @Override
            public void onError(ApiException e) {
                // The exception is wrapped as an error Resource, so observers tell failures apart
                // from empty results by the Resource state.
                searchContentsLive.update(Resource.<List<SearchHotStringBean>>error(e));
            }

            @Override
            public void onSuccess(List<SearchHotStringBean> searchResultModel) {
                searchContentsLive.update(Resource.response(new ResponModel<>(searchResultModel)));
            }

        });


    }
    /**
     * Result holder for getSearchHot, kept separate from searchContentsLive so the two requests do
     * not overwrite each other.
     */
    public BaseLiveData<Resource<List<SearchHotStringBean>>> mHotLiveData =  new  BaseLiveData<>();

    public void getSearchHot() {

        Map map = new HashMap();

        // Example: with type 0, bizScene is sent as 1.
        map.put("bizScene",type+1);

        PostRequest request =  (PostRequest) JsonPostRequests
                .postJsonMap(map, HttpManager.post("/route/search/hot/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl()));


        request.execute(new SimpleCallBack<List<SearchHotStringBean>>() {
            @Override
            public void onError(ApiException e) {
                mHotLiveData.update(Resource.<List<SearchHotStringBean>>error(e));
            }

            @Override
            public void onSuccess(List<SearchHotStringBean> searchResultModel) {
                mHotLiveData.update(Resource.response(new ResponModel<>(searchResultModel)));
            }

        });


    }

    @Override
    public HomeDataModel createModel() {
        // Returns null, so no HomeDataModel instance is produced by this view model.
        return null;
    }

    public void homePageIcon() {

        PostRequest request =  HttpManager.post("/route/home/page/icon/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl());


        request.execute(new SimpleCallBack<HomeMallModelBean>() {
            @Override
            public void onError(ApiException e) {
                // A failed icon request publishes null, so observers must treat null as no icon.
                mFloatIconLive.update(null);
            }

            @Override
            public void onSuccess(HomeMallModelBean searchResultModel) {
                mFloatIconLive.update(searchResultModel);
            }

        });


    }
    /**
     * Opens a connection and reads the response on the calling thread, so on Android it must run
     * off the main thread. It returns null for a malformed URL, after an IOException, or when the
     * bytes cannot be decoded.
     */
    public Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        try {
            // A malformed URL has already returned null above, so myFileUrl is set here.
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null when the stream is not a decodable image.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;

    }
}
