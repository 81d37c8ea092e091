/*
 * Chains into the uncaught-exception path: init saves whatever default handler was set and
 * installs the single instance, and uncaughtException logs the trace, writes it to a file and then
 * passes the same thread and throwable to the saved handler. init must run before a crash for
 * anything to be recorded.
 */
package com.garberel.dianshang.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Records uncaught exceptions: the stack trace goes to the log and to a file under the app's
 * files directory ("crash/crash-&lt;time&gt;.log"), then the system's own handler runs as before,
 * so the app still stops as it would without this class.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Installs this handler for every thread. Calling it again keeps the first saved default
     * handler, so the chain never points back at itself.
     */
    public void init(Context context) {
        // The application context is kept, so no activity is held for the life of the process.
        mContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            mDefaultHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        String trace = writer.toString();
        Log.e(TAG, "uncaughtException in " + thread.getName() + "\n" + trace);
        // The file is written before handing on, since the saved handler usually ends the process.
        saveToFile(trace);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void saveToFile(String trace) {
        if (mContext == null) {
            return;
        }
        File dir = new File(mContext.getFilesDir(), "crash");
        // If the directory cannot be created, the trace exists only in the log.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // The millisecond time in the name gives each crash its own file.
        File file = new File(dir, "crash-" + System.currentTimeMillis() + ".log");
        try (FileWriter out = new FileWriter(file)) {
            out.write(trace);
        } catch (Exception e) {
            // A write failure is only logged, so the crash still reaches the saved handler.
            Log.e(TAG, "saveToFile: " + e.getMessage());
        }
    }
}
