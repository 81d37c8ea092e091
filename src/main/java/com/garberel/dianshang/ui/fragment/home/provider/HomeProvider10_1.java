/*
 * Reuses HomeProvider2 for layout and binding, and reports HomeAdapter.KEY_10_1 so the adapter
 * sends those modules here.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import com.garberel.dianshang.adapter.HomeAdapter;

/**
 * Three-entry modules (HomeAdapter.KEY_10_1): "coupon_goods_v110" with three entries and
 * "act_module". Drawn as the two-column grid of HomeProvider2.
 */
public class HomeProvider10_1 extends HomeProvider2 {

    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_10_1;
    }
}
