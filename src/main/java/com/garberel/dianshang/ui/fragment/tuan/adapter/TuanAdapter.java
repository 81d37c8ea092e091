/*
 * Multi-type adapter for the group-buy home list that chooses one of two item providers for each
 * HomeMallModelBean, based on its style type and on whether it carries data. The constructor
 * registers both providers, handing the fragment to the second one.
 */
package com.garberel.dianshang.ui.fragment.tuan.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.ui.fragment.home.provider.BaseHomeAdapter;
import com.garberel.dianshang.ui.fragment.tuan.provider.TuanProvider0;
import com.garberel.dianshang.ui.fragment.tuan.provider.TuanProvider1;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TuanAdapter extends BaseHomeAdapter {
    public static final int KEY_0 = 272;
    public static final int KEY_1 = 273;

    private Fragment mFragment;
    private static String TAG = "QuanAdapter";

    public TuanAdapter(Fragment fragment) {
        mFragment = fragment;
        addItemProvider(new TuanProvider0());
        addItemProvider(new TuanProvider1(mFragment));

    }


    @Override
    public int getItemType(@NotNull List<? extends HomeMallModelBean> data, int position) {
        HomeMallModelBean item = data.get(position);
        Log.d(TAG, "getItemType: " + item.getStyleType());
        if (item.getDatas() != null && item.getDatas().size() > 0) {
            // Comparing from the literal side keeps a null style type from throwing here.
            if ("banner_icon".equals(item.getStyleType())) {
                return KEY_1;
            }

        } else {
            if (item.getStyleType().equals("tmheard")) {
                return KEY_0;
            }
        }
        return -1;
    }

}
