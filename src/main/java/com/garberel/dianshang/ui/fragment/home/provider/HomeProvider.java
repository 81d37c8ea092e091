/*
 * Gives the home providers several entry points that each forward their argument, unchanged, to
 * routing inherited from JfHomeProvider. Item taps go to handleItemClick, more-link taps go to
 * handleShowMoreClick, and web pages go to openWebView. No state is kept here, so subclasses may
 * call any of the names at any time.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider;

/**
 * 父provider 包含一些通用逻辑
 * The home feed providers share the points-store routing: an item tap goes through
 * MallHomeNextHelp and a "more" tap through handleShowMoreClick. The providers name these taps in
 * several ways, so each name below leads to the same routing.
 */
public abstract class HomeProvider extends JfHomeProvider {

    /**
     * Opens a web page; isLogin is passed through to ActivityUtils unchanged.
     */
    public void openWebPage(String url, boolean isLogin) {
        openWebView(url, isLogin);
    }

    public void onDataClick(HomeMallModelBean.DatasBean item) {
        handleItemClick(item);
    }

    public void onDatasItemClick(HomeMallModelBean.DatasBean item) {
        handleItemClick(item);
    }

    public void onDataItemClick(HomeMallModelBean.DatasBean item) {
        handleItemClick(item);
    }

    public void onItemClick(HomeMallModelBean.DatasBean item) {
        handleItemClick(item);
    }

    /**
     * Routes the module's "more" link by showMoreDataType and showMoreDataVal.
     */
    public void onMoreClick(HomeMallModelBean bean) {
        handleShowMoreClick(bean);
    }

    public void handleMoreClick(HomeMallModelBean bean) {
        handleShowMoreClick(bean);
    }
}
