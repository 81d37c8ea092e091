/*
 * Holds one goods item with its coupon list, and declares the SpCouponBean type that GoodsAreaBean
 * also uses for its list. Only lotteryNum is renamed for JSON: Gson reads and writes it under the
 * key "htNum", and under default naming the other fields use their own names as keys. Getters for
 * the link and the target type substitute "", and the coupon list getter substitutes an empty
 * list. id, name and smallImg come back as stored and may be null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsVoListBean extends BaseBean {

    private String goodsH5Url;
    private String goodsTargetType;
    private String id;
    @SerializedName("htNum")
    private int lotteryNum;
    private String name;
    private double originalPrice;
    private double salePrice;
    private String smallImg;
    private List<SpCouponBean> userUseCouponList;

    public String getGoodsH5Url() {
        return goodsH5Url == null ? "" : goodsH5Url;
    }

    public String getGoodsTargetType() {
        return goodsTargetType == null ? "" : goodsTargetType;
    }

    public String getId() {
        return id;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }

    public String getName() {
        return name;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getSmallImg() {
        return smallImg;
    }

    /**
     * The fallback list is new on every call and not stored, so items added to it are dropped.
     */
    public List<SpCouponBean> getUserUseCouponList() {
        return userUseCouponList == null ? new ArrayList<>() : userUseCouponList;
    }

    public void setGoodsH5Url(String goodsH5Url) {
        this.goodsH5Url = goodsH5Url;
    }

    public void setGoodsTargetType(String goodsTargetType) {
        this.goodsTargetType = goodsTargetType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLotteryNum(int lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public void setUserUseCouponList(List<SpCouponBean> userUseCouponList) {
        this.userUseCouponList = userUseCouponList;
    }

    /**
     * Coupon entry with a BigDecimal amount and a boxed Long id. Both stay null when absent, so
     * check for null before unboxing or comparing.
     */
    public static class SpCouponBean extends BaseBean {

        private BigDecimal amount;
        private Long couponId;
        private String couponName;

        public BigDecimal getAmount() {
            return amount;
        }

        public Long getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setCouponId(Long couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        /**
         * Prints couponName quoted and the other fields bare, e.g. SpCouponBean{couponId=7,
         * couponName='A', amount=5.00}.
         */
        @Override
        public String toString() {
            return "SpCouponBean{" +
                    "couponId=" + couponId +
                    ", couponName='" + couponName + '\'' +
                    ", amount=" + amount +
                    '}';
        }
    }
}
