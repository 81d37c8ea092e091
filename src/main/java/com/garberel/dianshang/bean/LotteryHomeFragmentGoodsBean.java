/*
 * Adds only the hasExpires flag to the wish-list fields it inherits.
 */
package com.garberel.dianshang.bean;

/**
 * A goods item of the lottery goods grid. It is a wish-list entry, so a tap on its add button can
 * put the item itself on the wish list; restSecond is in seconds here.
 */
public class LotteryHomeFragmentGoodsBean extends WishListBean {

    /** Whether the period has an end time to show. */
    private boolean hasExpires;

    /**
     * False when the server omits it, so no end time is shown.
     */
    public boolean isHasExpires() {
        return hasExpires;
    }
}
