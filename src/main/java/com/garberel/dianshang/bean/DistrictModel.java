/*
 * Carries one place's name and id, and its zipcode accessors read and write that same id field
 * rather than a separate value.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 省市区的model
 */
public class DistrictModel extends  BaseBean{
    private String name;
    private String id;

    public DistrictModel() {
    }

    public DistrictModel(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Returns "" for an unset id, whereas getZipcode returns null for the same state.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name;
    }

    public String getZipcode() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Overwrites id, so setZipcode("x") makes getId() return "x".
     */
    public void setZipcode(String zipcode) {
        this.id = zipcode;
    }

    @Override
    public String toString() {
        return "DistrictModel{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
