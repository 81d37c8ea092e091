/*
 * An item provider of view type 0 that inflates its layout and binds no data to it.
 */
package com.garberel.dianshang.ui.fragment.jfstore.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

public class JfProvider0 extends JfHomeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_quan_provider_0;
    }

    /**
     * Left empty, so the layout keeps whatever its XML defines for every item.
     */
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {

    }
}
