/*
 * Binds one time slot of the daily coupon rush. It shows the slot's start time and a status label,
 * and highlights the slot that is selected.
 */
package com.garberel.dianshang.ui.fragment.quan.adapter;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;

public class MrbqtopAdapter extends BaseQuickAdapter<QuanHomeData.PeriodGroupBean, BaseViewHolder> {

    public MrbqtopAdapter() {
        super(R.layout.item_mrbq_list);
    }

    @Override
    public void convert(BaseViewHolder helper, QuanHomeData.PeriodGroupBean item) {

        ConstraintLayout ItemCons = helper.getView(R.id.ItemCons);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_title_des = helper.getView(R.id.tv_title_des);
        tv_title.setText(item.getStartTime());
        // Status "0" reads "rushing now" and "1" reads "starting soon". Any other value, including
        // an unexpected one, falls through to "already grabbed".
        if (item.getStatus().equals("0")) {
            tv_title_des.setText("正在疯抢");
        } else if (item.getStatus().equals("1")) {
            tv_title_des.setText("即将开始");
        } else {
            tv_title_des.setText("已抢购");
        }


        // Both branches set the background and both text colours, so a recycled view never keeps
        // the previous slot's highlight.
        if (item.isSelect()) {
            ItemCons.setBackgroundResource(R.color.mrbq_select);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.mrbq_select_tv));
            tv_title_des.setTextColor(ContextCompat.getColor(getContext(), R.color.mrbq_select_tv));
        } else {
            ItemCons.setBackgroundResource(R.color.white);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
            tv_title_des.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
        }
    }
}
