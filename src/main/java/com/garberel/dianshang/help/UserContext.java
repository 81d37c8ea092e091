/*
 * Applies login and logout to the app-wide session state and announces each through EventBus.
 * Login copies the token, user id, name and auth code into AppCache, decrypts the auth code to
 * JSON for InsertHelp, and posts "login" last. sigOut deletes the push alias, clears those values
 * and the phone-related preferences, and posts "sigout" before resetting nickname and heardurl.
 */
package com.garberel.dianshang.help;

import cn.jpush.android.api.JPushInterface;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.bean.LogInBean;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.utils.rea.OrderInfoUtil2_0;

import org.greenrobot.eventbus.EventBus;

public class UserContext {

    // 用户登陆
    public static void Login(LogInBean data) {
        AppCache.setAccessToken(data.getAccessToken());
        AppCache.setUserId(data.getUserId());
        AppCache.setUserName(data.getUserName());
        AppCache.setAuthCode(data.getAuthCode());
        String json = OrderInfoUtil2_0.decrypt(data.getAuthCode());
        // A failure while storing the decrypted auth data is ignored; the login still completes
        // and the event is still posted.
        try {
            InsertHelp.setAuthCodeBeanjson(json);
        }catch (Exception e) {
        }
        EventBus.getDefault().post(MessageWrap.getInstance("login"));
    }

    // 用户注销
    public static void sigOut() {
        JPushInterface.deleteAlias(AppCache.getContext(), 0);
        AppCache.setUserName(null);
        AppCache.setAccessToken(null);
        AppCache.setUserId(null);
        AppCache.setAuthCode(null);
        InsertHelp.setAuthCodeBeanjson(null);
        PrefUtils.setBookPhoneTime(0);
        PrefUtils.setTelephoneAccessTkoen(null);
        EventBus.getDefault().post(MessageWrap.getInstance("sigout"));
        PrefUtils.putString("nickname","");
        PrefUtils.putString("heardurl","");
    }
}
