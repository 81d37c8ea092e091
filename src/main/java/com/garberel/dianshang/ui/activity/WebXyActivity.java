package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.base.activity.FragmentActivity;
import com.garberel.dianshang.ui.fragment.web.WebFragment;

/**
 * The web page opened while the sign-in protocol is not yet accepted: the agreement and privacy
 * pages from the start screen, and web links that ActivityUtils routes here meanwhile.
 */
@Route(path = "/apps/WebXyActivity")
public class WebXyActivity extends FragmentActivity<WebFragment> {
    private WebFragment mWebFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The route's query (or the start screen's intent) carries the url and title as extras.
        String url = getIntent().getStringExtra("url").replaceAll(ActivityUtils.KEY_WEB_AND, "&");
        mWebFragment = WebFragment.newInstance(url, getIntent().getStringExtra("title"));
        showFragment(mWebFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebFragment != null) {
            mWebFragment.mLeftClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
