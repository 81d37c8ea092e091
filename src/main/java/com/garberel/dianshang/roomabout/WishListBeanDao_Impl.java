/*
 * Stores, reads and removes WishListBean records in the SQLite table WishListBean through a
 * RoomDatabase, implementing WishListBeanDao. The constructor prepares four reusable statement
 * helpers: insert, delete by goodsId, update by goodsId and delete of every row. Each helper pairs
 * a SQL string with a bind method that copies bean getters into numbered placeholders. The write
 * methods run these helpers, or a statement built per call, inside a transaction on the shared
 * database, so a batch either commits as a whole or rolls back. The read methods build a query,
 * bind any arguments and look up every column index by name. They then copy each cursor row into a
 * new bean through its setters, and close the cursor and release the query in a finally block.
 */
package com.garberel.dianshang.roomabout;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garberel.dianshang.bean.WishListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences unchecked warnings from passing beans to the raw-typed adapter fields below, and
 * deprecation warnings from the library calls used.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WishListBeanDao_Impl implements WishListBeanDao {
    // The database every method runs its statements and transactions on; all four helpers built in
    // the constructor are bound to this same instance.
    private final RoomDatabase __db;

    // Holds the INSERT statement and the binder that copies all 23 bean fields into it; only
    // insert uses it.
    private final EntityInsertionAdapter __insertionAdapterOfWishListBean;

    // Deletes one row per bean, matched on its goodsId alone; every other field of the passed bean
    // is ignored.
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWishListBean;

    // Rewrites every column of the row whose goodsId equals the bean's goodsId; only update uses
    // it.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfWishListBean;

    // A single statement that empties the table, handed out and taken back through acquire and
    // release on each deleteAll call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only builds the helper objects; each helper asks its createQuery for SQL when it first needs
    // a statement, so no SQL is compiled here.
    public WishListBeanDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The 23 placeholders are filled by position, so the column list in createQuery and the
        // order of bind calls must stay in step: periodsId, the fifth name, takes index 5.
        this.__insertionAdapterOfWishListBean = new EntityInsertionAdapter<WishListBean>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw from the insert; the exception leaves
                // insert before setTransactionSuccessful, so the whole batch rolls back.
                return "INSERT OR ABORT INTO `WishListBean`(`cartStatus`,`periodsValue`,`isSelected`,`number`,`periodsId`,`periodsNum`,`goodsId`,`goodsName`,`goodsImg`,`goodsSalePrice`,`joinTotal`,`joinNum`,`joinProgress`,`expiresTime`,`restSecond`,`isFixNum`,`isFixedNum`,`fixNum`,`fixedNum`,`restJoinNum`,`lotteryType`,`isMinNum`,`minNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WishListBean value) {
                // Placeholder indexes start at 1, as in SQLite, so the first column binds at 1 and
                // the last, minNum, at 23.
                stmt.bindLong(1, value.getCartStatus());
                stmt.bindLong(2, value.getPeriodsValue());
                // Booleans are stored as integers: true is written as 1 and false as 0, and the
                // read methods turn any non-zero value back into true.
                final int _tmp;
                _tmp = value.isSelected() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                stmt.bindLong(4, value.getNumber());
                // Each string is checked for null first because a null has to go through bindNull;
                // a bean with no periodsId stores SQL NULL in column 5, and reading it back gives
                // null.
                if (value.getPeriodsId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPeriodsId());
                }
                if (value.getPeriodsNum() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPeriodsNum());
                }
                if (value.getGoodsId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGoodsId());
                }
                if (value.getGoodsName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGoodsName());
                }
                if (value.getGoodsImg() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getGoodsImg());
                }
                // Price is bound as a REAL through bindDouble, so it reads back as a double with
                // the same binary value.
                stmt.bindDouble(10, value.getGoodsSalePrice());
                stmt.bindLong(11, value.getJoinTotal());
                stmt.bindLong(12, value.getJoinNum());
                // Progress is also a REAL; the read methods take it back with getDouble.
                stmt.bindDouble(13, value.getJoinProgress());
                if (value.getExpiresTime() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getExpiresTime());
                }
                // restSecond goes through bindLong and is read back with getLong into a long,
                // keeping values past the int range intact.
                stmt.bindLong(15, value.getRestSecond());
                final int _tmp_1;
                // Same 1/0 encoding as isSelected, written to column 16.
                _tmp_1 = value.isFixNum() ? 1 : 0;
                stmt.bindLong(16, _tmp_1);
                final int _tmp_2;
                // Same 1/0 encoding for isFixedNum, column 17.
                _tmp_2 = value.isFixedNum() ? 1 : 0;
                stmt.bindLong(17, _tmp_2);
                stmt.bindLong(18, value.getFixNum());
                stmt.bindLong(19, value.getFixedNum());
                stmt.bindLong(20, value.getRestJoinNum());
                stmt.bindLong(21, value.getLotteryType());
                // isMinNum is bound as a plain number, not as a 1/0 flag, so whatever int the bean
                // holds is stored as is.
                stmt.bindLong(22, value.getIsMinNum());
                stmt.bindLong(23, value.getMinNum());
            }
        };
        // Only each bean's goodsId is bound, so two beans with the same goodsId target one row,
        // and the second delete finds nothing.
        this.__deletionAdapterOfWishListBean = new EntityDeletionOrUpdateAdapter<WishListBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `WishListBean` WHERE `goodsId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WishListBean value) {
                // A null goodsId binds NULL; in SQL the test goodsId = NULL is never true, so such
                // a bean deletes no row.
                if (value.getGoodsId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGoodsId());
                }
            }
        };
        // The SET list repeats the insert column order, and a 24th placeholder carries the key for
        // the WHERE clause.
        this.__updateAdapterOfWishListBean = new EntityDeletionOrUpdateAdapter<WishListBean>(__db) {
            @Override
            public String createQuery() {
                // goodsId is both set and matched on the same value, so the row keeps its goodsId;
                // a bean whose goodsId matches no row changes nothing, and a conflict aborts with
                // an exception.
                return "UPDATE OR ABORT `WishListBean` SET `cartStatus` = ?,`periodsValue` = ?,`isSelected` = ?,`number` = ?,`periodsId` = ?,`periodsNum` = ?,`goodsId` = ?,`goodsName` = ?,`goodsImg` = ?,`goodsSalePrice` = ?,`joinTotal` = ?,`joinNum` = ?,`joinProgress` = ?,`expiresTime` = ?,`restSecond` = ?,`isFixNum` = ?,`isFixedNum` = ?,`fixNum` = ?,`fixedNum` = ?,`restJoinNum` = ?,`lotteryType` = ?,`isMinNum` = ?,`minNum` = ? WHERE `goodsId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WishListBean value) {
                // Indexes 1 to 23 must follow the SET list exactly, just as the insert binder
                // follows its column list.
                stmt.bindLong(1, value.getCartStatus());
                stmt.bindLong(2, value.getPeriodsValue());
                final int _tmp;
                _tmp = value.isSelected() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                stmt.bindLong(4, value.getNumber());
                if (value.getPeriodsId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPeriodsId());
                }
                if (value.getPeriodsNum() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPeriodsNum());
                }
                if (value.getGoodsId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGoodsId());
                }
                if (value.getGoodsName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGoodsName());
                }
                if (value.getGoodsImg() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getGoodsImg());
                }
                // Same REAL binding for price and, two lines below, progress, as on insert.
                stmt.bindDouble(10, value.getGoodsSalePrice());
                stmt.bindLong(11, value.getJoinTotal());
                stmt.bindLong(12, value.getJoinNum());
                stmt.bindDouble(13, value.getJoinProgress());
                if (value.getExpiresTime() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getExpiresTime());
                }
                stmt.bindLong(15, value.getRestSecond());
                final int _tmp_1;
                _tmp_1 = value.isFixNum() ? 1 : 0;
                stmt.bindLong(16, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isFixedNum() ? 1 : 0;
                stmt.bindLong(17, _tmp_2);
                stmt.bindLong(18, value.getFixNum());
                stmt.bindLong(19, value.getFixedNum());
                stmt.bindLong(20, value.getRestJoinNum());
                stmt.bindLong(21, value.getLotteryType());
                stmt.bindLong(22, value.getIsMinNum());
                stmt.bindLong(23, value.getMinNum());
                // Index 24 fills the WHERE goodsId placeholder with the same value bound at index
                // 7, so a null goodsId here matches no row.
                if (value.getGoodsId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getGoodsId());
                }
            }
        };
        // Takes no arguments, so one compiled statement can be reused unchanged by every deleteAll
        // call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The table name is unquoted and lowercase; SQLite matches table names without
                // regard to case, so this is the same WishListBean table.
                final String _query = "DELETE FROM wishlistbean";
                return _query;
            }
        };
    }

    // Deletes each bean's row inside one transaction; an empty array executes no delete and
    // commits an empty transaction.
    @Override
    public void delete(final WishListBean... persons) {
        // The transaction opens before the batch so all deletes commit together; if any throws,
        // setTransactionSuccessful is skipped and endTransaction rolls them all back.
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once per bean and sums the affected rows; that count
            // is discarded here.
            __deletionAdapterOfWishListBean.handleMultiple(persons);
            __db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is closed on every path, committing only when it was
            // marked successful.
            __db.endTransaction();
        }
    }

    // Empties the table inside a transaction using the shared statement.
    @Override
    public void deleteAll() {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of removed rows, which this method ignores.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Returns every row as a new bean; an empty table yields an empty list, never null.
    @Override
    public List<WishListBean> getAll() {
        // Selects all columns; they are located by name below, so their position in the table does
        // not matter.
        final String _sql = "Select * from wishlistbean";
        // Takes a pooled query object sized for zero arguments; it must be released, which the
        // finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Each index is resolved once before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException when a name is missing, so a table lacking any of the 23
            // columns fails here before a row is read.
            final int _cursorIndexOfCartStatus = _cursor.getColumnIndexOrThrow("cartStatus");
            final int _cursorIndexOfPeriodsValue = _cursor.getColumnIndexOrThrow("periodsValue");
            final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfPeriodsId = _cursor.getColumnIndexOrThrow("periodsId");
            final int _cursorIndexOfPeriodsNum = _cursor.getColumnIndexOrThrow("periodsNum");
            final int _cursorIndexOfGoodsId = _cursor.getColumnIndexOrThrow("goodsId");
            final int _cursorIndexOfGoodsName = _cursor.getColumnIndexOrThrow("goodsName");
            final int _cursorIndexOfGoodsImg = _cursor.getColumnIndexOrThrow("goodsImg");
            final int _cursorIndexOfGoodsSalePrice = _cursor.getColumnIndexOrThrow("goodsSalePrice");
            final int _cursorIndexOfJoinTotal = _cursor.getColumnIndexOrThrow("joinTotal");
            final int _cursorIndexOfJoinNum = _cursor.getColumnIndexOrThrow("joinNum");
            final int _cursorIndexOfJoinProgress = _cursor.getColumnIndexOrThrow("joinProgress");
            final int _cursorIndexOfExpiresTime = _cursor.getColumnIndexOrThrow("expiresTime");
            final int _cursorIndexOfRestSecond = _cursor.getColumnIndexOrThrow("restSecond");
            final int _cursorIndexOfIsFixNum = _cursor.getColumnIndexOrThrow("isFixNum");
            final int _cursorIndexOfIsFixedNum = _cursor.getColumnIndexOrThrow("isFixedNum");
            final int _cursorIndexOfFixNum = _cursor.getColumnIndexOrThrow("fixNum");
            final int _cursorIndexOfFixedNum = _cursor.getColumnIndexOrThrow("fixedNum");
            final int _cursorIndexOfRestJoinNum = _cursor.getColumnIndexOrThrow("restJoinNum");
            final int _cursorIndexOfLotteryType = _cursor.getColumnIndexOrThrow("lotteryType");
            final int _cursorIndexOfIsMinNum = _cursor.getColumnIndexOrThrow("isMinNum");
            final int _cursorIndexOfMinNum = _cursor.getColumnIndexOrThrow("minNum");
            // getCount sizes the list up front so it does not grow while rows are added.
            final List<WishListBean> _result = new ArrayList<WishListBean>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop stops after the last row.
            while(_cursor.moveToNext()) {
                final WishListBean _item;
                _item = new WishListBean();
                final int _tmpCartStatus;
                // An SQL NULL in an integer column reads as 0 through getInt, so numeric nulls
                // come back as zero.
                _tmpCartStatus = _cursor.getInt(_cursorIndexOfCartStatus);
                _item.setCartStatus(_tmpCartStatus);
                final int _tmpPeriodsValue;
                _tmpPeriodsValue = _cursor.getInt(_cursorIndexOfPeriodsValue);
                _item.setPeriodsValue(_tmpPeriodsValue);
                final boolean _tmpIsSelected;
                // Any non-zero stored value reads as true; 0, and a NULL read as 0, reads as
                // false.
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                _item.setSelected(_tmpIsSelected);
                final int _tmpNumber;
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                _item.setNumber(_tmpNumber);
                final String _tmpPeriodsId;
                // getString yields null for SQL NULL, matching the bindNull used when writing.
                _tmpPeriodsId = _cursor.getString(_cursorIndexOfPeriodsId);
                _item.setPeriodsId(_tmpPeriodsId);
                final String _tmpPeriodsNum;
                _tmpPeriodsNum = _cursor.getString(_cursorIndexOfPeriodsNum);
                _item.setPeriodsNum(_tmpPeriodsNum);
                final String _tmpGoodsId;
                _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
                _item.setGoodsId(_tmpGoodsId);
                final String _tmpGoodsName;
                _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
                _item.setGoodsName(_tmpGoodsName);
                final String _tmpGoodsImg;
                _tmpGoodsImg = _cursor.getString(_cursorIndexOfGoodsImg);
                _item.setGoodsImg(_tmpGoodsImg);
                final double _tmpGoodsSalePrice;
                // Price and, further down, progress are read with getDouble to match their REAL
                // binding.
                _tmpGoodsSalePrice = _cursor.getDouble(_cursorIndexOfGoodsSalePrice);
                _item.setGoodsSalePrice(_tmpGoodsSalePrice);
                final int _tmpJoinTotal;
                _tmpJoinTotal = _cursor.getInt(_cursorIndexOfJoinTotal);
                _item.setJoinTotal(_tmpJoinTotal);
                final int _tmpJoinNum;
                _tmpJoinNum = _cursor.getInt(_cursorIndexOfJoinNum);
                _item.setJoinNum(_tmpJoinNum);
                final double _tmpJoinProgress;
                _tmpJoinProgress = _cursor.getDouble(_cursorIndexOfJoinProgress);
                _item.setJoinProgress(_tmpJoinProgress);
                final String _tmpExpiresTime;
                _tmpExpiresTime = _cursor.getString(_cursorIndexOfExpiresTime);
                _item.setExpiresTime(_tmpExpiresTime);
                final long _tmpRestSecond;
                // Read as long to match the bindLong write, so large second counts survive the
                // round trip.
                _tmpRestSecond = _cursor.getLong(_cursorIndexOfRestSecond);
                _item.setRestSecond(_tmpRestSecond);
                final boolean _tmpIsFixNum;
                _tmpIsFixNum = _cursor.getInt(_cursorIndexOfIsFixNum) != 0;
                // setFixNum and setFixedNum are each called twice per row, first with the boolean
                // from isFixNum or isFixedNum and later with the int from fixNum or fixedNum; the
                // argument type picks the setter overload.
                _item.setFixNum(_tmpIsFixNum);
                final boolean _tmpIsFixedNum;
                _tmpIsFixedNum = _cursor.getInt(_cursorIndexOfIsFixedNum) != 0;
                _item.setFixedNum(_tmpIsFixedNum);
                final int _tmpFixNum;
                _tmpFixNum = _cursor.getInt(_cursorIndexOfFixNum);
                // The int overload of setFixNum, taking the fixNum column rather than the isFixNum
                // flag read above.
                _item.setFixNum(_tmpFixNum);
                final int _tmpFixedNum;
                _tmpFixedNum = _cursor.getInt(_cursorIndexOfFixedNum);
                _item.setFixedNum(_tmpFixedNum);
                final int _tmpRestJoinNum;
                _tmpRestJoinNum = _cursor.getInt(_cursorIndexOfRestJoinNum);
                _item.setRestJoinNum(_tmpRestJoinNum);
                final int _tmpLotteryType;
                _tmpLotteryType = _cursor.getInt(_cursorIndexOfLotteryType);
                _item.setLotteryType(_tmpLotteryType);
                final int _tmpIsMinNum;
                _tmpIsMinNum = _cursor.getInt(_cursorIndexOfIsMinNum);
                _item.setIsMinNum(_tmpIsMinNum);
                final int _tmpMinNum;
                _tmpMinNum = _cursor.getInt(_cursorIndexOfMinNum);
                _item.setMinNum(_tmpMinNum);
                // Each row gets its own bean, so changing one list entry does not touch another.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when a column
            // lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up one bean by goodsId and returns null when no row matches.
    @Override
    public WishListBean getPersonByUid(final String id) {
        final String _sql = "SELECT * FROM wishlistbean WHERE goodsId= ?";
        // One argument slot, for the single placeholder after goodsId=.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL; goodsId = NULL matches nothing, so the method then returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Column names are resolved below against this cursor exactly as in getAll.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCartStatus = _cursor.getColumnIndexOrThrow("cartStatus");
            final int _cursorIndexOfPeriodsValue = _cursor.getColumnIndexOrThrow("periodsValue");
            final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfPeriodsId = _cursor.getColumnIndexOrThrow("periodsId");
            final int _cursorIndexOfPeriodsNum = _cursor.getColumnIndexOrThrow("periodsNum");
            final int _cursorIndexOfGoodsId = _cursor.getColumnIndexOrThrow("goodsId");
            final int _cursorIndexOfGoodsName = _cursor.getColumnIndexOrThrow("goodsName");
            final int _cursorIndexOfGoodsImg = _cursor.getColumnIndexOrThrow("goodsImg");
            final int _cursorIndexOfGoodsSalePrice = _cursor.getColumnIndexOrThrow("goodsSalePrice");
            final int _cursorIndexOfJoinTotal = _cursor.getColumnIndexOrThrow("joinTotal");
            final int _cursorIndexOfJoinNum = _cursor.getColumnIndexOrThrow("joinNum");
            final int _cursorIndexOfJoinProgress = _cursor.getColumnIndexOrThrow("joinProgress");
            final int _cursorIndexOfExpiresTime = _cursor.getColumnIndexOrThrow("expiresTime");
            final int _cursorIndexOfRestSecond = _cursor.getColumnIndexOrThrow("restSecond");
            final int _cursorIndexOfIsFixNum = _cursor.getColumnIndexOrThrow("isFixNum");
            final int _cursorIndexOfIsFixedNum = _cursor.getColumnIndexOrThrow("isFixedNum");
            final int _cursorIndexOfFixNum = _cursor.getColumnIndexOrThrow("fixNum");
            final int _cursorIndexOfFixedNum = _cursor.getColumnIndexOrThrow("fixedNum");
            final int _cursorIndexOfRestJoinNum = _cursor.getColumnIndexOrThrow("restJoinNum");
            final int _cursorIndexOfLotteryType = _cursor.getColumnIndexOrThrow("lotteryType");
            final int _cursorIndexOfIsMinNum = _cursor.getColumnIndexOrThrow("isMinNum");
            final int _cursorIndexOfMinNum = _cursor.getColumnIndexOrThrow("minNum");
            final WishListBean _result;
            // Only the first row is read; if several rows share the goodsId, the others are
            // ignored.
            if(_cursor.moveToFirst()) {
                _result = new WishListBean();
                final int _tmpCartStatus;
                _tmpCartStatus = _cursor.getInt(_cursorIndexOfCartStatus);
                _result.setCartStatus(_tmpCartStatus);
                final int _tmpPeriodsValue;
                _tmpPeriodsValue = _cursor.getInt(_cursorIndexOfPeriodsValue);
                _result.setPeriodsValue(_tmpPeriodsValue);
                final boolean _tmpIsSelected;
                // Same non-zero-is-true rule as getAll.
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                _result.setSelected(_tmpIsSelected);
                final int _tmpNumber;
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                _result.setNumber(_tmpNumber);
                final String _tmpPeriodsId;
                _tmpPeriodsId = _cursor.getString(_cursorIndexOfPeriodsId);
                _result.setPeriodsId(_tmpPeriodsId);
                final String _tmpPeriodsNum;
                _tmpPeriodsNum = _cursor.getString(_cursorIndexOfPeriodsNum);
                _result.setPeriodsNum(_tmpPeriodsNum);
                final String _tmpGoodsId;
                _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
                _result.setGoodsId(_tmpGoodsId);
                final String _tmpGoodsName;
                _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
                _result.setGoodsName(_tmpGoodsName);
                final String _tmpGoodsImg;
                _tmpGoodsImg = _cursor.getString(_cursorIndexOfGoodsImg);
                _result.setGoodsImg(_tmpGoodsImg);
                final double _tmpGoodsSalePrice;
                _tmpGoodsSalePrice = _cursor.getDouble(_cursorIndexOfGoodsSalePrice);
                _result.setGoodsSalePrice(_tmpGoodsSalePrice);
                final int _tmpJoinTotal;
                _tmpJoinTotal = _cursor.getInt(_cursorIndexOfJoinTotal);
                _result.setJoinTotal(_tmpJoinTotal);
                final int _tmpJoinNum;
                _tmpJoinNum = _cursor.getInt(_cursorIndexOfJoinNum);
                _result.setJoinNum(_tmpJoinNum);
                final double _tmpJoinProgress;
                _tmpJoinProgress = _cursor.getDouble(_cursorIndexOfJoinProgress);
                _result.setJoinProgress(_tmpJoinProgress);
                final String _tmpExpiresTime;
                _tmpExpiresTime = _cursor.getString(_cursorIndexOfExpiresTime);
                _result.setExpiresTime(_tmpExpiresTime);
                final long _tmpRestSecond;
                _tmpRestSecond = _cursor.getLong(_cursorIndexOfRestSecond);
                _result.setRestSecond(_tmpRestSecond);
                final boolean _tmpIsFixNum;
                _tmpIsFixNum = _cursor.getInt(_cursorIndexOfIsFixNum) != 0;
                // Boolean overload first, then the int overload six lines below, exactly as in
                // getAll.
                _result.setFixNum(_tmpIsFixNum);
                final boolean _tmpIsFixedNum;
                _tmpIsFixedNum = _cursor.getInt(_cursorIndexOfIsFixedNum) != 0;
                _result.setFixedNum(_tmpIsFixedNum);
                final int _tmpFixNum;
                _tmpFixNum = _cursor.getInt(_cursorIndexOfFixNum);
                _result.setFixNum(_tmpFixNum);
                final int _tmpFixedNum;
                _tmpFixedNum = _cursor.getInt(_cursorIndexOfFixedNum);
                _result.setFixedNum(_tmpFixedNum);
                final int _tmpRestJoinNum;
                _tmpRestJoinNum = _cursor.getInt(_cursorIndexOfRestJoinNum);
                _result.setRestJoinNum(_tmpRestJoinNum);
                final int _tmpLotteryType;
                _tmpLotteryType = _cursor.getInt(_cursorIndexOfLotteryType);
                _result.setLotteryType(_tmpLotteryType);
                final int _tmpIsMinNum;
                _tmpIsMinNum = _cursor.getInt(_cursorIndexOfIsMinNum);
                _result.setIsMinNum(_tmpIsMinNum);
                final int _tmpMinNum;
                _tmpMinNum = _cursor.getInt(_cursorIndexOfMinNum);
                _result.setMinNum(_tmpMinNum);
            } else {
                // With no row the method returns null rather than an empty bean, so callers must
                // check for null.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and pooled query are given back on every path, including a missing column.
            _cursor.close();
            _statement.release();
        }
    }

    // Inserts the beans inside one transaction; if a later bean fails, the beans written before it
    // are rolled back too.
    @Override
    public void insert(final WishListBean... person) {
        __db.beginTransaction();
        try {
            // The adapter binds and executes its statement once per bean, in array order.
            __insertionAdapterOfWishListBean.insert(person);
            // Reached only when every insert succeeded; without it endTransaction would roll the
            // batch back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the rows whose goodsId is in the given list, in the order the database returns them,
    // not the order of the list.
    @Override
    public List<WishListBean> loadAllByIds(final List<String> id) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM wishlistbean WHERE goodsId IN (");
        // Calling size on a null list throws NullPointerException before any SQL is built.
        final int _inputSize = id.size();
        // Adds one comma-separated placeholder per id: three ids make the SQL end in IN (?,?,?);
        // an empty list gives IN (), which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of ids, so every placeholder gets a slot.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids bind in list order from index 1: for ["g1", null, "g3"] slots 1, 2 and 3 are filled,
        // and the NULL slot matches no row because IN never matches NULL.
        for (String _item : id) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // A repeated id still returns its row once, since IN tests each row for membership.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCartStatus = _cursor.getColumnIndexOrThrow("cartStatus");
            final int _cursorIndexOfPeriodsValue = _cursor.getColumnIndexOrThrow("periodsValue");
            final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfPeriodsId = _cursor.getColumnIndexOrThrow("periodsId");
            final int _cursorIndexOfPeriodsNum = _cursor.getColumnIndexOrThrow("periodsNum");
            final int _cursorIndexOfGoodsId = _cursor.getColumnIndexOrThrow("goodsId");
            final int _cursorIndexOfGoodsName = _cursor.getColumnIndexOrThrow("goodsName");
            final int _cursorIndexOfGoodsImg = _cursor.getColumnIndexOrThrow("goodsImg");
            final int _cursorIndexOfGoodsSalePrice = _cursor.getColumnIndexOrThrow("goodsSalePrice");
            final int _cursorIndexOfJoinTotal = _cursor.getColumnIndexOrThrow("joinTotal");
            final int _cursorIndexOfJoinNum = _cursor.getColumnIndexOrThrow("joinNum");
            final int _cursorIndexOfJoinProgress = _cursor.getColumnIndexOrThrow("joinProgress");
            final int _cursorIndexOfExpiresTime = _cursor.getColumnIndexOrThrow("expiresTime");
            final int _cursorIndexOfRestSecond = _cursor.getColumnIndexOrThrow("restSecond");
            final int _cursorIndexOfIsFixNum = _cursor.getColumnIndexOrThrow("isFixNum");
            final int _cursorIndexOfIsFixedNum = _cursor.getColumnIndexOrThrow("isFixedNum");
            final int _cursorIndexOfFixNum = _cursor.getColumnIndexOrThrow("fixNum");
            final int _cursorIndexOfFixedNum = _cursor.getColumnIndexOrThrow("fixedNum");
            final int _cursorIndexOfRestJoinNum = _cursor.getColumnIndexOrThrow("restJoinNum");
            final int _cursorIndexOfLotteryType = _cursor.getColumnIndexOrThrow("lotteryType");
            final int _cursorIndexOfIsMinNum = _cursor.getColumnIndexOrThrow("isMinNum");
            final int _cursorIndexOfMinNum = _cursor.getColumnIndexOrThrow("minNum");
            final List<WishListBean> _result = new ArrayList<WishListBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // Named _item_1 so it does not clash with _item, the loop variable over ids above.
                final WishListBean _item_1;
                _item_1 = new WishListBean();
                final int _tmpCartStatus;
                _tmpCartStatus = _cursor.getInt(_cursorIndexOfCartStatus);
                _item_1.setCartStatus(_tmpCartStatus);
                final int _tmpPeriodsValue;
                _tmpPeriodsValue = _cursor.getInt(_cursorIndexOfPeriodsValue);
                _item_1.setPeriodsValue(_tmpPeriodsValue);
                final boolean _tmpIsSelected;
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                _item_1.setSelected(_tmpIsSelected);
                final int _tmpNumber;
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                _item_1.setNumber(_tmpNumber);
                final String _tmpPeriodsId;
                _tmpPeriodsId = _cursor.getString(_cursorIndexOfPeriodsId);
                _item_1.setPeriodsId(_tmpPeriodsId);
                final String _tmpPeriodsNum;
                _tmpPeriodsNum = _cursor.getString(_cursorIndexOfPeriodsNum);
                _item_1.setPeriodsNum(_tmpPeriodsNum);
                final String _tmpGoodsId;
                _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
                _item_1.setGoodsId(_tmpGoodsId);
                final String _tmpGoodsName;
                _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
                _item_1.setGoodsName(_tmpGoodsName);
                final String _tmpGoodsImg;
                _tmpGoodsImg = _cursor.getString(_cursorIndexOfGoodsImg);
                _item_1.setGoodsImg(_tmpGoodsImg);
                final double _tmpGoodsSalePrice;
                _tmpGoodsSalePrice = _cursor.getDouble(_cursorIndexOfGoodsSalePrice);
                _item_1.setGoodsSalePrice(_tmpGoodsSalePrice);
                final int _tmpJoinTotal;
                _tmpJoinTotal = _cursor.getInt(_cursorIndexOfJoinTotal);
                _item_1.setJoinTotal(_tmpJoinTotal);
                final int _tmpJoinNum;
                _tmpJoinNum = _cursor.getInt(_cursorIndexOfJoinNum);
                _item_1.setJoinNum(_tmpJoinNum);
                final double _tmpJoinProgress;
                _tmpJoinProgress = _cursor.getDouble(_cursorIndexOfJoinProgress);
                _item_1.setJoinProgress(_tmpJoinProgress);
                final String _tmpExpiresTime;
                _tmpExpiresTime = _cursor.getString(_cursorIndexOfExpiresTime);
                _item_1.setExpiresTime(_tmpExpiresTime);
                final long _tmpRestSecond;
                _tmpRestSecond = _cursor.getLong(_cursorIndexOfRestSecond);
                _item_1.setRestSecond(_tmpRestSecond);
                final boolean _tmpIsFixNum;
                _tmpIsFixNum = _cursor.getInt(_cursorIndexOfIsFixNum) != 0;
                // Boolean overloads again before the int overloads at setFixNum and setFixedNum
                // below.
                _item_1.setFixNum(_tmpIsFixNum);
                final boolean _tmpIsFixedNum;
                _tmpIsFixedNum = _cursor.getInt(_cursorIndexOfIsFixedNum) != 0;
                _item_1.setFixedNum(_tmpIsFixedNum);
                final int _tmpFixNum;
                _tmpFixNum = _cursor.getInt(_cursorIndexOfFixNum);
                _item_1.setFixNum(_tmpFixNum);
                final int _tmpFixedNum;
                _tmpFixedNum = _cursor.getInt(_cursorIndexOfFixedNum);
                _item_1.setFixedNum(_tmpFixedNum);
                final int _tmpRestJoinNum;
                _tmpRestJoinNum = _cursor.getInt(_cursorIndexOfRestJoinNum);
                _item_1.setRestJoinNum(_tmpRestJoinNum);
                final int _tmpLotteryType;
                _tmpLotteryType = _cursor.getInt(_cursorIndexOfLotteryType);
                _item_1.setLotteryType(_tmpLotteryType);
                final int _tmpIsMinNum;
                _tmpIsMinNum = _cursor.getInt(_cursorIndexOfIsMinNum);
                _item_1.setIsMinNum(_tmpIsMinNum);
                final int _tmpMinNum;
                _tmpMinNum = _cursor.getInt(_cursorIndexOfMinNum);
                _item_1.setMinNum(_tmpMinNum);
                _result.add(_item_1);
            }
            // An empty list comes back when no goodsId matched.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Updates each bean's row inside one transaction; any failure rolls back all earlier updates
    // in the batch.
    @Override
    public void update(final WishListBean... persons) {
        __db.beginTransaction();
        try {
            // handleMultiple returns the total rows changed; it is ignored, so a bean whose
            // goodsId matches no row passes without error.
            __updateAdapterOfWishListBean.handleMultiple(persons);
            __db.setTransactionSuccessful();
        } finally {
            // Closes the transaction on every path; only a completed batch commits.
            __db.endTransaction();
        }
    }

    // Deletes every row whose goodsId appears in the list, using one statement.
    @Override
    public void delete(final List<String> goodsid) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE  FROM wishlistbean WHERE goodsId IN (");
        final int _inputSize = goodsid.size();
        // Two ids make the SQL DELETE FROM wishlistbean WHERE goodsId IN (?,?); an empty list
        // gives IN (), deleting nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call because the placeholder count depends on the list size, so it
        // cannot be shared as the deleteAll statement is.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding happens before the transaction opens; a null id binds NULL and removes nothing.
        for (String _item : goodsid) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Only the execution runs inside the transaction.
        __db.beginTransaction();
        try {
            // One statement removes all matched rows at once; a repeated id in the list does not
            // delete anything twice.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Closes the transaction on every path, committing only if the delete completed.
            __db.endTransaction();
        }
    }
}
