/*
 * Holds one delivery address: consignee, phone, the province, city and region from a picker, the
 * street detail and a tag. There are setters for what an edit form changes. id and tag can only be
 * read, so an edited object keeps the identity it was loaded with.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A delivery address of the user, as listed, edited and chosen at checkout.
 */
public class AddressBean extends BaseBean {

    /**
     * There is no setter; this id decides which stored address an edit or a choice refers to.
     */
    private String id;
    private String consignee;
    private String consigneeMobile;
    private String province;
    private String city;
    private String region;
    private String detailAddress;
    private String tag;
    /** 1 marks the default address; any other value is an ordinary one. */
    private int isDefault;

    public String getId() {
        return id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getTag() {
        return tag;
    }

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * This changes only this object: any other address marked 1 keeps its flag unless the caller
     * changes that too.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
