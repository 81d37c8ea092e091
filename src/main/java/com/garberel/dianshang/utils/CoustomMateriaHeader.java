/*
 * Builds a fixed header: a 40 dp circular progress drawable tinted with colorAccent, centred in a
 * frame at least 60 dp tall, which it hands to the refresh layout as the header view. The
 * animation runs from attach to detach and does not follow the pull or refresh state.
 */
package com.garberel.dianshang.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.garberel.dianshang.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Material-style refresh header: a spinning circle in the accent color, shown above the list
 * while it is pulled down and while it refreshes. It spins while it is attached.
 */
public class CoustomMateriaHeader extends FrameLayout implements RefreshHeader {

    private final CircularProgressDrawable mProgress;

    public CoustomMateriaHeader(Context context) {
        this(context, null);
    }

    public CoustomMateriaHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The minimum height gives the pull some room above the 40 dp circle.
        setMinimumHeight(dp(60));
        mProgress = new CircularProgressDrawable(context);
        mProgress.setStyle(CircularProgressDrawable.DEFAULT);
        mProgress.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent));
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(mProgress);
        addView(imageView, new LayoutParams(dp(40), dp(40), Gravity.CENTER));
    }

    private int dp(float dp) {
        // Converts dp to px for this display, cut to a whole number; e.g. at density 3, dp(60) is
        // 180 and dp(40) is 120.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mProgress.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before the base detach, so the drawable does not keep animating off screen.
        mProgress.stop();
        super.onDetachedFromWindow();
    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view, so the refresh layout places this frame itself.
        return this;
    }
}
