// Stand-in for the 7moor customer-service UI kit's KfStartHelper (com.m7.imkfsdk, vendor kit module), which no registry serves.
package com.m7.imkfsdk;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import com.moor.imkf.utils.YKFUtils;

/**
 * Opens the customer-service chat. The vendor's chat service cannot be reached from this
 * build, so instead of a chat screen the user is told that customer service is not available.
 */
public class KfStartHelper {
    private static final String TAG = "KfStartHelper";
    private static final String NOT_AVAILABLE = "在线客服暂不可用";

    private static KfStartHelper sInstance;

    public static synchronized KfStartHelper getInstance() {
        if (sInstance == null) {
            sInstance = new KfStartHelper();
        }
        return sInstance;
    }

    /**
     * Would start a chat for the user with the vendor account accessId; here it shows a toast
     * saying customer service is not available. Before YKFUtils.init there is no context for the
     * toast and the refusal is only logged.
     */
    public void initSdkChat(String accessId, String userName, String userId) {
        Log.i(TAG, "customer service not available: accessId=" + accessId + " user=" + userName + "/" + userId);
        Application application = YKFUtils.getApplication();
        if (application != null) {
            Toast.makeText(application, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
        }
    }
}
