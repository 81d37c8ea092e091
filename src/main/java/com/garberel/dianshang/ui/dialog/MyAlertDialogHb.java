/*
 * Shows a full-screen dialog listing unused coupons under a header message. The Builder collects
 * the message, the coupon list, a type code and a close listener, and create(Builder) copies them
 * into the fragment. onCreateDialog sets up the window and calls initView, which binds the list to
 * a RecyclerView and handles close and item taps. Tapping a coupon records the time under a
 * preference picked by the type code, opens a page chosen by the coupon's use scene, logs a click
 * event and closes the dialog.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeMainHbDialogAdapter;
import com.garberel.dianshang.bean.CouponDialogBean;

import java.util.HashMap;
import java.util.List;

import unnamed.StringMapHelper;
import unnamed.WindowHelper;

public class MyAlertDialogHb extends DialogFragment {
    private DialogInterface.OnClickListener mCloseListener;
    private CharSequence mMessage;
    private List<CouponDialogBean.NoUseCouponListDTO> list;
    /**
     * Type code "0", "1" or "2" chooses which timestamp preference an item tap updates; any other
     * value updates none.
     */
    private CharSequence type;

    /**
     * Copies the builder's values into this instance and returns it for Builder.create().
     */
    private MyAlertDialogHb create(Builder builder) {
        mMessage = builder.mMessage;
        type = builder.type;
        mCloseListener = builder.mCloseListener;
        list = builder.list;
        return this;
    }

    public static final class Builder {
        private DialogInterface.OnClickListener mCloseListener;
        private CharSequence mMessage;
        private List<CouponDialogBean.NoUseCouponListDTO> list;
        private CharSequence type;

        public Builder setCloseButton(DialogInterface.OnClickListener positiveButtonListener) {
            this.mCloseListener = positiveButtonListener;
            return this;
        }

        public Builder mMessage(CharSequence val) {
            this.mMessage = val;
            return this;
        }

        public Builder list(List<CouponDialogBean.NoUseCouponListDTO> val) {
            this.list = val;
            return this;
        }

        public Builder setType(CharSequence type) {
            this.type = type;
            return this;
        }

        public MyAlertDialogHb create() {
            return new MyAlertDialogHb().create(this);
        }
    }

    private void initView(Dialog dialog) {
        ImageView closeButton = dialog.findViewById(R.id.ivCloseTk);
        // If a close listener is set, it receives the dialog and the close icon's view id as the
        // "which" argument before the dialog dismisses.
        MyUtils.viewClicks(closeButton, o -> {
            if (mCloseListener != null) {
                mCloseListener.onClick(dialog, closeButton.getId());
            }
            dismiss();
        });
        TextView tv_top = dialog.findViewById(R.id.tv_top);
        tv_top.setText(mMessage);
        RecyclerView recycler_view = dialog.findViewById(R.id.recycler_view);
        HomeMainHbDialogAdapter homeMainRecAdapter = new HomeMainHbDialogAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(homeMainRecAdapter);
        // With nested scrolling off, scrolls in the list are not dispatched to a scrolling parent.
        recycler_view.setNestedScrollingEnabled(false);
        // A null or empty list leaves nothing to show, so the dialog closes;
        // dismissAllowingStateLoss avoids an exception if the state was already saved.
        if (list != null && list.size() > 0) {
            homeMainRecAdapter.setList(list);
        } else {
            dismissAllowingStateLoss();
        }
        homeMainRecAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                long currentTimeMillis = System.currentTimeMillis();
                // For example, type "1" stores the tap time via setHbNewTime, "0" via
                // setHbNoUseTime and "2" via setHbExpTime.
                if (type.equals("0")) {
                    PrefUtils.setHbNoUseTime(currentTimeMillis);
                } else if (type.equals("1")) {
                    PrefUtils.setHbNewTime(currentTimeMillis);
                } else if (type.equals("2")) {
                    PrefUtils.setHbExpTime(currentTimeMillis);
                }
                CouponDialogBean.NoUseCouponListDTO item = homeMainRecAdapter.getItem(i);
                // Use scene "1" opens the ClassifyActivity route; any other scene opens
                // MayGoodsActivity with the coupon id in the query, e.g. id 42 gives
                // "/apps/MayGoodsActivity?id=42".
                if (item.getUseScene().equals("1")) {
                    ActivityUtils.showActivity("/apps/ClassifyActivity");
                } else {
                    ActivityUtils.showActivity("/apps/MayGoodsActivity?id=" + item.getCouponId(), true);
                }

                // The click event map carries event type "c", page "coupon_tc", click code
                // "ck_use_now" and the coupon id, and goes to InsertHelp.insert before the dialog
                // dismisses.
                HashMap map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "coupon_tc");
                map.put("clickCode", "ck_use_now");
                map.put("clickDataId", item.getCouponId());
                InsertHelp.insert(getContext(), map);
                dismiss();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_alert_hb);
        dialog.setCanceledOnTouchOutside(true);
        // Unlike the upgrade dialog, this one can be cancelled by the back key or by a touch
        // outside.
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        // WindowHelper supplies the layout params with the AnimBottom style; they are then widened
        // to full screen and anchored at the bottom.
        WindowManager.LayoutParams attributes = WindowHelper.createLayoutParams(window, R.style.AnimBottom , 0);
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        // Runs after setContentView so initView can find the layout's views.
        initView(dialog);
        return dialog;
    }


}
