/*
 * Routes a tapped home-page item to a destination chosen by its dataType and, for appPage items,
 * by its dataVal. Most branches hand a route path, web path or list type plus the item's needLogin
 * flag to ActivityUtils; sc_integral and sc_newcomers pass fixed flags instead. Main-screen
 * destinations receive one shared Bundle carrying homeState and refreshState. The popup type
 * builds and shows a dialog in place from JSON held in dataVal.
 */
package com.garberel.dianshang.help;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class MallHomeNextHelp {
    /**
     * Forwards url and land unchanged; onItemListClick calls ActivityUtils directly rather than
     * going through this method.
     */
    public static void openWebView(String url, boolean land) {
        ActivityUtils.startWebViewActivity(url, land);
    }

    /**
     * A null bean, tmpPage, and any dataType or appPage value not listed below return without
     * doing anything.
     */
    public static void onItemListClick(Context context, HomeMallModelBean.DatasBean bean) {
        if (bean == null) {
            return;
        }
        // For url items, dataVal is passed through String.valueOf as the address; appPage items
        // dispatch further on dataVal.
        if ("url".equals(bean.getDataType())) {
            ActivityUtils.startWebViewActivity(String.valueOf(bean.getDataVal()), bean.isNeedLogin());
        } else if ("appPage".equals(bean.getDataType())) {
            // Only the startMain and startLotteryMain branches send this Bundle; the other appPage
            // branches leave it unused.
            Bundle bundle = new Bundle();
            if ("mall_home".equals(bean.getDataVal())) {
                //跳转到商城的 首页
                bundle.putString("homeState", bean.getDataVal());
                bundle.putBoolean("refreshState", true);
                // mall_home, mine_home and ms_message all open main tab 2, with homeState set to
                // the page value itself (for example "mine_home") and refreshState set to true.
                ActivityUtils.startMain(2, bundle);
            } else if ("sc_category".equals(bean.getDataVal())) {
                //商城 - 分类
                ActivityUtils.showActivity("/apps/ClassifyActivity", bean.isNeedLogin());
            } else if ("mine_home".equals(bean.getDataVal())) {
                //跳转到个人中心室
                bundle.putString("homeState", bean.getDataVal());
                bundle.putBoolean("refreshState", true);
                ActivityUtils.startMain(2, bundle);
            } else if ("ms_message".equals(bean.getDataVal())) {
                //数藏  消息
                bundle.putString("homeState", bean.getDataVal());
                bundle.putBoolean("refreshState", true);
                ActivityUtils.startMain(2, bundle);
            } else if ("ht_mall".equals(bean.getDataVal())) {
                //主页
                bundle.putString("homeState", bean.getDataVal());
                bundle.putBoolean("refreshState", true);

                Log.d("jfcj", "onCreate: MallHomeNextHelp " + PrefUtils.getString("jfcj", ""));

                // ht_mall picks tab 2 only when the stored "jfcj" preference is exactly "yes". An
                // unset preference reads as "" and selects tab 5.
                if (PrefUtils.getString("jfcj", "").equals("yes"))
                    ActivityUtils.startMain(2, bundle);
                else {
                    ActivityUtils.startMain(5, bundle);
                }

            } else if ("cj_category".equals(bean.getDataVal())) {
                //抽奖 首页
                if (!TextUtils.isEmpty(bean.getTabId())) {
                    //更新抽奖分类
                    PrefUtils.setCJLMID(bean.getTabId());
                }
                // The stored tab id changes only when the bean supplies a non-empty one; otherwise
                // the earlier value stays. Unlike the other main-screen branches, refreshState is
                // false here.
                bundle.putString("homeState",  "cj_category");
                bundle.putBoolean("refreshState",  false);
                ActivityUtils.startLotteryMain(2, bundle);
            } else if ("cj_win".equals(bean.getDataVal())) {
                //中奖信息
                ActivityUtils.showActivity("/apps/HomeFragmentSelectedActivity", bean.isNeedLogin());
            } else if ("cj_wish".equals(bean.getDataVal())) {
                //我的心愿单
                ActivityUtils.showActivity("/apps/WishListActivity", bean.isNeedLogin());
            } else if ("cj_lottery".equals(bean.getDataVal())) {
                //我的抽奖
                ActivityUtils.showActivity("/apps/LotteryMainActivity", bean.isNeedLogin());
            } else if ("cj_mine".equals(bean.getDataVal())) {
                //抽奖界面 个人中心
                bundle.putString("homeState", "cj_mine");
                bundle.putBoolean("refreshState", true);
                ActivityUtils.startLotteryMain(2, bundle);
            } else if ("sc_integral".equals(bean.getDataVal())) {
                //积分商城
                ActivityUtils.showActivity("/apps/HomeFragmentJFActivity", false);
            } else if ("sc_newcomers".equals(bean.getDataVal())) {
                //新人专享
                ActivityUtils.showActivity("/apps/HomeFragmentNewzxActivity", true);
            }

        } else if ("tmpPage".equals(bean.getDataType())) {
            //模板页不处理
        } else if ("convert_goods".equals(bean.getDataType())) {
            //兑换商品
            ActivityUtils.showActivity("/apps/DhGoodDetailActivity?id=" + bean.getDataVal(), bean.isNeedLogin());
        } else if ("couList".equals(bean.getDataType())) {
            // couList and couGood make the identical call, with an empty title and dataVal passed
            // as both the third and the fifth argument.
            ActivityUtils.startHomeModuleListActivity(4, "", bean.getDataVal(), bean.isNeedLogin(), bean.getDataVal());
        } else if ("scGood".equals(bean.getDataType())) {
            //普通商品
            ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + bean.getDataVal(), bean.isNeedLogin());
        } else if ("couGood".equals(bean.getDataType())) {
            //寄存
            ActivityUtils.startHomeModuleListActivity(4, "", bean.getDataVal(), bean.isNeedLogin(), bean.getDataVal());
        } else if ("cjGood".equals(bean.getDataType())) {
            //抽奖商品
            if (bean.getGoodInfo() != null) {
                // Only lotteryType 2 takes the goods id from goodInfo. Every other type, and a
                // missing goodInfo, builds the detail path from dataVal.
                if (bean.getGoodInfo().getLotteryType() == 2) {
                    //可选商品
                    ActivityUtils.startWebViewActivity("/mall/optionalDetail?goodsId=" + bean.getGoodInfo().getGoodsId(), bean.isNeedLogin());
                    Log.e("cjGood", "bean.getGoodInfo()!=null: " + "/mall/optionalDetail?goodsId=" + bean.getGoodInfo().getGoodsId());
                } else {
                    //普通抽奖商品
                    ActivityUtils.startWebViewActivity("/mall/goodsDetail?goodsId=" + bean.getDataVal(), bean.isNeedLogin());
                    Log.e("cjGood", "bean.getGoodInfo()!=null: " + "/mall/goodsDetail?goodsId=" + bean.getDataVal());
                }

            } else {
                //普通抽奖商品
                ActivityUtils.startWebViewActivity("/mall/goodsDetail?goodsId=" + bean.getDataVal(), bean.isNeedLogin());
                Log.e("cjGood", "bean.getGoodInfo()==null: " + "/mall/goodsDetail?goodsId=" + bean.getDataVal());
            }

        } else if ("scCategory1".equals(bean.getDataType())) {
            //商城普通 1级分类
            ActivityUtils.startHomeModuleListActivity(1, bean.getTitle(), bean.getDataVal(), bean.isNeedLogin());
        } else if ("scCategory2".equals(bean.getDataType())) {
            //商城普通 2级分类
            ActivityUtils.startHomeModuleListActivity(2, bean.getTitle(), bean.getDataVal(), bean.isNeedLogin());

        } else if ("couCategory".equals(bean.getDataType())) {
            //寄存   分类
            ActivityUtils.startHomeModuleListActivity(4, bean.getTitle(), bean.getDataVal(), bean.isNeedLogin());

        } else if ("goodsAreaModule".equals(bean.getDataType())) {
            //模块化分类
            ActivityUtils.startHomeModuleListActivity(3, bean.getTitle(), bean.getDataVal(), false);
        } else if ("popup".equals(bean.getDataType())) {
            //弹窗内容
            try {
                // dataVal must be a JSON object string, and optString gives "" for a missing
                // title, content or button. Malformed JSON throws JSONException, which the catch
                // below absorbs, so no dialog appears.
                JSONObject object = new JSONObject(bean.getDataVal());
                String title = object.optString("title");
                String content = object.optString("content");
                String button = object.optString("button");
                // The window is made full-screen with a transparent background, so the layout
                // alone defines what is visible; touching outside the content closes it.
                final Dialog dialog = new Dialog(context, R.style.dialog_style);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_home_popup);
                dialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
                Window window = dialog.getWindow();
                window.setWindowAnimations(R.style.AnimBottom); // 添加动画
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 去掉白色障碍
                android.view.WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT; // 宽度
                lp.height = android.view.WindowManager.LayoutParams.MATCH_PARENT; // 高度
                window.setAttributes(lp);
                TextView tv_title = dialog.findViewById(R.id.tv_title);
                TextView tv_content = dialog.findViewById(R.id.tv_content);
                tv_title.setText(title);
                tv_content.setText(content);
                TextView tv_right = dialog.findViewById(R.id.tv_right);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText(button);
                // The button, forced visible with the possibly empty button text, only dismisses
                // the dialog.
                MyUtils.viewClicks(tv_right, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } catch (JSONException e) {
            }
        }
    }
}
