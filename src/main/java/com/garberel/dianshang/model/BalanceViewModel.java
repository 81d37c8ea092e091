/*
 * Each getData call posts one balance page to mLiveData: first a loading state, then the parsed
 * BalanceListData or a failure with the request's code and message. The page number comes from
 * mPageInfo, which getData reads but never moves, so the caller calls reset or nextPage before
 * asking again. For example, reset followed by one nextPage sends currentPage 2. Each request's
 * Disposable joins compositeDisposable.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseRvViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.BalanceListBean;
import com.garberel.dianshang.data.BalanceListData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.JsonPostRequests;

/**
 * Loads the account balance and its records, one page at a time.
 */
public class BalanceViewModel extends BaseRvViewModel<BalanceListBean> {

    /**
     * Public so the screen can advance or reset it between loads.
     */
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<BalanceListData>> mLiveData = new BaseLiveData<>();

    public BalanceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the page named by mPageInfo.
     */
    public void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentPage", mPageInfo.getPage());
        // Posted before the request starts, with empty text.
        mLiveData.update(Resource.loading(""));
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/user/balance/list/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<BalanceListData>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(BalanceListData data) {
                        mLiveData.update(Resource.response(new ResponModel<>(data)));
                    }
                });
        compositeDisposable.add(disposable);
    }
}
