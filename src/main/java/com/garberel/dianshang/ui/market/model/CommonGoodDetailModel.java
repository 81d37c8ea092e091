/*
 * Holds the goods detail response that Gson fills from JSON, with @SerializedName mapping server
 * keys such as picList and obtainMaxHtNum onto fields with other names. The sale range arrives as
 * text, while the group and flash prices arrive as doubles. The nested beans carry the pictures,
 * the priced variants and the open groups a user can join. A few getters turn null into an empty
 * string or a fresh empty list, so screens can use them without checks. DoubleVos turns the
 * server's seconds-left value into a countdown tied to the device's elapsed-realtime clock.
 */
package com.garberel.dianshang.ui.market.model;

import android.os.SystemClock;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of an ordinary goods item, as the goods detail screens show them. The group-buy twin is
 * TuanCommonGoodDetailModel.
 */
public class CommonGoodDetailModel extends BaseBean {

    private String name;
    /** The getter never returns null. */
    private String subTitle;
    private String bigImg;
    private String salePrice;
    private String maxSalePrice;
    private String originalPrice;
    private double groupPrice;
    private double flashPrice;
    private int flashSaleStatus;
    private int restStock;
    /** 0 means no purchase limit. */
    private int limitBuyNum;
    /** Most gems a purchase can give. */
    @SerializedName("obtainMaxHtNum")
    private int maxLotteryNum;
    /** Most gems one purchase can use. */
    private int maxUseHt;
    private String deliveryAddress;
    /** Service promises shown under the price; the getter never returns null. */
    private List<String> goodsShields;
    /**
     * Gson reads the JSON key picList into this field; a missing key leaves it null, and
     * getImgVoList then returns null.
     */
    @SerializedName("picList")
    private List<ImgVoListBean> imgVoList;
    /**
     * May be null when the key is absent; unlike goodsShields and userUseCouponList, its getter
     * has no empty-list fallback.
     */
    private List<SkuPriceListBean> skuPriceList;
    /** The getter never returns null. */
    private List<GoodsVoListBean.SpCouponBean> userUseCouponList;
    /** The specifications as a JSON text, read directly by the screens. */
    public String sku;
    /** Read directly by the screens; setFavorite writes it. */
    public boolean isFavorite;

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public List<String> getGoodsShields() {
        // When the field is null, each call returns a new list, so items added to that list are
        // not kept in the model.
        return goodsShields == null ? new ArrayList<>() : goodsShields;
    }

    public List<GoodsVoListBean.SpCouponBean> getUserUseCouponList() {
        return userUseCouponList == null ? new ArrayList<>() : userUseCouponList;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getName() {
        return name;
    }

    public String getBigImg() {
        return bigImg;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getMaxSalePrice() {
        return maxSalePrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public double getFlashPrice() {
        return flashPrice;
    }

    public int getFlashSaleStatus() {
        return flashSaleStatus;
    }

    public int getRestStock() {
        return restStock;
    }

    public int getLimitBuyNum() {
        return limitBuyNum;
    }

    public int getMaxLotteryNum() {
        return maxLotteryNum;
    }

    public int getMaxUseHt() {
        return maxUseHt;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public List<ImgVoListBean> getImgVoList() {
        return imgVoList;
    }

    public List<SkuPriceListBean> getSkuPriceList() {
        return skuPriceList;
    }

    /**
     * A picture of the goods. imgType 1 is an image, 2 a video and 3 the video's cover.
     */
    public static class ImgVoListBean extends BaseBean {

        @SerializedName("picType")
        private int imgType;
        @SerializedName("picUrl")
        private String imgUrl;

        public int getImgType() {
            return imgType;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * One priced variant of the goods; propertyIds joins the chosen specification value ids.
     */
    public static class SkuPriceListBean extends BaseBean {

        private String id;
        private String propertyIds;
        private String salePrice;
        private int stock;
        @SerializedName("picUrl")
        private String imgUrl;

        public String getId() {
            return id;
        }

        public String getPropertyIds() {
            return propertyIds;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public int getStock() {
            return stock;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * An open group of the goods that the user can join.
     */
    public static class DoubleVos extends BaseBean {

        private String groupId;
        private String nickname;
        private String headImg;
        /** Seconds left to join when the detail was fetched. */
        private String joinExpireDateSecond;

        /**
         * Elapsed realtime at which the group closes, fixed on the first read of the countdown.
         */
        private transient long deadline;

        /**
         * Milliseconds left to join the group; 1 or less means the group is finished.
         */
        public long getDjsTime() {
            // 0 marks the deadline as unset. The first call fixes it and later calls only
            // subtract, so the countdown keeps running across reads instead of restarting from the
            // fetched value. Because the field is transient, Gson neither fills nor writes it.
            if (deadline == 0) {
                long seconds;
                try {
                    // Long.parseLong throws NumberFormatException for null as well as for
                    // non-numeric text. Both cases fall to 0, so the deadline is the first read's
                    // time and every result is 0 or less, which reads as finished.
                    seconds = Long.parseLong(joinExpireDateSecond);
                } catch (NumberFormatException e) {
                    seconds = 0;
                }
                // Example: 90 seconds read when elapsedRealtime is 1,000,000 gives a deadline of
                // 1,090,000; a read at 1,030,000 returns 60,000 ms. Wall-clock changes do not move
                // this clock.
                deadline = SystemClock.elapsedRealtime() + seconds * 1000;
            }
            return deadline - SystemClock.elapsedRealtime();
        }

        public String getGroupId() {
            return groupId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
