/*
 * Starts a customer-service chat session through KfStartHelper, passing an app source code read
 * under the "MOORSDK_CODE" key plus the user's name and id, with the device id as the id when none
 * is given.
 */
package com.garberel.dianshang.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.m7.imkfsdk.KfStartHelper;

public class ChatHelpers {


    public static void initSdkHelp(String userId, String userName, Activity activity) {

        final KfStartHelper helper = new KfStartHelper();

        // TextUtils.isEmpty is true for both null and "", so either falls back to the device id.
        if (TextUtils.isEmpty(userId)) {
            userId = InsertHelp.getDeviceId();
        }
        helper.initSdkChat(SystemInfoUtils.getAppSource(activity.getApplicationContext(), "MOORSDK_CODE"), userName, userId);
        Log.d("kefu", activity + " onclick :" + "客服传入userId和userName " + userId + "  " + userName);

    }

}
