/*
 * Picks a row provider for each module of the sorting home page. The constructor registers one
 * provider per module layout, several of them given the hosting fragment. getItemType maps each
 * HomeMallModelBean to a numeric key from its styleType, its showType and the size of its datas
 * list. Beans with a non-empty list are matched by style, beans with a null or empty list match
 * only the user-info style "tmheard", and a bean that matches nothing yields -1.
 */
package com.garberel.dianshang.adapter;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.ui.fragment.home.provider.BaseHomeAdapter;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider1;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10_1;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10_2;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10_3;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10_4;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10_5;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10_6;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10_7;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10_8;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider2;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider24;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider25;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider3;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider4;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider5;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider6;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider7;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider8;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider9;
import com.garberel.dianshang.ui.fragment.home.provider.jili.HomeProvider8_1;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilderFactory;

/**
 * 分拣首页数据加载
 */
public class HomeAdapter extends BaseHomeAdapter {
    /**
     * These keys are the item types returned by getItemType. Several styles share one key:
     * three_parallel, four_square, two_parallel and six_square all give KEY_10_7, and a three-item
     * act_module shares KEY_10_1 with a three-item coupon_goods_v110.
     */
    public static final int KEY_0 = 0;
    public static final int KEY_1 = 257;
    public static final int KEY_2 = 258;
    public static final int KEY_3 = 259;
    public static final int KEY_4 = 260;
    public static final int KEY_5 = 261;
    public static final int KEY_6 = 262;
    public static final int KEY_7 = 264;
    public static final int KEY_8 = 265;
    public static final int KEY_8_1 = 276;//头部最上方di图标模块
    public static final int KEY_10_4 = 277;//钻石模块
    public static final int KEY_9 = 272;
    public static final int KEY_10_1 = 273;//三图
    public static final int KEY_10_2 = 274;//闪购
    public static final int KEY_10_3 = 275;//新品试用
    public static final int KEY_10_5 = 278;//推荐两图
    public static final int KEY_10_6 = 279;//两图
    public static final int KEY_10_7 = 280;//首页分拣-新增图片模块
    public static final int KEY_10_8 = 281;//用户信息模块
    public static final int KEY_24 = 24;
    public static final int KEY_25 = 25;

    /**
     * The host fragment, handed to the providers that take one.
     */
    private Fragment mFragment;
    private static String TAG = HomeAdapter.class.getSimpleName();

    /**
     * Providers are registered once, when the adapter is constructed.
     */
    public HomeAdapter(Fragment fragment) {
        mFragment = fragment;
        addItemProvider(new HomeProvider1());
        addItemProvider(new HomeProvider2());
        addItemProvider(new HomeProvider3(mFragment));
        addItemProvider(new HomeProvider4());
        addItemProvider(new HomeProvider5());
        addItemProvider(new HomeProvider6());
        addItemProvider(new HomeProvider7(mFragment));
        addItemProvider(new HomeProvider8(mFragment));
        addItemProvider(new HomeProvider8_1(mFragment));
        addItemProvider(new HomeProvider9(mFragment));
        addItemProvider(new HomeProvider10());
        addItemProvider(new HomeProvider10_1());
        addItemProvider(new HomeProvider10_2(mFragment));
        addItemProvider(new HomeProvider10_3());
        addItemProvider(new HomeProvider10_4());
        addItemProvider(new HomeProvider10_5());
        addItemProvider(new HomeProvider10_6());
        addItemProvider(new HomeProvider10_7());
        addItemProvider(new HomeProvider10_8());
        addItemProvider(new HomeProvider24(fragment));
        addItemProvider(new HomeProvider25(mFragment));
    }

