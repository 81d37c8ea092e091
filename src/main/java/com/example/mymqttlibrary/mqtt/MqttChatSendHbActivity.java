/*
 * Screen for sending a gem-based red packet into a group chat, opened through an ARouter route
 * that supplies the chat id and member count. The user enters a packet count, a gem total and an
 * optional blessing; tapping send checks the inputs, then a confirmation dialog calls SendHb,
 * which hands the values to the view model. The view model's LiveData result drives the loading
 * dialogs, error toasts or dialog, and on success closes the screen and posts an EventBus event.
 * Focus, click and confirmation steps are each reported as analytics events through onInserMap,
 * with field-focus reports delayed through mHandler.
 */
package com.example.mymqttlibrary.mqtt;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.example.mymqttlibrary.R;
import com.example.mymqttlibrary.databinding.MqttActivitySendHbBinding;
import com.example.mymqttlibrary.mqtt.dialog.MqttSendHbSure;
import com.example.mymqttlibrary.mqtt.dialog.MqttSendHbSureBknoNum;
import com.example.mymqttlibrary.mqtt.interinfaces.MqttSendHbDialogInterface;
import com.example.mymqttlibrary.mqtt.interinfaces.MqttSendHbnonumDialogInterface;
import com.example.mymqttlibrary.mqtt.modle.MqttChatSendHbViewModel;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * The route path must match the one callers pass to ARouter; the injected chatId and memberCount
 * arrive as extras under the names in the Autowired annotations.
 */
@Route(path = "/mqtts/MqttChatSendHbActivity")
public class MqttChatSendHbActivity extends BaseMActivity<MqttChatSendHbViewModel, MqttActivitySendHbBinding> {
    /**
     * Loading dialog shown by httpdialogShow around the send request; it is replaced on each call
     * and may stay null if the helper returns none.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Handler message codes, one per input field, that mHandler maps to the click code it logs.
     */
    private static final int HbDes = 359;
    private static final int HbNum = 392;
    private static final int BkNUm = 409;
    @Autowired(name = "chatId")
    public String chatId;
    @Autowired(name = "memberCount")
    public int memberCount;
    /**
     * Assigned in onStart and used by hideKeyboard to close the soft keyboard.
     */
    private InputMethodManager manager;

