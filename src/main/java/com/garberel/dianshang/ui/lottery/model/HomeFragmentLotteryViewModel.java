package com.garberel.dianshang.ui.lottery.model;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.example.mymqttlibrary.mqtt.bean.MqttMsgBean;
import com.example.mymqttlibrary.mqtt.bean.MqttMsgBeanList;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.HomeMallData;
import com.garberel.dianshang.event.MessageWrap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonHelper;
import unnamed.JsonPostRequests;

/**
 * View model for the lottery home page: page data, search hints and the unread message count sent
 * on the "msg_num" bus.
 */
public class HomeFragmentLotteryViewModel extends BaseViewModel {

    @Override
    public BaseBean createModel() {
        return null;
    }

    private boolean isOpenHc = false;
    public ObservableBoolean isNoNetwork = new ObservableBoolean();
    private MsgHomeBean mMsgHomeBean = new MsgHomeBean();
    public BaseLiveData<Resource<MqttMsgBeanList>> mLiveChatRoomData;
    public BaseLiveData<Resource<HomeMallData>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<List<SearchHotStringBean>>> mSearchLiveData = new BaseLiveData<>();

    public HomeFragmentLotteryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The first call after creation shows the cached page if one exists; any later call, or a
     * missing cache, goes to the network.
     */
    public void get() {

        // Message counts are fetched only for a logged-in user.
        if (AppCache.isLogin()) {
            getMsgHome();
            getMsgRoomList();
        }
        HomeMallData cachedData = new HomeMallData();
         // The cache is written by both get and getTwo under the "cjhome"/"homedata" keys.
         cachedData = (HomeMallData) PrefUtils.getBeanFromSp(mContext, "cjhome", "homedata");
        if (cachedData != null && !isOpenHc) {
            HomeMallData finalCachedData = cachedData;
            // The cached page is delivered from a new thread, and isOpenHc flips there, so a quick
            // second call can still see the cache.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mLiveData.update(Resource.response(new ResponModel<>((finalCachedData))));
                    EventBus.getDefault().post(MessageWrap.getInstance("resh_tab"));
                    // After this flip, the next call takes the network branch. A further cached
                    // call would flip it back.
                    isOpenHc = !isOpenHc;
                }
            }).start();
        } else {
        Map<String, Object> map = new HashMap<>();
        // An empty stored lottery type is sent as null, not as an empty string.
        map.put("lotteryType", (PrefUtils.getLotterytype().equals("") ? null : PrefUtils.getLotterytype()));
        Log.d("cjlx", "HomeFragmentLotteryViewModel onCreate: 抽奖类型是 " + (PrefUtils.getLotterytype().equals("") ? null : PrefUtils.getLotterytype()));
        JsonPostRequests
                .postJsonMap(map, HttpManager.post("/route/lottery/index/v1")
                        .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<HomeMallData>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(HomeMallData homeMallData) {
                        // A successful response replaces the cache, so the next cold start shows
                        // this data first.
                        PrefUtils.saveBean2Sp(mContext, homeMallData, "cjhome", "homedata");
                        mLiveData.update(Resource.response(new ResponModel<>(homeMallData)));
                        // "resh_tab" is posted only on success, so listeners refresh their tabs
                        // only when new data exists.
                        EventBus.getDefault().post(MessageWrap.getInstance("resh_tab"));

                    }
                });
    }
    }


    public void getSearchContents() {
        Map<String, Object> map = new HashMap<>();
        map.put("bizScene", 2);

        JsonPostRequests
                .postJsonMap(map, HttpManager.post("/route/search/box/v1"))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<List<SearchHotStringBean>>() {

                    @Override
                    public void onError(ApiException e) {
                        mSearchLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(List<SearchHotStringBean> searchHotStringBeans) {
                        mSearchLiveData.update(Resource.response(new ResponModel<>(searchHotStringBeans)));
                    }
                });
    }

    /**
     * Same request as the network branch of get, but it never reads the cache and posts no
     * "resh_tab" event.
     */
    public void getTwo() {


        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", (PrefUtils.getLotterytype().equals("") ? null : PrefUtils.getLotterytype()));
        Log.d("cjlx", "HomeFragmentLotteryViewModel onCreate: 抽奖类型是 " + (PrefUtils.getLotterytype().equals("") ? null : PrefUtils.getLotterytype()));
        JsonPostRequests
                .postJsonMap(map, HttpManager.post("/route/lottery/index/v1")
                        .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<HomeMallData>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(HomeMallData homeMallData) {
                        // 把数据存到本地
                        PrefUtils.saveBean2Sp(mContext, homeMallData, "cjhome", "homedata");
                        mLiveData.update(Resource.response(new ResponModel<>(homeMallData)));
                    }
                });

    }


    /**
     * On success this chains into getMsgRoomList, so the count posted there includes this home
     * message data. Errors are ignored.
     */
    public void getMsgHome() {
        HttpManager.post("/route/app/message/home/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<MsgHomeBean>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(MsgHomeBean msgHomeBean) {
                        mMsgHomeBean = msgHomeBean;
                        // getMsgRoomList also runs straight from get, so one refresh may post
                        // "msg_num" twice.
                        getMsgRoomList();
                    }
                });
    }

    /**
     * Posts mMsgHomeBean on "msg_num" with the chat unread total merged in; logged-out users get
     * the current bean at once.
     */
    public void getMsgRoomList() {
        if (!AppCache.isLogin()) {
            LiveEventBus.get("msg_num").post(mMsgHomeBean);
            return;
        }
        HttpManager.post("/route/chat/list/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the last bean is still posted, so the badge shows the home
                        // count alone.
                        LiveEventBus.get("msg_num").post(mMsgHomeBean);
                    }

                    @Override
                    public void onSuccess(String result) {
                        //将Result转换一次类型
                        ResultBean resultBean = GsonHelper.parseJson(result, ResultBean.class);
                        // The raw string is parsed twice: first for the ok flag, then for the
                        // "data" array of chat rooms.
                        if (resultBean.isOk()) {
                            try {
                                JSONObject object = new JSONObject(result);
                                String res = object.optString("data");
                                MqttMsgBeanList mqttMsgBeanList = new MqttMsgBeanList();
                                Type type = new TypeToken<List<MqttMsgBean>>() {
                                }.getType();
                                List<MqttMsgBean> mqttMsgBeans = new Gson().fromJson(res, type);
                                mqttMsgBeanList.setData(mqttMsgBeans);
                                // An empty or missing room list posts a count of 0.
                                int count = 0;
                                if (mqttMsgBeans != null && mqttMsgBeanList.getData().size() > 0) {
                                    for (int i = 0; i < mqttMsgBeanList.getData().size(); i++) {
                                        // Each room's unread count arrives as a string; a
                                        // non-numeric value throws NumberFormatException, which
                                        // the JSONException catch does not handle.
                                        count += Integer.parseInt(mqttMsgBeanList.getData().get(i)
                                                .getNoReadCounter());
                                    }
                                }
                                mMsgHomeBean.setMqttcount(count);
                                LiveEventBus.get("msg_num").post(mMsgHomeBean);

                            } catch (JSONException e) {

                            }

                        }
                    }
                });
    }

}
