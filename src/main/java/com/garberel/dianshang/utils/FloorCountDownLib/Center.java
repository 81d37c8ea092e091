/*
 * Drives one repeating tick on a main-thread Handler. startCountdown posts the tick Runnable,
 * which marks the Observable changed, sends every observer the current PostionFL range and posts
 * itself again after interval ms. Holders are kept twice: in Observable's own list, which delivers
 * the updates, and in a HashSet, which answers containHolder. notifyAdapter clears the holders
 * while the tick keeps running; deleteObservers clears them and also ends the loop.
 */
package com.garberel.dianshang.utils.FloorCountDownLib;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * Countdown clock for a RecyclerView. Every interval it notifies the registered holders on the
 * main thread with a PostionFL giving the range of rows to redraw; each holder checks whether
 * its own position is in that range.
 */
public class Center extends Observable implements ICountDownCenter {

    private final long interval;
    private final boolean onlyVisible;
    private final Set<Observer> holders = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private RecyclerView recyclerView;
    private boolean counting;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Once counting is false the loop ends here without posting another tick.
            if (!counting) {
                return;
            }
            // Observable.notifyObservers does nothing unless the changed flag is set, so the flag
            // is raised on every tick.
            setChanged();
            notifyObservers(range());
            // Posting itself again keeps the loop going, so ticks are spaced by interval plus the
            // time the observers take.
            handler.postDelayed(this, interval);
        }
    };

    /**
     * @param interval    time between ticks in ms
     * @param onlyVisible true to redraw only the rows the bound list shows; false (or no bound
     *                    list) redraws every row
     */
    public Center(long interval, boolean onlyVisible) {
        this.interval = interval;
        this.onlyVisible = onlyVisible;
    }

    private PostionFL range() {
        if (onlyVisible && recyclerView != null
                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            return new PostionFL(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition());
        }
        // 0 to Integer.MAX_VALUE covers every adapter position. It is used when onlyVisible is
        // false, when no list is bound, or when the layout manager is not a LinearLayoutManager; a
        // GridLayoutManager counts as one.
        return new PostionFL(0, Integer.MAX_VALUE);
    }

    @Override
    public synchronized void addObserver(Observer observer) {
        super.addObserver(observer);
        // Observable offers no lookup by observer, so this set mirrors its list for containHolder;
        // both ignore a duplicate.
        holders.add(observer);
    }

    @Override
    public synchronized boolean containHolder(Observer observer) {
        return holders.contains(observer);
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Drops all holders but keeps ticking; the rebind that follows registers each bound holder
     * again with its new position.
     */
    @Override
    public synchronized void notifyAdapter() {
        // The superclass is called directly because this class's own deleteObservers would also
        // stop the countdown.
        super.deleteObservers();
        holders.clear();
    }

    @Override
    public void startCountdown() {
        // A second post would put two ticks in the loop and double the rate, so a repeated call
        // returns here.
        if (counting) {
            return;
        }
        counting = true;
        // The first tick comes one interval after the start, not at once.
        handler.postDelayed(tick, interval);
    }

    /**
     * Removes every holder and stops ticking; the screen calls it when it closes.
     */
    @Override
    public synchronized void deleteObservers() {
        super.deleteObservers();
        holders.clear();
        counting = false;
        handler.removeCallbacks(tick);
    }

    /**
     * The range of row positions, both ends included, sent with a tick.
     */
    public static class PostionFL {
        public final int frist;
        public final int last;

        public PostionFL(int frist, int last) {
            this.frist = frist;
            this.last = last;
        }
    }
}
