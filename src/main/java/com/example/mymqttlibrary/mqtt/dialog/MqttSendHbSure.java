package com.example.mymqttlibrary.mqtt.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.MyUtils;
import com.example.mymqttlibrary.R;
import com.example.mymqttlibrary.mqtt.interinfaces.MqttSendHbDialogInterface;

/**
 * Asks before a gem red packet is sent: the question, the gems it costs, a confirm button and a
 * close cross. Each reports to the click listener and closes the dialog.
 */
public class MqttSendHbSure extends DialogFragment {
    private String mMessage;
    private String mMoney;
    private MqttSendHbDialogInterface mClickButton;

    private MqttSendHbSure create(Builder builder) {
        mMessage = builder.mMessage;
        mMoney = builder.mMoney;
        mClickButton = builder.mClickButton;
        return this;
    }

    public static class Builder {
        private String mMessage;
        private String mMoney;
        private MqttSendHbDialogInterface mClickButton;

        public Builder mMessage(String val) {
            mMessage = val;
            return this;
        }

        /** The gems of the packet, shown as "<gems>宝石". */
        public Builder setMoney(String val) {
            mMoney = val;
            return this;
        }

        public Builder setClickButton(MqttSendHbDialogInterface val) {
            mClickButton = val;
            return this;
        }

        public MqttSendHbSure create() {
            return new MqttSendHbSure().create(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, it has lost its text and listener, so it closes; the send
        // screen offers the send again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_alert_qd);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(mMessage);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(mMoney + "宝石");
        dialog.findViewById(R.id.tv_neutral).setVisibility(View.GONE);
        TextView sure = dialog.findViewById(R.id.tv_positive);
        sure.setText("确定");
        MyUtils.viewClicks(sure, o -> {
            dismiss();
            if (mClickButton != null) {
                mClickButton.Sure();
            }
        });
        ImageView close = dialog.findViewById(R.id.iv_close);
        close.setVisibility(View.VISIBLE);
        MyUtils.viewClicks(close, o -> {
            dismiss();
            if (mClickButton != null) {
                mClickButton.Close();
            }
        });
        return dialog;
    }
}
