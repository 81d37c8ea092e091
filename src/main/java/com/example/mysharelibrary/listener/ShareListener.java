/*
 * Callbacks for the outcome of one share; SocialApi calls exactly one of them for each doShare.
 */
package com.example.mysharelibrary.listener;

import com.example.mysharelibrary.PlatformType;

/**
 * Result of a share to one platform.
 */
public interface ShareListener {
    void onComplete(PlatformType platformType);

    void onCancel(PlatformType platformType);

    void onError(PlatformType platformType, String msg);
}
