package com.garberel.dianshang.utils.FloorCountDownLib;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observer;

/**
 * One clock for all countdown rows of a list. Row holders register as observers and redraw
 * their own time on each tick, so the list needs no timer per row.
 */
public interface ICountDownCenter {

    /**
     * Registers a row holder for ticks.
     */
    void addObserver(Observer observer);

    /**
     * Whether the holder is registered already.
     */
    boolean containHolder(Observer observer);

    /**
     * The list whose rows tick; its visible range is sent with each tick.
     */
    void bindRecyclerView(RecyclerView recyclerView);

    /**
     * Called before the adapter's data changes, so holders register again for their new rows.
     */
    void notifyAdapter();

    /**
     * Starts ticking; calling it while it ticks changes nothing.
     */
    void startCountdown();

    /**
     * Removes every holder and stops ticking.
     */
    void deleteObservers();
}
