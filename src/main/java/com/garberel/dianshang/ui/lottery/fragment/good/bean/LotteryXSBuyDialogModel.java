/*
 * Gson-mapped model for a buy dialog: goods name and image, join counts and limits, lottery type,
 * remaining counts, a list of key/value join time tags, and a nested object with max, min and a
 * suggested time. Most getters return the raw value, so any field missing from the JSON comes back
 * null; only getJoinNum substitutes a default. The two static nested classes are filled the same
 * way, from the joinTimeTags array and the mannualLotteryInfoVo object.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LotteryXSBuyDialogModel extends BaseBean {
    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("goodsSmallImg")
    private String goodsSmallImg;
    /**
     * Boxed Integer fields stay null when the key is absent; unboxing one into an int, for example
     * int n = getMinNum(), throws NullPointerException in that case.
     */
    @SerializedName("isMinNum")
    private Integer isMinNum;
    /**
     * joinNum arrives as a string, unlike the numeric joinTotal beside it.
     */
    @SerializedName("joinNum")
    private String joinNum;
    @SerializedName("joinTimeTags")
    private List<JoinTimeTagsBean> joinTimeTags;
    @SerializedName("joinTotal")
    private Integer joinTotal;
    @SerializedName("lotteryType")
    private Integer lotteryType;

    /**
     * Nested object that is null when the response omits it, so check it before reading max, min
     * or suggestTime.
     */
    @SerializedName("mannualLotteryInfoVo")
    private MannualLotteryInfoVoBean mannualLotteryInfoVo;
    @SerializedName("minNum")
    private Integer minNum;

    @SerializedName("restLotteryNum")
    private Integer restLotteryNum;
    @SerializedName("surplusNum")
    private Integer surplusNum;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSmallImg() {
        return goodsSmallImg;
    }

    public Integer getIsMinNum() {
        return isMinNum;
    }

    /**
     * Returns the text "0" when joinNum is null, so a caller that parses it, e.g. with
     * Integer.parseInt, gets 0 instead of failing on null.
     */
    public String getJoinNum() {
        return joinNum == null ? "0" : joinNum;
    }

    /**
     * May return null rather than an empty list when joinTimeTags is absent.
     */
    public List<JoinTimeTagsBean> getJoinTimeTags() {
        return joinTimeTags;
    }

    public Integer getJoinTotal() {
        return joinTotal;
    }

    public Integer getLotteryType() {
        return lotteryType;
    }

    public MannualLotteryInfoVoBean getMannualLotteryInfoVo() {
        return mannualLotteryInfoVo;
    }

    public Integer getMinNum() {
        return minNum;
    }

    public Integer getRestLotteryNum() {
        return restLotteryNum;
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

    public void setIsMinNum(Integer isMinNum) {
        this.isMinNum = isMinNum;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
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

    public void setMannualLotteryInfoVo(MannualLotteryInfoVoBean mannualLotteryInfoVo) {
        this.mannualLotteryInfoVo = mannualLotteryInfoVo;
    }

    public void setMinNum(Integer minNum) {
        this.minNum = minNum;
    }

    public void setRestLotteryNum(Integer restLotteryNum) {
        this.restLotteryNum = restLotteryNum;
    }

    public void setSurplusNum(Integer surplusNum) {
        this.surplusNum = surplusNum;
    }

    /**
     * One entry of the joinTimeTags array, a plain key/value string pair read as-is.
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

    /**
     * Holds the nested mannualLotteryInfoVo object; max and min are boxed and may each be null
     * independently.
     */
    public static class MannualLotteryInfoVoBean extends BaseBean {
        @SerializedName("max")
        private Integer max;
        @SerializedName("min")
        private Integer min;
        @SerializedName("suggestTime")
        private String suggestTime;

        public Integer getMax() {
            return max;
        }

        public Integer getMin() {
            return min;
        }

        public String getSuggestTime() {
            return suggestTime;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public void setSuggestTime(String suggestTime) {
            this.suggestTime = suggestTime;
        }
    }
}
