package com.garberel.dianshang.ui.fragment.jfstore.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.ui.fragment.home.provider.BaseHomeAdapter;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider11;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider12;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider13;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider14;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider15;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider16;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider17;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider18;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider19;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider20;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider22;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfHomeProvider23;
import com.garberel.dianshang.ui.fragment.jfstore.provider.JfProvider0;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeJfAdapter extends BaseHomeAdapter {

    private Fragment mFragment;

    public HomeJfAdapter(Fragment fragment) {
        this.mFragment = fragment;
        addItemProvider(new JfProvider0());
        addItemProvider(new JfHomeProvider11(fragment));
        addItemProvider(new JfHomeProvider12());
        addItemProvider(new JfHomeProvider13(fragment));
        addItemProvider(new JfHomeProvider14(fragment));
        addItemProvider(new JfHomeProvider15());
        addItemProvider(new JfHomeProvider16());
        addItemProvider(new JfHomeProvider17(fragment));
        addItemProvider(new JfHomeProvider18(fragment));
        addItemProvider(new JfHomeProvider19());
        addItemProvider(new JfHomeProvider20(fragment));

        addItemProvider(new JfHomeProvider22());

        addItemProvider(new JfHomeProvider23(mFragment));
    }

    // 显示方式关键字
    public static final int KEY_0 = 0;//加载更多
    public static final int KEY_11 = 11;//新品首发+下期预告
    public static final int KEY_12 = 12;//服务标准
    public static final int KEY_13 = 13;//商品列表
    public static final int KEY_14 = 14;//热卖中心
    public static final int KEY_15 = 15;//最近成交列表
    public static final int KEY_16 = 16;//分类
    public static final int KEY_17 = 17;//单图
    public static final int KEY_18 = 18;//特惠专区
    public static final int KEY_19 = 19;//活动模板 3图
    public static final int KEY_20 = 20;//小图
    public static final int KEY_21 = 21;//PK专区
    public static final int KEY_22 = 22;//兑换专区
    public static final int KEY_23 = 23;//活动模板 2图

    //数据显示类型样式
    @Override
    public int getItemType(@NotNull List<? extends HomeMallModelBean> list, int i) {
        HomeMallModelBean data = list.get(i);
        if (data == null || data.getDatas() == null) {
            return -1;
        }
        if ("icon".equals(data.getStyleType()) && data.getDatas().size() > 0) {
            return KEY_16;
        }
        //新品首发+下期预告
        if ("lottery_new_prize".equals(data.getStyleType()) && data.getDatas().size() > 0) {
            PrefUtils.putString("title_new", data.getMainTitle());
            return KEY_11;
        }
        //服务标准
        if ("service_item".equals(data.getStyleType())) {
            return KEY_12;
        }
        //商品列表
        if ("lottery_goods_area".equals(data.getStyleType()) && data.getDatas().size() > 0) {
            Iterator<HomeMallModelBean.DatasBean> iterator = data.getDatas()
                    .iterator();
            while (iterator.hasNext()) {
                HomeMallModelBean.DatasBean datasBean = iterator.next();
                if (datasBean.getGoodInfo() != null && (
                        datasBean.getGoodInfo().getLotteryType() == 2 ||
                        !TextUtils.isEmpty(datasBean.getGoodInfo().getPeriodsNum()))
                ) {
                } else {
                    iterator.remove();
                }
            }
            if (data.getDatas().size() > 0) {
                return KEY_13;
            }

        }
        //热卖中心
        if ("broadcast".equals(data.getStyleType()) && data.getDatas().size() > 0) {
            return KEY_14;
        }
        // 首页最近成交
        if ("lottery_comment".equals(data.getStyleType()) && data.getDatas().size() > 0) {
            //最近成交
            return KEY_15;
        }
        // 图片
        if ("banner".equals(data.getStyleType()) && data.getDatas().size() > 0) {
            //单图展示方式::大图+小图+一个图
            if ("big".equals(data.getShowType()))
                return KEY_17;
            if ("small".equals(data.getShowType()))
                return KEY_20;
            if ("single".equals(data.getShowType()))
                return KEY_17;
        }

        // 活动模板 3图
        if ("act_module".equals(data.getStyleType()) && data.getDatas().size() > 0) {
            if (data.getDatas().size() == 3)
                return KEY_19;
        }

        //特惠专区
        if ("quick_open".equals(data.getStyleType()) && data.getDatas().size() > 0) {
            PrefUtils.putString("title_quick_open", data.getMainTitle());
            return KEY_18;
        }
        // 兑换专区
        if ("convert_goods".equals(data.getStyleType()) && data.getDatas().size() > 0) {
            if (data.getDatas().size() > 0) {
                return KEY_22;
            }
        }

        //PK专区
        if ("pk_area".equals(data.getStyleType())) {
            return -1;
        }

        if ("banner_parallel".equals(data.getStyleType())) {
            return KEY_23;
        }

        return -1;
    }


}
