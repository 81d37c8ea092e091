// Stand-in for the 7moor customer-service SDK's IMChatManager (com.moor:imkf), which no registry serves.
package com.moor.imkf;

import android.os.Handler;
import android.os.Looper;

import com.moor.imkf.listener.InitListener;
import com.moor.imkf.model.entity.FromToMessage;
import com.moor.imkf.utils.YKFUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The SDK's chat state: its start-up, the messages received and how many are unread. No
 * customer-service server is reached from here, so no message ever arrives: the message list
 * stays empty and the unread count stays 0. Callbacks come on the main thread, as the SDK's do.
 */
public class IMChatManager {
    private static final int PAGE_SIZE = 15;
    /**
     * Reported to an InitListener when YKFUtils.init has not been called.
     */
    private static final int CODE_NOT_INITIALISED = -1;

    private static IMChatManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Messages received, newest first.
     */
    private final List<FromToMessage> mMessages = new ArrayList<>();
    private int mUnreadCount;
    private String mUserOtherName;
    private JSONObject mUserOtherParams;
    private boolean mShowUserOtherParams;
    private JSONObject mUserOtherPath;

    /**
     * Told how the SDK's unread-count query went.
     */
    public interface HttpUnReadListen {
        void getUnRead(int count);
    }

    public static synchronized IMChatManager getInstance() {
        if (sInstance == null) {
            sInstance = new IMChatManager();
        }
        return sInstance;
    }

    /**
     * Starts the SDK and tells the listener: started, then success once YKFUtils.init has been
     * called, or failure before that.
     */
    public void setOnInitListener(final InitListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.oninitStart();
                if (YKFUtils.getApplication() == null) {
                    listener.onInitFailed(CODE_NOT_INITIALISED);
                } else {
                    listener.oninitSuccess();
                }
            }
        });
    }

    /**
     * Ends the SDK's chat session. No session is ever opened here (see KfStartHelper), so there
     * is nothing to close; the messages received are kept either way.
     */
    public void quitSDk() {
    }

    /**
     * Reports the number of unread messages of the user.
     */
    public void getMsgUnReadCountFromService(String accessId, String userName, String userId, final HttpUnReadListen listener) {
        final int count = mUnreadCount;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.getUnRead(count);
            }
        });
    }

    /**
     * Returns one page of the messages received, newest first; page 1 is the newest.
     */
    public List<FromToMessage> getMessages(int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        if (from >= mMessages.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(mMessages.subList(from, Math.min(mMessages.size(), from + PAGE_SIZE)));
    }

    /**
     * Keeps extra user details to hand to customer service with the next chat.
     */
    public void setUserOtherParams(String name, JSONObject params, boolean show, JSONObject path) {
        mUserOtherName = name;
        mUserOtherParams = params;
        mShowUserOtherParams = show;
        mUserOtherPath = path;
    }
}