    @Override
    public int getContentLayout() {
        return R.layout.mqtt_activity_send_hb;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Injection must run first, because memberCount and chatId are read later in this method
        // and in the click handler.
        ARouter.getInstance().inject(this);
        MyUtils.viewClicks(mBinding.chatRvIvBack, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        MyUtils.viewClicks(mBinding.hbSendBtn, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hideKeyboard();
                // Checks run in a fixed order and stop at the first failure, for example count 10
                // with memberCount 8 shows a toast and rewrites the field to 8 without sending.
                String trim = mBinding.hbnumInputMqtt.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showToast(mContext, "请输入红包数量");
                    return;
                }
                if (Integer.parseInt(trim) == 0) {
                    ToastUtils.showToast(mContext, "红包数量不能为0");
                    return;
                }
                if (Integer.parseInt(trim) > memberCount) {
                    ToastUtils.showToast(mContext, "红包个数不能大于群聊人数");
                    mBinding.hbnumInputMqtt.setText(memberCount + "");
                    return;
                }
                String toString = mBinding.hbbkmumInputMqtt.getText().toString().trim();
                if (TextUtils.isEmpty(toString)) {
                    ToastUtils.showToast(mContext, "请输入宝石数量");
                    return;
                }
                if (Integer.parseInt(toString) == 0) {
                    ToastUtils.showToast(mContext, "宝石数量不能为0");
                    return;
                }
                // A total above 600 is rewritten to 600 in the field, so the next tap can pass
                // this check.
                if (Integer.parseInt(toString) > 600) {
                    ToastUtils.showToast(mContext, "单次最多发送600宝石");
                    mBinding.hbbkmumInputMqtt.setText("600");
                    return;
                }
                // Each packet needs at least one gem: count 5 with 3 gems is rejected, while 5
                // with 5 passes.
                if (Integer.parseInt(toString) < Integer.parseInt(trim)) {
                    ToastUtils.showToast(mContext, "宝石数量不能小于红包数量");
                    return;
                }
                onInserMap("ym_send_red_packet", "", "ck_send", "");
                // Only the confirmation dialog's Sure callback leads to SendHb; Close just logs
                // the dismissal.
                new MqttSendHbSure.Builder()
                        .mMessage("确定发送宝石红包")
                        .setMoney(mBinding.hbbkmumInputMqtt.getText().toString())
                        .setClickButton(new MqttSendHbDialogInterface() {
                            @Override
                            public void Close() {
                                onInserMap("ym_send_red_packet", "", "ck_cross", "");
                            }

                            @Override
                            public void Sure() {
                                onInserMap("ym_send_red_packet", "", "ck_sconfirm_send", "");
                                SendHb();
                            }
                        })
                        .create()
                        .show(getSupportFragmentManager(), "show");
            }
        });

        mBinding.otherNameMqtt.setText("宝石红包");
        mBinding.qlallnum.setText("本群总" + memberCount + "人");
        // Shows "0宝石" until the gem field holds text.
        setAllQlNum("0");
        // Results of mViewModel.SendHb arrive here; loading uses the base class progress dialog,
        // while error, failure and success close the dialog opened by httpdialogShow.
        mViewModel.mLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultResource) {
                resultResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        httpdialogHide();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpdialogHide();
                        // Code 1101 gets a two-button dialog with the server message, whose right
                        // button opens another screen by route; any other failure code is shown as
                        // a toast.
                        if (code == 1101) {
                            new MqttSendHbSureBknoNum.Builder()
                                    .mMessage(msg)
                                    .setClickButton(new MqttSendHbnonumDialogInterface() {
                                        @Override
                                        public void Left() {
                                            onInserMap("ym_send_red_packet", "", "ck_putin_again", "");
                                        }

                                        @Override
                                        public void Right() {
                                            onInserMap("ym_send_red_packet", "", "ck_get_points", "");
                                            ActivityUtils.showActivity("/apps/HomeModuleLisActivity?id=62&title=首饰挂件&type=1", false);
                                        }
                                    })
                                    .create()
                                    .show(getSupportFragmentManager(), "show");
                        } else {
                            ToastUtils.showToast(mContext, msg);
                        }
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onProgress(int p, long t) {

                    }

                    @Override
                    public void onSuccess(ResultBean o) {
                        httpdialogHide();
                        ToastUtils.showToast(mContext, "已发送");
                        // finish only schedules closing, so the EventBus post after it still runs.
                        finish();
                        EventBus.getDefault().post(EventBusType.START20);
                    }
                });
            }
        });

        mBinding.hbnumInputMqtt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextUtils.isEmpty(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                TextUtils.isEmpty(s);
            }
        });
        mBinding.hbnumInputMqtt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Each focus gain queues a new message, so refocusing the field logs the event
                    // again one second later.
                    mHandler.sendEmptyMessageDelayed(HbNum, 1000);
                }
            }
        });

        mBinding.hbbkmumInputMqtt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is skipped, so clearing the input leaves the last shown total in
                // place.
                if (!TextUtils.isEmpty(s)) {
                    setAllQlNum(s.toString());
                }
            }

        });
        mBinding.hbbkmumInputMqtt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mHandler.sendEmptyMessageDelayed(BkNUm, 1000);
                }
            }
        });

        mBinding.hbdesInputMqtt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the trimmed text is exactly 25 characters long, showing a toast
                // and closing the keyboard.
                if (!TextUtils.isEmpty(s) && s.toString().trim().length() == 25) {
                    ToastUtils.showToast(mContext, "最多输入25个字");
                    hideKeyboard();
                }
            }

        });
        mBinding.hbdesInputMqtt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mHandler.sendEmptyMessageDelayed(HbDes, 1000);
                }
            }
        });
    }

    private void SendHb() {
        // An empty or blank description falls back to the default blessing text.
        String trim = mBinding.hbdesInputMqtt.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            trim = "恭喜发财、大吉大利";
        }
        String trim1 = mBinding.hbnumInputMqtt.getText().toString().trim();
        String trim2 = mBinding.hbbkmumInputMqtt.getText().toString().trim();
        httpdialogShow();
        // The view model receives the description, chat id, gem total and packet count in that
        // order, all as the trimmed strings already checked by the click handler.
        mViewModel.SendHb(trim, chatId, trim2, trim1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setting the manager here, before any user input, is what lets hideKeyboard use it from
        // the click and text callbacks.
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the soft keyboard closed when the window is shown, until a field is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    // Reports which input field got focus, after a delay
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Each code adds one analytics event on the send-red-packet page; unknown codes are
            // only logged.
            super.handleMessage(message);
            switch (message.what) {
                case HbNum:
                    onInserMap("ym_send_red_packet", "", "ck_num", "");
                    break;
                case BkNUm:
                    onInserMap("ym_send_red_packet", "", "ck_all_points", "");
                    break;
                case HbDes:
                    onInserMap("ym_send_red_packet", "", "ck_describe", "");
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + message.what);
            }
        }
    };

    private void hideKeyboard() {
        // Skips the call when the window's soft input mode equals the hidden state, and needs a
        // focused view to supply the window token.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void httpdialogShow() {
        // The shared helper builds the dialog from this module's loading layout; a null result
        // means no dialog is shown, and httpdialogHide then has nothing to dismiss.
        mProgressDialog = MyMqttClient.showLoadingDialog(this, R.layout.mqtthttp_loading);
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    private void httpdialogHide() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }



    /**
     * Styles the number part of the label: for "120" the text is "120宝石", length 5, so both spans
     * cover indices 0 to 3, the digits, and the two-character unit keeps its default style.
     */
    private void setAllQlNum(String bknum) {
        String text = bknum + "宝石";
        SpannableString spannableString = new SpannableString(text);
        // The true flag makes 50 a density-independent size rather than raw pixels.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(50, true);
        spannableString.setSpan(ass, 0, text.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan fspan = new ForegroundColorSpan(Color.parseColor("#FF4F51"));
        spannableString.setSpan(fspan, 0, text.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.bkTv.setText(spannableString);
    }

    private void onInserMap(String pageCode, String pageDataId, String clickCode, String clickDataId) {
        // Every event is a click event ("c"); empty data ids are left out of the map rather than
        // sent as empty values.
        HashMap map = new HashMap();
        map.put("eventType", "c");
        map.put("pageCode", pageCode);
        if (!pageDataId.equals("")) {
            map.put("pageDataId", pageDataId);
        }
        map.put("clickCode", clickCode);
        if (!clickDataId.equals("")) {
            map.put("clickDataId", clickDataId);
        }
        // The application context is passed so the insert is not tied to this activity's lifetime.
        InsertHelp.insert(AppCache.getContext(), map);
    }
}
