/*
 * Feeds a banner with hot search words, one text page per word. The constructor stores the size
 * and colour in fields, and onCreateHolder applies them to every TextView it builds, so they must
 * be known before the banner creates its pages. onBindView then only puts the entry's keyword into
 * the holder's view, so changing the fields later does not restyle pages that already exist.
 */
package com.garberel.dianshang.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.bean.SearchHotStringBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Rotating search hint: one page per hot word, drawn as a single line of text in the given size
 * (sp) and colour.
 */
public class SearchStringAdapter extends BannerAdapter<SearchHotStringBean, SearchStringAdapter.SearchHolder> {
    private float mTextSize;
    private int mTextColor;

    public SearchStringAdapter(List<SearchHotStringBean> mDatas, float textSize, int textColor) {
        super(mDatas);
        mTextSize = textSize;
        mTextColor = textColor;
    }

    @Override
    public SearchHolder onCreateHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        // The size is read in sp, so it follows the user's font scale: a value of 14 means 14sp,
        // not 14 pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        textView.setTextColor(mTextColor);
        return new SearchHolder(textView);
    }

    @Override
    public void onBindView(SearchHolder holder, SearchHotStringBean data, int position, int size) {
        holder.textView.setText(data.getKeyWords());
    }

    /**
     * The holder keeps the TextView it was made with, so binding needs no view lookup.
     */
    public class SearchHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SearchHolder(@NonNull TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
