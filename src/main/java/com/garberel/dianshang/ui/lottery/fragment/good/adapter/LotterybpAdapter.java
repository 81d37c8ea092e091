/*
 * Binds each battle-list entry of a lottery good's detail to one row layout: a rounded head image,
 * the nickname, a remaining/total join count and a percentage progress bar. Taps on the row's toPd
 * view are forwarded to a listener that the host sets, and taps are dropped while no listener is
 * set.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryGoodXsDeatilModel;
import com.moos.library.HorizontalProgressView;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * Only view type 0 is registered, so an entry must report type 0 for convert to bind it.
 */
public class LotterybpAdapter extends BaseMultiItemQuickAdapter<LotteryGoodXsDeatilModel.BattleListBean, BaseViewHolder> implements LoadMoreModule {
    public LotterybpAdapter() {
        super();
        addItemType(0, R.layout.item_lotterygoogdetailptlist);
    }
    /**
     * Optional callback that may be null; it is read when the tap happens, so a listener set after
     * rows are bound still receives taps.
     */
    private LotterybpAdapter.ItemRvOnClickInterface itemRvOnClickInterface;
    public void setItemRvOnClickInterface(LotterybpAdapter.ItemRvOnClickInterface itemRvOnClickInterface) {
        this.itemRvOnClickInterface = itemRvOnClickInterface;
    }
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LotteryGoodXsDeatilModel.BattleListBean item) {
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                ImageView img = baseViewHolder.getView(R.id.iv_icon);
                MyImageLoader.getBuilder().into(img).load(item.getHeadImg()).setRoundImg(true).show();
                TextView titleText = baseViewHolder.getView(R.id.tv_good_name);
                TextView qnumText = baseViewHolder.getView(R.id.tv_qnum);
                HorizontalProgressView horizontalProgressView = baseViewHolder.getView(R.id.progressView_horizontal);

                titleText.setText(item.getNickName());
                // Example: rest 3 and total 10 show as 剩3/10.
                qnumText.setText("剩"+item.getRestJoinNum()+"/" + item.getTotalJoinNum());
                // Progress is scaled by 100 before drawing, so a value of 0.35 fills the bar to
                // 35.
                horizontalProgressView.setProgress((float) (item.getProgress() * 100));
                MyUtils.viewClicks(baseViewHolder.getView(R.id.toPd), new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        if(itemRvOnClickInterface != null){

                            // The position is looked up from the item at tap time rather than
                            // captured at bind time, so it follows later changes to the list.
                            itemRvOnClickInterface.onItemClick(item,getItemPosition(item));
                        }

                    }
                });
                break;
        }
    }
    public interface ItemRvOnClickInterface {

        void onItemClick(LotteryGoodXsDeatilModel.BattleListBean item, int pos);
    }
}
