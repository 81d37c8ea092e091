/*
 * Robolectric tests of a coupon claimed through QuanVM against MallServer. signInWithCoupon signs
 * in and claims coupon 601. One test checks that the checkout picker, given a goods id and an
 * amount, lists the coupon and returns the tapped one. The other reaches my coupons from the me
 * tab and checks what the coupon row shows.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanReceiveBean;
import com.garberel.dianshang.ui.fragment.quan.mode.QuanVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A claimed coupon: picked at checkout and listed in my coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /** The picker lists the coupon usable on the order and returns the tapped one. */
    @Test
    public void tappedCouponIsReturnedToCheckout() {
        signInWithCoupon();
        // The picker receives the goods and the order amount as string extras, and it lists the
        // coupons usable for them.
        Intent intent = new Intent().putExtra("goodsId", "101").putExtra("amount", "199.00");
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class, intent).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("新人专享券"));
        // The row is reached by position: the content view's first child is the layout, its second
        // child holds the coupons, and the first of those is the only coupon. A change in layout
        // order breaks this path.
        ViewGroup root = (ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(1)).getChildAt(0).performClick();
        Screens.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The picked coupon is returned as a serializable CouponBean under the key bean.
        assertEquals("新人专享券", ((CouponBean) shadowOf(list).getResultIntent().getSerializableExtra("bean")).getCouponName());
    }

    /**
     * 我的 → 优惠券 opens my coupons (TabActivity type 0): the unused coupon, its amount on its coloured
     * backing, the days it is valid for and 去使用.
     */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void myCouponsShowsTheUnusedCoupon() {
        signInWithCoupon();
        Users.openMe();
        assertTrue(Screens.tap("优惠券"));
        Screens.settle();
        // The 优惠券 entry starts TabActivity on the application; the tabs screen is built from that
        // intent so it gets its type extra.
        Intent coupons = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), coupons.getComponent().getClassName());
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, coupons).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("新人专享券"));
        assertTrue(Screens.shown(), Screens.shown().contains("未使用") && Screens.shown().contains("新人专享券"));
        assertTrue(Screens.shown(), Screens.seen("7天有效期") && Screens.seen("20") && Screens.seen("去使用"));
        // The amount view is searched in the whole window, and its parent is the view that carries
        // the coloured backing.
        View amount = Screens.find(tabs.getWindow().getDecorView(), v -> v.getId() == R.id.tv_money_value);
        assertNotNull(((View) amount.getParent()).getBackground());
    }

    private static void signInWithCoupon() {
        Users.signIn();
        QuanReceiveBean claim = new QuanReceiveBean();
        claim.setActivityCouponId("601");
        // The claim is made through the view model with the application context, as the coupon
        // centre does; the settle after it lets the claim reach the backend before any screen is
        // opened.
        new QuanVM(RuntimeEnvironment.getApplication()).ReceiveQuan(claim);
        Screens.settle();
    }
}
