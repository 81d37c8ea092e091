/*
 * Row provider that inflates item_home_quan_provider_0 for rows whose adapter reports view type
 * 0x110. That value differs from the 0x111 to 0x113 used by its sibling providers, so rows can be
 * told apart.
 */
package com.garberel.dianshang.ui.fragment.quan.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;

import org.jetbrains.annotations.NotNull;

public class QuanProvider0 extends QuanHomeProvider {
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, final QuanHomeData quanHomeData) {

    }

    @Override
    public int getItemViewType() {
        return 0x110;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_quan_provider_0;
    }
}
