/*
 * Provider for rows of view type 0x113, inflating item_home_quan_provider_3. convert only looks up
 * the home_banner image view into a field and registers the provider with a QuanFragment host; its
 * LifeCycle callbacks do nothing.
 */
package com.garberel.dianshang.ui.fragment.quan.provider;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.quan.QuanFragment;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;

import org.jetbrains.annotations.NotNull;

public class QuanProvider3 extends QuanHomeProvider implements LifeCycle {

    private ImageView home_banner;
    private Fragment mFragment;

    public QuanProvider3(Fragment mFragment){
        this.mFragment = mFragment;

    }
    @Override
    public void convert(@NotNull BaseViewHolder helper, final QuanHomeData item) {
        // Replaced on each bind, so the field refers to the image of the most recently bound row.
        home_banner = helper.getView(R.id.home_banner);
        if(mFragment!=null && mFragment instanceof QuanFragment){
            ((QuanFragment)mFragment).addLifeCycle(this);
        }
    }

    @Override
    public int getItemViewType() {
        return 0x113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_quan_provider_3;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
