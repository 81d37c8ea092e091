/*
 * Registers a row type with its own layout. Its convert is empty, so the row shows only what that
 * layout defines and binds no data from the bean.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

/**
 * 暂无样式
 */
public class HomeProvider10_8 extends HomeProvider {

    @Override
    public int getItemViewType() {
        return 281;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_10_8;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMallModelBean item) {

    }
}
