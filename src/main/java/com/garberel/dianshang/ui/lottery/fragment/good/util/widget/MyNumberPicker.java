/*
 * Wheel picker drawn on a plain View. scrollRows changes the value each time the row offset passes
 * half a row, so the offset stays within about half a row of the rest place. Drags feed scrollRows
 * directly, while flings, taps and the snap back run through the OverScroller, whose per-frame
 * movement computeScroll passes to scrollRows; once the scroller stops, computeScroll snaps the
 * remaining offset to zero. onDraw paints up to five rows around the value at the current offset,
 * with the middle one highlighted, plus two dividers around the middle row. Only touch steps reach
 * the listener, through step; the setters store, clamp and redraw.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.util.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.core.content.ContextCompat;

/**
 * Wheel picker of whole values from minValue to maxValue, shown three rows high with the chosen
 * value in the middle row. Values can be shown as given texts (setDisplayedValues, where value
 * minValue shows the first text) or through a format string resource. Dragging or flinging the
 * wheel changes the value row by row and reports each change to the OnValueChangeListener;
 * setValue does not report.
 */
public class MyNumberPicker extends View {

    /**
     * The view height is split into this many rows.
     */
    private static final int WHEEL_ITEM_COUNT = 3;
    /**
     * Milliseconds for the snap back to rest.
     */
    private static final int SNAP_DURATION = 200;
    /**
     * Milliseconds for the one-row move after a tap above or below the middle row.
     */
    private static final int STEP_DURATION = 300;

    private int mMinValue;
    private int mMaxValue;
    private int mValue;
    /**
     * Texts for values from mMinValue upward; values past the end of the array fall back to the
     * format string or the plain number.
     */
    private String[] mDisplayedValues;
    private String mFormat;

    private int mTextColor = Color.GRAY;
    private int mSelectedTextColor = Color.BLACK;
    private int mDividerColor = Color.LTGRAY;
    private float mTextSize;
    private float mSelectedTextSize;
    private Typeface mTypeface = Typeface.DEFAULT;
    private Typeface mSelectedTypeface = Typeface.DEFAULT;
    private boolean mFadingEdgeEnabled = true;
    private boolean mScrollerEnabled = true;
    private boolean mWrapSelectorWheel = true;
    private boolean mAccessibilityDescriptionEnabled = true;

    /**
     * Only stored for the owner; the picker itself never reads it.
     */
    private String mSelectItem;
    private OnValueChangeListener mOnValueChangeListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Runs flings, snaps and tap steps; its y position is turned into per-frame movement by
     * comparing it with mLastScrollerY.
     */
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;

    /**
     * How far the rows are moved from their rest place, in px; positive is downwards.
     */
    private float mScrollOffset;
    /**
     * Scroller y at the previous frame; it is reset to 0 before every scroller start, since each
     * start begins at y 0.
     */
    private int mLastScrollerY;
    private float mDownY;
    private float mLastY;
    /**
     * True once a move has gone past the touch slop; until then the gesture counts as a tap.
     */
    private boolean mDragging;

    public MyNumberPicker(Context context) {
        this(context, null);
    }

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        mSelectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Keeps min at or below max and the value at or above min by pulling max and value up; for
     * example, min 5 with max 3 and value 2 gives max 5 and value 5.
     */
    public void setMinValue(int minValue) {
        mMinValue = minValue;
        if (mMaxValue < minValue) {
            mMaxValue = minValue;
        }
        if (mValue < minValue) {
            mValue = minValue;
        }
        onContentChanged();
    }

