/*
 * Shows a full-screen splash advertisement as a dialog and closes it after a three-second
 * countdown, when the user presses skip, or when the user taps the ad. The caller supplies the ad
 * bean and two DataBean callbacks through the chained setters before the dialog is created.
 * onCreateDialog sizes the window to the real screen height and then hands off to init, which
 * wires the clicks, loads the image and starts the countdown. Whichever way the dialog closes,
 * onDestroyView stops the timer and sends the collected trackParams through InsertHelp.insert.
 * StartImgBean is the Gson-mapped ad payload and is also the only state saved across recreation.
 */
package com.garberel.dianshang.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.dialog.ProtocolDialog;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.GsonHelper;

/**
 * 开屏广告
 */
public class StartDialog extends DialogFragment {

    /**
     * 保存数据的key
     */
    private static final String KEY_CONTENT_STRING = "content_string";

    private static String TAG = "StartDialog";

    /**
     * Ad payload shown by this dialog. It comes from setStartImgBean or, after recreation, from
     * the JSON saved in onSaveInstanceState.
     */
    private StartImgBean mStartImgBean;

    /**
     * Receives the ad bean when the user taps the ad content. init dismisses at once if this is
     * null.
     */
    private DataBean<StartImgBean> mAdvertisingClick;

    /**
     * Receives this fragment when the dialog closes by skip or by countdown. init also requires it
     * to be non-null.
     */
    private DataBean<DialogFragment> mDataBean;

    private TextView tvNext;

    /**
     * Countdown subscription created by startTime. It is disposed on skip, on back, in clode and
     * in onDestroyView, so the timer cannot fire clode after the view is gone.
     */
    private DisposableObserver<Long> mObservable;

    private ImageView mIvStartImg;

    private ProtocolDialog mProtocolDialog;

    /**
     * Link span for the registration agreement text. Only the branch where
     * ReviewHelp.isCheckCode() is false and the channel does not contain "huawei" opens
     * "/mall/registAg"; the other three branches open "/mall/registAg1".
     */
    public ClickableSpan agreementSpan = new ClickableSpan() {
        @Override
        public void onClick(View textView) {

            if (ReviewHelp.isCheckCode()) {
                if (InsertHelp.getAppChannel().contains("huawei")) {

                    ActivityUtils.startWebViewActivity("/mall/registAg1");
                } else {

                    ActivityUtils.startWebViewActivity("/mall/registAg1");
                }

            } else {
                if (InsertHelp.getAppChannel().contains("huawei")) {

                    ActivityUtils.startWebViewActivity("/mall/registAg1");
                } else {

                    ActivityUtils.startWebViewActivity("/mall/registAg");
                }

            }


        }

        // Colours the link with colorAccent and removes the underline. It skips styling when the
        // fragment has no context, for example after it is detached.
        @Override
        public void updateDrawState(TextPaint ds) {
            if (ds != null) {
                if (getContext() != null) {
                    ds.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                    ds.setUnderlineText(false);
                }
            }
        }
    };

