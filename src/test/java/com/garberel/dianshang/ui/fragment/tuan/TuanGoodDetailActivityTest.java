/*
 * Walks the group-buy flow across several screens, building each next activity from the intent the
 * previous one started, since Robolectric only records those starts. The purchase test signs in
 * and saves an address through addAddress first, so checkout can fill in the consignee. It then
 * goes from detail to spec pick, confirm order, cashier, group-buy orders and order detail, and
 * ends in the general orders tab. The group-order screens are destroyed before the me tab opens.
 * The second test saves no address so that the refusal path is hit.
 */
package com.garberel.dianshang.ui.fragment.tuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.ui.activity.AddressListActivity;
import com.garberel.dianshang.ui.activity.BoxCashRegisterActivity;
import com.garberel.dianshang.ui.activity.TabActivity;
import com.garberel.dianshang.ui.activity.address.NewAddressActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Group buy: goods detail, its checkout and the user's group-buy orders. */
@RunWith(RobolectricTestRunner.class)
public class TuanGoodDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /**
     * Pick the spec, buy, submit at checkout; the order shows in my group-buy orders,
     * its detail with its labels, and not in 我的 → 全部订单.
     */
    @Test
    public void buyGroupGoodsThenSeeTheOrder() {
        Users.signIn();
        addAddress();
        TuanGoodDetailActivity detail = Robolectric.buildActivity(TuanGoodDetailActivity.class,
                new Intent().putExtra("id", "103")).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("3人团"));
        assertTrue(Screens.shown(), Screens.shown().contains("便携充电宝 10000mAh"));
        // tv_buy is clicked directly to open the spec picker.
        detail.findViewById(R.id.tv_buy).performClick();
        Screens.settle();
        // 白色 picks the spec; 确定 then confirms it and starts the confirm-order screen.
        Screens.tap("白色");
        Screens.settle();
        Screens.tap("确定");
        Screens.settle();
        Intent confirm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TuanConfrimOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // Goods 103 in 白色 must reach checkout as skuId 10300.
        assertEquals("10300", confirm.getExtras().get("skuId"));

        TuanConfrimOrderActivity order = Robolectric.buildActivity(TuanConfrimOrderActivity.class, confirm).setup().get();
        // 张三 is the consignee saved by addAddress. Waiting for it means the default address has
        // loaded into checkout before the submit.
        Screens.settleUntil(() -> Screens.shown().contains("张三"));
        assertTrue(Screens.tap("提交订单"));
        // Submitting finishes the confirm screen. Waiting on isFinishing makes sure the cashier's
        // start has been recorded before it is read.
        Screens.settleUntil(order::isFinishing);
        Intent cashier = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BoxCashRegisterActivity.class.getName(), cashier.getComponent().getClassName());

        // Built with type extra 2, the group-order screen lists the new order under 待付款.
        ActivityController<TuanTabActivity> groupOrders = Robolectric.buildActivity(TuanTabActivity.class,
                new Intent().putExtra("type", 2)).setup();
        Screens.settleUntil(() -> Screens.shown().contains("待付款"));
        assertTrue(Screens.shown(), Screens.shown().contains("便携充电宝 10000mAh"));
        assertTrue(Screens.tap("便携充电宝 10000mAh"));
        Screens.settle();
        ActivityController<TuanOrderDetailsActivity> orderDetail = Robolectric.buildActivity(TuanOrderDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Screens.settleUntil(() -> Screens.shown().contains("3人团"));
        assertTrue(Screens.shown(), Screens.shown().contains("订单编号：") && Screens.tap("复制"));
        // The order detail is torn down before its parent list, so neither screen is still open
        // when the me tab is opened.
        orderDetail.pause().stop().destroy();
        groupOrders.pause().stop().destroy();

        Users.openMe();
        assertTrue(Screens.tap("全部订单"));
        Screens.settle();
        Robolectric.buildActivity(TabActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Screens.settleUntil(() -> Screens.shown().contains("暂无订单~"));
        // The last entry of texts() is the newest window, the general orders tab, which must still
        // show 暂无订单~ and not list the group order.
        String myOrders = Screens.texts().get(Screens.texts().size() - 1);
        assertFalse(myOrders, myOrders.contains("便携充电宝 10000mAh"));
    }

    /**
     * For goods without self-pickup: 合计 and 提交订单 are seen; without an address it is refused and
     * 请添加收货地址 opens the address list.
     */
    @Test
    public void groupCheckoutWithoutAddressOpensTheAddressList() {
        Users.signIn();
        // Goods 104 is used, and no addAddress call is made, so the user has no address at
        // checkout.
        Robolectric.buildActivity(TuanGoodDetailActivity.class, new Intent().putExtra("id", "104")).setup();
        Screens.settleUntil(() -> Screens.shown().contains("3人团"));
        assertTrue(Screens.tap("立即购买"));
        Screens.settle();
        Robolectric.buildActivity(TuanConfrimOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Screens.settleUntil(() -> Screens.shown().contains("纯棉短袖T恤"));
        assertTrue(Screens.shown(), Screens.seen("合计：") && Screens.seen("提交订单"));
        assertTrue(Screens.tap("提交订单"));
        Screens.settle();
        // Without an address the submit is refused with this toast. The address row's 请添加收货地址 then
        // opens the address list.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.tap("请添加收货地址"));
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), list.getComponent().getClassName());
    }

    private static void addAddress() {
        // Gson fills the bean's fields by name from the JSON. isDefault 1 makes it the default
        // address, which is why checkout later shows 张三.
        AddressBean bean = new Gson().fromJson("{\"consignee\":\"张三\",\"consigneeMobile\":\"13800000000\",\"province\":\"广东省\","
                + "\"city\":\"深圳市\",\"region\":\"南山区\",\"detailAddress\":\"科技园1号\",\"tag\":\"\",\"isDefault\":1}", AddressBean.class);
        NewAddressActivity form = Robolectric.buildActivity(NewAddressActivity.class,
                new Intent().putExtra("addressBean", bean)).setup().get();
        // Saving goes through the form's own save button, the same path a user takes. Waiting for
        // the form to finish means the save has returned before the test goes on.
        form.findViewById(R.id.btn_save).performClick();
        Screens.settleUntil(form::isFinishing);
    }
}
