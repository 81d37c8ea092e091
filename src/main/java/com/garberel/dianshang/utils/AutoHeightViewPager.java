/*
 * A ViewPager whose height follows one child: each measure pass measures the child at the index
 * equal to the current item with no height limit, stores that height in viewHeight and forces the
 * pager to exactly that height. resetHeight later copies the stored viewHeight into the pager's
 * RelativeLayout params. The scrollble flag lets callers turn off touch paging through
 * onTouchEvent.
 */
package com.garberel.dianshang.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public class AutoHeightViewPager extends ViewPager {
    private int current;
    /**
     * Height from the last measure pass that found a child; stays 0 until then, and resetHeight
     * applies it.
     */
    private int viewHeight = 0;
    private boolean scrollble = true;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollble() {
        return scrollble;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = getChildAt(getCurrentItem());
        if (view != null) {
            // UNSPECIFIED lets the child report its full content height instead of being clipped
            // to the pager's incoming height.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));

            int height = view.getMeasuredHeight();
            viewHeight = height;
            // EXACTLY makes the pager take the child's height rather than whatever the parent
            // offered.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollble) {
            // Returning true consumes the event without passing it to ViewPager, so drags do not
            // change pages.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void resetHeight(int current) {

        this.current = current;

        // Only resizes when a child exists at this index; otherwise the layout params stay as they
        // were.
        if (getChildCount() > current) {

            // The cast requires the parent to be a RelativeLayout; any other params type throws
            // ClassCastException.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
            if (lp == null) {
                lp = new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, viewHeight);
            } else {
                lp.height = viewHeight;
            }
            setLayoutParams(lp);
        }
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }
}
