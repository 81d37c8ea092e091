/*
 * Shows each TextBean's text in the tv_title view of item_text_list.
 */
package com.garberel.dianshang.ui.fragment.quan.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.quan.bean.TextBean;

public class TextAdapter extends BaseQuickAdapter<TextBean , BaseViewHolder> {

    public TextAdapter() {
        super(R.layout.item_text_list);
    }


    @Override
    public void convert(BaseViewHolder helper, TextBean item) {
        // getTv never returns null, so a missing text shows as an empty row.
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getTv());
    }

}
