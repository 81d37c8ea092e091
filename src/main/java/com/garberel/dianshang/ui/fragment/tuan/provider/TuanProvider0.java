/*
 * Supplies the home-list item of view type 272; it inflates item_home_tuan_provider_0 and binds
 * nothing from the item data, so the row shows the layout as inflated.
 */
package com.garberel.dianshang.ui.fragment.tuan.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider;

import org.jetbrains.annotations.NotNull;

public class TuanProvider0 extends HomeProvider  {
    @Override
    public int getItemViewType() {
        return 272;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_tuan_provider_0;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, final HomeMallModelBean data) {
    }

}
