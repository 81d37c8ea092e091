/*
 * Checks the customer-service dialog in two ways. Opened from MeFragment2, it is filled with the
 * phone number and hours loaded from the backend. Shown bare with empty values, it covers the case
 * where that data has not arrived yet. Dialling is checked through the intent Robolectric records
 * as the next started activity, since no dialer really opens.
 */
package com.garberel.dianshang.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.fragment.MeFragment2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeFutDialogTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /** 客服中心 in the "me" tab shows the service phone and hours; 拨打 opens the dialer. */
    @Test
    public void serviceCentreShowsThePhoneAndDials() {
        FragmentActivity host = host();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MeFragment2.newInstance()).commitNow();
        // MeFragment2 loads its data asynchronously. 客服中心 is waited for before the tap so the
        // dialog receives the loaded number.
        Screens.settleUntil(() -> Screens.shown().contains("客服中心"));
        assertTrue(Screens.tap("客服中心"));
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("联系客服 | 400-000-0000 | 9:00-21:00"));
        assertTrue(Screens.tap("拨打"));
        Screens.settle();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and places no
        // call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    /** Before the "me" data has loaded there is no number to dial. */
    @Test
    public void noNumberIsNotDialled() {
        // Empty phone and hours stand for data not yet loaded. 拨打 must then raise a toast, and the
        // next started activity must be null.
        new KeFutDialog().setMessage("", "").show(host().getSupportFragmentManager(), "kefu");
        Screens.settle();
        assertTrue(Screens.tap("拨打"));
        Screens.settle();
        assertEquals("暂无客服电话", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Builds a bare FragmentActivity as host and gives it AppTheme, so the views inflated into it
     * use the app's styled attributes.
     */
    private static FragmentActivity host() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        return host;
    }
}
