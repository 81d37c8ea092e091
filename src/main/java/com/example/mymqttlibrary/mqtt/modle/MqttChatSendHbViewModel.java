/*
 * Posts a red packet request and reports the result through mLiveData. The shared static
 * postForResult does the work: it sends the map as JSON with the system header, parses the answer
 * into ResultBean and turns it into a Resource update. It returns the Disposable, so each caller
 * keeps it in its own compositeDisposable.
 */
package com.example.mymqttlibrary.mqtt.modle;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import unnamed.JsonPostRequests;

/**
 * Sends a gem red packet into a chat room. The outcome goes to mLiveData: success, or failure
 * with the server's code and message (1101 means the user has too few gems).
 */
public class MqttChatSendHbViewModel extends BaseViewModel {
    public BaseLiveData<Resource<ResultBean>> mLiveData = new BaseLiveData<>();

    public MqttChatSendHbViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The values are sent as typed; the screen has checked them.
     *
     * @param content  the blessing shown on the packet
     * @param chatId   the room
     * @param gemNum   gems in total
     * @param num      number of packets
     */
    public void SendHb(String content, String chatId, String gemNum, String num) {
        // All four values go as strings, so a gemNum of "100" and a num of "5" reach the server as
        // text.
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("chatId", chatId);
        map.put("gemNum", gemNum);
        map.put("num", num);
        compositeDisposable.add(postForResult(getApplication(), "/route/chat/send/red/packet/v1", map, mLiveData));
    }

    /**
     * Posts the map as JSON to the route and puts the answer in liveData: success for code 0,
     * otherwise failure with the answer's code and message. The chat room sends its text
     * messages the same way.
     */
    static Disposable postForResult(Application application, String route, Map<String, String> map,
                                    BaseLiveData<Resource<ResultBean>> liveData) {
        // Package-private and static, so the chat room view model can call it without an instance
        // of this class.
        return JsonPostRequests.postJsonMap(map, HttpManager
                .post(route)
                .headers("systemData", InsertHelp.getHttpHeads(application)))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Transport failures are reported in the same failure form as server
                        // refusals, so an observer needs only one path for both.
                        liveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String response) {
                        ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                        if (resultBean.isOk()) {
                            // The whole ResultBean is wrapped, not only its data, so an observer
                            // can still read the answer's code and message on success.
                            liveData.update(Resource.response(new ResponModel<>(resultBean)));
                        } else {
                            // A refusal keeps the server's own code, so the screen can tell too
                            // few gems from other errors by that code.
                            liveData.update(Resource.failure(resultBean.getCode(), resultBean.getMsg()));
                        }
                    }
                });
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
