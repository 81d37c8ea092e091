/*
 * Shows a dialog fragment whose content is built in code: a full-width image loaded from a URL
 * with a white × below it. The builder collects the URL and two listeners, create() copies them
 * onto a new fragment, and onCreateDialog builds and wires the views. The image tap reports
 * BUTTON_POSITIVE and the cross tap reports BUTTON_NEGATIVE to their listeners. Both taps then
 * dismiss, and touches outside do not cancel.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;

/**
 * Custom home pop-up (自定义弹窗): one server image and a close cross under it. Tapping the image
 * runs the view listener, tapping the cross runs the close listener; both then dismiss.
 */
public class MyAlertDialogSelfend extends DialogFragment {
    /**
     * These are set only by create(Builder). A fragment made otherwise has a null URL and no
     * listeners.
     */
    private String mImageUrl;
    private DialogInterface.OnClickListener mViewListener;
    private DialogInterface.OnClickListener mCloseListener;

    /**
     * Copies the builder's URL and listeners onto this fragment and returns it for the builder's
     * one-line create().
     */
    private MyAlertDialogSelfend create(Builder builder) {
        mImageUrl = builder.mImageUrl;
        mViewListener = builder.mViewListener;
        mCloseListener = builder.mCloseListener;
        return this;
    }

    public static final class Builder {
        private String mImageUrl;
        private DialogInterface.OnClickListener mViewListener;
        private DialogInterface.OnClickListener mCloseListener;

        /**
         * Stores the URL that the pop-up image loads.
         */
        public Builder mImageUrl(String val) {
            this.mImageUrl = val;
            return this;
        }

        public Builder setViewButton(DialogInterface.OnClickListener listener) {
            this.mViewListener = listener;
            return this;
        }

        public Builder setCloseButton(DialogInterface.OnClickListener listener) {
            this.mCloseListener = listener;
            return this;
        }

        /**
         * Each call builds a fresh fragment, which the caller still shows through a
         * FragmentManager.
         */
        public MyAlertDialogSelfend create() {
            return new MyAlertDialogSelfend().create(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The pop-up is only an image and a cross, so its views are built here.
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(getActivity());
        // Adjusting view bounds lets the WRAP_CONTENT height follow the image's aspect ratio at
        // full width.
        image.setAdjustViewBounds(true);
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(getActivity());
        close.setText("×");
        // With no unit given, 28 is in scaled pixels.
        close.setTextSize(28);
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        // Outside touches do not close the pop-up, so it leaves through the two taps below or a
        // back press.
        dialog.setCanceledOnTouchOutside(false);

        MyImageLoader.getBuilder().load(mImageUrl).into(image).show();
        MyUtils.viewClicks(image, o -> {
            if (mViewListener != null) {
                // Passing BUTTON_POSITIVE here and BUTTON_NEGATIVE for the cross lets one shared
                // listener tell the two taps apart.
                mViewListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            // Dismisses whether or not a view listener is set.
            dismiss();
        });
        MyUtils.viewClicks(close, o -> {
            if (mCloseListener != null) {
                mCloseListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            dismiss();
        });
        return dialog;
    }
}
