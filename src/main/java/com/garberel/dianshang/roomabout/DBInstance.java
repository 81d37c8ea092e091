/*
 * Lazily creates the viewed-goods and wish-list Room databases with double-checked locking, each
 * in its own file. Both getters share the DBInstance.class lock. The volatile fields let other
 * threads see a finished build without taking the lock.
 */
package com.garberel.dianshang.roomabout;

import androidx.room.Room;

import com.example.baselibrary.AppCache;

/**
 * Holds the app's Room databases, one instance each, built on first use over the application
 * context. Room refuses queries on the main thread, so callers use them from a worker thread.
 */
public final class DBInstance {

    private static final String WISH_LIST_DB_NAME = "wish_list.db";
    private static final String GOODS_DB_NAME = "goods.db";

    /**
     * volatile makes the unlocked null check see either null or a fully built instance, never a
     * half-published one.
     */
    private static volatile RoomWishListBase sWishListBase;
    private static volatile RoomGoodsBase sGoodsBase;

    private DBInstance() {
    }

    /**
     * The database of the viewed goods.
     */
    public static RoomGoodsBase getInstance() {
        if (sGoodsBase == null) {
            synchronized (DBInstance.class) {
                // Checked again under the lock so that two threads that both saw null build only
                // one database.
                if (sGoodsBase == null) {
                    sGoodsBase = Room.databaseBuilder(AppCache.getContext().getApplicationContext(),
                            RoomGoodsBase.class, GOODS_DB_NAME).build();
                }
            }
        }
        return sGoodsBase;
    }

    /**
     * The database of the wish list.
     */
    public static RoomWishListBase getRoomWishListBase() {
        if (sWishListBase == null) {
            synchronized (DBInstance.class) {
                if (sWishListBase == null) {
                    sWishListBase = Room.databaseBuilder(AppCache.getContext().getApplicationContext(),
                            RoomWishListBase.class, WISH_LIST_DB_NAME).build();
                }
            }
        }
        return sWishListBase;
    }
}
