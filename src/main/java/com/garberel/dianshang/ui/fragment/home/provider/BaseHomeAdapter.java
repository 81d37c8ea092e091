/*
 * Sets up a multi-type adapter for home modules. The constructor registers HomeProvider0, and
 * getItemType maps every position to KEY_BASE. All rows use that provider until a subclass
 * overrides the mapping.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the home feed adapters. HomeProvider0 is registered for KEY_BASE, so a module that the
 * subclass does not recognise (type -1) is drawn as an empty row instead of failing to find a
 * provider.
 */
public class BaseHomeAdapter extends BaseProviderMultiAdapter<HomeMallModelBean> {
    /**
     * Equals HomeProvider0.getItemViewType, which is how the adapter pairs this type with that
     * provider.
     */
    public static final int KEY_BASE = -1;

    public BaseHomeAdapter() {
        super();
        addItemProvider(new HomeProvider0());
    }

    /**
     * Subclasses pick the type from the module; this base draws every row with HomeProvider0.
     */
    @Override
    public int getItemType(@NotNull List<? extends HomeMallModelBean> list, int position) {
        return KEY_BASE;
    }
}
