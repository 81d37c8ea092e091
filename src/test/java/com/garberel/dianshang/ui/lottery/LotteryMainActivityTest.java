/*
 * Tests the lottery main screen: its four bottom tabs over a ViewPager, the home list of server
 * modules drawn by HomeAdapter2, categories, the self-select lists, the personal centre and the
 * draw-type filter. open builds the screen for a homeState, with type 0 when there is none and 2
 * otherwise. It then waits for server goods to show before the test goes on. Tests read the screen
 * through Screens, whose text joins views with " | ", or reach into fragments and RecyclerViews to
 * check sizes and data. Setup starts the local MallServer, sets the base URL and clears the
 * agreement flag.
 */
package com.garberel.dianshang.ui.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.adapter.HomeAdapter2;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.roomabout.DBInstance;
import com.garberel.dianshang.ui.lottery.fragment.RewardFragment;
import com.garberel.dianshang.ui.lottery.fragment.ZxmsFragment;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class LotteryMainActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        // With the flag false, a web link from the centre opens WebActivity, which the draw-orders
        // test expects.
        PrefUtils.setSigInProtocol(false);
    }

    /** The lottery area shows its four bottom tabs and opens on the tab its homeState names. */
    @Test
    public void opensOnTheTabItsHomeStateNames() {
        LotteryMainActivity activity = open("cj_mine");
        // The tab labels come last in the shown text and in pager order, so cj_mine lands on index
        // 3 and 自选模式 is index 2.
        assertTrue(Screens.shown(), Screens.shown().endsWith("积分商城 | 商品分类 | 自选模式 | 个人中心"));
        assertEquals(3, pager(activity).getCurrentItem());
        assertTrue(Screens.tap("自选模式"));
        assertEquals(2, pager(activity).getCurrentItem());
    }

    /**
     * The lottery home lists the server's lottery goods, and the page scrolls on to the
     * goods pager under its tabs; the category tab shows its categories.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeAndCategoryTabsShowTheServersGoods() {
        open(null);
        // Up to eight swipes, stopping once 人满揭晓 shows. Each swipe tries the words in order and
        // uses the first that swipeUp accepts, then falls back to a swipe with no target; the
        // assertion fails if every attempt reports false.
        for (int i = 0; i < 8 && !Screens.seen("人满揭晓"); i++) {
            // A finger on the tabs once they show, else on a word of the page, not on a banner (it keeps its drag).
            assertTrue(Stream.of("即将满员", "正品保障", "热门抽奖", "更多", "不锈钢保温杯").anyMatch(Screens::swipeUp) || Screens.swipeUp(null));
        }
        assertTrue(Screens.seen("人满揭晓"));
        // Its result is not asserted; the text check below shows whether the category tab opened.
        Screens.tap("商品分类");
        Screens.settle();
        String shown = Screens.shown();
        assertTrue(shown, shown.contains("热门抽奖 | (1期)旗舰智能手机"));
        assertTrue(shown, shown.contains("数码 | 家居 | 美食 | 全部"));
    }

    /** On a tall screen the tab goods have room under the tabs; 即将满员 lists its two goods. */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void tabGoodsHaveRoomUnderTheTabs() {
        LotteryMainActivity activity = open(null);
        assertTrue(Screens.tap("即将满员"));
        Screens.settle();
        // Only the resumed RewardFragment is the tab on screen, because the pager may hold other
        // RewardFragments; get throws if none is resumed.
        Fragment tab = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RewardFragment && f.isResumed()).findFirst().get();
        // Assumes the list is the first child of the tab's root view; the tall screen qualifier is
        // what gives it height.
        RecyclerView rows = (RecyclerView) ((ViewGroup) tab.getView()).getChildAt(0);
        assertTrue(rows.getHeight() > 0);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    /** Each lottery category can be picked and lists its own goods. */
    @Test
    public void categoryListsItsGoods() {
        open("cj_category");
        assertTrue(Screens.tap("家居"));
        Screens.settleUntil(() -> Screens.shown().contains("期)电动牙刷"));
        // Its current period: another test may have filled the first.
        String goods = Screens.shown().replaceAll("(?s).*?(\\(\\d+期\\)电动牙刷).*", "$1");
        assertTrue(Screens.shown(), Screens.seen(goods));
    }

    /** 选号揭晓 switches to the pick-a-number goods, whose list has room on the page. */
    @Test
    public void pickNumberTabShowsItsGoods() {
        LotteryMainActivity activity = open("sc_zxms");
        assertTrue(Screens.tap("选号揭晓"));
        Screens.settle();
        Fragment zxms = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ZxmsFragment).findFirst().get();
        // Index 1 of the inner pager is the 选号揭晓 page.
        assertEquals(1, ((ViewPager) zxms.getView().findViewById(R.id.viewPager)).getCurrentItem());
        // Takes the second child fragment as that page's list; it must have height and at least
        // one laid-out row.
        RecyclerView rows = zxms.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        assertTrue(rows.getHeight() > 0 && rows.getChildCount() > 0);
    }

    /**
     * 积分抽奖 → 自选模式: the 选时揭晓 list ends at the server's last page with its end footer, not an endless
     * 正在加载中..., and keeps its goods when the screen comes back and reloads from the first page.
     */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void selfSelectListEndsAtItsLastPage() {
        // Built with no intent extras, so there is no homeState; the test waits for the tab bar
        // instead of for goods.
        ActivityController<LotteryMainActivity> lottery = Robolectric.buildActivity(LotteryMainActivity.class).setup();
        Screens.settleUntil(() -> Screens.shown().contains("自选模式"));
        assertTrue(Screens.tap("自选模式"));
        Screens.settleUntil(() -> Screens.seen("空气炸锅"));
        assertTrue(Screens.shown(), Screens.seen("空气炸锅") && !Screens.shown().contains("正在加载中"));
        // The row and the end footer 亲，没有更多了～ show in sequence, meaning loading stopped after the
        // server's last page.
        assertTrue(Screens.shown(), Screens.shown().contains("空气炸锅 | 0 | 已换取 | 10 | 总数量 | ¥399 | 剩余 | 10 | 亲，没有更多了～"));
        // Pause then resume brings the screen back; after its reload the list must still show its
        // goods and no loading footer.
        lottery.pause().resume();
        Screens.settle();
        assertTrue(Screens.shown(), Screens.seen("空气炸锅") && !Screens.shown().contains("正在加载中"));
    }

    /** "+" on a self-select row, which a user sees, puts the goods on the local wish list. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void plusOnSelfSelectRowAddsToWishList() throws Exception {
        // Empties the wish list on a worker thread and waits, so the row count below starts from
        // zero.
        CompletableFuture.runAsync(() -> DBInstance.getRoomWishListBase().getWishListBeanDao().deleteAll()).get();
        LotteryMainActivity activity = open("sc_zxms");
        View zxms = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ZxmsFragment).findFirst().get().getView();
        assertTrue(Screens.shown(), Screens.shown().contains("选时揭晓 | 选号揭晓 | 10分钟揭晓"));
        View add = zxms.findViewById(R.id.iv_add);
        // The add button must be visibly laid out, as a user would see it, before it is clicked.
        assertTrue(add.getGlobalVisibleRect(new Rect()));
        assertTrue(add.performClick());
        // The toast is checked straight after the click, while the stored row is polled for, since
        // it may land later.
        assertEquals("成功加入心愿单", ShadowToast.getTextOfLatestToast());
        Screens.settleUntil(() -> !rows().isEmpty());
        assertEquals(1, rows().size());
    }

    /** My lottery centre shows the signed-in user's gems; 待开奖 opens the H5 draw orders on that tab. */
    @Test
    public void myLotteryCentreShowsGemsAndOpensDrawOrders() {
        Users.signIn();
        LotteryMainActivity activity = open("cj_mine");
        // 100 is the gem count the local server gives the user that Users.signIn signs in.
        assertEquals("100", ((TextView) activity.findViewById(R.id.tv_lucky_number_value)).getText().toString());
        assertTrue(Screens.shown(), Screens.shown().contains("全部 | 待开奖 | 中奖 | 待兑奖 | 待晒单 | 兑奖充值记录 | 我的晒单 | 心愿单 | 专属微信客服"));
        assertTrue(Screens.tap("待开奖"));
        Screens.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The intent's extras carry the H5 address; showType=1 selects the 待开奖 tab.
        assertTrue(next.getExtras().toString(), next.getExtras().toString().contains("/mall/myDraw?showType=1"));
    }

    /** The lottery home's filter offers the three draw types; picking one keeps it for the lists. */
    @Test
    public void filterPicksTheDrawType() {
        LotteryMainActivity activity = open(null);
        // The filter icon opens the draw-type menu; picking 人满揭晓 stores "0" and closes the menu,
        // so its three labels no longer show together.
        activity.findViewById(R.id.iv_goType).performClick();
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("人满揭晓 | 到时揭晓 | 选时揭晓"));
        assertTrue(Screens.tap("人满揭晓"));
        Screens.settle();
        assertEquals("0", PrefUtils.getLotterytype());
        assertFalse(Screens.shown(), Screens.shown().contains("人满揭晓 | 到时揭晓 | 选时揭晓"));
    }

    /** The lottery home draws each module style its server serves, each row showing as it scrolls in. */
    @Test
    public void homeShowsEveryServedModuleStyle() {
        LotteryMainActivity activity = open(null);
        RecyclerView list = (RecyclerView) Screens.find(activity.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof HomeAdapter2);
        Set<Integer> types = new HashSet<>();
        // Each row is scrolled to the top and settled so it is laid out; findViewByPosition must
        // then return it with a height, or the assertion fails.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            Screens.settle();
            assertTrue("row " + i, list.getLayoutManager().findViewByPosition(i).getHeight() > 0);
            types.add(list.getAdapter().getItemViewType(i));
        }
        // containsAll only needs these view types among those seen; other types may appear too.
        assertTrue(types.toString(), types.containsAll(Set.of(HomeAdapter2.KEY_12, HomeAdapter2.KEY_13, HomeAdapter2.KEY_14,
                HomeAdapter2.KEY_16, HomeAdapter2.KEY_17, HomeAdapter2.KEY_18, HomeAdapter2.KEY_19, HomeAdapter2.KEY_20,
                HomeAdapter2.KEY_21, HomeAdapter2.KEY_22, HomeAdapter2.KEY_23)));
    }

    /** A lottery goods module with an entry lacking its goods still shows its row, without that entry. */
    @Test
    public void goodsModuleDropsEntryWithoutGoods() {
        LotteryMainActivity activity = open(null);
        RecyclerView list = (RecyclerView) Screens.find(activity.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof HomeAdapter2);
        // Two entries: the first has only dataVal and no dataInfo, the second carries goods 201.
        HomeMallModelBean module = new Gson().fromJson("{\"moduleStyleType\":\"lottery_goods_area\",\"firstMark\":\"热门抽奖\","
                + "\"dataVos\":[{\"dataVal\":\"201\"},{\"dataInfo\":{\"goodsId\":\"201\",\"goodsName\":\"旗舰智能手机\","
                + "\"periodsId\":\"1\",\"periodsNum\":\"1\",\"lotteryType\":0}}]}", HomeMallModelBean.class);
        ((HomeAdapter2) list.getAdapter()).setList(List.of(module));
        Screens.settle();
        assertEquals(HomeAdapter2.KEY_13, list.getAdapter().getItemViewType(0));
        assertTrue(list.getLayoutManager().findViewByPosition(0).getHeight() > 0);
        // The count is read on the same module object given to setList, so the entry without goods
        // is expected to be removed from it: two entries in, one left.
        assertEquals(1, module.getDatas().size());
    }

    /**
     * A null homeState gives type 0, and the bundle still holds the null; any other value gives
     * type 2. Every caller then waits until 旗舰智能手机 shows.
     */
    private static LotteryMainActivity open(String homeState) {
        Bundle bundle = new Bundle();
        bundle.putString("homeState", homeState);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryMainActivity.class)
                .putExtra("type", homeState == null ? 0 : 2).putExtra("bundle", bundle);
        LotteryMainActivity activity = Robolectric.buildActivity(LotteryMainActivity.class, intent).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("旗舰智能手机"));
        return activity;
    }

    private static ViewPager pager(LotteryMainActivity activity) {
        return activity.findViewById(R.id.viewPager);
    }

    /**
     * Reads the wish list rows on a worker thread and blocks until done; any failure becomes an
     * AssertionError.
     */
    private static java.util.List<?> rows() {
        try {
            return CompletableFuture.supplyAsync(() -> DBInstance.getRoomWishListBase().getWishListBeanDao().getAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
