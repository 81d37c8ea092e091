// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout), which no registry serves.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh layout around one content child. Children that implement RefreshHeader sit
 * above the content and the footer below it; the content can be dragged down when it is at its
 * top and up when it is at its bottom. Released far enough down it refreshes, far enough up it
 * loads more (when load-more is enabled); otherwise it springs back. With auto load-more on,
 * scrolling the content to its end loads more as well.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int DEFAULT_TRIGGER_DP = 60;
    private static final long ANIMATION_MS = 250;

    private View mContent;
    private final List<View> mHeaderViews = new ArrayList<>();
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableOverScrollDrag;
    private int[] mPrimaryColors;

    private boolean mRefreshing;
    private boolean mLoading;
    /**
     * How far the content is moved: above 0 pulled down, below 0 pulled up.
     */
    private int mSpinner;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mTouchY;
    /**
     * 1 while dragging down, -1 while dragging up, 0 when not dragging.
     */
    private int mDragDirection;

    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (mEnableAutoLoadMore && canLoadMore() && !mLoading && !mRefreshing && mDragDirection == 0
                    && mContent != null && mContent.canScrollVertically(-1) && !mContent.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        sortChildren();
    }

    /**
     * Sorts the children into headers, footer and content (the first child that is neither).
     */
    private void sortChildren() {
        mHeaderViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeaderViews.add(child);
            } else if (mFooter != null && child == mFooter.getView()) {
                continue;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Children added in code rather than from a layout file are sorted here.
        if (mContent == null) {
            sortChildren();
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mContent) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentWidth = child.getMeasuredWidth();
                contentHeight = child.getMeasuredHeight();
            } else {
                // Headers and the footer lie outside the visible area, so they keep their own height.
                measureChild(child, widthMeasureSpec, unspecified);
            }
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Lays the children out as if nothing were pulled; dragging moves them by translation.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mContent) {
                child.layout(left, top, left + w, top + h);
            } else if (mHeaderViews.contains(child)) {
                child.layout(left, top - h, left + w, top);
            } else if (mFooter != null && child == mFooter.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
            child.setTranslationY(mSpinner);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    startDragIfAllowed(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                break;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    startDragIfAllowed(ev.getY());
                }
                if (mDragDirection != 0) {
                    // Here the content moves by half the finger's travel with no upper limit,
                    // while the library damps the drag so the content slows and stops at a maximum
                    // height.
                    int offset = (int) ((ev.getY() - mTouchY) * DRAG_RATE);
                    moveSpinner(mDragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    mDragDirection = 0;
                    onRelease();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Starts a drag once the finger has moved past the touch slop, down when the content is at
     * its top, up when it is at its bottom and pulling up is allowed. Nothing is dragged while a
     * refresh or a load is running.
     */
    private void startDragIfAllowed(float y) {
        float dy = y - mTouchY;
        if (Math.abs(dy) <= mTouchSlop || mContent == null || mRefreshing || mLoading) {
            return;
        }
        if (dy > 0 && !mContent.canScrollVertically(-1)) {
            mDragDirection = 1;
        } else if (dy < 0 && !mContent.canScrollVertically(1) && (canLoadMore() || mEnableOverScrollDrag)) {
            mDragDirection = -1;
        } else {
            return;
        }
        mTouchY = y;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void onRelease() {
        if (mSpinner > 0 && mSpinner >= headerTrigger()) {
            startRefresh();
        } else if (mSpinner < 0 && -mSpinner >= footerTrigger() && canLoadMore()) {
            startLoadMore();
        } else {
            animateSpinner(0);
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        animateSpinner(headerTrigger());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoading = true;
        animateSpinner(-footerTrigger());
        mLoadMoreListener.onLoadMore(this);
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mLoadMoreListener != null;
    }

    /**
     * How far the content must be pulled down to refresh: the tallest header, or 60 dp when
     * there is none.
     */
    private int headerTrigger() {
        // With no header, nothing is shown above the content here and the trigger falls back to 60
        // dp; the library instead supplies a default header when none is given.
        int height = 0;
        for (View header : mHeaderViews) {
            height = Math.max(height, header.getMeasuredHeight());
        }
        return height > 0 ? height : defaultTrigger();
    }

    private int footerTrigger() {
        int height = mFooter != null ? mFooter.getView().getMeasuredHeight() : 0;
        return height > 0 ? height : defaultTrigger();
    }

    private int defaultTrigger() {
        return (int) (DEFAULT_TRIGGER_DP * getResources().getDisplayMetrics().density);
    }

    /**
     * Headers and the footer are only translated here; the library also tells them of each move
     * and each state change so they can animate.
     */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    private void animateSpinner(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIMATION_MS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    /**
     * Turns pulling up to load more on or off. Once called, setting a load-more listener no
     * longer turns it on by itself.
     */
    @Override
    public void setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
    }

    /**
     * Whether scrolling the content to its end loads more without a pull.
     */
    @Override
    public void setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
    }

    /**
     * Lets the content be pulled up past its end and spring back even when load-more is off.
     */
    @Override
    public void setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
    }

    /**
     * Puts the footer's view below the content, in place of any footer before it.
     */
    @Override
    public void setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        View view = footer.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        applyPrimaryColor(view);
    }

    /**
     * Sets the background of the headers and the footer to the first of the given colors.
     */
    @Override
    public void setPrimaryColorsId(int... primaryColorId) {
        mPrimaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            mPrimaryColors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        for (View header : mHeaderViews) {
            applyPrimaryColor(header);
        }
        if (mFooter != null) {
            applyPrimaryColor(mFooter.getView());
        }
    }

    /**
     * Here only the background takes the first color, whereas the library hands the whole color
     * list to each header and footer, which decide how to use it.
     */
    private void applyPrimaryColor(View view) {
        if (mPrimaryColors != null && mPrimaryColors.length > 0) {
            view.setBackgroundColor(mPrimaryColors[0]);
        }
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /**
     * Sets the load-more listener; unless setEnableLoadMore was called, this also turns load-more
     * on.
     */
    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
    }

    /**
     * Ends a running refresh and moves the content back. Does nothing when no refresh runs.
     */
    @Override
    public void finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            animateSpinner(0);
        }
    }

    /**
     * Ends a running load and moves the content back. Does nothing when no load runs.
     */
    @Override
    public void finishLoadMore() {
        if (mLoading) {
            mLoading = false;
            animateSpinner(0);
        }
    }

    /**
     * Shows the header and starts a refresh as if the user had pulled down, unless a refresh or a
     * load is already running.
     */
    @Override
    public void autoRefresh() {
        if (mRefreshing || mLoading) {
            return;
        }
        startRefresh();
    }
}
