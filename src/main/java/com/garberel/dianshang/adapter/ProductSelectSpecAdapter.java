/*
 * BaseQuickAdapter for spec rows whose views are built in code on first bind, each holding a name
 * label and a nested grid adapter for that spec's values. Selection state lives in two places: the
 * per-value selected flag, rewritten on each tap, and the shared spec-to-index map, which wins
 * when it has an entry. A tap updates the flags, records a click event through InsertHelp with the
 * good id, posts the pick on EventBus and redraws the row.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.event.ProductEventActivity;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The spec rows of the goods "choose spec" popup: each row shows the spec name and its values as
 * a grid of tags. Tapping a value selects it in its row and posts a ProductEventActivity with the
 * spec id and the value's index; the detail screen collects those into the map given to setMap
 * and resolves the SKU from it.
 */
public class ProductSelectSpecAdapter extends BaseQuickAdapter<ListProductSpecModel, BaseViewHolder> {

    /**
     * Three value tags per grid row, so a spec with seven values takes three rows.
     */
    private static final int VALUE_COLUMNS = 3;

    /**
     * Sent as pageDataId with each click event, and null until setGoodId is called.
     */
    private String goodId;
    /** Spec id to the index of the value picked in it, shared with the detail screen. */
    private Map<String, Integer> mMap = new HashMap<>();

    public ProductSelectSpecAdapter(int layoutResId, List<ListProductSpecModel> data) {
        super(layoutResId, data);
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setMap(Map<String, Integer> map) {
        // Kept by reference, not copied, so entries the screen adds later show up on the next
        // bind.
        mMap = map;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ListProductSpecModel item) {
        // The item layout is a bare vertical LinearLayout; its name and value grid are added on
        // first bind and reused by later binds of the same holder.
        LinearLayout root = (LinearLayout) holder.itemView;
        // An empty child list marks a holder that is not built yet. Building only once keeps the
        // name at child 0 and the grid at child 1, as the lookups below expect.
        if (root.getChildCount() == 0) {
            buildRow(root);
        }
        ((TextView) root.getChildAt(0)).setText(item.getpName());
        RecyclerView values = (RecyclerView) root.getChildAt(1);
        // A new ValueAdapter on each bind, so a recycled row shows the new spec's values.
        values.setAdapter(new ValueAdapter(item));
    }

    private void buildRow(LinearLayout root) {
        Context context = root.getContext();
        int pad = dp(context, 12);
        // Vertical padding is half the horizontal: 12dp at the sides, 6dp at top and bottom.
        root.setPadding(pad, pad / 2, pad, pad / 2);
        TextView name = new TextView(context);
        name.setTextColor(ContextCompat.getColor(context, R.color.tv_c_3));
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        root.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView values = new RecyclerView(context);
        values.setLayoutManager(new GridLayoutManager(context, VALUE_COLUMNS));
        values.setNestedScrollingEnabled(false);
        root.addView(values, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Selects the value at pos in its spec, clearing the others, and tells the screen.
     */
    private void select(ListProductSpecModel spec, int pos) {
        List<ListProductSpecModel.PvValueBean> pvValues = spec.getPvValue();
        for (int i = 0; i < pvValues.size(); i++) {
            // When pos is in range exactly one flag ends true, e.g. pos 1 of three values gives
            // false, true, false.
            pvValues.get(i).setSelected(i == pos);
        }
        // Click-tracking record for InsertHelp; the three codes are fixed strings for this page
        // and control.
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "c");
        map.put("pageCode", "ym_sc_sp_xq");
        map.put("clickCode", "ck_sc_sp_gg");
        map.put("pageDataId", goodId);
        InsertHelp.insert(getContext(), map);
        // Posted after the flags change, so a subscriber that reads this spec sees the new
        // selection.
        EventBus.getDefault().post(new ProductEventActivity(spec.getpId(), pos));
    }

    private static int dp(Context context, int value) {
        // Truncates to whole pixels: 12dp at density 2.625 is 31.5, which becomes 31.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /** The value tags of one spec. */
    private class ValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The row's spec model; its value list and flags are read on every bind.
         */
        private final ListProductSpecModel spec;

        ValueAdapter(ListProductSpecModel spec) {
            this.spec = spec;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            TextView tag = new TextView(context);
            tag.setGravity(Gravity.CENTER);
            tag.setSingleLine(true);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int pad = dp(context, 6);
            tag.setPadding(pad, pad, pad, pad);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins equal the 6dp padding, which leaves a gap between neighbouring tags.
            params.setMargins(pad, pad, pad, pad);
            tag.setLayoutParams(params);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(tag) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView tag = (TextView) holder.itemView;
            Context context = tag.getContext();
            ListProductSpecModel.PvValueBean value = spec.getPvValue().get(position);
            tag.setText(value.getPvValue());
            // The shared map holds the latest pick; before any pick the default flag counts.
            Integer picked = mMap.get(spec.getpId());
            // E.g. a map entry of 2 selects only the third tag, even if another value's flag is
            // set.
            boolean selected = picked != null ? picked == position : value.isSelected();
            tag.setTextColor(ContextCompat.getColor(context, selected ? R.color.wish_click : R.color.tv_c_3));
            tag.setBackgroundResource(selected ? R.drawable.shape_wish_ll_line_bg : R.drawable.shape_qianhui_ll_line_bg);
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than captured from position, because the holder
                    // may have moved since it was bound.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The map is only written by the screen's event handler, which runs on the
                    // main thread right after this post, so the row redraws from it afterwards.
                    select(spec, pos);
                    // Resolves to ValueAdapter's own method, so only this row's tags are redrawn
                    // and the outer list is untouched.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null value list counts as zero tags, so the grid simply stays empty.
            return spec.getPvValue() == null ? 0 : spec.getPvValue().size();
        }
    }
}
