/*
 * Multi-type list for the category page, built on BaseBinderAdapter. Two nested binders handle the
 * item types: one binds coupon beans and one binds goods beans, and each must be registered with
 * the adapter for its bean class. Both binders bind the bean to a data-binding layout, and both
 * show a 买即送 reward line, hidden under the same conditions, and the amount of the first usable
 * coupon. On click, both record an event through InsertHelp with page code ym_sc_category. A goods
 * click also opens the goods detail screen, while a coupon click only records the event.
 * LoadMoreModule enables appending pages.
 */
package com.garberel.dianshang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.databinding.ItemClassContentBinding;
import com.garberel.dianshang.databinding.ItemClassCouponBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.utils.SpannableStringUtils;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class ClassContentAdapter extends BaseBinderAdapter implements LoadMoreModule {

    /**
     * Binds a coupon bean to item_class_coupon; its click records an event but opens no screen.
     */
    public static class CouponItemBinder extends QuickDataBindingItemBinder<ClassCouponBean, ItemClassCouponBinding> {

        @Override
        public void convert(@NotNull BinderDataBindingHolder<ItemClassCouponBinding> helper, final ClassCouponBean item) {
            final ItemClassCouponBinding contentBinding = helper.getDataBinding();

            if (contentBinding != null) {
                contentBinding.setData(item);
                // GONE removes the reward line from the layout when integrals are hidden by
                // ReviewHelp or the lottery number is 0. A lottery number of 3 gives 买即送3颗.
                contentBinding.tvContent.setVisibility((ReviewHelp.isHideIntegral()||item.getLotteryNum()==0) ? View.GONE : View.VISIBLE );
                contentBinding.tvContent.setText(SpannableStringUtils.getBuilder("买即送")
                        .append(item.getLotteryNum() + "").setForegroundColor(ContextCompat
                                .getColor(getContext(), R.color.payMoneyTextColor)).append("颗").create());

                // Only the first coupon is used, e.g. an amount of 10 shows 用券可减10元; the list must
                // not be null.
                if (item.getUserUseCouponList().size()>0) {
                    contentBinding.tvUseQuan.setVisibility(View.VISIBLE);
                    contentBinding.tvUseQuan.setText("用券可减"+item.getUserUseCouponList().get(0).getAmount()+"元");
                }else {
                    contentBinding.tvUseQuan.setVisibility(View.GONE);
                }

                // The listener is replaced on every bind, so a recycled view always reports the
                // item currently bound to it.
                contentBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap params = new HashMap<>();
                        //插入活动的时候需要插入以下四个参数
                        params.put("eventType", "c");//c点击   v浏览页面           角标不传
                        params.put("pageCode", "ym_sc_category");//页面编码
                        // The click code ck_sc_sp_qb marks coupon clicks, while goods clicks use
                        // ck_sc_sp.
                        params.put("clickCode","ck_sc_sp_qb");
                        params.put("clickDataId", item.getId());//点击数据id   角标不传
                        InsertHelp.insert(getContext(), params);
                    }
                });

            }
        }

        @NotNull
        @Override
        public ItemClassCouponBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
            // attachToParent is false because the RecyclerView attaches item views itself.
            return ItemClassCouponBinding.inflate(layoutInflater,viewGroup,false);
        }
    }

    /**
     * Binds a goods bean to item_class_content; its click opens goods detail and then records the
     * click event.
     */
    public static class GoodsItemBinder extends QuickDataBindingItemBinder<GoodsVoListBean, ItemClassContentBinding> {

        @Override
        public void convert(@NotNull BinderDataBindingHolder<ItemClassContentBinding> helper, final GoodsVoListBean item) {
            final ItemClassContentBinding contentBinding = helper.getDataBinding();

            if (contentBinding != null) {
                contentBinding.setData(item);
                // The rule for hiding the reward line is the same as in the coupon binder, so a
                // change to one should be matched in the other.
                contentBinding.tvFht.setVisibility((ReviewHelp.isHideIntegral()||item.getLotteryNum()==0) ? View.GONE : View.VISIBLE );
                contentBinding.tvFht.setText(SpannableStringUtils.getBuilder("买即送")
                        .append(item.getLotteryNum() + "").setForegroundColor(ContextCompat
                                .getColor(getContext(), R.color.payMoneyTextColor)).append("颗").create());

                // Shows the first coupon's amount, or hides the line when the list is empty.
                if (item.getUserUseCouponList().size()>0) {
                    contentBinding.tvUseQuan.setVisibility(View.VISIBLE);
                    contentBinding.tvUseQuan.setText("用券可减"+item.getUserUseCouponList().get(0).getAmount()+"元");
                }else {
                    contentBinding.tvUseQuan.setVisibility(View.GONE);
                }

                contentBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The route carries the id and backType=0, e.g. id 7 gives
                        // /apps/CommonGoodDetailActivity?id=7&backType=0. Navigation is started
                        // before the event is inserted.
                        ActivityUtils.showActivity("/apps/CommonGoodDetailActivity" + "?id=" + item.getId()+"&backType=0",false);
                        //插入点击事件 针对可以点击进入详情的商品在点击跳转的时候插入埋点
                        HashMap params = new HashMap<>();
                        //插入活动的时候需要插入以下四个参数
                        params.put("eventType", "c");//c点击   v浏览页面           角标不传
                        params.put("pageCode", "ym_sc_category");//页面编码
                        params.put("clickCode","ck_sc_sp");
                        params.put("clickDataId", item.getId());//点击数据id   角标不传
                        // Records the goods click with click code ck_sc_sp and the goods id as
                        // clickDataId.
                        InsertHelp.insert(getContext(), params);
                    }
                });




            }
        }

        @NotNull
        @Override
        public ItemClassContentBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
            // attachToParent is false because the RecyclerView attaches item views itself.
            return ItemClassContentBinding.inflate(layoutInflater,viewGroup,false);
        }
    }
}
