/*
 * Runs the app end to end for the start command. run starts the backend, resolves and starts the
 * launcher activity, applies each requested tap, then renders the last screen to a PNG. start and
 * settle call each other: every start settles the screen, and settle starts whatever activity the
 * screen launched, so chains of screens are followed until one stops launching. current always
 * holds the most recently started activity, which is the one photographed at the end.
 */
package com.garberel.dianshang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garberel.dianshang.backend.MallServer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command's host: Robolectric plays Android's part. It starts the backend stand-in,
 * runs App and the manifest's launcher activity, follows the activities they start, prints what
 * each screen shows, taps the views whose texts -Dtaps names (separated by '|'), and writes a PNG
 * of the last screen to target/last-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /**
     * Replaced on every start, so it is the newest activity in the chain.
     */
    private Activity current;

    @Test
    public void run() throws Exception {
        MallServer.start();
        // The app's Rx timers (the splash ad's countdown) run on the app's clock, as on a phone.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.garberel.dianshang");
        // get(0) takes the first activity that answers the launcher intent; an empty list throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        start(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        // "|" is escaped because split takes a regex; an absent property gives [""], and "a||b"
        // yields an empty middle text, both skipped below.
        for (String text : System.getProperty("taps", "").split("\\|")) {
            if (text.isEmpty()) {
                continue;
            }
            System.out.println("== tap \"" + text + "\"");
            if (!Screens.tap(text)) {
                System.out.println("   (no view shows \"" + text + "\")");
            }
            // Settling after each tap also follows any activity the tap started.
            settle();
        }
        View root = current.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so an unlaid-out window still yields
        // a 1×1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "last-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture of the last screen: target/last-screen.png");
    }

    private void start(Intent intent) throws Exception {
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        System.out.println("== start " + cls.getSimpleName());
        current = Robolectric.buildActivity(cls, intent).setup().get();
        print();
        settle();
    }

    /** Lets the screen settle, prints it and follows the activity it started, if any. */
    private void settle() throws Exception {
        // Three settles give 60 steps, about three seconds of real time and six of app time.
        for (int i = 0; i < 3; i++) {
            Screens.settle();
        }
        print();
        // getNextStartedActivity consumes the intent, so each started activity is followed once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents without a component, such as implicit ones, are printed past but not followed.
        if (next != null && next.getComponent() != null) {
            start(next);
        }
    }

    /** Prints the latest toast and what each shown window says. */
    private void print() {
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("   toast: " + toast);
            // Resetting stops the same toast from being printed again on the next print.
            ShadowToast.reset();
        }
        for (String window : Screens.texts()) {
            System.out.println("-- " + window);
        }
    }
}
