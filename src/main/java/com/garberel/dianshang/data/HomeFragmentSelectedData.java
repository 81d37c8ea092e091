/*
 * A page of drawn periods whose item type is the nested GoodsBean, passed as BaseDataMolder's type
 * argument. Most item fields are read-only, but status and restSecond have setters, so an item's
 * stage and countdown can be moved on in place without fetching the page again.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

/**
 * A page of newly drawn lottery periods.
 */
public class HomeFragmentSelectedData extends BaseDataMolder<HomeFragmentSelectedData.GoodsBean> {

    /**
     * A drawn or drawing period. status 1 counts down to the draw, 11 is drawing and 12 waits for
     * the result. restSecond is in milliseconds and is counted down by the view model.
     */
    public static class GoodsBean extends BaseBean {

        private String periodsId;
        /** Time of the draw; the next page starts after the last one shown. */
        private String fullTime;
        private int status;
        private long restSecond;
        /** Whether the user took part in the period. */
        private boolean join;
        private String goodsName;
        private String goodsSmallImg;
        private int periodsNum;

        @Override
        public String toString() {
            // Lists only the id, time, status, countdown and join flag; the name, image and period
            // number are left out of the text.
            return "GoodsBean{" +
                    "periodsId='" + periodsId + '\'' +
                    ", fullTime='" + fullTime + '\'' +
                    ", status=" + status +
                    ", restSecond=" + restSecond +
                    ", join=" + join +
                    '}';
        }

        public String getPeriodsId() {
            return periodsId;
        }

        public String getFullTime() {
            return fullTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Lets the client move an item between the stages listed on the class without reloading
         * it; nothing here checks that the value is one of those stages.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public long getRestSecond() {
            return restSecond;
        }

        /**
         * Writes the remaining milliseconds back into the same item, so a later bind of this
         * object shows the updated value.
         */
        public void setRestSecond(long restSecond) {
            this.restSecond = restSecond;
        }

        public boolean isJoin() {
            return join;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSmallImg() {
            return goodsSmallImg;
        }

        public int getPeriodsNum() {
            return periodsNum;
        }
    }
}
