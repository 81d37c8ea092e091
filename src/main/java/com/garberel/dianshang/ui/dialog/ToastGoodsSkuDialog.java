/*
 * Shows a borderless, undimmed dialog holding one fixed, rounded dark message styled in code. It
 * closes after SHOW_MILLIS, on a tap on the message, or on a touch outside. onCreateDialog builds
 * the view and posts mDismiss on the message view. mDismiss checks isAdded before dismissing.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garberel.dianshang.R;

/**
 * A toast-like notice on the goods detail screens, asking the user to pick a spec before buying
 * or changing the quantity. It closes itself after a short time or on a tap.
 */
public class ToastGoodsSkuDialog extends DialogFragment {
    /**
     * Delay in milliseconds, counted from dialog creation, before the posted dismissal runs.
     */
    private static final long SHOW_MILLIS = 1500;

    /**
     * Runs on the main thread through the message view's queue.
     */
    private final Runnable mDismiss = new Runnable() {
        @Override
        public void run() {
            // Skips the dismissal when the fragment is no longer attached, for example after a tap
            // already closed it. dismissAllowingStateLoss still works after the host has saved its
            // state.
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getResources().getDisplayMetrics().density;
        TextView message = new TextView(requireActivity());
        message.setText("请选择商品规格");
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setGravity(Gravity.CENTER);
        // 16 dp in pixels. With density 2 this gives 32 px of vertical padding and 64 px of
        // horizontal padding.
        int pad = (int) (16 * density);
        message.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable background = new GradientDrawable();
        // ARGB black with partial alpha, so the screen shows faintly through the box.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        message.setBackground(background);
        message.setOnClickListener(v -> dismissAllowingStateLoss());
        dialog.setContentView(message);
        // Outside touches close it before the timer does.
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            // An empty GradientDrawable replaces the themed window background so only the rounded
            // message shows. Zero dim leaves the screen behind unchanged.
            dialog.getWindow().setBackgroundDrawable(new GradientDrawable());
            dialog.getWindow().setDimAmount(0f);
        }
        // The message view owns the pending dismissal.
        message.postDelayed(mDismiss, SHOW_MILLIS);
        return dialog;
    }
}
