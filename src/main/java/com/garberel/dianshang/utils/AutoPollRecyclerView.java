/*
 * A horizontal list that scrolls itself right every 2000 ms while polling is on. start posts a
 * shared task that scrolls and reposts itself; stop clears running and removes the pending post,
 * ending the chain. A touch down pauses polling and a touch up, cancel or outside restarts it once
 * start has set canRun.
 */
package com.garberel.dianshang.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.example.baselibrary.utils.DisplayUtil;
import com.garberel.dianshang.ui.view.HorizontalRecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends HorizontalRecyclerView {

    private boolean running;   //标示是否正在自动轮询
    private boolean canRun;   //标示是否可以自动轮询

    /**
     * Used both as the first delay after start and as the gap between scrolls.
     */
    private static final long TIME_AUTO_POLL = 2000;
    /**
     * One shared instance, so removeCallbacks in stop can find and drop the pending post.
     */
    public AutoPollRecyclerView.AutoPollTask pollTask = new AutoPollRecyclerView.AutoPollTask(this);

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }


    public static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;//持有recyclerView的弱引用，如果recyclerView被销毁，则不进行任务的执行

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            // Checking the flags here ends the chain if stop ran after this task was posted.
            if (recyclerView != null && isRunning(recyclerView) && isCanRun(recyclerView)) {
                // The distance is whatever DisplayUtil.dp2px returns for 110 with this view's
                // context.
                int distance = DisplayUtil.dp2px(recyclerView.getContext(), 110);
                recyclerView.smoothScrollBy(distance, 0, new LinearInterpolator());
                // Reposting itself is what repeats the scroll; it stops as soon as any check above
                // fails.
                recyclerView.postDelayed(recyclerView.pollTask, TIME_AUTO_POLL);
            }
        }
    }

    public static boolean isRunning(AutoPollRecyclerView recyclerView) {
        return recyclerView.running;
    }

    public static boolean isCanRun(AutoPollRecyclerView recyclerView) {
        return recyclerView.canRun;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pausing on press keeps the auto scroll from fighting the user's drag; canRun
                // stays true so release can resume.
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // canRun is only set by start and stop never clears it, so touches before the
                // first start do not begin polling.
                if (canRun) {
                    start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    public void start() {
        // Removing any pending post first keeps a second start from running two chains at once.
        if (running)
            stop();
        canRun = true;
        running = true;
        postDelayed(pollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }
}
