/*
 * Drives the real login and main screens the way a user does. signIn enters a generated phone
 * number, asks for a code, reads it back from MallServer, ticks the agreement and logs in, then
 * waits for AppCache to report the login. openMe takes the intent that ActivityUtils.startMain
 * records, builds the main screen from it and switches to the 我的 tab.
 */
package com.garberel.dianshang;

import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A user of the tests: a new phone number signed in through the login screen with its SMS code. */
public final class Users {

    private Users() {
    }

    /** Signs a new user in as a user does and closes the login screen; returns the phone number. */
    public static String signIn() {
        // nanoTime/1000 is in microseconds; % 100000000 keeps the last eight digits, and %08d pads
        // them: 1234567 gives "13801234567".
        String phone = "138" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.et_phone)).setText(phone);
        login.get().findViewById(R.id.tv_get_code).performClick();
        // The backend records the code once the request arrives; this waits for it.
        Screens.settleUntil(() -> MallServer.smsCode(phone) != null);
        ((EditText) login.get().findViewById(R.id.et_code)).setText(MallServer.smsCode(phone));
        // The agreement is ticked before login, as the login screen expects.
        login.get().findViewById(R.id.iv_registration_agreement).performClick();
        login.get().findViewById(R.id.btn_login).performClick();
        Screens.settleUntil(AppCache::isLogin);
        // Takes the login screen through its lifecycle to destroyed, so it leaves no window
        // behind.
        login.pause().stop().destroy();
        return phone;
    }

    /** Opens the main screen as the start screen does and taps its 我的 tab; returns the screen. */
    public static MainActivity openMe() {
        ActivityUtils.startMain();
        // getNextStartedActivity consumes the intent that startMain recorded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("我的"));
        Screens.tap("我的");
        // Waits for a text of the 我的 page, so the tab has loaded before the screen is returned.
        Screens.settleUntil(() -> Screens.shown().contains("优惠券"));
        return main;
    }
}
