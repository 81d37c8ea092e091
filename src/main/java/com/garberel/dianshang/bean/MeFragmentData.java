/*
 * Carries the whole "me" page in one answer: user names, avatar, invite code, service phone and
 * hours, favourite and history counts, coupon notices, order and lottery counts, the menu list and
 * the banners. The avatar and menu getters replace null with an empty value, so the page can bind
 * them directly. The nested count objects and the banner list are returned as received and may be
 * null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything the "me" page shows: the user, the order counts, the menu and the banners.
 */
public class MeFragmentData extends BaseBean {

    private String userName;
    private String nickName;
    /** Empty when the user has no avatar; the getter never returns null. */
    private String headImg;
    private String inviteCode;
    private String customerServicePhone;
    private String customerServiceTime;
    private int userFavoritesCont;
    private int userScanHistoryCont;
    private int hasNoReadCoupon;
    private int expiringSoonCouponCount;
    /**
     * May be null when the answer has no order block, so check it before reading its counts.
     */
    private ScOrderStatusInfoBean scOrderStatusInfo;
    private LotteryOrderInfoBean lotteryOrderInfo;
    /** The menu entries; the getter never returns null. */
    private List<MeFunctionBean> list;
    private List<BannerBean> bannerVos;

    public String getHeadImg() {
        // Returns "" for a missing avatar, so callers test isEmpty() rather than null.
        return headImg == null ? "" : headImg;
    }

    public List<MeFunctionBean> getList() {
        // When the menu is missing, each call returns a fresh empty list, so changes made to it
        // are not kept.
        return list == null ? new ArrayList<>() : list;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public String getCustomerServiceTime() {
        return customerServiceTime;
    }

    public int getUserFavoritesCont() {
        return userFavoritesCont;
    }

    public int getUserScanHistoryCont() {
        return userScanHistoryCont;
    }

    public int getHasNoReadCoupon() {
        return hasNoReadCoupon;
    }

    public int getExpiringSoonCouponCount() {
        return expiringSoonCouponCount;
    }

    public ScOrderStatusInfoBean getScOrderStatusInfo() {
        return scOrderStatusInfo;
    }

    public LotteryOrderInfoBean getLotteryOrderInfo() {
        return lotteryOrderInfo;
    }

    /**
     * Unlike getList, this returns null when the answer has no banners.
     */
    public List<BannerBean> getBannerVos() {
        return bannerVos;
    }

    /**
     * Order counts per state: 0 unpaid, 2 to be shipped, 3 to be received, 5 after-sale.
     */
    public static class ScOrderStatusInfoBean extends BaseBean {

        /**
         * There are no fields for states 1 and 4, so no count is read for them.
         */
        private int status0;
        private int status2;
        private int status3;
        private int status5;

        public int getStatus0() {
            return status0;
        }

        public int getStatus2() {
            return status2;
        }

        public int getStatus3() {
            return status3;
        }

        public int getStatus5() {
            return status5;
        }
    }

    /**
     * Lottery record counts of the user.
     */
    public static class LotteryOrderInfoBean extends BaseBean {

        /**
         * Each count is 0 when the server leaves it out, since these are plain int fields.
         */
        private int waitLottery;
        private int winLottery;
        private int waitPrize;
        private int waitComment;

        public int getWaitLottery() {
            return waitLottery;
        }

        public int getWinLottery() {
            return winLottery;
        }

        public int getWaitPrize() {
            return waitPrize;
        }

        public int getWaitComment() {
            return waitComment;
        }
    }
}
