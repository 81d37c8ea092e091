/*
 * Hosts a WebFragment that is reached through an ARouter path, passing it the url and title that
 * ARouter injects from the route extras. onCreate injects first, turns the ampersand placeholders
 * back into real ampersands, then shows the fragment. The back key is handed to the fragment's
 * left-click handler instead of closing the activity. A new intent points the existing fragment at
 * a fresh url.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.base.activity.FragmentActivity;
import com.garberel.dianshang.ui.fragment.web.WebFragment;

@Route(path = "/apps/WebActivity")
public class WebActivity extends FragmentActivity<WebFragment>{
    private static String TAG = WebActivity.class.getSimpleName();
    @Autowired(name = "url")
    public    String url;
    @Autowired(name = "title")
    public   String title;
    private WebFragment mWebFragment;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has to run before url is read below; otherwise the @Autowired url and title
        // fields would still be unset.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                // Enable hardware acceleration for the window.
                getWindow().setFlags(0x1000000, 0x1000000);
            }
        } catch (Exception e) {

        }

        // Turns every KEY_WEB_AND placeholder in the routed url back into "&" before the page is
        // loaded.
        url = url.replaceAll(ActivityUtils.KEY_WEB_AND,"&");
        Log.d(TAG, "onCreate:startWebViewActivity= "+url);
        mWebFragment = WebFragment.newInstance(url,title);
        showFragment(mWebFragment);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {//点击了返回键
            Log.d(TAG, "onKeyDown: " );
            if(mWebFragment != null){//返回上一页面
                Log.d(TAG, "onKeyDown: 2" );
                // Back is consumed whenever the fragment exists, so whether the page goes back or
                // the screen closes depends on mLeftClick.
                mWebFragment.mLeftClick();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
          // Only the url extra is read again here and title keeps its first injected value; a
          // missing extra leaves url null, and that null is passed on to setUrl.
          url = intent.getStringExtra("url");
        if (url != null) {
            url = url.replaceAll(ActivityUtils.KEY_WEB_AND,"&");
        }
        Log.d(TAG, "onNewIntent: "+url);
        if(mWebFragment != null) {
            mWebFragment.setUrl(url);
        }
    }

}
