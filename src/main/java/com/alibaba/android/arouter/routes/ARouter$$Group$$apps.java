/*
 * Registers the screens of the "apps" route group with a path-based router, so callers can open an
 * Android activity by a string path instead of a class reference. The single class implements the
 * router's group template, and its one method writes every route of the group into a map that the
 * library hands in. Each entry pairs a mixed-case lookup key with a RouteMeta. The RouteMeta holds
 * the target class, a lowercase copy of the path, the group name, an optional table of expected
 * intent extras and two fixed integers. Nothing is kept in fields, so the method works on any map,
 * and calling it again just replaces the same keys with fresh entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garberel.dianshang.ui.activity.AddBankActivity;
import com.garberel.dianshang.ui.activity.AddressListActivity;
import com.garberel.dianshang.ui.activity.AfterSalesServiceActivity;
import com.garberel.dianshang.ui.activity.BalanceActivity;
import com.garberel.dianshang.ui.activity.BankListActivity;
import com.garberel.dianshang.ui.activity.BoxCashRegisterActivity;
import com.garberel.dianshang.ui.activity.CouponList2Activity;
import com.garberel.dianshang.ui.activity.DengjiDialogActivity;
import com.garberel.dianshang.ui.activity.DhGoodDetailActivity;
import com.garberel.dianshang.ui.activity.ForgetPayPasswordActivity;
import com.garberel.dianshang.ui.activity.GoodDetailActivity;
import com.garberel.dianshang.ui.activity.HomeModuleLisActivity;
import com.garberel.dianshang.ui.activity.LotteryTypeActivity;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.MayGoodsActivity;
import com.garberel.dianshang.ui.activity.NewUserDialog3Activity;
import com.garberel.dianshang.ui.activity.NewUserDialogActivity;
import com.garberel.dianshang.ui.activity.NewUserDialogActivity2;
import com.garberel.dianshang.ui.activity.PayEndActivity;
import com.garberel.dianshang.ui.activity.SettingActivity;
import com.garberel.dianshang.ui.activity.SettingPayPasswordActivity;
import com.garberel.dianshang.ui.activity.StartActivity;
import com.garberel.dianshang.ui.activity.TabActivity;
import com.garberel.dianshang.ui.activity.UserHeadActivity;
import com.garberel.dianshang.ui.activity.UserNickActivity;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.garberel.dianshang.ui.activity.WebXyActivity;
import com.garberel.dianshang.ui.activity.fragment.ClassifyActivity;
import com.garberel.dianshang.ui.activity.login.LoginActivity;
import com.garberel.dianshang.ui.activity.msg.MessageListActivity;
import com.garberel.dianshang.ui.activity.order.OrderDetailsActivity;
import com.garberel.dianshang.ui.activity.search.HomeSearchActivity;
import com.garberel.dianshang.ui.activity.search.HomeSearchEndActivity;
import com.garberel.dianshang.ui.fragment.home.HomeFragmentNewzxActivity;
import com.garberel.dianshang.ui.fragment.jfstore.HomeFragmentJFActivity;
import com.garberel.dianshang.ui.fragment.msg.HomeFragmentMsgActivity;
import com.garberel.dianshang.ui.fragment.tuan.TuanConfrimOrderActivity;
import com.garberel.dianshang.ui.fragment.tuan.TuanGoodDetailActivity;
import com.garberel.dianshang.ui.fragment.tuan.TuanOrderDetailsActivity;
import com.garberel.dianshang.ui.fragment.tuan.TuanTabActivity;
import com.garberel.dianshang.ui.lottery.HomeFragmentGoodsActivity;
import com.garberel.dianshang.ui.lottery.HomeFragmentMineActivity;
import com.garberel.dianshang.ui.lottery.HomeFragmentSelectedActivity;
import com.garberel.dianshang.ui.lottery.HomeFragmentWishListActivity;
import com.garberel.dianshang.ui.lottery.HomeFragmentZnewActivity;
import com.garberel.dianshang.ui.lottery.LotteryMainActivity;
import com.garberel.dianshang.ui.lottery.fragment.good.GoodLotteryDetailActivity;
import com.garberel.dianshang.ui.lottery.fragment.good.GoodLotteryHistoryDetailActivity;
import com.garberel.dianshang.ui.lottery.fragment.good.GoodLotterySuccessActivity;
import com.garberel.dianshang.ui.market.view.ConfrimOrderActivity;
import com.garberel.dianshang.ui.market.view.DhConfrimOrderActivity;

import java.util.Map;

/**
 * Stateless holder for the "apps" group: all routing data goes into the map passed to loadInto, so
 * an instance carries nothing between calls.
 */
