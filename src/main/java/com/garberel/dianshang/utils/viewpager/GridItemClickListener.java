/*
 * Single-method callback; both ints and the title come from the tapped cell.
 */
package com.garberel.dianshang.utils.viewpager;

/**
 * Tap on a cell of a GridViewPager: the page it is on, its index in the whole list given to init,
 * and its title.
 */
public interface GridItemClickListener {
    void click(int pos, int position, String str);
}
