/*
 * Decides, drag by drag, whether the ancestors may take the touch stream: the down locks them out,
 * each move compares sideways and vertical travel from the down point, and up or cancel hands
 * control back to them.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for sideways lists placed inside vertically scrolling parents. While a drag goes
 * more sideways than up or down, the parents are asked not to take the touch, so the list scrolls
 * instead of the page.
 */
public class HorizontalRecyclerView extends RecyclerView {

    private float mStartX;
    private float mStartY;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                // The parents are locked out at once, before any direction is known, so a vertical
                // parent cannot take the gesture on its first move.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // Equal travel, including no travel yet, keeps the list; e.g. dx 12 and dy 30 let
                // the page take the gesture.
                getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the request at the end keeps the lock from carrying over into the
                // parents' handling of later touches.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
