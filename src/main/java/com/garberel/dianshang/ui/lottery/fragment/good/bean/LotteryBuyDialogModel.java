/*
 * Models one response that Gson fills through explicit @SerializedName keys, each matching its
 * field name. It also defines two nested element types: RangeStocksBean holds a start, an end and
 * a stock per periodsId, and JoinTimeTagsBean holds key and value pairs. Every field is a boxed or
 * reference type and every getter returns the stored value unchanged, so any key absent from the
 * JSON reads back as null. A caller that unboxes such a getter result, for example into an int,
 * throws NullPointerException in that case.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LotteryBuyDialogModel extends BaseBean {

    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("goodsSmallImg")
    private String goodsSmallImg;
    /**
     * isLimit is a String, while the similarly named isMinNum is an Integer and isOptionalJoin a
     * Boolean, so each needs its own test: equals for the string and a null check before unboxing
     * the others.
     */
    @SerializedName("isLimit")
    private String isLimit;
    @SerializedName("isMinNum")
    private Integer isMinNum;
    @SerializedName("isOptionalJoin")
    private Boolean isOptionalJoin;
    @SerializedName("joinNum")
    private String joinNum;
    /**
     * Held as a Double so a fractional value in the JSON is kept; like the other boxed fields it
     * is null when the key is missing.
     */
    @SerializedName("joinProgress")
    private Double joinProgress;
    /**
     * Unlike BwsBean, list fields get no default here, so getJoinTimeTags and getRangeStocks can
     * return null and need a check before iterating.
     */
    @SerializedName("joinTimeTags")
    private List<JoinTimeTagsBean> joinTimeTags;
    @SerializedName("joinTotal")
    private Integer joinTotal;
    @SerializedName("lotteryType")
    private Integer lotteryType;
    /**
     * minNum and joinNum arrive as strings while joinTotal and surplusNum are Integers, so
     * comparing them requires parsing the strings first, which throws NumberFormatException on
     * non-numeric text.
     */
    @SerializedName("minNum")
    private String minNum;
    @SerializedName("periodsNum")
    private Integer periodsNum;
    @SerializedName("rangeStocks")
    private List<RangeStocksBean> rangeStocks;
    @SerializedName("restLotteryNum")
    private Integer restLotteryNum;
    @SerializedName("status")
    private Integer status;
    @SerializedName("surplusNum")
    private Integer surplusNum;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSmallImg() {
        return goodsSmallImg;
    }

    public String getIsLimit() {
        return isLimit;
    }

    public Integer getIsMinNum() {
        return isMinNum;
    }

    /**
     * Returns a Boolean, so writing if (getIsOptionalJoin()) unboxes it and throws when the key
     * was absent; Boolean.TRUE.equals(getIsOptionalJoin()) treats null as false.
     */
    public Boolean getIsOptionalJoin() {
        return isOptionalJoin;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public Double getJoinProgress() {
        return joinProgress;
    }

    public List<JoinTimeTagsBean> getJoinTimeTags() {
        return joinTimeTags;
    }

    public Integer getJoinTotal() {
        return joinTotal;
    }

    public Integer getLotteryType() {
        return lotteryType;
    }

    public String getMinNum() {
        return minNum;
    }

    public Integer getPeriodsNum() {
        return periodsNum;
    }

    public List<RangeStocksBean> getRangeStocks() {
        return rangeStocks;
    }

    public Integer getRestLotteryNum() {
        return restLotteryNum;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSurplusNum() {
        return surplusNum;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSmallImg(String goodsSmallImg) {
        this.goodsSmallImg = goodsSmallImg;
    }

    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
    }

    public void setIsMinNum(Integer isMinNum) {
        this.isMinNum = isMinNum;
    }

    public void setIsOptionalJoin(Boolean isOptionalJoin) {
        this.isOptionalJoin = isOptionalJoin;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public void setJoinProgress(Double joinProgress) {
        this.joinProgress = joinProgress;
    }

    public void setJoinTimeTags(List<JoinTimeTagsBean> joinTimeTags) {
        this.joinTimeTags = joinTimeTags;
    }

    public void setJoinTotal(Integer joinTotal) {
        this.joinTotal = joinTotal;
    }

    public void setLotteryType(Integer lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setMinNum(String minNum) {
        this.minNum = minNum;
    }

    public void setPeriodsNum(Integer periodsNum) {
        this.periodsNum = periodsNum;
    }

    public void setRangeStocks(List<RangeStocksBean> rangeStocks) {
        this.rangeStocks = rangeStocks;
    }

    public void setRestLotteryNum(Integer restLotteryNum) {
        this.restLotteryNum = restLotteryNum;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSurplusNum(Integer surplusNum) {
        this.surplusNum = surplusNum;
    }


    /**
     * Each element carries two Integer bounds and a stock count tied to a periodsId; nothing here
     * checks that rangeStart is at most rangeEnd, and any of them can be null.
     */
    public static class RangeStocksBean extends BaseBean {
        @SerializedName("periodsId")
        private String periodsId;
        @SerializedName("rangeEnd")
        private Integer rangeEnd;
        @SerializedName("rangeStart")
        private Integer rangeStart;
        @SerializedName("stock")
        private Integer stock;

        public String getPeriodsId() {
            return periodsId;
        }

        public Integer getRangeEnd() {
            return rangeEnd;
        }

        public Integer getRangeStart() {
            return rangeStart;
        }

        public Integer getStock() {
            return stock;
        }

        public void setPeriodsId(String periodsId) {
            this.periodsId = periodsId;
        }

        public void setRangeEnd(Integer rangeEnd) {
            this.rangeEnd = rangeEnd;
        }

        public void setRangeStart(Integer rangeStart) {
            this.rangeStart = rangeStart;
        }

        public void setStock(Integer stock) {
            this.stock = stock;
        }
    }

    /**
     * Holds one pair of strings; the elements keep the order of the JSON array they were parsed
     * from.
     */
    public static class JoinTimeTagsBean extends BaseBean {
        @SerializedName("key")
        private String key;
        @SerializedName("value")
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
