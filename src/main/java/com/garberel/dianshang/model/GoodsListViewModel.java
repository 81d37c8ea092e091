/*
 * Loads a goods list for one of several screens, chosen by a type string that the caller sets with
 * setType before calling get. Most types fetch a page from the server with accessToken(true). The
 * recently-viewed type instead reads every row from a local database DAO on a background thread.
 * All paths post to the single mLiveData, so observers cannot tell which request a value came
 * from.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.base.activity.BaseRvViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.GoodsBean;
import com.garberel.dianshang.roomabout.DBInstance;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ResourceFailureHelper;
import unnamed.JsonPostRequests;

public class GoodsListViewModel extends BaseRvViewModel<GoodsBean> {
    /**
     * Shared result stream for every list type. It is written with postValue so it works from both
     * network callbacks and the database thread.
     */
    public MutableLiveData<Resource<List<GoodsBean>>> mLiveData = new MutableLiveData<>();
    private String type;
    public GoodsListViewModel(@NonNull Application application) {
        super(application);
    }

    public void get(int mCurrentPage) {
        // The type is compared with localized string resources, so it must hold exactly the text
        // of those resources. A null or unmatched type makes get do nothing.
        if (getApplication().getString(R.string.exclusive_recommendation).equals(type)) {
            /**独家推荐*/
            getHotGoods(mCurrentPage);
        } else if (getApplication().getString(R.string.my_collection).equals(type)) {
            /**我的收藏*/
            getFavoriteGoods(mCurrentPage);
        } else if (getApplication().getString(R.string.recently_viewed).equals(type)) {
            // A plain thread keeps the DAO query off the main thread. The page number is ignored
            // and the whole table is returned at once.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<GoodsBean> list = DBInstance.getInstance().getGoodsBeanDao().getAll();
                    // Reversed in place, so the rows getAll returns last are shown first.
                    Collections.reverse(list);
                    mLiveData.postValue(Resource.response(new ResponModel<>(list)));
                }
            }).start();
        } else if ("最近收藏".equals(type)) {
            // Literal text rather than a resource, but it sends the same favorites request as the
            // collection type.
            getFavoriteGoods(mCurrentPage);
        }else if (mContext.getString(R.string.expired).equals(type)) {
            // The expired type reuses the hot-goods request; only the type check differs.
            getHotGoods(mCurrentPage);
        }

    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * 我的收藏
     */
    private void getFavoriteGoods(int mCurrentPage) {
        Map<String,Object> map=new HashMap<>();
        // The server pages by the currentPage value the caller passes; this class keeps no page
        // state of its own.
        map.put("currentPage",mCurrentPage);
        Disposable mDisposable = JsonPostRequests.postJsonMap(map,
        EasyHttp.post("/route/goods/getFavoriteGoods/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .accessToken(true)
                .execute(new SimpleCallBack<List<GoodsBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures go through ResourceFailureHelper into the same mLiveData that
                        // successes use.
                        ResourceFailureHelper.postFailure(e, e.getCode(), mLiveData);
                    }

                    @Override
                    public void onSuccess(List<GoodsBean> addressBeans) {
                        mLiveData.postValue(Resource.response(new ResponModel<>(addressBeans)));
                    }
                });
        compositeDisposable.add(mDisposable);
    }

    /**
     * 热门商品
     */
    private void getHotGoods(int mCurrentPage) {
        Map<String,Object> map=new HashMap<>();
        map.put("currentPage", mCurrentPage);

        // Same request shape and result handling as getFavoriteGoods, apart from the endpoint.
        Disposable mDisposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/goods/getHotGoods/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .accessToken(true)
                .execute(new SimpleCallBack<List<GoodsBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        ResourceFailureHelper.postFailure(e, e.getCode(), mLiveData);
                    }

                    @Override
                    public void onSuccess(List<GoodsBean> addressBeans) {
                        mLiveData.postValue(Resource.response(new ResponModel<>(addressBeans)));
                    }
                });
        compositeDisposable.add(mDisposable);
    }
}
