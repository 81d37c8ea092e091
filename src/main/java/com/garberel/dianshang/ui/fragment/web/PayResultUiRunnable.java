package com.garberel.dianshang.ui.fragment.web;

/**
 * Runs on the UI thread after the delay and passes the fragment and the stored order id to
 * WebFragment.payResultForward.
 */
class PayResultUiRunnable implements Runnable {
    public final PayResultDelayRunnable outer;

    public PayResultUiRunnable(final PayResultDelayRunnable recv) {
        outer = recv;
    }

    @Override
    public void run() {
        WebFragment.payResultForward(outer.jsInterface.webFragment, outer.orderId);
    }
}
