/*
 * Binds each NewzxBean into the single item_home_newzx layout, writing its title description into
 * xrzxTv and its price into priceTv.
 */
package com.garberel.dianshang.ui.fragment.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.home.bean.NewzxBean;

import org.jetbrains.annotations.NotNull;

public class NewrzxAdapter extends BaseQuickAdapter<NewzxBean, BaseViewHolder> {

    public NewrzxAdapter() {
        super(R.layout.item_home_newzx);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NewzxBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        TextView textView = helper.getView(R.id.priceTv);
        TextView view = helper.getView(R.id.xrzxTv);
        view.setText(item.getTitleDes());
        textView.setText(item.getPrice());
    }
}
