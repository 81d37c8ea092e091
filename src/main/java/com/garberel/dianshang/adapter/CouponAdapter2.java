/*
 * Binds coupon rows in two layouts: item type 0 gets the full coupon card, and item type 1 gets a
 * compact card filled by bindCouponInfo. The full card shows use state, validity, a go-to-use
 * control and a collapsible description. Both types share the money value and the name with its
 * use-scene suffix. The description toggle flips the bean's show flag and posts a TYPE_ALT
 * payload, which the payload overload of convert handles by refreshing only the toggle icon and
 * description card. convert reads isSelect on every bind, so setSelect must be called before the
 * rows bind.
 */
package com.garberel.dianshang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.utils.SpannableStringUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilderFactory;

/**
 * 优惠标签的适配器
 */
public class CouponAdapter2 extends BaseMultiItemQuickAdapter<CouponBean, BaseViewHolder> implements LoadMoreModule {
    private static String TAG = CouponAdapter2.class.getSimpleName();
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SPECIAL = 1;
    /**
     * TYPE_SPECIAL and TYPE_ALT both equal 1. TYPE_ALT is both the compact item type registered in
     * the constructor and the partial-update payload posted from the description toggle.
     */
    public static final int TYPE_ALT = 1;
    /**
     * When true, rows bind in selection mode, where the go control and the more label are hidden
     * for every use state.
     */
    private boolean isSelect;

