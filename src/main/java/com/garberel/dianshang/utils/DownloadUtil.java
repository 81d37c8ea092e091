/*
 * Downloads one URL to a file on an OkHttp background thread and relays every outcome to the main
 * thread through a single Handler. download goes through the lazily created shared instance, whose
 * one OkHttpClient serves all calls. start enqueues the request, streams the body into the file in
 * 8 KB chunks and posts progress, then success or failure. Exactly one of success or failure is
 * posted per call.
 */
package com.garberel.dianshang.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file (the app update package) with OkHttp and reports progress. The listener is
 * always called on the main thread, so it may touch views.
 */
public class DownloadUtil {

    private static DownloadUtil sDownloadUtil;

    private final OkHttpClient mOkHttpClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized, so two first calls from different threads still share one instance.
     */
    public static synchronized DownloadUtil get() {
        if (sDownloadUtil == null) {
            sDownloadUtil = new DownloadUtil();
        }
        return sDownloadUtil;
    }

    /**
     * Saves url into dir/fileName, replacing a file of that name. Progress is reported in whole
     * percent, and only when it changes; a server that sends no length reports no progress.
     */
    public static void download(String url, String dir, String fileName, OnDownloadListener listener) {
        get().start(url, dir, fileName, listener);
    }

    private void start(String url, String dir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once; the callbacks below run on an OkHttp worker thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // The response is closed so that its connection is released before the failure
                    // is reported.
                    response.close();
                    failed(listener, new IOException("HTTP " + response.code()));
                    return;
                }
                File folder = new File(dir);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File file = new File(folder, fileName);
                ResponseBody body = response.body();
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    // contentLength is -1 when the length is unknown, which the total > 0 check
                    // below skips.
                    long total = body.contentLength();
                    long sum = 0;
                    // Starting at -1 makes the first chunk report even when it rounds down to 0
                    // percent.
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // The product is computed in long, so large files do not overflow;
                            // e.g. 150000 of 2000000 bytes gives 7.
                            int progress = (int) (sum * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                // progress is a new variable for each chunk, so each posted lambda
                                // carries its own value.
                                mMainHandler.post(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                    out.flush();
                } catch (Exception e) {
                    // An error while opening, reading or writing ends the call here, so success is
                    // not posted.
                    failed(listener, e);
                    return;
                } finally {
                    // Closes the response on both the success path and the error path.
                    response.close();
                }
                // Posted after the loop and after both streams are closed, so the file is complete
                // when the listener gets it.
                mMainHandler.post(() -> listener.onDownloadSuccess(file));
            }
        });
    }

    private void failed(OnDownloadListener listener, Exception e) {
        mMainHandler.post(() -> listener.onDownloadFailed(e));
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
