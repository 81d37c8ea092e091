/*
 * Handles a shake on the main activity by pausing shake detection and showing a list dialog with
 * three environment choices. Picking one clears the base URL, records the choice in AppCache and
 * PrefUtils, calls MainActivity.clearMqtt and restarts at StartActivity while finishing the
 * current activity. Dismissing the dialog for any reason resumes shake detection, so shakes while
 * the dialog is open do not open more dialogs.
 */
package com.garberel.dianshang.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.shack.ShakeListener;
import com.garberel.dianshang.ui.dialog.EtUriAlertDialog;

class MainActivityShakeCallback implements ShakeListener.OnShakeListenerCallBack {
    public final MainActivity activity;

    public MainActivityShakeCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override

    public void onShake() {
        // The shake listener accessor is null-checked here and again on dismiss, so the callback
        // tolerates a missing listener.
        if (MainActivity.getShakeListener(activity) != null) {
            MainActivity.getShakeListener(activity).stop();
        }

        final String[] list = {
                "开发"
                , "测试"
                , "生产"
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.mContext);
        builder.setItems(list, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.e("999", "onClick: 设置为 " + which);
                // which is the tapped index into list. Index 0 stores "debug" in both places,
                // index 1 stores AppCache "debug" but pref "ceshi", and index 2 stores "release"
                // in both.
                switch (which) {
                    case 0:
                        // Each choice first clears the base URL through UrlHelp, then relaunches.
                        // The cache and preference writes follow in the same click handler, before
                        // the launched StartActivity gets to run.
                        UrlHelp.setBsseUrl("");
                        activity.finish();
                        activity.startActivity(new Intent(MainActivity.getSharedContext(activity), StartActivity.class));
                        AppCache.setIsDebugOrRelease("debug");
                        PrefUtils.putString("baseUrlType", "debug");
                        MainActivity.clearMqtt(activity);
                        break;

                    case 1:
                        UrlHelp.setBsseUrl("");
                        activity.startActivity(new Intent(MainActivity.getNetContext(activity), StartActivity.class));
                        activity.finish();
                        AppCache.setIsDebugOrRelease("debug");
                        PrefUtils.putString("baseUrlType", "ceshi");
                        MainActivity.clearMqtt(activity);
                        break;
                    case 2:
                        UrlHelp.setBsseUrl("");
                        activity.startActivity(new Intent(MainActivity.getPrefContext(activity), StartActivity.class));
                        activity.finish();
                        AppCache.setIsDebugOrRelease("release");
                        PrefUtils.putString("baseUrlType", "release");
                        MainActivity.clearMqtt(activity);
                        break;
                    case 3:
                        new EtUriAlertDialog(new DataBean<String>() {
                            @Override
                            public void setBean(String s) {
                                activity.startActivity(new Intent(MainActivity.getMainContext(activity), StartActivity.class));
                                activity.finish();
                            }
                        }).show(activity.getSupportFragmentManager(), "selUrl");
                        break;
                }
                // Dismissing here fires the dismiss listener below, which resumes shake detection.
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        // Set on the built dialog so detection resumes on any dismissal, including Back or an
        // outside tap, not only after a list choice.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (MainActivity.getShakeListener(activity) != null) {
                    MainActivity.getShakeListener(activity).start();
                }
            }
        });
        dialog.show();
    }
}
