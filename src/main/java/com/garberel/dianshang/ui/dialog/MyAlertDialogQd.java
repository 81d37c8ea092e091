/*
 * Builds a confirm dialog fragment in three steps. The generic Builder collects texts, listeners
 * and the close flag. create() copies them onto a new fragment, and onCreateDialog binds them to
 * the dialog_my_alert_qd layout. bindButton hides any button whose text is empty. The positive and
 * neutral buttons only call their listener and never dismiss, so a listener must dismiss if the
 * dialog should close. The close cross always dismisses after its listener.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.R;

/**
 * A confirm dialog: a title, a message, a positive and an optional neutral button, and an
 * optional close cross. Each button runs its listener with the dialog; the cross runs the close
 * listener and then dismisses.
 */
public class MyAlertDialogQd extends DialogFragment {
    /**
     * These are filled only by create(Builder). A fragment made with the plain constructor keeps
     * null texts and a false flag, so both buttons and the cross stay hidden.
     */
    private boolean mShowClose;
    private CharSequence mTitle;
    private CharSequence mMessage;
    private CharSequence mPositiveText;
    private CharSequence mNeutralText;
    private DialogInterface.OnClickListener mPositiveListener;
    private DialogInterface.OnClickListener mNeutralListener;
    private DialogInterface.OnClickListener mCloseListener;

    /**
     * Copies each builder value onto this fragment and returns it, which lets Builder.create()
     * construct and fill the fragment in one expression. Listeners are shared references.
     */
    private MyAlertDialogQd create(Builder<?> builder) {
        mShowClose = builder.mShowClose;
        mTitle = builder.mTitle;
        mMessage = builder.mMessage;
        mPositiveText = builder.mPositiveText;
        mNeutralText = builder.mNeutralText;
        mPositiveListener = builder.mPositiveListener;
        mNeutralListener = builder.mNeutralListener;
        mCloseListener = builder.mCloseListener;
        return this;
    }

    /**
     * Its setters return the builder's own type, so the builders of the other confirm dialogs
     * extend it and keep their chains.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {
        /**
         * Defaults are no cross and null texts and listeners. A button whose text is never set
         * stays hidden.
         */
        private boolean mShowClose;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private CharSequence mPositiveText;
        private CharSequence mNeutralText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNeutralListener;
        private DialogInterface.OnClickListener mCloseListener;

        public B isShowClose(boolean val) {
            mShowClose = val;
            // The unchecked cast holds because a subclass names itself as B, as
            // MyAlertDialogPayBack.Builder does with Builder<Builder>.
            return (B) this;
        }

        /**
         * A null title or message leaves that TextView empty.
         */
        public B Titletv(String val) {
            mTitle = val;
            return (B) this;
        }

        public B mMessage(String val) {
            mMessage = val;
            return (B) this;
        }

        /**
         * Empty or null text hides the button whatever the listener is. With text set and a null
         * listener, the button shows but a tap does nothing.
         */
        public B setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return (B) this;
        }

        public B setNeutralButton(String text, DialogInterface.OnClickListener listener) {
            mNeutralText = text;
            mNeutralListener = listener;
            return (B) this;
        }

        /**
         * The cross appears only when isShowClose(true) is also set. This listener alone does not
         * reveal it.
         */
        public B setCloseButton(DialogInterface.OnClickListener listener) {
            mCloseListener = listener;
            return (B) this;
        }

        /**
         * May be called more than once. Each call makes a fresh fragment holding the builder's
         * current values.
         */
        public MyAlertDialogQd create() {
            return new MyAlertDialogQd().create(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the dialog_style theme and drops the window title, so the layout's tv_title is the
        // only title.
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_alert_qd);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(mTitle);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(mMessage);
        bindButton(dialog, dialog.findViewById(R.id.tv_positive), mPositiveText, mPositiveListener);
        bindButton(dialog, dialog.findViewById(R.id.tv_neutral), mNeutralText, mNeutralListener);
        ImageView close = dialog.findViewById(R.id.iv_close);
        // GONE rather than INVISIBLE, so a hidden cross takes no space.
        close.setVisibility(mShowClose ? View.VISIBLE : View.GONE);
        MyUtils.viewClicks(close, o -> {
            if (mCloseListener != null) {
                // The close listener receives the cross's view id as its which argument, not a
                // DialogInterface button constant.
                mCloseListener.onClick(dialog, close.getId());
            }
            // Dismisses even when no close listener is set.
            dismiss();
        });
        return dialog;
    }

    /** A button without text stays hidden. */
    private static void bindButton(Dialog dialog, TextView button, CharSequence text,
                                   DialogInterface.OnClickListener listener) {
        // TextUtils.isEmpty treats null and empty text alike. Either one hides the button and
        // returns before a click handler is attached.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        // Unlike the cross, this handler never dismisses. The listener receives the button's view
        // id as which.
        MyUtils.viewClicks(button, o -> {
            if (listener != null) {
                listener.onClick(dialog, button.getId());
            }
        });
    }
}
