package com.garberel.dianshang.ui.fragment.web;

import android.app.Activity;

/**
 * Sleeps one second on whichever thread runs it, so it must not run on the main thread. If the
 * fragment still has an activity, it then posts PayResultUiRunnable to the UI thread to forward
 * orderId. An interrupt during the sleep skips the forward.
 */
class PayResultDelayRunnable implements Runnable {
    public final WebFragment.JavaScriptinterface jsInterface;
    public final String orderId;

    public PayResultDelayRunnable(final WebFragment.JavaScriptinterface jsInterface, final String orderId) {
        this.jsInterface = jsInterface;
        this.orderId = orderId;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            // getActivity() returns null once the fragment is detached; the result is dropped then.
            Activity activity = jsInterface.webFragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new PayResultUiRunnable(this));
            }
        } catch (InterruptedException ignored) {
        }
    }
}
