/*
 * Draws a home-page module with a three-column grid of fixed offer cards and sends every tap in it
 * to the module's "more" action. convert looks up the banner and grid views, fills the grid
 * through setDataRv, wires the title link and the left image to onMoreClick, and hands the
 * provider to a HomeFragment host so the fragment can call onStart and onStop, which flip the
 * islink flag. The card contents come from arrays in setDataRv, not from the model; the model is
 * only passed on to onMoreClick.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.home.HomeFragment;
import com.garberel.dianshang.ui.fragment.home.adapter.NewrzxAdapter;
import com.garberel.dianshang.ui.fragment.home.bean.NewzxBean;
import com.youth.banner.Banner;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class HomeProvider24 extends HomeProvider implements LifeCycle {
    private static String TAG = "HomeProvider24";
    private Fragment mHomeFragment;
    /**
     * Set true by onStart and false by onStop; the host fragment makes these calls once convert
     * has handed it this provider.
     */
    private boolean islink;
    private NewrzxAdapter newrzxAdapter;
    private Banner banner;


    public HomeProvider24(Fragment homeFragment) {
        this.mHomeFragment = homeFragment;
    }

    /**
     * Creates a new layout manager and adapter on each bind, so a recycled row gets a fresh
     * adapter rather than the previous one.
     */
    private void setDataRv(RecyclerView rvNewZx, HomeMallModelBean model) {
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNewZx.setLayoutManager(layoutManager);
        newrzxAdapter = new NewrzxAdapter();
        String[] prices = {"100", "200", "2666"};
        String[] titleDes = {"新人专享", "新人专享", "新人专享"};
        ArrayList<NewzxBean> strings = new ArrayList<>();
        // The bound 3 matches the length of prices and titleDes; both arrays must change in step
        // with it, or indexing past their end throws.
        for (int i = 0; i < 3; i++) {
            NewzxBean newzxBean = new NewzxBean();
            newzxBean.setPrice(prices[i]);
            newzxBean.setTitleDes(titleDes[i]);
            strings.add(newzxBean);
        }
        newrzxAdapter.setList(strings);
        rvNewZx.setAdapter(newrzxAdapter);
        newrzxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewzxBean item = (NewzxBean) adapter.getData().get(position);
                // Tapping any card goes to the same module-level more target, not one chosen by
                // the tapped card.
                onMoreClick(model);
            }
        });
    }

    @Override
    public void onStart() {
        islink = true;
    }

    @Override
    public void onStop() {
        islink = false;
    }

    @Override
    public int getItemViewType() {
        return 24;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_24;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean model) {
        banner = baseViewHolder.getView(R.id.home_banner);
        RecyclerView rvNewZx = baseViewHolder.getView(R.id.recycler_view);
        setDataRv(rvNewZx, model);
        baseViewHolder.getView(R.id.tv_title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick(model);
            }
        });
        baseViewHolder.getView(R.id.rv_left_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick(model);
            }
        });
        // Only a HomeFragment host receives the provider through addLifeCycle; for any other
        // fragment, or null, this step is skipped.
        if (mHomeFragment != null && mHomeFragment instanceof HomeFragment) {
            ((HomeFragment) mHomeFragment).addLifeCycle(this);
        }
    }
}
