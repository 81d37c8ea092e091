/*
 * Builds each banner page in code as a plain TextView, styled with the size and color passed to
 * the constructor, and sets the line's text on each bind.
 */
package com.example.baselibrary.banner;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages that each show one line of text, for a scrolling text ticker. Each line is cut
 * with an ellipsis when it is too long.
 */
public class StringAdapter extends BannerAdapter<CharSequence, StringAdapter.TextHolder> {

    /**
     * Read only in onCreateHolder, so every page this adapter creates shares the same style.
     */
    private final float mTextSize;
    private final int mTextColor;

    /**
     * @param texts     the lines, one per page
     * @param textSize  text size in sp
     * @param textColor text color
     */
    public StringAdapter(List<CharSequence> texts, float textSize, int textColor) {
        super(texts);
        mTextSize = textSize;
        mTextColor = textColor;
    }

    @Override
    public TextHolder onCreateHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // MATCH_PARENT in both directions makes the text fill the page, which vertical centering
        // relies on.
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // A single line with an end ellipsis keeps a long line from wrapping into a second row.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // COMPLEX_UNIT_SP makes the size follow the user's font-scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        // setTextColor takes a color value, so a resource id passed here would be treated as a
        // color.
        textView.setTextColor(mTextColor);
        return new TextHolder(textView);
    }

    @Override
    public void onBindView(TextHolder holder, CharSequence data, int position, int size) {
        // Only the text changes per bind; the style is set at creation, and recycled holders show
        // other lines.
        holder.textView.setText(data);
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public TextHolder(TextView view) {
            super(view);
            textView = view;
        }
    }
}