public class ARouter$$Group$$apps implements IRouteGroup {
  /**
   * Adds 51 routes, one put each, all under distinct keys, so none of these puts replaces another.
   * A key already in atlas with the same text would be overwritten, since Map.put keeps only the
   * last value. Each put is independent, so the order of the lines does not matter.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every RouteMeta.build call below has the same argument layout. It takes the route type, the
    // destination class, the path again in lowercase and the group "apps". Next comes a map from
    // extra name to type code, or null when the screen declares no extras. It ends with -1 in the
    // priority slot and -2147483648, which is Integer.MIN_VALUE, in the extra slot. The key keeps
    // its mixed case, so "/apps/AddBankActivity" and "/apps/addbankactivity" are different strings
    // to atlas.
    atlas.put("/apps/AddBankActivity", RouteMeta.build(RouteType.ACTIVITY, AddBankActivity.class, "/apps/addbankactivity", "apps", new java.util.HashMap<String, Integer>(){{put("bankGroupId", 8); }}, -1, -2147483648));
    // A null parameter table, as here, is used for every route in the group that declares no
    // extras.
    atlas.put("/apps/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/apps/addresslistactivity", "apps", null, -1, -2147483648));
    atlas.put("/apps/AfterSalesServiceActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesServiceActivity.class, "/apps/aftersalesserviceactivity", "apps", null, -1, -2147483648));
    atlas.put("/apps/BalanceActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/apps/balanceactivity", "apps", null, -1, -2147483648));
    atlas.put("/apps/BankListActivity", RouteMeta.build(RouteType.ACTIVITY, BankListActivity.class, "/apps/banklistactivity", "apps", null, -1, -2147483648));
    // The double-brace form builds an anonymous HashMap subclass and fills it in its instance
    // initializer. Each call to loadInto therefore creates a new table for "money", "orderId" and
    // "payScene", not shared with any other RouteMeta.
    atlas.put("/apps/BoxCashRegisterActivity", RouteMeta.build(RouteType.ACTIVITY, BoxCashRegisterActivity.class, "/apps/boxcashregisteractivity", "apps", new java.util.HashMap<String, Integer>(){{put("money", 8); put("orderId", 8); put("payScene", 8); }}, -1, -2147483648));
    atlas.put("/apps/ClassifyActivity", RouteMeta.build(RouteType.ACTIVITY, ClassifyActivity.class, "/apps/classifyactivity", "apps", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    // Key and class differ here: the path "/apps/CommonGoodDetailActivity" resolves to
    // GoodDetailActivity, so searching keys for the class name will not find this route.
    // DhGoodDetailActivity and TuanGoodDetailActivity declare the same three extras with the same
    // codes.
    atlas.put("/apps/CommonGoodDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodDetailActivity.class, "/apps/commongooddetailactivity", "apps", new java.util.HashMap<String, Integer>(){{put("groupId", 8); put("backType", 8); put("id", 8); }}, -1, -2147483648));
    // The codes let the router treat extras by kind. In this table "count" carries 3 while the
    // other five names carry 8, so count is read differently from goodsId or skuId.
    // DhConfrimOrderActivity below repeats the same six names and codes in its own separate map.
    atlas.put("/apps/ConfrimOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfrimOrderActivity.class, "/apps/confrimorderactivity", "apps", new java.util.HashMap<String, Integer>(){{put("goodsId", 8); put("goodsGroupId", 8); put("count", 3); put("goodsGroupDoubleId", 8); put("type", 8); put("skuId", 8); }}, -1, -2147483648));
    atlas.put("/apps/CouponList2Activity", RouteMeta.build(RouteType.ACTIVITY, CouponList2Activity.class, "/apps/couponlist2activity", "apps", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    // Code 9 appears on just three routes: for "data" here and on NewUserDialog3Activity, and for
    // "bean" on GoodLotterySuccessActivity.
    atlas.put("/apps/DengjiDialogActivity", RouteMeta.build(RouteType.ACTIVITY, DengjiDialogActivity.class, "/apps/dengjidialogactivity", "apps", new java.util.HashMap<String, Integer>(){{put("data", 9); }}, -1, -2147483648));
    atlas.put("/apps/DhConfrimOrderActivity", RouteMeta.build(RouteType.ACTIVITY, DhConfrimOrderActivity.class, "/apps/dhconfrimorderactivity", "apps", new java.util.HashMap<String, Integer>(){{put("goodsId", 8); put("goodsGroupId", 8); put("count", 3); put("goodsGroupDoubleId", 8); put("type", 8); put("skuId", 8); }}, -1, -2147483648));
    atlas.put("/apps/DhGoodDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DhGoodDetailActivity.class, "/apps/dhgooddetailactivity", "apps", new java.util.HashMap<String, Integer>(){{put("groupId", 8); put("backType", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/apps/ForgetPayPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPayPasswordActivity.class, "/apps/forgetpaypasswordactivity", "apps", null, -1, -2147483648));
    // The lottery detail route takes four extras. The history detail route on the next line drops
    // "lotteryType" and keeps the other three with the same codes.
    atlas.put("/apps/GoodLotteryDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodLotteryDetailActivity.class, "/apps/goodlotterydetailactivity", "apps", new java.util.HashMap<String, Integer>(){{put("periodsId", 8); put("backType", 8); put("id", 8); put("lotteryType", 8); }}, -1, -2147483648));
    atlas.put("/apps/GoodLotteryHistoryDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodLotteryHistoryDetailActivity.class, "/apps/goodlotteryhistorydetailactivity", "apps", new java.util.HashMap<String, Integer>(){{put("periodsId", 8); put("backType", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/apps/GoodLotterySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, GoodLotterySuccessActivity.class, "/apps/goodlotterysuccessactivity", "apps", new java.util.HashMap<String, Integer>(){{put("bean", 9); }}, -1, -2147483648));
    atlas.put("/apps/HomeFragmentGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, HomeFragmentGoodsActivity.class, "/apps/homefragmentgoodsactivity", "apps", null, -1, -2147483648));
    atlas.put("/apps/HomeFragmentJFActivity", RouteMeta.build(RouteType.ACTIVITY, HomeFragmentJFActivity.class, "/apps/homefragmentjfactivity", "apps", null, -1, -2147483648));
    atlas.put("/apps/HomeFragmentMineActivity", RouteMeta.build(RouteType.ACTIVITY, HomeFragmentMineActivity.class, "/apps/homefragmentmineactivity", "apps", null, -1, -2147483648));
    atlas.put("/apps/HomeFragmentMsgActivity", RouteMeta.build(RouteType.ACTIVITY, HomeFragmentMsgActivity.class, "/apps/homefragmentmsgactivity", "apps", null, -1, -2147483648));
    atlas.put("/apps/HomeFragmentNewzxActivity", RouteMeta.build(RouteType.ACTIVITY, HomeFragmentNewzxActivity.class, "/apps/homefragmentnewzxactivity", "apps", null, -1, -2147483648));
    atlas.put("/apps/HomeFragmentSelectedActivity", RouteMeta.build(RouteType.ACTIVITY, HomeFragmentSelectedActivity.class, "/apps/homefragmentselectedactivity", "apps", new java.util.HashMap<String, Integer>(){{put("backType", 8); }}, -1, -2147483648));
    atlas.put("/apps/HomeFragmentZnewActivity", RouteMeta.build(RouteType.ACTIVITY, HomeFragmentZnewActivity.class, "/apps/homefragmentznewactivity", "apps", null, -1, -2147483648));
    // "indexId", "id" and "title" all use code 8, so the router reads identifiers and the title
    // the same way here; only "type" uses 3.
    atlas.put("/apps/HomeModuleLisActivity", RouteMeta.build(RouteType.ACTIVITY, HomeModuleLisActivity.class, "/apps/homemodulelisactivity", "apps", new java.util.HashMap<String, Integer>(){{put("indexId", 8); put("id", 8); put("title", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/apps/HomeSearchActivity", RouteMeta.build(RouteType.ACTIVITY, HomeSearchActivity.class, "/apps/homesearchactivity", "apps", new java.util.HashMap<String, Integer>(){{put("source", 8); put("type", 3); put("content", 8); }}, -1, -2147483648));
    atlas.put("/apps/HomeSearchEndActivity", RouteMeta.build(RouteType.ACTIVITY, HomeSearchEndActivity.class, "/apps/homesearchendactivity", "apps", new java.util.HashMap<String, Integer>(){{put("type", 3); put("content", 8); }}, -1, -2147483648));
    atlas.put("/apps/LotteryMainActivity", RouteMeta.build(RouteType.ACTIVITY, LotteryMainActivity.class, "/apps/lotterymainactivity", "apps", null, -1, -2147483648));
    atlas.put("/apps/LotteryTypeActivity", RouteMeta.build(RouteType.ACTIVITY, LotteryTypeActivity.class, "/apps/lotterytypeactivity", "apps", null, -1, -2147483648));
    atlas.put("/apps/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/apps/mainactivity", "apps", null, -1, -2147483648));
    atlas.put("/apps/MayGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, MayGoodsActivity.class, "/apps/maygoodsactivity", "apps", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    atlas.put("/apps/MessageListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/apps/messagelistactivity", "apps", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    atlas.put("/apps/NewUserDialog3Activity", RouteMeta.build(RouteType.ACTIVITY, NewUserDialog3Activity.class, "/apps/newuserdialog3activity", "apps", new java.util.HashMap<String, Integer>(){{put("data", 9); }}, -1, -2147483648));
    // The largest table in the group, with eight extras; "isLuckDouble" and "type" are the two
    // with code 3, and the rest use 8.
    atlas.put("/apps/NewUserDialogActivity", RouteMeta.build(RouteType.ACTIVITY, NewUserDialogActivity.class, "/apps/newuserdialogactivity", "apps", new java.util.HashMap<String, Integer>(){{put("number", 8); put("isLuckDouble", 3); put("goodsId", 8); put("goodsSmallImg", 8); put("type", 3); put("title", 8); put("goodsName", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/apps/NewUserDialogActivity2", RouteMeta.build(RouteType.ACTIVITY, NewUserDialogActivity2.class, "/apps/newuserdialogactivity2", "apps", new java.util.HashMap<String, Integer>(){{put("path", 8); put("type", 3); put("title", 8); put("content", 8); }}, -1, -2147483648));
    // OrderDetailsActivity and TuanOrderDetailsActivity share extra names and codes. Editing one
    // table leaves the other unchanged, since each line builds its own map.
    atlas.put("/apps/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/apps/orderdetailsactivity", "apps", new java.util.HashMap<String, Integer>(){{put("backType", 8); put("id", 8); put("goodsType", 3); put("status", 3); }}, -1, -2147483648));
    atlas.put("/apps/PayEndActivity", RouteMeta.build(RouteType.ACTIVITY, PayEndActivity.class, "/apps/payendactivity", "apps", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    atlas.put("/apps/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/apps/settingactivity", "apps", null, -1, -2147483648));
    atlas.put("/apps/SettingPayPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SettingPayPasswordActivity.class, "/apps/settingpaypasswordactivity", "apps", new java.util.HashMap<String, Integer>(){{put("verifyCode", 8); put("setType", 8); }}, -1, -2147483648));
    // The key "/apps/SignInActivity" leads to LoginActivity, and "uri" is the only extra in the
    // whole group with code 10.
    atlas.put("/apps/SignInActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/apps/signinactivity", "apps", new java.util.HashMap<String, Integer>(){{put("type", 3); put("uri", 10); }}, -1, -2147483648));
    // The shortest key in the group: "/apps/Start" targets StartActivity, with the stored path
    // "/apps/start".
    atlas.put("/apps/Start", RouteMeta.build(RouteType.ACTIVITY, StartActivity.class, "/apps/start", "apps", null, -1, -2147483648));
    // TabActivity and TuanTabActivity both take "page" and "type", each with code 3.
    atlas.put("/apps/TabActivity", RouteMeta.build(RouteType.ACTIVITY, TabActivity.class, "/apps/tabactivity", "apps", new java.util.HashMap<String, Integer>(){{put("page", 3); put("type", 3); }}, -1, -2147483648));
    // Seven extras: "count" has code 3 and the other six, including "num", have 8.
    atlas.put("/apps/TuanConfrimOrderActivity", RouteMeta.build(RouteType.ACTIVITY, TuanConfrimOrderActivity.class, "/apps/tuanconfrimorderactivity", "apps", new java.util.HashMap<String, Integer>(){{put("groupGoodsId", 8); put("groupOrderId", 8); put("goodsId", 8); put("num", 8); put("count", 3); put("type", 8); put("skuId", 8); }}, -1, -2147483648));
    atlas.put("/apps/TuanGoodDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TuanGoodDetailActivity.class, "/apps/tuangooddetailactivity", "apps", new java.util.HashMap<String, Integer>(){{put("groupId", 8); put("backType", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/apps/TuanOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, TuanOrderDetailsActivity.class, "/apps/tuanorderdetailsactivity", "apps", new java.util.HashMap<String, Integer>(){{put("backType", 8); put("id", 8); put("goodsType", 3); put("status", 3); }}, -1, -2147483648));
    atlas.put("/apps/TuanTabActivity", RouteMeta.build(RouteType.ACTIVITY, TuanTabActivity.class, "/apps/tuantabactivity", "apps", new java.util.HashMap<String, Integer>(){{put("page", 3); put("type", 3); }}, -1, -2147483648));
    atlas.put("/apps/UserHeadActivity", RouteMeta.build(RouteType.ACTIVITY, UserHeadActivity.class, "/apps/userheadactivity", "apps", new java.util.HashMap<String, Integer>(){{put("path", 8); }}, -1, -2147483648));
    atlas.put("/apps/UserNickActivity", RouteMeta.build(RouteType.ACTIVITY, UserNickActivity.class, "/apps/usernickactivity", "apps", new java.util.HashMap<String, Integer>(){{put("nick", 8); }}, -1, -2147483648));
    // WebActivity receives "title" and "url", both with code 8; WebXyActivity on the next line
    // declares none.
    atlas.put("/apps/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/apps/webactivity", "apps", new java.util.HashMap<String, Integer>(){{put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/apps/WebXyActivity", RouteMeta.build(RouteType.ACTIVITY, WebXyActivity.class, "/apps/webxyactivity", "apps", null, -1, -2147483648));
    // The last entry: the key "/apps/WishListActivity" maps to HomeFragmentWishListActivity,
    // another case where the key is not the class's simple name.
    atlas.put("/apps/WishListActivity", RouteMeta.build(RouteType.ACTIVITY, HomeFragmentWishListActivity.class, "/apps/wishlistactivity", "apps", null, -1, -2147483648));
  }
}