    /**
     * Mirrors setMinValue: min and value are pulled down so that neither exceeds the new max.
     */
    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
        if (mMinValue > maxValue) {
            mMinValue = maxValue;
        }
        if (mValue > maxValue) {
            mValue = maxValue;
        }
        onContentChanged();
    }

    /**
     * Sets the value without telling the listener; a value outside min..max is clamped.
     */
    public void setValue(int value) {
        // Any running fling or step is stopped and the offset dropped, so the new value sits at
        // rest in the middle row.
        mValue = Math.max(mMinValue, Math.min(mMaxValue, value));
        mScroller.forceFinished(true);
        mScrollOffset = 0;
        onContentChanged();
    }

    /**
     * Texts shown for the values: minValue shows displayedValues[0], the next value the next text.
     * Null goes back to showing numbers.
     */
    public void setDisplayedValues(String[] displayedValues) {
        mDisplayedValues = displayedValues;
        onContentChanged();
    }

    /**
     * Format string resource for values shown as numbers, e.g. "%d"; it is not used for values
     * that have a displayed text.
     */
    public void setFormatter(int stringRes) {
        mFormat = getResources().getString(stringRes);
        onContentChanged();
    }

    public void setDividerColorResource(int colorRes) {
        mDividerColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setTextColorResource(int colorRes) {
        mTextColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setSelectedTextColorResource(int colorRes) {
        mSelectedTextColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    /**
     * Size of the other rows' text, as a dimension resource.
     */
    public void setTextSize(int dimenRes) {
        mTextSize = getResources().getDimension(dimenRes);
        requestLayout();
        invalidate();
    }

    /**
     * Size of the middle row's text, in px.
     */
    public void setSelectedTextSize(float textSize) {
        mSelectedTextSize = textSize;
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
        invalidate();
    }

    public void setSelectedTypeface(Typeface typeface) {
        mSelectedTypeface = typeface;
        invalidate();
    }

    /**
     * Whether rows fade out towards the top and bottom.
     */
    public void setFadingEdgeEnabled(boolean enabled) {
        mFadingEdgeEnabled = enabled;
        invalidate();
    }

    /**
     * Whether the wheel can be moved by touch at all.
     */
    public void setScrollerEnabled(boolean enabled) {
        mScrollerEnabled = enabled;
    }

    /**
     * Whether the wheel goes round from maxValue back to minValue.
     */
    public void setWrapSelectorWheel(boolean wrap) {
        mWrapSelectorWheel = wrap;
        invalidate();
    }

    /**
     * Whether the current text is given as the view's content description.
     */
    public void setAccessibilityDescriptionEnabled(boolean enabled) {
        mAccessibilityDescriptionEnabled = enabled;
        updateContentDescription();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mOnValueChangeListener = listener;
    }

    /**
     * A text the owner keeps with the picker, normally the text of the chosen row.
     */
    public void setSelectItem(String selectItem) {
        mSelectItem = selectItem;
    }

    public String getSelectItem() {
        return mSelectItem;
    }

    /**
     * A change of texts or range can change the widest text, so the view is measured again as well
     * as redrawn.
     */
    private void onContentChanged() {
        updateContentDescription();
        requestLayout();
        invalidate();
    }

    private void updateContentDescription() {
        setContentDescription(mAccessibilityDescriptionEnabled ? textOf(mValue) : null);
    }

    private String textOf(int value) {
        // Example: with min 1 and two texts, value 1 shows the first text, 2 the second, and 3
        // falls back to the format or the number.
        int index = value - mMinValue;
        if (mDisplayedValues != null && index >= 0 && index < mDisplayedValues.length) {
            return mDisplayedValues[index];
        }
        if (mFormat != null) {
            return String.format(mFormat, value);
        }
        return String.valueOf(value);
    }

    /**
     * The value k rows away from the current one, or null when there is none (past an end of a
     * wheel that does not wrap).
     */
    private Integer valueAt(int k) {
        // Example on a wrapping 0 to 9 wheel: value 9 with k 2 gives 11, and floorMod(11, 10) is
        // 1; value 0 with k -2 gives floorMod(-2, 10), which is 8.
        int value = mValue + k;
        if (value >= mMinValue && value <= mMaxValue) {
            return value;
        }
        if (!mWrapSelectorWheel) {
            return null;
        }
        int count = mMaxValue - mMinValue + 1;
        return mMinValue + Math.floorMod(value - mMinValue, count);
    }

    private boolean canStep(int delta) {
        // A range of one value, or none, never steps, even when the wheel wraps.
        if (mMaxValue <= mMinValue) {
            return false;
        }
        return mWrapSelectorWheel || (mValue + delta >= mMinValue && mValue + delta <= mMaxValue);
    }

    private void step(int delta) {
        int oldValue = mValue;
        // Every caller checks canStep first, so valueAt has a value to give here.
        mValue = valueAt(delta);
        updateContentDescription();
        if (mOnValueChangeListener != null) {
            mOnValueChangeListener.onValueChange(this, oldValue, mValue);
        }
    }

    private float itemHeight() {
        // Row height follows the laid-out height, not the measured text, so drawing and scrolling
        // match the real size.
        return getHeight() / (float) WHEEL_ITEM_COUNT;
    }

    /**
     * Moves the rows by dy px. Each half row moved past the middle changes the value by one;
     * at the end of a wheel that does not wrap the rows stop.
     */
    private void scrollRows(float dy) {
        float itemHeight = itemHeight();
        if (itemHeight <= 0) {
            return;
        }
        mScrollOffset += dy;
        // Example: rows of 60px, offset 0 and a 100px drag down: 100 is above 30, so the value
        // goes back one and the offset becomes 40; 40 is still above 30, so a second step leaves
        // -20.
        while (mScrollOffset > itemHeight / 2) {
            if (!canStep(-1)) {
                break;
            }
            mScrollOffset -= itemHeight;
            step(-1);
        }
        while (mScrollOffset < -itemHeight / 2) {
            if (!canStep(1)) {
                break;
            }
            mScrollOffset += itemHeight;
            step(1);
        }
        // At the end of a wheel that does not wrap, leftover offset towards the missing row is
        // dropped and any fling is stopped, so the rows never move past the first or last value.
        if ((mScrollOffset > 0 && !canStep(-1)) || (mScrollOffset < 0 && !canStep(1))) {
            mScrollOffset = 0;
            mScroller.forceFinished(true);
        }
        invalidate();
    }

    private void snap() {
        // Less than a pixel is not worth animating, so the offset is dropped at once.
        if (Math.abs(mScrollOffset) < 1) {
            mScrollOffset = 0;
            invalidate();
            return;
        }
        mLastScrollerY = 0;
        // Scrolls by minus the offset to bring the rows back to rest; from offset 20 the scroller
        // runs from 0 to -20, and scrollRows receives those steps.
        mScroller.startScroll(0, 0, 0, Math.round(-mScrollOffset), SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            // Only the change since the last frame is applied, because scrollRows adds to the
            // offset.
            scrollRows(y - mLastScrollerY);
            mLastScrollerY = y;
            postInvalidateOnAnimation();
        } else if (!mDragging && mScrollOffset != 0) {
            snap();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mScrollerEnabled || !isEnabled()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownY = event.getY();
                mLastY = mDownY;
                mDragging = false;
                // Stops a scrolling parent from taking the gesture while the wheel is being
                // touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement within the touch slop is ignored, so a tap does not nudge the rows.
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Uses the distance since the previous event, not since the down point,
                    // because scrollRows accumulates.
                    scrollRows(event.getY() - mLastY);
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        mLastScrollerY = 0;
                        // The fling starts at y 0 with wide bounds, so velocity limits it rather
                        // than position; the ends of the range are enforced in scrollRows.
                        mScroller.fling(0, 0, 0, velocity, 0, 0, -100000, 100000);
                        postInvalidateOnAnimation();
                    } else {
                        snap();
                    }
                } else {
                    // A tap above or below the middle row moves the wheel one row that way.
                    float center = getHeight() / 2f;
                    float itemHeight = itemHeight();
                    mLastScrollerY = 0;
                    if (event.getY() < center - itemHeight / 2 && canStep(-1)) {
                        mScroller.startScroll(0, 0, 0, Math.round(itemHeight), STEP_DURATION);
                        postInvalidateOnAnimation();
                    } else if (event.getY() > center + itemHeight / 2 && canStep(1)) {
                        mScroller.startScroll(0, 0, 0, -Math.round(itemHeight), STEP_DURATION);
                        postInvalidateOnAnimation();
                    }
                    // A tap always counts as a click, even on the middle row, where nothing moves.
                    performClick();
                }
                mDragging = false;
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                snap();
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the larger text size and the selected typeface so any row fits; every
        // value from min to max is measured, one measureText call per value.
        float largest = Math.max(mTextSize, mSelectedTextSize);
        mPaint.setTextSize(largest);
        mPaint.setTypeface(mSelectedTypeface);
        float textWidth = 0;
        for (int value = mMinValue; value <= mMaxValue; value++) {
            textWidth = Math.max(textWidth, mPaint.measureText(textOf(value)));
        }
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        int width = (int) Math.ceil(textWidth + padding * 2) + getPaddingLeft() + getPaddingRight();
        // Each row is 1.8 times the larger text size; for example, 17sp at density 2 is 34px,
        // which gives rows of 61.2px and a height of 184px before padding.
        int height = (int) Math.ceil(largest * 1.8f * WHEEL_ITEM_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;

        // Two rows are drawn beyond the middle on each side, since an offset of up to half a row
        // brings part of an outer row into view.
        for (int k = -2; k <= 2; k++) {
            Integer value = valueAt(k);
            if (value == null) {
                continue;
            }
            float y = centerY + k * itemHeight + mScrollOffset;
            float distance = Math.abs(y - centerY);
            // The highlight goes to whichever row lies within half a row of the centre, so it
            // moves over at the same point at which scrollRows steps the value.
            boolean selected = distance < itemHeight / 2;
            int color = selected ? mSelectedTextColor : mTextColor;
            mPaint.setTextSize(selected ? mSelectedTextSize : mTextSize);
            mPaint.setTypeface(selected ? mSelectedTypeface : mTypeface);
            mPaint.setColor(color);
            if (mFadingEdgeEnabled) {
                // Alpha falls linearly to zero at half a row beyond the edge of the view; for
                // example, with height 180 and rows of 60 the centre is 90, so a row 60 away keeps
                // 1 - 60/120, half its alpha.
                float fade = Math.max(0f, 1f - distance / (centerY + itemHeight / 2));
                mPaint.setAlpha((int) (Color.alpha(color) * fade));
            }
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            // Centres the text vertically on y using the font's ascent and descent.
            float baseline = y - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(textOf(value), centerX, baseline, mPaint);
        }

        mPaint.setColor(mDividerColor);
        float thickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        // The dividers sit just outside the middle row, each one dp thick.
        canvas.drawRect(0, top - thickness, getWidth(), top, mPaint);
        canvas.drawRect(0, bottom, getWidth(), bottom + thickness, mPaint);
    }

    /**
     * Called once per row stepped by touch or the scroller, with the values before and after that
     * single step.
     */
    public interface OnValueChangeListener {
        void onValueChange(MyNumberPicker picker, int oldVal, int newVal);
    }
}
