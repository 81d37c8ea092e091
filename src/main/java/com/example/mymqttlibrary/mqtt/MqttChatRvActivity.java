/*
 * Shows one chat room backed by MqttChatRvViewModel: its mHistoryData fills the list and its
 * mSendData reports sends, both read through Resource.handler. Live messages come from MQTTService
 * through EventBus as MessageToBeanEvent, are parsed with Gson and appended, and an
 * EventBusType.START20 event triggers a reload. chatId is injected by ARouter in initView, copied
 * to the static MyMqttClient.chatId, and cleared in onDestroy only if no later room has taken it.
 * Sending and refreshing disable their button until the matching response completes, so a second
 * tap cannot start a parallel request.
 */
package com.example.mymqttlibrary.mqtt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ARouterPath;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.example.mymqttlibrary.R;
import com.example.mymqttlibrary.databinding.MqttactivityChatBinding;
import com.example.mymqttlibrary.mqtt.adapter.MqttRvAdapter;
import com.example.mymqttlibrary.mqtt.bean.MqttMessageBean;
import com.example.mymqttlibrary.mqtt.event.MessageToBeanEvent;
import com.example.mymqttlibrary.mqtt.interinfaces.MqttChatRvAdapterSeletRel;
import com.example.mymqttlibrary.mqtt.modle.MqttChatRvViewModel;
import com.example.mymqttlibrary.mqtt.photoliulan.Mango;
import com.example.mymqttlibrary.mqtt.photoliulan.MultiplexImage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A group chat room, opened with the extra "chatId" (from a chat notification or the route). It
 * loads the room's history, adds the messages that arrive on the room's topic while it is open,
 * sends text messages, and opens the red-packet screen from the "more" panel. While it exists,
 * MyMqttClient.chatId names the room so that MainActivity raises no notification for it.
 */
@Route(path = ARouterPath.Mqtt.ChatRv_ACTIVITY)
public class MqttChatRvActivity extends BaseMActivity<MqttChatRvViewModel, MqttactivityChatBinding> {
    /**
     * Prefix of a room's topic; for a chatId of 42 the topic is chatroom/send/42.
     */
    private static final String TOPIC_HEAD = "chatroom/send/";
    /** Entries of the "more" panel. */
    private static final String[] MORE_ITEMS = {"宝石红包"};

    /**
     * Filled by the ARouter inject call in initView from the extra named chatId; initView turns
     * null into an empty string.
     */
    @Autowired(name = "chatId")
    public String chatId;
    private MqttRvAdapter mAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.mqttactivity_chat;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Injection must run before chatId is read below.
        ARouter.getInstance().inject(this);
        if (chatId == null) {
            chatId = "";
        }
        // Opening a second room replaces this value; onDestroy clears it only while it still names
        // this room.
        MyMqttClient.chatId = chatId;
        mBinding.setMViewModel(mViewModel);
        // Paired with unregister in onDestroy; the two subscriber methods below receive nothing
        // without it.
        EventBus.getDefault().register(this);

        // The room announcement has no source here; its views stay hidden.
        mBinding.ggLayout.setVisibility(View.GONE);
        mBinding.ggRelLay.setVisibility(View.GONE);
        mBinding.ggtvRel.setVisibility(View.GONE);
        mBinding.OpenCloseIvRel.setVisibility(View.GONE);
        mBinding.chatMoreContainerMqtt.setVisibility(View.GONE);
        // The list is shown first; the error view appears only after a failed load.
        showError(false, "");

        mAdapter = new MqttRvAdapter();
        mBinding.lvContentChatRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.lvContentChatRv.setAdapter(mAdapter);
        // Tapping a bubble closes the keyboard and the more panel; tapping either side of a bubble
        // may open an image preview.
        mAdapter.setMqttChatRvAdapterSeletRel(new MqttChatRvAdapterSeletRel() {
            @Override
            public void SelectItem(MqttMessageBean item, int position) {
                closrKeyboard();
                mBinding.chatMoreContainerMqtt.setVisibility(View.GONE);
            }

            @Override
            public void SelectLeftRelayout(MqttMessageBean item, int position) {
                showImage(item);
            }

            @Override
            public void SelectRightRelayout(MqttMessageBean item, int position) {
                showImage(item);
            }
        });
        initMore();

