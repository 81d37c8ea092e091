/*
 * Extends CouponBean with card data such as number, password, image, name and money, which lets
 * these cards sit in the same List<CouponBean> as ordinary coupons. It reads and writes the
 * inherited validEndTime field directly and reports a fixed item type. It also keeps a myIsOpen
 * flag that toString leaves out.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.MyUtils;

public class RechargeCardBean extends CouponBean {

    private int cardIsShow;
    private String cardNum;
    private String cardPwd;
    private String goodsType;
    private String fictitiousId;
    private String imgUrl;
    private String name;
    private String fictitiousCode;
    private String money;

    private boolean myIsOpen;

    public int getCardIsShow() {
        return cardIsShow;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCardPwd() {
        return cardPwd;
    }

    public String getFictitiousCode() {
        return fictitiousCode;
    }

    public String getFictitiousId() {
        return fictitiousId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * A null money returns "" without calling MyUtils. Any other value is returned only after
     * passing through MyUtils.getDoubleString, so the result may differ from the raw string that
     * toString prints.
     */
    public String getMoney() {
        return money == null ? "" : MyUtils.getDoubleString(money);
    }

    public String getName() {
        return name;
    }

    /**
     * Reads the validEndTime field inherited from CouponBean, which must therefore stay visible to
     * this subclass; setValidEndTime below writes the same field.
     */
    @Override
    public String getValidEndTime() {
        return validEndTime;
    }

    public boolean isMyIsOpen() {
        return myIsOpen;
    }

    public void setCardIsShow(int cardIsShow) {
        this.cardIsShow = cardIsShow;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardPwd(String cardPwd) {
        this.cardPwd = cardPwd;
    }

    public void setFictitiousCode(String fictitiousCode) {
        this.fictitiousCode = fictitiousCode;
    }

    public void setFictitiousId(String fictitiousId) {
        this.fictitiousId = fictitiousId;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMyIsOpen(boolean myIsOpen) {
        this.myIsOpen = myIsOpen;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    @Override
    public String toString() {
        return "RechargeCardBean{" +
                "name='" + name + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", money='" + money + '\'' +
                ", validEndTime='" + validEndTime + '\'' +
                ", cardNum='" + cardNum + '\'' +
                ", cardPwd='" + cardPwd + '\'' +
                ", cardIsShow=" + cardIsShow +
                ", goodsType='" + goodsType + '\'' +
                ", fictitiousId='" + fictitiousId + '\'' +
                ", fictitiousCode='" + fictitiousCode + '\'' +
                '}';
    }

    /**
     * Returns 22 whatever goodsType holds, so every instance gives the same value to any code that
     * reads getItemType.
     */
    @Override
    public int getItemType() {
        return 22;
    }
}
