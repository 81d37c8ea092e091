package com.garberel.dianshang.ui.lottery.fragment.good;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.roomabout.DBInstance;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HexFormat;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class GoodLotteryDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /** The detail shows the goods' current period with its remaining joins and draw type. */
    @Test
    public void showsTheCurrentPeriod() {
        Users.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodLotteryDetailActivity.class)
                .putExtra("id", "201").putExtra("lotteryType", "0");
        Robolectric.buildActivity(GoodLotteryDetailActivity.class, intent).setup();
        Screens.settleUntil(() -> Screens.shown().contains("旗舰智能手机"));
        assertTrue(Screens.shown(), Screens.shown().contains("(1)旗舰智能手机 | 价值 ¥3999 | 剩20/总20 | 人满揭晓"));
    }

    /**
     * The history page's bar opens the current period; buying there opens the pick dialog, which
     * counts 1 at open and + adds to it. Each way of picking shows its own panel (the wheels of 自定义区段, the
     * wheels and 确定 of 自定义号码, whose pick is listed) above the count row and 立即抽奖. The tapped way is
     * the one marked, on a backing of its own, and 允许/不允许 keeps its mark.
     */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void buyFromTheHistoryOpensThePickDialog() {
        historyBarTapped();
        buyInTheStartedDetail();
        assertTrue(Screens.shown(), Screens.seen("立即抽奖(需1)") && Screens.tap("+"));
        Screens.settle();
        assertTrue(Screens.shown(), Screens.seen("立即抽奖(需2)"));
        assertTrue(Screens.tap("5次"));
        Screens.settle();
        assertTrue(Screens.shown(), Screens.seen("+") && Screens.seen("立即抽奖(需5)"));
        boolean allowed = choice("允许").isSelected();
        for (String mode : new String[] {"自主选号", "自定义区段", "自定义号码"}) {
            assertTrue(mode, Screens.tap(mode));
            Screens.settle();
            assertTrue(mode + ": " + Screens.shown(), Screens.seen("+") && Screens.seen("立即抽奖(需5)"));
            assertEquals(mode, mode.equals("自定义区段"), wheelSeen(R.id.Snum1) && wheelSeen(R.id.Enum1));
            assertEquals(mode, mode.equals("自定义号码"), wheelSeen(R.id.num1) && Screens.seen("确定"));
        }
        assertTrue(choice("自主选号").isSelected() && !choice("系统随机选号").isSelected());
        assertEquals(allowed, choice("允许").isSelected());
        int marked = backing(choice("自主选号"));
        assertTrue(marked != backing(choice("系统随机选号")) && marked != Color.WHITE);
        assertTrue(Screens.tap("确定"));
        Screens.settle();
        assertTrue(Screens.shown(), Screens.seen("10000000"));
    }

    /** Goods whose draw time runs go on the wish list with the rest of that time in seconds. */
    @Test
    public void wishEntryKeepsTheRestSeconds() {
        Users.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodLotteryDetailActivity.class)
                .putExtra("id", "202").putExtra("lotteryType", "0");
        GoodLotteryDetailActivity detail = Robolectric.buildActivity(GoodLotteryDetailActivity.class, intent).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("平板电脑"));
        detail.findViewById(R.id.iv_addwishRal).performClick();
        WishListBean[] entry = new WishListBean[1];
        Screens.settleUntil(() -> (entry[0] = CompletableFuture.supplyAsync(() -> DBInstance.getRoomWishListBase()
                .getWishListBeanDao().getPersonByUid("202")).join()) != null);
        assertTrue(String.valueOf(entry[0].getRestSecond()), entry[0].getRestSecond() > 0 && entry[0].getRestSecond() <= 3602);
    }

    /** With the pick dialog's count cleared, + counts from 0: the count reads 1 and the button 立即抽奖(需1). */
    @Test
    public void plusOnAClearedCountMakesItOne() {
        historyBarTapped();
        buyInTheStartedDetail();
        assertTrue(Screens.tap("+"));
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("立即抽奖(需2)"));
        TextView count = (TextView) Screens.find(Screens.roots().get(Screens.roots().size() - 1), v -> v.getId() == R.id.edtextnumber1);
        count.setText("");
        assertTrue(Screens.tap("+"));
        Screens.settle();
        assertEquals("1", count.getText().toString());
        assertTrue(Screens.shown(), Screens.shown().contains("立即抽奖(需1)"));
    }

    /** The pick dialog's choice that reads this text. */
    private static View choice(String text) {
        return Screens.find(Screens.roots().get(Screens.roots().size() - 1), v -> v.getId() == R.id.itemLeftRel
                && ((TextView) v.findViewById(R.id.bootom_tv)).getText().toString().equals(text));
    }

    /** The colour a choice's backing shows in its present state. */
    private static int backing(View choice) {
        return ((GradientDrawable) choice.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /** Whether the pick dialog's number wheel with this id can be seen. */
    private static boolean wheelSeen(int id) {
        View wheel = Screens.find(Screens.roots().get(Screens.roots().size() - 1), v -> v.getId() == id);
        return wheel.isShown() && wheel.getGlobalVisibleRect(new Rect());
    }

    /** A copied goods code's dialog opens the goods' current period, where buying opens the pick dialog. */
    @Test
    public void shareCodeDialogOpensTheSharedPeriod() {
        Users.signIn();
        String code = HexFormat.of().formatHex(("goods:201:" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)).getBytes(StandardCharsets.UTF_8));
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("", "【电商】旗舰智能手机，复制这段话₤" + code + "₤打开电商"));
        Robolectric.buildActivity(StartActivity.class).setup();
        Screens.settleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Screens.settleUntil(() -> Screens.shown().contains("发现好友分享的口令"));
        assertTrue(Screens.tap("去看看"));
        Screens.settle();
        buyInTheStartedDetail();
        assertTrue(Screens.shown(), Screens.shown().contains("自主选号"));
    }

    /** Signs in, opens goods 201's period history and taps its bar, which starts the current period's detail. */
    private static GoodLotteryHistoryDetailActivity historyBarTapped() {
        Users.signIn();
        GoodLotteryHistoryDetailActivity history = Robolectric.buildActivity(GoodLotteryHistoryDetailActivity.class,
                new Intent().putExtra("id", "201")).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("旗舰智能手机"));
        history.findViewById(R.id.bootomLay).performClick();
        Screens.settle();
        return history;
    }

    /** Shows the detail just started and taps buy there, which opens the pick dialog. */
    private static void buyInTheStartedDetail() {
        GoodLotteryDetailActivity detail = Robolectric.buildActivity(GoodLotteryDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("本次抽奖会在到时或者人满时"));
        detail.findViewById(R.id.tv_buy).performClick();
        Screens.settleUntil(() -> Screens.shown().contains("自主选号"));
    }
}
