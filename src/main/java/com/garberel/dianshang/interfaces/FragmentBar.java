/*
 * One hook with no arguments and no result, invoked by the hosting activity.
 */
package com.garberel.dianshang.interfaces;

/**
 * Implemented by the main tab fragments that style the status bar themselves. MainActivity calls
 * setBar when such a fragment becomes the visible tab.
 */
public interface FragmentBar {
    void setBar();
}
