/*
 * Shows the lottery page's coupon section as a paged grid of the model's data entries. The page
 * size comes from defaults that showType JSON can override. Tapping a cell forwards its entry to
 * onDataItemClick and logs a click event, while a long press is only logged.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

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
 * 积分抽奖-派券
 */
public class HomeProvider16 extends HomeProvider {

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder,
                        final HomeMallModelBean model) {
        GridViewPager gridViewPager = (GridViewPager) baseViewHolder.getView(R.id.mGridViewPager);

        String showType = model.getShowType();
        int column, row;
        column = 5;
        // Five columns by default, with a second row only when there are more than five entries:
        // seven entries give a 5x2 page, and five give 5x1.
        row = model.getDatas().size() > 5 ? 2 : 1;

        // A non-empty showType overrides both defaults; a missing "col" or "row" keeps its
        // default. Invalid JSON keeps the defaults.
        if (!(showType == null || showType.isEmpty())) {
            //解析showType
            try {
                JSONObject showTypeObj = new JSONObject(showType);
                column = showTypeObj.optInt("col", column);
                row = showTypeObj.optInt("row", row);

            } catch (JSONException e) {

            }
        }
        gridViewPager.setTextColor(R.color.tv_c_8);
        // Size and both listeners are set before init hands the data entries to the pager.
        gridViewPager.setPageSize(column, row)
                .setGridItemClickListener(new GridItemClickListener() {
                    @Override
                    public void click(int i, int pos, String s) {
                        // pos is used as an index into getDatas, and the same entry's dataId goes
                        // into the event after onDataItemClick has handled it.
                        onDataItemClick(model.getDatas().get(pos));
                        Map<String,Object> insert = new HashMap<>();
                        insert.put("eventType","c");
                        insert.put("pageCode","ym_cj_lottery");
                        insert.put("clickCode","ck_cj_jgq");
                        insert.put("clickDataId",model.getDatas().get(pos).getDataId());
                        HomeMallStyleHelper.putPageStyleId(model,insert,"clickModelId");
                        InsertHelp.insert(getContext(),insert);
                    }
                })
                .setGridItemLongClickListener(new GridItemLongClickListener() {
                    @Override
                    public void click(int i, int pos, String s) {
                        // Logs the clicked index and its text under the tag 456, with no
                        // navigation or event.
                        Log.d("456", i + "/" + s);
                    }
                })
                .init(model.getDatas());
    }

    @Override
    public int getItemViewType() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_1_6;
    }


}
