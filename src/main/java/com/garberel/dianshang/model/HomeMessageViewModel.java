package com.garberel.dianshang.model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.mymqttlibrary.mqtt.bean.MqttMsgBean;
import com.example.mymqttlibrary.mqtt.bean.MqttMsgBeanList;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.data.TabGoodsData;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.utils.TimeTools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.FromToMessage;
import com.moor.imkf.utils.MoorUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonPostRequests;
import unnamed.GsonHelper;

public class HomeMessageViewModel extends MessageListViewModel {
    public BaseLiveData<Map<String, Object>> mIMliveData = new BaseLiveData<Map<String, Object>>();

    private int mMolderType;
    private String id;
    public BaseLiveData<Resource<MsgHomeBean>> mLiveData =new  BaseLiveData<Resource<MsgHomeBean>>();
    public BaseLiveData<Resource<MqttMsgBeanList>> mLiveChatRoomData =new  BaseLiveData<Resource<MqttMsgBeanList>>();
    public PageInfo mPageInfo=new PageInfo();
    public HomeMessageViewModel(@NonNull Application application) {
        super(application);
    }

    public  BaseLiveData<Resource<BaseDataMolder<TabGoodsBean>>> mScRxLiveData=new BaseLiveData<Resource<BaseDataMolder<TabGoodsBean>>> ();


    @Override
    public BaseBean createModel() {
        return null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMolderType(int molderType) {
        mMolderType = molderType;
    }

    public void getMsgHome() {
        HttpManager.post("/route/app/message/home/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<MsgHomeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(MsgHomeBean s) {
                        mLiveData.update(Resource.success(s));
                        LiveEventBus.get(msg_num).post(s);
                    }
                });
    }

    public static final String msg_num = "msg_num";
    public void getMsgRoomList(MsgHomeBean msgHome) {

        if (AppCache.isLogin() && !AppCache.getUserId().equals("")) {
            HttpManager.post("/route/chat/list/v1")
                    .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                    .baseUrl(UrlHelp.getBsseUrl())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            LiveEventBus.get(msg_num, MsgHomeBean.class).post(msgHome);
                            mLiveChatRoomData.update(Resource.error(e));
                        }

                        @Override
                        public void onSuccess(String s) {
                            ResultBean resultBean = GsonHelper.parseJson(s, ResultBean.class);
                            if (resultBean.isOk()) {
                                try {
                                    JSONObject js = new JSONObject(s);
                                    String mDatas = js.optString("data");
                                    MqttMsgBeanList mMqttMsgBeanList= new MqttMsgBeanList();
                                    List<MqttMsgBean> mqttMsgBeans = new Gson().fromJson(mDatas,
                                            new TypeToken<List<MqttMsgBean>>() {
                                            }.getType());

                                    int mqttcount = 0;
                                    for (int i = 0; mqttMsgBeans != null && i < mqttMsgBeans.size(); i++) {
                                        mqttcount += Integer.parseInt(mqttMsgBeans.get(i).getNoReadCounter());
                                    }

                                    MsgHomeBean m = new MsgHomeBean();
                                    m.setSystemVo(msgHome.getSystemVo());
                                    m.setPlatformNotifyVo(msgHome.getPlatformNotifyVo());
                                    m.setSystem(msgHome.getSystem());
                                    m.setPlatform(msgHome.getPlatform());
                                    m.setActivity(msgHome.getActivity());
                                    m.setLogistics(msgHome.getLogistics());
                                    m.setLottery(msgHome.getLottery());
                                    m.setTotal(msgHome.getTotal());
                                    m.setAcount(msgHome.getAcount());
                                    m.setMqttcount(mqttcount);

                                    LiveEventBus.get(msg_num).post(m);

                                    mMqttMsgBeanList.setData(mqttMsgBeans);
                                    mLiveChatRoomData.update(Resource.success(mMqttMsgBeanList));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                LiveEventBus.get(msg_num, MsgHomeBean.class).post(msgHome);
                                mLiveChatRoomData.update(Resource.failure(resultBean.getCode(), resultBean.getMsg()));
                            }
                        }
                    });
        } else {
            MsgHomeBean bean = new MsgHomeBean();
            bean.setSystemVo(msgHome.getSystemVo());
            bean.setPlatformNotifyVo(msgHome.getPlatformNotifyVo());
            bean.setSystem(msgHome.getSystem());
            bean.setPlatform(msgHome.getPlatform());
            bean.setActivity(msgHome.getActivity());
            bean.setLogistics(msgHome.getLogistics());
            bean.setLottery(msgHome.getLottery());
            bean.setTotal(msgHome.getTotal());
            bean.setAcount(msgHome.getAcount());
            bean.setMqttcount(0);
            LiveEventBus.get(msg_num).post(bean);
        }
    }

    public void getSCRXData() {

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("currentPage" , String.valueOf(mPageInfo.getPage()));
        paramMap.put("psCode", "goods_featured_area");

        JsonPostRequests.postJsonMap(paramMap, HttpManager
                .post("/route/home/page/goods/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<TabGoodsData>() {

                    @Override
                    public void onError(ApiException e) {
                        mScRxLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(TabGoodsData data) {
                        mScRxLiveData.update(Resource.success(data));
                    }

                });
    }

    public BaseLiveData<Map<String, Object>> getUnReadCount() {

        Context context = mContext;

        if (MoorUtils.isInitForUnread(context)) {
            Map<String, Object> map = new HashMap<>();
            String userId = AppCache.getUserId();
            String reallyUserName = AppCache.getUserName();
            String empName = "在线访客";

            if (TextUtils.isEmpty(userId)) {
                userId = InsertHelp.getDeviceId();
            }

            if (!TextUtils.isEmpty(reallyUserName)) {
                empName = reallyUserName;
            }


            /**
             * 获取未读消息数量
             */
            IMChatManager.getInstance().getMsgUnReadCountFromService(SystemInfoUtils.getAppSource(mContext.getApplicationContext(), "MOORSDK_CODE"),
                    empName, userId, new IMChatManager.HttpUnReadListen() {
                        @Override
                        public void getUnRead(int unreadCount) {
                            if (unreadCount > 0) {
                                map.put("content", "点击查看未读消息");
                                map.put("number", unreadCount);

                            } else {
                                List<FromToMessage> headList = IMChatManager.getInstance()
                                        .getMessages(1);
                                if (headList.size() > 0) {
                                    FromToMessage date = headList.get(0);
                                    map.put("time", TimeTools.getMsgTimeByLong(date.when));
                                    map.put("content", date.message);

                                }
                            }

                            mIMliveData.update(map);

                        }

                    });
        }

        return mIMliveData;
    }
}
