package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.interfaces.DataBean;

/**
 * Load-more footer for BRVAH lists: a spinner while loading, a retry text on failure and, at the
 * end of the list, a TextView R.id.tv_more with the end text. Screens that hide or show the end
 * text get the end view through setLoadMoreLoadEndViewListener.
 */
public class MySimpleLoadMoreView extends BaseLoadMoreView {

    private static final String DEFAULT_END_TEXT = "没有更多数据";

    private final String endText;
    private final int endTextColorRes;

    private final int loadingId = View.generateViewId();
    private final int completeId = View.generateViewId();
    private final int failId = View.generateViewId();
    private final int endId = View.generateViewId();

    private View mLoadEndView;
    private DataBean<View> mLoadEndViewListener;

    public MySimpleLoadMoreView() {
        this(DEFAULT_END_TEXT, R.color.t_c_9);
    }

    public MySimpleLoadMoreView(String endText) {
        this(endText, R.color.t_c_9);
    }

    /**
     * @param endText         text shown at the end of the list
     * @param endTextColorRes color resource of that text
     */
    public MySimpleLoadMoreView(String endText, int endTextColorRes) {
        this.endText = endText;
        this.endTextColorRes = endTextColorRes;
    }

    /**
     * The listener gets the end view now (null while no end view was shown yet) and again each
     * time the end of the list is shown.
     */
    public void setLoadMoreLoadEndViewListener(DataBean<View> listener) {
        mLoadEndViewListener = listener;
        if (listener != null) {
            listener.setBean(mLoadEndView);
        }
    }

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        int height = dp(context, 40);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(loadingId);
        loading.setOrientation(LinearLayout.HORIZONTAL);
        loading.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        loading.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 18), dp(context, 18)));
        TextView loadingText = text(context, "正在加载中...", R.color.t_c_9);
        LinearLayout.LayoutParams loadingTextParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingTextParams.leftMargin = dp(context, 8);
        loading.addView(loadingText, loadingTextParams);
        root.addView(loading, matchParent());

        FrameLayout complete = new FrameLayout(context);
        complete.setId(completeId);
        root.addView(complete, matchParent());

        FrameLayout fail = new FrameLayout(context);
        fail.setId(failId);
        fail.addView(text(context, "加载失败，请点我重试", R.color.t_c_9), centered());
        root.addView(fail, matchParent());

        FrameLayout end = new FrameLayout(context);
        end.setId(endId);
        TextView more = text(context, endText, endTextColorRes);
        more.setId(R.id.tv_more);
        end.addView(more, centered());
        root.addView(end, matchParent());
        return root;
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return holder.getView(loadingId);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(completeId);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(endId);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(failId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, @NonNull LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
        if (loadMoreStatus == LoadMoreStatus.End) {
            mLoadEndView = getLoadEndView(holder);
            if (mLoadEndViewListener != null) {
                mLoadEndViewListener.setBean(mLoadEndView);
            }
        }
    }

    private static TextView text(Context context, String text, int colorRes) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
        return textView;
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static FrameLayout.LayoutParams centered() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
