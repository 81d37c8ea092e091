/*
 * Tests the coupon tab, which show() adds to a bare host and then waits for 每日领红包, so every test
 * starts on a loaded page. setUp clears the access token so the guest test has no session. The
 * signed-in test calls Users.signIn before show so the page loads as that user. Each flow reads
 * its result from the screen, the next started activity or the latest toast.
 */
package com.garberel.dianshang.ui.fragment.quan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.FragmentActivity;

import com.garberel.dianshang.ui.activity.login.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class QuanFragmentTest {

    @Before
    public void setUp() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
        AppCache.setAccessToken(null);
    }

    /** A signed-in user claims the daily coupon: the row then says 明天再来. */
    @Test
    public void signedInUserClaimsDailyCouponOnce() {
        Users.signIn();
        show();
        // The button text is split into single-character views, as the 明 | 天 | 再 | 来 check below
        // shows, so the tap matches 立 alone.
        assertTrue(Screens.tap("立"));
        // After the claim, the same row switches to 明天再来, one character per view.
        Screens.settleUntil(() -> Screens.shown().contains("明 | 天 | 再 | 来"));
        assertTrue(Screens.shown(), Screens.shown().contains("每日定量，先到先得 | 明 | 天 | 再 | 来"));
    }

    /** A guest's claim is not sent: the sign-in screen opens instead. */
    @Test
    public void guestClaimOpensSignIn() {
        show();
        assertTrue(Screens.tap("立"));
        Screens.settle();
        // The guest's tap starts LoginActivity and sends no claim.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A session not yet started offers 提醒我, which promises a reminder and claims nothing. */
    @Test
    @Config(qualifiers = "h1500dp")
    public void sessionNotStartedOffersRemindMe() {
        show();
        // 即将开始 switches to a session that has not started yet, whose rows offer 提醒我 in place of a
        // claim button.
        assertTrue(Screens.shown(), Screens.tap("即将开始"));
        Screens.settle();
        assertTrue(Screens.shown(), Screens.tap("提醒我"));
        Screens.settle();
        // The toast only promises a reminder; nothing is claimed.
        assertEquals("好的，临近抢购时间提醒您", ShadowToast.getTextOfLatestToast());
    }

    private static void show() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, QuanFragment.newInstance()).commitNow();
        Screens.settleUntil(() -> Screens.shown().contains("每日领红包"));
    }
}