    @Override
    public int getItemType(@NotNull List<? extends HomeMallModelBean> list, int position) {
        HomeMallModelBean bean = list.get(position);
        Log.d(TAG, StringBuilderFactory.newBuilderWith("getItemType: ").append(bean.getStyleType()).toString());
        // Every module with items goes through the style checks. A style with no branch, or a
        // branch whose size or show-type condition fails, falls through to -1.
        if (bean.getDatas() != null && bean.getDatas().size() > 0) {
            if ("icon".equals(bean.getStyleType())) {
                return KEY_0;
            } else if ("coupon_goods_v110".equals(bean.getStyleType())) {
                // The item count chooses the layout: 4 gives KEY_9, 3 gives KEY_10_1 and 2 gives
                // KEY_1. Any other count, for example 5, returns -1.
                if (bean.getDatas().size() == 4) {
                    return KEY_9;
                } else if (bean.getDatas().size() == 3) {
                    return KEY_10_1;
                } else if (bean.getDatas().size() == 2) {
                    return KEY_1;
                }
            } else if ("coupon_goods".equals(bean.getStyleType())) {
                return KEY_10_6;
            } else if ("goods_area".equals(bean.getStyleType())) {
                if (bean.getDatas().size() > 0) {
                    // goods_area is split by showType into hot, new, brand_v110 and recommend_buy,
                    // and any other show type returns -1.
                    if ("hot".equals(bean.getShowType())) {
                        return KEY_5;
                    } else if ("new".equals(bean.getShowType())) {
                        return KEY_3;
                    } else if ("brand_v110".equals(bean.getShowType())) {
                        return KEY_4;
                    } else if ("recommend_buy".equals(bean.getShowType())) {
                        return KEY_10_5;
                    }
                }
            } else if ("banner".equals(bean.getStyleType())) {
                // Banner show types small, big and single select three different keys, and any
                // other show type returns -1.
                if ("small".equals(bean.getShowType())) {
                    return KEY_2;
                } else if ("big".equals(bean.getShowType())) {
                    return KEY_7;
                } else if ("single".equals(bean.getShowType())) {
                    return KEY_25;
                }
            } else if ("ad_bar".equals(bean.getStyleType())) {
                return KEY_8;
            } else if ("act_module".equals(bean.getStyleType())) {
                if (bean.getDatas().size() == 3) {
                    return KEY_10_1;
                }
            } else if (bean.getStyleType().equals("flash_sale")) {
                //限时购
                if (!TextUtils.isEmpty(bean.getRestSecond()) && Integer.valueOf(bean.getRestSecond()) > 1) {
                    // Reached only when restSecond is non-empty and parses to an integer above 1.
                    // For example, "120" gives KEY_10_2, while "1" returns -1.
                    return KEY_10_2;
                }
            } else if (bean.getStyleType().equals("new_goods_try")) {
                //标题为品牌，数量为8的是新品，数量为4的是品牌热卖
                if (bean.getDatas().size() == 8 || bean.getDatas().size() == 4) {
                    // The count must be exactly 8 or 4, so a module with 6 items returns -1.
                    return KEY_10_3;
                }
            } else if ("banner_icon".equals(bean.getStyleType())) {
                //首页分拣-新增图片模块
                return KEY_8_1;
            } else if ("diamond".equals(bean.getStyleType())) {
                return KEY_10_4;
            } else if ("three_parallel".equals(bean.getStyleType())) {
                // Each grid style needs at least as many items as its cells (3, 4, 2 or 6) before
                // it gets the shared KEY_10_7.
                if (bean.getDatas().size() >= 3)
                    return KEY_10_7;
            } else if ("four_square".equals(bean.getStyleType())) {
                if (bean.getDatas().size() >= 4)
                    return KEY_10_7;
            } else if ("two_parallel".equals(bean.getStyleType())) {
                if (bean.getDatas().size() >= 2)
                    return KEY_10_7;
            } else if ("six_square".equals(bean.getStyleType())) {
                if (bean.getDatas().size() >= 6)
                    return KEY_10_7;
            } else if ("sc_newcomers".equals(bean.getStyleType())) {
                return KEY_24;
            }
        } else {
            // When the list is null or empty, only the user-info style tmheard is accepted, so
            // that module needs no items to get a row.
            if (bean.getStyleType().equals("tmheard")) {
                //新增用户信息模块
                return KEY_10_8;
            }
        }

        // -1 marks a module that matched no key.
        return -1;
    }
}
