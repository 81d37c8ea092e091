/*
 * Tracks whether the app is in the foreground by counting started activities, and checks the
 * clipboard for share codes when activities start. The callbacks installed by register call
 * onFront when the count goes from 0 to 1 and onBack when it returns to 0. Each started
 * FragmentActivity other than StartActivity schedules getPasteString 500 ms later. That method
 * matches one of two marker formats and posts the text to an endpoint. The activity then observes
 * the returned LiveData and shows a dialog when the response arrives.
 */
package com.garberel.dianshang.help;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.FastLotterBean;
import com.garberel.dianshang.bean.KouLingBean;
import com.garberel.dianshang.ui.activity.StartActivity;
import com.garberel.dianshang.ui.dialog.FastLotterDialog;
import com.garberel.dianshang.ui.dialog.KoulingDialog;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;

public class AppFrontBackHelper {
    private static String TAG = AppFrontBackHelper.class.getSimpleName();
    /**
     * Created with no Looper argument, so it binds to the constructing thread's Looper; the helper
     * must be built on a thread that has one, and the delayed clipboard checks run there.
     */
    private Handler mHandler = new Handler();
    /**
     * Set by register and not cleared by unRegister; the callbacks check it for null before each
     * call.
     */
    private OnAppStatusListener mOnAppStatusListener;

    /**
     * 注册
     */
    public void register(Application application, OnAppStatusListener listener) {
        mOnAppStatusListener = listener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * 注销
     */
    public void unRegister(Application application) {
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Counts the activities that are between onStart and onStop; it is never reset, so it
        // stays correct only while every start is matched by a stop.
        private int activityStartCount = 0;

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            //创建时触发
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            //开始时触发
            activityStartCount++;
            //数值从0到1说明是从后台切到前台
            if (activityStartCount == 1) {
                //说明从后台回到了前台
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onFront();
                }
            }
            // Only a FragmentActivity can supply the fragment manager for the dialogs and the
            // lifecycle owner for observing. StartActivity is skipped here but still counts toward
            // the foreground state above.
            if (activity instanceof FragmentActivity) {
                if (activity instanceof StartActivity) {
                    return;
                }
                // Nothing cancels this Runnable, so it still runs if the activity stops within the
                // 500 ms.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPasteString((FragmentActivity) activity);
                    }
                }, 500);
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        // Mirrors the increment in onActivityStarted; reaching 0 means no activity is started and
        // fires onBack.
        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            //停止时触发
            // 数值减1
            activityStartCount--;
            //数值从1到0说明是从前台切到后台
            if (activityStartCount == 0) {
                //说明从前台回到了后台
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onBack();
                }

            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            //销毁时触发
        }
    };

    /**
     * Both formats require the app name in the first clipboard item's text. After a match the
     * whole text is sent to the server and the clipboard is overwritten with empty text, so the
     * same code is not handled again on the next start. Any exception, including a first item with
     * no text, ends in the empty catch and nothing is shown.
     */
    private void getPasteString(FragmentActivity activity) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (!clipboardManager.hasPrimaryClip()) return;
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData == null || clipData.getItemCount() <= 0)
                return;
            String pasteString = clipData.getItemAt(0).getText().toString();
            if (!pasteString.isEmpty() && pasteString.contains(activity.getString(R.string.app_name)) && pasteString.contains("℗")) {
                //最新解析口令
                String substring = pasteString.substring(pasteString.indexOf("℗") + 1);
                // b counts the characters between the first and second ℗. For "…℗abc℗" the
                // substring is "abc℗" and b is 3. "℗℗" gives 0 and a single ℗ gives -1, and both
                // are rejected.
                int b = substring.indexOf("℗");
                Log.d(TAG, "自定义抽奖: b   " + b);
                if (b > 0) {
                    // The observer is tied to the activity's lifecycle. The clipboard is cleared
                    // as soon as the request is sent, not after it succeeds.
                    getGoodsInfoFastCode(activity, pasteString).observe(activity, new Observer<FastLotterBean>() {
                        @Override
                        public void onChanged(FastLotterBean goodsInfoBean) {
                            FastLotterDialog.newInstance(goodsInfoBean).show(activity.getSupportFragmentManager(), "fastLotterBean");
                        }
                    });
                    // 在这重置 下
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
                }
            }

            // This tests the local pasteString, not the clipboard that was just cleared, so text
            // carrying both markers fires both requests.
            if (!pasteString.isEmpty() && pasteString.contains(activity.getString(R.string.app_name)) && pasteString.contains("₤")) {
                String substring4 = pasteString.substring(pasteString.indexOf("₤") + 1);
                int d = substring4.indexOf("₤");
                Log.d(TAG, "getPasteString: 4   " + d);
                // d is counted the same way as b: "₤" followed by 32 characters and another "₤"
                // gives d = 32, the minimum that is accepted.
                if (d >= 32) {
                    getGoodsInfoByCode(activity, pasteString).observe(activity, new Observer<KouLingBean>() {
                        @Override
                        public void onChanged(KouLingBean kouLingBean) {
                            KoulingDialog.newInstance(kouLingBean).show(activity.getSupportFragmentManager(), "KOU_LING");
                        }
                    });
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Posts {"content": text} with the systemData header and returns an empty LiveData at once.
     * The LiveData is updated only in onSuccess, so on an error observers are never called.
     */
    public BaseLiveData<KouLingBean> getGoodsInfoByCode(Context context, String pasteString) {
        BaseLiveData<KouLingBean> liveData = new BaseLiveData<>();

        JsonPostRequests.postJsonMap(SingletonMapFactory.singletonMap("content", pasteString), HttpManager.post("/route/my/lottery/getGoodsInfoByCode/v1")
                .headers("systemData", InsertHelp.getHttpHeads(context.getApplicationContext())))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<KouLingBean>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(KouLingBean data) {
                        Log.d(TAG, "onSuccess: 5");
                        liveData.update(data);
                    }
                });
        return liveData;
    }

    /**
     * Same request pattern as getGoodsInfoByCode, but it uses the share-popup path, yields a
     * FastLotterBean and logs the response as JSON.
     */
    public BaseLiveData<FastLotterBean> getGoodsInfoFastCode(Context context, String pasteString) {
        BaseLiveData<FastLotterBean> liveData = new BaseLiveData<>();

        JsonPostRequests.postJsonMap(SingletonMapFactory.singletonMap("content", pasteString), HttpManager.post("/route/app/share/pop/v1")
                .headers("systemData", InsertHelp.getHttpHeads(context.getApplicationContext())))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<FastLotterBean>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(FastLotterBean data) {

                        Log.d(TAG, "onSuccess: data    " + new Gson().toJson(data).toString());
                        liveData.update(data);
                    }
                });
        return liveData;
    }


    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }


}
