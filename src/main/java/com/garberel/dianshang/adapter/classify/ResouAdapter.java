/*
 * Shows hot search entries as rows from the item_resou_list layout, putting each bean's keywords
 * into the row's title text with nothing else bound.
 */
package com.garberel.dianshang.adapter.classify;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.SearchHotStringBean;

public class ResouAdapter extends BaseQuickAdapter<SearchHotStringBean, BaseViewHolder> {


    public ResouAdapter() {
        super(R.layout.item_resou_list);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchHotStringBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getKeyWords());
    }
}
