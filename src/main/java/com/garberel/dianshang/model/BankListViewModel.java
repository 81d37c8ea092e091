/*
 * One request with no paging: getBankCardList posts a loading state with text, then either the
 * list of bound cards or a failure carrying the ApiException's code and message, all on mLiveData.
 * The request goes to the base URL with the systemData header and accessToken(true), and its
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
import com.garberel.dianshang.bean.BankBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import unnamed.JsonPostRequests;

/**
 * Loads the bank cards the user has bound, for the card list and the cash register.
 */
public class BankListViewModel extends BaseRvViewModel<BankBean> {

    public BaseLiveData<Resource<List<BankBean>>> mLiveData = new BaseLiveData<>();

    public BankListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getBankCardList() {
        mLiveData.update(Resource.loading("加载中..."));
        // The route takes no parameters, so an empty map is sent as the JSON body.
        Disposable disposable = JsonPostRequests.postJsonMap(new HashMap<>(), EasyHttp.post("/route/user/bank/card/list/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<List<BankBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(List<BankBean> list) {
                        // An empty list is passed on unchanged, wrapped like any other.
                        mLiveData.update(Resource.response(new ResponModel<>(list)));
                    }
                });
        compositeDisposable.add(disposable);
    }
}
