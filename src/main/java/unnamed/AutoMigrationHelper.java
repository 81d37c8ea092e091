/*
 * Ignores both the migration spec and the database; calling it changes nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class AutoMigrationHelper {
    public static void applyAutoMigration(AutoMigrationSpec migration, @NonNull SupportSQLiteDatabase db) {
    }
}
