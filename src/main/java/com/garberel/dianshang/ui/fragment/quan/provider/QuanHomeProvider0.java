/*
 * Row provider registered by BaseQuanHomeAdapter. It answers KEY_BASE, the type that adapter gives
 * every row, so it inflates item_home_provider for each row of that adapter.
 */
package com.garberel.dianshang.ui.fragment.quan.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;

import org.jetbrains.annotations.NotNull;

public class QuanHomeProvider0 extends QuanHomeProvider {
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, QuanHomeData quanHomeData) {

    }

    @Override
    public int getItemViewType() {
        return BaseQuanHomeAdapter.KEY_BASE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider;
    }
}
