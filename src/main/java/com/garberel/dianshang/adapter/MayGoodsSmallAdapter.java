/*
 * Binds small goods cards through data binding and supports paged loading through LoadMoreModule.
 * For each item it sets the bound data, shows a coupon tag taken from the first usable coupon and
 * shows a reward line when allowed. A click on the card opens the goods detail route.
 */
package com.garberel.dianshang.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.databinding.ItemClassMaygoodsmallBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.utils.SpannableStringUtils;

import org.jetbrains.annotations.NotNull;

public class MayGoodsSmallAdapter extends BaseQuickAdapter<GoodsVoListBean, BaseDataBindingHolder<ItemClassMaygoodsmallBinding>> implements LoadMoreModule {
    public MayGoodsSmallAdapter() {
        super(R.layout.item_class_maygoodsmall);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemClassMaygoodsmallBinding> itemMeFragmentFunctionBindingBaseDataBindingHolder, GoodsVoListBean goodsVoListBean) {
        ItemClassMaygoodsmallBinding dataBinding = itemMeFragmentFunctionBindingBaseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(goodsVoListBean);
            // Only the first coupon in the list is advertised: an amount of 5 gives 可用5元券.
            if (goodsVoListBean.getUserUseCouponList().size() > 0) {
                dataBinding.tvUseQuan.setVisibility(View.VISIBLE);
                dataBinding.tvUseQuan.setText("可用" + goodsVoListBean.getUserUseCouponList().get(0).getAmount() + "元券");
            } else {
                dataBinding.tvUseQuan.setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE keeps the line's space in the layout. The line is hidden
            // whenever ReviewHelp.isHideIntegral() is true, and otherwise only when
            // getLotteryNum() is 0.
            dataBinding.tvContent.setVisibility(ReviewHelp.isHideIntegral() ? View.INVISIBLE : (goodsVoListBean.getLotteryNum() != 0 ? View.VISIBLE : View.INVISIBLE));
            // Builds 返 + number + 颗, for example 返12颗. The accent colour is set right after the
            // number is appended and before 颗 is added.
            SpannableStringUtils.Builder builder1 = SpannableStringUtils.getBuilder("返");
            builder1.append("" + goodsVoListBean.getLotteryNum());
            builder1.setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            builder1.append("颗");

            dataBinding.tvContent.setText(builder1.create());
            dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The route passes the item id and backType=0 as query parameters.
                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + goodsVoListBean.getId() + "&backType=0", false);
                }
            });
        }
    }
}
