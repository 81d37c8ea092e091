/*
 * Loads the user's "mine" information for the my-lottery tab from /route/user/getMineInfo/v2 and
 * pushes it to mLiveData. The request has no body, only the shared "systemData" header. A failed
 * request changes nothing, so observers only ever receive successful data.
 */
package com.garberel.dianshang.ui.lottery.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.bean.MeFragmentData;
import com.garberel.dianshang.bean.MeFunctionBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class HomeFragmentMyLotteryViewModel extends BaseViewModel {


    private MeFunctionBean mMeFunctionBean = new MeFunctionBean("", "", "");
    /**
     * Carries the bare response object rather than a Resource wrapper, so observers cannot see
     * loading or error states.
     */
    public BaseLiveData<MeFragmentData> mLiveData = new BaseLiveData<>();

    public HomeFragmentMyLotteryViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void getData() {
        HttpManager.post("/route/user/getMineInfo/v2")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<MeFragmentData>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(MeFragmentData meFragmentData) {
                        mLiveData.update(meFragmentData);
                    }
                });
    }
}
