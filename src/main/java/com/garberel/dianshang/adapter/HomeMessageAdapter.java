/*
 * Binds message-category entries to a data-binding row. The entry is handed to the layout, a
 * separator line is toggled by the title, and a count badge shows the count when it is positive.
 * The nested DiffUtil callback lets list updates match entries by their value and treat them as
 * unchanged when their string forms are equal.
 */
package com.garberel.dianshang.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MsgHomeTypeBean;
import com.garberel.dianshang.databinding.ItemHomeMessageBinding;

import org.jetbrains.annotations.NotNull;

public class HomeMessageAdapter extends BaseQuickAdapter<MsgHomeTypeBean, BaseDataBindingHolder<ItemHomeMessageBinding>> {
    private static String TAG = "HomeMessageAdapter";

    public HomeMessageAdapter() {
        super(R.layout.item_home_message);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemHomeMessageBinding> helper, MsgHomeTypeBean item) {
        ItemHomeMessageBinding binding = helper.getDataBinding();
        // The holder may give no binding, in which case the row is left exactly as it was.
        if (binding != null) {
            binding.setData(item);
            //"平台通知"判断，赋值可见分隔线
            if(item.getTitle().contains("平台通知")){
                binding.lineView.setVisibility(View.GONE);
            }else {
                binding.lineView.setVisibility(View.VISIBLE);
            }

            // Counts of zero or below hide the badge with GONE. For example, 5 shows "5" and 0
            // hides it.
            if (item.getNum()>0){
                binding.tvContValue.setVisibility(View.VISIBLE);
                binding.tvContValue.setText(String.valueOf(item.getNum()));
            }else {
                binding.tvContValue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Items count as the same when their values are equal by ==. Contents count as the same when
     * the toString outputs match, so a field absent from toString never triggers a rebind.
     */
    public static class HomeFragmentCallback extends DiffUtil.ItemCallback<MsgHomeTypeBean> {

        @Override
        public boolean areItemsTheSame(@NonNull MsgHomeTypeBean oldItem, @NonNull MsgHomeTypeBean newItem) {
            return oldItem.getValue() == newItem.getValue();
        }

        @Override
        public boolean areContentsTheSame(@NonNull MsgHomeTypeBean oldItem, @NonNull MsgHomeTypeBean newItem) {
            return oldItem.toString().equals(newItem.toString());
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull MsgHomeTypeBean oldItem, @NonNull MsgHomeTypeBean newItem) {
            // The base callback gives no payload, so a content change rebinds the whole row.
            return super.getChangePayload(oldItem, newItem);
        }
    }
}
