/*
 * Loads a chat room and sends text messages over HTTP, and shows each outcome through LiveData.
 * getHistory posts the chat id and checks the common result code. It then walks the raw JSON to
 * set chatName and memberCount, and wraps each history entry as a message push, so history and
 * live messages share one bean. sendMessage reuses the post helper of MqttChatSendHbViewModel.
 * Each request's Disposable is kept in compositeDisposable.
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
import com.example.mymqttlibrary.mqtt.bean.MqttMessageBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonPostRequests;

/**
 * The chat room's data: its name, member count and message history, and sending a text message.
 */
public class MqttChatRvViewModel extends BaseViewModel {
    /** The room's messages, oldest first. */
    public BaseLiveData<Resource<List<MqttMessageBean>>> mHistoryData = new BaseLiveData<>();
    /** The outcome of sending a text message. */
    public BaseLiveData<Resource<ResultBean>> mSendData = new BaseLiveData<>();
    /** Set from the history answer before mHistoryData is updated. */
    public String chatName = "";
    /**
     * Zero until a history answer carries memberCount.
     */
    public int memberCount;

    public MqttChatRvViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the room. The answer's data holds chatName, memberCount and chatRoomHistoryMsgVos,
     * the messages in the same form as a message push's body; each becomes a "message" bean.
     */
    public void getHistory(String chatId) {
        Map<String, String> map = new HashMap<>();
        map.put("chatId", chatId);
        // The map goes as a JSON body with the app's system header, to the base URL from UrlHelp.
        Disposable mDisposable = JsonPostRequests.postJsonMap(map, HttpManager
                .post("/route/chat/history/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network and HTTP failures arrive here with the library's own code and
                        // message, not a server result code.
                        mHistoryData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        // The answer is parsed twice: once into ResultBean for the code, then
                        // below as a JSON tree to reach data without a typed bean.
                        ResultBean resultBean = gson.fromJson(response, ResultBean.class);
                        if (!resultBean.isOk()) {
                            // A refused answer ends here and leaves chatName and memberCount as
                            // the last successful load set them.
                            mHistoryData.update(Resource.failure(resultBean.getCode(), resultBean.getMsg()));
                            return;
                        }
                        List<MqttMessageBean> list = new ArrayList<>();
                        JsonElement data = JsonParser.parseString(response).getAsJsonObject().get("data");
                        // A missing or non-object data still gives a success, with an empty list,
                        // not a failure.
                        if (data != null && data.isJsonObject()) {
                            JsonObject room = data.getAsJsonObject();
                            // Each field is read only when present and not JSON null, so a partial
                            // answer keeps the earlier values.
                            if (room.has("chatName") && !room.get("chatName").isJsonNull()) {
                                chatName = room.get("chatName").getAsString();
                            }
                            if (room.has("memberCount") && !room.get("memberCount").isJsonNull()) {
                                memberCount = room.get("memberCount").getAsInt();
                            }
                            JsonElement vos = room.get("chatRoomHistoryMsgVos");
                            if (vos != null && vos.isJsonArray()) {
                                // Each entry is wrapped as {"type":"message","body":entry}, the
                                // shape of a live push, so MqttMessageBean parses it unchanged.
                                // For example, three entries yield three beans in the server's
                                // order.
                                for (JsonElement vo : (JsonArray) vos) {
                                    JsonObject message = new JsonObject();
                                    message.addProperty("type", "message");
                                    message.add("body", vo);
                                    list.add(gson.fromJson(message, MqttMessageBean.class));
                                }
                            }
                        }
                        // chatName and memberCount are set before this update, so observers
                        // reading them on the new list see the current room.
                        mHistoryData.update(Resource.success(list));
                    }
                });
        compositeDisposable.add(mDisposable);
    }

    /**
     * Sends a text message (message type "1") to the room; the server passes it on to the
     * members.
     */
    public void sendMessage(String chatId, String content) {
        Map<String, String> map = new HashMap<>();
        map.put("chatId", chatId);
        // "1" is the plain text type, matching messageType in MqttChatRoomHistoryMsgVos.
        map.put("messageType", "1");
        map.put("content", content);
        // The outcome goes to mSendData: success for an ok answer, otherwise failure with the
        // server's code and message.
        compositeDisposable.add(MqttChatSendHbViewModel.postForResult(getApplication(), "/route/chat/send/message/v1", map, mSendData));
    }

    @Override
    public BaseBean createModel() {
        // No model object; all of this class's data lives in its LiveData fields and the two room
        // values.
        return null;
    }
}
