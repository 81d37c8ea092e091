/*
 * Chooses the row provider for each module of the premium home page. The constructor registers one
 * provider per module layout, most of them given the hosting fragment, and getItemType maps each
 * HomeMallModelBean to a key from its styleType, showType and item count. getItemType also has
 * side effects: for lottery_new_prize and quick_open it stores the module title in PrefUtils, and
 * for lottery_goods_area it removes unusable entries from the bean's own datas list. A null bean,
 * a null list or an unmatched style yields -1.
 */
package com.garberel.dianshang.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.ui.fragment.home.provider.BaseHomeAdapter;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider11;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider12;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider13;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider14;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider15;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider16;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider17;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider18;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider19;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider20;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider21;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider22;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider23;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 精品首页数据加载
 */
public class HomeAdapter2 extends BaseHomeAdapter {
    /**
     * These keys are the item types returned by getItemType, and each key is returned by only one
     * style.
     */
    public static final int KEY_11 = 11;//新品专区
    public static final int KEY_12 = 12;//循环图标
    public static final int KEY_13 = 13;
    public static final int KEY_14 = 14;
    public static final int KEY_15 = 15;
    public static final int KEY_16 = 16;
    public static final int KEY_17 = 17;
    public static final int KEY_18 = 18;
    public static final int KEY_19 = 19;
    public static final int KEY_20 = 20;
    public static final int KEY_21 = 21;
    public static final int KEY_22 = 22;
    public static final int KEY_23 = 23;


    /**
     * Only HomeProvider23 receives this field; the other providers get the constructor argument
     * directly.
     */
    private Fragment mFragment;

    public HomeAdapter2(Fragment fragment) {
        mFragment = fragment;
        addItemProvider(new HomeProvider11(fragment));
        addItemProvider(new HomeProvider12());
        addItemProvider(new HomeProvider13(fragment));
        addItemProvider(new HomeProvider14(fragment));
        addItemProvider(new HomeProvider15());
        addItemProvider(new HomeProvider16());
        addItemProvider(new HomeProvider17(fragment));
        addItemProvider(new HomeProvider18(fragment));
        addItemProvider(new HomeProvider19());
        addItemProvider(new HomeProvider20(fragment));
        addItemProvider(new HomeProvider21(fragment));
        addItemProvider(new HomeProvider22());
        addItemProvider(new HomeProvider23(mFragment));
    }

    @Override
    public int getItemType(@NotNull List<? extends HomeMallModelBean> list, int position) {
        HomeMallModelBean bean = list.get(position);
        // The emptiness checks are made per style, so service_item, pk_area and banner_parallel
        // are accepted even with an empty list, as long as the list is not null.
        if (bean != null && bean.getDatas() != null) {
            if ("icon".equals(bean.getStyleType())) {
                if (bean.getDatas().size() > 0) {
                    return KEY_16;
                }
            } else if ("lottery_new_prize".equals(bean.getStyleType())) {//新品专区
                if (bean.getDatas().size() > 0) {
                    // Saves the title under the key title_new each time this row's type is
                    // requested, overwriting the earlier value.
                    PrefUtils.putString("title_new",bean.getMainTitle());
                    return KEY_11;
                }
            } else if ("service_item".equals(bean.getStyleType())) {//首页循环图标
                return KEY_12;
            } else if ("lottery_goods_area".equals(bean.getStyleType())) {
                if (bean.getDatas().size() > 0) {
                    // Removes in place through the iterator to avoid
                    // ConcurrentModificationException. Entries without goodInfo are dropped.
                    Iterator<HomeMallModelBean.DatasBean> it = bean.getDatas().iterator();
                    while (it.hasNext()) {
                        HomeMallModelBean.DatasBean datasBean = it.next();
                        // An entry is kept only if it has goodInfo and either lotteryType 2 or a
                        // non-empty periodsNum, so lotteryType 1 with an empty periodsNum is
                        // removed. Repeated calls remove nothing more, because the remaining
                        // entries already pass.
                        if (datasBean.getGoodInfo() == null) {
                            it.remove();
                        } else if (datasBean.getGoodInfo().getLotteryType() != 2) {
                            if (TextUtils.isEmpty(datasBean.getGoodInfo().getPeriodsNum())) {
                                it.remove();
                            }
                        }
                    }
                    // The count is checked again after pruning, so a module whose entries were all
                    // removed gets -1.
                    if (bean.getDatas().size() > 0) {
                        return KEY_13;
                    }
                }
            } else if ("broadcast".equals(bean.getStyleType())) {
                if (bean.getDatas().size() > 0)
                    return KEY_14;
            } else if ("lottery_comment".equals(bean.getStyleType())) {
                if (bean.getDatas().size() > 0)
                    return KEY_15;
            } else if ("banner".equals(bean.getStyleType())) {
                if(bean.getDatas().size() > 0){
                    // Big banners give KEY_17 and small ones give KEY_20, while any other show
                    // type returns -1.
                    if ("big".equals(bean.getShowType())) {
                        return KEY_17;
                    } else if ("small".equals(bean.getShowType())) {
                        return KEY_20;
                    }
                }

            } else if ("act_module".equals(bean.getStyleType())) {
                if (bean.getDatas().size() > 0) {
                    // Only an act_module with exactly three items is accepted.
                    if (bean.getDatas().size() == 3) {
                        return KEY_19;
                    }
                }
            } else if ("quick_open".equals(bean.getStyleType())) {//快开专区
                if (bean.getDatas().size() > 0) {
                    // Caches the title the same way as the new-goods zone, under the key
                    // title_quick_open.
                    PrefUtils.putString("title_quick_open",bean.getMainTitle());
                    return KEY_18;
                }
            } else if ("convert_goods".equals(bean.getStyleType())) {//硬通货兑换专区
                if (bean.getDatas().size() > 0) {
                    if (bean.getDatas().size() > 0) {
                        return KEY_22;
                    }
                }
            } else if ("pk_area".equals(bean.getStyleType())) {
                return KEY_21;
            } else if ("banner_parallel".equals(bean.getStyleType())) {//并排广告图
                return KEY_23;
            }
        }

        // -1 covers null beans, null lists, unmatched styles and failed size checks.
        return -1;
    }
}
