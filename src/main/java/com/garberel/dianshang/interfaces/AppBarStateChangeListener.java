/*
 * Turns the stream of vertical offsets from an AppBarLayout into three states and calls
 * onStateChanged only on a transition. mCurrentState starts as IDLE, so an in-between first offset
 * is not reported, while a first offset of 0 reports EXPANDED.
 */
package com.garberel.dianshang.interfaces;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Offset listener that also reports when an AppBarLayout becomes fully expanded, fully collapsed
 * or is in between. onStateChanged is called only when the state changes, not on every offset.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State mCurrentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        // Offset 0 is fully open; an offset as large as the scroll range is fully closed.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // Example: with a scroll range of 300, offset -300 is COLLAPSED and -120 is IDLE. The
            // check for 0 runs first, so a range of 0 with offset 0 counts as EXPANDED.
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
