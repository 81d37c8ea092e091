/*
 * Loads banner images for the group-buy page. get posts bizType GROUP_PURCHASE as a JSON body with
 * the systemData header and receives the reply as raw text. It parses that text into
 * TuanBannerData with Gson and posts the result, or the error, to mLiveData as a Resource.
 */
package com.garberel.dianshang.ui.fragment.tuan.mode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.ui.fragment.tuan.bean.TuanBannerData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.Map;

import unnamed.GsonHelper;
import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;

public class TuanVM extends BaseViewModel<TuanDataModel> {

    /**
     * Emits Resource.error on failure, or Resource.response wrapping the parsed banner data on
     * success.
     */
    public BaseLiveData<Resource<TuanBannerData>> mLiveData = new BaseLiveData<>();
    /**
     * Data-binding flag that a layout can observe; get leaves it unchanged.
     */
    public ObservableBoolean isNoNetwork = new ObservableBoolean();

    public TuanVM(@NonNull Application application) {
        super(application);
    }


    public void get(){
        // The single key never varies, so every call requests the same image set.
        Map<String, String> map = SingletonMapFactory.singletonMap("bizType", "GROUP_PURCHASE");
        ((PostRequest) JsonPostRequests.postJsonMap(map, HttpManager.post("/route/app/biz/img/v1").baseUrl(UrlHelp.getBsseUrl()))).headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        // The callback is typed to String, so the JSON body is converted to
                        // TuanBannerData here before posting.
                        TuanBannerData entity = GsonHelper.parseJson(jsonStr, TuanBannerData.class);
                        mLiveData.postValue(Resource.response(new ResponModel<>(entity)));
                    }
                });
    }

    @Override
    public TuanDataModel createModel() {
        return null;
    }

}
