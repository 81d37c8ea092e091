/*
 * Tests the home tab by adding HomeFragment to a bare FragmentActivity and reading what it draws
 * from MallServer's module feed. The h1500dp qualifier gives a tall screen so more rows lay out at
 * once. The pop-up test runs StartActivity first, because that start-up caches the custom pop-up
 * in preferences under per-user keys, and only then shows the home tab. Row-by-row tests scroll
 * with scrollToPositionWithOffset and settle before reading each row, since a row is laid out only
 * after it scrolls in.
 */
package com.garberel.dianshang.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.adapter.HomeAdapter;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.activity.StartActivity;
import com.garberel.dianshang.ui.activity.search.HomeSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

/** The mall home tab: its module feed and the pop-ups it shows a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /**
     * The feed shows the server's modules, its goods rows with their prices; tapping the 新人专享
     * icon opens the newcomer zone.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeFeedShowsModulesAndIconOpensNewcomerZone() {
        show(HomeFragment.newInstance());
        Screens.settleUntil(() -> Screens.shown().contains("热销榜单"));
        // Modules render in the order the server sends them, followed by the first goods row with
        // its price, 199.
        assertTrue(Screens.shown(), Screens.shown().contains("积分商城 | 领券中心 | 热销榜单 | 无线蓝牙耳机 | 199"));
        Screens.settle(); // the goods pictures come in
        assertTrue(Screens.seen("199"));

        assertTrue(Screens.tap("新人专享"));
        Screens.settle();
        assertEquals(HomeFragmentNewzxActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The search box shows its word and opens the search. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchBoxOpensTheSearch() {
        show(HomeFragment.newInstance());
        Screens.settle();
        assertTrue(Screens.seen("搜索商品"));
        assertTrue(Screens.tap("搜索商品"));
        Screens.settle();
        assertEquals(HomeSearchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A signed-in user whose start-up cached the server's custom pop-up sees it over the home
     * tab after the first delay; a show-once pop-up does not come back on the next visit.
     */
    @Test
    public void customPopUpShowsOnceForSignedInUser() {
        Users.signIn();
        Robolectric.buildActivity(StartActivity.class).setup();
        // The wait ends once start-up has stored the pop-up bean under keys prefixed with the user
        // id. Showing the home tab earlier would find nothing cached.
        Screens.settleUntil(() -> PrefUtils.getBeanFromSp(RuntimeEnvironment.getApplication(),
                AppCache.getUserId() + "zdyhb", AppCache.getUserId() + "zdyhbdata") != null);

        // texts() holds one entry per open window. The new host adds one window and the pop-up
        // adds another, so the pop-up sits at index windows. Example: 2 open windows give windows
        // = 3; the host makes 3 entries, the pop-up makes 4, found at index 3.
        int windows = Screens.texts().size() + 1;
        show(HomeFragment.newInstance());
        Screens.settleUntil(() -> Screens.texts().size() > windows);
        assertTrue(Screens.texts().toString(), Screens.texts().get(windows).contains("×"));
        assertTrue(Screens.tap("×"));
        Screens.settle();

        // A second home tab in a new host adds one window. The repeated settles give a delayed
        // pop-up time to appear, and a count of exactly windows + 1 shows the show-once pop-up
        // stayed away.
        show(HomeFragment.newInstance());
        Screens.settle();
        Screens.settle();
        Screens.settle();
        assertEquals(Screens.texts().toString(), windows + 1, Screens.texts().size());
    }

    /** The server serves every module style the feed draws, and each row shows as it scrolls in. */
    @Test
    public void everyModuleStyleIsServedAndShown() {
        HomeFragment fragment = HomeFragment.newInstance();
        show(fragment);
        Screens.settleUntil(() -> Screens.shown().contains("热销榜单"));
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        Set<Integer> types = new HashSet<>();
        // Starts at 1, skipping row 0. Each row is scrolled to the top and settled, then must have
        // a non-zero height, and its view type is recorded.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            Screens.settle();
            assertTrue("row " + i, list.getLayoutManager().findViewByPosition(i).getHeight() > 0);
            types.add(list.getAdapter().getItemViewType(i));
        }
        // The collected set must equal these keys exactly: a style the server stops sending and a
        // new style it starts sending both fail the check.
        assertEquals(Set.of(HomeAdapter.KEY_0, HomeAdapter.KEY_1, HomeAdapter.KEY_2, HomeAdapter.KEY_3, HomeAdapter.KEY_4,
                HomeAdapter.KEY_5, HomeAdapter.KEY_7, HomeAdapter.KEY_8, HomeAdapter.KEY_8_1, HomeAdapter.KEY_9,
                HomeAdapter.KEY_10_1, HomeAdapter.KEY_10_2, HomeAdapter.KEY_10_3, HomeAdapter.KEY_10_4, HomeAdapter.KEY_10_5,
                HomeAdapter.KEY_10_6, HomeAdapter.KEY_10_7, HomeAdapter.KEY_24, HomeAdapter.KEY_25), types);
    }

    /** The coupon-goods module (KEY_10_6) lays its goods side by side: all three pictures show at once. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void couponGoodsModuleShowsItsGoodsSideBySide() {
        HomeFragment fragment = HomeFragment.newInstance();
        show(fragment);
        Screens.settleUntil(() -> Screens.shown().contains("热销榜单"));
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        int row = 0;
        // Finds the first KEY_10_6 row, counting from the top; the test relies on the feed holding
        // one.
        while (list.getAdapter().getItemViewType(row) != HomeAdapter.KEY_10_6) {
            row++;
        }
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(row, 0);
        Screens.settle();
        RecyclerView goods = list.getLayoutManager().findViewByPosition(row).findViewById(R.id.recycler_view106);
        // Three children, each with a visible global rect, means all three goods fit across the
        // row at once instead of needing a sideways scroll.
        assertEquals(3, goods.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(goods.getChildAt(i).getGlobalVisibleRect(new Rect()));
        }
    }

    /**
     * Every call builds a new host activity, so the pop-up test's second call stacks another
     * window on the first.
     */
    private static void show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }
}
