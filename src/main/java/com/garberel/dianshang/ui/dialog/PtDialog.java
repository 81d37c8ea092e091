/*
 * Shows group-buy entries in a full-screen dialog anchored to the bottom, with one countdown timer
 * shared by all rows. The list comes either from the arguments set by newInstance or from
 * setDataBean. When arguments exist, onCreateDialog replaces the field with the list from the
 * arguments, then builds the window, logs a page view and calls initView. initView dismisses at
 * once when the list is null or empty. Otherwise it creates the timer and binds it to the
 * recycler, and onDestroy removes the timer's observers.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.PtlistAdapter;
import com.garberel.dianshang.ui.activity.GoodDetailActivity;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.garberel.dianshang.utils.FloorCountDownLib.Center;
import com.garberel.dianshang.utils.FloorCountDownLib.ICountDownCenter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import unnamed.EventParamsBuilder;
import unnamed.WindowUtils;

/**
 * 拼团列表弹窗
 */

public class PtDialog extends DialogFragment {
    private PtlistAdapter listAdapter;
    /**
     * Set by setDataBean, and overwritten in onCreateDialog whenever arguments are present.
     */
    private List<CommonGoodDetailModel.DoubleVos> list;
    /**
     * Given to the adapter; only setDataBean sets it, so a dialog built with newInstance alone
     * passes null.
     */
    private GoodDetailActivity activity;
    /**
     * Stays null when initView returns early, which is why onDestroy checks it.
     */
    private ICountDownCenter countDownCenter;

    private void initView(Dialog dialog) {
        // dismissAllowingStateLoss avoids the exception dismiss throws after state is saved;
        // returning here skips creating the timer.
        if (this.list == null || this.list.size() <= 0) {
            dismissAllowingStateLoss();
            return;
        }
        View closeIv = dialog.findViewById(R.id.closeIv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon is the only way out, because outside touches and back are
                // disabled; the click is logged as ck_sc_pindan_cross.
                dismiss();
                onInsertHelp("ck_sc_pindan_cross");
            }
        });
        //拼团活动列表
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        //限时促销 - 定时器
        countDownCenter = new Center(100, true);
        listAdapter = new PtlistAdapter(list, (Center) countDownCenter, activity);
        recyclerView.setAdapter(listAdapter);
        // The timer is bound after the adapter is set, so it acts on a recycler that already has
        // its rows.
        countDownCenter.bindRecyclerView(recyclerView);
    }

    public static PtDialog newInstance(List<CommonGoodDetailModel.DoubleVos> list) {
        Bundle args = new Bundle();
        // The cast throws ClassCastException if the list's runtime class is not Serializable.
        args.putSerializable("doubleVos", (Serializable) list);
        PtDialog fragment = new PtDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public PtDialog setDataBean(List<CommonGoodDetailModel.DoubleVos> list, GoodDetailActivity activity) {
        this.list = list;
        this.activity = activity;
        return this;
    }

    private void onInsertHelp(String clickCode) {
        HashMap<String, Object> data = EventParamsBuilder.build("eventType", "c", "pageCode", "ym_sc_sp_xq");
        data.put("clickCode", clickCode);
        InsertHelp.insert(getContext(), data);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // Unchecked cast of the list stored by newInstance.
            list = (List<CommonGoodDetailModel.DoubleVos>) args.getSerializable("doubleVos");
        }
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ptdialogl);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // A page-view event is logged each time the dialog is created.
        HashMap<String, Object> data = new HashMap<>();
        data.put("eventType", "p");
        data.put("pageCode", "ym_sc_sp_xq");
        InsertHelp.insert(getContext(), data);
        Window window = dialog.getWindow();
        // The window uses the AnimBottom animation, fills the screen and is anchored to the
        // bottom.
        WindowManager.LayoutParams layoutParams = WindowUtils.createLayoutParams(window, R.style.AnimBottom, 0);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Runs after setContentView, so findViewById can resolve the close icon and the recycler.
        initView(dialog);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownCenter != null) {
            countDownCenter.deleteObservers();
        }
    }
}
