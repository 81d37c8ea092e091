/*
 * Runs checkout flows against MallServer. Each test signs in, mostly saves a default address
 * through NewAddressActivity, then builds ConfrimOrderActivity or DhConfrimOrderActivity for a
 * goods and sku and taps 提交订单. A submitted checkout finishes itself and leaves the next activity's
 * Intent on the shadow application. The tests take that Intent with getNextStartedActivity and
 * build the cashier and result page from it in turn. addAddress must run before open or submit for
 * the 张三 address to show; the no-address test leaves it out.
 */
package com.garberel.dianshang.ui.market.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.ui.activity.AddressListActivity;
import com.garberel.dianshang.ui.activity.BoxCashRegisterActivity;
import com.garberel.dianshang.ui.activity.PayEndActivity;
import com.garberel.dianshang.ui.activity.address.NewAddressActivity;
import com.garberel.dianshang.ui.view.MyEditText;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfrimOrderActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /** Checkout shows the goods and the default address; submitting opens the cashier. */
    @Test
    public void submitOpensTheCashierForTheNewOrder() {
        Users.signIn();
        // The address must exist before checkout opens, since checkout shows the default address
        // when it loads.
        addAddress();
        Intent cashier = submit();
        assertEquals(BoxCashRegisterActivity.class.getName(), cashier.getComponent().getClassName());
        // 199.00 is the total for one of goods 101 at sku 10100, as the backend prices it.
        assertEquals("199.00", cashier.getStringExtra("money"));
        assertTrue(cashier.getStringExtra("orderId").length() > 0);
    }

    /** The cashier hands the order to the result page, which shows it paid once it is. */
    @Test
    public void cashierThenResultPageShowsThePayment() {
        Users.signIn();
        addAddress();
        Intent cashier = submit();
        BoxCashRegisterActivity box = Robolectric.buildActivity(BoxCashRegisterActivity.class, cashier).setup().get();
        Screens.settle();
        assertTrue(Screens.shown().contains("¥199"));
        assertTrue(Screens.tap("支付宝支付"));
        // 支付宝支付 is chosen before tv_pay is clicked; the click starts PayEndActivity, whose Intent
        // is read next.
        box.findViewById(R.id.tv_pay).performClick();
        Screens.settle();
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayEndActivity.class.getName(), result.getComponent().getClassName());

        // Marks the order paid on the backend before the result page is built, so the page finds
        // it paid when it loads.
        assertTrue(MallServer.markPaid(cashier.getStringExtra("orderId")));
        Robolectric.buildActivity(PayEndActivity.class, result).setup();
        Screens.settleUntil(() -> Screens.shown().contains("支付成功"));
        assertTrue(Screens.shown(), Screens.shown().contains("支付结果 | ") && Screens.shown().contains("支付成功"));
    }

    /** A points goods is totalled in points at checkout; exchanging it opens the cashier. */
    @Test
    public void exchangeIsTotalledInPointsThenOpensTheCashier() {
        Users.signIn();
        addAddress();
        // Goods 108 at sku 10800 is a points goods, so the points checkout is built here instead
        // of ConfrimOrderActivity.
        DhConfrimOrderActivity activity = Robolectric.buildActivity(DhConfrimOrderActivity.class, new Intent()
                .putExtra("skuId", "10800").putExtra("goodsId", "108").putExtra("count", 1)).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("张三"));
        // The total appears as 30积分, a points amount rather than a money sum.
        assertTrue(Screens.shown(), Screens.shown().contains("确认订单 | 张三") && Screens.shown().contains("不锈钢保温杯")
                && Screens.shown().contains("| 30积分 |"));
        assertTrue(Screens.tap("提交订单"));
        // Submitting finishes the checkout once the cashier is started, so isFinishing marks the
        // point at which its Intent is queued.
        Screens.settleUntil(activity::isFinishing);
        Intent cashier = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BoxCashRegisterActivity.class.getName(), cashier.getComponent().getClassName());
    }

    /** With the gems at the cap for 3 cups, "-" lowers them to the cap for 2, and the exchange goes through. */
    @Test
    public void minusLowersTheGemsToTheCapOfTheNewCount() {
        Users.signIn();
        addAddress();
        DhConfrimOrderActivity activity = Robolectric.buildActivity(DhConfrimOrderActivity.class, new Intent()
                .putExtra("skuId", "10800").putExtra("goodsId", "108").putExtra("count", 3)).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("可使用30颗"));
        assertTrue(Screens.tap("宝石抵扣"));
        MyEditText gems = activity.findViewById(R.id.et_ht);
        // 90 gems is the cap for 3 cups, 30 each; onEditorAction with IME_ACTION_DONE commits the
        // entry as the keyboard's done key would.
        gems.setText("90");
        gems.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screens.settle();
        // Lowering the count to 2 lowers the cap to 2 × 30 = 60, and the entered 90 is cut down to
        // it.
        activity.findViewById(R.id.iv_reduce).performClick();
        Screens.settle();
        assertEquals("60", gems.getText().toString());
        assertTrue(Screens.tap("提交订单"));
        Screens.settleUntil(activity::isFinishing);
        Intent cashier = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BoxCashRegisterActivity.class.getName(), cashier.getComponent().getClassName());
    }

    /** Without an address a delivered order is refused before it is sent; the prompt opens the address list. */
    @Test
    public void noAddressIsRefusedAndItsPromptOpensTheAddressList() {
        Users.signIn();
        open();
        assertTrue(Screens.tap("提交订单"));
        Screens.settle();
        // Because the submit is refused before an order is sent, the next started Intent below is
        // the prompt's, not a cashier's.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.tap("请添加收货地址"));
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), list.getComponent().getClassName());
    }

    /**
     * Opens the money checkout for one of goods 101 at sku 10100 and waits for the goods name from
     * the backend.
     */
    private static ConfrimOrderActivity open() {
        ConfrimOrderActivity activity = Robolectric.buildActivity(ConfrimOrderActivity.class, new Intent()
                .putExtra("skuId", "10100").putExtra("goodsId", "101").putExtra("count", 1)).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("无线蓝牙耳机"));
        return activity;
    }

    /**
     * Opens checkout, requires the saved address to show, submits, and returns the Intent the
     * submission started, consuming it from the shadow application.
     */
    private static Intent submit() {
        ConfrimOrderActivity activity = open();
        assertTrue(Screens.shown(), Screens.shown().contains("张三"));
        assertTrue(Screens.tap("提交订单"));
        Screens.settleUntil(activity::isFinishing);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Saves an address through the address form, given filled in. */
    private static void addAddress() {
        // isDefault 1 makes this the default address, the one checkout shows.
        AddressBean bean = new Gson().fromJson("{\"consignee\":\"张三\",\"consigneeMobile\":\"13800000000\",\"province\":\"广东省\","
                + "\"city\":\"深圳市\",\"region\":\"南山区\",\"detailAddress\":\"科技园1号\",\"tag\":\"\",\"isDefault\":1}", AddressBean.class);
        NewAddressActivity form = Robolectric.buildActivity(NewAddressActivity.class,
                new Intent().putExtra("addressBean", bean)).setup().get();
        // The form opens filled from the addressBean extra, so only save is clicked; the form
        // finishes once the address is saved.
        form.findViewById(R.id.btn_save).performClick();
        Screens.settleUntil(form::isFinishing);
    }
}
