/*
 * Multi-type adapter for the points-store home list. It registers one item provider,
 * HomeProvider0, and reports the same view type, KEY_BASE (-1), for every position.
 */
package com.garberel.dianshang.ui.fragment.jfstore.provider;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider0;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BaseJfHomeAdapter extends BaseProviderMultiAdapter<HomeMallModelBean> {
    public static final int KEY_BASE = -1;


    public BaseJfHomeAdapter() {
        super();
        addItemProvider(new HomeProvider0());
    }

    /**
     * Ignores both the list and the position, so no row's data affects which type it is given.
     */
    @Override
    public int getItemType(@NotNull List<? extends HomeMallModelBean> list, int i) {
        int key = KEY_BASE;

        return key;
    }



}
