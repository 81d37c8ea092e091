/*
 * Shows the start-up image dialog and routes a tap on its advertisement to a destination screen.
 * handle builds a StartDialog, gives it the image bean from the constructor, and registers an
 * empty data callback and an advertising-click callback. It then shows the dialog with the
 * fragment manager held by the superclass, under the tag KEY_START. The click callback picks at
 * most one destination: a non-empty advertise URL takes priority, and otherwise the target type
 * and target value choose a goods detail, category or coupon module list. After routing, it fades
 * the transition when the context is an Activity, then calls doNext.
 */
package com.garberel.dianshang.action;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.ui.dialog.StartDialog;

public class StartDialogAction extends DialogFragmentAction {
    /**
     * Tag under which handle adds the dialog fragment to the fragment manager.
     */
    private static final String KEY_START = "KEY_START";


    /**
     * Image bean given at construction and passed to each dialog that handle creates.
     */
    private StartDialog.StartImgBean mStartImgBean;

    public StartDialogAction(Context context, FragmentManager fragmentManager, StartDialog.StartImgBean imgBean) {
        super(context, fragmentManager);
        mStartImgBean = imgBean;
    }

    @Override
    public void handle() {
        StartDialog dialog = new StartDialog();
        dialog.setStartImgBean(mStartImgBean);
        // This callback's body is empty, so whatever the dialog passes to it is ignored.
        dialog.setDataBean(new DataBean<DialogFragment>() {
            @Override
            public void setBean(DialogFragment t) {

            }
        }).setAdvertisingClick(new DataBean<StartDialog.StartImgBean>() {
            @Override
            public void setBean(StartDialog.StartImgBean bean) {
                // The URL is checked first, so a bean with both an advertise URL and a target type
                // opens only the web page.
                if (MyUtils.isNotEmpty(bean.getAdvertiseUrl())) {
                    //广告跳转地址
                    ActivityUtils.startWebViewActivity(bean.getAdvertiseUrl());
                } else if (MyUtils.isNotEmpty(bean.getTargetType())) {
                    // A target type that matches no branch opens nothing, but the transition and
                    // doNext below still run.
                    if ("mall_goods_detail".equals(bean.getTargetType())) {
                        if (!TextUtils.isEmpty(bean.getTargetValue())) {
                            // The target value becomes the id query parameter, e.g. value 123
                            // gives /apps/CommonGoodDetailActivity?id=123; an empty value opens
                            // nothing.
                            ActivityUtils.showActivity("/apps/CommonGoodDetailActivity" + "?id=" + bean.getTargetValue(), false);
                        }
                    } else if ("sc_category".equals(bean.getTargetType())) {
                        if (!TextUtils.isEmpty(bean.getTargetValue())) {
                            // Both branches open the same screen; only a non-empty value is stored
                            // through PrefUtils.setLMID first, so an empty value leaves any
                            // earlier stored value in place.
                            PrefUtils.setLMID(bean.getTargetValue());
                            ActivityUtils.showActivity("/apps/ClassifyActivity", false);
                        } else {
                            ActivityUtils.showActivity("/apps/ClassifyActivity", false);
                        }
                    } else if ("sc_coupon".equals(bean.getTargetType())) {
                        // The plain coupon type always opens module list 4 with empty second and
                        // third arguments.
                        ActivityUtils.startHomeModuleListActivity(4, "","",false);
                    } else if ("sc_coupon_detail".equals(bean.getTargetType())) {
                        //跳转到红包
                        if (TextUtils.isEmpty(bean.getTargetValue())) {
                            // With an empty targetValue this opens the same list as "sc_coupon";
                            // with a value set, the list of that coupon module.
                            ActivityUtils.startHomeModuleListActivity(4, "","",false);
                        } else {
                            // A non-empty target value is passed as the third argument, while the
                            // first argument stays 4.
                            ActivityUtils.startHomeModuleListActivity(4, "", bean.getTargetValue(), false);
                        }
                    }
                }
                // overridePendingTransition exists only on Activity, so any other context skips
                // the fade.
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                }
                // doNext runs after every advertising click, whether or not a destination was
                // opened.
                doNext();
            }
        }).show(fragmentManager, KEY_START);

    }
}
