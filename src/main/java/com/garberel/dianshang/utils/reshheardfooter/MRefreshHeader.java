/*
 * Builds its whole content in the constructor, with no layout file: a horizontal, centered
 * LinearLayout holding a small ProgressBar and a TextView. getView returns the layout itself, so
 * the refresh library shows this same view, and in this class the text stays the same for every
 * state.
 */
package com.garberel.dianshang.utils.reshheardfooter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garberel.dianshang.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Plain refresh header: a small spinner with the text "正在刷新", shown above the list while it is
 * pulled down and while it refreshes.
 */
public class MRefreshHeader extends LinearLayout implements RefreshHeader {

    public MRefreshHeader(Context context) {
        // Passes null attributes, so both constructors share the same setup.
        this(context, null);
    }

    public MRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The header is at least 60dp tall even though its children are smaller.
        setMinimumHeight(dp(60));
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar, new LayoutParams(dp(18), dp(18)));
        TextView textView = new TextView(context);
        textView.setText("正在刷新");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(ContextCompat.getColor(context, R.color.t_c_9));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The margin separates the text from the spinner by 8dp.
        textParams.leftMargin = dp(8);
        addView(textView, textParams);
    }

    private int dp(float dp) {
        // applyDimension multiplies by the screen density and the cast truncates; e.g. 60dp at
        // density 3 gives 180 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
