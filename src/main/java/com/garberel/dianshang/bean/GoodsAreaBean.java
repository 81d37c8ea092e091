/*
 * Holds one goods entry: id, image, name, an int count, two double prices and a list of coupons.
 * The coupon list is typed with GoodsVoListBean.SpCouponBean. So the SpCouponBean nested here,
 * though it has the same fields, is a distinct type and cannot be put into that list.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsAreaBean extends BaseBean {

    private String goodsId;
    private String goodsImg;
    private String goodsName;
    private int lotteryCount;
    /**
     * Prices are doubles, so a value such as 0.1 is held only approximately, while the coupon
     * amount is a BigDecimal.
     */
    private double originalPrice;
    private double salePrice;
    private List<GoodsVoListBean.SpCouponBean> userUseCouponList;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getLotteryCount() {
        return lotteryCount;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    /**
     * An absent list yields a new empty ArrayList on each call that is not kept, so writes to it
     * are lost. Call the setter with a list to keep changes.
     */
    public List<GoodsVoListBean.SpCouponBean> getUserUseCouponList() {
        return userUseCouponList == null ? new ArrayList<>() : userUseCouponList;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setLotteryCount(int lotteryCount) {
        this.lotteryCount = lotteryCount;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setUserUseCouponList(List<GoodsVoListBean.SpCouponBean> userUseCouponList) {
        this.userUseCouponList = userUseCouponList;
    }

    /**
     * Has the same fields as GoodsVoListBean.SpCouponBean, yet getUserUseCouponList never returns
     * instances of this type.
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
