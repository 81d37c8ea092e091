/*
 * Hosts HomeFragmentNewzx behind the route "/apps/HomeFragmentNewzxActivity", placing it in the
 * R.id.fragment container of the shared activity_fragment layout.
 */
package com.garberel.dianshang.ui.fragment.home;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityFragmentBinding;
import com.garberel.dianshang.ui.activity.fragment.FragmentViewModel;

@Route(path = "/apps/HomeFragmentNewzxActivity")

public class HomeFragmentNewzxActivity extends BaseMActivity<FragmentViewModel, ActivityFragmentBinding> {
    @Override
    public int getContentLayout() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would swap it for a fresh instance and lose its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, HomeFragmentNewzx.newInstance())
                    .commit();
        }
    }
}
