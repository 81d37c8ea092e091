/*
 * Callback contract for reporting a scroll change as horizontal and vertical deltas plus two
 * further delta values.
 */
package com.garberel.dianshang.ui.fragment.goodsdetail;

/**
 * 监听滚动
 */
public interface ScrollViewListener {

    void onScrollChanged(int scrollDeltaX, int scrollDeltaY, int scrollUndeflatedDeltaX, int scrollUndeflatedDeltaY);

}