        MyUtils.viewClicks(mBinding.chatRvIvBack, o -> finish());
        MyUtils.viewClicks(mBinding.chatTvSetting, o ->
                ActivityUtils.showActivity(ARouterPath.Mqtt.MqttChatSettingActivity + "?chatId=" + chatId, false));
        MyUtils.viewClicks(mBinding.chatMoreMqtt, o -> {
            closrKeyboard();
            // Toggles the panel: VISIBLE becomes GONE, and any other state becomes VISIBLE.
            boolean open = mBinding.chatMoreContainerMqtt.getVisibility() == View.VISIBLE;
            mBinding.chatMoreContainerMqtt.setVisibility(open ? View.GONE : View.VISIBLE);
        });
        MyUtils.viewClicks(mBinding.chatSendMqtt, o -> {
            // Input that is only whitespace trims to empty and is rejected with a toast before any
            // request is made.
            String content = mBinding.chatInputMqtt.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(mContext, "请输入内容");
                return;
            }
            // Enabled again in the mSendData onCompleted, which runs after success, failure and
            // error alike.
            mBinding.chatSendMqtt.setEnabled(false);
            mViewModel.sendMessage(chatId, content);
        });
        MyUtils.viewClicks(mBinding.btnRefresh, o -> {
            // Enabled again by the history onCompleted, whatever the outcome.
            mBinding.btnRefresh.setEnabled(false);
            mViewModel.getHistory(chatId);
        });

        mViewModel.mHistoryData.observe(this, new Observer<Resource<List<MqttMessageBean>>>() {
            @Override
            public void onChanged(Resource<List<MqttMessageBean>> resource) {
                // onLoading does nothing here, so no progress indicator is shown while the history
                // loads.
                resource.handler(new Resource.OnHandleCallback<List<MqttMessageBean>>() {
                    @Override
                    public void onLoading(String msg) {
                    }

                    @Override
                    public void onSuccess(List<MqttMessageBean> data) {
                        showError(false, "");
                        mBinding.otherNameMqtt.setText(mViewModel.chatName);
                        // setList replaces everything shown with the loaded history, so the
                        // server's copy replaces messages that were added live.
                        mAdapter.setList(data);
                        scrollToBottom();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure and error both swap the list for the error view; an empty
                        // message leaves the previous hint in place.
                        showError(true, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(true, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        mBinding.btnRefresh.setEnabled(true);
                    }

                    @Override
                    public void onProgress(int p, long t) {
                    }
                });
            }
        });
        mViewModel.mSendData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onLoading(String msg) {
                    }

                    // The sent message is shown by reloading the room, which also brings in
                    // messages that came while the broker was unreachable.
                    @Override
                    public void onSuccess(ResultBean data) {
                        // The input is cleared only on success, so a failed send keeps the typed
                        // text for another try.
                        mBinding.chatInputMqtt.setText("");
                        mViewModel.getHistory(chatId);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        mBinding.chatSendMqtt.setEnabled(true);
                    }

                    @Override
                    public void onProgress(int p, long t) {
                    }
                });
            }
        });
        // The first load is made after both observers are attached.
        mViewModel.getHistory(chatId);
    }

    /**
     * The "more" panel: a grid of entries under the input bar. "宝石红包" opens the red-packet
     * screen for this room with its member count.
     */
    private void initMore() {
        // Four entries per row; with a single entry it takes the first cell.
        mBinding.recyclerViewMore.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recyclerViewMore.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                // 16 dp converted to pixels with the screen density; at density 3 this is 48 px on
                // top and bottom.
                int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
                textView.setPadding(0, padding, 0, padding);
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(MORE_ITEMS[position]);
                // Every entry opens the same screen, whatever its position, because the panel has
                // only one entry.
                MyUtils.viewClicks(holder.itemView, o -> {
                    mBinding.chatMoreContainerMqtt.setVisibility(View.GONE);
                    Intent intent = new Intent(mContext, MqttChatSendHbActivity.class);
                    intent.putExtra("chatId", chatId);
                    // memberCount is read from the view model at tap time, so it reflects the most
                    // recent load.
                    intent.putExtra("memberCount", mViewModel.memberCount);
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return MORE_ITEMS.length;
            }
        });
    }

    /**
     * The error view replaces the message list; its hint shows why loading failed.
     */
    private void showError(boolean show, String msg) {
        // The error views and the chat layout are always shown opposite to each other.
        mBinding.EmptyError.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.clClick.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.ChatLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show && !TextUtils.isEmpty(msg)) {
            mBinding.tvHint.setText(msg);
        }
    }

    /** An image message opens the full-screen preview; other bubbles do nothing. */
    private void showImage(MqttMessageBean item) {
        // Only items of type message whose body has messageType equal to the string 2 get a
        // preview.
        if (!"message".equals(item.getType()) || !"2".equals(item.getBody().getMessageType())) {
            return;
        }
        List<MultiplexImage> images = new ArrayList<>();
        // The same content string is passed as both image sources, and the viewer starts at index
        // 0 with a loading indicator.
        images.add(new MultiplexImage(item.getBody().getContent(), item.getBody().getContent(), 1, "0"));
        Mango.setImages(images);
        Mango.setPosition(0);
        // Mango's settings are static, so each preview resets the listener left by any earlier
        // caller.
        Mango.setImageSelectListener(null);
        Mango.setIsShowLoading(true);
        Mango.open(this);
    }

    private void scrollToBottom() {
        // On an empty list this skips the scroll instead of passing -1.
        if (mAdapter.getItemCount() > 0) {
            mBinding.lvContentChatRv.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * A message on this room's topic is added at the bottom, unless a message with the same id is
     * already shown. Commands and other rooms' messages are left to MainActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageMqtt(MessageToBeanEvent event) {
        // Every subscriber receives events for every topic, so the topic must match this room
        // exactly; empty payloads are skipped.
        if (!(TOPIC_HEAD + chatId).equals(event.getTopic()) || TextUtils.isEmpty(event.getMessageStr())) {
            return;
        }
        MqttMessageBean bean;
        try {
            // Malformed JSON is ignored, so a bad payload never reaches the user.
            bean = new Gson().fromJson(event.getMessageStr(), MqttMessageBean.class);
        } catch (JsonSyntaxException e) {
            return;
        }
        // Other types are dropped here, as are messages without a body.
        if (bean == null || !"message".equals(bean.getType()) || bean.getBody() == null) {
            return;
        }
        String messageId = bean.getBody().getMessageId();
        // A message without an id is always appended. With an id, the shown items are scanned in
        // order, which also drops the live copy of a message that a reload already shows.
        if (messageId != null) {
            for (MqttMessageBean shown : mAdapter.getData()) {
                if (messageId.equals(shown.getBody().getMessageId())) {
                    return;
                }
            }
        }
        // Fills the title only while nothing has set it yet, for example after the history failed
        // to load.
        if (TextUtils.isEmpty(mBinding.otherNameMqtt.getText()) && bean.getBody().getChatName() != null) {
            mBinding.otherNameMqtt.setText(bean.getBody().getChatName());
        }
        mAdapter.addData(bean);
        scrollToBottom();
    }

    /** A red packet sent from this room shows up after a reload. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusType type) {
        if (type == EventBusType.START20) {
            mViewModel.getHistory(chatId);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Another room opened over this one may already own the static value; in that case it is
        // kept.
        if (chatId.equals(MyMqttClient.chatId)) {
            MyMqttClient.chatId = "";
        }
        super.onDestroy();
    }
}
