/*
 * Holds one entry of a list that mixes goods and banners. It reports item type 2 when flagged as a
 * banner and 0 otherwise, so a multi-type adapter can pick a layout. Goods entries carry ids,
 * name, image, prices and a deduction allowance, while a banner entry carries a HomeMallModelBean.
 * isUseHt combines the stored flag with lotteryCount, so both must be set before its answer is
 * meaningful.
 */
package com.garberel.dianshang.ui.fragment.tuan.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图平铺实体类
 *
 */
public class TuanGoodsBean extends BaseBean implements MultiItemEntity {
    /**
     * Filled from the JSON key "htCount", not from a key named lotteryCount.
     */
    @SerializedName("htCount")
    private int lotteryCount;


    /**
     * Only read through getBeannerBean, which substitutes a new empty HomeMallModelBean when this
     * is unset.
     */
    private HomeMallModelBean beannerbean;
    private String goodsId;
    private String goodsImg;
    private String goodsName;
    private boolean isBanner;   //是否轮播图
    private boolean isUseHt;  //是否能使用惠豆抵用
    private int maxDeductHt;
    private double originalPrice;
    private double salePrice;
    private int type;
    //用户可使用的优惠券列表
    private List<GoodsVoListBean.SpCouponBean> userUseCouponList;

    /**
     * Public and also exposed by getLsjg and setLsjg, so it can be changed without going through
     * the setter.
     */
    public double lsjg;

    public double getLsjg() {
        return lsjg;
    }

    public void setLsjg(double lsjg) {
        this.lsjg = lsjg;
    }

    /**
     * This nested coupon type is separate from GoodsVoListBean.SpCouponBean, which is the type
     * held by userUseCouponList.
     */
    public static class SpCouponBean extends BaseBean {

        private Long couponId;

        private String couponName;

        private BigDecimal amount;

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
            // Produces text such as SpCouponBean{couponId=7, couponName='x', amount=5.00}; null
            // fields print as "null".
            return "SpCouponBean{" +
                    "couponId=" + couponId +
                    ", couponName='" + couponName + '\'' +
                    ", amount=" + amount +
                    '}';
        }
    }

    /**
     * The substitute bean is new on every call and is not stored, so changes made to it are lost.
     */
    public HomeMallModelBean getBeannerBean() {
        return beannerbean == null ? new HomeMallModelBean() : beannerbean;
    }


    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }


    /**
     * Unlike getGoodsId, this returns null when the field is unset; getGoodsName behaves the same
     * way.
     */
    public String getGoodsImg() {
        return goodsImg;
    }


    public String getGoodsName() {
        return goodsName;
    }

    @Override
    public int getItemType() {
        // Banner entries map to 2 and all others to 0, so the adapter can choose a layout per
        // entry.
        return isBanner ? 2 : 0;
    }

    public int getLotteryCount() {
        return lotteryCount;
    }


    public int getMaxDeductHt() {
        return maxDeductHt;
    }


    public double getOriginalPrice() {
        return originalPrice;
    }


    public double getSalePrice() {
        return salePrice;
    }


    public int getType() {
        return type;
    }

    /**
     * A missing list reads as a new empty list that is not stored back.
     */
    public List<GoodsVoListBean.SpCouponBean> getUserUseCouponList() {
        return userUseCouponList == null ? new ArrayList<>() : userUseCouponList;
    }

    public boolean isBanner() {
        return isBanner;
    }

    public boolean isUseHt() {
        // The flag alone is not enough: a flag of true with lotteryCount 0 gives false, and a flag
        // of true with lotteryCount 3 gives true.
        return isUseHt && getLotteryCount() > 0;
    }

    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public void setBeannerBean(HomeMallModelBean beannerbean) {
        this.beannerbean = beannerbean;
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

    public void setMaxDeductHt(int maxDeductHt) {
        this.maxDeductHt = maxDeductHt;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseHt(boolean useHt) {
        isUseHt = useHt;
    }

    public void setUserUseCouponList(List<GoodsVoListBean.SpCouponBean> userUseCouponList) {
        this.userUseCouponList = userUseCouponList;
    }
}
