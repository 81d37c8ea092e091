/*
 * Gives the home tab's goods pager its own view model type while inheriting all loading from
 * QuanTabGoodsViewModel; it adds only the constructor.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garberel.dianshang.ui.fragment.quan.mode.QuanTabGoodsViewModel;

/**
 * 首页模块第一个Tab 商品模块: the home tab's goods pager loads its pages exactly as the coupon
 * tab's does (type 0 a tab's goods by id, type 1 the featured goods), so it shares that view model.
 */
public class TabGoodsViewModel extends QuanTabGoodsViewModel {
    public TabGoodsViewModel(@NonNull Application application) {
        super(application);
    }
}
