/*
 * Binds message-category entries to the header row layout. Each entry goes to the data binding,
 * and a count badge appears only for positive counts. Unlike the main message list, there is no
 * separator toggle. The nested DiffUtil callback matches items by value and compares contents
 * through toString.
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
import com.garberel.dianshang.databinding.ItemHomeMessageHeardBinding;

import org.jetbrains.annotations.NotNull;

public class HomeMessageHeardAdapter extends BaseQuickAdapter<MsgHomeTypeBean, BaseDataBindingHolder<ItemHomeMessageHeardBinding>> {
    private static String TAG = "HomeMessageHeardAdapter";

    public HomeMessageHeardAdapter() {
        super(R.layout.item_home_message_heard);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemHomeMessageHeardBinding> helper, MsgHomeTypeBean item) {
        ItemHomeMessageHeardBinding binding = helper.getDataBinding();
        // With no binding the row stays as previously bound.
        if (binding != null) {
            binding.setData(item);

            // Both branches set visibility, so a recycled row from a counted entry does not keep
            // its badge. For example, 12 shows "12" and 0 hides it.
            if (item.getNum()>0){
                binding.tvContValue.setVisibility(View.VISIBLE);
                binding.tvContValue.setText(String.valueOf(item.getNum()));
            }else {
                binding.tvContValue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Identity is the value compared with ==. Content equality relies on toString output, so only
     * fields reflected in that string count as a change.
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
            // Returning the base result gives no payload, so changed items are rebound in full.
            return super.getChangePayload(oldItem, newItem);
        }
    }
}
