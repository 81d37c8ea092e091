/*
 * The running flash sale: its id, begin and end times, remaining seconds and status, plus the
 * goods in it. Each VoListBean repeats the sale id and status, so a single goods item carries
 * enough to be shown on its own. All fields are read-only, and the times stay as the server's
 * text.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The current flash sale shown on the home page, with its goods.
 */
public class HomeMsBean extends BaseBean {

    private int flashSaleId;
    private String beginTime;
    private String endTime;
    /**
     * Kept as text; a countdown must parse it first, and a missing value leaves it null.
     */
    private String restSecond;
    private int status;
    /** The goods of the sale; the getter never returns null. */
    private List<VoListBean> voList;

    public List<VoListBean> getVoList() {
        // When the sale has no goods, each call returns a fresh empty list, so callers can loop
        // over it or take its size without a null check; anything added to that list is lost.
        return voList == null ? new ArrayList<>() : voList;
    }

    public int getFlashSaleId() {
        return flashSaleId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRestSecond() {
        return restSecond;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One goods item of the flash sale.
     */
    public static class VoListBean extends BaseBean {

        /**
         * A long here, while GoodsBean holds its id as a String, so comparing the two needs a
         * conversion first.
         */
        private long goodsId;
        private String goodsName;
        private String goodsImg;
        private double goodsPrice;
        private double flashPrice;
        private double discountAmount;
        /** Share already sold, from 0 to 1. */
        private double buyerRatio;
        private int flashStock;
        /**
         * Each stock figure and the sold share are read as sent, not derived from one another. For
         * example, flashStock 100 with buyerRatio 0.25 suggests a restStock of 75, but nothing
         * here computes or checks that.
         */
        private int restStock;
        private int flashSaleId;
        private int flashSaleStatus;

        public long getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public double getFlashPrice() {
            return flashPrice;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getBuyerRatio() {
            return buyerRatio;
        }

        public int getFlashStock() {
            return flashStock;
        }

        public int getRestStock() {
            return restStock;
        }

        public int getFlashSaleId() {
            return flashSaleId;
        }

        public int getFlashSaleStatus() {
            return flashSaleStatus;
        }
    }
}
