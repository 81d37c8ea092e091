/*
 * Runs the select-all query on the goods table and turns each cursor row into a GoodsBean. The
 * RoomDatabase given to the constructor supplies the connection. getAll borrows a pooled query and
 * looks up each column position once by name. It then copies every row through the setters and
 * returns the list after closing the cursor.
 */
package com.garberel.dianshang.roomabout;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.garberel.dianshang.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries out GoodsBeanDao's query, written in the form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsBeanDao_Impl implements GoodsBeanDao {
    private final RoomDatabase __db;

    public GoodsBeanDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<GoodsBean> getAll() {
        final String _sql = "SELECT * FROM goodsbean";
        // The query takes zero bind arguments; the object comes from a shared pool and must be
        // released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // A table without one of these columns makes getColumnIndexOrThrow throw before any
            // row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfOriginalPrice = _cursor.getColumnIndexOrThrow("originalPrice");
            final int _cursorIndexOfSalePrice = _cursor.getColumnIndexOrThrow("salePrice");
            final int _cursorIndexOfSmallImg = _cursor.getColumnIndexOrThrow("smallImg");
            // The list is sized to the row count; an empty table gives an empty list, never null.
            final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GoodsBean _item;
                _item = new GoodsBean();
                final String _tmpId;
                // getString returns null for SQL NULL, which the schema allows for name and
                // smallImg but not for id.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final double _tmpOriginalPrice;
                // Both prices are REAL NOT NULL columns, so getDouble never meets a NULL here.
                _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
                _item.setOriginalPrice(_tmpOriginalPrice);
                final double _tmpSalePrice;
                _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
                _item.setSalePrice(_tmpSalePrice);
                final String _tmpSmallImg;
                _tmpSmallImg = _cursor.getString(_cursorIndexOfSmallImg);
                _item.setSmallImg(_tmpSmallImg);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
