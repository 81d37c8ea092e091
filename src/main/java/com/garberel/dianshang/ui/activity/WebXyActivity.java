/*
 * Opens WebActivity's page under a separate route. When no "url" extra exists, it first copies the
 * url and title from the route's raw URI query into intent extras.
 */
package com.garberel.dianshang.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The web page opened while the sign-in protocol is not yet accepted: the agreement and privacy
 * pages from the start screen, and web links that ActivityUtils routes here meanwhile. It is the
 * web page of WebActivity under its own route.
 */
@Route(path = "/apps/WebXyActivity")
public class WebXyActivity extends WebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The start screen's intent carries the url and title as extras; a route has them in its
        // query, which the route table does not hand on as extras here.
        if (getIntent().getStringExtra("url") == null) {
            // String.valueOf turns a missing raw URI into the text "null". That parses to a Uri
            // with no query, so url and title both end up null.
            Uri route = Uri.parse(String.valueOf(getIntent().getStringExtra(ARouter.RAW_URI)));
            getIntent().putExtra("url", route.getQueryParameter("url")).putExtra("title", route.getQueryParameter("title"));
        }
        // The extras are added before super.onCreate so the parent reads them.
        super.onCreate(savedInstanceState);
    }
}
