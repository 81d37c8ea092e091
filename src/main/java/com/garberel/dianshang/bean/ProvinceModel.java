/*
 * Holds one province as an id, a name and its list of CityModel entries, with getters that return
 * "" or a new empty list in place of null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;

public class ProvinceModel extends BaseBean {
    /**
     * ID
     */
    private String id;
    /**
     * 名称
     */
    private String name;
    private ArrayList<CityModel> cityList;

    /**
     * When cityList is null, each call returns a different empty list, so cities added to the
     * result are not kept; use setCityList to attach a list.
     */
    public ArrayList<CityModel> getCityList() {
        return cityList == null ? new ArrayList<>() : cityList;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setCityList(ArrayList<CityModel> cityList) {
        this.cityList = cityList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ProvinceModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", cityList=" + cityList +
                '}';
    }
}
