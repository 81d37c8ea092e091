/*
 * Appends the throwable's full stack trace text to sb, then passes str and sb's whole text to
 * TbsLog.i.
 */
package unnamed;

import android.util.Log;

import com.tencent.smtt.utils.TbsLog;

public final class ThrowableLogger {
    public static void logThrowable(Throwable th, StringBuilder sb, String str) {
        sb.append(Log.getStackTraceString(th));
        TbsLog.i(str, sb.toString());
    }

}
