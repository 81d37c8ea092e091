/*
 * Shows a full-screen dialog anchored to the bottom that lists unused coupons and lets the user
 * close it or go to where a coupon can be used. A caller fills the nested Builder with a message,
 * a coupon list and a close listener. Builder.create then copies those values into a new fragment
 * through the static applyBuilder and the private create, so the values must be set before the
 * dialog is shown. When the fragment system calls onCreateDialog, the dialog is built from its
 * layout and window settings, and initView wires the buttons, the title text and the coupon list
 * from the copied fields. Tapping a coupon opens a target screen, records a click event and
 * dismisses the dialog.
 */
package com.garberel.dianshang.ui.fragment.quan.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CouponDialogBean;
import com.garberel.dianshang.ui.fragment.quan.adapter.QuanHbDialogAdapter;

import java.util.HashMap;
import java.util.List;

import unnamed.StringMapHelper;
import unnamed.WindowParamsHelper;

public class MyAlertDialogSmHb extends DialogFragment {
    
    private CharSequence mMessage;
    private DialogInterface.OnClickListener mCloseListener;
    /**
     * Coupons handed to the adapter. A null or empty list makes initView dismiss the dialog as
     * soon as it is built.
     */
    private List<CouponDialogBean.NoUseCouponListDTO> list;
    private CharSequence type;
    
    /**
     * Static accessor used by the click lambdas in initView. It is read at click time, so the
     * listener held at that moment is the one invoked.
     */
    public static DialogInterface.OnClickListener getCloseListener(MyAlertDialogSmHb instance) {
        return instance.mCloseListener;
    }
    
    public static MyAlertDialogSmHb applyBuilder(MyAlertDialogSmHb instance, Builder builder) {
        return instance.create(builder);
    }
    
    /**
     * Copies each builder field into this fragment and returns it. It is reached only through
     * Builder.create, so the fields are filled before onCreateDialog reads them.
     */
    private MyAlertDialogSmHb create(Builder builder) {
        mMessage = Builder.getMessage(builder);
        type = Builder.getType(builder);
        mCloseListener = Builder.getCloseListener(builder);
        list = Builder.getList(builder);
        return this;
    }
    
    /**
     * Looks views up in the dialog's inflated layout, so it must run after setContentView in
     * onCreateDialog.
     */
    private void initView(Dialog dialog) {
        TextView okBtn = dialog.findViewById(R.id.btn_ok);
        ImageView closeImage = dialog.findViewById(R.id.ivCloseTk);
        // The OK text and the close image run the same action: call the close listener if one was
        // set, passing the close image's id as the which argument, then dismiss.
        MyUtils.viewClicks(okBtn, o -> {
            if (getCloseListener(MyAlertDialogSmHb.this) != null) {
                getCloseListener(MyAlertDialogSmHb.this).onClick(dialog, closeImage.getId());
            }
            dismiss();
        });
        MyUtils.viewClicks(closeImage, o -> {
            if (getCloseListener(MyAlertDialogSmHb.this) != null) {
                getCloseListener(MyAlertDialogSmHb.this).onClick(dialog, closeImage.getId());
            }
            dismiss();
        });
        TextView tv_top = dialog.findViewById(R.id.tv_top);
        tv_top.setText(mMessage);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        QuanHbDialogAdapter adapter = new QuanHbDialogAdapter();
        // Builds a vertical list that is not reversed. Auto-measure and disabled nested scrolling
        // let the list measure its items inside the dialog's own layout.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // dismissAllowingStateLoss is used because this runs during dialog creation, and unlike
        // dismiss it does not throw if the fragment's state has already been saved.
        if (list != null && list.size() > 0) {
            adapter.setList(list);
        }else {
            dismissAllowingStateLoss();//没有可用优惠劵时关闭
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // The item is taken at the clicked position. A useScene of "1" opens the classify
                // route. Any other value opens the goods route with the coupon id as its query
                // parameter, so couponId 42 gives /apps/MayGoodsActivity?id=42.
                CouponDialogBean.NoUseCouponListDTO item = adapter.getItem(position);
                if (item.getUseScene().equals("1")) {
                    ActivityUtils.showActivity("/apps/ClassifyActivity");
                } else {
                    ActivityUtils.showActivity("/apps/MayGoodsActivity?id=" + item.getCouponId(), true);
                }
                //埋点
                HashMap map = StringMapHelper.createMapOfPairs("eventType", "c",
                        "pageCode", "coupon_tc");
                // The helper seeds the map with eventType and pageCode. clickCode and clickDataId
                // are added so the event sent to InsertHelp.insert names the button and the
                // coupon.
                map.put("clickCode", "ck_use_now");
                map.put("clickDataId", item.getCouponId());
                InsertHelp.insert(getContext(), map);
                // The dialog closes only after navigation has been requested and the event handed
                // off.
                dismiss();
            }
        });
    }
    
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the hosting activity as its context, so the fragment must be attached when this
        // runs.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        // 拿到Dialog的Window, 修改Window的属性
        // 去掉Android默认的Dialog标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 加载自定义的布局文件
        dialog.setContentView(R.layout.dialog_my_alert_quan_smhb);
        // 点击外边区域是否区域
        dialog.setCanceledOnTouchOutside(true);
        // 是否允许取消
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // The helper builds params for this window with the bottom animation style. Width and
        // height are then overridden to fill the screen, and bottom gravity anchors the window
        // before setAttributes applies it.
        WindowManager.LayoutParams layoutParams = WindowParamsHelper.createLayoutParams(window, R.style.AnimBottom, 0);
        // 设置Dialog宽高的值对应屏幕宽高
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置Dialog坐标的值
        layoutParams.gravity = Gravity.BOTTOM;
        // 重新设置Window属性
        window.setAttributes(layoutParams);
        // Runs last, after the content view is set, so every findViewById in initView can find its
        // view. It may dismiss straight away if there are no coupons.
        initView(dialog);
        return dialog;
    }
    
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    
    /**
     * Mutable holder for the dialog settings. Each setter returns the builder for chaining, and
     * calling the same setter twice keeps the later value. Every create call makes a new fragment
     * from the current values.
     */
    public static final class Builder {
        private CharSequence mMessage;
        private DialogInterface.OnClickListener mCloseListener;
        private List<CouponDialogBean.NoUseCouponListDTO> list;
        private CharSequence type;
        
        public Builder() {
        }
        
        public static CharSequence getMessage(Builder instance) {
            return instance.mMessage;
        }
        
        public static CharSequence getType(Builder instance) {
            return instance.type;
        }
        
        public static DialogInterface.OnClickListener getCloseListener(Builder instance) {
            return instance.mCloseListener;
        }
        
        /**
         * Returns the raw List type. The dialog's create assigns it to its typed list field
         * without a check.
         */
        public static List getList(Builder instance) {
            return instance.list;
        }
        
        public MyAlertDialogSmHb create() {
            return applyBuilder(new MyAlertDialogSmHb(), this);
        }
        
        public Builder list(List<CouponDialogBean.NoUseCouponListDTO> val) {
            list = val;
            return this;
        }
        
        public Builder mMessage(CharSequence val) {
            mMessage = val;
            return this;
        }
        
        /**
         * The listener given here becomes the close listener. It runs for both the OK and close
         * controls, before the dialog dismisses.
         */
        public Builder setCloseButton(DialogInterface.OnClickListener positiveButtonListener) {
            mCloseListener = positiveButtonListener;
            return this;
        }
        
        public Builder setType(CharSequence type) {
            this.type = type;
            return this;
        }
    }
}
