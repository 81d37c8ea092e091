/*
 * Lists text lines in the provider 1-2 row and gives each a left drawable picked by keywords in
 * its text.
 */
package com.garberel.dianshang.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;

import org.jetbrains.annotations.NotNull;

public class HomeProvider12Adapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public HomeProvider12Adapter() {
        super(R.layout.item_home_provider_1_2_adapter);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_content,item);
        TextView view=helper.getView(R.id.tv_content);

        // The checks run in order, so text matching both keyword groups gets the first icon. Every
        // branch sets the drawable and clears the other sides, so a recycled row never keeps an
        // old icon.
        if(item.contains("优惠") || item.contains("规则")){

            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kf_ic_arrow_left_1, 0, 0, 0);

        }else if (item.contains("正品") || item.contains("直采")){
            // Reached only when neither of the first two keywords is present.
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kf_ic_arrow_left_2, 0, 0, 0);
        }
        else{
            // The fallback icon for any text matching neither keyword group.
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kf_ic_arrow_left_3, 0, 0, 0);
        }




    }
}
