/*
 * Shows a full-screen, bottom-anchored dialog listing the battle entries of a detail model passed
 * in through fragment arguments. onCreateDialog reads the model, styles the window, logs a page
 * view and calls initView. initView closes the dialog when there is nothing to show, and otherwise
 * wires the close button and the list. Tapping a row posts a LotteryRecodeBus event on the default
 * EventBus, so the dialog itself does not act on the tap.
 */
package com.garberel.dianshang.ui.lottery.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.LotterybpAdapter;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryGoodXsDeatilModel;
import com.garberel.dianshang.ui.lottery.fragment.good.eventbus.LotteryRecodeBus;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.WindowHelper;

public class LotterybpDialog extends DialogFragment {
    private LotteryGoodXsDeatilModel infoBean;
    private LotterybpAdapter lotterybpAdapter;

    public static LotterybpDialog newInstance(LotteryGoodXsDeatilModel bean) {
        LotterybpDialog detailsDialog = new LotterybpDialog();
        Bundle bundle = new Bundle();
        // Model goes into the arguments as a Serializable, so the platform can restore it when the
        // fragment is recreated.
        bundle.putSerializable("bean", bean);
        detailsDialog.setArguments(bundle);
        return detailsDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When arguments exist this replaces any model set through setDataBean.
            infoBean = (LotteryGoodXsDeatilModel) bundle.getSerializable("bean");
        }
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题
        dialog.setContentView(R.layout.lotteryptdialogl);
        // Neither outside touches nor back close the dialog; only the close button does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_sc_sp_xq");
        InsertHelp.insert(getContext(), map);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = WindowHelper.createParams(window, R.style.AnimBottom, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dilaog) {
        // No model or an empty battle list dismisses right away with state loss allowed, since
        // this runs while the dialog is still being created.
        if (infoBean == null || infoBean.getBattleList().size() <= 0) {
            dismissAllowingStateLoss();
            return;
        }
        dilaog.findViewById(R.id.closeTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        bpRv(dilaog.findViewById(R.id.recycler_bp));
    }

    private void bpRv(RecyclerView recycler_bp) {
        recycler_bp.setLayoutManager(new GridLayoutManager(getContext(), 1));
        lotterybpAdapter = new LotterybpAdapter();
        recycler_bp.setAdapter(lotterybpAdapter);
        lotterybpAdapter.setList(infoBean.getBattleList());
        lotterybpAdapter.setItemRvOnClickInterface(new LotterybpAdapter.ItemRvOnClickInterface() {
            @Override
            public void onItemClick(LotteryGoodXsDeatilModel.BattleListBean bean, int itemPositon) {
                // The event carries the row's periods id and the fixed value 3.
                EventBus.getDefault().post(new LotteryRecodeBus(bean.getPeriodsId(), 3));
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes an earlier fragment under the same tag first, so two copies are not shown
        // together.
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(prev);
            ft.commitAllowingStateLoss();
        }
        // super.show throws IllegalStateException if the host state is already saved; the error is
        // caught and printed, and the dialog is not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this for chaining, but onCreateDialog overwrites the value whenever arguments are
     * set, so it only holds for instances made without newInstance.
     */
    public LotterybpDialog setDataBean(LotteryGoodXsDeatilModel bean) {
        infoBean = bean;
        return this;
    }

    /**
     * Logs a click event under the same page code as the page view, with the given value as the
     * click code.
     */
    private void onInsertHelp(String eventPage) {
        HashMap map = new HashMap();
        map.put("eventType", "c");
        map.put("pageCode", "ym_sc_sp_xq");
        map.put("clickCode", eventPage);
        InsertHelp.insert(getContext(), map);
    }
}
