/*
 * Binds menu function items through data binding and supports partial updates. Full binds and
 * payload binds choose the icon the same way and both set the bean. MeFragmentSelectCallback makes
 * a DiffUtil-based update treat items with the same title as the same entry. When only getMenuTail
 * differs, it sends payload KEY_NO, so the payload convert runs instead of a full rebind.
 */
package com.garberel.dianshang.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MeFunctionBean;
import com.garberel.dianshang.databinding.ItemMeFragmentFunctionBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MeFunctionAdapter extends BaseQuickAdapter<MeFunctionBean, BaseDataBindingHolder<ItemMeFragmentFunctionBinding>> {
    public MeFunctionAdapter() {
        super(R.layout.item_me_fragment_function);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemMeFragmentFunctionBinding> itemMeFragmentFunctionBindingBaseDataBindingHolder, MeFunctionBean meFunctionBean) {
        ItemMeFragmentFunctionBinding dataBinding = itemMeFragmentFunctionBindingBaseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setBean(meFunctionBean);

            // A non-zero local resource id takes priority. The URL is loaded only when
            // getImageInt() is 0.
            if(meFunctionBean.getImageInt()!=0){
                dataBinding.ivIcon.setImageResource(meFunctionBean.getImageInt());
            }else {
                MyImageLoader.getBuilder().load(meFunctionBean.getMenuImgUrl()).into(dataBinding.ivIcon).show();
            }
        }
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemMeFragmentFunctionBinding> binding, MeFunctionBean data, @NotNull List<?> payloads) {
        // Only Integer payloads equal to KEY_NO are handled; any other payload is ignored in this
        // pass.
        for (Object p : payloads) {
            if (p instanceof Integer) {
                switch ((int) p){
                    case KEY_NO:
                        ItemMeFragmentFunctionBinding dataBinding = binding.getDataBinding();
                        if(data.getImageInt()!=0){
                            dataBinding.ivIcon.setImageResource(data.getImageInt());
                        }else {
                            MyImageLoader.getBuilder().load(data.getMenuImgUrl()).into(dataBinding.ivIcon).show();
                        }
                        dataBinding.setBean(data);
                        // Applies the new bean to the views now instead of waiting for the next
                        // frame.
                        dataBinding.executePendingBindings();
                        break;
                }
            }
        }
    }

    /**
     * The value only needs to match between getChangePayload and the payload convert.
     */
    private static final int KEY_NO = 17;

    public static class MeFragmentSelectCallback extends DiffUtil.ItemCallback<MeFunctionBean> {

        @Override
        public boolean areItemsTheSame(@NonNull MeFunctionBean oldItem, @NonNull MeFunctionBean newItem) {
            // Items are matched by title alone, so two entries with the same title count as the
            // same item.
            return oldItem.getTitle().equals(newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MeFunctionBean oldItem, @NonNull MeFunctionBean newItem) {
            return oldItem.getTitle().equals(newItem.getTitle()) && oldItem.getMenuTail().equals(newItem.getMenuTail());
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull MeFunctionBean oldItem, @NonNull MeFunctionBean newItem) {
            // Items reaching this point already share a title, so a content mismatch means
            // menuTail changed and this returns KEY_NO. Null asks for a full convert.
            if (!oldItem.getMenuTail().equals(newItem.getMenuTail())) {
                return KEY_NO;
            }
            return null;
        }
    }
}
