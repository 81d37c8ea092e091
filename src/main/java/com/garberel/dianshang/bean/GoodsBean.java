/*
 * A goods item with a name, original and sale prices, and a small image. Through Room's @Entity,
 * the same class serves both as a list item and as a table row. Every field is private and has a
 * setter, which Room needs in order to fill rows when it reads them back.
 */
package com.garberel.dianshang.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.example.baselibrary.base.BaseBean;

/**
 * A goods item in home lists. It is also the Room entity of the GoodsBean table, which keeps the
 * goods the user viewed, one row per id.
 */
@Entity
public class GoodsBean extends BaseBean {

    /**
     * The goods id is the primary key, so saving an id that already exists clashes with the stored
     * row; the insert call decides how that clash is resolved.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    private double originalPrice;
    private double salePrice;
    private String smallImg;

    /**
     * NonNull makes Room create the key column as NOT NULL, so an item without an id cannot be
     * stored.
     */
    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }
}
