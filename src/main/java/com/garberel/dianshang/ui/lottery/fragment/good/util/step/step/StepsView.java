/*
 * Draws a horizontal step indicator whose height is the dot, a gap and one line of text plus
 * padding, and whose width is whatever the parent offers. onDraw splits the padded width into one
 * slot per label and puts each dot at the centre of its slot. It draws the whole line in the bar
 * color, then draws over the completed part, and places all labels on a shared baseline below the
 * dots. The setters only store values and return this for chaining, so drawView must be called
 * afterwards to measure and draw again.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.util.step.step;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Step progress bar: one dot per label, joined by a line, with each label centred under its dot.
 * Steps up to the completed position are drawn in the progress color, the rest in the bar color.
 * The width is split into equal slots, one per label. Set it up with the setters, then drawView.
 */
public class StepsView extends View {

    /**
     * Never null: setLabels turns null into an empty array, and onDraw draws nothing when there
     * are no labels.
     */
    private String[] mLabels = new String[0];
    /**
     * May lie outside 0 to label count minus 1; onDraw clamps it, and -1 or less means no step is
     * completed.
     */
    private int mCompletedPosition;
    private int mBarColor = Color.LTGRAY;
    private int mProgressColor = Color.BLUE;
    private int mLabelColor = Color.BLACK;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Sizes in px, converted from dp in the constructor: dot radius 5dp, line thickness 2dp, and a
     * gap of 8dp between dot and label.
     */
    private final float mDotRadius;
    private final float mLineHeight;
    private final float mLabelGap;

    public StepsView(Context context) {
        this(context, null);
    }

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDotRadius = dp(5);
        mLineHeight = dp(2);
        mLabelGap = dp(8);
        // Centred alignment makes drawText's x the middle of the label, which lines it up with the
        // dot centre.
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLabelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Index of the last completed step; steps 0 to this index are drawn in the progress color.
     */
    public StepsView setCompletedPosition(int completedPosition) {
        mCompletedPosition = completedPosition;
        return this;
    }

    public int getCompletedPosition() {
        return mCompletedPosition;
    }

    public StepsView setLabels(String[] labels) {
        mLabels = labels == null ? new String[0] : labels;
        return this;
    }

    /**
     * Color of the line and dots of the steps not reached yet.
     */
    public StepsView setBarColorIndicator(int color) {
        mBarColor = color;
        return this;
    }

    /**
     * Color of the line and dots up to the completed step.
     */
    public StepsView setProgressColorIndicator(int color) {
        mProgressColor = color;
        return this;
    }

    public StepsView setLabelColorIndicator(int color) {
        mLabelColor = color;
        return this;
    }

    /**
     * Applies the values set before: measures again and redraws.
     */
    public void drawView() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = mLabelPaint.getFontMetrics();
        // Example at density 2 with no padding: dot 20px plus gap 16px plus the text line height,
        // rounded up.
        int height = (int) Math.ceil(getPaddingTop() + mDotRadius * 2 + mLabelGap
                + (metrics.descent - metrics.ascent) + getPaddingBottom());
        // Width uses getDefaultSize, so with wrap_content the view still fills the width it is
        // offered.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mLabels.length;
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft();
        // Example: width 300, no padding and three labels give a slot of 100 and dot centres at
        // 50, 150 and 250.
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float centerY = getPaddingTop() + mDotRadius;
        float firstX = left + slot / 2;
        float lastX = left + slot * (count - 1) + slot / 2;
        // Clamped to the range -1 to count minus 1; for example, 5 with three labels becomes 2,
        // and -3 becomes -1.
        int completed = Math.max(-1, Math.min(mCompletedPosition, count - 1));

        mLinePaint.setStrokeWidth(mLineHeight);
        mLinePaint.setColor(mBarColor);
        canvas.drawLine(firstX, centerY, lastX, centerY, mLinePaint);
        // With completed at 0 only the first dot is coloured, so there is no progress segment to
        // draw.
        if (completed > 0) {
            mLinePaint.setColor(mProgressColor);
            canvas.drawLine(firstX, centerY, left + slot * completed + slot / 2, centerY, mLinePaint);
        }

        Paint.FontMetrics metrics = mLabelPaint.getFontMetrics();
        // Subtracting the ascent, which is negative, puts the top of the text mLabelGap below the
        // bottom of the dot.
        float labelBaseline = centerY + mDotRadius + mLabelGap - metrics.ascent;
        mLabelPaint.setColor(mLabelColor);
        for (int i = 0; i < count; i++) {
            float x = left + slot * i + slot / 2;
            mDotPaint.setColor(i <= completed ? mProgressColor : mBarColor);
            canvas.drawCircle(x, centerY, mDotRadius, mDotPaint);
            // A null label keeps its dot and slot but shows no text.
            if (mLabels[i] != null) {
                canvas.drawText(mLabels[i], x, labelBaseline, mLabelPaint);
            }
        }
    }
}
