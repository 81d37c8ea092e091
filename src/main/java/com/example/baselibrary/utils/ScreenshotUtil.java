/*
 * Renders a view into an ARGB bitmap, writes it as a PNG in the shared Pictures folder and shows a
 * toast with the result. From Android 10 the file goes through a MediaStore entry with a relative
 * path. Before that it is written straight to the public directory and announced to the media
 * scanner. Both paths return false rather than throw on ordinary failures, and an IOException is
 * turned into a failed toast.
 */
package com.example.baselibrary.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves what a view shows as a picture in the phone's gallery.
 */
public class ScreenshotUtil {

    /**
     * Draws the view into a bitmap and stores it as a PNG under Pictures, then tells the user
     * whether that worked.
     */
    public static void saveScreenshotFromView(View view, Activity activity) {
        // A view that has not been laid out yet has zero size, and Bitmap.createBitmap would throw
        // for it.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            ToastUtils.showToast(activity, "保存失败");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painted first so that transparent parts of the view come out white instead of clear in
        // the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        String name = "screenshot_" + System.currentTimeMillis() + ".png";
        boolean saved;
        try {
            saved = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? saveToMediaStore(activity, bitmap, name)
                    : saveToPictures(activity, bitmap, name);
        } catch (IOException e) {
            e.printStackTrace();
            saved = false;
        } finally {
            // Runs after either save path has finished with the bitmap, so the pixel memory is
            // freed on success and failure alike.
            bitmap.recycle();
        }
        ToastUtils.showToast(activity, saved ? "已保存到相册" : "保存失败");
    }

    private static boolean saveToMediaStore(Activity activity, Bitmap bitmap, String name) throws IOException {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH places the entry under Pictures; the column exists only from Android 10,
        // which is why saveScreenshotFromView chooses this path only there.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static boolean saveToPictures(Activity activity, Bitmap bitmap, String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, name);
        boolean saved;
        try (FileOutputStream out = new FileOutputStream(file)) {
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Lets the gallery pick up the new file.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return saved;
    }
}
