/*
 * Builds a share-code style dialog from a FastLotterBean, passing its goods and period through
 * KoulingDialog.withGoods under its own title.
 */
package com.garberel.dianshang.ui.dialog;

import com.garberel.dianshang.bean.FastLotterBean;

/**
 * Shows the goods behind a shared lottery code (℗…℗) found on the clipboard; it works like the
 * share-code dialog, under its own title.
 */
public class FastLotterDialog extends KoulingDialog {

    public static FastLotterDialog newInstance(FastLotterBean bean) {
        return withGoods(new FastLotterDialog(), "好友邀你一起抽奖",
                bean.getGoodsId(), bean.getGoodsName(), bean.getGoodsImg(), bean.getPeriodsId());
    }
}
