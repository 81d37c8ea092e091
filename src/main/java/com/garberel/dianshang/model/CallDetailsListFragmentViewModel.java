/*
 * Loads a card list, one card's result and share content through signed POST requests, and exposes
 * each result as LiveData. Each request passes its parameters through RequestParamsSigner, adds
 * the systemData header from App.getHttpHeads, sets the base URL and access token, and registers
 * its Disposable in the inherited compositeDisposable. getData sends the current page from
 * mPageInfo, payInFoCard reports one card's outcome in mPayInFoData, and getAppShareContent keeps
 * a plain share copy in mShareBean and pushes a card-specific copy to mShareLiveData.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.mysharelibrary.ShareBean;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.RechargeCardBean;
import com.garberel.dianshang.bean.ShareData;
import com.garberel.dianshang.data.CallDetailsListFragmentData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.ParamsMapBuilder;
import unnamed.JsonConverter;
import unnamed.RequestParamsSigner;

public class CallDetailsListFragmentViewModel extends CallDetailsViewModel {
    private ShareBean mShareBean;
    /**
     * getData reads the current page from here but nothing in this class advances it, so paging is
     * driven by whoever holds the view model.
     */
    public PageInfo mPageInfo=new PageInfo();
    public BaseLiveData<Resource<CallDetailsListFragmentData>>  mLiveData=new BaseLiveData<>();
    public BaseLiveData<Resource<ResultBean>> mPayInFoData=new BaseLiveData<>();
    /**
     * Receives only the card-specific share content; the plain version lives in mShareBean and is
     * read through getShareBean.
     */
    public BaseLiveData<ShareBean> mShareLiveData=new BaseLiveData<>();
    public CallDetailsListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void getData(int useState)
    {
        HashMap map=new HashMap();
        map.put("useState",useState);
        // The page is read when the call is made, so moving mPageInfo afterwards does not change a
        // request already built.
        map.put("pageNum",mPageInfo.getPage());
    Disposable disposable=    ((PostRequest) RequestParamsSigner.withParams(map, EasyHttp.post("/route/coupon/phone/cardList/v1").headers("systemData", App.getHttpHeads(getApplication()))))
        .baseUrl(UrlHelp.getBsseUrl()).accessToken(true)
        .execute(new SimpleCallBack<CallDetailsListFragmentData>() {
            @Override
            public void onError(ApiException e) {
                // The error code and message become a failure Resource for whoever observes
                // mLiveData.
                mLiveData.postValue(Resource.failure(e.getCode(),e.getMessage()));
            }

            @Override
            public void onSuccess(CallDetailsListFragmentData couponListModel) {
                mLiveData.postValue(Resource.success(couponListModel));
            }
        });
        // Registering the request lets the container inherited from CallDetailsViewModel dispose
        // it together with the other calls.
        compositeDisposable.add(disposable);
    }
    public void payInFoCard(String fictitiousId)
    {
        Disposable disposable=((PostRequest) RequestParamsSigner.withParams(ParamsMapBuilder.of("fictitiousId",fictitiousId), EasyHttp.post("/route/coupon/phone/payInFoCard/v1").headers("systemData", App.getHttpHeads(getApplication()))))
        .baseUrl(UrlHelp.getBsseUrl()).accessToken(true)
        .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                mPayInFoData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(String s) {
                // The body arrives as raw text and is parsed here so the business result can be
                // checked, since a successful transport can still carry a failed isOk.
                ResultBean resultBean= (ResultBean) JsonConverter.fromJson(s, ResultBean.class);
                if(resultBean.isOk())
                {
                    mPayInFoData.update(Resource.success(resultBean));
                }
                else
                {
                    // A business failure is reported with subCode and subMsg, not with a transport
                    // error code.
                    mPayInFoData.update(Resource.failure(resultBean.getSubCode(),resultBean.getSubMsg()));
                }
            }
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Returns null until the first getAppShareContent call succeeds, and is replaced on each later
     * success.
     */
    public ShareBean getShareBean() {
        return mShareBean;
    }

    public void getAppShareContent(final RechargeCardBean rechargeCardBean) {
        HashMap map=new HashMap();
        map.put("shareType",4);
        Disposable disposable= ((PostRequest) RequestParamsSigner.withParams(map, EasyHttp.post("/route/app/share/v1").headers("systemData",App.getHttpHeads(getApplication()))))
        .baseUrl(UrlHelp.getBsseUrl()).accessToken(true)
        .execute(new SimpleCallBack<ShareData>() {
            // Errors are dropped, so mShareBean keeps its previous value and mShareLiveData gets
            // nothing.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(ShareData shareData) {
                // The plain copy is stored even when rechargeCardBean is null, so getShareBean has
                // content without a card.
                mShareBean=new ShareBean();
                mShareBean.setTitle(shareData.getTitle());
                mShareBean.setContent(shareData.getContent());
                mShareBean.setImageUrl(shareData.getImgUrl());
                mShareBean.setUrl(shareData.getLinkUrl());
                if(rechargeCardBean!=null)
                {
                    ShareBean assembleShareBean=new ShareBean();
                    assembleShareBean.setTitle(shareData.getTitle());
                    // The server content acts as a format pattern filled with the card's money, so
                    // "Get %s" with money 10 gives "Get 10".
                    assembleShareBean.setContent(String.format(shareData.getContent(),rechargeCardBean.getMoney()));
                    assembleShareBean.setImageUrl(shareData.getImgUrl());
                    // Picks the separator for the extra parameter: a link "/share?a=1" becomes
                    // "/share?a=1&fictitiousCode=C1", while "/share" becomes
                    // "/share?fictitiousCode=C1".
                    if(shareData.getLinkUrl().contains("?"))
                    {
                        assembleShareBean.setUrl(shareData.getLinkUrl()+"&fictitiousCode="+rechargeCardBean.getFictitiousCode());

                    }
                    else
                    {
                        assembleShareBean.setUrl(shareData.getLinkUrl()+"?fictitiousCode="+rechargeCardBean.getFictitiousCode());

                    }

                    // 刷新UI
                    mShareLiveData.update(assembleShareBean);
                }
            }
        });
        compositeDisposable.add(disposable);
    }
}
