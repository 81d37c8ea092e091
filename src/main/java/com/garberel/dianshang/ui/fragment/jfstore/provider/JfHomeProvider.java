/*
 * Base class for points-store home row providers, giving each subclass shared navigation for entry
 * taps and "show more" taps. A tapped entry goes to handleItemClick, which hands it to
 * MallHomeNextHelp with the provider's context. A row's header link goes to handleShowMoreClick,
 * which picks a destination from the bean's show-more type, show-more value and style type, then
 * opens it through ActivityUtils. openWebView is a static wrapper that callers can use without an
 * instance.
 */
package com.garberel.dianshang.ui.fragment.jfstore.provider;

import android.os.Bundle;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.example.baselibrary.ActivityUtils;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.MallHomeNextHelp;

public abstract class JfHomeProvider extends BaseItemProvider<HomeMallModelBean> {
    public static void openWebView(String url, boolean isLogin) {
        ActivityUtils.startWebViewActivity(url, isLogin);
    }

    /**
     * 处理商品图片点击
     */
    public void handleItemClick(HomeMallModelBean.DatasBean item) {
        MallHomeNextHelp.onItemListClick(getContext(),item);
    }
    /**
     * Dispatches first on getShowMoreDataType. The literal sits on the left of each equals, so a
     * null type or value matches nothing, and the tap does nothing, as it does for any unlisted
     * type. The first argument of startHomeModuleListActivity selects the list kind: 1 for
     * scCategory1 and style new, 2 for scCategory2 and styles brand and hot, 3 for
     * goodsAreaModule, and 4 for both zero-price types, couGood and couCategory.
     */
    public void handleShowMoreClick(HomeMallModelBean bean) {
        if ("url".equals(bean.getShowMoreDataType())) {
            ActivityUtils.startWebViewActivity(bean.getShowMoreDataVal());
        } else if ("appPage".equals(bean.getShowMoreDataType())) {
            // The bundle is built for every appPage tap, but only the main-screen branches fill
            // and pass it; the route-path branches leave it unused.
            Bundle bundle = new Bundle();
            // sc_mall, mine_home, ms_message and ht_mall all take the same path: the main screen
            // opens at index 2 with homeState set to the raw value and refreshState set to true,
            // so the receiver can tell which value was tapped.
            if ("sc_mall".equals(bean.getShowMoreDataVal()) ) {
                bundle.putString("homeState", bean.getShowMoreDataVal());
                bundle.putBoolean("refreshState", true);
                ActivityUtils.startMain(2, bundle);
            }  else if ("sc_newzx".equals(bean.getShowMoreDataVal()) ) {
                ActivityUtils.showActivity( "/apps/HomeFragmentNewzxActivity",true);
            }   else if ("sc_category".equals(bean.getShowMoreDataVal()) ) {
                ActivityUtils.showActivity("/apps/ClassifyActivity",false);
            }  else if ("mine_home".equals(bean.getShowMoreDataVal()) ) {
                bundle.putString("homeState", bean.getShowMoreDataVal());
                bundle.putBoolean("refreshState", true);
                ActivityUtils.startMain(2, bundle);
            }  else if ("ms_message".equals(bean.getShowMoreDataVal()) ) {
                bundle.putString("homeState", bean.getShowMoreDataVal());
                bundle.putBoolean("refreshState", true);
                ActivityUtils.startMain(2, bundle);
            }  else if ("ht_mall".equals(bean.getShowMoreDataVal()) ) {
                bundle.putString("homeState", bean.getShowMoreDataVal());
                bundle.putBoolean("refreshState", true);
                ActivityUtils.startMain(2, bundle);
            }

            else if ("cj_category".equals(bean.getShowMoreDataVal())) {
                ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity",false);
            } else if ("cj_win".equals(bean.getShowMoreDataVal())) {
                ActivityUtils.showActivity("/apps/HomeFragmentSelectedActivity",false);
            } else if ("cj_quick".equals(bean.getShowMoreDataVal())) {
                ActivityUtils.showActivity("/apps/HomeFragmentZnewActivity",false);
            } else if ("cj_wish".equals(bean.getShowMoreDataVal())) {
                ActivityUtils.showActivity("/apps/WishListActivity",false);
            }else if ("lottery_comment".equals(bean.getStyleType())){//晒图中奖
                ActivityUtils.startWebViewActivity("/mall/dryingList");
            }
            else if ("new".equals(bean.getStyleType())){
                ActivityUtils.startHomeModuleListActivity(1, bean.getMainTitle(), bean.getShowMoreDataVal(), false);
            }
            else if ("brand".equals(bean.getStyleType())){
                ActivityUtils.startHomeModuleListActivity(2, bean.getMainTitle(), bean.getShowMoreDataVal(), false);
            }
            else if ("hot".equals(bean.getStyleType())){
                ActivityUtils.startHomeModuleListActivity(2, bean.getMainTitle(), bean.getShowMoreDataVal(), false);
            }
        } else if ("tmpPage".equals(bean.getShowMoreDataType())) {
            // tmpPage 不做跳转
        } else if ("scGood".equals(bean.getShowMoreDataType())) {
            // The value is appended unescaped as the id query parameter of the route path.
            ActivityUtils.showActivity("/apps/CommonGoodDetailActivity"+"?id="+bean.getShowMoreDataVal(),false);
        }
        else if ("couGood".equals(bean.getShowMoreDataType())) {//0元购
            ActivityUtils.startHomeModuleListActivity(4, bean.getMainTitle(), bean.getShowMoreDataVal(), false);
        }else if ("cjGood".equals(bean.getShowMoreDataType())) {//抽奖
            // Unlike scGood, a lottery goods entry opens a web page with the value as goodsId
            // instead of going to an in-app route.
            ActivityUtils.startWebViewActivity("/mall/goodsDetail?goodsId="+bean.getShowMoreDataVal(),false);
        }
        else if ("scCategory1".equals(bean.getShowMoreDataType())){
            ActivityUtils.startHomeModuleListActivity(1, bean.getMainTitle(), bean.getShowMoreDataVal(), false);
        } else if ("scCategory2".equals(bean.getShowMoreDataType())){
            ActivityUtils.startHomeModuleListActivity(2, bean.getMainTitle(), bean.getShowMoreDataVal(), false);
        }else if ("couCategory".equals(bean.getShowMoreDataType())){//0元购
            ActivityUtils.startHomeModuleListActivity(4, bean.getMainTitle(), bean.getShowMoreDataVal(), false);
        }else if ("goodsAreaModule".equals(bean.getShowMoreDataType())){
            ActivityUtils.startHomeModuleListActivity(3, bean.getMainTitle(), bean.getShowMoreDataVal(), false);
        }
    }
}
