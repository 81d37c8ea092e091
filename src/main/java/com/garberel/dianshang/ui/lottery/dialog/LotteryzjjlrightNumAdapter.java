/*
 * Binds each lucky-number bean into the item_lottery_zjjl_numrv row, writing its number into the
 * bottom text view. It feeds the record dialog's three-column grid.
 */
package com.garberel.dianshang.ui.lottery.dialog;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;

import org.jetbrains.annotations.NotNull;

/**
 * 期号中奖详询列表item
 */
public class LotteryzjjlrightNumAdapter extends BaseQuickAdapter<LotteryzjjlRvNumBean, BaseViewHolder> {

    public LotteryzjjlrightNumAdapter() {
        super(R.layout.item_lottery_zjjl_numrv);
    }


    /**
     * Only the text is set; each row shows getStrnum converted with String.valueOf.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, LotteryzjjlRvNumBean bean) {
        LinearLayout rel = holder.getView(R.id.itemRel);
        TextView bootomtv = holder.getView(R.id.bootom_tv);
        bootomtv.setText(String.valueOf(bean.getStrnum()));
    }
}
