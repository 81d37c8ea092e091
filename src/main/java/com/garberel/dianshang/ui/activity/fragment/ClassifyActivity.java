/*
 * Hosts ClassifyFragment alone in the single-fragment layout and forwards the "id" extra to it as
 * an argument of the same name.
 */
package com.garberel.dianshang.ui.activity.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityFragmentBinding;
import com.garberel.dianshang.ui.fragment.classify.ClassifyFragment;

/**
 * The category page opened on its own (not as the main tab). The optional "id" extra preselects
 * that category; ClassifyFragment reads it from its arguments.
 */
@Route(path = "/apps/ClassifyActivity")
public class ClassifyActivity extends BaseMActivity<FragmentViewModel, ActivityFragmentBinding> {
    @Override
    public int getContentLayout() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // After a recreation the fragment manager restores the fragment already added.
        if (savedInstanceState == null) {
            ClassifyFragment fragment = ClassifyFragment.newInstance();
            Bundle args = new Bundle();
            // A missing extra stores null under "id", so the fragment always receives an argument
            // bundle.
            args.putString("id", getIntent().getStringExtra("id"));
            fragment.setArguments(args);
            // replace swaps out anything already in R.id.fragment. The transaction is committed
            // asynchronously, not in this call.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
        }
    }
}
