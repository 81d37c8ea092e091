/*
 * Lays out a home-feed grid whose size follows the module's style type: "two_parallel",
 * "three_parallel", "four_square" and "six_square" cap the data at 2, 3, 4 and 6 entries. The
 * resulting item count, not the style name, then decides which divider views, the category link
 * and the grid span appear. A new Homeprovider107Adaoter is built on each bind. Each tap calls
 * onDatasItemClick and then logs a tracking map whose clickCode is also chosen by the item count.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.Homeprovider107Adaoter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;

/**
 * 2等分布局展示2个
 * 3等分布局展示3个
 * 4等分布局展示4个
 * 6等分布局展示6个
 */
public class HomeProvider10_7 extends HomeProvider {

    private View v_btoom,rv_left,rv_right;
    private TextView allSpTv;
    private RecyclerView recycler_view;
    private Homeprovider107Adaoter adaoter;
    private ConstraintLayout AllSpCons;

    @Override
    public int getItemViewType() {
        return 280;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_10_7;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMallModelBean  b) {

        recycler_view = helper.findView(R.id.recycler_view);

        v_btoom = helper.findView(R.id.v_btoom);

        AllSpCons = helper.findView(R.id.AllSpCons);

        allSpTv = helper.findView(R.id.allSpTv);

        rv_left = helper.findView(R.id.rv_left);

        rv_right = helper.findView(R.id.rv_right);


        // With empty data nothing is rebound, so the row keeps the views set by any earlier bind.
        if (b.getDatas().size()>0){
            // Receives the first N entries in order, where N comes from the style type; any other
            // style type leaves it empty.
            List<HomeMallModelBean.DatasBean> items = new ArrayList<>();

            //3列 排列
            if ("three_parallel".equals(b.getStyleType())){

              for (int i =0;i<b.getDatas().size();i++){
                if (i<3){
                    items.add(b.getDatas().get(i));
                }
              }

            }else
                //4宫格排列
                if ("four_square".equals(b.getStyleType())){
                  for (int i =0;i<b.getDatas().size();i++){
                      if (i<4){
                          items.add(b.getDatas().get(i));
                      }
                  }

                }else
                    //2列排列
                    if ("two_parallel".equals(b.getStyleType())){
                     for (int i =0;i<b.getDatas().size();i++){
                         if (i<2){
                             items.add(b.getDatas().get(i));
                         }
                     }
                    }else
                        //6宫格排列
                        if ("six_square".equals(b.getStyleType())){
                        for (int i =0;i<b.getDatas().size();i++){
                            if (i<6){
                                items.add(b.getDatas().get(i));
                            }
                        }
                    }

            // Rules follow the capped count: a "four_square" module with only 2 entries gets size
            // 2, so v_btoom is hidden, the side views are hidden and the grid uses 2 columns, the
            // same as "two_parallel".
            if (items.size()==2||items.size()==6){
                v_btoom.setVisibility(View.GONE);
            }else {
                v_btoom.setVisibility(View.VISIBLE);
            }

            // Only a full six-item grid shows the category link.
            if (items.size()==6){
                AllSpCons.setVisibility(View.VISIBLE);
                allSpTv.setVisibility(View.VISIBLE);
            }else {
                AllSpCons.setVisibility(View.GONE);
                allSpTv.setVisibility(View.GONE);
            }

            // rv_left and rv_right are shown only for 4 or 6 items.
            if (items.size()==4||items.size()==6){
                rv_left.setVisibility(View.VISIBLE);
                rv_right.setVisibility(View.VISIBLE);
            }else {
                rv_left.setVisibility(View.GONE);
                rv_right.setVisibility(View.GONE);
            }

            // The link calls ActivityUtils.startMain with 2 and a bundle whose "homeState" is
            // "sc_category".
            MyUtils.viewClicks(allSpTv, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    Bundle bundle = new Bundle();
                    bundle .putString("homeState","sc_category");
                    ActivityUtils.startMain(2,bundle);
                }
            });
          adaoter = new Homeprovider107Adaoter();
            // 3 or 6 items give 3 columns and 2 or 4 items give 2. Counts such as 1 or 5 set no
            // manager here, so the list keeps any manager it already has.
            if (items.size()==3||items.size()==6) {
                recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 3));
            }else
                if (items.size()==2||items.size()==4) {
                recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 2));
                }
         adaoter.setList(items);
            recycler_view.setAdapter(adaoter);

            adaoter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Navigation starts before the tracking map is built and inserted.
                    onDatasItemClick(items.get(position));

                    HashMap<String,Object> map=new HashMap<>();
                    map.put("eventType","c");
                    map.put("pageCode","ym_sc_mall");
                    // The clickCode is chosen by count: a "six_square" module with 4 entries logs
                    // "ck_four_square", and a count of 1 or 5 adds no clickCode.
                    if (items.size()==3){
                        map.put("clickCode","ck_three_parallel");
                    }else if (items.size()==4){
                        map.put("clickCode","ck_four_square");
                    }else if (items.size()==2){
                        map.put("clickCode","ck_two_parallel");
                    }else if (items.size()==6){
                        map.put("clickCode","ck_six_square");
                    }
                    map.put("clickDataId",items.get(position).getDataId());
                    HomeMallStyleHelper.putPageStyleId(b,map,"clickModelId");
                    InsertHelp.insert(getContext(),map);
                }
            });

        }

    }
}
