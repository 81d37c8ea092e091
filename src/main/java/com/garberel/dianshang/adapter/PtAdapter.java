/*
 * Binds group-buy goods rows for a paged list (BaseQuickAdapter with LoadMoreModule) using
 * item_pt_tab_goods_activity. convert fills each row's image, name, sale price and group price
 * from one PtBean.TabsListBean.
 */
package com.garberel.dianshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.PtBean;
import com.garberel.dianshang.databinding.ItemPtTabGoodsActivityBinding;

import org.jetbrains.annotations.NotNull;

public class PtAdapter extends BaseQuickAdapter<PtBean.TabsListBean, BaseDataBindingHolder<ItemPtTabGoodsActivityBinding>> implements LoadMoreModule {
    public PtAdapter() {
        super(R.layout.item_pt_tab_goods_activity);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemPtTabGoodsActivityBinding> holder, PtBean.TabsListBean tabGoodsBean) {

        ItemPtTabGoodsActivityBinding bind = holder.getDataBinding();

        // With no binding, the row keeps its inflated content. Each price is shown in its plain
        // string form after the "¥" sign.
        if (bind != null) {
            MyImageLoader.getBuilder()
                    .load(tabGoodsBean.getSmallImg())
                    .into(bind.ivIcon)
                    .show();

            bind.tvTitle.setText(tabGoodsBean.getGoodsName());
            bind.price.setText("¥" + tabGoodsBean.getSalePrice());
            bind.ctj.setText("成团价：¥ " + tabGoodsBean.getGroupPrice());

        }
    }
}
