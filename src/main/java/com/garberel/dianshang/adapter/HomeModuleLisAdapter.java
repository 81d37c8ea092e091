/*
 * A multi-type list adapter whose three item binders each render one kind of goods record: area
 * goods, search results and module goods. Each binder fills a data-binding row, shows the first
 * usable coupon amount when the record has any, and opens the common goods detail route on tap.
 * The search and module binders first send a click event carrying a page code. That code is read
 * from preferences when the binder is created, and for search it falls back to the constructor's
 * type. Load-more paging comes from the implemented module.
 */
package com.garberel.dianshang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.GoodsAreaBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.SearchGoodsBean;
import com.garberel.dianshang.databinding.ItemHomeModuleListGoodsAreaBinding;
import com.garberel.dianshang.databinding.ItemHomeModuleListGoodsBinding;
import com.garberel.dianshang.databinding.ItemSearchGoodsListBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.utils.SpannableStringUtils;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class HomeModuleLisAdapter extends BaseBinderAdapter implements LoadMoreModule {


    /**
     * Renders an area goods record. The record goes to the layout, the image is loaded separately,
     * and the coupon label and tap route are set here.
     */
    public static class GoodsAreaBinder extends QuickDataBindingItemBinder<GoodsAreaBean, ItemHomeModuleListGoodsAreaBinding> {

        @Override
        public void convert(@NotNull BinderDataBindingHolder<ItemHomeModuleListGoodsAreaBinding> helper, GoodsAreaBean item) {
            ItemHomeModuleListGoodsAreaBinding binding = helper.getDataBinding();
            if (binding != null) {
                binding.setData(item);
                MyImageLoader.getBuilder().load(item.getGoodsImg()).into(binding.ivIcon).show();
                // Only the first coupon is shown; for example, a first amount of 10 gives the
                // label 可用10元券. An empty list hides the label with GONE, collapsing its space. The
                // list is read without a null check, so the record must supply one.
                if (item.getUserUseCouponList().size() > 0) {
                    binding.tvUseQuan.setVisibility(View.VISIBLE);
                    binding.tvUseQuan.setText(new StringBuilder().append("可用").append(item.getUserUseCouponList().get(0).getAmount()).append("元券").toString());
                } else {
                    binding.tvUseQuan.setVisibility(View.GONE);
                }

                // A new listener replaces the one from the row's previous record, so taps use the
                // current goods id. The backType parameter is fixed at 0.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + item.getGoodsId() + "&backType=0", false);
                    }
                });
            }
        }

        @NotNull
        @Override
        public ItemHomeModuleListGoodsAreaBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
            return ItemHomeModuleListGoodsAreaBinding.inflate(layoutInflater, viewGroup, false);
        }


    }


    /**
     * Renders search results. The type passed in decides whether the next indicator shows, and it
     * becomes the page code sent with click events when none is stored.
     */
    public static class SearchGoodsItemBinder extends QuickDataBindingItemBinder<SearchGoodsBean, ItemSearchGoodsListBinding> {
        /**
         * Set once by the constructor and compared against "1" in convert.
         */
        private String type = "";
        /**
         * Read from preferences under the inserit key when the binder is created. An empty stored
         * value is replaced by the type in the constructor.
         */
        public String pageCode = PrefUtils.getString("inserit", "");

        /**
         * For example, with nothing stored and a type of "1", pageCode becomes "1". When a code is
         * stored, the type only affects the indicator.
         */
        public SearchGoodsItemBinder(String type) {
            if (pageCode.isEmpty()) {
                pageCode = type;
            }
            this.type = type;
        }

        @Override
        public void convert(@NotNull BinderDataBindingHolder<ItemSearchGoodsListBinding> helper, SearchGoodsBean item) {
            ItemSearchGoodsListBinding binding = helper.getDataBinding();
            if (binding != null) {

                // Type "1" shows the indicator. Any other value makes it INVISIBLE, which keeps
                // its space in the row.
                if (type.equals("1")) {
                    binding.tvNext.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNext.setVisibility(View.INVISIBLE);
                }

                binding.setData(item);
                // The hidden reward text uses INVISIBLE, keeping its layout space. It shows only
                // when integrals are not hidden and the count is non-zero.
                binding.tvContent.setVisibility(!ReviewHelp.isHideIntegral() && (item.getLotteryNum() != 0) ? View.VISIBLE : View.INVISIBLE);

                // The text is assembled as leading character, count, trailing character. The
                // pay-money colour is applied in the builder right after the count is appended.
                binding.tvContent.setText(
                        SpannableStringUtils.getBuilder("返")
                                .append(item.getLotteryNum() + "")
                                .setForegroundColor(getContext().getColor(R.color.payMoneyTextColor))
                                .append("颗")
                                .create()
                );
                // Same coupon rule as the area binder: only the first coupon's amount is shown,
                // and the label is GONE when the list is empty.
                if (item.getUserUseCouponList().size() > 0) {
                    binding.tvUseQuan.setVisibility(View.VISIBLE);
                    binding.tvUseQuan.setText(new StringBuilder().append("可用").append(item.getUserUseCouponList().get(0).getAmount()).append("元券").toString());
                } else {
                    binding.tvUseQuan.setVisibility(View.GONE);
                }

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click event is recorded before navigation. It carries eventType c,
                        // the page code, click code ck_sc_sp and the goods id as clickDataId.
                        HashMap<String, String> parmas = new HashMap<>();
                        parmas.put("eventType", "c");
                        parmas.put("pageCode", pageCode);
                        parmas.put("clickCode", "ck_sc_sp");
                        parmas.put("clickDataId", item.getId());
                        InsertHelp.insert(getContext(), parmas);
                        // Opens the detail route with this record's id and a backType of 0.
                        ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + item.getId() + "&backType=0", false);
                    }
                });
            }
        }

        @NotNull
        @Override
        public ItemSearchGoodsListBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
            return ItemSearchGoodsListBinding.inflate(layoutInflater, viewGroup, false);
        }


    }


    /**
     * Renders module goods records with the same reward, coupon and click-event handling as the
     * search binder. Its page code comes only from preferences, so an empty stored value is sent
     * as is.
     */
    public static class GoodsItemBinder extends QuickDataBindingItemBinder<GoodsVoListBean, ItemHomeModuleListGoodsBinding> {
        private int type;
        public String pageCode = PrefUtils.getString("inserit", "");


        @Override
        public void convert(@NotNull BinderDataBindingHolder<ItemHomeModuleListGoodsBinding> helper, GoodsVoListBean item) {
            ItemHomeModuleListGoodsBinding binding = helper.getDataBinding();
            if (binding != null) {
                // Type 1 hides the next indicator. Other values leave it as the layout or an
                // earlier bind set it.
                if (type == 1) {
                    binding.tvNext.setVisibility(View.INVISIBLE);
                }
                binding.setData(item);
                // Shown only when integrals are not hidden and the count is non-zero. Otherwise
                // the view is INVISIBLE and keeps its space.
                binding.tvSkuIntegral.setVisibility(!ReviewHelp.isHideIntegral() && (item.getLotteryNum() != 0) ? View.VISIBLE : View.INVISIBLE);
                binding.tvSkuIntegral.setText(
                        SpannableStringUtils.getBuilder("返")
                                .append(item.getLotteryNum() + "")
                                .setForegroundColor(getContext().getColor(R.color.payMoneyTextColor))
                                .append("颗")
                                .create()
                );
                // The first coupon amount fills the label, for example 可用5元券 for an amount of 5.
                // An empty list hides the label with GONE.
                if (item.getUserUseCouponList().size() > 0) {
                    binding.tvUseQuan.setVisibility(View.VISIBLE);
                    binding.tvUseQuan.setText(new StringBuilder().append("可用").append(item.getUserUseCouponList().get(0).getAmount()).append("元券").toString());
                } else {
                    binding.tvUseQuan.setVisibility(View.GONE);
                }

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event fields are the same as the search binder's, with this record's
                        // id as clickDataId.
                        HashMap<String, String> parmas = new HashMap<>();
                        parmas.put("eventType", "c");
                        parmas.put("pageCode", pageCode);
                        parmas.put("clickCode", "ck_sc_sp");
                        parmas.put("clickDataId", item.getId());
                        InsertHelp.insert(getContext(), parmas);

                        ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + item.getId() + "&backType=0", false);
                    }
                });
            }
        }

        @NotNull
        @Override
        public ItemHomeModuleListGoodsBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
            return ItemHomeModuleListGoodsBinding.inflate(layoutInflater, viewGroup, false);
        }


    }


}
