/*
 * Holds one home-page layout module as Gson builds it from JSON. The outer fields describe the
 * module's style, titles, sort order, optional "view more" target and timing, and the item list
 * comes from the "dataVos" key as DatasBean objects. Each DatasBean may carry a nested GoodInfo
 * read from the "dataInfo" key, so data nests as module, then items, then goods details. Many
 * String getters turn null into an empty string, and getDatas turns a null list into an empty one,
 * so callers can often skip null checks. Getters that return their field directly can still yield
 * null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.ui.market.view.DjsBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 说明: 此类需要与首页装修相关接口一起看
 */
public class HomeMallModelBean extends BaseBean {


    /**
     * Gson fills this from the JSON key "psId". It stays 0 when the key is absent, because the
     * field is a primitive int.
     */
    @SerializedName("psId")
    private int pageStyleId;
    /**
     * 首页布局类型
     * AD:轮播，
     * PAGE_GROUP:整合样式，
     * FLASH_SALE:限时抢购，
     * BUY_TOGETHER:拼团，
     * NEW_GOODS:新品推荐，
     * RECOMMEND:推荐页面，
     * NEWOFFER:新人有惊喜，
     * AUCTION:夺宝
     * TEAMOFFER:2人团
     */
    @SerializedName("moduleStyleType")
    private String styleType;
    /**
     * Read from "firstMark", and the next field from "secondMark". Both getters return "" instead
     * of null, so a missing title shows as empty text.
     */
    @SerializedName("firstMark")
    private String mainTitle;
    @SerializedName("secondMark")
    private String subTitle;

    /**
     *  **SLIDE:轮播，
     *   * <p>
     *   * - SI(单图，просто с картинкой без ссылки)，
     *   * <p>
     *   * - TE(文字，只有标题)，FI(标题，社交文)，TW(标题描述 俩条标题)，TH(一条标题)，
     *   * <p>
     *   * - MULTIPLE(多图 三种картинки)，
     *   * <p>
     *   * - FIVE(五列图片)，（10）TEN（十列图片），
     *   * <p>
     *   * - FLASH_SALE(限时抢购горизонт)，
     *   * <p>
     *   * - BUY_TOGETHER(多图 две картинки)，
     *   * <p>
     *   * - NEW_GOODS(有文字，зеленое)，
     *   * <p>
     *   * - RECOMMEND（多图）三种样式，
     *   * <p>
     *   * - NEWOFFER， -AUCTION TEAMOFFER
     */
    @SerializedName("displayType")
    private String showType;
    // profile, consignor, valueAddedService, serialNumber, periodsBanner, secondKill, topBanner, valueAddedService
    @SerializedName("universalCoefficient")
    private String config;
    private int sort;
    /**
     * The JSON key is "isViewMore", but the field is named isShowMore. The accessors therefore
     * follow the field: the getter is isShowMore() and the setter is setShowMore(). The value is
     * false when the key is absent.
     */
    @SerializedName("isViewMore")
    private boolean isShowMore;
    //首页元素类型 banner, goods
    @SerializedName("viewMoreDataType")
    private String showMoreDataType;
    //一个对象 或一个字符串
    @SerializedName("viewMoreDataVal")
    private String showMoreDataVal;
    //多图 数据集合（字符串或 对象）
    @SerializedName("dataVos")
    private List<DatasBean> datas;

    private String  beginTime;
    private String endTime;
    private int status;
    private int flashSaleId;
    /**
     * Unlike GoodInfo.restSecond, this getter hands back the raw String without converting it to a
     * number.
     */
    private String restSecond;

    /**
     * Returns the field as is, so the result is null when "beginTime" was absent from the JSON.
     */
    public String getBeginTime() {
        return beginTime;
    }

    /**
     * A null config becomes "", so string checks such as equals or contains on the result cannot
     * throw.
     */
    public String getConfig() {
        return config == null ? "" : config
                ;
    }

    /**
     * When datas is null, a new empty list is built on every call and never stored. Items added to
     * that list are lost, so set a real list with setDatas first if the bean must keep them.
     */
    public List<DatasBean> getDatas() {
        return datas == null ? new ArrayList<>() : datas;
    }

