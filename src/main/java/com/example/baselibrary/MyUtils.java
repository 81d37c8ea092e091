/*
 * Stateless static helpers for the screens: click throttling, price formatting, notification and
 * settings intents, the clipboard, APK installs and mobile-number checks. Both price overloads go
 * through formatPrice, so text and numbers round the same way. Methods that take a Context use it
 * for system services and intents, while copyText reads the application context from AppCache.
 */
package com.example.baselibrary;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.jakewharton.rxbinding2.view.RxView;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Static helpers shared by the screens.
 */
public class MyUtils {

    /**
     * Every chat notification is posted under this one channel id. From Android 8, users can
     * silence the channel as a whole, and CHAT_CHANNEL_NAME is the label they see for it.
     */
    private static final String CHAT_CHANNEL_ID = "mqtt_chat";
    private static final String CHAT_CHANNEL_NAME = "聊天消息";
    /** Mainland mobile numbers: 11 digits starting with 13 to 19. */
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Wraps a view's clicks in an Rx consumer; only the first tap in each 500 ms window gets
     * through, so a quick double tap acts once.
     */
    public static void viewClicks(View view, Consumer<Object> onClick) {
        // throttleFirst emits on a computation scheduler, so observeOn brings each click back to
        // the main thread before onClick touches any views.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onClick);
    }

    /**
     * Formats a price for display with at most two decimals and no trailing zeros: "12.50"
     * gives "12.5", "20.00" gives "20". Text that is not a number is returned as it is.
     */
    public static String getDoubleString(String value) {
        // null becomes "" so callers can put the result straight into a TextView.
        if (value == null) {
            return "";
        }
        try {
            // trim lets text like " 12.50 " parse. BigDecimal keeps decimal digits exactly, so
            // "0.125" rounds half up to "0.13".
            return formatPrice(new BigDecimal(value.trim()));
        } catch (NumberFormatException e) {
            // Non-numeric text such as "free" comes back unchanged instead of raising an error.
            return value;
        }
    }

    /**
     * Formats a price for display with at most two decimals and no trailing zeros: 20.0 gives
     * "20", 9.9 gives "9.9", 3.456 gives "3.46".
     */
    public static String getDoubleString(double value) {
        // NaN and the infinities have no BigDecimal form, so they come back as "NaN", "Infinity"
        // or "-Infinity".
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        // valueOf goes through Double.toString, so 2.675 is read as "2.675" and rounds to "2.68".
        // new BigDecimal(2.675) would hold the binary value just below it and round to 2.67.
        return formatPrice(BigDecimal.valueOf(value));
    }

    private static String formatPrice(BigDecimal value) {
        // Rounding comes before stripping. For example, 20.00 strips to 2E+1, and toPlainString
        // turns that back into "20" rather than scientific notation.
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * True when the app may show notifications (the user has not turned them off).
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isNotEmpty(String text) {
        // A string of spaces counts as not empty.
        return text != null && text.length() > 0;
    }

    /**
     * Badge text for a count; the count is shown in full, with no "99+" cap.
     */
    public static String getNumber(int number) {
        return String.valueOf(number);
    }

    /**
     * Height of the status bar in pixels, or 0 when the system does not say.
     */
    public static int getStatusHeight(Context context) {
        // The value comes from the platform's "android" dimension resource looked up by name, so
        // it is the declared height, not a measured window inset.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Opens the system page where the user turns this app's notifications on. Before Android 8
     * that is the app's details page.
     */
    public static void gotoSet(Context context) {
        Intent intent;
        // ACTION_APP_NOTIFICATION_SETTINGS reads the package from EXTRA_APP_PACKAGE, while the
        // details page needs it as a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Starting an activity from a non-Activity context, such as the application or a service,
        // needs FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Puts the text on the clipboard. The caller tells the user it was copied.
     */
    public static void copyText(String text) {
        // Uses the application context held by AppCache, so this works from any screen but needs
        // AppCache to hold a context first.
        ClipboardManager clipboard = (ClipboardManager) AppCache.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Opens the system installer for a downloaded APK. From Android 7 on the file is shared
     * through the app's FileProvider ("&lt;package&gt;.fileprovider").
     */
    public static void installApk(Context context, String apkPath) {
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is set every time, so any Context, not only an Activity, can launch the
        // installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a provider declared in the manifest, and the file must lie
            // under one of its configured paths; otherwise getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Posts a system notification for a chat message: the chat's name as title, the message
     * text as body, and a tap opens {@code target}. Each message gets its own notification;
     * those of one chat are grouped together.
     */
    public static void Noticetion(Context context, String chatId, String messageId, String chatName,
                                  String content, Intent target) {
        // With no notification service, nothing is posted and the call returns quietly.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists only updates its name, so doing it on every
            // call is harmless and needs no one-time setup.
            manager.createNotificationChannel(new NotificationChannel(CHAT_CHANNEL_ID, CHAT_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH));
        }
        // FLAG_UPDATE_CURRENT replaces the extras of a pending intent with the same request code.
        // FLAG_IMMUTABLE is available from Android 6 and is required for apps targeting Android
        // 12.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The hash of the message id serves as both the notification id and the request code. A
        // repeated message id therefore replaces its earlier notification, and ids with equal
        // hashes replace each other. A null id becomes "null", so all messages with a null id
        // share one slot.
        int notificationId = String.valueOf(messageId).hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, target, flags);
        // Uses the app's icon when the manifest sets one, and a platform chat icon otherwise.
        int icon = context.getApplicationInfo().icon != 0
                ? context.getApplicationInfo().icon : android.R.drawable.sym_action_chat;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHAT_CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(chatName)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setGroup(String.valueOf(chatId))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(notificationId, builder.build());
    }

    /**
     * True for a mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String mobile) {
        // The pattern is compiled once. matches() needs the whole string to fit, so surrounding
        // spaces or a +86 prefix make it fail.
        return mobile != null && MOBILE_PATTERN.matcher(mobile).matches();
    }

    /**
     * Keeps only the digits of the text: "1a2" gives "12", and text without digits gives "".
     */
    public static String onPatternNumber(String text) {
        // Signs and decimal points are dropped too: "-1.5" gives "15".
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }
}
