package com.example.mymqttlibrary.mqtt.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.MyUtils;
import com.example.mymqttlibrary.R;
import com.example.mymqttlibrary.mqtt.interinfaces.MqttSendHbnonumDialogInterface;

/**
 * Shown when the user has too few gems for a red packet: the server's message, "重新输入" on the
 * left and "获取宝石" on the right. Each button reports to the click listener and closes the
 * dialog.
 */
public class MqttSendHbSureBknoNum extends DialogFragment {
    private String mMessage;
    private MqttSendHbnonumDialogInterface mClickButton;

    private MqttSendHbSureBknoNum create(Builder builder) {
        mMessage = builder.mMessage;
        mClickButton = builder.mClickButton;
        return this;
    }

    public static class Builder {
        private String mMessage;
        private MqttSendHbnonumDialogInterface mClickButton;

        public Builder mMessage(String val) {
            mMessage = val;
            return this;
        }

        public Builder setClickButton(MqttSendHbnonumDialogInterface val) {
            mClickButton = val;
            return this;
        }

        public MqttSendHbSureBknoNum create() {
            return new MqttSendHbSureBknoNum().create(this);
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
        dialog.findViewById(R.id.iv_close).setVisibility(View.GONE);
        dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(mMessage);
        TextView left = dialog.findViewById(R.id.tv_neutral);
        left.setText("重新输入");
        MyUtils.viewClicks(left, o -> {
            dismiss();
            if (mClickButton != null) {
                mClickButton.Left();
            }
        });
        TextView right = dialog.findViewById(R.id.tv_positive);
        right.setText("获取宝石");
        MyUtils.viewClicks(right, o -> {
            dismiss();
            if (mClickButton != null) {
                mClickButton.Right();
            }
        });
        return dialog;
    }
}
