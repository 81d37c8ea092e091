/*
 * Drives the search screen under Robolectric, with the type extra picking goods search (0) or
 * lottery search (1). A goods search lists its results on the same screen. A lottery search starts
 * HomeSearchEndActivity, and the test builds that screen from the captured intent so results and
 * detail opening are checked across both screens. Results arrive asynchronously from the backend
 * MallServer serves, so each step waits with Screens.settleUntil before tapping or asserting.
 */
package com.garberel.dianshang.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.lottery.fragment.good.GoodLotteryDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    /**
     * Runs before every test, so each one starts with the server up, the base URL set and the
     * sign-in protocol preference false, whatever an earlier test left behind.
     */
    @Before
    public void setUp() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /** The hot words are listed; tapping one searches it and lists the goods found. */
    @Test
    public void tappingHotWordListsMatchingGoods() {
        Robolectric.buildActivity(HomeSearchActivity.class, new Intent().putExtra("type", 0)).setup();
        // The hot word list loads after setup. Waiting for one known word keeps the tap below from
        // running before the list is drawn.
        Screens.settleUntil(() -> Screens.shown().contains("保温杯"));
        assertTrue(Screens.tap("T恤"));
        // A result row shows the goods found with its price, gems and coupon.
        Screens.settleUntil(() -> Screens.shown().contains("返5颗"));
        // The expected text is the screen's visible texts joined by " | ", so one string pins
        // their order: query, search button, goods name, price, gems, coupon. Passing shown() as
        // the message prints the whole screen if it fails.
        assertTrue(Screens.shown(), Screens.shown().contains("T恤 | 搜索 | 纯棉短袖T恤 | ¥59 | 返5颗 | 可用20元券 | "));
    }

    /** An empty search word is refused on the screen. */
    @Test
    public void emptySearchIsRefused() {
        Robolectric.buildActivity(HomeSearchActivity.class, new Intent().putExtra("type", 0)).setup();
        Screens.settle();
        // Tapping 搜索 while the box is still empty must raise the toast checked below.
        assertTrue(Screens.tap("搜索"));
        Screens.settle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    /** A lottery search lists the periods found on the lottery result screen; a result opens its period. */
    @Test
    public void lotterySearchResultOpensItsPeriod() {
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, new Intent().putExtra("type", 1)).setup().get();
        ((EditText) ReflectionHelpers.getField(search, "mEtSearch")).setText("手机");
        assertTrue(Screens.tap("搜索"));
        Screens.settle();
        // A lottery search does not list in place; it starts the result screen. Robolectric only
        // records that start, so the intent is taken here and the screen is built from it below.
        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeSearchEndActivity.class.getName(), results.getComponent().getClassName());
        Robolectric.buildActivity(HomeSearchEndActivity.class, results).setup();
        Screens.settleUntil(() -> Screens.seen("(1期)旗舰智能手机"));
        assertTrue(Screens.tap("(1期)旗舰智能手机"));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodLotteryDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the goods id 201 and a non-empty period id, both taken from
        // the tapped row.
        assertEquals("201", detail.getStringExtra("id"));
        assertFalse(detail.getStringExtra("periodsId").isEmpty());
    }

    /** A lottery search word with '&' and '#' reaches the lottery result screen whole. */
    @Test
    public void lotterySearchKeepsTheWholeWord() {
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, new Intent().putExtra("type", 1)).setup().get();
        ((EditText) ReflectionHelpers.getField(search, "mEtSearch")).setText("a&b#c");
        assertTrue(Screens.tap("搜索"));
        Screens.settle();
        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The word comes back unchanged in the content extra, so '&' and '#' are neither cut nor
        // encoded on the way.
        assertEquals("a&b#c", results.getStringExtra("content"));
    }
}
