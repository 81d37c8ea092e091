/*
 * Multi-type list adapter for QuanHomeData rows. It registers one provider, QuanHomeProvider0, and
 * reports KEY_BASE as the view type for every row, so each row is drawn by that provider.
 */
package com.garberel.dianshang.ui.fragment.quan.provider;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *     作用: adapter
 *
 */
public class BaseQuanHomeAdapter extends BaseProviderMultiAdapter<QuanHomeData> {
    public static final int KEY_BASE = -1;

    public BaseQuanHomeAdapter() {
        addItemProvider(new QuanHomeProvider0());
    }

    @Override
    public int getItemType(@NotNull List<? extends QuanHomeData> list, int position) {
        return KEY_BASE;
    }
}
