/*
 * Holds a goods detail response parsed by Gson, with the goods fields, image lists and a
 * battleList of per-period entries. The list and String getters replace null with an empty list or
 * empty string. The Integer and Double fields are boxed and returned as they are, so they are null
 * when the key is absent and throw NullPointerException if unboxed. BattleListBean implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper so its entries can be given to a multi-type
 * adapter, and it reports a single item type.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LotteryGoodXsDeatilModel extends BaseBean {

    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("goodsId")
    private String goodsId;
    /**
     * An Integer here, while LotteryGoodDetailModel.InfoBean uses a double for the same key, so
     * Gson cannot read a fractional price into this field.
     */
    @SerializedName("goodsSalePrice")
    private Integer goodsSalePrice;
    /**
     * These counts and flags are nullable Integers; compare them with equals or check for null
     * before arithmetic.
     */
    @SerializedName("isMinNum")
    private Integer isMinNum;
    @SerializedName("restJoinNum")
    private Integer restJoinNum;
    @SerializedName("minNum")
    private Integer minNum;
    @SerializedName("goodsStatus")
    private Integer goodsStatus;
    @SerializedName("detailImg")
    private List<String> detailImg;
    @SerializedName("advImg")
    private List<String> advImg;
    @SerializedName("battleList")
    private List<BattleListBean> battleList;

    public List<String> getAdvImg() {
        return advImg == null ? new ArrayList<>() : advImg;
    }

    /**
     * Empty list per call when absent; it is not stored, so items added to it are lost.
     */
    public List<BattleListBean> getBattleList() {
        return battleList == null ? new ArrayList<>() : battleList;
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

    public Integer getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public Integer getGoodsStatus() {
        return goodsStatus;
    }

    public Integer getIsMinNum() {
        return isMinNum;
    }

    public Integer getMinNum() {
        return minNum;
    }

    public Integer getRestJoinNum() {
        return restJoinNum;
    }

    public void setAdvImg(List<String> advImg) {
        this.advImg = advImg;
    }

    public void setBattleList(List<BattleListBean> battleList) {
        this.battleList = battleList;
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

    public void setGoodsSalePrice(Integer goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }

    public void setGoodsStatus(Integer goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setIsMinNum(Integer isMinNum) {
        this.isMinNum = isMinNum;
    }

    public void setMinNum(Integer minNum) {
        this.minNum = minNum;
    }

    public void setRestJoinNum(Integer restJoinNum) {
        this.restJoinNum = restJoinNum;
    }

    /**
     * One period entry in battleList, with its participant's id, nickname and head image, join
     * counts and progress.
     */
    public static class BattleListBean extends BaseBean implements MultiItemEntity {

        @SerializedName("restJoinNum")
        private Integer restJoinNum;
        @SerializedName("totalJoinNum")
        private Integer totalJoinNum;
        @SerializedName("userId")
        private String userId;
        @SerializedName("progress")
        private Double progress;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("headImg")
        private String headImg;
        @SerializedName("periodsNum")
        private String periodsNum;
        @SerializedName("periodsId")
        private String periodsId;

        /**
         * Always 0, so every entry uses the same layout in a multi-type adapter.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        public String getHeadImg() {
            return headImg == null ? "" : headImg;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public String getPeriodsId() {
            return periodsId == null ? "" : periodsId;
        }

        public String getPeriodsNum() {
            return periodsNum == null ? "" : periodsNum;
        }

        /**
         * Nullable Double, like the Integer counts below; a missing key gives null, not 0.
         */
        public Double getProgress() {
            return progress;
        }

        public Integer getRestJoinNum() {
            return restJoinNum;
        }

        public Integer getTotalJoinNum() {
            return totalJoinNum;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPeriodsId(String periodsId) {
            this.periodsId = periodsId;
        }

        public void setPeriodsNum(String periodsNum) {
            this.periodsNum = periodsNum;
        }

        public void setProgress(Double progress) {
            this.progress = progress;
        }

        public void setRestJoinNum(Integer restJoinNum) {
            this.restJoinNum = restJoinNum;
        }

        public void setTotalJoinNum(Integer totalJoinNum) {
            this.totalJoinNum = totalJoinNum;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
