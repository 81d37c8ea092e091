/*
 * Robolectric tests of the goods detail screen against MallServer, where each goods id gives a
 * different case: 101 is a normal goods with colour specs, 102 is used for the favourite, 105 has
 * a buying limit of 2, and 999 no longer exists. open builds the screen with the id and waits
 * until it has either loaded or closed. The tests then tap the spec popup, the buy and favourite
 * buttons, and read the texts, toasts and started intents that follow.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.activity.login.LoginActivity;
import com.garberel.dianshang.ui.market.view.ConfrimOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /** The detail shows the goods' name, subtitle, price and shields. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheGoodsDetail() {
        // Screens.shown covers the whole text on screen, while Screens.seen is checked below for
        // the subtitle on its own.
        open("101");
        String shown = Screens.shown();
        assertTrue(shown, shown.contains("无线蓝牙耳机") && shown.contains("降噪长续航，通话清晰")
                && shown.contains("199") && shown.contains("七天无理由退换"));
        assertTrue(Screens.seen("降噪长续航，通话清晰"));
    }

    /** Picking another colour in the spec popup and buying opens checkout with that sku. */
    @Test
    public void pickSpecThenBuyNowOpensCheckoutWithTheSku() {
        // Buying needs a session; without one the buy button asks to sign in, as the guest test
        // shows.
        Users.signIn();
        GoodDetailActivity activity = open("101");
        // ll_select_spec opens the spec popup, where 白色 is another colour of goods 101.
        activity.findViewById(R.id.ll_select_spec).performClick();
        Screens.settle();
        assertTrue(Screens.tap("白色"));
        Screens.settle();
        assertTrue(Screens.tap("立即购买"));
        Screens.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfrimOrderActivity.class.getName(), next.getComponent().getClassName());
        // The sku for the white colour is 10101, under goods 101.
        assertEquals("10101", next.getStringExtra("skuId"));
        assertEquals("101", next.getStringExtra("goodsId"));
        // count is read through getExtras and String.valueOf, so the check holds whether it was
        // put as a number or as a string.
        assertEquals("1", String.valueOf(next.getExtras().get("count")));
    }

    /** The heart adds the goods to the favourites, which a new visit shows. */
    @Test
    public void favouriteIsKeptByTheServer() {
        Users.signIn();
        // Goods 102 is used here so the favourite does not touch goods 101, which other tests in
        // the project read.
        View heart = heart(open("102"));
        heart.performClick();
        Screens.settle();
        assertTrue(heart.isSelected());
        // A new detail screen fetches the goods again, so the selected heart shows the server kept
        // the favourite.
        assertTrue(heart(open("102")).isSelected());
    }

    /** Signing in from the detail reloads it, and the spec row still names each spec once. */
    @Test
    public void specRowNamesEachSpecOnceAfterSigningIn() {
        AppCache.setAccessToken(null);
        // The detail is opened as a guest and stays open while the user signs in, which makes it
        // reload.
        GoodDetailActivity activity = open("101");
        Users.signIn();
        Screens.settle();
        // ggTv joins the spec name and the chosen value; 颜色 appearing once shows the reload did
        // not append the spec again.
        assertEquals("颜色黑色", ((TextView) activity.findViewById(R.id.ggTv)).getText().toString());
    }

    /** A guest who taps buy is asked to sign in. */
    @Test
    public void guestBuyAsksToSignIn() {
        AppCache.setAccessToken(null);
        // tv_buy is tapped with no token set, so the screen shows 请登录 and starts LoginActivity.
        open("101").findViewById(R.id.tv_buy).performClick();
        Screens.settle();
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The + button stops at the goods' buying limit (105 allows 2). */
    @Test
    public void quantityStopsAtTheBuyingLimit() {
        Users.signIn();
        open("105").findViewById(R.id.ll_select_spec).performClick();
        Screens.settle();
        // The last root is the newest window, which is the spec popup just opened.
        List<View> roots = Screens.roots();
        View popup = roots.get(roots.size() - 1);
        // The quantity starts at 1: the first tap raises it to 2, which is the limit, and the
        // second tap is refused with the limit toast, leaving 2 in the field.
        popup.findViewById(R.id.iv_add).performClick();
        Screens.settle();
        popup.findViewById(R.id.iv_add).performClick();
        Screens.settle();
        assertEquals("限购2件", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((EditText) popup.findViewById(R.id.edtextnumber1)).getText().toString());
    }

    /** A goods the server no longer has opens the "goods expired" page and closes the detail. */
    @Test
    public void goneGoodsOpensTheExpiredPage() {
        // No goods 999 exists on the server, so loading makes the detail start PayEndActivity and
        // finish.
        GoodDetailActivity activity = open("999");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayEndActivity.class.getName(), next.getComponent().getClassName());
        // type 11 is the type the screen sends for a goods that is gone.
        assertEquals("11", String.valueOf(next.getExtras().get("type")));
        assertTrue(activity.isFinishing());
    }

    /** The heart in the bottom bar (the header has a view with the same id). */
    private static View heart(GoodDetailActivity activity) {
        // The lookup is scoped to scCons so it finds the bottom-bar view rather than the header's
        // view with the same id.
        return activity.findViewById(R.id.scCons).findViewById(R.id.iv_collect);
    }

    private static GoodDetailActivity open(String id) {
        GoodDetailActivity activity = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // Every goods carries the shield 正品保障; a gone goods closes the screen.
        Screens.settleUntil(() -> activity.isFinishing() || Screens.shown().contains("正品保障"));
        // Returned even when finishing, so the expired-goods test can check that state.
        return activity;
    }
}
