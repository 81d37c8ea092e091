/*
 * Adds TuanFragment to a bare FragmentActivity, waits for MallServer's group goods to list, and
 * checks that tapping a goods row starts TuanGoodDetailActivity.
 */
package com.garberel.dianshang.ui.fragment.tuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.FragmentActivity;


@RunWith(RobolectricTestRunner.class)
public class TuanFragmentTest {

    @Before
    public void setUp() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /** The group-buy list shows the group goods; tapping one opens its group-buy detail. */
    @Test
    public void groupBuyListOpensGoodsDetail() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TuanFragment.newInstance()).commitNow();
        // The list loads asynchronously, so the goods name is waited for before its 3人团 label is
        // checked and the row is tapped.
        Screens.settleUntil(() -> Screens.shown().contains("便携充电宝 10000mAh"));
        assertTrue(Screens.shown(), Screens.shown().contains("3人团"));
        assertTrue(Screens.tap("便携充电宝 10000mAh"));
        Screens.settle();
        // Robolectric records the started intent without launching it; only the intent's target
        // class is checked.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TuanGoodDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
