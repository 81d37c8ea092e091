/*
 * Gson-mapped model of a coupon page response. It holds a daily coupon group, coupon groups that
 * each carry goods entries, a list of image URLs, and period groups that each list their coupons.
 * Most getters replace null with an empty string, 0 or a new empty list, so callers can read a
 * partly filled response without checks. Those fallback lists are created on each call and never
 * stored, so anything added to one is lost unless it is passed back through the setter.
 * DailyGroupBean.getCouponId and four of WithGoodsGroupBean's Integer getters return the raw field
 * and can yield null.
 */
package com.garberel.dianshang.ui.fragment.quan.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuanHomeData extends BaseBean {


    @SerializedName("dailyGroup")
    private DailyGroupBean dailyGroup;
    @SerializedName("withGoodsGroup")
    private List<WithGoodsGroupBean> withGoodsGroup;

    @SerializedName("images")
    private List<String> images;
    @SerializedName("periodGroup")
    private List<PeriodGroupBean> periodGroup;

    /**
     * Without an annotation, Gson maps this field by its own name, "type".
     */
    private String type;

    public DailyGroupBean getDailyGroup() {
        // When the response has no daily group, a new empty DailyGroupBean is returned on every
        // call. Its getters then give "", 0 or, for the coupon id, null.
        return dailyGroup == null ? new DailyGroupBean() : dailyGroup;
    }

    public List<String> getImages() {
        // The new list is not assigned to the field, so two calls on a null field return two
        // different lists.
        return images == null ? new ArrayList<>() : images;
    }

    public List<PeriodGroupBean> getPeriodGroup() {
        return periodGroup == null ? new ArrayList<>() : periodGroup;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public List<WithGoodsGroupBean> getWithGoodsGroup() {
        return withGoodsGroup == null ? new ArrayList<>() : withGoodsGroup;
    }

    public void setDailyGroup(DailyGroupBean dailyGroup) {
        this.dailyGroup = dailyGroup;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPeriodGroup(List<PeriodGroupBean> periodGroup) {
        this.periodGroup = periodGroup;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWithGoodsGroup(List<WithGoodsGroupBean> withGoodsGroup) {
        this.withGoodsGroup = withGoodsGroup;
    }

    /**
     * Single daily coupon entry. Its receive status defaults to 0 when absent.
     */
    public static class DailyGroupBean {

        @SerializedName("activityCouponId")
        private String activityCouponId;
        @SerializedName("couponId")
        private String couponId;

        @SerializedName("groupCode")
        private String groupCode;
        @SerializedName("receiveStatus")
        private Integer receiveStatus;

        public String getActivityCouponId() {
            return activityCouponId == null ? "" : activityCouponId;
        }

        public String getCouponId() {
            // Unlike the other string getters, this returns the raw field and can give null.
            return couponId;
        }

        public String getGroupCode() {
            return groupCode == null ? "" : groupCode;
        }

        public Integer getReceiveStatus() {
            // The Integer is defaulted to 0 here, so unboxing the result to int is safe.
            return receiveStatus == null ? 0 : receiveStatus;
        }

        public void setActivityCouponId(String activityCouponId) {
            this.activityCouponId = activityCouponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public void setReceiveStatus(Integer receiveStatus) {
            this.receiveStatus = receiveStatus;
        }
    }

    /**
     * Coupons offered from one start time. All of its getters substitute defaults for null.
     */
    public static class PeriodGroupBean {

        @SerializedName("startTime")
        private String startTime;
        @SerializedName("status")
        private String status;
        @SerializedName("list")
        private List<ListBean> list;

        /**
         * This field has no annotation and is a primitive, so it reads false unless the JSON
         * carries an "isSelect" key or setSelect is called.
         */
        private boolean isSelect;

        public List<ListBean> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * One coupon of a period group. Every getter returns "" or 0 in place of null.
         */
        public static class ListBean {

            @SerializedName("activityCouponId")
            private String activityCouponId;
            @SerializedName("amount")
            private Integer amount;
            @SerializedName("couponDesc")
            private String couponDesc;
            @SerializedName("couponId")
            private String couponId;
            @SerializedName("couponName")
            private String couponName;
            @SerializedName("couponType")
            private Integer couponType;
            @SerializedName("groupCode")
            private String groupCode;
            @SerializedName("receiveStatus")
            private Integer receiveStatus;
            @SerializedName("useScene")
            private Integer useScene;

            public String getActivityCouponId() {
                return activityCouponId == null ? "" : activityCouponId;
            }

            public Integer getAmount() {
                return amount == null ? 0 : amount;
            }

            public String getCouponDesc() {
                return couponDesc == null ? "" : couponDesc;
            }

            public String getCouponId() {
                return couponId == null ? "" : couponId;
            }

            public String getCouponName() {
                return couponName == null ? "" : couponName;
            }

            public Integer getCouponType() {
                return couponType == null ? 0 : couponType;
            }

            public String getGroupCode() {
                return groupCode == null ? "" : groupCode;
            }

            public Integer getReceiveStatus() {
                return receiveStatus == null ? 0 : receiveStatus;
            }

            public Integer getUseScene() {
                return useScene == null ? 0 : useScene;
            }

            public void setActivityCouponId(String activityCouponId) {
                this.activityCouponId = activityCouponId;
            }

            public void setAmount(Integer amount) {
                this.amount = amount;
            }

            public void setCouponDesc(String couponDesc) {
                this.couponDesc = couponDesc;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public void setCouponType(Integer couponType) {
                this.couponType = couponType;
            }

            public void setGroupCode(String groupCode) {
                this.groupCode = groupCode;
            }

            public void setReceiveStatus(Integer receiveStatus) {
                this.receiveStatus = receiveStatus;
            }

            public void setUseScene(Integer useScene) {
                this.useScene = useScene;
            }
        }
    }

    /**
     * Coupon group that also carries the goods it applies to, in list.
     */
    public static class WithGoodsGroupBean {

        @SerializedName("activityCouponId")
        private String activityCouponId;
        @SerializedName("amount")
        private Integer amount;
        @SerializedName("couponDesc")
        private String couponDesc;
        @SerializedName("couponId")
        private String couponId;
        @SerializedName("couponName")
        private String couponName;
        @SerializedName("couponType")
        private Integer couponType;
        @SerializedName("groupCode")
        private String groupCode;
        @SerializedName("receiveStatus")
        private Integer receiveStatus;
        @SerializedName("useScene")
        private Integer useScene;
        @SerializedName("list")
        private List<ListBean> list;

        public String getActivityCouponId() {
            return activityCouponId == null ? "" : activityCouponId;
        }

        public Integer getAmount() {
            // This getter, getCouponType, getReceiveStatus and getUseScene return the raw Integer,
            // so unboxing a missing value to int throws a NullPointerException.
            return amount;
        }

        public String getCouponDesc() {
            return couponDesc == null ? "" : couponDesc;
        }

        public String getCouponId() {
            return couponId == null ? "" : couponId;
        }

        public String getCouponName() {
            return couponName == null ? "" : couponName;
        }

        public Integer getCouponType() {
            return couponType;
        }

        public String getGroupCode() {
            return groupCode == null ? "" : groupCode;
        }

        public List<ListBean> getList() {
            // Like the other list getters, it returns a new unstored list when the field is null.
            return list == null ? new ArrayList<>() : list;
        }

        public Integer getReceiveStatus() {
            return receiveStatus;
        }

        public Integer getUseScene() {
            return useScene;
        }

        public void setActivityCouponId(String activityCouponId) {
            this.activityCouponId = activityCouponId;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponType(Integer couponType) {
            this.couponType = couponType;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setReceiveStatus(Integer receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public void setUseScene(Integer useScene) {
            this.useScene = useScene;
        }

        /**
         * Goods entry inside a coupon group. The original price is an Integer while the sale price
         * is a Double.
         */
        public static class ListBean {

            @SerializedName("couponId")
            private String couponId;
            @SerializedName("goodsId")
            private String goodsId;
            @SerializedName("goodsTargetType")
            private Integer goodsTargetType;
            @SerializedName("originalPrice")
            private Integer originalPrice;
            @SerializedName("salePrice")
            private Double salePrice;
            @SerializedName("smallImg")
            private String smallImg;

            public String getCouponId() {
                return couponId == null ? "" : couponId;
            }

            public String getGoodsId() {
                return goodsId == null ? "" : goodsId;
            }

            public Integer getGoodsTargetType() {
                return goodsTargetType == null ? 0 : goodsTargetType;
            }

            public Integer getOriginalPrice() {
                return originalPrice == null ? 0 : originalPrice;
            }

            public Double getSalePrice() {
                // A missing sale price reads as 0.0.
                return salePrice == null ? 0D : salePrice;
            }

            public String getSmallImg() {
                return smallImg == null ? "" : smallImg;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsTargetType(Integer goodsTargetType) {
                this.goodsTargetType = goodsTargetType;
            }

            public void setOriginalPrice(Integer originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setSalePrice(Double salePrice) {
                this.salePrice = salePrice;
            }

            public void setSmallImg(String smallImg) {
                this.smallImg = smallImg;
            }
        }
    }
}
