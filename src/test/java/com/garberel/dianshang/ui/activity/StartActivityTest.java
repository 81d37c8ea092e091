/*
 * Robolectric tests of the start screen's first-launch agreement flow against the local MallServer
 * backend. Each test builds StartActivity, drains pending work with Screens.settle or settleUntil,
 * and then inspects stored preferences, shown text or the intents of started activities. Whether
 * the agreement is still pending is set through PrefUtils.setSigInProtocol: agreeing leaves
 * isSigInProtocol false and declining leaves it true. The api_list preference holds the fetched
 * domain list as JSON, and its turning non-empty is the sign that the start request finished.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.dialog.ProtocolDialog;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void startBackend() throws Exception {
        // Every test needs the backend running before any activity is built, because the start
        // screen requests the domain list from it.
        MallServer.start();
    }

    @After
    public void resetClock() {
        // Undoes the computation scheduler handler that firstLaunchShowsTheSplashAdOverTheGuide
        // installs, so later tests run on real schedulers.
        RxJavaPlugins.reset();
    }

    /** A first launch asks for the agreement; agreeing remembers it and caches the domain list. */
    @Test
    public void firstLaunchAgreementThenDomainListIsCached() {
        Robolectric.buildActivity(StartActivity.class).setup();
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("温馨提示"));
        // An empty list here proves that nothing was fetched while the agreement is still open.
        assertEquals("", PrefUtils.getString("api_list", ""));

        assertTrue(Screens.tap("同意"));
        // The fetch finishes after the tap, so this polls until the preference is filled instead
        // of settling only once.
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
        // The loaded address carries a time query parameter, so only its prefix is compared.
        assertTrue(url, url.startsWith("https://api.mall.example/mall/registAg1?time="));
    }

    /**
     * After agreeing, the main screen shows the server's splash ad picture (its countdown
     * held here) over the guide's pages; a finger on the picture opens the goods it advertises.
     */
    @Test
    public void firstLaunchShowsTheSplashAdOverTheGuide() {
        Robolectric.buildActivity(StartActivity.class).setup();
        Screens.settle();
        assertTrue(Screens.tap("同意"));
        Intent[] main = new Intent[1];
        // The one-slot array lets the lambda store the intent it polls for. getNextStartedActivity
        // removes the intent it returns, so it must be read only once.
        Screens.settleUntil(() -> (main[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        TestScheduler time = new TestScheduler();
        // Swapping in a TestScheduler freezes the splash countdown: triggerActions runs only the
        // actions due at virtual time zero, so the label stays at 3s.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
        time.triggerActions();
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("跳过3s"));
        DialogFragment guide = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("guide2");
        // The guide dialog's pager is expected to hold exactly 3 pages.
        assertEquals(3, ((ViewPager) guide.getDialog().findViewById(R.id.vp_guide)).getAdapter().getCount());
        DialogFragment ad = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("start");
        ImageView picture = ad.getDialog().findViewById(R.id.iv_start_img);
        // Checks that the ad picture has loaded and is actually on screen, not only present in the
        // layout.
        assertTrue(picture.getDrawable() != null && picture.getGlobalVisibleRect(new Rect()));
        Screens.touch(picture);
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), goods.getComponent().getClassName());
        // "101" is the goods id the backend's splash ad points to.
        assertEquals("101", goods.getStringExtra("id"));
    }

    /** Turned while the agreement shows, the screen offers one agreement, and agreeing goes on. */
    @Test
    public void turningKeepsOneWorkingAgreement() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        Screens.settle();
        // Recreating the activity while the agreement dialog is open makes the fragment manager
        // restore the dialog. The count below must stay at 1, not become 2.
        start.recreate();
        Screens.settle();
        assertEquals(1, start.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ProtocolDialog).count());
        assertTrue(Screens.tap("同意"));
        Screens.settleUntil(() -> !PrefUtils.getString("api_list", "").isEmpty());
        assertFalse(PrefUtils.isSigInProtocol());
    }

    /** A later launch keeps the window's width and height for the screens sized by them. */
    @Test
    public void laterLaunchKeepsTheWindowSize() {
        // Setting this to false marks the agreement as already accepted, so the launch skips the
        // dialog.
        PrefUtils.setSigInProtocol(false);
        DisplayMetrics window = Robolectric.buildActivity(StartActivity.class).setup().get().getResources().getDisplayMetrics();
        assertEquals(window.widthPixels, AppCache.getWithPix());
        assertEquals(window.heightPixels, AppCache.getHeightPix());
    }

    /** With the server out of reach the start goes on to the main screen, also after trying each cached domain. */
    @Test
    public void unreachableServerStillOpensTheMainScreen() throws Exception {
        PrefUtils.setSigInProtocol(false);
        int closed;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening on it,
        // so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Sends requests for the backend host to the closed port, in the form host=address.
        System.setProperty(MallServer.HOST_MAP_PROPERTY, "https://api.mall.example=http://127.0.0.1:" + closed);
        try {
            Robolectric.buildActivity(StartActivity.class).setup();
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

            // The second launch starts with one cached domain, so the start screen tries that
            // domain as well before going on.
            PrefUtils.putString("api_list", "{\"domains\":[\"https://api.mall.example\"]}");
            Robolectric.buildActivity(StartActivity.class).setup();
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            // Runs even when an assertion fails, so the backend is started again for the tests
            // that follow.
            MallServer.start();
        }
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // Polls until an activity start is recorded. Because it removes the intent it returns, two
        // calls return two successive starts.
        Screens.settleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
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
        // The empty list shows that declining made no request.
        assertEquals("", PrefUtils.getString("api_list", ""));
    }

    /** Once agreed, a later launch goes straight to the domain list. */
    @Test
    public void laterLaunchSkipsTheAgreement() {
        Robolectric.buildActivity(StartActivity.class).setup();
        Screens.settle();
        Screens.tap("同意");
        Screens.settleUntil(() -> !PrefUtils.getString("api_list", "").isEmpty());
        // Clearing the list lets the second launch's own fetch be detected when the list turns
        // non-empty again.
        PrefUtils.putString("api_list", "");

        Robolectric.buildActivity(StartActivity.class).setup();
        Screens.settleUntil(() -> !PrefUtils.getString("api_list", "").isEmpty());
        assertFalse(Screens.shown().contains("温馨提示"));
        assertTrue(PrefUtils.getString("api_list", "").contains("domains"));
    }
}
