/*
 * Inherits all layout and binding from HomeProvider2, and changes only the reported view type to
 * HomeAdapter.KEY_9.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import com.garberel.dianshang.adapter.HomeAdapter;

/**
 * Mall home "coupon_goods_v110" module with four entries (HomeAdapter.KEY_9). It is drawn like the
 * two-entry module, as a two-column grid, so four entries fill two rows.
 */
public class HomeProvider10 extends HomeProvider2 {

    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_9;
    }
}