    /**
     * Returns the raw field, so the result can be null, unlike the title getters.
     */
    public String getEndTime() {
        return endTime;
    }

    public int getFlashSaleId() {
        return flashSaleId;
    }

    public String getMainTitle() {
        return mainTitle == null ? "" : mainTitle;
    }

    public int getPageStyleId() {
        return pageStyleId;
    }

    /**
     * Returns the raw String and can be null. Code that needs a number must parse it itself.
     */
    public String getRestSecond() {
        return restSecond;
    }

    public String getShowMoreDataType() {
        return showMoreDataType == null ? "" : showMoreDataType;
    }

    public String getShowMoreDataVal() {
        return showMoreDataVal == null ? "" : showMoreDataVal;
    }

    /**
     * Returns "" for a missing "displayType", so comparing the result with a type constant yields
     * false instead of throwing.
     */
    public String getShowType() {
        return showType == null ? "" : showType;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getStyleType() {
        return styleType == null ? "" : styleType;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    /**
     * Reads the field filled from "isViewMore". It is false both when the key is false and when
     * the key is absent.
     */
    public boolean isShowMore() {
        return isShowMore;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    /**
     * Passing null is accepted; afterwards getDatas returns a fresh empty list.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFlashSaleId(int flashSaleId) {
        this.flashSaleId = flashSaleId;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setPageStyleId(int pageStyleId) {
        this.pageStyleId = pageStyleId;
    }

    public void setRestSecond(String restSecond) {
        this.restSecond = restSecond;
    }

    /**
     * Writes the isShowMore field, which Gson fills from "isViewMore".
     */
    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public void setShowMoreDataType(String showMoreDataType) {
        this.showMoreDataType = showMoreDataType;
    }

    public void setShowMoreDataVal(String showMoreDataVal) {
        this.showMoreDataVal = showMoreDataVal;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Details for one goods or activity entry, nested in DatasBean under "dataInfo". Every field
     * except nickName is matched to a JSON key of the same name. Prices come as a mix of Strings
     * (originalPrice, salePrice, goodsSalePrice) and doubles (goodsPrice, flashPrice).
     */
    public static class GoodInfo extends BaseBean{
        private String goodsName;
        private String goodsImg;
        private String originalPrice;
        private String salePrice;
        private String periodsId;
        private String periodsNum;//一键上车
        private String goodsId;
        /**
         * This price is a double, while the price fields above it are Strings. Their getters
         * therefore differ: this one returns 0.0 when absent, the String ones return "".
         */
        private double goodsPrice;
        private String goodsSalePrice;
        private int	joinTotal;//最多参与人数
        private int	joinNum;//实时参与人数
        private double	joinProgress;//参与进度
        private int joinScore;
        /**
         * Two separate fields share the base name: this boolean isFixedNum and the int fixedNum
         * below it. Each has its own overload of setFixedNum.
         */
        private boolean	isFixedNum;
        private int	fixedNum;
        private int	status;
        private String	fullTime;//填满时间
        private String	endTime;
        private int	luckyNumber;//幸运号码
        private int	lotteryCount;//抽奖次数
        private String	userNickname;//会员昵称
        /**
         * Stored as a String so that Gson accepts either a JSON string or a number here. The
         * getter converts it to an int.
         */
        private String	restSecond;//剩余时间
        private String	headImg;//抽奖会员头像
        private String	ipAddr;//抽奖会员地址
        private String	addTime;//抽奖时间
        private String	comment;//提示语
        /**
         * The JSON key is lower-case "nickname", while the field is nickName. Without the
         * annotation Gson would look for "nickName" and leave the field null.
         */
        @SerializedName("nickname")
        private String nickName;

        private int	lotteryType;
        private int	flashSaleId;//是否参加抽奖
        private int	flashSaleStatus;//抽奖是否结束
        private double flashPrice;
        private int	 flashStock;
        private int	restStock;//剩余抽奖资格数量

        private double	buyerRatio;//返现比例
        private double	discountAmount;//抵扣金额
        // 是否可以使用汉通
        private boolean	 isUseHt;
        private double	 htCount;
        private String	user1Nickname;
        private String	user1Id;
        private String	user1HeadImg;
        private String	user2Nickname;
        private String	user2Id;
        private String	user2HeadImg;
        private String obtainValueTime;
        private String	orderId;
        private int  maxDeductHt; //可汉通抵扣金额
        private boolean join;//true-已经参与活动 false-未参与活动
        /**
         * The getter returns this without a null default, so it is null unless set or present in
         * the JSON.
         */
        private DjsBean djsBean;
        private String	 goodsSmallImg;
        //订单过期时间和自动确认收货时间以服务器为准
        private String expiresTime;
        /**
         * A primitive boolean, so it is false when the key is absent.
         */
        private boolean  hasExpires;

        public String getAddTime() {
            return addTime == null ? "" : addTime;
        }

        public double getBuyerRatio() {
            return buyerRatio;
        }

        public String getComment() {
            return comment == null ? "" : comment;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public DjsBean getDjsBean() {
            return djsBean;
        }

        /**
         * Returns "" when endTime is null, unlike the outer class's getEndTime, which can return
         * null.
         */
        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        /**
         * Returns the raw value, so the result can be null when the server sent no expiry.
         */
        public String getExpiresTime() {
            return expiresTime;
        }

        public int getFixedNum() {
            return fixedNum;
        }

        public double getFlashPrice() {
            return flashPrice;
        }

        public int getFlashSaleId() {
            return flashSaleId;
        }

        public int getFlashSaleStatus() {
            return flashSaleStatus;
        }

        public int getFlashStock() {
            return flashStock;
        }

        public String getFullTime() {
            return fullTime == null ? "" : fullTime;
        }

        public String getGoodsId() {
            return goodsId == null ? "" : goodsId;
        }

        public String getGoodsImg() {
            return goodsImg == null ? "" : goodsImg;
        }

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsSalePrice() {
            return goodsSalePrice == null ? "" : goodsSalePrice;
        }

        /**
         * Unlike getGoodsImg, this can return null.
         */
        public String getGoodsSmallImg() {
            return goodsSmallImg;
        }

        public String getHeadImg() {
            return headImg == null ? "" : headImg;
        }

        public double getHtCount() {
            return htCount;
        }

        public String getIpAddr() {
            return ipAddr == null ? "" : ipAddr;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public double getJoinProgress() {
            return joinProgress;
        }

        public int getJoinScore() {
            return joinScore;
        }

        public int getJoinTotal() {
            return joinTotal;
        }

        public int getLotteryCount() {
            return lotteryCount;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public int getLuckyNumber() {
            return luckyNumber;
        }

        public int getMaxDeductHt() {
            return maxDeductHt;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        /**
         * Returns the raw field, so the result may be null.
         */
        public String getObtainValueTime() {
            return obtainValueTime;
        }

        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public String getOriginalPrice() {
            return originalPrice == null ? "" : originalPrice;
        }

        public String getPeriodsId() {
            return periodsId == null ? "" : periodsId;
        }

        public String getPeriodsNum() {
            return periodsNum == null ? "" : periodsNum;
        }

        /**
         * Turns the stored String into an int. For example "120" gives 120, and both null and ""
         * give 0. Any text Integer.valueOf cannot parse throws NumberFormatException: "1.5", "
         * 120" or a value past the int range. The Integer is auto-unboxed to int.
         */
        public int getRestSecond() {
            return restSecond != null && restSecond.length() > 0 ? Integer.valueOf(restSecond) : 0;
        }

        public int getRestStock() {
            return restStock;
        }

        public String getSalePrice() {
            return salePrice == null ? "" : salePrice;
        }

        public int getStatus() {
            return status;
        }

        public String getUser1HeadImg() {
            return user1HeadImg == null ? "" : user1HeadImg;
        }

        public String getUser1Id() {
            return user1Id == null ? "" : user1Id;
        }

        public String getUser1Nickname() {
            return user1Nickname == null ? "" : user1Nickname;
        }

        public String getUser2HeadImg() {
            return user2HeadImg == null ? "" : user2HeadImg;
        }

        public String getUser2Id() {
            return user2Id == null ? "" : user2Id;
        }

        public String getUser2Nickname() {
            return user2Nickname == null ? "" : user2Nickname;
        }

        public String getUserNickname() {
            return userNickname == null ? "" : userNickname;
        }

        /**
         * Reads the boolean isFixedNum field, not the int returned by getFixedNum.
         */
        public boolean isFixedNum() {
            return isFixedNum;
        }

        public boolean isHasExpires() {
            return hasExpires;
        }

        public boolean isJoin() {
            return join;
        }

        public boolean isUseHt() {
            return isUseHt;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setBuyerRatio(double buyerRatio) {
            this.buyerRatio = buyerRatio;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDjsBean(DjsBean djsBean) {
            this.djsBean = djsBean;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExpiresTime(String expiresTime) {
            this.expiresTime = expiresTime;
        }

        /**
         * The int overload writes fixedNum. setFixedNum(3) changes the count, while
         * setFixedNum(true) goes to the boolean overload below and changes isFixedNum.
         */
        public void setFixedNum(int fixedNum) {
            this.fixedNum = fixedNum;
        }

        /**
         * The boolean overload writes isFixedNum and leaves the int fixedNum untouched.
         */
        public void setFixedNum(boolean fixedNum) {
            isFixedNum = fixedNum;
        }

        public void setFlashPrice(double flashPrice) {
            this.flashPrice = flashPrice;
        }

        public void setFlashSaleId(int flashSaleId) {
            this.flashSaleId = flashSaleId;
        }

        public void setFlashSaleStatus(int flashSaleStatus) {
            this.flashSaleStatus = flashSaleStatus;
        }

        public void setFlashStock(int flashStock) {
            this.flashStock = flashStock;
        }

        public void setFullTime(String fullTime) {
            this.fullTime = fullTime;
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

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGoodsSalePrice(String goodsSalePrice) {
            this.goodsSalePrice = goodsSalePrice;
        }

        public void setGoodsSmallImg(String goodsSmallImg) {
            this.goodsSmallImg = goodsSmallImg;
        }

        public void setHasExpires(boolean hasExpires) {
            this.hasExpires = hasExpires;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setHtCount(double htCount) {
            this.htCount = htCount;
        }

        public void setIpAddr(String ipAddr) {
            this.ipAddr = ipAddr;
        }

        public void setJoin(boolean join) {
            this.join = join;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }

        public void setJoinProgress(double joinProgress) {
            this.joinProgress = joinProgress;
        }

        public void setJoinScore(int joinScore) {
            this.joinScore = joinScore;
        }

        public void setJoinTotal(int joinTotal) {
            this.joinTotal = joinTotal;
        }

        public void setLotteryCount(int lotteryCount) {
            this.lotteryCount = lotteryCount;
        }

        public void setLotteryType(int lotteryType) {
            this.lotteryType = lotteryType;
        }

        public void setLuckyNumber(int luckyNumber) {
            this.luckyNumber = luckyNumber;
        }

        public void setMaxDeductHt(int maxDeductHt) {
            this.maxDeductHt = maxDeductHt;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setObtainValueTime(String obtainValueTime) {
            this.obtainValueTime = obtainValueTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPeriodsId(String periodsId) {
            this.periodsId = periodsId;
        }

        public void setPeriodsNum(String periodsNum) {
            this.periodsNum = periodsNum;
        }

        /**
         * Stores the number as text so the String field stays the only storage. setRestSecond(90)
         * stores "90", and getRestSecond() then returns 90.
         */
        public void setRestSecond(int restSecond) {
            this.restSecond = String.valueOf(restSecond);
        }

        /**
         * Stores the text unchecked, so a bad value only fails later, when getRestSecond parses
         * it. Passing a plain null literal is ambiguous between the two overloads and does not
         * compile without a cast.
         */
        public void setRestSecond(String restSecond) {
            this.restSecond = restSecond;
        }

        public void setRestStock(int restStock) {
            this.restStock = restStock;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUseHt(boolean useHt) {
            isUseHt = useHt;
        }

        public void setUser1HeadImg(String user1HeadImg) {
            this.user1HeadImg = user1HeadImg;
        }

        public void setUser1Id(String user1Id) {
            this.user1Id = user1Id;
        }

        public void setUser1Nickname(String user1Nickname) {
            this.user1Nickname = user1Nickname;
        }

        public void setUser2HeadImg(String user2HeadImg) {
            this.user2HeadImg = user2HeadImg;
        }

        public void setUser2Id(String user2Id) {
            this.user2Id = user2Id;
        }

        public void setUser2Nickname(String user2Nickname) {
            this.user2Nickname = user2Nickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        @Override
        public String toString() {
            // Prints a subset of the fields. For example, goodsPrice, the flash-sale values, the
            // user1 and user2 fields, and djsBean are left out. Strings appear quoted, and null
            // prints as null, not as the "" the getters return.
            return "GoodInfo{" +
                    "goodsName='" + goodsName + '\'' +
                    ", goodsImg='" + goodsImg + '\'' +
                    ", originalPrice='" + originalPrice + '\'' +
                    ", salePrice='" + salePrice + '\'' +
                    ", periodsId='" + periodsId + '\'' +
                    ", periodsNum='" + periodsNum + '\'' +
                    ", goodsId='" + goodsId + '\'' +
                    ", goodsSalePrice='" + goodsSalePrice + '\'' +
                    ", joinTotal=" + joinTotal +
                    ", joinNum=" + joinNum +
                    ", joinProgress=" + joinProgress +
                    ", isFixedNum=" + isFixedNum +
                    ", fixedNum=" + fixedNum +
                    ", status=" + status +
                    ", fullTime='" + fullTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", luckyNumber=" + luckyNumber +
                    ", lotteryCount=" + lotteryCount +
                    ", userNickname='" + userNickname + '\'' +
                    ", restSecond='" + restSecond + '\'' +
                    ", headImg='" + headImg + '\'' +
                    ", ipAddr='" + ipAddr + '\'' +
                    ", addTime='" + addTime + '\'' +
                    ", comment='" + comment + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", join=" + join +
                    ", hasExpires=" + hasExpires +
                    '}';
        }
    }


    /**
     * One item of a module's "dataVos" list, such as a banner image, a tab or a goods entry.
     * dataType and dataVal describe what the item points to, and goodInfo holds the nested goods
     * details when the JSON supplies "dataInfo".
     */
    public static class DatasBean  extends BaseBean{
        /**
         * Gson fills these three from keys of the same name. This class has no accessors for them,
         * and toString leaves them out.
         */
        private String adaptiveClient;
        private String beginTime;
        private String endTime;
        private String dataId;
        /**
         * AD:轮播，PAGE_GROUP:整合样式，FLASH_SALE:限时抢购，
         * BUY_TOGETHER:拼团，NEW_GOODS:新品推荐，RECOMMEND:推荐页面，NEWOFFER:新人有惊喜，
         * AUCTION:夺宝TEAMOFFER:2人团
         * complexstyle 有4种 -- PS_FIN PS_FIB PS_FOU PS_FIV
         * SI(单图，просто с картинкой без ссылки)，
         *   * <p>
         *   * - TE(文字，只有标题)，FI(标题，社交文)，TW(标题描述 俩条标题)，TH(一条标题)，
         *   * <p>
         *   * - MULTIPLE(多图 三种картинки)，
         *   * <p>
         *   * - FIVE(五列图片)，（10）TEN（十列图片），
         *   * <p>
         *   * - FLASH_SALE(限时抢购горизонт)，
         *   * <p>
         *   * - BUY_TOGETHER(多图 две картинки)，
         *   * <p>
         *   * - NEW_GOODS(有文字，зеленое)，
         *   * <p>
         *   * - RECOMMEND（多图）三种样式，
         *   * <p>
         *   * - NEWOFFER， -AUCTION TEAMOFFER
         */
        private String dataSubType;
        /**
         * getTitle returns this as is, so the result can be null.
         */
        private String title;
        private String imgUrl;
        /**
         * Gson reads the JSON key "isNeedLogin" by field name, and the setter is setNeedLogin. The
         * value is false when the key is absent.
         */
        private boolean isNeedLogin;
        /**
         * type: goods西西对应dataVal 中的goodsId  teamBuyGoods flashSale
         * banner nativeGoodsClassify 对应 一对象
         * homePage 。。。
         */
        private String dataType;

        /**
         * The JSON key is "dataInfo", but the field is goodInfo. Code that builds the JSON by hand
         * must use "dataInfo" for Gson to fill it, and toString also labels it dataInfo.
         */
        @SerializedName(alternate = "", value = "dataInfo")
        private GoodInfo   goodInfo;


        /**
         * Always held as a String, so JSON object values are kept as their text. Callers must
         * parse the text again if they need fields from it.
         */
        private String dataVal;
        private String tabId;
        private String tabName;
        // 以字符串形式保存 JSONObject
        public void setDataVal(JSONObject dataVal) {
            // Stores the compact JSON text of the object, for example {"goodsId":"7"}, so
            // getDataVal can return it as a string. Reading it back needs new
            // JSONObject(getDataVal()). A null argument throws NullPointerException.
            this.dataVal = dataVal.toString();
        }

        /**
         * With this constructor, Gson or callers can create an empty item: Strings null,
         * isNeedLogin false, goodInfo null.
         */
        public DatasBean() {

        }

        public String getDataId() {
            return dataId == null ? "" : dataId;
        }

        public String getDataSubType() {
            return dataSubType == null ? "" : dataSubType;
        }

        /**
         * Returns null when "dataType" was absent. To avoid a NullPointerException, write
         * comparisons as constant.equals(getDataType()).
         */
        public String getDataType() {
            return dataType;
        }

        /**
         * Returns "" for a missing value, so passing the result to new JSONObject would throw a
         * JSONException rather than a NullPointerException.
         */
        public String getDataVal() {
            return dataVal == null ? "" : dataVal;
        }

        /**
         * Null when the JSON had no "dataInfo", so check for null before reading goods details.
         */
        public GoodInfo getGoodInfo() {
            return goodInfo;
        }

        /**
         * Returns the raw field, so the result can be null when no image was sent.
         */
        public String getImgUrl() {
            return imgUrl;
        }

        public String getTabId() {
            return tabId == null ? "" : tabId;
        }

        public String getTabName() {
            return tabName == null ? "" : tabName;
        }

        public String getTitle() {
            return title;
        }

        public boolean isNeedLogin() {
            return isNeedLogin;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setDataSubType(String dataSubType) {
            this.dataSubType = dataSubType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        /**
         * The String overload of setDataVal stores the text unchanged. setDataVal(null) needs a
         * cast such as (String) null, because the call is ambiguous with the JSONObject overload.
         */
        public void setDataVal(String dataVal) {
            this.dataVal = dataVal;
        }

        public void setGoodInfo(GoodInfo goodInfo) {
            this.goodInfo = goodInfo;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * Writes the isNeedLogin field, so "isNeedLogin" remains the JSON key.
         */
        public void setNeedLogin(boolean needLogin) {
            isNeedLogin = needLogin;
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            // The dataInfo part prints the nested GoodInfo.toString, or null. adaptiveClient,
            // beginTime and endTime do not appear.
            return "DatasBean{" +
                    "dataId='" + dataId + '\'' +
                    ", dataSubType='" + dataSubType + '\'' +
                    ", title='" + title + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", isNeedLogin=" + isNeedLogin +
                    ", dataType='" + dataType + '\'' +
                    ", dataInfo=" + goodInfo +
                    ", dataVal='" + dataVal + '\'' +
                    ", tabId='" + tabId + '\'' +
                    ", tabName='" + tabName + '\'' +
                    '}';
        }
    }


    /**
     * Prints the module's layout and title fields, then the datas list. Printing the list calls
     * each DatasBean.toString, which in turn prints its GoodInfo. beginTime, endTime, status,
     * flashSaleId and restSecond are not printed, and null titles print as null.
     */
    @Override
    public String toString() {
        return "HomeMallModelBean{" +
                "pageStyleId=" + pageStyleId +
                ", styleType='" + styleType + '\'' +
                ", mainTitle=" + mainTitle +
                ", subTitle=" + subTitle +
                ", showType='" + showType + '\'' +
                ", config=" + config +
                ", sort=" + sort +
                ", isShowMore=" + isShowMore +
                ", showMoreDataType=" + showMoreDataType +
                ", showMoreDataVal=" + showMoreDataVal +
                ", datas=" + datas +
                '}';
    }
}
