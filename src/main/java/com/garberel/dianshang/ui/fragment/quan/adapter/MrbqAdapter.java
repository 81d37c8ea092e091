/*
 * Binds one coupon entry into a card limited to a third of the screen width. The button's label
 * and style follow the entry's receive status.
 */
package com.garberel.dianshang.ui.fragment.quan.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;

import org.jetbrains.annotations.NotNull;

public class MrbqAdapter extends BaseQuickAdapter<QuanHomeData.PeriodGroupBean.ListBean, BaseViewHolder> {

    public MrbqAdapter() {
        super(R.layout.item_quan_mrbq);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, QuanHomeData.PeriodGroupBean.ListBean datasBean) {
        // The screen size is read on every bind. Example: a screen 1080 px wide gives each card a
        // maximum width of 360 px.
        ConstraintLayout consView = baseViewHolder.getView(R.id.Cons);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        consView.setMaxWidth((int) (point.x / 3f));

        ImageView ivIcon = baseViewHolder.getView(R.id.iv_icon);
        TextView priceTv = baseViewHolder.getView(R.id.priceTv);
        TextView des1 = baseViewHolder.getView(R.id.des1);
        TextView des2 = baseViewHolder.getView(R.id.des2);

        TextView btnTv = baseViewHolder.getView(R.id.btnTv);
        // Concatenating with "" turns the amount into text whatever its numeric type.
        priceTv.setText(datasBean.getAmount() + "");
        des1.setText(datasBean.getCouponDesc());
        des2.setText(datasBean.getCouponName());

        // Status 0 shows "claim now" and status 1 shows "use coupon", both as white text on a red
        // background. Status 2 shows "remind me" on a white background. Any other status leaves
        // the text and style the recycled view last showed.
        if (datasBean.getReceiveStatus() == 0) {
            btnTv.setText("立即领取");
            btnTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            btnTv.setBackgroundResource(R.drawable.shape_mrbq_btn_bg_red);
        } else if (datasBean.getReceiveStatus() == 1) {
            btnTv.setText("去用券");
            btnTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            btnTv.setBackgroundResource(R.drawable.shape_mrbq_btn_bg_red);
        } else if (datasBean.getReceiveStatus() == 2) {
            btnTv.setText("提醒我");
            btnTv.setTextColor(ContextCompat.getColor(getContext(), R.color.mrbq_ljlq_tv));
            btnTv.setBackgroundResource(R.drawable.shape_mrbq_btn_bg_bai);
        }


    }
}
