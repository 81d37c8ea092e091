/*
 * Shows up to three of the model's entries in a three-column grid under an optional title. An
 * empty main title hides both the title and its more link. The more link calls handleShowMoreClick
 * without logging. A tapped grid item goes to handleItemClick and is then logged with its dataVal,
 * plus the style id that HomeMallStyleHelper puts under "clickModelId".
 */
package com.garberel.dianshang.ui.fragment.jfstore.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeProvider22Adapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;

public class JfHomeProvider22 extends JfHomeProvider {
    @Override
    public int getItemViewType() {
        return 22;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jf_provider_22;
    }

    private void initBrandRecommendation(RecyclerView recyclerView,
                                         HomeProvider22Adapter mAdapter,HomeMallModelBean homeMallModelBean) {
        // Three spans in vertical orientation lay the three entries out on a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Auto-measure lets the grid wrap its content inside the outer list.
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {

        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        TextView tv_title = baseViewHolder.getView(R.id.tv_title);
        TextView tvTitleMore = baseViewHolder.getView(R.id.tv_title_more);

        if (!homeMallModelBean.getMainTitle().equals("")){
            tv_title.setVisibility(View.VISIBLE);
            tvTitleMore.setVisibility(View.VISIBLE);
            tv_title.setText(homeMallModelBean.getMainTitle());
        }else {
            tv_title.setVisibility(View.GONE);
            tvTitleMore.setVisibility(View.GONE);
        }

        tvTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleShowMoreClick(homeMallModelBean);
            }
        });
        // A new adapter is made on every bind, so the click listener below always reads this
        // bind's list.
        HomeProvider22Adapter adapter = new HomeProvider22Adapter();

        initBrandRecommendation(recyclerView, adapter,homeMallModelBean);
        // With no entries the adapter stays empty and the grid shows nothing.
        if (homeMallModelBean.getDatas() != null && homeMallModelBean.getDatas().size() > 0) {
            List<HomeMallModelBean.DatasBean> list = new ArrayList<>();
            // Only the first three entries are kept: five entries give indices 0, 1 and 2, while
            // two entries give both.
            if (homeMallModelBean.getDatas().size() > 3) {
                for (int i=0;i<3;i++) {
                    list.add(homeMallModelBean.getDatas().get(i));
                }
            } else {
                for (int i=0;i<homeMallModelBean.getDatas().size();i++) {
                    list.add(homeMallModelBean.getDatas().get(i));
                }
            }
            adapter.setList(list);

        }
        // The click reads the entry from the adapter's own list, which holds at most the three
        // entries copied above.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (adapter.getData().size() < i) return;
                HomeMallModelBean.DatasBean datasBean = adapter.getData().get(i);
                handleItemClick(datasBean);

                HashMap<String, Object> map = new HashMap<>();
                map.put("eventType", "c");
                map.put("pageCode", "ym_cj_lottery");
                map.put("clickCode", "ck_cj_sp");
                map.put("clickDataId", datasBean.getDataVal());

                HomeMallStyleHelper.putPageStyleId(homeMallModelBean, map,"clickModelId");

                InsertHelp.insert(getContext(), map);

            }
        });
    }
}
