/*
 * Gson target for one page of the group-buy goods response: a bottom flag, a page number and the
 * list of goods entries under "vos". Getters substitute defaults for missing fields ("0", an empty
 * list, 0, ""), so callers such as the adapter can read values without null checks. The two
 * Boolean getters are the exception and pass null through. VosBean reports item type 0 for every
 * entry, the one type the list adapter registers a layout for.
 */
package com.garberel.dianshang.ui.fragment.tuan.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团页面服务器返回实体bean
 */
public class TuanData extends BaseBean {

    /**
     * Mapped from the "isBottom" JSON key; it stays null when the key is absent.
     */
    @SerializedName("isBottom")
    private Boolean isBottom;
    @SerializedName("pageNum")
    private String pageNum;
    @SerializedName("vos")
    private List<VosBean> vos;

    /**
     * Returns the raw Boolean, so it may be null; unboxing it into a boolean without a check would
     * throw NullPointerException.
     */
    public Boolean getIsBottom() {
        return isBottom;
    }

    /**
     * A missing page number reads as "0". The value stays a string, so any numeric use needs
     * parsing by the caller.
     */
    public String getPageNum() {
        return pageNum == null ? "0" : pageNum;
    }

    /**
     * The empty list returned for a missing "vos" is a new object that is not stored. Adding to it
     * does not change this bean, so call setVos to keep entries.
     */
    public List<VosBean> getVos() {
        return vos == null ? new ArrayList<>() : vos;
    }

    public void setIsBottom(Boolean isBottom) {
        this.isBottom = isBottom;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setVos(List<VosBean> vos) {
        this.vos = vos;
    }

    /**
     * One goods entry on the page, also used directly as a list item through MultiItemEntity.
     */
    public static class VosBean extends BaseBean implements MultiItemEntity {

        @SerializedName("goodsH5Url")
        private String goodsH5Url;
        @SerializedName("goodsTargetType")
        private Integer goodsTargetType;
        @SerializedName("groupGoodsId")
        private String groupGoodsId;
        /**
         * Prices are integers here. The adapter prints groupSalePrice unformatted and passes
         * originalPrice through MyUtils.getDoubleString.
         */
        @SerializedName("groupSalePrice")
        private Integer groupSalePrice;
        @SerializedName("htNum")
        private Integer htNum;
        @SerializedName("id")
        private String id;
        @SerializedName("initialNumber")
        private Integer initialNumber;
        @SerializedName("isUseht")
        private Boolean isUseht;
        @SerializedName("maxUseHt")
        private String maxUseHt;
        @SerializedName("name")
        private String name;
        @SerializedName("originalPrice")
        private Integer originalPrice;
        @SerializedName("salePrice")
        private Integer salePrice;
        @SerializedName("smallImg")
        private String smallImg;


        /**
         * String getters give "" and Integer getters give 0 when the JSON lacked the key, so a
         * missing name, for example, renders as an empty title.
         */
        public String getGoodsH5Url() {
            return goodsH5Url == null ? "" : goodsH5Url;
        }

        public Integer getGoodsTargetType() {
            return goodsTargetType == null ? 0 : goodsTargetType;
        }

        public String getGroupGoodsId() {
            return groupGoodsId == null ? "" : groupGoodsId;
        }

        public Integer getGroupSalePrice() {
            return groupSalePrice == null ? 0 : groupSalePrice;
        }

        public Integer getHtNum() {
            return htNum == null ? 0 : htNum;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public Integer getInitialNumber() {
            return initialNumber == null ? 0 : initialNumber;
        }

        /**
         * Unlike the other getters, this one has no default and returns null when "isUseht" was
         * absent.
         */
        public Boolean getIsUseht() {
            return isUseht;
        }

        public String getMaxUseHt() {
            return maxUseHt == null ? "" : maxUseHt;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public Integer getOriginalPrice() {
            return originalPrice == null ? 0 : originalPrice;
        }

        public Integer getSalePrice() {
            return salePrice == null ? 0 : salePrice;
        }

        public String getSmallImg() {
            return smallImg == null ? "" : smallImg;
        }

        public void setGoodsH5Url(String goodsH5Url) {
            this.goodsH5Url = goodsH5Url;
        }

        public void setGoodsTargetType(Integer goodsTargetType) {
            this.goodsTargetType = goodsTargetType;
        }

        public void setGroupGoodsId(String groupGoodsId) {
            this.groupGoodsId = groupGoodsId;
        }

        public void setGroupSalePrice(Integer groupSalePrice) {
            this.groupSalePrice = groupSalePrice;
        }

        public void setHtNum(Integer htNum) {
            this.htNum = htNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInitialNumber(Integer initialNumber) {
            this.initialNumber = initialNumber;
        }

        public void setIsUseht(Boolean isUseht) {
            this.isUseht = isUseht;
        }

        public void setMaxUseHt(String maxUseHt) {
            this.maxUseHt = maxUseHt;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(Integer originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setSalePrice(Integer salePrice) {
            this.salePrice = salePrice;
        }

        public void setSmallImg(String smallImg) {
            this.smallImg = smallImg;
        }

        /**
         * Always 0 whatever the content, so every entry binds to the single layout registered in
         * TuanTabGoodsFragmentAdapter's constructor.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
