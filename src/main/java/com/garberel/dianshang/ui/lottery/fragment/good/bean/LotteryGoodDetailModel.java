/*
 * Holds the parsed lottery goods detail response that Gson fills through the @SerializedName keys,
 * with nested types for the goods info, the selected and newest periods, the draw calculation
 * details and the top and last participants. Many getters replace a missing value with a default
 * such as an empty string, an empty list, "0", "99" or a new empty bean, so chains like
 * getInfo().getSelectPeriods().getPeriodsId() need no null checks. Getters that return a boxed
 * Boolean or Double, or a raw String, give no such default. A default object or list is created on
 * each call and never stored, so changes made to it are lost. SelectPeriodsBean also carries
 * client countdown state: setDjsTime fixes an end point on the elapsed-realtime clock, and
 * getDjsTime measures the time left from it.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.bean;

import android.os.SystemClock;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.utils.djsutil.TimerState;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response object; each of its reference getters except getIsShowLotteryExpiresTime
 * substitutes a default when Gson left the field null.
 */
public class LotteryGoodDetailModel extends BaseBean {

    @SerializedName("info")
    private InfoBean info;
    /**
     * Kept as a String and returned as-is, so it is null when the key is absent; check for null or
     * compare with the constant string on the left.
     */
    @SerializedName("isShowLotteryExpiresTime")
    private String isShowLotteryExpiresTime;
    @SerializedName("lotteryText")
    private String lotteryText;
    @SerializedName("topLastInfo")
    private TopLastInfoBean topLastInfo;

    /**
     * Returns a fresh InfoBean on every call while info is null, without assigning it, so values
     * set on the returned object do not stay in this model; use setInfo to attach one.
     */
    public InfoBean getInfo() {
        return info == null ? new InfoBean() : info;
    }

    public String getIsShowLotteryExpiresTime() {
        return isShowLotteryExpiresTime;
    }

    public String getLotteryText() {
        return lotteryText == null ? "" : lotteryText;
    }

