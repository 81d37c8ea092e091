/*
 * Shows the service phone number and hours given to setMessage, and can open the dialer with that
 * number. setMessage keeps both values in the arguments, and onCreateDialog reads them back with
 * empty strings as fallbacks. The dialog therefore still opens if setMessage was never called.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;

/**
 * Customer-service phone dialog: shows the service number and hours, and "拨打" opens the dialer
 * with the number filled in (the user still places the call).
 */
public class KeFutDialog extends DialogFragment {
    private static final String KEY_PHONE = "phone";
    private static final String KEY_TIME = "time";

    /**
     * Stores the number and the service hours in the arguments, so call it before show.
     */
    public KeFutDialog setMessage(String phone, String time) {
        Bundle args = new Bundle();
        args.putString(KEY_PHONE, phone);
        args.putString(KEY_TIME, time);
        setArguments(args);
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Missing keys give empty text, which the call button below treats as having no number.
        final String phone = args.getString(KEY_PHONE, "");
        String time = args.getString(KEY_TIME, "");
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_kefu);
        ((TextView) dialog.findViewById(R.id.tv_phone)).setText(phone);
        ((TextView) dialog.findViewById(R.id.tv_time)).setText(time);
        MyUtils.viewClicks(dialog.findViewById(R.id.tv_cancel), o -> dismiss());
        MyUtils.viewClicks(dialog.findViewById(R.id.tv_call), o -> {
            // Before the "me" data has loaded the number is still empty.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(getContext(), "暂无客服电话");
                return;
            }
            // ACTION_DIAL asks for no call permission; the dialog closes only after the dialer
            // intent has been started.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            dismiss();
        });
        return dialog;
    }
}
