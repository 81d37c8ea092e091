package com.garberel.dianshang.ui.fragment.jfstore.mode;

import android.app.Application;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonHelper;
import unnamed.JsonPostRequests;

public class HomeFragmentJfViewModel extends BaseViewModel {
    public ObservableBoolean isNoNetwork = new ObservableBoolean();
    private boolean isOpenHc = false;
    private MsgHomeBean mMsgHomeBean = new MsgHomeBean();

    public HomeFragmentJfViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
    public BaseLiveData<Resource<HomeMallData>> mLiveData = new BaseLiveData<>();

    public void get() {
        if (AppCache.isLogin()) {
            getMsgHome();
            getMsgRoomList();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("lotteryType", PrefUtils.getLotterytype().equals("") ? null : PrefUtils.getLotterytype());
        map.put("pageId", "4");
        JsonPostRequests.postJsonMap(map, HttpManager.post("/route/page/temp/lottery/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl()).execute(new SimpleCallBack<HomeMallData>() {
            @Override
            public void onError(ApiException e) {
                mLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
            }

            @Override
            public void onSuccess(HomeMallData s) {
                mLiveData.update(Resource.response(new ResponModel<>(s)));
            }
        });
    }
    public BaseLiveData<Resource<MqttMsgBeanList>> mLiveChatRoomData;

    public void getMsgHome() {

        HttpManager.post("/route/app/message/home/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))

                .execute(new SimpleCallBack<MsgHomeBean>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(MsgHomeBean s) {
                        mMsgHomeBean = s;
                        getMsgRoomList();

                    }
                });
    }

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
                        LiveEventBus.get("msg_num").post(mMsgHomeBean);
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean resultBean = GsonHelper.parseJson(s, ResultBean.class);
                        if (resultBean.isOk()) {
                            try {
                                String data = new JSONObject(s).optString("data");

                                MqttMsgBeanList mqttMsgBeanList = new MqttMsgBeanList();
                                List<MqttMsgBean> list = new Gson().fromJson(data, new TypeToken<List<MqttMsgBean>>() {
                                }.getType());
                                mqttMsgBeanList.setData(list);
                                int a = 0;
                                if (list != null && mqttMsgBeanList.getData().size() > 0) {
                                    for (int i = 0; i < mqttMsgBeanList.getData().size(); i++) {
                                        a = a + Integer.parseInt(mqttMsgBeanList.getData().get(i).getNoReadCounter());
                                    }
                                }
                                mMsgHomeBean.setMqttcount(a);
                                LiveEventBus.get("msg_num").post(mMsgHomeBean);

                            } catch (JSONException e) {
                                // malformed response is ignored
                            }


                        } else {
                            LiveEventBus.get("msg_num").post(mMsgHomeBean);
                        }
                    }
                });
    }

    public BaseLiveData<Resource<List<SearchHotStringBean>>> mSearchLiveData = new BaseLiveData<>();

    public void getSearchContents() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bizScene", 2);
        JsonPostRequests.postJsonMap(map, HttpManager.post("/route/search/box/v1"))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<List<SearchHotStringBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        mSearchLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(List<SearchHotStringBean> s) {
                        mSearchLiveData.update(Resource.response(new ResponModel<>(s)));
                    }
                });
    }


}
