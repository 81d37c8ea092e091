/*
 * Builds MayGoodsActivity for the coupon with id 505 against the in-process mall server, then
 * checks which goods names the screen renders once the list loads.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MayGoodsActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts the backend and points the base URL at its host before any activity is
        // built, so the screen's requests reach it.
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        // False is the value StartActivityTest shows after the agreement is accepted, so the
        // screen runs as for a user who has already agreed.
        PrefUtils.setSigInProtocol(false);
    }

    /** The goods usable with a goods-bound coupon are listed, and no others. */
    @Test
    public void listsOnlyTheCouponsGoods() {
        Robolectric.buildActivity(MayGoodsActivity.class, new Intent().putExtra("id", "505")).setup();
        // Waiting for one goods name means the list has arrived, so the checks below read the
        // loaded list and not an empty screen.
        Screens.settleUntil(() -> Screens.shown().contains("无线蓝牙耳机"));
        assertTrue(Screens.shown(), Screens.shown().contains("智能手环"));
        assertFalse(Screens.shown().contains("便携充电宝"));
    }
}
