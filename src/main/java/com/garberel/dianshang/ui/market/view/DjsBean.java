/*
 * Holds the countdown of one goods row for DjsRvAdapter, which decodes restSecond with Long.decode
 * and shows the row's time boxes only while state is START or PAUSE.
 */
package com.garberel.dianshang.ui.market.view;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.utils.djsutil.TimerState;

/**
 * Countdown of a goods row. restSecond is the time left in milliseconds, as text; state is null
 * until the row's timer starts.
 */
public class DjsBean extends BaseBean {

    /**
     * Text for Long.decode, so it must be set to a parseable value before the state becomes START
     * or PAUSE, or binding the row throws.
     */
    private String restSecond;
    private TimerState state;

    public String getRestSecond() {
        return restSecond;
    }

    public void setRestSecond(String restSecond) {
        this.restSecond = restSecond;
    }

    public TimerState getState() {
        return state;
    }

    public void setState(TimerState state) {
        this.state = state;
    }
}
