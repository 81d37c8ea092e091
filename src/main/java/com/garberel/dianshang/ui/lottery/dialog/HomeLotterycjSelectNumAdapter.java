/*
 * Binds one number cell per item: the number on the left, a title in a right-hand panel, and a
 * selected look driven by the item's flag. The fields type and bgType are read during every bind,
 * so a change only affects rows bound afterwards.
 */
package com.garberel.dianshang.ui.lottery.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;

import org.jetbrains.annotations.NotNull;

public class HomeLotterycjSelectNumAdapter extends BaseQuickAdapter<LotterycjSelectNumRvNumBean, BaseViewHolder> {
    public int bgType = 0;//默认 0  俩是 1
    public int getBgType() {
        return bgType;
    }

    public void setBgType(int bgType) {
        this.bgType = bgType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 0 hides the right-hand title panel; any other value shows it.
     */
    private int type = 0;

    public HomeLotterycjSelectNumAdapter() {
        super(R.layout.item_lottery_select_numrv);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, LotterycjSelectNumRvNumBean ent) {

        LinearLayout itemRel = baseViewHolder.getView(R.id.itemRel);
        RelativeLayout itemLeftRel = baseViewHolder.getView(R.id.itemLeftRel);
        RelativeLayout itemRightRel = baseViewHolder.getView(R.id.itemRightRel);
        TextView bottomTv = baseViewHolder.getView(R.id.bootom_tv);
        TextView rightBottomTv = baseViewHolder.getView(R.id.right_bootom_tv);

        if (type == 0)
            itemRightRel.setVisibility(View.GONE);
        else
            itemRightRel.setVisibility(View.VISIBLE);

        // bgType 0 uses the default selector background; any other value uses the red one.
        if (bgType == 0)
            itemLeftRel.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_lotteryselectnym_corners));
        else
            itemLeftRel.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_lotteryselectnym_corners_red));

        bottomTv.setText(ent.getNum());
        rightBottomTv.setText(ent.getTitle());

        // Setting the view's selected state lets the selector background switch its look. Selected
        // text is white, while unselected text is tv_c_3 when bgType is 0 and colorAccent
        // otherwise.
        if (ent.isSelect()) {
            itemLeftRel.setSelected(true);
            bottomTv.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            itemLeftRel.setSelected(false);
            if (bgType == 0)
                bottomTv.setTextColor(getContext().getResources().getColor(R.color.tv_c_3));
            else
                bottomTv.setTextColor(getContext().getResources().getColor(R.color.colorAccent));

        }

    }
}
