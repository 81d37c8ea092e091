/*
 * Lists bank cards for a cash-register dialog. Unless the list is opened, only the first two cards
 * show. Cards whose useStatus is 0 are dimmed and labelled with a maintenance suffix, and a
 * selection mark can be shown. isOpen and isSelect are plain flags: setting them does not refresh
 * the list, so the caller must notify the adapter. A KEY_SELECT payload redraws only the selection
 * mark.
 */
package com.garberel.dianshang.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BankBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BoxCashRegisterBankListAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
    /**
     * Payload string that, passed with an item change, makes the partial convert update only the
     * selection icon.
     */
    public final static  String KEY_SELECT = "select";
    private boolean isOpen;  //是否展开
    private boolean isSelect;  //是否为选择模式
    private final int max = 2;  //最大显示数量

    public BoxCashRegisterBankListAdapter() {
        super(R.layout.item_dialog_box_cash_register_bank_list);
    }

    @Override
    public int getDefItemCount() {
        // With 5 cards, this returns 2 when collapsed and 5 when open; with 1 card it returns 1
        // either way.
        return isOpen || super.getDefItemCount() <= max ? super.getDefItemCount() : max;
    }

    public int getMax() {
        return max;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BankBean bankBean) {
        // Alpha is set in both branches because a recycled holder keeps the alpha from its
        // previous bind.
        if (bankBean.getUseStatus()==0){
            baseViewHolder.itemView.setAlpha(0.3f);
        }else {
            baseViewHolder.itemView.setAlpha(1f);
        }
        // Outside select mode, every row shows the unselected icon whatever isSelected says.
        if (isSelect) {
            baseViewHolder.setImageResource(R.id.iv_selected_boxcash_bank_list, bankBean.isSelected() ? R.drawable.ic_logistics_index : R.drawable.ic_item_shopping_normal);
        } else {
            baseViewHolder.setImageResource(R.id.iv_selected_boxcash_bank_list, R.drawable.ic_item_shopping_normal);
        }


        ImageView ivIcon = baseViewHolder.getView(R.id.iv_icon_boxcash_bank_list);//显示列表图标
        MyImageLoader.getBuilder().into(ivIcon).load(bankBean.getBankIcon()).show();
        baseViewHolder.setText(R.id.tv_content_boxcash_bank_list, bankBean.getBankCardLimitText());
        //拼接了后四位银行卡号
        SpannableStringBuilder sb=new SpannableStringBuilder("");
        // substring throws when the card number is null or shorter than 4 characters; the catch
        // then falls back to the bank name alone. A number ending in 1234 gives Name(1234).
        try {
            if (bankBean.getUseStatus()==0){
                sb.append(bankBean.getBankName()+"("+bankBean.getBankcardNo().substring(bankBean.getBankcardNo().length()-4)+")"+"   维护中");
                // The span covers the last three characters, the maintenance word, and sets them
                // to 10dp converted to pixels.
                sb.setSpan(new AbsoluteSizeSpan(DisplayUtil.dp2px(getContext(),10)),sb.length()-3,sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                sb.append(bankBean.getBankName()+"("+bankBean.getBankcardNo().substring(bankBean.getBankcardNo().length()-4)+")");
            }
        }catch (Exception e){
            sb.append(bankBean.getBankName());
        }
        baseViewHolder.setText(R.id.tv_title_boxcash_bank_list, sb);
    }

    /**
     * 局部刷新
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, BankBean item, @NotNull List<?> payloads) {
        //有负载
        for (Object obj : payloads) {
            // Only the KEY_SELECT payload is handled; other payloads change nothing, and nothing
            // else in the row is rebound. This path sets the icon from isSelected without checking
            // isSelect.
            if (obj instanceof String) {
                if (obj.equals(KEY_SELECT)) {
                    holder.setImageResource(R.id.iv_selected_boxcash_bank_list, item.isSelected() ? R.drawable.ic_logistics_index : R.drawable.ic_item_shopping_normal);
                }
            }
        }
    }
}
