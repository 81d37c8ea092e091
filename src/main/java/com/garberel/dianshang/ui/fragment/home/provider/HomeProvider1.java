/*
 * Reuses HomeProvider16's layout and binding unchanged, and only reports HomeAdapter.KEY_0 as the
 * view type it handles.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import com.garberel.dianshang.adapter.HomeAdapter;

/**
 * Mall home "icon" module (HomeAdapter.KEY_0): the same paged icon grid as the lottery page's
 * icon module, with taps routed through MallHomeNextHelp.
 */
public class HomeProvider1 extends HomeProvider16 {

    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_0;
    }
}
