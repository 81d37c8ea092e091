/*
 * One list entry bundling a coupon, a page of goods and banner data, which reports its row layout
 * through MultiItemEntity. Four boolean flags pick the view type, checked in a fixed order. The
 * view model fills the three data parts and sets no flag, so its entries report type 0.
 */
package com.garberel.dianshang.ui.fragment.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.data.MayGoodsData;

public class NewZxData extends BaseBean implements MultiItemEntity {

    private NewZxQuan newZxQuan;
    private MayGoodsData mayGoodsData;
    private NewZxBannerData beannerbean;
    private boolean isQuan;
    private boolean isBanner;
    private boolean isTopTm;
    private boolean isQuanTitle;

    /**
     * Returns a new empty NewZxBannerData when none was set, without storing it, so each call on
     * an empty entry hands back a different object.
     */
    public NewZxBannerData getBeannerbean() {
        return beannerbean == null ? new NewZxBannerData():beannerbean;
    }

    public void setBeannerbean(NewZxBannerData beannerbean) {
        this.beannerbean = beannerbean;
    }

    @Override
    public int getItemType() {
        if (isBanner){
            return 2;
        }

        if (isQuan){
            return 1;
        }

        if (isQuanTitle){
            return 3;
        }

        if (isTopTm){
            return 4;
        }
        return 0;
    }

    public boolean isBanner() {
        return isBanner;
    }

    public void setBanner(boolean banner) {
        isBanner = banner;
    }


    public boolean isQuan() {
        return isQuan;
    }

    public boolean isQuanTitle() {
        return isQuanTitle;
    }

    public boolean isTopTm() {
        return isTopTm;
    }

    public void setQuan(boolean quan) {
        isQuan = quan;
    }

    public void setQuanTitle(boolean quanTitle) {
        isQuanTitle = quanTitle;
    }

    public void setTopTm(boolean topTm) {
        isTopTm = topTm;
    }

    public MayGoodsData getMayGoodsData() {
        return mayGoodsData;
    }

    public void setMayGoodsData(MayGoodsData mayGoodsData) {
        this.mayGoodsData = mayGoodsData;
    }

    public NewZxQuan getNewZxQuan() {
        return newZxQuan;
    }

    public void setNewZxQuan(NewZxQuan newZxQuan) {
        this.newZxQuan = newZxQuan;
    }
}
