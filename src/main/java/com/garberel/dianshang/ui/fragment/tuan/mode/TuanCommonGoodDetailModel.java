/*
 * Holds the goods detail that TuanCommonGoodDetailVM parses with Gson from the "data" member of a
 * detail response, plus nested beans for group entries, pictures, SKU prices and coupons. Gson
 * fills the fields directly by reflection, using @SerializedName where the JSON key differs from
 * the field name, so setters and getter defaults play no part while parsing. Many getters turn a
 * missing String into "" and a missing list into a new empty list so display code can skip null
 * checks, while the others return the raw field. DoubleVos turns a server countdown into a
 * deadline on the elapsed-realtime clock once setDjsTime is called.
 */
package com.garberel.dianshang.ui.fragment.tuan.mode;

import android.os.SystemClock;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * desc: 商品详情模型
 */
public class TuanCommonGoodDetailModel extends BaseBean {

    /**
     * Two accessor pairs, isIsDirectBuy/setIsDirectBuy and isDirectBuy/setDirectBuy, all read and
     * write this one field, so either naming works.
     */
    private boolean isDirectBuy;
    private String bigImg;
    private String currentNumber;
    private String deliveryAddress;
    private String discountAmount;
    /**
     * Prices arrive in mixed forms: flashPrice, groupPrice and yhPrice are doubles that become 0
     * when the key is absent, while salePrice, groupSalePrice, maxSalePrice and originalPrice stay
     * Strings exactly as the server sent them.
     */
    private double flashPrice;
    private List<DoubleVos> doubleVos;
    private int flashSaleStatus;
    private List<String> goodsShields;
    private String groupGoodsId;
    private String groupOrderId;
    private double groupPrice;
    private String groupSalePrice;
    private String id;
    /**
     * Shared by isIsStageBuy/setIsStageBuy and isStageBuy/setStageBuy.
     */
    private boolean isStageBuy;
    /**
     * Boxed, so an absent key leaves null here, but getInitialNumber reports that as 0, so callers
     * cannot tell a missing value from zero.
     */
    private Integer initialNumber;
    private int limitBuyNum;
    /** 可获取的最大抽奖数*/
    @SerializedName("obtainMaxHtNum")
    private int maxLotteryNum;
    private String maxSalePrice;
    /** 最大抵用数量*/
    private int maxUseHt;
    private boolean isUseHt;
    private String name;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives: a String, a Double for any
     * number, a Boolean, a List or a map for an object; check the type before casting.
     */
    private Object remark;
    private int restStock;
    private String salePrice;
    private String smallImg;
    private String subTitle;
    private double yhPrice;
    private String goodNo;

    /**
     * The JSON key picList fills this list, and each entry maps picType and picUrl onto
     * ImgVoListBean.
     */
    @SerializedName("picList")
    private List<ImgVoListBean> imgVoList;
    private List<SkuPriceListBean> skuPriceList;
    /**
     * Holds GoodsVoListBean.SpCouponBean, a separate type from the SpCouponBean nested in this
     * class, so the two cannot be swapped.
     */
    private List<GoodsVoListBean.SpCouponBean> userUseCouponList;

    private String twoCategoryId;
    private String oneCategoryId;
    private String threeCategoryId;

    /** 商家商品编码*/
    private String sellerGoodNo;

    /**
     * Public as well as exposed through getSku/setSku, so it can be written without going through
     * the setter.
     */
    public String sku;

    /**
     * Kept as an int, so Gson expects a JSON number under this key; a JSON true or false here
     * makes parsing throw.
     */
    private int isSupportSelfDelivery;

    /**
     * Public, and reached through isFavorite/isIsFavorite and setFavorite/setIsFavorite, all of
     * which touch only this field.
     */
    public boolean isFavorite;

    public boolean isFavorite() {
        return this.isFavorite;
    }

