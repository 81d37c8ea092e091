/*
 * Shows a full-screen, bottom-anchored share dialog whose content depends on the page code of the
 * ShareBean passed as an argument. Invitation pages show a QR code of the share URL and the stored
 * invite code; other pages show a plain share sheet. onCreateDialog builds the window and calls
 * initView, which wires the click targets and starts two Glide loads: the launcher icon becomes
 * the QR logo and the fallback thumbnail, and the bean's image replaces that thumbnail. onClick
 * builds text or web media from the bean, picks a PlatformType from the clicked view and logs the
 * click. It then shares through SocialApi, or saves the card as a screenshot after a storage
 * permission request. Below R, the QR path defers its share to onRequestPermissionsResult, so
 * mPlatformType and mShareMedia must survive between those calls.
 */
package com.example.mysharelibrary;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.permissionutils.OnPermissionCallback;
import com.example.baselibrary.permissionutils.PermissionInterceptor;
import com.example.baselibrary.permissionutils.XXPermissions;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.QRCodeUtil;
import com.example.baselibrary.utils.ScreenshotUtil;
import com.example.baselibrary.utils.ToastUtils;
import com.example.mysharelibrary.listener.ShareListener;
import com.example.mysharelibrary.share_media.IShareMedia;
import com.example.mysharelibrary.share_media.ShareTextMedia;
import com.example.mysharelibrary.share_media.ShareWebMedia;

import java.util.HashMap;
import java.util.List;

import unnamed.SingletonMapFactory;
import unnamed.WindowHelper;

/***
 *  "ck_share_wx_friend"     分享至微信好友
 *  "ck_share_wx_circle"     分享至朋友圈
 *  "ck_share_QQ"            分享至QQ
 *  "ck_download_photo"     下载图片
 *
 *  "ck_cross"              叉号关闭
 *
 * */
