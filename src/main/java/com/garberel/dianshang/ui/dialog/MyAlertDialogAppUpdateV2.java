/*
 * Shows a full-screen upgrade dialog for a new app version and, on request, fetches the update.
 * The Builder collects listeners and an AppUpgradeBean, and create(Builder) copies them into the
 * fragment's fields before it is shown. onCreateDialog styles the window and calls initView, which
 * fills in the title and description and wires the upgrade button to UpdataNext. UpdataNext checks
 * or requests storage permission. downloadApk then either opens the URL in another app or
 * downloads the APK, reporting progress to the bar and label and installing the file when the
 * download succeeds.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.permissionutils.OnPermissionCallback;
import com.example.baselibrary.permissionutils.PermissionInterceptor;
import com.example.baselibrary.permissionutils.XXPermissions;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AppUpgradeBean;
import com.garberel.dianshang.utils.DownloadUtil;
import com.moos.library.HorizontalProgressView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyAlertDialogAppUpdateV2 extends DialogFragment {
    private DialogInterface.OnClickListener mbQzgx;
    private DialogInterface.OnClickListener mQzgx;
    private AppUpgradeBean mAppUpgradeBean;
    private TextView tv_progress;
    public DownloadUtil downloadUtil;
    /**
     * True from the start of an APK download until it fails; while true, the upgrade button only
     * shows a toast.
     */
    private boolean isDown;
    private HorizontalProgressView progressView_horizontal;

    /**
     * Copies the builder's values into this instance and returns it, so Builder.create() hands
     * back a configured fragment.
     */
    private MyAlertDialogAppUpdateV2 create(Builder builder) {
        mbQzgx = builder.bqzgx;
        mQzgx = builder.qzgx;
        mAppUpgradeBean = builder.appUpgradeBean;
        return this;
    }

    /**
     * Fluent builder; each setter stores one value and returns the builder so calls can be chained
     * before create().
     */
    public static final class Builder {

        private DialogInterface.OnClickListener bqzgx;
        private DialogInterface.OnClickListener qzgx;
        private AppUpgradeBean appUpgradeBean;


        public Builder setQzgx(DialogInterface.OnClickListener qzgx) {
            this.qzgx = qzgx;
            return this;
        }

        public Builder setBean(AppUpgradeBean appUpgradeBean) {
            this.appUpgradeBean = appUpgradeBean;
            return this;
        }

        public Builder setBqzgx(DialogInterface.OnClickListener bqzgx) {
            this.bqzgx = bqzgx;
            return this;
        }


        public MyAlertDialogAppUpdateV2 create() {
            return new MyAlertDialogAppUpdateV2().create(this);
        }
    }

    private void initView(Dialog dialog) {
        // Everything here depends on the bean; when it is null the views stay unfilled and the
        // dialog dismisses itself.
        if (mAppUpgradeBean != null) {
            TextView titleTv = dialog.findViewById(R.id.tv_title_dialog_updatev2);
            // The title is built from the version name, e.g. "2.1.0" gives "v2.1.0新版本介绍".
            titleTv.setText("v" + mAppUpgradeBean.getVersionName() + "新版本介绍");
            TextView contentTv = dialog.findViewById(R.id.tv_content_dialog_updatev2);
            contentTv.setText(mAppUpgradeBean.getDescription());
            ImageView closeIv = dialog.findViewById(R.id.closeIv_dialog_updatev2);
            TextView mb_up_data_dialog_updatev2 = dialog.findViewById(R.id.mb_up_data_dialog_updatev2);
            // Kept in fields because the download callbacks update these views later.
            tv_progress = dialog.findViewById(R.id.tv_progress_dialog_updatev2);
            progressView_horizontal = dialog.findViewById(R.id.progressView_horizontal_dialog_updatev2);
            // A forced upgrade hides the close icon, leaving only the upgrade path; the back key
            // is also consumed in onCreateDialog.
            closeIv.setVisibility(mAppUpgradeBean.isForce() ? View.GONE : View.VISIBLE);
            MyUtils.viewClicks(closeIv, o -> dismiss());
            MyUtils.viewClicks(mb_up_data_dialog_updatev2, o -> {
                UpdataNext(mAppUpgradeBean, tv_progress);
            });
            DownloadUtil.get();
        } else {
            dismiss();
        }
    }

    private void UpdataNext(AppUpgradeBean mAppUpgradeBean, TextView tv_progress) {
        // Prevents a second download from starting while one is running.
        if (isDown) {
            ToastUtils.showToast(getContext(), "正在下载...");
            return;
        }
        List<String> permissions = new ArrayList<>();
        // MANAGE_EXTERNAL_STORAGE is needed because downloadApk writes the APK to the root of
        // external storage.
        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
        if (XXPermissions.isGranted(getContext(), permissions)) {
            downloadApk(mAppUpgradeBean.getAppUrl(), this.tv_progress);
        } else {
            XXPermissions.with(getContext())
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .interceptor(new PermissionInterceptor())
                    .unchecked()
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Downloads only when every requested permission was granted; a
                            // partial grant just shows a failure toast.
                            if (all) {
                                ToastUtils.showToast(getContext(), "存储权限授权成功");
                                downloadApk(mAppUpgradeBean.getAppUrl(), MyAlertDialogAppUpdateV2.this.tv_progress);
                            } else {
                                ToastUtils.showToast(getContext(), "存储权限授权失败");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.showToast(getContext(), "被永久拒绝授权，请手动授予存储权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(getContext(), permissions);
                            } else {
                                ToastUtils.showToast(getContext(), "获取存储权限授权失败");
                            }
                        }
                    });
        }
    }

    private void downloadApk(String appUrl, TextView tv_progress) {
        // A null or empty URL only shows a toast.
        if (appUrl != null && !appUrl.equals("")) {
            if (!appUrl.contains(".apk")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri url = Uri.parse(mAppUpgradeBean.getAppUrl());
                intent.setData(url);
                startActivity(intent);
                dismiss();
            } else {
                // The context is captured before the download so the callbacks still have one even
                // if the fragment detaches in the meantime.
                final Context context = getContext();
                isDown = true;
                // The file goes into the external storage root, named "bsyp_v" plus the current
                // app version from InsertHelp.
                DownloadUtil.download(appUrl, Environment.getExternalStorageDirectory().getPath(), "bsyp_v" + InsertHelp.getAppVersion(), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        Log.e("qqq", "onDownloadSuccess: /// " + file.getAbsolutePath());
                        ToastUtils.showToast(context, "下载成功");
                        // Installation starts from the downloaded path; isDown stays true, so
                        // later taps keep showing the in-progress toast.
                        MyUtils.installApk(context, file.getAbsolutePath());
                    }

                    @Override
                    public void onDownloading(int progress) {
                        Log.e("qqq", "onDownloading: /// " + progress);
                        progressView_horizontal.setProgress(progress);
                        // Text updates are skipped until the label has been laid out.
                        if (tv_progress != null && tv_progress.getLayout() != null) {
                            tv_progress.setText(progress + "%");
                        }
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        Log.e("qqq", "onDownloadFailed: /// " + e);
                        // Clearing the flag after a failure lets the user tap the upgrade button
                        // again to retry.
                        isDown = false;
                        ToastUtils.showToast(context, "下载失败  " + e.getMessage());
                    }
                });
            }
        } else {
            ToastUtils.showToast(getContext(), "下载地址为空");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_app_upgradev2);
        dialog.setCanceledOnTouchOutside(true);
        // Order matters: setCanceledOnTouchOutside(true) also makes the dialog cancelable, and
        // this later call turns that off, so neither an outside touch nor the back key cancels it.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns true, consuming the back key, only for a forced upgrade; otherwise the
                // key is left to normal handling.
                return keyCode == KeyEvent.KEYCODE_BACK && mAppUpgradeBean != null && mAppUpgradeBean.isForce();
            }
        });

        // The window fills the screen, is anchored at the bottom, uses AnimBottom for transitions
        // and gets a transparent background so only the layout's own drawing shows.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        // Must run after setContentView, since initView looks up the layout's views.
        initView(dialog);
        return dialog;
    }

}
