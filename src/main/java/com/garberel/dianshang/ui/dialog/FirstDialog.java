/*
 * Shows one server notice in a dialog. withBean stores the notice in the arguments, and onCreate
 * reads it back and sets whether the dialog can be cancelled. onCreateDialog then binds the text,
 * the button and the close cross from that notice. A button click runs redirect before dismissing,
 * so the target page opens even though the dialog goes away.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.bean.DialogBean3;
import com.garberel.dianshang.R;

/**
 * Home pop-up notice from the server (/route/app/get/pop/v1): the text, one button and, when the
 * notice may be closed, a close cross. The button follows the notice's redirect (1: a web page,
 * 2: an app page) and then closes the dialog.
 */
public class FirstDialog extends DialogFragment {
    private static final String KEY_BEAN = "bean";
    /**
     * Values of getRedirectType; any other type only closes the dialog.
     */
    private static final int REDIRECT_WEB = 1;
    private static final int REDIRECT_PAGE = 2;
    private DialogBean3 mBean;

    public static FirstDialog newInstance(DialogBean3 bean) {
        return withBean(new FirstDialog(), bean);
    }

    /**
     * The bean travels in the arguments, so a dialog re-created after rotation shows it again.
     */
    static <T extends FirstDialog> T withBean(T dialog, DialogBean3 bean) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_BEAN, bean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBean = (DialogBean3) getArguments().getSerializable(KEY_BEAN);
        }
        // Missing arguments fall back to an empty bean, so the getters below are never called on
        // null.
        if (mBean == null) {
            mBean = new DialogBean3();
        }
        // A notice that may not be closed can only be left through its button.
        setCancelable(mBean.getIsClose() == 1);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_first);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(mBean.getContent());
        TextView button = dialog.findViewById(R.id.tv_button);
        // An empty button title keeps the button text from the layout.
        if (!TextUtils.isEmpty(mBean.getBtnTitle())) {
            button.setText(mBean.getBtnTitle());
        }
        MyUtils.viewClicks(button, o -> {
            redirect();
            // dismissAllowingStateLoss lets the click close the dialog even after the host's state
            // has been saved.
            dismissAllowingStateLoss();
        });
        ImageView close = dialog.findViewById(R.id.iv_close);
        // The cross follows the same isClose flag as setCancelable, so a notice can either be
        // closed both ways or neither way.
        close.setVisibility(mBean.getIsClose() == 1 ? View.VISIBLE : View.GONE);
        MyUtils.viewClicks(close, o -> dismissAllowingStateLoss());
        return dialog;
    }

    /** A notice without a location only closes. */
    private void redirect() {
        String location = mBean.getRedirectLocation();
        if (TextUtils.isEmpty(location)) {
            return;
        }
        if (mBean.getRedirectType() == REDIRECT_WEB) {
            ActivityUtils.startWebViewActivity(location);
        } else if (mBean.getRedirectType() == REDIRECT_PAGE) {
            ActivityUtils.showActivity(location, false);
        }
    }
}
