package com.garberel.dianshang.roomabout;

import androidx.room.Dao;
import androidx.room.Query;

import com.garberel.dianshang.bean.GoodsBean;

import java.util.List;

/**
 * Access to the table of viewed goods. GoodsBeanDao_Impl carries out the query.
 */
@Dao
public interface GoodsBeanDao {

    /**
     * Every stored goods item, in the order the rows were written.
     */
    @Query("SELECT * FROM goodsbean")
    List<GoodsBean> getAll();
}
