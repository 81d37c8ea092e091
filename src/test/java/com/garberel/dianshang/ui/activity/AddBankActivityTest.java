/*
 * Robolectric tests that drive the bank-card screens of a signed-in user against MallServer, which
 * each test starts and UrlHelp.setBsseUrl points the app to. A test builds the activity under
 * test, fills the form through fill and type, ticks the agreement by clicking iv_hint, taps 下一步,
 * and then reads the latest toast or the intent the screen started. After each action the test
 * calls Screens.settle, or Screens.settleUntil with the condition the next step relies on. The
 * card bound in one test is the same card a later step binds again, so the fill data must stay the
 * same across helpers.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddBankActivityTest {

    /**
     * Runs before every test in this order: the backend is started and its URL set before any
     * screen is built, and the token is cleared so that Users.signIn starts a new session rather
     * than keeping one left by an earlier test.
     */
    @Before
    public void signIn() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        AppCache.setAccessToken(null);
        Users.signIn();
    }

    /**
     * From the empty card list, a card is bound with the ticked agreement; without a
     * pay password the user is sent to set one, and the card list then shows the card.
     */
    @Test
    public void cardBoundFromTheListShowsInTheList() {
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class).setup().get();
        // Waits for the toast for an empty list; the tap on 添加银行卡 only has meaning once the list
        // has loaded with no card.
        Screens.settleUntil(() -> "暂未绑定银行卡".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.tap("添加银行卡"));
        Screens.settle();
        // The add screen is built from the intent the list started for a result, so it gets
        // whatever extras the list put on it.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class, intent).setup().get();
        Screens.settle();
        fill(add);
        // Ticks the payment agreement; the second test shows that 下一步 without this tick sends
        // nothing.
        add.findViewById(R.id.iv_hint).performClick();
        Screens.settle();
        assertTrue(Screens.tap("下一步"));
        // peek leaves the queued intent in place, so getNextStartedActivityForResult can still
        // take it below.
        Screens.settleUntil(() -> shadowOf(add).peekNextStartedActivityForResult() != null);
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(SettingPayPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("setType"));

        // A fresh list screen loads the cards again; the card shows with the last four digits of
        // 6222020012345678, which gives 5678.
        Robolectric.buildActivity(BankListActivity.class).setup();
        Screens.settleUntil(() -> Screens.shown().contains("工商银行(5678)"));
        assertTrue(Screens.shown(), Screens.shown().contains("工商银行(5678) | 单笔限额5万，单日限额20万"));
    }

    /** Without the ticked agreement nothing is sent; a card bound before is refused. */
    @Test
    public void agreementIsRequiredAndACardBindsOnce() {
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        Screens.settle();
        fill(add);
        assertTrue(Screens.tap("下一步"));
        Screens.settle();
        assertEquals("请先同意支付服务协议", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.iv_hint).performClick();
        Screens.settle();
        assertTrue(Screens.tap("下一步"));
        Screens.settleUntil(() -> "绑卡成功".equals(ShadowToast.getTextOfLatestToast()));

        // A second screen with the same data binds the same card number, which the backend refuses
        // because the card is already bound.
        AddBankActivity again = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        Screens.settle();
        fill(again);
        again.findViewById(R.id.iv_hint).performClick();
        Screens.settle();
        assertTrue(Screens.tap("下一步"));
        Screens.settleUntil(() -> "该银行卡已绑定".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A bank under maintenance (useStatus 0) is refused. */
    @Test
    public void bankUnderMaintenanceIsRefused() {
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        Screens.settle();
        fill(add, "招商银行");
        add.findViewById(R.id.iv_hint).performClick();
        Screens.settle();
        assertTrue(Screens.tap("下一步"));
        // Any toast will do here, because the refusal is the first toast this test produces; its
        // text is checked next.
        Screens.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("招商银行维护中，请选择其他银行", ShadowToast.getTextOfLatestToast());
    }

    /** The balance screen shows the account balance. */
    @Test
    public void balanceShowsTheAccountBalance() {
        Robolectric.buildActivity(BalanceActivity.class).setup();
        Screens.settleUntil(() -> Screens.shown().contains("账户余额（元） | 0"));
        assertTrue(Screens.shown(), Screens.shown().contains("我的余额 | 账户余额（元） | 0"));
    }

    /**
     * 工商银行 is the default bank, the one the first two tests bind.
     */
    private static void fill(AddBankActivity add) {
        fill(add, "工商银行");
    }

    /**
     * The four text fields are set before the bank is picked. The bank picker opens from
     * tv_bank_type, and the bank is chosen by tapping its shown name, so the name must match the
     * list text exactly.
     */
    private static void fill(AddBankActivity add, String bank) {
        type(add, R.id.ed_name, "张三");
        type(add, R.id.ed_id_card_no, "11010519491231002X");
        type(add, R.id.ed_card_number, "6222020012345678");
        type(add, R.id.ed_phone, "13800138000");
        add.findViewById(R.id.tv_bank_type).performClick();
        Screens.settle();
        // The assert message is the screen text, so a failed tap shows what was on screen.
        assertTrue(Screens.shown(), Screens.tap(bank));
        Screens.settle();
    }

    /**
     * Sets the text directly, with no key events, on the view with that id; the view must be an
     * EditText or the cast fails.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