    public boolean isIsFavorite() {
        return this.isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getGoodNo() {
        return goodNo;
    }

    public void setGoodNo(String goodNo) {
        this.goodNo = goodNo;
    }

    public String getSellerGoodNo() {
        return this.sellerGoodNo;
    }

    public void setSellerGoodNo(String sellerGoodNo) {
        this.sellerGoodNo = sellerGoodNo;
    }

    public String getSku() {
        return this.sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getIsSupportSelfDelivery() {
        return this.isSupportSelfDelivery;
    }

    public void setIsSupportSelfDelivery(int isSupportSelfDelivery) {
        this.isSupportSelfDelivery = isSupportSelfDelivery;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    /**
     * Returns "" for a missing value so it can be bound or concatenated without a null check; the
     * field itself stays null.
     */
    public String getCurrentNumber() {
        return currentNumber == null ? "" : currentNumber;
    }

    public void setCurrentNumber(String currentNumber) {
        this.currentNumber = currentNumber;
    }

    public String getDeliveryAddress() {
        return deliveryAddress == null ? "" : deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDiscountAmount() {
        return discountAmount == null ? "" : discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getFlashPrice() {
        return flashPrice;
    }

    public void setFlashPrice(double flashPrice) {
        this.flashPrice = flashPrice;
    }

    public int getFlashSaleStatus() {
        return flashSaleStatus;
    }

    public void setFlashSaleStatus(int flashSaleStatus) {
        this.flashSaleStatus = flashSaleStatus;
    }

    /**
     * When the field is null a new empty list is returned on every call and is not stored, so
     * items added to that returned list are not kept in the model.
     */
    public List<String> getGoodsShields() {
        return goodsShields == null ? new ArrayList<>() : goodsShields;
    }

    public void setGoodsShields(List<String> goodsShields) {
        this.goodsShields = goodsShields;
    }

    public String getGroupGoodsId() {
        return groupGoodsId == null ? "" : groupGoodsId;
    }

    public void setGroupGoodsId(String groupGoodsId) {
        this.groupGoodsId = groupGoodsId;
    }

    public String getGroupOrderId() {
        return groupOrderId == null ? "" : groupOrderId;
    }

    public void setGroupOrderId(String groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public String getGroupSalePrice() {
        return groupSalePrice == null ? "" : groupSalePrice;
    }

    public void setGroupSalePrice(String groupSalePrice) {
        this.groupSalePrice = groupSalePrice;
    }

    /**
     * Returned as is, so null when absent, unlike getSubTitle and the other getters that fall back
     * to "".
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ImgVoListBean> getImgVoList() {
        return imgVoList == null ? new ArrayList<>() : imgVoList;
    }

    public void setImgVoList(List<ImgVoListBean> imgVoList) {
        this.imgVoList = imgVoList;
    }

    public Integer getInitialNumber() {
        return initialNumber == null ? 0 : initialNumber;
    }

    public void setInitialNumber(Integer initialNumber) {
        this.initialNumber = initialNumber;
    }

    public boolean isIsDirectBuy() {
        return this.isDirectBuy;
    }

    public void setIsDirectBuy(boolean isDirectBuy) {
        this.isDirectBuy = isDirectBuy;
    }

    public boolean isDirectBuy() {
        return this.isDirectBuy;
    }

    public void setDirectBuy(boolean isDirectBuy) {
        this.isDirectBuy = isDirectBuy;
    }

    public boolean isIsStageBuy() {
        return this.isStageBuy;
    }

    public void setIsStageBuy(boolean isStageBuy) {
        this.isStageBuy = isStageBuy;
    }

    public boolean isStageBuy() {
        return isStageBuy;
    }

    public void setStageBuy(boolean stageBuy) {
        isStageBuy = stageBuy;
    }

    public int getLimitBuyNum() {
        return limitBuyNum;
    }

    public void setLimitBuyNum(int limitBuyNum) {
        this.limitBuyNum = limitBuyNum;
    }

    public String getMaxSalePrice() {
        return maxSalePrice == null ? "" : maxSalePrice;
    }

    public void setMaxSalePrice(String maxSalePrice) {
        this.maxSalePrice = maxSalePrice;
    }

    public int getMaxUseHt() {
        return maxUseHt;
    }

    public void setMaxUseHt(int maxUseHt) {
        this.maxUseHt = maxUseHt;
    }

    /** 仅当允许抵用且最大抵用数量大于 0 时为 true */
    public boolean isUseHt() {
        return isUseHt && maxUseHt > 0;
    }

    public void setUseHt(boolean useHt) {
        isUseHt = useHt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getRestStock() {
        return restStock;
    }

    public void setRestStock(int restStock) {
        this.restStock = restStock;
    }

    /**
     * Raw field, possibly null; TuanCommonGoodDetailVM copies it unchanged into mProductPrice.
     */
    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public List<SkuPriceListBean> getSkuPriceList() {
        return skuPriceList == null ? new ArrayList<>() : skuPriceList;
    }

    public void setSkuPriceList(List<SkuPriceListBean> skuPriceList) {
        this.skuPriceList = skuPriceList;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public double getYhPrice() {
        return yhPrice;
    }

    public void setYhPrice(double yhPrice) {
        this.yhPrice = yhPrice;
    }

    public String getTwoCategoryId() {
        return twoCategoryId;
    }

    public void setTwoCategoryId(String twoCategoryId) {
        this.twoCategoryId = twoCategoryId;
    }

    public String getOneCategoryId() {
        return oneCategoryId;
    }

    public void setOneCategoryId(String oneCategoryId) {
        this.oneCategoryId = oneCategoryId;
    }

    public String getThreeCategoryId() {
        return threeCategoryId;
    }

    public void setThreeCategoryId(String threeCategoryId) {
        this.threeCategoryId = threeCategoryId;
    }

    public List<GoodsVoListBean.SpCouponBean> getUserUseCouponList() {
        return userUseCouponList == null ? new ArrayList<>() : userUseCouponList;
    }

    public void setUserUseCouponList(List<GoodsVoListBean.SpCouponBean> userUseCouponList) {
        this.userUseCouponList = userUseCouponList;
    }

    private String originalPrice;

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Unlike the other list getters this returns the field itself, so it is null when the JSON has
     * no doubleVos key.
     */
    public List<DoubleVos> getDoubleVos() {
        return doubleVos;
    }

    public void setDoubleVos(List<DoubleVos> doubleVos) {
        this.doubleVos = doubleVos;
    }

    public int getMaxLotteryNum() {
        return maxLotteryNum;
    }

    public void setMaxLotteryNum(int maxLotteryNum) {
        this.maxLotteryNum = maxLotteryNum;
    }

    public static class SpCouponBean extends BaseBean{

        /**
         * A BigDecimal, so Gson keeps the JSON number's decimal digits instead of rounding them
         * through a double.
         */
        private BigDecimal amount;
        private Long couponId;
        private String couponName;

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public Long getCouponId() {
            return couponId;
        }

        public void setCouponId(Long couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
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

    /**
     * A group entry whose countdown is kept as an absolute SystemClock.elapsedRealtime deadline.
     */
    public static class DoubleVos extends BaseBean{

        private String addTime;
        /**
         * Holds a deadline in elapsed-realtime milliseconds after setDjsTime, not the remaining
         * duration that was passed in.
         */
        private long DjsTime;
        private String finishTime;
        private String groupId;
        private String headImg;
        private String joinExpireDateSecond;
        private String joinUserId;
        private String nickname;
        private int status;

        /**
         * Starts false and changes only through setEnd or a JSON isEnd key; nothing here derives
         * it from the countdown.
         */
        private boolean isEnd = false;

        public boolean isEnd() {
            return isEnd;
        }

        public void setEnd(boolean end) {
            isEnd = end;
        }

        private String userId;

        /**
         * Gson writes a JSON DjsTime value straight into the field without calling setDjsTime, so
         * a freshly parsed entry holds the raw server number; setDjsTime must be called with the
         * remaining duration before this getter gives a countdown.
         */
        public long getDjsTime() {
            // Remaining milliseconds until the deadline; it turns negative once the deadline has
            // passed. For example, set with 60000 at elapsed realtime 1000 and read at elapsed
            // realtime 31000, it returns 30000.
            return DjsTime - SystemClock.elapsedRealtime();
        }

        public void setDjsTime(long djsTime) {
            // Stores now plus the given duration, so later reads count down without re-reading the
            // server value. Elapsed realtime keeps advancing during deep sleep, so the countdown
            // continues while the device sleeps.
            DjsTime = SystemClock.elapsedRealtime() + djsTime;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getJoinExpireDateSecond() {
            return joinExpireDateSecond;
        }

        public void setJoinExpireDateSecond(String joinExpireDateSecond) {
            this.joinExpireDateSecond = joinExpireDateSecond;
        }

        public String getJoinUserId() {
            return joinUserId;
        }

        public void setJoinUserId(String joinUserId) {
            this.joinUserId = joinUserId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public static class ImgVoListBean extends BaseBean {

        private int height;
        /**
         * picType in the JSON lands in imgType and picUrl in imgUrl; width and height keep their
         * own names and are 0 when absent.
         */
        @SerializedName("picType")
        private int imgType;
        @SerializedName("picUrl")
        private String imgUrl;
        private int width;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getImgType() {
            return imgType;
        }

        public void setImgType(int imgType) {
            this.imgType = imgType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    public static class SkuPriceListBean extends BaseBean{

        private String goodId;
        private String id;
        /**
         * The JSON key picUrl fills imgUrl, and getImgUrl turns a missing value into "".
         */
        @SerializedName("picUrl")
        private String imgUrl;
        /**
         * Plain flag: isUseHt() in this bean returns it alone and does not consult maxDeductHt,
         * unlike the outer class, whose isUseHt() also requires maxUseHt above 0.
         */
        private boolean isUseHt;
        private int maxDeductHt;
        private String propertyIds;
        private int saleCount;
        private String salePrice;
        private int sort;
        private int stock;

        /**
         * The JSON key htNum fills this field; it is 0 when absent.
         */
        @SerializedName("htNum")
        private int lotteryNum;

        /**
         * String getters in this bean return "" for null, while the int fields simply default to 0
         * when their key is absent.
         */
        public String getGoodId() {
            return goodId == null ? "" : goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getId() {
            return id == null ?  "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public boolean isUseHt() {
            return isUseHt;
        }

        public void setUseHt(boolean useHt) {
            isUseHt = useHt;
        }

        public int getMaxDeductHt() {
            return maxDeductHt;
        }

        public void setMaxDeductHt(int maxDeductHt) {
            this.maxDeductHt = maxDeductHt;
        }

        public String getPropertyIds() {
            return propertyIds == null ? "" : propertyIds;
        }

        public void setPropertyIds(String propertyIds) {
            this.propertyIds = propertyIds;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public String getSalePrice() {
            return salePrice == null ? "" : salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getLotteryNum() {
            return lotteryNum;
        }

        public void setLotteryNum(int lotteryNum) {
            this.lotteryNum = lotteryNum;
        }
    }

}
