/*
 * A separate type from the click callback, so each listener is set on its own.
 */
package com.garberel.dianshang.utils.viewpager;

/**
 * Long press on a cell of a GridViewPager, with the same arguments as GridItemClickListener.
 */
public interface GridItemLongClickListener {
    void click(int pos, int position, String str);
}
