/*
 * Tests the lottery wish list, whose rows live in a Room table reached through WishListBeanDao.
 * WishHelp.add writes rows, and the tests poll the table afterwards rather than assume the write
 * is done when add returns. Setup empties the table so rows from other tests never carry over, and
 * every read goes through db on a worker thread. Opening HomeFragmentWishListActivity syncs the
 * stored rows with the local MallServer, which removes goods the server does not have.
 */
package com.garberel.dianshang.ui.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.roomabout.DBInstance;
import com.garberel.dianshang.roomabout.WishListBeanDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentWishListActivityTest {

    @Before
    public void emptyWishList() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        // Deleting goes through db too, since Room refuses the main thread; the lambda returns
        // null only to fit Function.
        db(dao -> {
            dao.deleteAll();
            return null;
        });
    }

    /** The wish list shows the stored goods synced with the server; goods gone there are dropped. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsSyncedGoodsAndDropsExpiredOnes() {
        WishHelp.add(bean("201"));
        // 999 is an id the server is expected not to know, so the sync below should drop it.
        WishHelp.add(bean("999"));
        Screens.settleUntil(() -> db(WishListBeanDao::getAll).size() == 2);

        Robolectric.buildActivity(HomeFragmentWishListActivity.class).setup();
        Screens.settleUntil(() -> Screens.shown().contains("旗舰智能手机"));
        assertTrue(Screens.shown(), Screens.shown().contains("心愿单"));
        assertTrue(Screens.seen("旗舰智能手机"));
        // After the sync, the row for 999 is deleted from the table, leaving only 201.
        Screens.settleUntil(() -> db(WishListBeanDao::getAll).size() == 1);
        assertEquals("201", db(WishListBeanDao::getAll).get(0).getGoodsId());
    }

    /** A quantity typed above what is left of the period is cut to what is left. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typedQuantityIsCutToWhatIsLeft() {
        WishHelp.add(bean("201"));
        Screens.settleUntil(() -> db(WishListBeanDao::getAll).size() == 1);
        HomeFragmentWishListActivity activity = Robolectric.buildActivity(HomeFragmentWishListActivity.class).setup().get();
        // This text shows once the server's period data for 201 has loaded; 20 is what is left of
        // the period.
        Screens.settleUntil(() -> Screens.shown().contains("最多可参与20人次"));
        EditText quantity = activity.findViewById(R.id.tv_number_shopping_cart);
        assertTrue(quantity.getGlobalVisibleRect(new Rect()));
        quantity.requestFocus();
        // 99 exceeds the 20 left, so after settling the field reads 20.
        quantity.setText("99");
        Screens.settle();
        assertEquals("20", quantity.getText().toString());
    }

    /** Outside manage mode a joinable row's + raises its count and its circle selects it; the bar adds them up. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowPlusAndCircleWorkOutsideManageMode() {
        WishHelp.add(bean("201"));
        Screens.settleUntil(() -> db(WishListBeanDao::getAll).size() == 1);
        HomeFragmentWishListActivity activity = Robolectric.buildActivity(HomeFragmentWishListActivity.class).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("最多可参与20人次"));
        // One + on the single row and a click on its circle should make the bar show 已选1件 and a
        // total of 2: one selected row whose count is now 2.
        assertTrue(Screens.tap("+"));
        // The circle has no text for Screens.tap to find, so it is clicked by id.
        activity.findViewById(R.id.iv_selected_shopping_cart).performClick();
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("已选1件"));
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
    }

    /** Adding goods already on the list keeps one row and adds to its number (read back from Room). */
    @Test
    public void addingTheSameGoodsTwiceAddsToItsNumber() {
        WishHelp.add(bean("202"));
        // Two adds of 202 are expected to merge into one row with number 2, which the poll waits
        // for.
        WishHelp.add(bean("202"));
        Screens.settleUntil(() -> {
            List<WishListBean> rows = db(WishListBeanDao::getAll);
            return rows.size() == 1 && rows.get(0).getNumber() == 2;
        });
        List<WishListBean> rows = db(WishListBeanDao::getAll);
        assertEquals(1, rows.size());
        assertEquals(2, (int) rows.get(0).getNumber());
        // getPersonByUid is looked up with the goods id and must return that same row.
        assertEquals("202", db(dao -> dao.getPersonByUid("202")).getGoodsId());
    }

    /**
     * Only the id and name are set; the number is left as WishListBean leaves it.
     */
    private static WishListBean bean(String goodsId) {
        WishListBean bean = new WishListBean();
        bean.setGoodsId(goodsId);
        bean.setGoodsName("goods " + goodsId);
        return bean;
    }

    /** Room refuses the main thread, as the app knows: the query runs on a worker. */
    private static <T> T db(Function<WishListBeanDao, T> query) {
        try {
            return CompletableFuture.supplyAsync(() -> query.apply(DBInstance.getRoomWishListBase().getWishListBeanDao())).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
