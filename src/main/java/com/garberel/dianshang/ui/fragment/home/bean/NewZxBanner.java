/*
 * Gson maps one image record from the server onto these fields by their JSON keys, with every
 * value held as text, including width, height and sort. Getters turn a null field into an empty
 * string, so callers never get null back, while setters store whatever they are given.
 */
package com.garberel.dianshang.ui.fragment.home.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

public class NewZxBanner extends BaseBean {

    @SerializedName("addOperatorId")
    private String addOperatorId;
    @SerializedName("addTime")
    private String addTime;
    @SerializedName("bizType")
    private String bizType;
    /**
     * Sizes arrive as strings, so a caller needing pixel numbers has to parse them, and an absent
     * size reads back as empty rather than zero.
     */
    @SerializedName("height")
    private String height;
    @SerializedName("id")
    private String id;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("isDelete")
    private String isDelete;
    @SerializedName("sort")
    private String sort;
    @SerializedName("status")
    private String status;
    @SerializedName("width")
    private String width;

    public String getAddOperatorId() {
        // A field missing from the JSON stays null and reads as empty here, so callers cannot tell
        // an absent key from an explicit empty string.
        return addOperatorId == null ? "":addOperatorId;
    }

    public String getAddTime() {
        return addTime == null ? "":addTime;
    }

    public String getBizType() {
        return bizType == null ? "":bizType;
    }

    public String getHeight() {
        return height == null ? "":height;
    }

    public String getId() {
        return id == null ? "":id;
    }

    public String getImgUrl() {
        return imgUrl == null ? "":imgUrl;
    }

    public String getIsDelete() {
        return isDelete == null ? "":isDelete;
    }

    public String getSort() {
        return sort == null ? "":sort;
    }

    public String getStatus() {
        return status == null ? "":status;
    }

    public String getWidth() {
        return width == null ? "":width;
    }

    /**
     * Null is accepted; the matching getter then reports an empty string.
     */
    public void setAddOperatorId(String addOperatorId) {
        this.addOperatorId = addOperatorId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
