/*
 * A page of newest lottery goods whose items carry two separate countdowns, restSecond for the
 * period and djsTime for the draw, plus a TimerState. Only restSecond and state have setters, so a
 * running list timer can update an item in place, while every other field stays as received.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.utils.djsutil.TimerState;

/**
 * A page of the newest lottery goods.
 */
public class HomeFragmentZnewGoodsData extends BaseDataMolder<HomeFragmentZnewGoodsData.GoodsBean> {

    /**
     * A newest lottery goods item with its countdowns. state is kept on the client by the list's
     * timer.
     */
    public static class GoodsBean extends BaseBean {

        private String goodsId;
        private String goodsName;
        private String goodsImg;
        /**
         * A double, so prices such as 0.1 are held only approximately; format it for display
         * rather than comparing it for equality.
         */
        private double goodsSalePrice;
        /** Milliseconds until the period closes. */
        private long restSecond;
        /** Milliseconds until the draw; 0 or less when it is over. */
        private int djsTime;
        /**
         * Starts out null; within this class setState is its only writer.
         */
        private TimerState state;
        /** Whether the user took part. */
        private boolean join;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public double getGoodsSalePrice() {
            return goodsSalePrice;
        }

        public long getRestSecond() {
            return restSecond;
        }

        public void setRestSecond(long restSecond) {
            this.restSecond = restSecond;
        }

        /**
         * djsTime is an int while restSecond is a long, so a draw countdown above
         * Integer.MAX_VALUE milliseconds, about 24.8 days, cannot be held in it.
         */
        public int getDjsTime() {
            return djsTime;
        }

        public TimerState getState() {
            return state;
        }

        public void setState(TimerState state) {
            this.state = state;
        }

        public boolean isJoin() {
            return join;
        }
    }
}
