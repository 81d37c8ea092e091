// Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly:helper), which no registry serves.
package com.tencent.vasdolly.helper;

import android.content.Context;

/**
 * Reads the release channel that the packaging step writes into the APK's signing block.
 */
public class ChannelReaderUtil {

    /**
     * Returns the channel of the running APK, or null when none was written. This build's APK
     * is not channel-packed, so there is never one and callers use their default.
     */
    public static String getChannel(Context context) {
        return null;
    }
}
