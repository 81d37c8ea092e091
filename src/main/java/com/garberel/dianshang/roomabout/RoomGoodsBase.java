/*
 * Declares a version 1 Room database whose only table holds GoodsBean rows, reached through
 * getGoodsBeanDao.
 */
package com.garberel.dianshang.roomabout;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garberel.dianshang.bean.GoodsBean;

/**
 * The Room database of the viewed goods. RoomGoodsBase_Impl builds it; DBInstance holds the one
 * instance.
 */
@Database(entities = {GoodsBean.class}, version = 1, exportSchema = false)
public abstract class RoomGoodsBase extends RoomDatabase {

    public abstract GoodsBeanDao getGoodsBeanDao();
}
