package com.garberel.dianshang.ui.fragment.home.provider;

import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider12;

/**
 * 首页循环图标 ("service_item", HomeAdapter2.KEY_12): the same three-column grid of dataVal texts
 * as the points-store page, which needs no host fragment.
 */
public class HomeProvider12 extends JfHomeProvider12 {
}
