/*
 * Serves the web page's bridge calls. invoke posts a request described by a WebHttpBean and
 * publishes a JS call carrying the reply on mStringBaseLiveData. markedAll posts one fixed request
 * and reports only failures, as toasts. donwloadImg fetches a picture on an io thread and
 * savePicture writes it to the gallery. downloadBySystem hands a file to DownloadManager, and
 * isApplicationAvilible checks for an installed package. Requests and picture jobs are kept in
 * compositeDisposable so they can be disposed together.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.bumptech.glide.Glide;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.WebHttpBean;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONObject;

/**
 * View model of the web page. It sends the requests the page asks for through the JS bridge
 * and hands the answers back as JS calls, marks all messages read, and saves pictures and
 * files the page offers.
 */
public class WebViewFragmentVM extends BaseViewModel {
    /**
     * True while the page failed to load; the binding then shows the no-network view.
     */
    public ObservableBoolean isNoNetwork = new ObservableBoolean(false);
    /**
     * The JS expression that returns an answer to the page; the screen evaluates it.
     */
    public BaseLiveData<Resource<String>> mStringBaseLiveData = new BaseLiveData<>();

    public WebViewFragmentVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the page's request body (req, a JSON string) to its route on the app's base url and
     * answers with reqId(body), the server's whole response as a JS string. A load of 1 shows
     * the loading view while the request runs. Every request of the app is a POST, so methods
     * is not read.
     */
    public void invoke(WebHttpBean bean) {
        // Only a load of 1 publishes loading. With any other value the request runs without a
        // loading state, but its answer or error is still published.
        if (bean.getLoad() == 1) {
            mStringBaseLiveData.update(Resource.loading("加载中..."));
        }
        // bean.getUrl() is the route, which is joined to the app's base url.
        PostRequest request = HttpManager.post(bean.getUrl())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl());
        // An empty or null req sends the post with no JSON body at all.
        if (!TextUtils.isEmpty(bean.getReq())) {
            request.upJson(bean.getReq());
        }
        Disposable mDisposable = request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // An error publishes the error resource, not a JS call, so the page function named
                // by reqId is not called for this request.
                mStringBaseLiveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(String s) {
                // JSONObject.quote turns the reply into a quoted, escaped JS string literal. reqId
                // cb1 with reply {"a":1} gives cb1("{\"a\":1}"), so quotes or line breaks in the
                // reply cannot end the argument early.
                String js = bean.getReqId() + "(" + JSONObject.quote(s) + ")";
                mStringBaseLiveData.update(Resource.response(new ResponModel<>(js)));
            }
        });
        compositeDisposable.add(mDisposable);
    }

    /**
     * Marks all of the user's messages read. No route for this is named elsewhere in the app;
     * it follows the message routes' naming.
     */
    public void markedAll() {
        // No body and no access token are set on this post; only the systemData headers go with
        // it.
        Disposable mDisposable = HttpManager.post("/route/app/message/read/all/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures show a toast and publish nothing, so no observer learns of the
                        // outcome.
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                        // Success stays silent; only a non-ok reply shows its msg.
                        if (!resultBean.isOk()) {
                            ToastUtils.showToast(mContext, resultBean.getMsg());
                        }
                    }
                });
        compositeDisposable.add(mDisposable);
    }

    /**
     * Loads the picture at url (a web address or a data url) off the main thread and stores it
     * in the gallery, then tells the user whether that worked.
     */
    public void donwloadImg(Context context, String url) {
        // The application context is used so the job keeps no screen's context while it runs on
        // the io thread.
        Context appContext = context.getApplicationContext();
        Disposable mDisposable = Observable.fromCallable(() -> {
                    // submit().get() blocks until Glide has the bitmap, which is why this runs on
                    // Schedulers.io(). A failed load throws and ends in the error toast.
                    Bitmap bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
                    return savePicture(appContext, bitmap);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> ToastUtils.showToast(appContext, saved ? "已保存到相册" : "保存失败"),
                        e -> ToastUtils.showToast(appContext, "保存失败"));
        // Once disposed, the subscription delivers nothing, so no toast appears afterwards.
        compositeDisposable.add(mDisposable);
    }

    /**
     * Stores the picture in the gallery: from Android 10 as a PNG under Pictures through
     * MediaStore, before that with MediaStore's insertImage.
     */
    private boolean savePicture(Context context, Bitmap bitmap) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        // The name is image_ followed by the current time in milliseconds, which keeps the names
        // of separate saves apart.
        String name = "image_" + System.currentTimeMillis() + ".png";
        // Below Android 10, insertImage both stores the picture and lists it in the gallery; a
        // null result from it counts as failure.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return MediaStore.Images.Media.insertImage(resolver, bitmap, name, null) != null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH, which only Android 10 and later read, places the file in the shared
        // Pictures folder.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null uri means the insert was refused; returning false makes the caller show the
        // failure toast.
        if (uri == null) {
            return false;
        }
        // try-with-resources closes the stream even when compress throws. A null stream or a
        // failed compress returns false.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Hands a file the page offers for download to the system's DownloadManager, which saves it
     * under Downloads and shows its progress in the notifications. Without a fileName the name
     * is guessed from the url, the content disposition and the mime type.
     */
    public void downloadBySystem(Context context, String url, String contentDisposition, String mimeType, String fileName) {
        // An empty or null fileName is replaced; a url ending in report.pdf with no content
        // disposition gives report.pdf.
        if (TextUtils.isEmpty(fileName)) {
            fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        request.setTitle(fileName);
        // The notification shows progress and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes to the public Downloads folder under fileName.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        // The toast only confirms that the request was queued, not that the file arrived.
        ToastUtils.showToast(context, "开始下载");
    }

    /**
     * Whether the app with this package name is installed.
     */
    public boolean isApplicationAvilible(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, which
        // becomes the false answer; flags 0 asks for no extra data.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