    /**
     * Only rows bound after this call see the new mode, because nothing is notified here.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Registers one layout per item type, and registers ll_open as a child click view so its taps
     * reach the adapter's child click listener.
     */
    public CouponAdapter2() {
        addItemType(TYPE_DEFAULT, R.layout.item_coupon_list2);
        addItemType(TYPE_ALT, R.layout.item_coupon_list_3);
        addChildClickViewIds(R.id.ll_open);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CouponBean couponBean) {
        // The suffix follows useScene: 1 means all categories, 2 given categories, 3 given goods
        // and 4 given suppliers, and any other value keeps the bare name. For example, the name
        // "A" with scene 3 becomes "A 指定商品可用".
        String name;
        if (couponBean.getUseScene() == 1) {
            name = couponBean.getCouponName() + " 全品类通用";
        } else if (couponBean.getUseScene() == 2) {
            name = couponBean.getCouponName() + " 指定类目可用";
        } else if (couponBean.getUseScene() == 3) {
            name = couponBean.getCouponName() + " 指定商品可用";
        } else  if (couponBean.getUseScene() == 4) {
            name = couponBean.getCouponName() + " 指定供应商可用";
        } else {
            name = couponBean.getCouponName();
        }
        // Both layouts show the money value and the name, so they are set before branching on item
        // type, with the amount formatted by MyUtils.getDoubleString.
        holder.setText(R.id.tv_money_value,
                SpannableStringUtils
                        .getBuilder("")
                        .append(MyUtils.getDoubleString(couponBean.getAmount()))
                        .create())
                .setText(R.id.tv_name, name);
        if (holder.getItemViewType() == TYPE_DEFAULT) {
            // Coupon type 1 shows the deductible amount and type 2 shows the spending threshold
            // from limitAmount. Any other type sets an empty string, so a recycled row does not
            // keep its old text.
            String couponcontent = "";
            if (couponBean.getCouponType() == 1) {
                couponcontent = StringBuilderFactory.newBuilderWith("折扣券·可抵扣").append(MyUtils.getDoubleString(couponBean.getAmount())).append("元").toString();
            } else if (couponBean.getCouponType() == 2) {
                couponcontent = StringBuilderFactory.newBuilderWith("满减券·满").append(MyUtils.getDoubleString(couponBean.getLimitAmount())).append("元可用").toString();
            }
            holder.setText(R.id.tv_coupon_content, couponcontent);
            holder.setVisible(R.id.tv_more, false);
            // The state stamp iv_state is visible for any use state other than 0, and its image is
            // chosen in the branches below.
            holder.setText(R.id.tv_dec, couponBean.getCouponDesc())
                    .setVisible(R.id.iv_state,
                            couponBean.getUseState() != 0
                    );
            TextView tvLeft = holder.getView(R.id.tv_money_value);
            TextView tvRight = holder.getView(R.id.tv_money);
            TextView tv_kgq = holder.getView(R.id.tv_kgq);
            TextView tv_coupon_content = holder.getView(R.id.tv_coupon_content);
            View v_1 = holder.getView(R.id.v_1);
            // The expiring-soon label is reset to gone first, so only the unused branch can show
            // it.
            tv_kgq.setVisibility(View.GONE);

            // Use state 1 gets the used stamp and grey text. State 0 gets white text, the active
            // background, and the expiring-soon label when getExpiringSoon() is above 0. Any other
            // state gets the second stamp with the same grey styling as state 1.
            if (couponBean.getUseState() == 1) {
                holder.setImageResource(R.id.iv_state, R.drawable.ic_coupon_item_used);
                tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
                tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
                tv_coupon_content.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
                v_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_item_coupon_left_bg_2));
            } else if (couponBean.getUseState() == 0) {
                //是否快过期
                if(couponBean.getExpiringSoon() > 0){
                    tv_kgq.setVisibility(View.VISIBLE);
                }else{
                    tv_kgq.setVisibility(View.GONE);
                }

                tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_coupon_content.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_c_6));
                v_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_item_coupon_left_bg_1));
            } else {
                holder.setImageResource(R.id.iv_state, R.drawable.ic_coupon_item_used_2);
                tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
                tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
                tv_coupon_content.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
                v_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_item_coupon_left_bg_2));
            }
            // In selection mode tv_go is hidden for every state; otherwise it shows only for
            // unused coupons, i.e. use state 0.
            if (isSelect) {
                holder.setGone(R.id.tv_go, true);
                holder.setVisible(R.id.tv_more, false);
            } else {
                holder.setGone(R.id.tv_go, couponBean.getUseState() == 0 ? false : true);
            }
            // Expiry type 0 shows a day count, so validDays 30 gives "30天有效期". Any other type
            // shows the range validStartTime-validEndTime.
            if (couponBean.getExpiryType() == 0) {
                holder.setText(R.id.tv_time, couponBean.getValidDays() + "天有效期");
            } else {
                CharSequence content = SpannableStringUtils
                        .getBuilder(couponBean.getValidStartTime())
                        .append("-")
                        .append(couponBean.getValidEndTime())
                        .create();
                holder.setText(R.id.tv_time, content);
            }

            // The toggle icon and the description card follow the bean's show flag, so the
            // expanded state lives in the data and survives view recycling.
            holder.setImageResource(R.id.iv_show, !couponBean.isShow() ? R.drawable.ic_coupon_desc_2 : R.drawable.ic_coupon_desc_1);
            holder.setGone(R.id.card_view_dec, !couponBean.isShow());

            // The listener is attached on every full bind and captures this holder and bean. Each
            // click flips the flag and posts the TYPE_ALT payload for the holder's current
            // position, so the payload overload runs instead of a full rebind.
            MyUtils.viewClicks(holder.getView(R.id.iv_show), new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    couponBean.setShow(!couponBean.isShow());
                    notifyItemChanged(holder.getAdapterPosition(), TYPE_ALT);
                }
            });
        } else if (holder.getItemViewType() == TYPE_ALT) {
            bindCouponInfo(holder, couponBean);
        }

    }

    /**
     * Handles partial rebinds. Each payload is cast to Integer, so every payload sent to this
     * adapter must be an Integer, and a TYPE_ALT payload refreshes only the toggle icon and the
     * description card.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, CouponBean item, @NotNull List<? extends Object> payloads) {
        for (Object o : payloads) {
            if ((Integer) o == TYPE_ALT) {
                holder.setImageResource(R.id.iv_show, !item.isShow() ? R.drawable.ic_coupon_desc_2 : R.drawable.ic_coupon_desc_1);
                holder.setGone(R.id.card_view_dec, !item.isShow());
            }
        }
        super.convert(holder, item, payloads);
    }

    /**
     * Fills the compact layout: the short coupon text follows the same type rules as the full card
     * but without the type prefix. It also loads a type icon through MyImageLoader for types 1 and
     * 2, and sets the count, so couponNum 3 gives "x3张".
     */
    public void bindCouponInfo(@NotNull BaseViewHolder baseViewHolder, CouponBean item) {
        String couponcontent = "";
        if (item.getCouponType() == 1) {
            couponcontent = StringBuilderFactory.newBuilderWith("可抵扣").append(MyUtils.getDoubleString(item.getAmount())).append("元").toString();
        } else if (item.getCouponType() == 2) {
            couponcontent = StringBuilderFactory.newBuilderWith("满").append(MyUtils.getDoubleString(item.getLimitAmount())).append("元可用").toString();
        }
        baseViewHolder.setText(R.id.tv_coupon_content, couponcontent);
        if (item.getCouponType() == 1) {
            MyImageLoader.getBuilder()
                    .load(R.drawable.ic_coupon_type_1)
                    .into((ImageView) baseViewHolder.getView(R.id.iv_coupon_type))
                    .show();
        } else if (item.getCouponType() == 2) {
            MyImageLoader.getBuilder()
                    .load(R.drawable.ic_coupon_type_2)
                    .into((ImageView) baseViewHolder.getView(R.id.iv_coupon_type))
                    .show();
        }
        baseViewHolder.setText(R.id.tv_number, StringBuilderFactory.newBuilderWith("x").append(item.getCouponNum()).append("张").toString());
    }

}
