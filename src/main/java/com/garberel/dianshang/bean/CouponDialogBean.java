/*
 * Holds three coupon lists that arrive together, and every element of each list is the nested
 * NoUseCouponListDTO. @SerializedName ties each field to its JSON key for Gson. Callers read the
 * lists through getters that never return null: when a list field is unset, the getter returns a
 * new empty ArrayList instead. The nested DTO only holds one coupon's fields and has no logic of
 * its own.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CouponDialogBean extends BaseBean {

    /**
     * All three lists share one element type, so a coupon from any of them exposes the same
     * fields.
     */
    @SerializedName("expiringSoonCouponList")
    private List<NoUseCouponListDTO> expiringSoonCouponList;
    @SerializedName("newCouponList")
    private List<NoUseCouponListDTO> newCouponList;
    @SerializedName("noUseCouponList")
    private List<NoUseCouponListDTO> noUseCouponList;

    /**
     * An absent list yields a fresh empty ArrayList that is not stored back, so adding to it
     * leaves this bean unchanged. Only a non-null field is returned by reference, and only then do
     * changes reach the bean.
     */
    public List<NoUseCouponListDTO> getExpiringSoonCouponList() {
        return expiringSoonCouponList == null ? new ArrayList<NoUseCouponListDTO>() : expiringSoonCouponList;
    }

    public List<NoUseCouponListDTO> getNewCouponList() {
        return newCouponList == null ? new ArrayList<NoUseCouponListDTO>() : newCouponList;
    }

    public List<NoUseCouponListDTO> getNoUseCouponList() {
        return noUseCouponList == null ? new ArrayList<NoUseCouponListDTO>() : noUseCouponList;
    }

    /**
     * Setters store the given reference as is, including null, which the matching getter then
     * turns into an empty list.
     */
    public void setExpiringSoonCouponList(List<NoUseCouponListDTO> expiringSoonCouponList) {
        this.expiringSoonCouponList = expiringSoonCouponList;
    }

    public void setNewCouponList(List<NoUseCouponListDTO> newCouponList) {
        this.newCouponList = newCouponList;
    }

    public void setNoUseCouponList(List<NoUseCouponListDTO> noUseCouponList) {
        this.noUseCouponList = noUseCouponList;
    }

    /**
     * Prints the lists in the reverse of field order, and each element prints through
     * NoUseCouponListDTO.toString. An unset list prints as null rather than [].
     */
    @Override
    public String toString() {
        return "CouponDialogBean{" +
                "noUseCouponList=" + noUseCouponList +
                ", newCouponList=" + newCouponList +
                ", expiringSoonCouponList=" + expiringSoonCouponList +
                '}';
    }

    /**
     * One coupon record. Unlike the outer getters, its getters return fields unchanged, so any of
     * them may be null when the key is missing.
     */
    public static class NoUseCouponListDTO extends BaseBean {

        @SerializedName("couponId")
        private String couponId;
        @SerializedName("couponName")
        private String couponName;
        /**
         * Boxed Integer, so a missing couponType stays null, and unboxing it into an int throws
         * NullPointerException.
         */
        @SerializedName("couponType")
        private Integer couponType;
        @SerializedName("useScene")
        private String useScene;
        @SerializedName("couponDesc")
        private String couponDesc;
        /**
         * The amount is kept as text, so any arithmetic on it needs parsing first.
         */
        @SerializedName("amount")
        private String amount;
        /**
         * Declared as Object, so by default Gson fills it with whatever shape the JSON holds: a
         * Double for a number, a String for text, or a map for an object. Callers must check the
         * type before use.
         */
        @SerializedName("limitAmount")
        private Object limitAmount;
        @SerializedName("validStartTime")
        private String validStartTime;
        @SerializedName("validEndTime")
        private String validEndTime;
        @SerializedName("validTimeDesc")
        private String validTimeDesc;
        @SerializedName("addTime")
        private String addTime;

        public String getAddTime() {
            return addTime;
        }

        public String getAmount() {
            return amount;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public Integer getCouponType() {
            return couponType;
        }

        public Object getLimitAmount() {
            return limitAmount;
        }

        public String getUseScene() {
            return useScene;
        }

        public String getValidEndTime() {
            return validEndTime;
        }

        public String getValidStartTime() {
            return validStartTime;
        }

        public String getValidTimeDesc() {
            return validTimeDesc;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponType(Integer couponType) {
            this.couponType = couponType;
        }

        public void setLimitAmount(Object limitAmount) {
            this.limitAmount = limitAmount;
        }

        public void setUseScene(String useScene) {
            this.useScene = useScene;
        }

        public void setValidEndTime(String validEndTime) {
            this.validEndTime = validEndTime;
        }

        public void setValidStartTime(String validStartTime) {
            this.validStartTime = validStartTime;
        }

        public void setValidTimeDesc(String validTimeDesc) {
            this.validTimeDesc = validTimeDesc;
        }

        /**
         * useScene and amount print without quotes, while the other text fields are quoted.
         */
        @Override
        public String toString() {
            return "NoUseCouponListDTO{" +
                    "couponId='" + couponId + '\'' +
                    ", couponName='" + couponName + '\'' +
                    ", couponType=" + couponType +
                    ", useScene=" + useScene +
                    ", couponDesc='" + couponDesc + '\'' +
                    ", amount=" + amount +
                    ", limitAmount=" + limitAmount +
                    ", validStartTime='" + validStartTime + '\'' +
                    ", validEndTime='" + validEndTime + '\'' +
                    ", validTimeDesc='" + validTimeDesc + '\'' +
                    ", addTime='" + addTime + '\'' +
                    '}';
        }
    }
}
