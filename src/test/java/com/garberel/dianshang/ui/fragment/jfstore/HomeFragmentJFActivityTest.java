/*
 * Checks the points-store page, which is built from template modules served by MallServer, on a
 * tall h1500dp screen. The second test finds the module list by its HomeJfAdapter rather than by
 * id. scrollTo then brings each module type into view before its texts are read, since a module's
 * texts show only after it is laid out. The test ends by checking the activity started by 更多.
 */
package com.garberel.dianshang.ui.fragment.jfstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.fragment.jfstore.adapter.HomeJfAdapter;
import com.garberel.dianshang.ui.lottery.HomeFragmentZnewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1500dp")
public class HomeFragmentJFActivityTest {

    @Before
    public void setUp() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /** The points-store page shows its template modules with the lottery goods, whose 热门抽奖 cards show whole. */
    @Test
    public void pointsStoreShowsItsModules() {
        Robolectric.buildActivity(HomeFragmentJFActivity.class).setup();
        // 热门抽奖 shows once the lottery module has loaded. Its goods name and 人满 badge are checked
        // next.
        Screens.settleUntil(() -> Screens.shown().contains("热门抽奖"));
        assertTrue(Screens.shown(), Screens.shown().contains("旗舰智能手机"));
        assertTrue(Screens.seen("人满"));
    }

    /** The points store shows its icon module, and 更多 on its quick-open module opens the quick-open zone. */
    @Test
    public void quickOpenMoreOpensTheQuickOpenZone() {
        HomeFragmentJFActivity activity = Robolectric.buildActivity(HomeFragmentJFActivity.class).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("热门抽奖"));
        // Walks the decor view for the RecyclerView whose adapter is a HomeJfAdapter.
        RecyclerView list = (RecyclerView) Screens.find(activity.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof HomeJfAdapter);
        scrollTo(list, HomeJfAdapter.KEY_16);
        // KEY_16 is the icon module, and its four labels must show in this order.
        assertTrue(Screens.shown(), Screens.shown().contains("宝石抽奖 | 中奖名单 | 我的心愿 | 抽奖规则"));
        scrollTo(list, HomeJfAdapter.KEY_18);
        assertTrue(Screens.shown(), Screens.shown().contains("快开专区 | 更多"));
        assertTrue(Screens.tap("更多"));
        Screens.settle();
        assertEquals(HomeFragmentZnewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Scrolls the list to its first module of the type. */
    private static void scrollTo(RecyclerView list, int type) {
        // Searches forward from position 0 for the first row of the type. The page must hold such
        // a row, since the loop only stops on a match.
        int position = 0;
        while (list.getAdapter().getItemViewType(position) != type) {
            position++;
        }
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // Settling lets the scrolled-in row bind and lay out before the caller reads the screen.
        Screens.settle();
    }
}
