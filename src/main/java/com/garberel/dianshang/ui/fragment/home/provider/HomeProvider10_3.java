package com.garberel.dianshang.ui.fragment.home.provider;

import com.garberel.dianshang.adapter.HomeAdapter;

/**
 * 新品试用 ("new_goods_try", HomeAdapter.KEY_10_3): eight or four entries in the two-column grid of
 * HomeProvider2.
 */
public class HomeProvider10_3 extends HomeProvider2 {

    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_10_3;
    }
}