    /**
     * Link span for the privacy text. All four channel and check branches open the same
     * "/mall/privacyInfo" page.
     */
    public ClickableSpan privacySpan = new ClickableSpan() {
        @Override
        public void onClick(View textView) {


            if (ReviewHelp.isCheckCode()) {
                if (InsertHelp.getAppChannel().contains("huawei")) {

                    ActivityUtils.startWebViewActivity("/mall/privacyInfo");
                } else {

                    ActivityUtils.startWebViewActivity("/mall/privacyInfo");
                }

            } else {
                if (InsertHelp.getAppChannel().contains("huawei")) {

                    ActivityUtils.startWebViewActivity("/mall/privacyInfo");
                } else {

                    ActivityUtils.startWebViewActivity("/mall/privacyInfo");
                }

            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (ds != null) {
                if (getContext() != null) {
                    ds.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                    ds.setUnderlineText(false);
                }
            }
        }
    };

    /**
     * Event fields reported once in onDestroyView. clickCode is filled only by a skip or content
     * click, so a dialog that closes on its countdown reports no clickCode.
     */
    public Map<String, Object> trackParams = new HashMap<>();

    /**
     * 初始化界面
     */
    private void init(Dialog dialog) {
        // These base tracking fields are written before the guard so they are present even when
        // the dialog dismisses itself immediately.
        trackParams.put("eventType", "c");
        trackParams.put("pageCode", "ym_kaiping");
        // All three inputs are required; if any is missing, the dialog closes without showing
        // anything. Only the bean survives recreation, so a recreated instance whose setters were
        // not called again ends here.
        if (mStartImgBean == null || mAdvertisingClick == null || mDataBean == null) {
            dismissAllowingStateLoss();
            return;
        }
        tvNext = (TextView) dialog.findViewById(R.id.tv_next);
        // throttleFirst lets only the first tap in each 500 ms window through, so a double tap on
        // skip does not run clode twice in a row.
        RxView.clicks(tvNext)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        trackParams.put("clickCode", "ck_pass");
                        clode();
                    }
                });
        // Tapping anywhere on the root layout counts as an ad click. It passes the bean to
        // mAdvertisingClick and dismisses, but does not call mDataBean; the timer is then disposed
        // in onDestroyView.
        View clMax = dialog.findViewById(R.id.cl_max);
        if (mAdvertisingClick != null) {
            MyUtils.viewClicks(clMax, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (mStartImgBean != null) {
                        mAdvertisingClick.setBean(mStartImgBean);
                        trackParams.put("clickCode", "ck_kp_content");
                        trackParams.put("clickOtherId", mStartImgBean.getTargetType());
                        // advertiseUrl takes priority. Otherwise, when targetType is non-empty,
                        // targetValue is recorded; if both are empty, no clickDataId is set.
                        if (MyUtils.isNotEmpty(mStartImgBean.getAdvertiseUrl())) {
                            trackParams.put("clickDataId", mStartImgBean.getAdvertiseUrl());
                        } else if (MyUtils.isNotEmpty(mStartImgBean.getTargetType())) {
                            trackParams.put("clickDataId", mStartImgBean.getTargetValue());
                        }

                        dismissAllowingStateLoss();
                    }
                }
            });
        }
        // The image view must be found before setStartImgBean, because that setter loads into
        // mIvStartImg and is also how the bean given before creation finally gets displayed.
        mIvStartImg = (ImageView) dialog.findViewById(R.id.iv_start_img);
        setStartImgBean(mStartImgBean);
        startTime();
    }


    /**
     * Shows the protocol prompt first when both preference flags are set, and delays the countdown
     * until the user answers. Otherwise it starts the countdown directly.
     */
    private void initSigin() {
        if (PrefUtils.isSigInProtocol() && PrefUtils.isTheFirst()) {
            SpannableStringBuilder contentBuilder;
            // The two texts differ only in the agreement title. Both attach agreementSpan to the
            // agreement title and privacySpan to "《隐私协议》".
            if (ReviewHelp.isCheckCode()) {
                contentBuilder = SpannableStringUtils.getBuilder("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读" + getString(R.string.app_name) + "完整版").append("《" + getString(R.string.app_name) + "注册协议》").setClickSpan(agreementSpan).append("和").append("《隐私协议》").setClickSpan(privacySpan).create();
            } else {
                contentBuilder = SpannableStringUtils.getBuilder("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读" + getString(R.string.app_name) + "完整版").append("《用户服务协议》").setClickSpan(agreementSpan).append("和").append("《隐私协议》").setClickSpan(privacySpan).create();
            }
            Log.d(TAG, "initSigin: ");
            mProtocolDialog = new ProtocolDialog();
            // Both the left and the right button start the countdown, so the choice made in the
            // prompt does not change what this dialog does next.
            mProtocolDialog.setContent(contentBuilder).setTitles("温馨提示").setLeftClick(new OnClickListener<View>() {
                @Override
                public void listener(View view) {
                    startTime();
                }
            }).setRightClick(new OnClickListener<View>() {
                @Override
                public void listener(View view) {
                    startTime();
                }
            }).show(getChildFragmentManager(), "ProtocolDialog");
        } else {
            startTime();
        }
    }

    /**
     * 从 sp 中获取启动页的信息
     */
    private void setStartImage(ImageView imageView) {
        // Loads the ad image from the cached JSON in preferences. It does nothing when nothing is
        // cached or the cache is an empty string.
        String startImgJsonString = PrefUtils.getStartImg();
        if (startImgJsonString == null || startImgJsonString.isEmpty()) {
            return;
        }
        // The parsed bean is used only for its imageUrl and is not stored in mStartImgBean.
        StartImgBean startImgBean = GsonHelper.parseJson(startImgJsonString, StartImgBean.class);
        MyImageLoader.getBuilder()
                .into(imageView)
                .load(startImgBean.imageUrl)
                .show();
    }

    /**
     * 关闭dialog
     */
    private void clode() {
        // Shared close path for skip and countdown end. It disposes the timer first so a pending
        // tick cannot call back into a closing dialog.
        if (mObservable != null) {
            mObservable.dispose();
        }
        // Both branches dismiss; the only difference is whether the listener is told about the
        // close first.
        if (mDataBean != null) {
            mDataBean.setBean(StartDialog.this);
            dismissAllowingStateLoss();
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * 启动计时回调器
     */
    private void startTime() {
        // Makes the skip button visible only once counting starts, so it appears together with its
        // first "跳过3s" label.
        tvNext.setVisibility(View.VISIBLE);
        // interval(0, 1 s) emits 0,1,2,3 immediately and then once per second; take(4) stops after
        // the fourth, and 3 - n turns them into 3,2,1,0. The dialog therefore closes about three
        // seconds after the start.
        mObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 3 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long value) {
                        // Shows the remaining seconds, for example "跳过2s" on the second tick,
                        // ending with "跳过0s" just before onComplete.
                        tvNext.setText("跳过" + value + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Reaching the end of the count closes the dialog through the same path as
                        // pressing skip.
                        clode();
                    }
                });
    }

    /**
     * Builds the dialog window and then calls init. The bean must already be restored at that
     * point, so the saved-state read comes first.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Restores the bean from the JSON written by onSaveInstanceState. The callbacks are not
        // restored.
        if (savedInstanceState != null) {
            mStartImgBean = GsonHelper.parseJson(savedInstanceState.getString(KEY_CONTENT_STRING), StartImgBean.class);
        }
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.setContentView(R.layout.dialog_start);
        // Back does not just dismiss. It stops the countdown, finishes the host activity and
        // consumes the key, so Back leaves the app screen instead of revealing it.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN event is handled; the matching ACTION_UP returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mObservable != null) {
                        mObservable.dispose();
                    }
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });

        // navigationBarHeight is the difference between the full physical height and the usable
        // display height, for example 2340 - 2200 = 140 pixels.
        float navigationBarHeight;//底部虚拟按键的高度
        float realHeight = 0.0F;
//获取window的高度
        float displayHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
//获取window的实际高度
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // getRealMetrics is called through reflection. If the call throws, realHeight stays 0.0F
        // and every later value derived from it uses 0.
        try {
            @SuppressLint("PrivateApi") Class<?> c = Class.forName("android.view.Display");
            try {
                @SuppressLint("DiscouragedPrivateApi") Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                method.invoke(display, realDisplayMetrics);
//              获取window的实际高度
                realHeight = realDisplayMetrics.heightPixels;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Computed after the try block so it always has a value, even when the reflective call
        // failed.
        navigationBarHeight = realHeight - displayHeight;
        Window window = dialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
        window.setBackgroundDrawable(colorDrawable);
        window.setWindowAnimations(R.style.startDialogAnim);
        //设置对话框的宽高
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window is as tall as the whole physical screen, including the navigation bar area,
        // rather than the usable display height.
        params.height = (int) (realHeight);
        // Assigning flags replaces any existing window flags instead of adding to them.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                //设置可以越过屏幕去绘制
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                //设置页面无法获取焦点
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setAttributes(params);
        Log.d(TAG, "onCreateDialog: ");
        // bottomLayout is pushed down by the full window height and given the navigation bar
        // height as its bottom margin.
        ConstraintLayout bottomLayout = dialog.findViewById(R.id.bottomLayout);
        ViewGroup.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        ((ConstraintLayout.LayoutParams) layoutParams).setMargins(0, params.height, 0, (int) navigationBarHeight);//导航栏高度
        ((ConstraintLayout.LayoutParams) layoutParams).topToBottom = window.getDecorView().getId();
        ((ConstraintLayout.LayoutParams) layoutParams).bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        bottomLayout.setLayoutParams(layoutParams);
        // Runs last so that init sees the restored bean and the finished window layout.
        init(dialog);
        return dialog;
    }

    /**
     * Disposes the countdown before the view goes away and nulls the field. The tracking event is
     * sent here so that every exit path reports exactly once per view.
     */
    @Override
    public void onDestroyView() {
        if (mObservable != null) {
            mObservable.dispose();
        }
        mObservable = null;
        // By this point trackParams holds whatever clickCode the exit path recorded, or none if
        // the countdown ran out.
        InsertHelp.insert(getContext(), trackParams);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bundle is cleared after the super call, so it ends up holding only the bean JSON and
        // nothing else.
        outState.clear();
        if (mStartImgBean != null) {
            outState.putString(KEY_CONTENT_STRING, new Gson().toJson(mStartImgBean));
        }
    }

    /**
     * Chained setters are meant to be called before showing the dialog; init dismisses if
     * mAdvertisingClick or mDataBean is still null.
     */
    public StartDialog setAdvertisingClick(DataBean<StartImgBean> advertisingClick) {
        mAdvertisingClick = advertisingClick;
        return this;
    }

    public StartDialog setDataBean(DataBean<DialogFragment> dataBean) {
        mDataBean = dataBean;
        return this;
    }

    /**
     * A null bean is ignored, so the current bean and image stay as they are. A non-null bean is
     * stored and its imageUrl is loaded into mIvStartImg.
     */
    public StartDialog setStartImgBean(StartImgBean startImgBean) {
        if (startImgBean != null) {
            mStartImgBean = startImgBean;
            MyImageLoader.getBuilder()
                    .into(mIvStartImg)
                    .load(startImgBean.imageUrl)
                    .show();
        }
        return this;

    }


    /**
     * Gson-mapped splash and configuration payload. It is read from preferences in setStartImage
     * and round-tripped as JSON across instance-state saves.
     */
    public static class StartImgBean extends BaseBean {
        public int getCheck() {
            return check;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetValue(String targetValue) {
            this.targetValue = targetValue;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public int getManualSwitch() {
            return manualSwitch;
        }

        public int getManualSwitchIsShow() {
            return manualSwitchIsShow;
        }

        /**
         * A null list is reported as a new empty list, but the field itself stays null.
         */
        public List<String> getGuidance() {
            return guidance == null ? new ArrayList<String>() : guidance;
        }

        public void setGuidance(List<String> guidance) {
            this.guidance = guidance;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Nested object holding integer notice settings, filled by Gson from the "noticeFreq" key.
         */
        public static class NoticeFreq extends BaseBean {
            public int getNewCoupon() {
                return newCoupon;
            }

            public int getExpiringSoonCoupon() {
                return expiringSoonCoupon;
            }

            public int getOpenPushForIndex() {
                return openPushForIndex;
            }

            public int getOpenPushForLotteryResult() {
                return openPushForLotteryResult;
            }

            public int getOpenPushForSign() {
                return openPushForSign;
            }

            public int getNoUseCoupon() {
                return noUseCoupon;
            }

            public int getSelfDefined() {
                return selfDefined;
            }

            private int newCoupon;
            private int expiringSoonCoupon;
            private int openPushForIndex;
            private int openPushForLotteryResult;
            private int openPushForSign;
            private int noUseCoupon;
            private int selfDefined;

            public void setNewCoupon(int newCoupon) {
                this.newCoupon = newCoupon;
            }

            public void setExpiringSoonCoupon(int expiringSoonCoupon) {
                this.expiringSoonCoupon = expiringSoonCoupon;
            }

            public void setOpenPushForIndex(int openPushForIndex) {
                this.openPushForIndex = openPushForIndex;
            }

            public void setOpenPushForLotteryResult(int openPushForLotteryResult) {
                this.openPushForLotteryResult = openPushForLotteryResult;
            }

            public void setOpenPushForSign(int openPushForSign) {
                this.openPushForSign = openPushForSign;
            }

            public void setNoUseCoupon(int noUseCoupon) {
                this.noUseCoupon = noUseCoupon;
            }

            public void setSelfDefined(int selfDefined) {
                this.selfDefined = selfDefined;
            }

        }

        /**
         * The JSON key "targetUrl" maps to advertiseUrl, which is the first choice for clickDataId
         * in init.
         */
        @SerializedName("targetUrl")
        public String advertiseUrl;

        public double smsCollectInterval;

        /**
         * The JSON key "advertImgUrl" maps to imageUrl, the address passed to MyImageLoader.
         */
        @SerializedName("advertImgUrl")
        public String imageUrl;

        public double appCollectInterval;

        public boolean isCheck;

        public int check;

        public int manualSwitch;

        public int jumpType;

        @SerializedName("targetType")
        public String targetType;
        @SerializedName("targetValue")
        public String targetValue;

        public int manualSwitchIsShow;

        public NoticeFreq getNoticeFreq() {
            return noticeFreq;
        }

        public void setNoticeFreq(NoticeFreq noticeFreq) {
            this.noticeFreq = noticeFreq;
        }

        @SerializedName(value = "noticeFreq", alternate = {""})
        private NoticeFreq noticeFreq;

        public List<String> guidance;

        public int isShowLotteryExpiresTime;

        /**
         * Only the integer value 1 counts as true; 0 or any other number gives false.
         */
        public boolean isShowLotteryExpiresTime() {
            return isShowLotteryExpiresTime == 1;
        }


        /**
         * Null is reported as "", so callers such as MyUtils.isNotEmpty can treat a missing URL
         * and an empty URL alike.
         */
        public String getAdvertiseUrl() {
            return advertiseUrl == null ? "" : advertiseUrl;
        }

        public double getSmsCollectInterval() {
            return smsCollectInterval;
        }

        public String getImageUrl() {
            return imageUrl == null ? "" : imageUrl;
        }

        public double getAppCollectInterval() {
            return appCollectInterval;
        }

        /**
         * jumpType, targetType, targetValue and noticeFreq are not included in this text.
         */
        @Override
        public String toString() {
            return "StartImgBean{" +
                    "advertiseUrl='" + advertiseUrl + '\'' +
                    ", smsCollectInterval=" + smsCollectInterval +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", appCollectInterval=" + appCollectInterval +
                    ", isCheck=" + isCheck +
                    ", check=" + check +
                    ", manualSwitch=" + manualSwitch +
                    ", manualSwitchIsShow=" + manualSwitchIsShow +
                    ", guidance=" + guidance +
                    ", isShowLotteryExpiresTime=" + isShowLotteryExpiresTime +
                    '}';
        }
    }

}
