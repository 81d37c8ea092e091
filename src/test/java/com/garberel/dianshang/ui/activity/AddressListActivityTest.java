/*
 * Robolectric tests of the address list against MallServer. signInWithAddress signs in and saves
 * one address through NewAddressActivity, entering the region through the city picker. open builds
 * the list, either as a plain screen or as one with a calling activity, which makes a tap return
 * the address. The tests then check either the returned AddressBean or the list left after the
 * editor's delete.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.ui.activity.address.NewAddressActivity;
import com.garberel.dianshang.ui.fragment.tuan.TuanConfrimOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The address list and the address editor it opens. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /** Opened from checkout, a tapped address goes back as the result. */
    @Test
    public void tappedAddressIsReturnedToCheckout() {
        // The address must be saved before the list is built, so the list loads it on its first
        // fetch.
        signInWithAddress();
        AddressListActivity list = open(true);
        assertTrue(Screens.tap("张三"));
        Screens.settle();
        // Opened with a caller, a tap finishes the list instead of opening anything.
        assertTrue(list.isFinishing());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("科技园1号", ((AddressBean) result.getSerializableExtra("address_bean")).getDetailAddress());
    }

    /** The edit icon opens the editor, whose delete (after the question) removes the address. */
    @Test
    public void editThenDeleteRemovesTheAddress() {
        signInWithAddress();
        // iv_edit is looked up from the activity root, so it is the first matching icon, which
        // belongs to the only saved address.
        open(false).findViewById(R.id.iv_edit).performClick();
        Screens.settle();
        // The editor is built from the intent the edit icon started on the application, so it
        // receives the address that was passed to it.
        NewAddressActivity editor = Robolectric.buildActivity(NewAddressActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // tv_right starts the delete; a confirmation question is shown before anything is removed.
        editor.findViewById(R.id.tv_right).performClick();
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("确认删除该收货地址吗？"));
        assertTrue(Screens.tap("确定"));
        // Waits until the editor finishes, which follows the delete reply, so the list opened next
        // sees the address gone.
        Screens.settleUntil(editor::isFinishing);
        open(false);
        // The last entry of Screens.texts is taken as the list screen just opened; earlier entries
        // are windows from before.
        String list = Screens.texts().get(Screens.texts().size() - 1);
        assertTrue(list, list.contains("新增收货地址") && !list.contains("张三"));
    }

    private static AddressListActivity open(boolean forResult) {
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class);
        if (forResult) {
            // The calling activity must be set before setup so that the list already sees a caller
            // when it is created; a checkout screen is used as the caller.
            shadowOf(list.get()).setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(), TuanConfrimOrderActivity.class));
        }
        list.setup();
        Screens.settle();
        return list.get();
    }

    private static void signInWithAddress() {
        Users.signIn();
        // The address is entered as a user does, the region through the city picker.
        NewAddressActivity form = Robolectric.buildActivity(NewAddressActivity.class).setup().get();
        // Fields are found by their hint text, not by id, through the whole window.
        type(form.getWindow().getDecorView(), "收货人姓名", "张三");
        type(form.getWindow().getDecorView(), "手机号码", "13800000000");
        type(form.getWindow().getDecorView(), "详细地址", "科技园1号");
        form.findViewById(R.id.click_select_address).performClick();
        Screens.settle();
        // The picker is tapped in order: province, then city, then district; each tap loads the
        // next level, so each needs its own settle.
        for (String place : new String[] {"广东省", "深圳市", "南山区"}) {
            assertTrue(place, Screens.tap(place));
            Screens.settle();
        }
        assertTrue(Screens.shown(), Screens.shown().contains("广东省 深圳市 南山区"));
        form.findViewById(R.id.btn_save).performClick();
        // Waits for the form to finish, which follows a successful save.
        Screens.settleUntil(form::isFinishing);
    }

    /**
     * Walks the view tree depth-first and sets the text on every EditText whose hint equals the
     * given hint. It does not stop at the first match, so two fields with the same hint both get
     * the text.
     */
    private static void type(View view, String hint, String text) {
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
            ((EditText) view).setText(text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                type(((ViewGroup) view).getChildAt(i), hint, text);
            }
        }
    }
}
