/*
 * Registers a do-nothing provider. It reports KEY_BASE as its view type so the adapter sends
 * unmatched modules here. It inflates item_home_provider and leaves convert empty.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

/**
 * Provider for KEY_BASE (-1), the type given to modules no other provider handles. It binds
 * nothing, so such a module takes no space in the feed.
 */
public class HomeProvider0 extends HomeProvider {

    @Override
    public int getItemViewType() {
        return BaseHomeAdapter.KEY_BASE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider;
    }

    /**
     * Binds nothing, so the row shows item_home_provider exactly as inflated.
     */
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {

    }
}
