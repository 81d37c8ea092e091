/*
 * Lays out the module's items in a paged icon grid, with the page size taken from showType JSON or
 * from item count defaults. A tap passes the item to handleItemClick and records a tracking event.
 * A long press only writes a debug log.
 */
package com.garberel.dianshang.ui.fragment.jfstore.provider;

import android.util.Log;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.utils.viewpager.GridItemClickListener;
import com.garberel.dianshang.utils.viewpager.GridItemLongClickListener;
import com.garberel.dianshang.utils.viewpager.GridViewPager;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HomeMallStyleHelper;

/**
 * 积分抽奖 积分商城
 */
public class JfHomeProvider16 extends JfHomeProvider {
    @Override
    public int getItemViewType() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jf_provider_1_6;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean item) {
        GridViewPager gridViewPager = holder.getView(R.id.mGridViewPager);
        String showType = item.getShowType();
        // The defaults are 5 columns, with 2 rows when there are more than 5 items and 1 row
        // otherwise. For example, 7 items give a 5 by 2 page, and 4 items give 5 by 1.
        int col = 5;
        int row = item.getDatas().size() > 5 ? 2 : 1;
        // When showType is present, its JSON overrides both defaults. A missing key keeps
        // the default. Malformed JSON leaves the defaults as they were.
        if (showType!=null&&!showType.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(showType);
                col = jsonObject.optInt("col", col);
                row = jsonObject.optInt("row", row);

            } catch (JSONException e) {

            }
        }

        // A color resource id is passed, not a resolved color value.
        gridViewPager.setTextColor(R.color.tv_c_8);
        gridViewPager.setPageSize(col, row)
                .setGridItemClickListener(new GridItemClickListener() {
                    @Override
                    public void click(int parent, int position, String entity) {
                        // The grid position is used as the index into getDatas(), which is the
                        // same list passed to init below.
                        handleItemClick(item.getDatas().get(position));
                        Map<String, Object> stringObjectMap = new HashMap<>();
                        stringObjectMap.put("eventType", "c");
                        stringObjectMap.put("pageCode", "ym_cj_lottery");
                        stringObjectMap.put("clickCode", "ck_cj_jgq");
                        stringObjectMap.put("clickDataId", item.getDatas().get(position).getDataId());
                        HomeMallStyleHelper.putPageStyleId(item, stringObjectMap, "clickModelId");
                        InsertHelp.insert(getContext(), stringObjectMap);
                    }
                })
                .setGridItemLongClickListener(new GridItemLongClickListener() {
                    @Override
                    public void click(int parent, int position, String entity) {
                        // A long press only writes a debug log and triggers no action.
                        Log.d("456", parent + "/" + entity);
                    }
                })
                .init(item.getDatas());

    }
}
