/*
 * Creates and checks the SQLite schema of the goods database and hands out its DAO.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates the table on a new file,
 * validates it on later opens and runs the registered callbacks. createInvalidationTracker watches
 * the one table, clearAllTables empties it, and getGoodsBeanDao builds GoodsBeanDao_Impl once and
 * reuses it.
 */
package com.garberel.dianshang.roomabout;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds RoomGoodsBase, written in the form Room generates. The table must match what the DAO
 * code reads: the column names, their types and the key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomGoodsBase_Impl extends RoomGoodsBase {
    // Filled lazily by getGoodsBeanDao; volatile so a thread that sees it non-null outside the
    // lock also sees a fully built object.
    private volatile GoodsBeanDao _goodsBeanDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version; the hash passed below, as both identity and
        // legacy hash, is compared with the one stored in room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is the primary key and the only required text column; name and smallImg may
                // be NULL, the two prices may not.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsBean` (`id` TEXT NOT NULL, `name` TEXT, `originalPrice` REAL NOT NULL, `salePrice` REAL NOT NULL, `smallImg` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash is stored with the schema; a database holding another hash is
                // rejected when it is opened.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7cda6f0287563543a65dd606f2cdb7f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Room calls this when it falls back to a destructive migration; each registered
                // callback is told after the table is gone.
                _db.execSQL("DROP TABLE IF EXISTS `GoodsBean`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialised on this connection, and
                // callbacks run last, so they see a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The table found on disk must equal the one described here, column by column.
                final HashMap<String, TableInfo.Column> _columnsGoodsBean = new HashMap<String, TableInfo.Column>(5);
                // Column arguments: name, declared type, NOT NULL flag, position in the primary
                // key (1 for id, 0 elsewhere), default value (none).
                _columnsGoodsBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGoodsBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGoodsBean.put("originalPrice", new TableInfo.Column("originalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGoodsBean.put("salePrice", new TableInfo.Column("salePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGoodsBean.put("smallImg", new TableInfo.Column("smallImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGoodsBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGoodsBean = new TableInfo("GoodsBean", _columnsGoodsBean, _foreignKeysGoodsBean, _indicesGoodsBean);
                final TableInfo _existingGoodsBean = TableInfo.read(_db, "GoodsBean");
                if (! _infoGoodsBean.equals(_existingGoodsBean)) {
                    // RoomOpenHelper refuses to open the database with this text, which prints
                    // both schemas side by side.
                    return new RoomOpenHelper.ValidationResult(false, "GoodsBean(com.garberel.dianshang.bean.GoodsBean).\n"
                            + " Expected:\n" + _infoGoodsBean + "\n"
                            + " Found:\n" + _existingGoodsBean);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d7cda6f0287563543a65dd606f2cdb7f", "d7cda6f0287563543a65dd606f2cdb7f");
        // The file name and the helper factory both come from the Room builder's configuration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views; only GoodsBean is tracked, so observers of that
        // table hear of its changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GoodsBean");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `GoodsBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full checkpoint writes the log back into the database
            // file; the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while the caller still
            // holds an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public GoodsBeanDao getGoodsBeanDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // under the lock keeps two threads from each building a DAO.
        if (_goodsBeanDao != null) {
            return _goodsBeanDao;
        } else {
            synchronized(this) {
                if(_goodsBeanDao == null) {
                    _goodsBeanDao = new GoodsBeanDao_Impl(this);
                }
                return _goodsBeanDao;
            }
        }
    }
}
