package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
    }

    /** A first launch asks for the agreement; agreeing remembers it and caches the domain list. */
    @Test
    public void firstLaunchAgreementThenDomainListIsCached() {
        Robolectric.buildActivity(StartActivity.class).setup();
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("温馨提示"));
        assertEquals("", PrefUtils.getString("api_list", ""));

        assertTrue(Screens.tap("同意"));
        Screens.settleUntil(() -> !PrefUtils.getString("api_list", "").isEmpty());
        assertFalse(PrefUtils.isSigInProtocol());
        assertTrue(PrefUtils.getString("api_list", ""), PrefUtils.getString("api_list", "").contains("domains"));
    }

    /** The agreement's link opens its page before anything is agreed. */
    @Test
    public void agreementLinkOpensItsPage() {
        Robolectric.buildActivity(StartActivity.class).setup();
        Screens.settle();
        assertTrue(Screens.tap("《用户服务协议》"));
        WebXyActivity page = Robolectric.buildActivity(WebXyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Screens.settle();
        String url = shadowOf(Screens.webView(page.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://api.mall.example/mall/registAg1?time="));
    }

    /** Declining the agreement closes the start screen without any request. */
    @Test
    public void decliningClosesTheApp() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Screens.settle();
        assertTrue(Screens.tap("不同意"));
        Screens.settle();
        assertTrue(activity.isFinishing());
        assertTrue(PrefUtils.isSigInProtocol());
        assertEquals("", PrefUtils.getString("api_list", ""));
    }

    /** Once agreed, a later launch goes straight to the domain list. */
    @Test
    public void laterLaunchSkipsTheAgreement() {
        Robolectric.buildActivity(StartActivity.class).setup();
        Screens.settle();
        Screens.tap("同意");
        Screens.settleUntil(() -> !PrefUtils.getString("api_list", "").isEmpty());
        PrefUtils.putString("api_list", "");

        Robolectric.buildActivity(StartActivity.class).setup();
        Screens.settleUntil(() -> !PrefUtils.getString("api_list", "").isEmpty());
        assertFalse(Screens.shown().contains("温馨提示"));
        assertTrue(PrefUtils.getString("api_list", "").contains("domains"));
    }
}
