/*
 * Lists chosen numbers, each with a delete icon, and reports a delete tap to an optional listener
 * together with the item and its position.
 */
package com.garberel.dianshang.ui.lottery.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.R;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

public class LotteryZdyyxnumAdapter extends BaseQuickAdapter<LotterycjSelectNumRvNumBean, BaseViewHolder> {

    /**
     * May stay null, in which case delete taps do nothing.
     */
    private ItemRvDeteleOnClickInterface itemRvDeteleOnClickInterface;

    public LotteryZdyyxnumAdapter() {
        super(R.layout.item_lottery_zdyyx_numrv);
    }

    public void setItemRvDeteeOnClickInterface(ItemRvDeteleOnClickInterface itemOnClickInterface) {
        this.itemRvDeteleOnClickInterface = itemOnClickInterface;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, LotterycjSelectNumRvNumBean ent) {

        TextView bottomTv = baseViewHolder.getView(R.id.bootom_tv);
        ImageView deteleTv = baseViewHolder.getView(R.id.detele_tv);
        bottomTv.setText(ent.getNum());

        // Position is looked up from the item when the tap happens, not when the row is bound, so
        // it matches the current list after earlier rows are removed.
        MyUtils.viewClicks(deteleTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (itemRvDeteleOnClickInterface != null)
                    itemRvDeteleOnClickInterface.onItemClick(ent, getItemPosition(ent));
            }
        });
    }


    //返回一个当前编号
    public interface ItemRvDeteleOnClickInterface {
        /**
         * Receives the tapped item and its position in the adapter's data.
         */
        void onItemClick(LotterycjSelectNumRvNumBean ent, int itemPositon);
    }
}