public class ShareFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Argument key for the Serializable ShareBean. initView reads it through getArguments(), so
     * the fragment must be created with arguments set or initView throws.
     */
    public static final String EXTRA_CONTENT = "extra_content";
    /**
     * Injected by setSocialApi or created lazily by getSocialApi. initView reassigns it through
     * getSocialApi, which keeps an injected non-null instance.
     */
    private SocialApi mSocialApi;
    /**
     * Used for every share. If it is still null at click time, onClick installs a MyShareListener.
     */
    private ShareListener mShareListener;
    /**
     * Set on each click and read again in onPermissionsSuccess, so it must still hold the choice
     * made before the permission request.
     */
    private PlatformType mPlatformType;
    /**
     * Kept so that the deferred share in onPermissionsSuccess sends the same media that onClick
     * built.
     */
    private IShareMedia mShareMedia;//授权后分享用

    /**
     * The card container that SaveEwm captures. It is null until initView runs, and in that case
     * SaveEwm does nothing.
     */
    private LinearLayout mIvEwm;//保存图片需要用到的布局
    /**
     * Request code that must match between requestPermissions in onClick and the check in
     * onRequestPermissionsResult; results under any other code are ignored.
     */
    private final int PERMISSIONS_KEY = 68;//动态权限
    private Context mContext;
    private String pageCode;

    /**
     * Read from the arguments in initView. onInsertHelp, onClick and both Glide callbacks
     * dereference it, so none of them may run before initView.
     */
    public ShareBean mShareBean;
    /**
     * Web-share thumbnail. The bean image load always overwrites it, while the logo load fills it
     * only when it is null, so the bean image wins whichever load finishes first. If a web share
     * is clicked before either load finishes, setThumb receives null.
     */
    public Bitmap mBitmap;

    public ShareFragment() {
        // Required empty public constructor
    }

    /**
     * Only takes effect if called before the dialog is created, because initView keeps a non-null
     * instance.
     */
    public void setSocialApi(SocialApi socialApi) {
        mSocialApi = socialApi;
    }

    /**
     * Optional; if unset, the first click replaces it with MyShareListener.
     */
    public void setShareListener(ShareListener shareListener) {
        mShareListener = shareListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Builds an event map with eventType "c", the bean's page code and the given click code, then
     * passes it to InsertHelp.insert. It relies on mShareBean and mContext, both set in initView.
     */
    private void onInsertHelp(String cName) {
        HashMap map = SingletonMapFactory.singletonMap("eventType", "c");
        map.put("pageCode", mShareBean.getPageCode());
        map.put("clickCode", cName);
        InsertHelp.insert(mContext, map);
    }

    /**
     * Stays null until the logo load has produced the QR code. onClick treats null as "still
     * generating" and refuses to save.
     */
    public Bitmap qrcode_bitmap;

    /***
     * 生成二维码并显示到界面上
     * @param content
     */
    private void generateQrcodeAndDisplay(ImageView imageView, final String content, Bitmap bitmap) {
        // Renders the QR code at 500 by 500 pixels with UTF-8 text, black on white, and passes the
        // logo bitmap with factor 0.2f.
        Bitmap qrcodeBitmap = QRCodeUtil.createQRCodeBitmap(content, 500, 500, "UTF-8", "H",
                "2", Color.BLACK, Color.WHITE,
                bitmap, 0.2f, null);
        // Stored before display so that onClick's readiness check passes as soon as the image
        // appears.
        qrcode_bitmap = qrcodeBitmap;
        imageView.setImageBitmap(qrcodeBitmap);

    }

    /**
     * 判断qq是否可用
     *
     * @param context
     * @return
     */
    public static boolean isQQClientAvailable(Context context) {
        // Scans every installed package for an exact name match and stops at the first hit. A null
        // or empty list yields false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断 用户是否安装微信客户端
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        // Uses the same linear scan as isQQClientAvailable, with a different package name.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /***
     * 下载图片
     *
     * */
    private void saveImage() {
        // These views are hidden before the capture; they are never restored, because the dialog
        // is dismissed once the permission request has been answered.
        getDialog().findViewById(R.id.close_rel).setVisibility(View.GONE);
        getDialog().findViewById(R.id.tv_save_hint).setVisibility(View.GONE);
        // From R onward the broad storage-management permission is requested; below R the read and
        // write storage pair is requested instead. Every callback dismisses the dialog afterwards,
        // so a denial also closes the sheet. The card is saved only when allGranted is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {// 判读版本是否在R以上
            XXPermissions.with(mContext)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .interceptor(new PermissionInterceptor())
                    .unchecked()
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.showToast(mContext, "被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(mContext, permissions);
                            } else {
                                ToastUtils.showToast(mContext, "获取权限授权失败");
                            }
                            dismiss();
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                // SaveEwm runs before dismiss, so the card view is captured while
                                // the dialog is still open.
                                SaveEwm();

                            } else {
                                ToastUtils.showToast(mContext, "权限授权失败");
                            }
                            dismiss();
                        }
                    });
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            XXPermissions.with(mContext)
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .interceptor(new PermissionInterceptor())
                    .unchecked()
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.showToast(mContext, "文件与文档权限或者存储权限被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(mContext, permissions);
                            } else {
                                ToastUtils.showToast(mContext, "获取文件与文档权限或者存储权限授权失败");
                            }
                            dismiss();
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                SaveEwm();

                            } else {
                                ToastUtils.showToast(mContext, "文件与文档权限或者存储权限授权失败");
                            }
                            dismiss();
                        }
                    });

        } else {
            SaveEwm();
            dismiss();
        }

    }


    /**
     * Captures the card layout through ScreenshotUtil with the host activity, and returns quietly
     * if initView has not run. The QR path in onClick also calls it.
     */
    public void SaveEwm() {
        if (mIvEwm == null) return;
        ScreenshotUtil.saveScreenshotFromView(mIvEwm, getActivity());
    }

    /**
     * Creates the API from the AppCache application context on first use; later calls return the
     * same instance.
     */
    public SocialApi getSocialApi() {
        if (mSocialApi == null) {
            mSocialApi = SocialApi.get(AppCache.getContext());
        }
        return mSocialApi;
    }

    public void initView(Dialog dialog) {
        // Captured here because later toasts, event inserts and permission checks use mContext.
        mContext = getContext();
        // Registers the app IDs for both platforms before any share can run.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID");
        PlatformConfig.setQQ("YOUR_QQ_APP_ID");
        mSocialApi = getSocialApi();
        // Throws when no arguments were set; the cast fails if the stored value is not a
        // ShareBean.
        mShareBean = (ShareBean) getArguments().getSerializable(EXTRA_CONTENT);
        dialog.findViewById(R.id.click_0).setOnClickListener(this);
        dialog.findViewById(R.id.click_1).setOnClickListener(this);
        dialog.findViewById(R.id.click_2).setOnClickListener(this);
        dialog.findViewById(R.id.click_3).setOnClickListener(this);
        // click_1 and click_2, which onClick maps to WEIXIN and WEIXIN_CIRCLE, are hidden when
        // that client is not installed.
        if (!Util.isWeixinAvilible(getContext())) {
            dialog.findViewById(R.id.click_1).setVisibility(View.GONE);
            dialog.findViewById(R.id.click_2).setVisibility(View.GONE);
        }
        TextView tv_top1 = (TextView) dialog.findViewById(R.id.tv_top1);
        TextView tv_top2 = (TextView) dialog.findViewById(R.id.tv_top2);
        TextView tv_yqm = (TextView) dialog.findViewById(R.id.tv_yqm);
        ImageView iv_ewm = (ImageView) dialog.findViewById(R.id.erweimaIv);
        // click_0 is looked up again as a ConstraintLayout so it can be hidden; onClick maps it to
        // PlatformType.BcPic, the save target.
        ConstraintLayout clickLayout = (ConstraintLayout) dialog.findViewById(R.id.click_0);
        ConstraintLayout consLayout = (ConstraintLayout) dialog.findViewById(R.id.ConsLayout);
        mIvEwm = (LinearLayout) dialog.findViewById(R.id.ivEwm);
        // Defaults to an empty code when no code is stored.
        String myCode = PrefUtils.getString("myCode", "");
        // Only the three invitation page codes keep the QR card. For example, "ym_invite_friend"
        // keeps it, while any other code turns the dialog into a white share sheet with the QR
        // image, the save target and the invite code hidden.
        if (!mShareBean.getPageCode().equals("ym_invite_friend")
                && !mShareBean.getPageCode().equals("ym_direct_invite")
                && !mShareBean.getPageCode().equals("ym_accu_amount")) {
            consLayout.setBackgroundColor(Color.WHITE);
            mIvEwm.setBackgroundColor(Color.WHITE);
            iv_ewm.setVisibility(View.GONE);
            clickLayout.setVisibility(View.GONE);
            tv_top1.setText("分享至");
            tv_top2.setText("");
            tv_yqm.setVisibility(View.GONE);
        } else {
            tv_top1.setText("呼朋唤友");
            tv_top2.setText("抽大奖");
            tv_yqm.setText("邀请码:" + myCode);
        }
        // Closing logs "ck_cross" before dismissing. setCancelable(false) below stops the back key
        // from cancelling the dialog.
        dialog.findViewById(R.id.close_rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onInsertHelp("ck_cross");
                dismiss();
            }
        });
        // A long press on the QR image saves the card directly, without the readiness check or the
        // "ck_download_photo" event that the click target uses. Returning true consumes the press.
        iv_ewm.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                saveImage();
                return true;
            }
        });
        // Both loads use the application context, so Glide ties them to the application rather
        // than to this fragment.
        Glide.with(AppCache.getContext()).asBitmap().load(R.mipmap.ic_launcher).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The QR code is generated here with the launcher icon as the embedded logo, which
                // also serves as thumbnail while mBitmap is still unset; later clicks wait on
                // qrcode_bitmap being non-null.
                if (mBitmap == null){
                    mBitmap = resource;
                }
                generateQrcodeAndDisplay(iv_ewm, mShareBean.getUrl(), resource);

            }
        });
        // The bean image is center-cropped. Only a successful load reaches onResourceReady and
        // replaces the thumbnail; Glide delivers the error drawable through a different target
        // callback, so a failed load leaves the logo in place.
        Glide.with(AppCache.getContext()).asBitmap().load(mShareBean.getImageUrl())
                .apply(new RequestOptions().centerCrop().error(R.mipmap.ic_launcher)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mBitmap = resource;
            }
        });

    }


    /***
     *  网页链接分享
     *
     * */
    @Override
    public void onClick(View view) {
        // Media is built on every click, including the save target, where it is not shared.
        IShareMedia shareMedia;
        int id1 = view.getId();
        // Type 1 sends only the content text. Any other type sends a web page with title,
        // description, URL and the current thumbnail.
        if (mShareBean.getType() == 1) {
            ShareTextMedia shareTextMedia = new ShareTextMedia();
            shareTextMedia.setText(mShareBean.getContent());
            shareMedia = shareTextMedia;
        } else {
            ShareWebMedia shareWebMedia = new ShareWebMedia();
            shareWebMedia.setTitle(mShareBean.getTitle());
            shareWebMedia.setDescription(mShareBean.getContent());
            shareWebMedia.setWebPageUrl(mShareBean.getUrl());
            shareWebMedia.setThumb(mBitmap);
            shareMedia = shareWebMedia;
        }

        // Each target sets its platform and logs one of the click codes listed in the class
        // comment.
        if (id1 == R.id.click_0) {
            mPlatformType = PlatformType.BcPic;
            onInsertHelp("ck_download_photo");
        } else if (id1 == R.id.click_1) {
            mPlatformType = PlatformType.WEIXIN;
            onInsertHelp("ck_share_wx_friend");
        } else if (id1 == R.id.click_2) {
            mPlatformType = PlatformType.WEIXIN_CIRCLE;
            onInsertHelp("ck_share_wx_circle");
        } else if (id1 == R.id.click_3) {
            mPlatformType = PlatformType.QQ;
            onInsertHelp("ck_share_QQ");
        }
        if (mShareListener == null) {
            mShareListener = new MyShareListener();
        }
        // Stored for the share that runs after a runtime permission result.
        mShareMedia = shareMedia;
        // The QQ target checks storage access first. From R onward, a full grant calls SaveEwm and
        // the dialog stays open.
        if (mPlatformType == PlatformType.QQ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {// R11以上
                XXPermissions.with(getContext())
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .interceptor(XXPermissions.getInterceptor())
                        .unchecked()
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    ToastUtils.showToast(getContext(), "权限被永久拒绝授权，请手动授予此权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(getContext(), permissions);
                                } else {
                                    ToastUtils.showToast(getContext(), "获取权限授权失败");
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    SaveEwm();
                                } else {
                                    ToastUtils.showToast(getContext(), "权限授权失败");
                                }
                            }
                        });
            } else {//R以下
                // When the permission is missing, the share does not run here; the result returns
                // to onRequestPermissionsResult under PERMISSIONS_KEY, which shares on a grant.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_KEY);
                } else {
                    mSocialApi.doShare(getActivity(), mPlatformType, shareMedia, mShareListener);
                    dismiss();
                }
            }
        } else if (mPlatformType == PlatformType.BcPic) {
            // Saving waits for the QR code from the logo load. Until it exists, a toast asks the
            // user to wait and the dialog stays open.
            if (qrcode_bitmap == null) {
                ToastUtils.showToast(getContext(), "二维码生成中请稍后");
                return;
            }
            saveImage();
        } else {
            // WEIXIN and WEIXIN_CIRCLE share immediately and then close the dialog.
            mSocialApi.doShare(getActivity(), mPlatformType, shareMedia, mShareListener);
            dismiss();
        }
    }


    /**
     * Called when any requested permission is refused; the dialog stays open so the user can tap
     * again.
     */
    public void onPermissionsFailure() {
        ToastUtils.showToast(mContext, "请先同意存储权限");
    }

    /**
     * Completes the QQ share that onClick deferred, using the platform and media stored there.
     */
    public void onPermissionsSuccess() {
        mSocialApi.doShare(getActivity(), mPlatformType, mShareMedia, mShareListener);
        dismiss();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every entry in grantResults must be granted; the first refusal reports failure and stops
        // the check.
        if (requestCode == PERMISSIONS_KEY) {
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    onPermissionsFailure();
                    return;
                }
            }
            onPermissionsSuccess();
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content view must be set before initView looks up views with dialog.findViewById.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.share_layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // WindowHelper applies the AnimBottom animation and returns the params. They are widened
        // to fill the screen, anchored at the bottom, and then written back with setAttributes.
        WindowManager.LayoutParams params = WindowHelper.setWindowAnimation(window, R.style.AnimBottom, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Runs before the dialog is shown, because it needs the inflated views and the fragment
        // arguments.
        initView(dialog);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing mBitmap lets a re-created view pass the null check in the logo callback and
        // take the logo as thumbnail again.
        mBitmap = null;
    }

    /**
     * Default listener used when none was set. Only a cancellation gives feedback, as a short
     * toast; completion and errors are silent.
     */
    public class MyShareListener implements ShareListener {
        @Override
        public void onComplete(PlatformType pt) {
        }

        @Override
        public void onCancel(PlatformType pt) {
            Toast.makeText(mContext, "取消分享", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(PlatformType pt, String msg) {
        }
    }
}