    /**
     * Same per-call default as getInfo: a missing topLastInfo yields a new TopLastInfoBean whose
     * getters return empty strings, or "0" for the last join count.
     */
    public TopLastInfoBean getTopLastInfo() {
        return topLastInfo == null ? new TopLastInfoBean() : topLastInfo;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setIsShowLotteryExpiresTime(String isShowLotteryExpiresTime) {
        this.isShowLotteryExpiresTime = isShowLotteryExpiresTime;
    }

    public void setLotteryText(String lotteryText) {
        this.lotteryText = lotteryText;
    }

    public void setTopLastInfo(TopLastInfoBean topLastInfo) {
        this.topLastInfo = topLastInfo;
    }

    /**
     * Goods-level data plus the period being shown (selectPeriods) and the newest period
     * (newPeriods); ids, names, image lists and nested beans get defaults on null, and the two
     * primitives, price and status, stay at zero when their keys are missing.
     */
    public static class InfoBean extends BaseBean {

        @SerializedName("goodsId")
        private String goodsId;
        @SerializedName("goodsName")
        private String goodsName;
        /**
         * Primitive double, so a missing or JSON-null key leaves it at 0.0 rather than null.
         */
        @SerializedName("goodsSalePrice")
        private double goodsSalePrice;
        @SerializedName("goodsStatus")
        private int goodsStatus;
        @SerializedName("selectPeriods")
        private SelectPeriodsBean selectPeriods;
        @SerializedName("newPeriods")
        private NewPeriods newPeriods;
        /**
         * A count delivered as a String; getRestJoinNum answers "0" when absent, so a caller that
         * parses it as a number gets 0 instead of failing on null.
         */
        @SerializedName("restJoinNum")
        private String restJoinNum;
        /**
         * A String here but an int inside SelectPeriodsBean; getLotteryType falls back to "99"
         * when the key is absent.
         */
        @SerializedName("lotteryType")
        private String lotteryType;
        @SerializedName("advImg")
        private List<String> advImg;
        @SerializedName("detailImg")
        private List<String> detailImg;

        /**
         * Returns a new empty list when advImg is null; the list is not stored, so adding images
         * to it does not change this bean, and the same holds for getDetailImg.
         */
        public List<String> getAdvImg() {
            return advImg == null ? new ArrayList<>() : advImg;
        }

        public List<String> getDetailImg() {
            return detailImg == null ? new ArrayList<>() : detailImg;
        }

        public String getGoodsId() {
            return goodsId == null ? "" : goodsId;
        }

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public double getGoodsSalePrice() {
            return goodsSalePrice;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public String getLotteryType() {
            return lotteryType == null ? "99" : lotteryType;
        }

        public NewPeriods getNewPeriods() {
            return newPeriods == null ? new NewPeriods() : newPeriods;
        }

        public String getRestJoinNum() {
            return restJoinNum == null ? "0" : restJoinNum;
        }

        public SelectPeriodsBean getSelectPeriods() {
            return selectPeriods == null ? new SelectPeriodsBean() : selectPeriods;
        }

        public void setAdvImg(List<String> advImg) {
            this.advImg = advImg;
        }

        public void setDetailImg(List<String> detailImg) {
            this.detailImg = detailImg;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsSalePrice(double goodsSalePrice) {
            this.goodsSalePrice = goodsSalePrice;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public void setLotteryType(String lotteryType) {
            this.lotteryType = lotteryType;
        }

        public void setNewPeriods(NewPeriods newPeriods) {
            this.newPeriods = newPeriods;
        }

        public void setRestJoinNum(String restJoinNum) {
            this.restJoinNum = restJoinNum;
        }

        public void setSelectPeriods(SelectPeriodsBean selectPeriods) {
            this.selectPeriods = selectPeriods;
        }

        public static class SelectPeriodsBean extends BaseBean {

            @SerializedName("periodsId")
            private String periodsId;
            @SerializedName("periodsNum")
            private String periodsNum;
            @SerializedName("luckyNumber")
            private String luckyNumber;
            /**
             * Boxed Boolean with a raw getter: it is null when the key is absent, and using
             * getHasExpires() directly in an if or with ! unboxes it and throws
             * NullPointerException; Boolean.TRUE.equals(getHasExpires()) avoids that.
             */
            @SerializedName("hasExpires")
            private Boolean hasExpires;
            @SerializedName("fullTime")
            private String fullTime;
            @SerializedName("endTime")
            private String endTime;
            @SerializedName("status")
            private int status;
            @SerializedName("statusDesc")
            private String statusDesc;
            /**
             * joinNum and joinTotal are primitive longs and read 0 when absent, so a ratio
             * computed from them needs a zero check on joinTotal.
             */
            @SerializedName("joinNum")
            private long joinNum;
            @SerializedName("joinTotal")
            private long joinTotal;
            /**
             * Nullable Double; getJoinProgress returns null when the key is missing.
             */
            @SerializedName("joinProgress")
            private Double joinProgress;
            @SerializedName("calDetailVo")
            private CalDetailVo calDetailVo;
            @SerializedName("minNum")
            private int minNum;
            @SerializedName("isMinNum")
            private int isMinNum;
            /**
             * An int in this bean, so a missing key reads 0 here, whereas InfoBean.getLotteryType
             * gives "99".
             */
            @SerializedName("lotteryType")
            private int lotteryType;
            @SerializedName("periodsPersonJoinMaxLimit")
            private int periodsPersonJoinMaxLimit;
            /**
             * Remaining seconds as a String; getRestSecond returns "0" when the key is absent.
             */
            @SerializedName("restSecond")
            private String restSecond;
            /**
             * isFixedNum (Boolean) and fixedNum (int, declared further down) are separate fields:
             * getFixedNum, getIsFixedNum, setFixedNum(Boolean) and setIsFixedNum all use
             * isFixedNum, while setFixedNum(int) writes fixedNum.
             */
            @SerializedName("isFixedNum")
            private Boolean isFixedNum;
            @SerializedName("isDelay")
            private Boolean isDelay;

            /**
             * getDelay/setDelay and getIsDelay/setIsDelay are two names for the same isDelay
             * field, and both getters can return null.
             */
            public Boolean getDelay() {
                return isDelay;
            }

            public void setDelay(Boolean delay) {
                isDelay = delay;
            }

            public Boolean getIsDelay() {
                return isDelay;
            }

            public void setIsDelay(Boolean isDelay) {
                this.isDelay = isDelay;
            }

            /**
             * The delayDesc field is declared below these accessors; a missing value reads as an
             * empty string.
             */
            public String getDelayDesc() {
                return delayDesc == null ? "" : delayDesc;
            }

            public void setDelayDesc(String delayDesc) {
                this.delayDesc = delayDesc;
            }

            @SerializedName("delayDesc")
            private String delayDesc;
            /**
             * Starts at 0, and because elapsedRealtime is positive after boot, getDjsTime returns
             * 0 until setDjsTime is called; the stored value only holds within the current boot,
             * since that clock restarts from zero on reboot.
             */
            private long DjsTime; //倒计时结束时的开机时长
            /**
             * Only stored by setState and returned by getState; it is null until set.
             */
            private TimerState state;//定时器开关状态

            // 剩余倒计时毫秒数，已结束时为0
            public long getDjsTime() {
                // Returns milliseconds left, clamped to 0. For example, with DjsTime 50000 and
                // elapsed realtime 42000 it returns 8000; once it passes 50000 it returns 0.
                // elapsedRealtime is read twice, so the returned value can be a few milliseconds
                // below the one that was tested.
                return DjsTime - SystemClock.elapsedRealtime() > 0 ? DjsTime - SystemClock.elapsedRealtime() : 0L;
            }

            /**
             * 设置倒计时时长
             * 以开机时长为基准记录倒计时结束的时间点
             */
            public void setDjsTime(long djsTime) {
                // Stores the end instant on the elapsed realtime clock, e.g. 40000 plus 10000 gives
                // 50000. This clock does not move with wall-clock changes and keeps running
                // during deep sleep, so the countdown continues while the device sleeps.
                this.DjsTime = SystemClock.elapsedRealtime() + djsTime;
            }

            @SerializedName("userHeadImg")
            private String userHeadImg;//用户头像图片
            @SerializedName("userNickname")
            private String userNickname;//用户昵称
            @SerializedName("userIpAddr")
            private String userIpAddr;//用户所在地址
            /**
             * Returned unchanged, so getUserJoinNum and getUserIpAddr can return null, unlike
             * getUserNickname and getUserHeadImg, which default to an empty string.
             */
            @SerializedName("userJoinNum")
            private String userJoinNum;
            @SerializedName("fixedNum")
            private int fixedNum;

            /**
             * Nullable Boolean with a plain getter, so callers must not unbox getMyPrize() without
             * a null check.
             */
            @SerializedName("myPrize")
            private Boolean myPrize;

            private boolean isend;


            /**
             * Reads the Boolean isFixedNum, not the int fixedNum, and may return null.
             */
            public Boolean getFixedNum() {
                return isFixedNum;
            }

            /**
             * Writes only the int fixedNum; the Boolean overload below writes isFixedNum, so
             * setFixedNum(1) and setFixedNum(true) change different fields.
             */
            public void setFixedNum(int fixedNum) {
                this.fixedNum = fixedNum;
            }

            public void setFixedNum(Boolean fixedNum) {
                isFixedNum = fixedNum;
            }

            public boolean isIsend() {
                return isend;
            }

            public void setIsend(boolean isend) {
                this.isend = isend;
            }

            /**
             * New CalDetailVo per call when absent and not stored; each of its getters returns an
             * empty string.
             */
            public CalDetailVo getCalDetailVo() {
                return calDetailVo == null ? new CalDetailVo() : calDetailVo;
            }

            public Boolean getHasExpires() {
                return hasExpires;
            }

            public Boolean getIsFixedNum() {
                return isFixedNum;
            }

            public int getIsMinNum() {
                return isMinNum;
            }

            public long getJoinNum() {
                return joinNum;
            }

            public Double getJoinProgress() {
                return joinProgress;
            }

            public long getJoinTotal() {
                return joinTotal;
            }

            public int getLotteryType() {
                return lotteryType;
            }

            public String getLuckyNumber() {
                return luckyNumber == null ? "" : luckyNumber;
            }

            public int getMinNum() {
                return minNum;
            }

            /**
             * Unlike CalDetailVo.getFullTime and getEndTime, these two return the raw value, which
             * is null when the key is absent.
             */
            public String getFullTime() {
                return fullTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public Boolean getMyPrize() {
                return myPrize;
            }

            public void setMyPrize(Boolean myPrize) {
                this.myPrize = myPrize;
            }

            public String getPeriodsId() {
                return periodsId == null ? "" : periodsId;
            }

            public String getPeriodsNum() {
                return periodsNum == null ? "" : periodsNum;
            }

            public int getPeriodsPersonJoinMaxLimit() {
                return periodsPersonJoinMaxLimit;
            }

            public String getRestSecond() {
                return restSecond == null ? "0" : restSecond;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Returned raw, so it is null when the key is missing.
             */
            public String getStatusDesc() {
                return statusDesc;
            }

            public String getUserHeadImg() {
                return userHeadImg == null ? "" : userHeadImg;
            }

            public String getUserIpAddr() {
                return userIpAddr;
            }

            public String getUserJoinNum() {
                return userJoinNum;
            }

            public String getUserNickname() {
                return userNickname == null ? "" : userNickname;
            }

            public void setCalDetailVo(CalDetailVo calDetailVo) {
                this.calDetailVo = calDetailVo;
            }

            public void setHasExpires(Boolean hasExpires) {
                this.hasExpires = hasExpires;
            }

            public void setIsFixedNum(Boolean fixedNum) {
                isFixedNum = fixedNum;
            }

            public void setIsMinNum(int isMinNum) {
                this.isMinNum = isMinNum;
            }

            public void setJoinNum(long joinNum) {
                this.joinNum = joinNum;
            }

            public void setJoinProgress(Double joinProgress) {
                this.joinProgress = joinProgress;
            }

            public void setJoinTotal(long joinTotal) {
                this.joinTotal = joinTotal;
            }

            public void setLotteryType(int lotteryType) {
                this.lotteryType = lotteryType;
            }

            public void setFullTime(String fullTime) {
                this.fullTime = fullTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setLuckyNumber(String luckyNumber) {
                this.luckyNumber = luckyNumber;
            }

            public void setMinNum(int minNum) {
                this.minNum = minNum;
            }

            public void setPeriodsId(String periodsId) {
                this.periodsId = periodsId;
            }

            public void setPeriodsNum(String periodsNum) {
                this.periodsNum = periodsNum;
            }

            public void setPeriodsPersonJoinMaxLimit(int periodsPersonJoinMaxLimit) {
                this.periodsPersonJoinMaxLimit = periodsPersonJoinMaxLimit;
            }

            public void setRestSecond(String restSecond) {
                this.restSecond = restSecond;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public void setUserIpAddr(String userIpAddr) {
                this.userIpAddr = userIpAddr;
            }

            public void setUserJoinNum(String userJoinNum) {
                this.userJoinNum = userJoinNum;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;

            }

            public TimerState getState() {
                return state;
            }

            public void setState(TimerState state) {
                this.state = state;
            }
        }

        /**
         * Draw calculation details; every field is a String and every getter turns null into an
         * empty string, so numeric-looking values need an empty-string check before parsing.
         */
        public static class CalDetailVo extends BaseBean {

            @SerializedName("baseNumber")
            private String baseNumber;
            @SerializedName("dataTime")
            private String dataTime;
            @SerializedName("fullTime")
            private String fullTime;
            @SerializedName("endTime")
            private String endTime;
            @SerializedName("surplus")
            private String surplus;
            @SerializedName("high")
            private String high;
            @SerializedName("highSurf")
            private String highSurf;
            @SerializedName("low")
            private String low;
            @SerializedName("lowSurf")
            private String lowSurf;
            @SerializedName("luckyNumber")
            private String luckyNumber;
            /**
             * A String here, while SelectPeriodsBean.joinTotal is a long.
             */
            @SerializedName("joinTotal")
            private String joinTotal;

            public String getBaseNumber() {
                return baseNumber == null ? "" : baseNumber;
            }

            public String getDataTime() {
                return dataTime == null ? "" : dataTime;
            }

            public String getEndTime() {
                return endTime == null ? "" : endTime;
            }

            public String getFullTime() {
                return fullTime == null ? "" : fullTime;
            }

            public String getHigh() {
                return high == null ? "" : high;
            }

            public String getHighSurf() {
                return highSurf == null ? "" : highSurf;
            }

            public String getJoinTotal() {
                return joinTotal == null ? "" : joinTotal;
            }

            public String getLow() {
                return low == null ? "" : low;
            }

            public String getLowSurf() {
                return lowSurf == null ? "" : lowSurf;
            }

            public String getLuckyNumber() {
                return luckyNumber == null ? "" : luckyNumber;
            }


            public String getSurplus() {
                return surplus == null ? "" : surplus;
            }

            public void setBaseNumber(String baseNumber) {
                this.baseNumber = baseNumber;
            }

            public void setDataTime(String dataTime) {
                this.dataTime = dataTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setFullTime(String fullTime) {
                this.fullTime = fullTime;
            }

            public void setHigh(String high) {
                this.high = high;
            }

            public void setHighSurf(String highSurf) {
                this.highSurf = highSurf;
            }

            public void setJoinTotal(String joinTotal) {
                this.joinTotal = joinTotal;
            }

            public void setLow(String low) {
                this.low = low;
            }

            public void setLowSurf(String lowSurf) {
                this.lowSurf = lowSurf;
            }

            public void setLuckyNumber(String luckyNumber) {
                this.luckyNumber = luckyNumber;
            }


            public void setSurplus(String surplus) {
                this.surplus = surplus;
            }
        }

        /**
         * Short summary of the newest period: ids default to empty strings, and status is a
         * primitive int that reads 0 when absent, so a status of 0 cannot be told apart from a
         * missing one.
         */
        public static class NewPeriods extends BaseBean {

            @SerializedName("periodsId")
            private String periodsId;
            @SerializedName("periodsNum")
            private String periodsNum;
            @SerializedName("status")
            private int status;

            public String getPeriodsId() {
                return periodsId == null ? "" : periodsId;
            }

            public String getPeriodsNum() {
                return periodsNum == null ? "" : periodsNum;
            }

            public int getStatus() {
                return status;
            }

            public void setPeriodsId(String periodsId) {
                this.periodsId = periodsId;
            }

            public void setPeriodsNum(String periodsNum) {
                this.periodsNum = periodsNum;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }


    /**
     * Top and last participants; ids, nicknames and head images default to empty strings.
     */
    public static class TopLastInfoBean extends BaseBean {

        @SerializedName("topHeadImg")
        private String topHeadImg;
        @SerializedName("topUserId")
        private String topUserId;
        @SerializedName("topNickname")
        private String topNickname;
        @SerializedName("topJoinNum")
        private String topJoinNum;
        @SerializedName("lastHeadImg")
        private String lastHeadImg;
        @SerializedName("lastUserId")
        private String lastUserId;
        @SerializedName("lastNickname")
        private String lastNickname;
        @SerializedName("lastJoinNum")
        private String lastJoinNum;


        public String getLastHeadImg() {
            return lastHeadImg == null ? "" : lastHeadImg;
        }

        /**
         * The only getter in this bean that defaults to "0" instead of an empty string;
         * getTopJoinNum returns "" when absent, so parsing the top count as a number needs its own
         * empty check.
         */
        public String getLastJoinNum() {
            return lastJoinNum == null ? "0" : lastJoinNum;
        }

        public String getLastNickname() {
            return lastNickname == null ? "" : lastNickname;
        }

        public String getLastUserId() {
            return lastUserId == null ? "" : lastUserId;
        }

        public String getTopHeadImg() {
            return topHeadImg == null ? "" : topHeadImg;
        }

        public String getTopJoinNum() {
            return topJoinNum == null ? "" : topJoinNum;
        }

        public String getTopNickname() {
            return topNickname == null ? "" : topNickname;
        }

        public String getTopUserId() {
            return topUserId == null ? "" : topUserId;
        }

        public void setLastHeadImg(String lastHeadImg) {
            this.lastHeadImg = lastHeadImg;
        }

        public void setLastJoinNum(String lastJoinNum) {
            this.lastJoinNum = lastJoinNum;
        }

        public void setLastNickname(String lastNickname) {
            this.lastNickname = lastNickname;
        }

        public void setLastUserId(String lastUserId) {
            this.lastUserId = lastUserId;
        }

        public void setTopHeadImg(String topHeadImg) {
            this.topHeadImg = topHeadImg;
        }

        public void setTopJoinNum(String topJoinNum) {
            this.topJoinNum = topJoinNum;
        }

        public void setTopNickname(String topNickname) {
            this.topNickname = topNickname;
        }

        public void setTopUserId(String topUserId) {
            this.topUserId = topUserId;
        }
    }
}
