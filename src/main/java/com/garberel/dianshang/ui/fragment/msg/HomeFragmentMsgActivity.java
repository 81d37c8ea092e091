/*
 * Wraps HomeMessageFragment in the shared single-container layout. The activity adds no views or
 * logic of its own, and the route annotation lets other pages open it by path.
 */
package com.garberel.dianshang.ui.fragment.msg;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityFragmentBinding;
import com.garberel.dianshang.ui.activity.fragment.FragmentViewModel;

/**
 * The message centre on its own screen, opened by route path from the message icons of the
 * coupon, group-buy, lottery, points and "me" pages. The fragment shows its back arrow here.
 */
@Route(path = "/apps/HomeFragmentMsgActivity")
public class HomeFragmentMsgActivity extends BaseMActivity<FragmentViewModel, ActivityFragmentBinding> {
    @Override
    public int getContentLayout() {
        // Uses the same activity_fragment layout as the other single-fragment screens; its
        // R.id.fragment container receives the fragment in initView.
        return R.layout.activity_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // After a recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, HomeMessageFragment.newInstance())
                    .commit();
        }
    }
}
