package com.garberel.dianshang;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * What a user sees and does, for the tests and the start command: lets requests come back and
 * timers run, reads the texts of the shown windows (dialogs included) and taps a view by its text.
 */
public final class Screens {

    /**
     * Only static helpers; no instances.
     */
    private Screens() {
    }

    /** Lets the backend answer and the main looper run: one second, two seconds of app time. */
    public static void settle() {
        // A condition that is never true makes all 20 steps run.
        settleUntil(() -> false, 20);
    }

    /**
     * Lets the backend answer and the main looper run until the condition holds (at most ten
     * seconds: the first requests of a run are slow), then settles once more.
     */
    public static void settleUntil(BooleanSupplier condition) {
        // 200 steps allow up to 10 s real and 20 s app time; the extra settle lets work set off by
        // the condition's change finish.
        settleUntil(condition, 200);
        settle();
    }

    private static void settleUntil(BooleanSupplier condition, int steps) {
        // The condition is checked before each step, so one already true costs no time at all.
        for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
            try {
                // The real sleep gives other threads, such as the backend's, time to answer, while
                // idleFor advances the looper's clock 100 ms and runs what falls due.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and carries on; the loop is not cut short.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The shown windows, the first added first. */
    public static List<View> roots() {
        List<View> roots = new ArrayList<>();
        // WindowManagerGlobal holds every root view, dialogs included; isShown drops those
        // currently hidden.
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View view = global.getRootView(name);
            if (view != null && view.isShown()) {
                roots.add(view);
            }
        }
        return roots;
    }

    /** The texts of every shown window, one string per window. */
    public static List<String> texts() {
        List<String> windows = new ArrayList<>();
        for (View root : roots()) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            // Tests match on this separator and depth-first order: a dialog with a title, a goods
            // name and a button reads "发现好友分享的口令 | 旗舰智能手机 | 去看看".
            windows.add(String.join(" | ", texts));
        }
        return windows;
    }

    /** All that the shown windows say, in one string. */
    public static String shown() {
        // Windows are joined with " || ", so a match spanning " | " never crosses from one window
        // into another.
        return String.join(" || ", texts());
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so none of its texts are collected.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, and newlines become spaces so multi-line texts still match
        // contains.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Whether a shown view with this text can be seen: it has a size and is not clipped away by a
     * 0-high row or pushed off the window.
     */
    public static boolean seen(String text) {
        for (View root : roots()) {
            if (seen(root, text) != null) {
                return true;
            }
        }
        return false;
    }

    private static View seen(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // Matches the exact whole text only; getGlobalVisibleRect is false when no part of the
        // view is visible on screen.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)
                && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        // The instanceof test in the loop condition makes plain views skip the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = seen(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Drags a finger from the middle of the shown view with this text (null: of the window) up by
     * three quarters of its window, as a user scrolls a page on; false when no view shows the text.
     */
    public static boolean swipeUp(String text) {
        List<View> roots = roots();
        // The last root is the topmost window, and only it is searched; with no shown window,
        // get(-1) throws.
        View root = roots.get(roots.size() - 1);
        View view = text == null ? root : seen(root, text);
        if (view == null) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float from = at[1] + view.getHeight() / 2f;
        // For a 1600 px window, the finger ends 1200 px above where it started.
        float to = from - root.getHeight() * 3 / 4f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves, 30 ms apart, each covering a tenth of the distance, then the lift at 300 ms.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 30, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, x, to, 0));
        settle();
        return true;
    }

    /** Puts a finger down on the middle of this view and lifts it, as a user taps a picture. */
    public static void touch(View view) {
        // Events go in at the root so that parents can intercept them, as with a real finger.
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up only 100 ms apart, so the gesture reads as a tap, not a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The first view in this view's tree that meets the test, or null. */
    public static View find(View view, Predicate<View> test) {
        // Pre-order search: the view itself is tested before its children, in child order.
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The web view in this view's tree, or null. */
    public static WebView webView(View view) {
        return (WebView) find(view, v -> v instanceof WebView);
    }

    /** Taps the topmost shown view with this text, or the link span that shows it. */
    public static boolean tap(String text) {
        List<View> roots = roots();
        // Topmost window first, so a dialog's text wins over the same text beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (tap(roots.get(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean tap(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last-to-first, so the child drawn on top wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (tap(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        if (!(view instanceof TextView)) {
            return false;
        }
        CharSequence shown = ((TextView) view).getText();
        if (shown.toString().equals(text)) {
            View target = view;
            // Walks up to the nearest clickable ancestor, since a label inside a clickable row or
            // button is usually not clickable itself.
            while (!target.isClickable() && target.getParent() instanceof View) {
                // A list row is reached before any clickable ancestor, so the tap goes to the
                // list's item click with the row's position and id.
                if (target.getParent() instanceof AdapterView) {
                    // A list row: the list reports the tap on its item.
                    AdapterView<?> list = (AdapterView<?>) target.getParent();
                    int position = list.getPositionForView(target);
                    return list.performItemClick(target, position, list.getItemIdAtPosition(position));
                }
                target = (View) target.getParent();
            }
            // If no ancestor is clickable, the click goes to the window's root view.
            return target.performClick();
        }
        // A text that only partly matches may still hold a link span whose covered text is exactly
        // the one sought.
        if (shown instanceof Spanned) {
            Spanned spanned = (Spanned) shown;
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                String linked = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
                if (linked.equals(text)) {
                    // The span is clicked directly, not by dispatching a touch.
                    span.onClick(view);
                    return true;
                }
            }
        }
        return false;
    }
}
