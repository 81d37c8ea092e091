/*
 * Collects the add-card form: real name, ID card number, card number, phone and SMS code. Each
 * field has a getter and a setter that the form uses as the user types.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * What the user types on the add-card screen. Every field starts as "" so the screen can test
 * isEmpty() without null checks.
 */
public class BankCardInfoBean extends BaseBean {

    /**
     * Passing null to any setter breaks the empty-string start, so callers must pass the text even
     * when it is empty.
     */
    private String realName = "";
    private String idCardNo = "";
    private String cardNumber = "";
    private String mobile = "";
    private String verifyCode = "";

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
