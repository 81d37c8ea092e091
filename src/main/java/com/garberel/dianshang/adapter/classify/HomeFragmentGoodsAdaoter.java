/*
 * Shows CategorysBean names as category tabs. The selected tab gets a visible underline and the
 * checked colour at 14sp; the others hide the underline and use the unchecked colour at 13sp. The
 * nested callback lets DiffUtil match items by id and treats an item as changed only when its
 * selection flag differs.
 */
package com.garberel.dianshang.adapter.classify;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CategorysBean;

import org.jetbrains.annotations.NotNull;

public class HomeFragmentGoodsAdaoter extends BaseQuickAdapter<CategorysBean, BaseViewHolder> {

    private LinearLayout ll_root;
    private TextView tv_content;
    private static String TAG = "HomeFragmentGoodsAdaoter";
    private int mPosition;
    private TextView tv_line;


    public HomeFragmentGoodsAdaoter() {
        super(R.layout.item_category_one);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CategorysBean bean) {
        // These adapter fields are overwritten with the current row's views on every convert call,
        // so they hold no per-row state between calls.
        ll_root = baseViewHolder.getView(R.id.ll_root);
        tv_line = baseViewHolder.getView(R.id.tv_line);
        tv_content = baseViewHolder.getView(R.id.tv_content);
        tv_content.setText(bean.getName());

        // Both branches set visibility, colours and text size because holders are reused, and a
        // row that was selected before must be fully reset.
        if (bean.isSelected()) {

            tv_line.setVisibility(View.VISIBLE);
            tv_line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.flchecktab_color));
            tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.flchecktab_color));
            tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            tv_line.setVisibility(View.GONE);
            tv_line.setBackgroundColor(Color.WHITE);
            tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.flunchecktab_color));
            tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }


    }

    public static class HomeFragmentGoodsCallback extends DiffUtil.ItemCallback<CategorysBean> {

        @Override
        public boolean areContentsTheSame(@NonNull CategorysBean oldItem, @NonNull CategorysBean newItem) {
            // Only the selection flag is compared, so a bean with the same id whose name alone
            // changed is not counted as changed content.
            return oldItem.isSelected() == newItem.isSelected();
        }

        @Override
        public boolean areItemsTheSame(@NonNull CategorysBean oldItem, @NonNull CategorysBean newItem) {
            // The old item's getId() must not be null, since equals is called on it.
            return oldItem.getId().equals(newItem.getId());
        }
    }
}
