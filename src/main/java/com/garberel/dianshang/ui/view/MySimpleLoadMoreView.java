/*
 * Builds the footer row from one data-binding layout with four panels, and lets the BRVAH base
 * class switch between them by status. getRootView inflates the layout and sets the end text, the
 * four getters find the panels by id in it, and convert caches the end panel and hands it to the
 * registered listener. Because the end view is cached, a listener set after the end was reached
 * still receives it at once.
 */
package com.garberel.dianshang.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ViewLoadMoreBinding;
import com.garberel.dianshang.interfaces.DataBean;

/**
 * Load-more footer for BRVAH lists: a spinner while loading, a retry text on failure and, at the
 * end of the list, a TextView R.id.tv_more with the end text. Screens that hide or show the end
 * text get the end view through setLoadMoreLoadEndViewListener.
 */
public class MySimpleLoadMoreView extends BaseLoadMoreView {

    /**
     * Used by the no-argument constructor; both shorter constructors use the color t_c_9.
     */
    private static final String DEFAULT_END_TEXT = "没有更多数据";

    private final String endText;
    private final int endTextColorRes;

    /**
     * End panel from the last convert with the End status; it stays set while other statuses are
     * shown.
     */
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
            // A listener set after the end was shown gets that view immediately, with no rebind
            // needed.
            listener.setBean(mLoadEndView);
        }
    }

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // A binding layout, so that the lists' data-binding holders bind the footer too.
        ViewLoadMoreBinding binding = ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Text and color are applied once, at inflate time; the color resource is resolved with
        // the parent's context, so it follows that context's theme.
        binding.tvMore.setText(endText);
        binding.tvMore.setTextColor(ContextCompat.getColor(parent.getContext(), endTextColorRes));
        return binding.getRoot();
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        // The four getters look their panel up by id in the layout from getRootView, so that
        // layout must keep lay_loading, lay_complete, lay_end and lay_fail.
        return holder.getView(R.id.lay_loading);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.lay_complete);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.lay_end);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.lay_fail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, @NonNull LoadMoreStatus loadMoreStatus) {
        // The base class applies the status to the panels first, so the listener gets the end view
        // after it has been switched on.
        super.convert(holder, position, loadMoreStatus);
        if (loadMoreStatus == LoadMoreStatus.End) {
            // Only the End status updates the cached view and notifies the listener; other
            // statuses leave both alone.
            mLoadEndView = getLoadEndView(holder);
            if (mLoadEndViewListener != null) {
                mLoadEndViewListener.setBean(mLoadEndView);
            }
        }
    }
}
