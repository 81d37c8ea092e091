/*
 * Gives fixed answers for two SupportSQLiteDatabase operations. Running SQL with bind arguments
 * always throws UnsupportedOperationException and never touches the database. The read-only check
 * always returns false.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SupportDatabaseHelper {
    public static void execSqlUnsupported(
            SupportSQLiteDatabase supportSQLiteDatabase,
            @NonNull String sql,
            @SuppressLint("ArrayReturn") @Nullable Object[] bindArgs
    ) {
        throw new UnsupportedOperationException();
    }

    public static boolean isDatabaseReadOnly(SupportSQLiteDatabase supportSQLiteDatabase) {
        return false;
    }
}
