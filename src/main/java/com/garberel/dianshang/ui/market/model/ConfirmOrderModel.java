/*
 * Carries the checkout preview that Gson fills from the order-confirm response, which
 * ConfrimOrderActivity reads to build its screen. The activity takes the unit price, stock,
 * purchase limit and gem rules from SkuPriceVo, and the default address and coupon from the top
 * level. It computes the payable sum itself in countChange. The coupon is the only part that
 * changes: setUserCoupon replaces it when the user picks one or when a default coupon arrives.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.bean.CouponBean;
import com.google.gson.annotations.SerializedName;

/**
 * What the checkout screen shows before the order is made: the variant, the address, the best
 * coupon and the amounts.
 */
public class ConfirmOrderModel extends BaseBean {

    private SkuPriceVo skuPriceVo;
    /** Null when the user has no address yet. */
    private AddressBean userAddress;
    /** The coupon applied; the user may change it. */
    private CouponBean userCoupon;
    /**
     * Filled from the response; ConfrimOrderActivity builds its shown totals in countChange from
     * salePrice, count, coupon, gems and freight.
     */
    private double totalAmount;
    private double actualAmount;
    /** Gems the user owns. */
    private int userTotalHtNum;
    /** 1 when the goods can be picked up. */
    private int isSupportSelfDelivery;
    /** Pick-up address; the getter never returns null. */
    private String selfDeliveryAddress;

    public String getSelfDeliveryAddress() {
        return selfDeliveryAddress == null ? "" : selfDeliveryAddress;
    }

    public SkuPriceVo getSkuPriceVo() {
        return skuPriceVo;
    }

    public AddressBean getUserAddress() {
        return userAddress;
    }

    public CouponBean getUserCoupon() {
        return userCoupon;
    }

    public void setUserCoupon(CouponBean userCoupon) {
        // A null coupon clears the choice, and countChange then deducts 0.
        this.userCoupon = userCoupon;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public int getUserTotalHtNum() {
        return userTotalHtNum;
    }

    public int getIsSupportSelfDelivery() {
        return isSupportSelfDelivery;
    }

    /**
     * The chosen variant of the goods.
     */
    public static class SkuPriceVo extends BaseBean {

        private String goodsName;
        /** The chosen specification values, as text. */
        private String goodsInfo;
        @SerializedName("picUrl")
        private String imgUrl;
        /**
         * The unit price; countChange multiplies it by count as a BigDecimal to get the subtotal.
         */
        private double salePrice;
        /**
         * The activity cuts the count down to this value and greys the plus button once it is
         * reached.
         */
        private int stock;
        /** 0 means no purchase limit. */
        private int limitBuyNum;
        /** Gems given per item. */
        @SerializedName("htNum")
        private int lotteryNum;
        /** Most gems one item can use. */
        private int maxDeductHt;
        /** Whether gems can be used on the variant. */
        private boolean useHt;

        /**
         * The checkout shows the gem row only when this is true and userTotalHtNum is above 0.
         */
        public boolean isUseHt() {
            return useHt;
        }

        /**
         * The activity tests a SkuPriceVo for presence by checking that this text is non-empty;
         * the fixed prefix makes it non-empty for any instance.
         */
        @Override
        public String toString() {
            return "SkuPriceVo{" +
                    "goodsName='" + goodsName + '\'' +
                    ", goodsInfo='" + goodsInfo + '\'' +
                    ", salePrice=" + salePrice +
                    ", stock=" + stock +
                    '}';
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public int getStock() {
            return stock;
        }

        public int getLimitBuyNum() {
            return limitBuyNum;
        }

        public int getLotteryNum() {
            return lotteryNum;
        }

        /**
         * ConfrimOrderActivity multiplies this by the item count to cap the gem entry: 5 per item
         * × 3 items allows 15, or the user's balance if that is lower.
         */
        public int getMaxDeductHt() {
            return maxDeductHt;
        }
    }
}
