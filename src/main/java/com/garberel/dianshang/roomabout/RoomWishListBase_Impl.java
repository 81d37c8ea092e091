/*
 * Creates, checks and clears the SQLite schema of the wish list database and hands out its DAO.
 * The open helper built in createOpenHelper runs the delegate: createAllTables on a new file,
 * onValidateSchema on each later open, and the callback hooks around them.
 * createInvalidationTracker lets observers follow the WishListBean table, and clearAllTables
 * deletes its rows. getWishListBeanDao returns one shared WishListBeanDao_Impl.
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
 * Builds RoomWishListBase, written in the form Room generates. The table must match what the DAO
 * code reads: the column names, their types and the key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomWishListBase_Impl extends RoomWishListBase {
    // Built on first request and then shared; volatile because getWishListBeanDao reads it outside
    // the lock.
    private volatile WishListBeanDao _wishListBeanDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1 and the hash given below, which must equal
        // the one createAllTables writes into room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // goodsId is the primary key, so the list holds at most one row per goods item;
                // all numeric columns are NOT NULL, while periodsId, periodsNum, goodsName,
                // goodsImg and expiresTime may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WishListBean` (`cartStatus` INTEGER NOT NULL, `periodsValue` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `number` INTEGER NOT NULL, `periodsId` TEXT, `periodsNum` TEXT, `goodsId` TEXT NOT NULL, `goodsName` TEXT, `goodsImg` TEXT, `goodsSalePrice` REAL NOT NULL, `joinTotal` INTEGER NOT NULL, `joinNum` INTEGER NOT NULL, `joinProgress` REAL NOT NULL, `expiresTime` TEXT, `restSecond` INTEGER NOT NULL, `isFixNum` INTEGER NOT NULL, `isFixedNum` INTEGER NOT NULL, `fixNum` INTEGER NOT NULL, `fixedNum` INTEGER NOT NULL, `restJoinNum` INTEGER NOT NULL, `lotteryType` INTEGER NOT NULL, `isMinNum` INTEGER NOT NULL, `minNum` INTEGER NOT NULL, PRIMARY KEY(`goodsId`))");
                // This is Room's own one-row table, holding the schema hash that later opens
                // compare against.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash is stored with the schema; a database holding another hash is
                // rejected when it is opened.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a39bfff2ce65a82b0126bca02f746202')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Reached only when Room rebuilds the database destructively; the rows are lost,
                // and callbacks hear of it after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `WishListBean`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a newly created file, so callbacks see the
                // finished table.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored first because the invalidation tracker and later queries use this
                // connection; registered callbacks come last.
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
                final HashMap<String, TableInfo.Column> _columnsWishListBean = new HashMap<String, TableInfo.Column>(23);
                // Arguments: column name, declared type, NOT NULL flag, position in the primary
                // key (0 when not part of it), default value (none).
                _columnsWishListBean.put("cartStatus", new TableInfo.Column("cartStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("periodsValue", new TableInfo.Column("periodsValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("periodsId", new TableInfo.Column("periodsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("periodsNum", new TableInfo.Column("periodsNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // goodsId alone forms the primary key, at position 1.
                _columnsWishListBean.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("goodsImg", new TableInfo.Column("goodsImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // goodsSalePrice and joinProgress are REAL; every other numeric column is INTEGER.
                _columnsWishListBean.put("goodsSalePrice", new TableInfo.Column("goodsSalePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("joinTotal", new TableInfo.Column("joinTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("joinNum", new TableInfo.Column("joinNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("joinProgress", new TableInfo.Column("joinProgress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("expiresTime", new TableInfo.Column("expiresTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("restSecond", new TableInfo.Column("restSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("isFixNum", new TableInfo.Column("isFixNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("isFixedNum", new TableInfo.Column("isFixedNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("fixNum", new TableInfo.Column("fixNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("fixedNum", new TableInfo.Column("fixedNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("restJoinNum", new TableInfo.Column("restJoinNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("lotteryType", new TableInfo.Column("lotteryType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("isMinNum", new TableInfo.Column("isMinNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListBean.put("minNum", new TableInfo.Column("minNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Neither foreign keys nor indices are expected.
                final HashSet<TableInfo.ForeignKey> _foreignKeysWishListBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWishListBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWishListBean = new TableInfo("WishListBean", _columnsWishListBean, _foreignKeysWishListBean, _indicesWishListBean);
                // Reads the columns, keys and indices the table really has in the opened file.
                final TableInfo _existingWishListBean = TableInfo.read(_db, "WishListBean");
                // Any difference in a column's type, nullability or key position fails validation;
                // for example, a goodsId declared without NOT NULL would not match.
                if (! _infoWishListBean.equals(_existingWishListBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "WishListBean(com.garberel.dianshang.bean.WishListBean).\n"
                            + " Expected:\n" + _infoWishListBean + "\n"
                            + " Found:\n" + _existingWishListBean);
                }
                // With a matching schema, the database opens normally.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a39bfff2ce65a82b0126bca02f746202", "a39bfff2ce65a82b0126bca02f746202");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The open helper factory from the Room builder creates the helper; the callback above
        // drives creation, validation and migration.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only WishListBean is observed, so writes to it notify observers registered on that table
        // name.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WishListBean");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs in one transaction, so either every row goes or none does.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `WishListBean`");
            super.setTransactionSuccessful();
        } finally {
            // Ended in finally so a failed DELETE rolls back instead of leaving the transaction
            // open.
            super.endTransaction();
            // A full WAL checkpoint moves the logged changes into the main file; the returned
            // cursor is closed right away.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it runs only when no outer transaction is
            // still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public WishListBeanDao getWishListBeanDao() {
        // This is the fast path, with no locking, once the DAO exists.
        if (_wishListBeanDao != null) {
            return _wishListBeanDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have built the DAO
                // meanwhile.
                if(_wishListBeanDao == null) {
                    _wishListBeanDao = new WishListBeanDao_Impl(this);
                }
                return _wishListBeanDao;
            }
        }
    }
}
