/*
 * Declares the reads, writes and deletes on the wish list table, each keyed by goodsId.
 */
package com.garberel.dianshang.roomabout;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.garberel.dianshang.bean.WishListBean;

import java.util.List;

/**
 * Access to the wish list table. WishListBeanDao_Impl carries out each query; rows are matched on
 * goodsId.
 */
@Dao
public interface WishListBeanDao {

    @Query("Select * from wishlistbean")
    List<WishListBean> getAll();

    /**
     * Returns every row whose goodsId is in the list; ids without a row are skipped.
     */
    @Query("SELECT * FROM wishlistbean WHERE goodsId IN (:id)")
    List<WishListBean> loadAllByIds(List<String> id);

    /**
     * The entry of one goods item, or null when it is not on the list.
     */
    @Query("SELECT * FROM wishlistbean WHERE goodsId= :id")
    WishListBean getPersonByUid(String id);

    /**
     * Uses Room's default conflict rule, abort, so inserting a goodsId that is already stored
     * throws.
     */
    @Insert
    void insert(WishListBean... person);

    /**
     * Deletes by primary key goodsId; the other fields of the passed beans play no part.
     */
    @Delete
    void delete(WishListBean... persons);

    /**
     * Rewrites the row with the same goodsId; a bean with no matching row changes nothing.
     */
    @Update
    void update(WishListBean... persons);

    @Query("DELETE FROM wishlistbean")
    void deleteAll();

    /**
     * Removes the entries of the given goods ids.
     */
    @Query("DELETE  FROM wishlistbean WHERE goodsId IN (:goodsid)")
    void delete(List<String> goodsid);
}
