/*
 * A question dialog with a message and up to two buttons, built through its Builder. create copies
 * the Builder's texts and listeners into the dialog's fields. onCreateDialog hides the layout's
 * title and cross, then lets bindButton show or hide each button by its text. These values are
 * held in plain fields, not in the arguments.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.R;

/**
 * A two-button question without a title, as the order screens ask "cancel this order?" or
 * "confirm receipt?". Each button runs its listener, if any, and then closes the dialog, so a
 * button given a null listener just closes it.
 */
public class MyAlertDialog2 extends DialogFragment {
    private CharSequence mMessage;
    private CharSequence mPositiveText;
    private CharSequence mNeutralText;
    private DialogInterface.OnClickListener mPositiveListener;
    private DialogInterface.OnClickListener mNeutralListener;

    /**
     * Collects the texts and listeners; nothing appears until the caller shows the dialog that
     * create returns.
     */
    public static class Builder {
        private CharSequence mMessage;
        private CharSequence mPositiveText;
        private CharSequence mNeutralText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNeutralListener;

        public Builder mMessage(String val) {
            mMessage = val;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNeutralButton(String text, DialogInterface.OnClickListener listener) {
            mNeutralText = text;
            mNeutralListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog with the values gathered so far, so one Builder can create
         * several dialogs.
         */
        public MyAlertDialog2 create() {
            MyAlertDialog2 dialog = new MyAlertDialog2();
            dialog.mMessage = mMessage;
            dialog.mPositiveText = mPositiveText;
            dialog.mNeutralText = mNeutralText;
            dialog.mPositiveListener = mPositiveListener;
            dialog.mNeutralListener = mNeutralListener;
            return dialog;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, instead of handing null to
        // Dialog.
        final Dialog dialog = new Dialog(requireActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_alert_qd);
        // The shared layout also has a title and a cross; this dialog hides both, leaving its
        // buttons and back as the ways out.
        dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
        dialog.findViewById(R.id.iv_close).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(mMessage);
        bindButton(dialog, dialog.findViewById(R.id.tv_positive), mPositiveText, mPositiveListener);
        bindButton(dialog, dialog.findViewById(R.id.tv_neutral), mNeutralText, mNeutralListener);
        return dialog;
    }

    private void bindButton(Dialog dialog, TextView button, CharSequence text,
                            DialogInterface.OnClickListener listener) {
        // A null or empty text hides the button, so a dialog given only a positive button shows
        // just one button.
        if (text == null || text.length() == 0) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        MyUtils.viewClicks(button, o -> {
            if (listener != null) {
                // The listener gets the dialog and the button's view id as its which argument, not
                // DialogInterface.BUTTON_POSITIVE or BUTTON_NEUTRAL.
                listener.onClick(dialog, button.getId());
            }
            dismissAllowingStateLoss();
        });
    }
}
