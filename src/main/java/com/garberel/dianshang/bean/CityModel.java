/*
 * One level of the address picker tree: a province holds cities, and each city holds its
 * districts. The district list is returned as stored and may be null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;

/**
 * City of a province in the address picker, with its districts.
 */
public class CityModel extends BaseBean {

    private String id;
    private String name;
    private ArrayList<DistrictModel> districtList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<DistrictModel> getDistrictList() {
        return districtList;
    }
}
