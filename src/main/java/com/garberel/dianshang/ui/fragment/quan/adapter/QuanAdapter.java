/*
 * Multi-type adapter for the coupon home feed. It maps each QuanHomeData item's type string to a
 * numeric view type and registers one item provider per section. Four of the providers receive the
 * hosting fragment; QuanProvider0 is created without it.
 */
package com.garberel.dianshang.ui.fragment.quan.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;
import com.garberel.dianshang.ui.fragment.quan.provider.BaseQuanHomeAdapter;
import com.garberel.dianshang.ui.fragment.quan.provider.QuanProvider0;
import com.garberel.dianshang.ui.fragment.quan.provider.QuanProvider1;
import com.garberel.dianshang.ui.fragment.quan.provider.QuanProvider2;
import com.garberel.dianshang.ui.fragment.quan.provider.QuanProvider3;
import com.garberel.dianshang.ui.fragment.quan.provider.QuanProvider4;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QuanAdapter extends BaseQuanHomeAdapter {

    /**
     * Consecutive view-type keys 272 to 276, one per section in the order the providers are added
     * below.
     */
    public static final int KEY_0 = 272;
    public static final int KEY_1 = 273;
    public static final int KEY_2 = 274;
    public static final int KEY_3 = 275;
    public static final int KEY_4 = 276;
    private static String TAG = "QuanAdapter";
    private Fragment mFragment;

    public QuanAdapter(Fragment fragment) {
        mFragment = fragment;
        addItemProvider(new QuanProvider0());
        addItemProvider(new QuanProvider1(mFragment));
        addItemProvider(new QuanProvider2(mFragment));
        addItemProvider(new QuanProvider3(mFragment));
        addItemProvider(new QuanProvider4(mFragment));
    }

    @Override
    public int getItemType(@NotNull List<? extends QuanHomeData> data, int position) {
        // Each lookup is logged and tested against five type strings in turn. For example
        // "day_quan" returns KEY_2 (274).
        QuanHomeData item = data.get(position);
        Log.d(TAG, "getItemType: " + item.getType());
        // Unlike the checks below, this comparison calls equals on the item's type, so it needs a
        // non-null type.
        if (item.getType().equals("tmheard")) {
            return KEY_0;
        }
        if ("banner_icon".equals(item.getType())) {
            return KEY_1;
        }
        if ("day_quan".equals(item.getType())) {
            return KEY_2;
        }
        if ("quan_banner".equals(item.getType())) {
            return KEY_3;
        }
        if ("quan_sg".equals(item.getType())) {
            return KEY_4;
        }
        // An unrecognised type string yields -1, which matches none of the keys above.
        return -1;
    }
}
