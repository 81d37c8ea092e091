/*
 * Follows a mall order from checkout through my orders, its detail, logistics and refund, against
 * the mall backend. Most tests call order(), which signs a new user in, saves a default address
 * and submits an order for goods 101. It returns the order id from the intent that checkout
 * starts. MallServer.markPaid and markShipped move the order on the server side, so later states
 * are checked without paying through the app. Screens the app launches are built from
 * Robolectric's queue of started intents, one intent popped per launch.
 */
package com.garberel.dianshang.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.ui.activity.TabActivity;
import com.garberel.dianshang.ui.activity.address.NewAddressActivity;
import com.garberel.dianshang.ui.market.view.ConfrimOrderActivity;
import com.google.android.material.tabs.TabLayout;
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

/** A mall order after checkout: my orders, its detail, logistics and refund. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /** 我的 → each order shortcut, tapped by its words, opens my orders on its own tab. */
    @Test
    public void meShortcutsOpenTheirOwnTabs() {
        // One sign-in covers all six shortcuts on 我的.
        Users.signIn();
        Users.openMe();
        for (String shortcut : new String[]{"全部订单", "待付款", "待发货", "待收货", "已完成", "售后"}) {
            assertTrue(shortcut, Screens.tap(shortcut));
            Screens.settle();
            ActivityController<TabActivity> orders = Robolectric.buildActivity(TabActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            TabLayout tabs = orders.get().findViewById(R.id.tl);
            // The expected tab is the shortcut with 订单 removed: 全部订单 expects 全部, and the others
            // expect their own words.
            assertEquals(shortcut.replace("订单", ""), tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
            // Each orders screen is torn down before the next shortcut is tapped.
            orders.pause().stop().destroy();
        }
    }

    /**
     * My orders' 待付款 lists the unpaid order, its red 付款(mm:ss) readable on its button;
     * cancelled there, it shows as cancelled under 全部.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myOrdersCancelsTheUnpaidOrder() {
        order();
        // The launch only queues an intent, which the next line builds into TabActivity.
        ActivityUtils.startTabActivity(2, 1);
        TabActivity orders = Robolectric.buildActivity(TabActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("无线蓝牙耳机"));
        // The pay button is found by its 付款( prefix, because the time inside the brackets keeps
        // changing.
        TextView pay = (TextView) Screens.find(orders.getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("付款("));
        assertTrue(Screens.seen(pay.getText().toString()));
        Bitmap button = Bitmap.createBitmap(pay.getWidth(), pay.getHeight(), Bitmap.Config.ARGB_8888);
        pay.getBackground().setBounds(0, 0, pay.getWidth(), pay.getHeight());
        pay.getBackground().draw(new Canvas(button));
        // The background is drawn into a bitmap and its centre pixel compared with the text
        // colour, so the countdown is not drawn in the same colour as its fill.
        assertNotEquals(pay.getCurrentTextColor(), button.getPixel(pay.getWidth() / 2, pay.getHeight() / 2));
        assertTrue(Screens.tap("取消订单"));
        Screens.settle();
        // The first tap asks for confirmation; the second, on the same words, confirms.
        assertTrue(Screens.shown(), Screens.tap("取消订单"));
        // Once cancelled, the order leaves the unpaid list.
        Screens.settleUntil(() -> !Screens.shown().contains("无线蓝牙耳机"));
        assertTrue(Screens.tap("全部"));
        Screens.settleUntil(() -> Screens.shown().contains("无线蓝牙耳机"));
        assertTrue(Screens.shown(), Screens.shown().contains("订单已取消"));
    }

    /** The detail of an unpaid order shows the goods and asks for payment; 复制 copies its number. */
    @Test
    public void detailShowsTheUnpaidOrder() {
        String id = order();
        Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("id", id).putExtra("goodsType", 1)).setup();
        Screens.settleUntil(() -> Screens.shown().contains("无线蓝牙耳机"));
        assertTrue(Screens.shown(), Screens.shown().contains("请在倒计时结束前完成支付") && Screens.shown().contains("付款"));
        assertTrue(Screens.tap("复制"));
        Screens.settle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item holds the copied number, which must match the one shown between
        // 订单编号： and 复制.
        String number = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(Screens.shown(), Screens.shown().contains("订单编号： | " + number + " | 复制"));
    }

    /** A shipped order's logistics show its carrier, number and steps; its detail shows them too. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h1400dp")
    public void logisticsShowsTheSteps() {
        String id = order();
        MallServer.markPaid(id);
        MallServer.markShipped(id, "顺丰速运", "SF1234567890");
        // start needs a calling activity, so a blank one is set up just to queue the intent.
        ViewLogisticsActivity.start(Robolectric.setupActivity(Activity.class), id);
        Robolectric.buildActivity(ViewLogisticsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Screens.settleUntil(() -> Screens.shown().contains("订单已提交"));
        assertTrue(Screens.shown(), Screens.shown().contains("物流公司：顺丰速运 | 快递单号：SF1234567890"));
        // The list holds both the shipped step, with carrier and number, and the earlier paid
        // step.
        assertTrue(Screens.shown(), Screens.shown().contains("商家已发货：顺丰速运 SF1234567890") && Screens.shown().contains("订单已支付，等待商家发货"));
        Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("id", id).putExtra("goodsType", 1)).setup();
        Screens.settleUntil(() -> Screens.shown().contains("无线蓝牙耳机"));
        assertTrue(Screens.shown(), Screens.seen("顺丰速运") && Screens.seen("SF1234567890"));
    }

    /** A refund needs a reason; with one the request is sent and the form closes. */
    @Test
    public void refundNeedsAReasonThenIsSent() {
        String id = order();
        MallServer.markPaid(id);
        // Only the id is filled into the OrderBean, built through Gson from a one-field JSON.
        RequestRefundActivity.start(Robolectric.setupActivity(Activity.class), new Gson().fromJson("{\"id\":\"" + id + "\"}", OrderBean.class));
        RequestRefundActivity form = Robolectric.buildActivity(RequestRefundActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Screens.tap("提交申请");
        Screens.settle();
        // Submitting without a reason is refused on the form.
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        ((EditText) ((ViewGroup) form.findViewById(android.R.id.button2).getParent().getParent()).getChildAt(2)).setText("不想要了");
        Screens.tap("提交申请");
        // The form finishes only after the request is accepted, then the toast confirms it.
        Screens.settleUntil(form::isFinishing);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
    }

    /** Signs a new user in, saves an address and submits an order for goods 101; returns its id. */
    private static String order() {
        Users.signIn();
        AddressBean bean = new Gson().fromJson("{\"consignee\":\"张三\",\"consigneeMobile\":\"13800000000\",\"province\":\"广东省\","
                + "\"city\":\"深圳市\",\"region\":\"南山区\",\"detailAddress\":\"科技园1号\",\"tag\":\"\",\"isDefault\":1}", AddressBean.class);
        NewAddressActivity form = Robolectric.buildActivity(NewAddressActivity.class, new Intent().putExtra("addressBean", bean)).setup().get();
        form.findViewById(R.id.btn_save).performClick();
        // Waiting for the address form to finish means the address is saved before checkout loads
        // it.
        Screens.settleUntil(form::isFinishing);
        ConfrimOrderActivity checkout = Robolectric.buildActivity(ConfrimOrderActivity.class, new Intent()
                .putExtra("skuId", "10100").putExtra("goodsId", "101").putExtra("count", 1)).setup().get();
        // The consignee's name appears once checkout has loaded the saved default address, which
        // must happen before submitting.
        Screens.settleUntil(() -> Screens.shown().contains("张三"));
        checkout.findViewById(R.id.tv_go_buy).performClick();
        Screens.settleUntil(checkout::isFinishing);
        // Checkout starts the next screen with the new order's id under orderId; reading it pops
        // that intent from the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("orderId");
    }
}
