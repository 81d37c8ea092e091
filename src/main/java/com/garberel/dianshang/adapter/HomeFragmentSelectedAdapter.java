/*
 * Binds the selected-goods list through data binding and supports paging through LoadMoreModule. A
 * DiffUtil item callback matches goods by periodsId and, when status or rest seconds differ, sends
 * an Integer payload so that only part of the row is redrawn. The full bind sets the binding data
 * and the join marker, and for status 1 splits the formatted rest time into hour, minute and
 * second views. The partial bind applies each payload in turn: a rest-second tick updates the time
 * views, and a status change reassigns the binding data.
 */
package com.garberel.dianshang.adapter;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.data.HomeFragmentSelectedData;
import com.garberel.dianshang.databinding.ItemHomeFragmentSelectedBinding;
import com.garberel.dianshang.utils.TimeTools;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeFragmentSelectedAdapter extends BaseQuickAdapter<HomeFragmentSelectedData.GoodsBean, BaseDataBindingHolder<ItemHomeFragmentSelectedBinding>> implements LoadMoreModule {
    /**
     * Integer payload keys produced by getChangePayload. The partial bind unboxes every payload as
     * an Integer, so only these values should be sent as payloads.
     */
    public static final int KEY_REST_SECOND = 16;
    public static final int KEY_REST_SECOND_2 = 17;
    private String type;
    private String lotteryText;

    private static String TAG = "HomeFragmentSelectedAdapter";


    /**
     * DiffUtil callback that treats goods with equal periodsId as the same item, and treats them
     * as unchanged when status and rest seconds both match.
     */
    public static class HomeFragmentSelectCallback extends DiffUtil.ItemCallback<HomeFragmentSelectedData.GoodsBean> {
        private static String TAG = "HomeFragmentSelectCallback";

        @Override
        public boolean areItemsTheSame(@NonNull HomeFragmentSelectedData.GoodsBean oldItem, @NonNull HomeFragmentSelectedData.GoodsBean newItem) {
            Log.d(TAG, "areItemsTheSame: " + oldItem.getPeriodsId().equals(newItem.getPeriodsId())+oldItem.getPeriodsId()+"  \n"+newItem.getPeriodsId());
            // equals is called on the old item's periodsId, so that value needs to be non-null.
            return oldItem.getPeriodsId().equals(newItem.getPeriodsId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull HomeFragmentSelectedData.GoodsBean oldItem, @NonNull HomeFragmentSelectedData.GoodsBean newItem) {
            Log.d(TAG, "areContentsTheSame: " + (oldItem.getStatus() == newItem.getStatus() && oldItem.getRestSecond() == newItem.getRestSecond()));
            // Items with equal status and rest seconds are not rebound at all.
            return oldItem.getStatus() == newItem.getStatus() && oldItem.getRestSecond() == newItem.getRestSecond();
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull HomeFragmentSelectedData.GoodsBean oldItem, @NonNull HomeFragmentSelectedData.GoodsBean newItem) {
            // A status change outranks a rest-second change. When both differ, only
            // KEY_REST_SECOND_2 is sent and the row gets a full data rebind instead of a tick.
            if (oldItem.getStatus() != newItem.getStatus()) {
                Log.d(TAG, "getChangePayload:KEY_REST_SECOND_2 17");
                return KEY_REST_SECOND_2;
            }
            if (oldItem.getRestSecond() != newItem.getRestSecond()) {
                Log.d(TAG, "getChangePayload:KEY_REST_SECOND 16");
                return KEY_REST_SECOND;
            }
            // This line runs only when neither field differs, and DiffUtil does not ask for a
            // payload then because areContentsTheSame is true. The base ItemCallback returns null,
            // which means a full rebind.
            return super.getChangePayload(oldItem, newItem);
        }
    }

    public HomeFragmentSelectedAdapter() {
        super(R.layout.item_home_fragment_selected);
    }

    /**
     * Full bind; a null binding leaves the row untouched.
     */
    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemHomeFragmentSelectedBinding> holder, HomeFragmentSelectedData.GoodsBean item) {
        ItemHomeFragmentSelectedBinding binding = (holder.getDataBinding());

        if (binding != null) {
            binding.setData(item);
            binding.tvLotteryText.setText("结果即将揭晓…");
            // The join marker is shown only when isJoin is true and hidden otherwise.
            if (item.isJoin())
                binding.join.setVisibility(View.VISIBLE);
            else
                binding.join.setVisibility(View.GONE);
            if (item.getStatus() == 1) {
                // The formatted text is split at its first and last colon, so "02:05:09" gives
                // hour "02", minute "05" and second "09".
                String hms = TimeTools.getCountTimeByLong2(item.getRestSecond());
                binding.tvHour.setText(hms.substring(0, hms.indexOf(":")));
                binding.tvMinute.setText(hms.substring(hms.indexOf(":") + 1, hms.lastIndexOf(":")));
                binding.tvSecond.setText(hms.substring(hms.lastIndexOf(":") + 1));
                // tvHint2 gets the text from setLotteryText only on status 1 rows.
                binding.tvHint2.setText(lotteryText);
            }
        }

    }

    public void setLotteryText(String lotteryText) {
        this.lotteryText = lotteryText;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemHomeFragmentSelectedBinding> holder, HomeFragmentSelectedData.GoodsBean item, @NotNull List<?> payloads) {
        ItemHomeFragmentSelectedBinding binding = holder.getDataBinding();
        // DiffUtil may deliver several payloads for one row, and they are applied in list order.
        for (int payload : (List<Integer>) payloads) {
            if (payload == KEY_REST_SECOND) {
                if (binding != null) {
                    if (item.getStatus() == 1) {
                        String hms = TimeTools.getCountTimeByLong2(item.getRestSecond());
                        binding.tvHour.setText(hms.substring(0, hms.indexOf(":")));
                        // Reads the minute shown by the previous bind or tick before deciding
                        // whether to replace it.
                        String _1sText = binding.tvMinute.getText().toString();
                        int _2rdText = _1sText.isEmpty() ? 0 : Integer.valueOf(_1sText);
                        String _3rdText = hms.substring(hms.indexOf(":") + 1, hms.lastIndexOf(":"));
                        // the shown minute only moves down, unless it is empty or zero
                        if (_1sText.isEmpty() || _2rdText == 0 || _2rdText >= Integer.valueOf(_3rdText)) {
                            binding.tvMinute.setText(_3rdText);
                        }
                        binding.tvSecond.setText(hms.substring(hms.lastIndexOf(":") + 1));
                    } else {
                        // Once the status is no longer 1, the whole binding data is reassigned so
                        // that the layout's bound expressions refresh.
                        binding.setData(item);
                    }


                }
            } else if (payload == KEY_REST_SECOND_2) {
                if (binding != null) {
                    Log.d(TAG, "convert:2 " + item.toString());
                    // On a status change the data is rebound and the result text is reset, as the
                    // full bind does.
                    binding.setData(item);
                    binding.tvLotteryText.setText("结果即将揭晓…");
                }
            }
        }
    }

}
