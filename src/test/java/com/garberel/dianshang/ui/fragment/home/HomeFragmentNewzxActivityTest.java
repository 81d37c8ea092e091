/*
 * Exercises the newcomer zone screen, whose list loads a coupon row offering 立刻抢 followed by goods
 * rows; a claim goes to MallServer. setUp clears the access token so every test starts as a guest.
 * Only the first test signs in, with Users.signIn called before the screen is built, because the
 * screen loads with whatever token is set at that moment.
 */
package com.garberel.dianshang.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentNewzxActivityTest {

    @Before
    public void setUp() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
        // A null token makes the guest test get the server's refusal instead of inheriting a
        // previous test's sign-in.
        AppCache.setAccessToken(null);
    }

    /** A signed-in user claims the newcomer coupon; the reloaded row no longer offers it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signedInUserClaimsNewcomerCouponOnce() {
        Users.signIn();
        Robolectric.buildActivity(HomeFragmentNewzxActivity.class).setup();
        // The claim button appears only once the coupon row has loaded from the server.
        Screens.settleUntil(() -> Screens.shown().contains("立刻抢"));
        assertTrue(Screens.seen("无线蓝牙耳机"));
        assertTrue(Screens.tap("立刻抢"));
        // The claim's answer is asynchronous, so the test waits for any toast to exist before
        // reading its text.
        Screens.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        // A further settle lets the list reload after the claim. The reloaded coupon row must then
        // no longer show 立刻抢, which proves the claim is offered once.
        Screens.settle();
        assertFalse(Screens.shown(), Screens.shown().contains("立刻抢"));
    }

    /** A guest's claim reaches the server, which refuses it. */
    @Test
    public void guestClaimIsRefused() {
        Robolectric.buildActivity(HomeFragmentNewzxActivity.class).setup();
        Screens.settleUntil(() -> Screens.shown().contains("立刻抢"));
        assertTrue(Screens.tap("立刻抢"));
        Screens.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    /** Tapping the list's top header row, which shows no goods, opens nothing and the list stays. */
    @Test
    public void tappingTopHeaderRowOpensNothing() {
        HomeFragmentNewzxActivity screen = Robolectric.buildActivity(HomeFragmentNewzxActivity.class).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("立刻抢"));
        RecyclerView list = screen.findViewById(R.id.zx_recycler_view);
        // Position 0 is the header row. performClick returns true only when a click listener ran,
        // so the row is clickable, yet no activity may start.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.performClick());
        Screens.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The goods row is still shown, which proves the tap neither cleared nor replaced the
        // list.
        assertTrue(Screens.shown(), Screens.shown().contains("无线蓝牙耳机"));
    }
}
