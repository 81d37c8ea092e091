/*
 * Shows a full-screen dialog anchored to the bottom with a title and an address from a
 * GoodsDetailAddressBean, logging a page-view event when it is created and a click event when it
 * is closed. The bean arrives either through newInstance's argument bundle, read in
 * onCreateDialog, or through setDataBean. initView needs that bean; without it the dialog
 * dismisses itself. The overridden show removes any fragment already registered under the same
 * tag, so repeated calls replace the dialog instead of stacking copies.
 */
package com.garberel.dianshang.ui.fragment.goodsdetail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringMapHelper;
import unnamed.WindowAnimationHelper;

/**
 * 详情
 * Dialog
 */
public class GoodDetailFhdzDialog extends DialogFragment {

    /**
     * Source for both text views; when it is null, initView dismisses the dialog instead of
     * filling it.
     */
    private GoodsDetailAddressBean goodsDetailAddressBean;


    /**
     * Puts the bean under the key "bean" in the arguments, so the fragment can read it again after
     * being recreated.
     */
    public static GoodDetailFhdzDialog newInstance(GoodsDetailAddressBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        GoodDetailFhdzDialog fragment = new GoodDetailFhdzDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a click event (eventType c, page ym_sc_sp_xq), adds the given click code and passes
     * the map to InsertHelp.
     */
    private void onInsertHelp(String clickCode) {
        Map<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_sp_xq");
        map.put("clickCode", clickCode);
        InsertHelp.insert(getContext(), map);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // When arguments exist they win over setDataBean, and a bundle without the "bean" key sets
        // the field to null.
        if (arguments != null) {
            goodsDetailAddressBean = (GoodsDetailAddressBean) arguments.getSerializable("bean");
        }
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        dialog.setContentView(R.layout.goods_detail_fhdz_dialogl);
        // 点击空白处不能关闭
        dialog.setCanceledOnTouchOutside(false);
        // Touches outside the dialog and the back key are both ignored, so closing goes through
        // the closeRal view.
        dialog.setCancelable(false);

        // 埋点
        Map<String, Object> startPageMap = new HashMap<>();
        startPageMap.put("eventType", "p");
        startPageMap.put("pageCode", "ym_sc_sp_xq");
        InsertHelp.insert(getContext(), startPageMap);

        Window window = dialog.getWindow();
        // The returned layout params are edited and then written back by setAttributes, which is
        // what applies the full-screen size and bottom gravity.
        WindowManager.LayoutParams attributes = WindowAnimationHelper.applyWindowAnimations(window, R.style.AnimBottom, 0);
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // initView runs before the dialog is returned, so a null bean dismisses it during
        // creation.
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        if (goodsDetailAddressBean != null) {
            dialog.findViewById(R.id.closeRal).setOnClickListener(v -> {
                dismiss();
                onInsertHelp("ck_sc_pindan_cross");
            });

            TextView title = dialog.findViewById(R.id.title);
            TextView addressTv = dialog.findViewById(R.id.addressTv);

            title.setText(goodsDetailAddressBean.getTitle());
            addressTv.setText(goodsDetailAddressBean.getAddressStr());

        } else {
            // Uses the state-loss variant because this can run while the fragment's state may
            // already be saved, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        }
    }

    /**
     * Returns this so the call can be chained before show; arguments read later in onCreateDialog
     * override it.
     */
    public GoodDetailFhdzDialog setDataBean(GoodsDetailAddressBean addressBean) {
        this.goodsDetailAddressBean = addressBean;
        return this;
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Fragment currentFragment = manager.findFragmentByTag(tag);
        if (currentFragment != null) {
            //为了不重复显示dialog，先移除旧的Fragment。
            FragmentTransaction ft = manager.beginTransaction();
            // 记住旧的Fragment一定要remove
            ft.remove(currentFragment);
            ft.commitAllowingStateLoss();
        }
        // Once the manager has saved its state, super.show throws IllegalStateException; the
        // dialog is then simply not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            return;
        }
    }
}
