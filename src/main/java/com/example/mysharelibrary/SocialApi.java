/*
 * Process-wide singleton that routes a share by platform and reports the outcome synchronously, on
 * the calling thread, through the given ShareListener. For BcPic it takes the thumbnail out of a
 * ShareWebMedia and writes it to the shared image store, choosing the MediaStore path by API
 * level. Every other platform ends in onError, and onCancel is never called here.
 */
package com.example.mysharelibrary;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.example.mysharelibrary.listener.ShareListener;
import com.example.mysharelibrary.share_media.IShareMedia;
import com.example.mysharelibrary.share_media.ShareWebMedia;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Sends a share to a platform and reports the result to a ShareListener. The WeChat and QQ
 * SDKs are not part of this build, so shares to them end in onError; saving the picture
 * (BcPic) is done here and stores the web share's thumbnail in the gallery.
 */
public class SocialApi {
    /**
     * Created on the first get and kept for the life of the process.
     */
    private static SocialApi sInstance;
    private final Context mContext;

    private SocialApi(Context context) {
        // Keeping the application context rather than the activity lets the singleton outlive the
        // screen that first asked for it.
        mContext = context.getApplicationContext();
    }

    /**
     * synchronized so that two first calls cannot create two instances; the context passed in
     * later calls is ignored.
     */
    public static synchronized SocialApi get(Context context) {
        if (sInstance == null) {
            sInstance = new SocialApi(context);
        }
        return sInstance;
    }

    public void doShare(FragmentActivity activity, PlatformType platformType, IShareMedia shareMedia, ShareListener listener) {
        if (platformType == PlatformType.BcPic) {
            // Only a web share's thumb can be saved. Text media, or a web share without a thumb,
            // both give null and end in an error.
            Bitmap picture = shareMedia instanceof ShareWebMedia ? ((ShareWebMedia) shareMedia).getThumb() : null;
            if (picture == null) {
                listener.onError(platformType, "没有可保存的图片");
            } else if (savePicture(picture)) {
                listener.onComplete(platformType);
            } else {
                listener.onError(platformType, "保存失败");
            }
            return;
        }
        // Every type except BcPic lands here, and WEIXIN and WEIXIN_CIRCLE get the same message.
        // The listener is called without a null check, so callers must pass one.
        String name = platformType == PlatformType.QQ ? "QQ" : "微信";
        listener.onError(platformType, "当前版本不支持分享到" + name);
    }

    /**
     * Stores the picture in the gallery: from Android 10 as a PNG under Pictures through
     * MediaStore, before that with MediaStore's insertImage.
     */
    private boolean savePicture(Bitmap picture) {
        ContentResolver resolver = mContext.getContentResolver();
        // The millisecond timestamp keeps names distinct across saves, giving share_<millis>.png.
        String name = "share_" + System.currentTimeMillis() + ".png";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // insertImage returns the new row's URI, or null when the insert fails.
            return MediaStore.Images.Media.insertImage(resolver, picture, name, null) != null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists only from Android 10, hence the version check above.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG is lossless, so the quality argument has no effect; a null stream or a failed
            // compress reports false.
            return out != null && picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
