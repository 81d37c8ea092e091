/*
 * Declares a version 1 Room database whose only table holds WishListBean rows, reached through
 * getWishListBeanDao.
 */
package com.garberel.dianshang.roomabout;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garberel.dianshang.bean.WishListBean;

/**
 * The Room database of the wish list. RoomWishListBase_Impl builds it; DBInstance holds the one
 * instance.
 */
@Database(entities = {WishListBean.class}, version = 1, exportSchema = false)
public abstract class RoomWishListBase extends RoomDatabase {

    public abstract WishListBeanDao getWishListBeanDao();
}
