/*
 * Shared base for the quan home row providers. Subclasses inherit a static helper that opens a URL
 * in the web view activity, passing along whether a login check applies. routeByType compares the
 * bean's type with fixed strings, putting the constant on the left, so a null type matches no
 * branch.
 */
package com.garberel.dianshang.ui.fragment.quan.provider;

import android.os.Bundle;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;

/**
 *  父provider 包含一些通用逻辑
 */
public abstract class QuanHomeProvider extends BaseItemProvider<QuanHomeData> {

    public static void openWebView(String url,boolean isLoginCheck) {
        ActivityUtils.startWebViewActivity(url, isLoginCheck);
    }

    public void routeByType(QuanHomeData bean){
        if("url".equals(bean.getType())){

        }else if("appPage".equals(bean.getType())){
            Bundle bundle = new Bundle();
        }else if("sc_mall".equals(bean.getType())){

        }
    }
}
