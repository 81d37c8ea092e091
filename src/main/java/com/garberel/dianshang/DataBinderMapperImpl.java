/*
 * Turns a layout id plus its inflated root view into the matching ViewDataBinding subclass for 187
 * layouts. It also answers the two reverse lookups a DataBinderMapper must give: tag string to
 * layout id, and small int id to variable name. getDataBinder first converts the incoming layoutId
 * into a dense local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that id then checks the
 * root view's tag against one expected string and builds the Impl, or throws. getLayoutId and
 * convertBrIdToString read the two nested static tables, and collectDependencies returns four
 * further mappers. All three tables are static and are filled by static initializers, so every
 * instance shares them.
 */
package com.garberel.dianshang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.databinding.AcitivityCommonGoodBindingImpl;
import com.garberel.dianshang.databinding.ActivityAddBankBindingImpl;
import com.garberel.dianshang.databinding.ActivityAddressListBindingImpl;
import com.garberel.dianshang.databinding.ActivityBalanceBindingImpl;
import com.garberel.dianshang.databinding.ActivityBankListBindingImpl;
import com.garberel.dianshang.databinding.ActivityBoxCashRegisterBindingImpl;
import com.garberel.dianshang.databinding.ActivityConfirmOrderBindingImpl;
import com.garberel.dianshang.databinding.ActivityCouponList2BindingImpl;
import com.garberel.dianshang.databinding.ActivityCouponListBindingImpl;
import com.garberel.dianshang.databinding.ActivityDengjiDialogBindingImpl;
import com.garberel.dianshang.databinding.ActivityDhConfirmOrderBindingImpl;
import com.garberel.dianshang.databinding.ActivityDhGoodDetailBindingImpl;
import com.garberel.dianshang.databinding.ActivityFeedbackBindingImpl;
import com.garberel.dianshang.databinding.ActivityForgetPayPasswordBindingImpl;
import com.garberel.dianshang.databinding.ActivityFragmentBindingImpl;
import com.garberel.dianshang.databinding.ActivityGoodDetailBindingImpl;
import com.garberel.dianshang.databinding.ActivityHomeGoodListBindingImpl;
import com.garberel.dianshang.databinding.ActivityHomeGoodlotteryBindingImpl;
import com.garberel.dianshang.databinding.ActivityHomeGoodlotterySuccessBindingImpl;
import com.garberel.dianshang.databinding.ActivityHomeGoodlotteryhistoryBindingImpl;
import com.garberel.dianshang.databinding.ActivityHomeMessageBindingImpl;
import com.garberel.dianshang.databinding.ActivityHomeModuleLisBindingImpl;
import com.garberel.dianshang.databinding.ActivityHomeSearchBindingImpl;
import com.garberel.dianshang.databinding.ActivityHomeSearchEndBindingImpl;
import com.garberel.dianshang.databinding.ActivityLoginBindingImpl;
import com.garberel.dianshang.databinding.ActivityLotteryMainBindingImpl;
import com.garberel.dianshang.databinding.ActivityLotteryTypeBindingImpl;
import com.garberel.dianshang.databinding.ActivityMainBindingImpl;
import com.garberel.dianshang.databinding.ActivityMayGoodsBindingImpl;
import com.garberel.dianshang.databinding.ActivityMessageDetailsBindingImpl;
import com.garberel.dianshang.databinding.ActivityMessageListBindingImpl;
import com.garberel.dianshang.databinding.ActivityMsBindingImpl;
import com.garberel.dianshang.databinding.ActivityMyCollectionBindingImpl;
import com.garberel.dianshang.databinding.ActivityNewAddressBindingImpl;
import com.garberel.dianshang.databinding.ActivityNewUserDialog2BindingImpl;
import com.garberel.dianshang.databinding.ActivityNewUserDialog3BindingImpl;
import com.garberel.dianshang.databinding.ActivityNewUserDialogBindingImpl;
import com.garberel.dianshang.databinding.ActivityOneBindingImpl;
import com.garberel.dianshang.databinding.ActivityOrderDetailsBindingImpl;
import com.garberel.dianshang.databinding.ActivityPayEndBindingImpl;
import com.garberel.dianshang.databinding.ActivityPayOrderBindingImpl;
import com.garberel.dianshang.databinding.ActivityPtBindingImpl;
import com.garberel.dianshang.databinding.ActivityRefundDetailsBindingImpl;
import com.garberel.dianshang.databinding.ActivityRequestRefundBindingImpl;
import com.garberel.dianshang.databinding.ActivitySettingBindingImpl;
import com.garberel.dianshang.databinding.ActivitySettingPayPasswordBindingImpl;
import com.garberel.dianshang.databinding.ActivitySigInBindingImpl;
import com.garberel.dianshang.databinding.ActivityTabBindingImpl;
import com.garberel.dianshang.databinding.ActivityTuanConfirmOrderBindingImpl;
import com.garberel.dianshang.databinding.ActivityTuanGoodDetailBindingImpl;
import com.garberel.dianshang.databinding.ActivityTuanOrderDetailsBindingImpl;
import com.garberel.dianshang.databinding.ActivityTuanTabBindingImpl;
import com.garberel.dianshang.databinding.ActivityUserHeadBindingImpl;
import com.garberel.dianshang.databinding.ActivityUserNickBindingImpl;
import com.garberel.dianshang.databinding.ActivityVersionBindingImpl;
import com.garberel.dianshang.databinding.ActivityViewLogisticsBindingImpl;
import com.garberel.dianshang.databinding.ActivityXrecyclerviewBindingImpl;
import com.garberel.dianshang.databinding.BaseToolbarBindingImpl;
import com.garberel.dianshang.databinding.BaseToolbarWhiteBindingImpl;
import com.garberel.dianshang.databinding.DialogImagevCode2BindingImpl;
import com.garberel.dianshang.databinding.DialogImagevCodeBindingImpl;
import com.garberel.dianshang.databinding.EmptyCouponListViewBindingImpl;
import com.garberel.dianshang.databinding.EmptyOrderListBindingImpl;
import com.garberel.dianshang.databinding.EmptyTelephoneMotesBindingImpl;
import com.garberel.dianshang.databinding.EmptyWishBindingImpl;
import com.garberel.dianshang.databinding.FootCallDetailsListBindingImpl;
import com.garberel.dianshang.databinding.FragmentClassify2BindingImpl;
import com.garberel.dianshang.databinding.FragmentGoodsListBindingImpl;
import com.garberel.dianshang.databinding.FragmentHome2BindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeGoodsBindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeJfBindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeLotteryBindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeMessageBindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeMyLotteryBindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeSelectedBindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeWishListBindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeZnewBindingImpl;
import com.garberel.dianshang.databinding.FragmentInputCodeBindingImpl;
import com.garberel.dianshang.databinding.FragmentLotterySortGoodsListBindingImpl;
import com.garberel.dianshang.databinding.FragmentMe2BindingImpl;
import com.garberel.dianshang.databinding.FragmentMeBindingImpl;
import com.garberel.dianshang.databinding.FragmentMsListBindingImpl;
import com.garberel.dianshang.databinding.FragmentNewzxBindingImpl;
import com.garberel.dianshang.databinding.FragmentOrderListBindingImpl;
import com.garberel.dianshang.databinding.FragmentQuanBindingImpl;
import com.garberel.dianshang.databinding.FragmentQuanTabGoodsBindingImpl;
import com.garberel.dianshang.databinding.FragmentRegisteredBindingImpl;
import com.garberel.dianshang.databinding.FragmentRewardBindingImpl;
import com.garberel.dianshang.databinding.FragmentSfzkjBindingImpl;
import com.garberel.dianshang.databinding.FragmentSortGoodsListBindingImpl;
import com.garberel.dianshang.databinding.FragmentTabGoodsBindingImpl;
import com.garberel.dianshang.databinding.FragmentTuanBindingImpl;
import com.garberel.dianshang.databinding.FragmentTuanOrderListBindingImpl;
import com.garberel.dianshang.databinding.FragmentTuanTabGoodsBindingImpl;
import com.garberel.dianshang.databinding.FragmentWebViewBindingImpl;
import com.garberel.dianshang.databinding.FragmentXuanhaoBindingImpl;
import com.garberel.dianshang.databinding.FragmentXuanshiBindingImpl;
import com.garberel.dianshang.databinding.FragmentZxmsBindingImpl;
import com.garberel.dianshang.databinding.GoodDetailBuyxzBindingImpl;
import com.garberel.dianshang.databinding.GoodDetailImageBindingImpl;
import com.garberel.dianshang.databinding.GoodsDetailFhdzDialoglBindingImpl;
import com.garberel.dianshang.databinding.HeadActivityDhGoodDetailBindingImpl;
import com.garberel.dianshang.databinding.HeadActivityGoodDetailBindingImpl;
import com.garberel.dianshang.databinding.HeadActivityTuanGoodDetailBindingImpl;
import com.garberel.dianshang.databinding.HeadPayEnd2BindingImpl;
import com.garberel.dianshang.databinding.HeadPayEndBindingImpl;
import com.garberel.dianshang.databinding.ItemAdapterLotteryHistoryRecodeBindingImpl;
import com.garberel.dianshang.databinding.ItemAdapterLotteryRecodeBindingImpl;
import com.garberel.dianshang.databinding.ItemBankPayTypeBindingImpl;
import com.garberel.dianshang.databinding.ItemBuyCallCardDanListBindingImpl;
import com.garberel.dianshang.databinding.ItemBwsImageBindingImpl;
import com.garberel.dianshang.databinding.ItemCategoryOneBindingImpl;
import com.garberel.dianshang.databinding.ItemClassContentBindingImpl;
import com.garberel.dianshang.databinding.ItemClassCouponBindingImpl;
import com.garberel.dianshang.databinding.ItemClassMaygoodsmallBindingImpl;
import com.garberel.dianshang.databinding.ItemDialogHbListBindingImpl;
import com.garberel.dianshang.databinding.ItemDialogQuanSmhbListBindingImpl;
import com.garberel.dianshang.databinding.ItemDjsRvBindingImpl;
import com.garberel.dianshang.databinding.ItemGoodFavEmptyBindingImpl;
import com.garberel.dianshang.databinding.ItemGoodPugEmptyBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeAdapterFoorBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeFragmentGoodsBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeFragmentMsTabBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeFragmentSelectedBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeFragmentZnewBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeFragmentZxBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeHotBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeMessageBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeMessageBws0BindingImpl;
import com.garberel.dianshang.databinding.ItemHomeMessageHeardBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeModuleListBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeModuleListGoodsAreaBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeModuleListGoodsBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeNewzxHbBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeNewzxQuanTitleBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeProvider105BindingImpl;
import com.garberel.dianshang.databinding.ItemHomeProvider13BannerAdapterBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeProvider4BannerAdapterBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeProviderAdapter13BindingImpl;
import com.garberel.dianshang.databinding.ItemLotteryCategoryOneBindingImpl;
import com.garberel.dianshang.databinding.ItemLotteryDetailDjsrvBindingImpl;
import com.garberel.dianshang.databinding.ItemLotterySelectNumrvBindingImpl;
import com.garberel.dianshang.databinding.ItemLotteryZdyyxNumrvBindingImpl;
import com.garberel.dianshang.databinding.ItemLotteryZjjlNumrvBindingImpl;
import com.garberel.dianshang.databinding.ItemLotterysuccessmoreBindingImpl;
import com.garberel.dianshang.databinding.ItemMeFragmentFunctionBindingImpl;
import com.garberel.dianshang.databinding.ItemMeFragmentZhyeyhqBindingImpl;
import com.garberel.dianshang.databinding.ItemMessageBindingImpl;
import com.garberel.dianshang.databinding.ItemMsTabGoodsActivityBindingImpl;
import com.garberel.dianshang.databinding.ItemNrezxGoodsFragmentBindingImpl;
import com.garberel.dianshang.databinding.ItemPayStyleBindingImpl;
import com.garberel.dianshang.databinding.ItemProvider22adapterBindingImpl;
import com.garberel.dianshang.databinding.ItemPtTabGoodsActivityBindingImpl;
import com.garberel.dianshang.databinding.ItemQuanTabGoodsFragmentBindingImpl;
import com.garberel.dianshang.databinding.ItemRewardBindingImpl;
import com.garberel.dianshang.databinding.ItemRewardNoBindingImpl;
import com.garberel.dianshang.databinding.ItemRewardNoXhBindingImpl;
import com.garberel.dianshang.databinding.ItemRewardNoXsBindingImpl;
import com.garberel.dianshang.databinding.ItemRewardSfzBindingImpl;
import com.garberel.dianshang.databinding.ItemSearchEndRewardBindingImpl;
import com.garberel.dianshang.databinding.ItemSearchEndRewardNoBindingImpl;
import com.garberel.dianshang.databinding.ItemSearchGoodsListBindingImpl;
import com.garberel.dianshang.databinding.ItemSearchHisBinderBindingImpl;
import com.garberel.dianshang.databinding.ItemSearchHotBinderBindingImpl;
import com.garberel.dianshang.databinding.ItemShifenzhongkjBindingImpl;
import com.garberel.dianshang.databinding.ItemShoppingCartBindingImpl;
import com.garberel.dianshang.databinding.ItemSwitchListBindingImpl;
import com.garberel.dianshang.databinding.ItemTabGoodsFragmentBindingImpl;
import com.garberel.dianshang.databinding.ItemTabGoodsFragmentNoBindingImpl;
import com.garberel.dianshang.databinding.ItemTuanTabGoodsFragmentBindingImpl;
import com.garberel.dianshang.databinding.ItemXuanhaoBindingImpl;
import com.garberel.dianshang.databinding.ItemXuanshiBindingImpl;
import com.garberel.dianshang.databinding.LayoutNoNetwork2BindingImpl;
import com.garberel.dianshang.databinding.LayoutNoNetworkBindingImpl;
import com.garberel.dianshang.databinding.LotteryDetailBindingImpl;
import com.garberel.dianshang.databinding.LotteryLuckMessageBindingImpl;
import com.garberel.dianshang.databinding.LotteryRecodeBindingImpl;
import com.garberel.dianshang.databinding.LotterydsrmxhdialoglBindingImpl;
import com.garberel.dianshang.databinding.LotteryptdialoglBindingImpl;
import com.garberel.dianshang.databinding.LotteryxsdialoglBindingImpl;
import com.garberel.dianshang.databinding.LotteryzjjlrightdialoglBindingImpl;
import com.garberel.dianshang.databinding.MenuPopupWindowBindingImpl;
import com.garberel.dianshang.databinding.MenuPopupWindowItemBindingImpl;
import com.garberel.dianshang.databinding.PopuProductSelectBindingImpl;
import com.garberel.dianshang.databinding.PtdialoglBindingImpl;
import com.garberel.dianshang.databinding.TopLineItem2BindingImpl;
import com.garberel.dianshang.databinding.ViewLoadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This maps this module's data-binding layouts to their binding classes, in two steps. First the
 * resource id goes to a local constant 1..187, then the root view's tag is checked before the
 * matching Impl is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads 0 as "not a layout of this module", so a layout given local id 0 could
   * never be bound.
   */
  private static final int LAYOUT_ACITIVITYCOMMONGOOD = 1;

  /**
   * These are static final ints set from literals, so they are compile-time constants. That is
   * what lets them serve as case labels in the switch of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDBANK = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYBALANCE = 4;

  private static final int LAYOUT_ACTIVITYBANKLIST = 5;

  private static final int LAYOUT_ACTIVITYBOXCASHREGISTER = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 7;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 8;

  /**
   * Two layouts differ only by a trailing 2 and get neighbouring values 8 and 9. Nothing in the
   * code depends on them being adjacent; only the puts and the switch cases tie each name to its
   * layout.
   */
  private static final int LAYOUT_ACTIVITYCOUPONLIST2 = 9;

  private static final int LAYOUT_ACTIVITYDENGJIDIALOG = 10;

  private static final int LAYOUT_ACTIVITYDHCONFIRMORDER = 11;

  private static final int LAYOUT_ACTIVITYDHGOODDETAIL = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFORGETPAYPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYFRAGMENT = 15;

  private static final int LAYOUT_ACTIVITYGOODDETAIL = 16;

  private static final int LAYOUT_ACTIVITYHOMEGOODLIST = 17;

  private static final int LAYOUT_ACTIVITYHOMEGOODLOTTERY = 18;

  /**
   * Declared before the SUCCESS constant but valued 20, one above it. The static block pairs
   * activity_home_goodlottery_success with 19 and activity_home_goodlotteryhistory with this 20.
   * Declaration order has no effect on lookup or switch.
   */
  private static final int LAYOUT_ACTIVITYHOMEGOODLOTTERYHISTORY = 20;

  /**
   * 19 sits between ACTIVITYHOMEGOODLOTTERY (18) and the history constant (20). The puts and the
   * switch name the constant rather than the literal, so both follow whatever value is written
   * here.
   */
  private static final int LAYOUT_ACTIVITYHOMEGOODLOTTERYSUCCESS = 19;

  private static final int LAYOUT_ACTIVITYHOMEMESSAGE = 21;

  private static final int LAYOUT_ACTIVITYHOMEMODULELIS = 22;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 23;

  private static final int LAYOUT_ACTIVITYHOMESEARCHEND = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYLOTTERYMAIN = 26;

  private static final int LAYOUT_ACTIVITYLOTTERYTYPE = 27;

  private static final int LAYOUT_ACTIVITYMAIN = 28;

  private static final int LAYOUT_ACTIVITYMAYGOODS = 29;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 30;

  /**
   * No constant takes a value between this 31 and ACTIVITYMYCOLLECTION's 32. activity_ms, which
   * sits between these two names in the puts and in the switch, maps to 185 instead.
   */
  private static final int LAYOUT_ACTIVITYMESSAGELIST = 31;

  /**
   * The 32 here follows 31 directly; see LAYOUT_ACTIVITYMS further down for the layout whose name
   * falls between them.
   */
  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 32;

  private static final int LAYOUT_ACTIVITYNEWADDRESS = 33;

  /**
   * The three new-user dialog constants take 34, 35 and 36. Each has its own case and its own tag
   * literal, so a root from one of them passed with another's layoutId throws.
   */
  private static final int LAYOUT_ACTIVITYNEWUSERDIALOG = 34;

  private static final int LAYOUT_ACTIVITYNEWUSERDIALOG2 = 35;

  private static final int LAYOUT_ACTIVITYNEWUSERDIALOG3 = 36;

  private static final int LAYOUT_ACTIVITYONE = 37;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 38;

  private static final int LAYOUT_ACTIVITYPAYEND = 39;

  private static final int LAYOUT_ACTIVITYPAYORDER = 40;

  private static final int LAYOUT_ACTIVITYREFUNDDETAILS = 41;

  private static final int LAYOUT_ACTIVITYREQUESTREFUND = 42;

  private static final int LAYOUT_ACTIVITYSETTING = 43;

  private static final int LAYOUT_ACTIVITYSETTINGPAYPASSWORD = 44;

  private static final int LAYOUT_ACTIVITYSIGIN = 45;

  private static final int LAYOUT_ACTIVITYTAB = 46;

  private static final int LAYOUT_ACTIVITYTUANCONFIRMORDER = 47;

  private static final int LAYOUT_ACTIVITYTUANGOODDETAIL = 48;

  private static final int LAYOUT_ACTIVITYTUANORDERDETAILS = 49;

  private static final int LAYOUT_ACTIVITYTUANTAB = 50;

  private static final int LAYOUT_ACTIVITYUSERHEAD = 51;

  private static final int LAYOUT_ACTIVITYUSERNICK = 52;

  private static final int LAYOUT_ACTIVITYVERSION = 53;

  private static final int LAYOUT_ACTIVITYVIEWLOGISTICS = 54;

  private static final int LAYOUT_ACTIVITYXRECYCLERVIEW = 55;

  /**
   * base_toolbar and base_toolbar_white get 56 and 57. Their tags share a prefix, but the tag
   * check uses exact equals, so neither tag can satisfy the other's case.
   */
  private static final int LAYOUT_BASETOOLBAR = 56;

  private static final int LAYOUT_BASETOOLBARWHITE = 57;

  private static final int LAYOUT_DIALOGIMAGEVCODE = 58;

  private static final int LAYOUT_DIALOGIMAGEVCODE2 = 59;

  private static final int LAYOUT_EMPTYCOUPONLISTVIEW = 60;

  private static final int LAYOUT_EMPTYORDERLIST = 61;

  private static final int LAYOUT_EMPTYTELEPHONEMOTES = 62;

  private static final int LAYOUT_EMPTYWISH = 63;

  private static final int LAYOUT_FOOTCALLDETAILSLIST = 64;

  /**
   * The constant name drops the underscore that fragment_classify_2 has before its 2. The tag
   * literal in the switch keeps it: layout/fragment_classify_2_0.
   */
  private static final int LAYOUT_FRAGMENTCLASSIFY2 = 65;

  private static final int LAYOUT_FRAGMENTGOODSLIST = 66;

  private static final int LAYOUT_FRAGMENTHOME2 = 67;

  private static final int LAYOUT_FRAGMENTHOMEGOODS = 68;

  private static final int LAYOUT_FRAGMENTHOMEJF = 69;

  private static final int LAYOUT_FRAGMENTHOMELOTTERY = 70;

  private static final int LAYOUT_FRAGMENTHOMEMESSAGE = 71;

  private static final int LAYOUT_FRAGMENTHOMEMYLOTTERY = 72;

  private static final int LAYOUT_FRAGMENTHOMESELECTED = 73;

  private static final int LAYOUT_FRAGMENTHOMEWISHLIST = 74;

  private static final int LAYOUT_FRAGMENTHOMEZNEW = 75;

  private static final int LAYOUT_FRAGMENTINPUTCODE = 76;

  private static final int LAYOUT_FRAGMENTLOTTERYSORTGOODSLIST = 77;

  /**
   * fragment_me is 78 and fragment_me_2 is 79, each with its own case.
   */
  private static final int LAYOUT_FRAGMENTME = 78;

  private static final int LAYOUT_FRAGMENTME2 = 79;

  private static final int LAYOUT_FRAGMENTMSLIST = 80;

  private static final int LAYOUT_FRAGMENTNEWZX = 81;

  private static final int LAYOUT_FRAGMENTORDERLIST = 82;

  private static final int LAYOUT_FRAGMENTQUAN = 83;

  private static final int LAYOUT_FRAGMENTQUANTABGOODS = 84;

  private static final int LAYOUT_FRAGMENTREGISTERED = 85;

  private static final int LAYOUT_FRAGMENTREWARD = 86;

  private static final int LAYOUT_FRAGMENTSFZKJ = 87;

  private static final int LAYOUT_FRAGMENTSORTGOODSLIST = 88;

  private static final int LAYOUT_FRAGMENTTABGOODS = 89;

  private static final int LAYOUT_FRAGMENTTUAN = 90;

  private static final int LAYOUT_FRAGMENTTUANORDERLIST = 91;

  private static final int LAYOUT_FRAGMENTTUANTABGOODS = 92;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 93;

  private static final int LAYOUT_FRAGMENTXUANHAO = 94;

  private static final int LAYOUT_FRAGMENTXUANSHI = 95;

  private static final int LAYOUT_FRAGMENTZXMS = 96;

  private static final int LAYOUT_GOODDETAILBUYXZ = 97;

  private static final int LAYOUT_GOODDETAILIMAGE = 98;

  private static final int LAYOUT_GOODSDETAILFHDZDIALOGL = 99;

  private static final int LAYOUT_HEADACTIVITYDHGOODDETAIL = 100;

  private static final int LAYOUT_HEADACTIVITYGOODDETAIL = 101;

  private static final int LAYOUT_HEADACTIVITYTUANGOODDETAIL = 102;

  private static final int LAYOUT_HEADPAYEND = 103;

  private static final int LAYOUT_HEADPAYEND2 = 104;

  private static final int LAYOUT_ITEMADAPTERLOTTERYHISTORYRECODE = 105;

  private static final int LAYOUT_ITEMADAPTERLOTTERYRECODE = 106;

  private static final int LAYOUT_ITEMBANKPAYTYPE = 107;

  private static final int LAYOUT_ITEMBUYCALLCARDDANLIST = 108;

  private static final int LAYOUT_ITEMBWSIMAGE = 109;

  private static final int LAYOUT_ITEMCATEGORYONE = 110;

  private static final int LAYOUT_ITEMCLASSCONTENT = 111;

  private static final int LAYOUT_ITEMCLASSCOUPON = 112;

  private static final int LAYOUT_ITEMCLASSMAYGOODSMALL = 113;

  private static final int LAYOUT_ITEMDIALOGHBLIST = 114;

  private static final int LAYOUT_ITEMDIALOGQUANSMHBLIST = 115;

  private static final int LAYOUT_ITEMDJSRV = 116;

  private static final int LAYOUT_ITEMGOODFAVEMPTY = 117;

  private static final int LAYOUT_ITEMGOODPUGEMPTY = 118;

  private static final int LAYOUT_ITEMHOMEADAPTERFOOR = 119;

  private static final int LAYOUT_ITEMHOMEFRAGMENTGOODS = 120;

  private static final int LAYOUT_ITEMHOMEFRAGMENTMSTAB = 121;

  private static final int LAYOUT_ITEMHOMEFRAGMENTSELECTED = 122;

  private static final int LAYOUT_ITEMHOMEFRAGMENTZNEW = 123;

  private static final int LAYOUT_ITEMHOMEFRAGMENTZX = 124;

  private static final int LAYOUT_ITEMHOMEHOT = 125;

  private static final int LAYOUT_ITEMHOMEMESSAGE = 126;

  /**
   * The layout name already ends in _0, so its tag in the switch becomes
   * layout/item_home_message_bws_0_0 once the usual suffix is appended.
   */
  private static final int LAYOUT_ITEMHOMEMESSAGEBWS0 = 127;

  private static final int LAYOUT_ITEMHOMEMESSAGEHEARD = 128;

  private static final int LAYOUT_ITEMHOMEMODULELIST = 129;

  /**
   * item_home_module_list_goods (130) and item_home_module_list_goods_area (131) share a prefix.
   * The exact-match tag test keeps their cases apart.
   */
  private static final int LAYOUT_ITEMHOMEMODULELISTGOODS = 130;

  private static final int LAYOUT_ITEMHOMEMODULELISTGOODSAREA = 131;

  private static final int LAYOUT_ITEMHOMENEWZXHB = 132;

  private static final int LAYOUT_ITEMHOMENEWZXQUANTITLE = 133;

  /**
   * The constant name drops every underscore of item_home_provider_10_5, so the name alone cannot
   * tell how the digits were grouped. The put below and the tag literal carry the exact layout
   * name.
   */
  private static final int LAYOUT_ITEMHOMEPROVIDER105 = 134;

  private static final int LAYOUT_ITEMHOMEPROVIDER13BANNERADAPTER = 135;

  private static final int LAYOUT_ITEMHOMEPROVIDER4BANNERADAPTER = 136;

  /**
   * Both this constant (137, item_home_provider_adapter_1_3) and ITEMHOMEPROVIDER13BANNERADAPTER
   * (135, item_home_provider_13_banner_adapter) contain 13. They stay apart by the rest of the
   * name and by their distinct values.
   */
  private static final int LAYOUT_ITEMHOMEPROVIDERADAPTER13 = 137;

  private static final int LAYOUT_ITEMLOTTERYCATEGORYONE = 138;

  private static final int LAYOUT_ITEMLOTTERYDETAILDJSRV = 139;

  private static final int LAYOUT_ITEMLOTTERYSELECTNUMRV = 140;

  private static final int LAYOUT_ITEMLOTTERYZDYYXNUMRV = 141;

  private static final int LAYOUT_ITEMLOTTERYZJJLNUMRV = 142;

  private static final int LAYOUT_ITEMLOTTERYSUCCESSMORE = 143;

  private static final int LAYOUT_ITEMMEFRAGMENTFUNCTION = 144;

  private static final int LAYOUT_ITEMMEFRAGMENTZHYEYHQ = 145;

  private static final int LAYOUT_ITEMMESSAGE = 146;

  private static final int LAYOUT_ITEMMSTABGOODSACTIVITY = 147;

  private static final int LAYOUT_ITEMNREZXGOODSFRAGMENT = 148;

  private static final int LAYOUT_ITEMPAYSTYLE = 149;

  private static final int LAYOUT_ITEMPROVIDER22ADAPTER = 150;

  private static final int LAYOUT_ITEMPTTABGOODSACTIVITY = 151;

  private static final int LAYOUT_ITEMQUANTABGOODSFRAGMENT = 152;

  private static final int LAYOUT_ITEMREWARD = 153;

  private static final int LAYOUT_ITEMREWARDNO = 154;

  private static final int LAYOUT_ITEMREWARDNOXH = 155;

  private static final int LAYOUT_ITEMREWARDNOXS = 156;

  private static final int LAYOUT_ITEMREWARDSFZ = 157;

  private static final int LAYOUT_ITEMSEARCHENDREWARD = 158;

  private static final int LAYOUT_ITEMSEARCHENDREWARDNO = 159;

  private static final int LAYOUT_ITEMSEARCHGOODSLIST = 160;

  private static final int LAYOUT_ITEMSEARCHHISBINDER = 161;

  private static final int LAYOUT_ITEMSEARCHHOTBINDER = 162;

  private static final int LAYOUT_ITEMSHIFENZHONGKJ = 163;

  private static final int LAYOUT_ITEMSHOPPINGCART = 164;

  private static final int LAYOUT_ITEMSWITCHLIST = 165;

  private static final int LAYOUT_ITEMTABGOODSFRAGMENT = 166;

  private static final int LAYOUT_ITEMTABGOODSFRAGMENTNO = 167;

  private static final int LAYOUT_ITEMTUANTABGOODSFRAGMENT = 168;

  private static final int LAYOUT_ITEMXUANHAO = 169;

  private static final int LAYOUT_ITEMXUANSHI = 170;

  private static final int LAYOUT_LAYOUTNONETWORK = 171;

  private static final int LAYOUT_LAYOUTNONETWORK2 = 172;

  /**
   * After this 173 the next declared constant jumps to 176, while the two declared after it take
   * 174 and 175. Every value from 1 to 187 is still used exactly once. A repeated value would make
   * two case labels equal, which Java rejects at compile time.
   */
  private static final int LAYOUT_LOTTERYDETAIL = 173;

  /**
   * Declared right after LOTTERYDETAIL but valued 176. The static block puts lotterydsrmxhdialogl
   * after lottery_luck_message and lottery_recode, and that order matches these values.
   */
  private static final int LAYOUT_LOTTERYDSRMXHDIALOGL = 176;

  /**
   * 174 fills the gap that LOTTERYDSRMXHDIALOGL left after 173.
   */
  private static final int LAYOUT_LOTTERYLUCKMESSAGE = 174;

  private static final int LAYOUT_LOTTERYPTDIALOGL = 177;

  /**
   * 175, the last of the two values declared out of order around LOTTERYDSRMXHDIALOGL.
   */
  private static final int LAYOUT_LOTTERYRECODE = 175;

  private static final int LAYOUT_LOTTERYXSDIALOGL = 178;

  private static final int LAYOUT_LOTTERYZJJLRIGHTDIALOGL = 179;

  private static final int LAYOUT_MENUPOPUPWINDOW = 180;

  private static final int LAYOUT_MENUPOPUPWINDOWITEM = 181;

  private static final int LAYOUT_POPUPRODUCTSELECT = 182;

  /**
   * 183 ends the run of values that rise with declaration order. The four constants declared after
   * it hold 184 to 187.
   */
  private static final int LAYOUT_PTDIALOGL = 183;

  /**
   * 187 is the highest local id. It equals the count of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_TOPLINEITEM2 = 184;

  /**
   * activity_ms sits near the top of the puts and the switch, yet its value is 185. SparseIntArray
   * and the switch only need each value to be unique, not in any order.
   */
  private static final int LAYOUT_ACTIVITYMS = 185;

  /**
   * Same placement as activity_ms: activity_pt is put between activity_pay_order (40) and
   * activity_refund_details (41) but maps to 186.
   */
  private static final int LAYOUT_ACTIVITYPT = 186;

  /**
   * Holds the top value. A further layout would need a value not yet used, such as 188, plus a put
   * below, a switch case, a tag entry in InnerLayoutIdLookup and an import. SparseIntArray and
   * HashMap grow past their initial capacity on their own.
   */
  private static final int LAYOUT_VIEWLOADMORE = 187;

  /**
   * This is keyed by the app's R.layout resource id and holds values 1..187. The capacity is the
   * number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(187);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call reads it. SparseIntArray.put replaces an existing key, so a repeated
    // layoutId would keep only its last local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_common_good, LAYOUT_ACITIVITYCOMMONGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank, LAYOUT_ACTIVITYADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_cash_register, LAYOUT_ACTIVITYBOXCASHREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list2, LAYOUT_ACTIVITYCOUPONLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dengji_dialog, LAYOUT_ACTIVITYDENGJIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dh_confirm_order, LAYOUT_ACTIVITYDHCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dh_good_detail, LAYOUT_ACTIVITYDHGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pay_password, LAYOUT_ACTIVITYFORGETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_detail, LAYOUT_ACTIVITYGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_good_list, LAYOUT_ACTIVITYHOMEGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_goodlottery, LAYOUT_ACTIVITYHOMEGOODLOTTERY);
    // Here 19 is put before 20 in name order, the reverse of the order in which the two constants
    // were declared. Only these puts decide which layout gets which value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_goodlottery_success, LAYOUT_ACTIVITYHOMEGOODLOTTERYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_goodlotteryhistory, LAYOUT_ACTIVITYHOMEGOODLOTTERYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_message, LAYOUT_ACTIVITYHOMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_module_lis, LAYOUT_ACTIVITYHOMEMODULELIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search_end, LAYOUT_ACTIVITYHOMESEARCHEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_main, LAYOUT_ACTIVITYLOTTERYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_type, LAYOUT_ACTIVITYLOTTERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_may_goods, LAYOUT_ACTIVITYMAYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    // activity_ms maps to 185, so a call with this layoutId reaches case LAYOUT_ACTIVITYMS even
    // though its neighbours in this list map to 31 and 32.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ms, LAYOUT_ACTIVITYMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_address, LAYOUT_ACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_dialog, LAYOUT_ACTIVITYNEWUSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_dialog2, LAYOUT_ACTIVITYNEWUSERDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_dialog3, LAYOUT_ACTIVITYNEWUSERDIALOG3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one, LAYOUT_ACTIVITYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_end, LAYOUT_ACTIVITYPAYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
    // activity_pt maps to 186 while the puts on either side map to 40 and 41.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pt, LAYOUT_ACTIVITYPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_details, LAYOUT_ACTIVITYREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_refund, LAYOUT_ACTIVITYREQUESTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_pay_password, LAYOUT_ACTIVITYSETTINGPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sig_in, LAYOUT_ACTIVITYSIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tuan_confirm_order, LAYOUT_ACTIVITYTUANCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tuan_good_detail, LAYOUT_ACTIVITYTUANGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tuan_order_details, LAYOUT_ACTIVITYTUANORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tuan_tab, LAYOUT_ACTIVITYTUANTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_head, LAYOUT_ACTIVITYUSERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_nick, LAYOUT_ACTIVITYUSERNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_logistics, LAYOUT_ACTIVITYVIEWLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xrecyclerview, LAYOUT_ACTIVITYXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar, LAYOUT_BASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar_white, LAYOUT_BASETOOLBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_imagev_code, LAYOUT_DIALOGIMAGEVCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_imagev_code2, LAYOUT_DIALOGIMAGEVCODE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_coupon_list_view, LAYOUT_EMPTYCOUPONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_order_list, LAYOUT_EMPTYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_telephone_motes, LAYOUT_EMPTYTELEPHONEMOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_wish, LAYOUT_EMPTYWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foot_call_details_list, LAYOUT_FOOTCALLDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_2, LAYOUT_FRAGMENTCLASSIFY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_list, LAYOUT_FRAGMENTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_goods, LAYOUT_FRAGMENTHOMEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_jf, LAYOUT_FRAGMENTHOMEJF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_lottery, LAYOUT_FRAGMENTHOMELOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_message, LAYOUT_FRAGMENTHOMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my_lottery, LAYOUT_FRAGMENTHOMEMYLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_selected, LAYOUT_FRAGMENTHOMESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_wish_list, LAYOUT_FRAGMENTHOMEWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_znew, LAYOUT_FRAGMENTHOMEZNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_code, LAYOUT_FRAGMENTINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_sort_goods_list, LAYOUT_FRAGMENTLOTTERYSORTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_2, LAYOUT_FRAGMENTME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_list, LAYOUT_FRAGMENTMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newzx, LAYOUT_FRAGMENTNEWZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quan, LAYOUT_FRAGMENTQUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quan_tab_goods, LAYOUT_FRAGMENTQUANTABGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registered, LAYOUT_FRAGMENTREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sfzkj, LAYOUT_FRAGMENTSFZKJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_goods_list, LAYOUT_FRAGMENTSORTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_goods, LAYOUT_FRAGMENTTABGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tuan, LAYOUT_FRAGMENTTUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tuan_order_list, LAYOUT_FRAGMENTTUANORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tuan_tab_goods, LAYOUT_FRAGMENTTUANTABGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xuanhao, LAYOUT_FRAGMENTXUANHAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xuanshi, LAYOUT_FRAGMENTXUANSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zxms, LAYOUT_FRAGMENTZXMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_detail_buyxz, LAYOUT_GOODDETAILBUYXZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_detail_image, LAYOUT_GOODDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_fhdz_dialogl, LAYOUT_GOODSDETAILFHDZDIALOGL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_activity_dh_good_detail, LAYOUT_HEADACTIVITYDHGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_activity_good_detail, LAYOUT_HEADACTIVITYGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_activity_tuan_good_detail, LAYOUT_HEADACTIVITYTUANGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_pay_end, LAYOUT_HEADPAYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_pay_end_2, LAYOUT_HEADPAYEND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_lottery_history_recode, LAYOUT_ITEMADAPTERLOTTERYHISTORYRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_lottery_recode, LAYOUT_ITEMADAPTERLOTTERYRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_pay_type, LAYOUT_ITEMBANKPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_call_card_dan_list, LAYOUT_ITEMBUYCALLCARDDANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bws_image, LAYOUT_ITEMBWSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_one, LAYOUT_ITEMCATEGORYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_content, LAYOUT_ITEMCLASSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_coupon, LAYOUT_ITEMCLASSCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_maygoodsmall, LAYOUT_ITEMCLASSMAYGOODSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_hb_list, LAYOUT_ITEMDIALOGHBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_quan_smhb_list, LAYOUT_ITEMDIALOGQUANSMHBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_djs_rv, LAYOUT_ITEMDJSRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_fav_empty, LAYOUT_ITEMGOODFAVEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_pug_empty, LAYOUT_ITEMGOODPUGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_adapter_foor, LAYOUT_ITEMHOMEADAPTERFOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_goods, LAYOUT_ITEMHOMEFRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_ms_tab, LAYOUT_ITEMHOMEFRAGMENTMSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_selected, LAYOUT_ITEMHOMEFRAGMENTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_znew, LAYOUT_ITEMHOMEFRAGMENTZNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_zx, LAYOUT_ITEMHOMEFRAGMENTZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hot, LAYOUT_ITEMHOMEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_message, LAYOUT_ITEMHOMEMESSAGE);
    // The tag test in the switch for this layout expects layout/item_home_message_bws_0_0, with
    // both _0 endings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_message_bws_0, LAYOUT_ITEMHOMEMESSAGEBWS0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_message_heard, LAYOUT_ITEMHOMEMESSAGEHEARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_module_list, LAYOUT_ITEMHOMEMODULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_module_list_goods, LAYOUT_ITEMHOMEMODULELISTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_module_list_goods_area, LAYOUT_ITEMHOMEMODULELISTGOODSAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_newzx_hb, LAYOUT_ITEMHOMENEWZXHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_newzx_quan_title, LAYOUT_ITEMHOMENEWZXQUANTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_provider_10_5, LAYOUT_ITEMHOMEPROVIDER105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_provider_13_banner_adapter, LAYOUT_ITEMHOMEPROVIDER13BANNERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_provider_4_banner_adapter, LAYOUT_ITEMHOMEPROVIDER4BANNERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_provider_adapter_1_3, LAYOUT_ITEMHOMEPROVIDERADAPTER13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_category_one, LAYOUT_ITEMLOTTERYCATEGORYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_detail_djsrv, LAYOUT_ITEMLOTTERYDETAILDJSRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_select_numrv, LAYOUT_ITEMLOTTERYSELECTNUMRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_zdyyx_numrv, LAYOUT_ITEMLOTTERYZDYYXNUMRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_zjjl_numrv, LAYOUT_ITEMLOTTERYZJJLNUMRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lotterysuccessmore, LAYOUT_ITEMLOTTERYSUCCESSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_fragment_function, LAYOUT_ITEMMEFRAGMENTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_fragment_zhyeyhq, LAYOUT_ITEMMEFRAGMENTZHYEYHQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ms_tab_goods_activity, LAYOUT_ITEMMSTABGOODSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nrezx_goods_fragment, LAYOUT_ITEMNREZXGOODSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_style, LAYOUT_ITEMPAYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider22adapter, LAYOUT_ITEMPROVIDER22ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pt_tab_goods_activity, LAYOUT_ITEMPTTABGOODSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quan_tab_goods_fragment, LAYOUT_ITEMQUANTABGOODSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_no, LAYOUT_ITEMREWARDNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_no_xh, LAYOUT_ITEMREWARDNOXH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_no_xs, LAYOUT_ITEMREWARDNOXS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_sfz, LAYOUT_ITEMREWARDSFZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_end_reward, LAYOUT_ITEMSEARCHENDREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_end_reward_no, LAYOUT_ITEMSEARCHENDREWARDNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_goods_list, LAYOUT_ITEMSEARCHGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_his_binder, LAYOUT_ITEMSEARCHHISBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot_binder, LAYOUT_ITEMSEARCHHOTBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shifenzhongkj, LAYOUT_ITEMSHIFENZHONGKJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart, LAYOUT_ITEMSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_list, LAYOUT_ITEMSWITCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_goods_fragment, LAYOUT_ITEMTABGOODSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_goods_fragment_no, LAYOUT_ITEMTABGOODSFRAGMENTNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tuan_tab_goods_fragment, LAYOUT_ITEMTUANTABGOODSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xuanhao, LAYOUT_ITEMXUANHAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xuanshi, LAYOUT_ITEMXUANSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_network, LAYOUT_LAYOUTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_network_2, LAYOUT_LAYOUTNONETWORK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_detail, LAYOUT_LOTTERYDETAIL);
    // 174 and 175 for this put and the next, then 176 for lotterydsrmxhdialogl. That matches the
    // values rather than the declaration order of the three constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_luck_message, LAYOUT_LOTTERYLUCKMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_recode, LAYOUT_LOTTERYRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lotterydsrmxhdialogl, LAYOUT_LOTTERYDSRMXHDIALOGL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lotteryptdialogl, LAYOUT_LOTTERYPTDIALOGL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lotteryxsdialogl, LAYOUT_LOTTERYXSDIALOGL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lotteryzjjlrightdialogl, LAYOUT_LOTTERYZJJLRIGHTDIALOGL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_popup_window, LAYOUT_MENUPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_popup_window_item, LAYOUT_MENUPOPUPWINDOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_product_select, LAYOUT_POPUPRODUCTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ptdialogl, LAYOUT_PTDIALOGL);
    // top_line_item2 maps to 184, which begins the four values declared after the sequential run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_line_item2, LAYOUT_TOPLINEITEM2);
    // This is the last of the 187 puts, matching the capacity passed to the SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_load_more, LAYOUT_VIEWLOADMORE);
  }

  /**
   * Returns the mappers this one depends on. Layouts and ids this class does not know can then be
   * handled by one of them, which is why getDataBinder returns null rather than throwing for an
   * unknown layoutId.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the four adds below, so the list does not need to grow. A new list with
    // new mapper instances is built on every call; nothing is cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each add constructs a fresh mapper through that class's no-argument constructor. The list
    // order is the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.baselibrary.DataBinderMapperImpl());
    // Fourth and last dependency; a further module mapper would go here and the capacity above
    // would then be below the count, which ArrayList tolerates by growing.
    result.add(new com.example.mymqttlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not one of
   * this module's layouts. It throws RuntimeException when the root has no tag, and
   * IllegalArgumentException when the tag is present but not the one string expected for that
   * layout. component goes unchanged to the Impl constructor and is not checked here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main gives 28 and R.layout.activity_ms gives 185. Any layoutId
    // never put in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is touched only for known layouts. A view from a layout this mapper does not know
    // goes straight to the final return null, whatever its tag.
    if(localizedLayoutId > 0) {
      // view must be non-null for a known layout, or getTag throws NullPointerException. For an
      // unknown layoutId view is never dereferenced.
      final Object tag = view.getTag();
      // A missing tag fails the same way for all 187 layouts, before the switch, with
      // RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal of the form layout/<name>_0 and, on a match,
      // constructs the Impl from the same component and view. Every branch ends in return or
      // throw, so no case falls through into the next.
      switch(localizedLayoutId) {
        // Local id 1, the first value in the table. A mismatch here reports the layout under its
        // spelling acitivity_common_good.
        case  LAYOUT_ACITIVITYCOMMONGOOD: {
          // The literal is the receiver of equals, so a tag that is not a String never matches,
          // even one whose toString reads the same. Such a tag leads to the throw.
          if ("layout/acitivity_common_good_0".equals(tag)) {
            return new AcitivityCommonGoodBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, so its toString appears.
          // Example: a root tagged layout/activity_main_0 passed with the layoutId for
          // acitivity_common_good ends here with "Received: layout/activity_main_0".
          throw new IllegalArgumentException("The tag for acitivity_common_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBANK: {
          if ("layout/activity_add_bank_0".equals(tag)) {
            return new ActivityAddBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKLIST: {
          if ("layout/activity_bank_list_0".equals(tag)) {
            return new ActivityBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOXCASHREGISTER: {
          if ("layout/activity_box_cash_register_0".equals(tag)) {
            return new ActivityBoxCashRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_box_cash_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        // activity_coupon_list (8) and activity_coupon_list2 (9) differ by one character in their
        // tags. equals is exact, so each root must come with its own layoutId.
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if ("layout/activity_coupon_list_0".equals(tag)) {
            return new ActivityCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        // No underscore before the 2 in this tag, unlike fragment_home_2; the literal must be
        // spelled exactly as the layout is named.
        case  LAYOUT_ACTIVITYCOUPONLIST2: {
          if ("layout/activity_coupon_list2_0".equals(tag)) {
            return new ActivityCouponList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDENGJIDIALOG: {
          if ("layout/activity_dengji_dialog_0".equals(tag)) {
            return new ActivityDengjiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dengji_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDHCONFIRMORDER: {
          if ("layout/activity_dh_confirm_order_0".equals(tag)) {
            return new ActivityDhConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dh_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDHGOODDETAIL: {
          if ("layout/activity_dh_good_detail_0".equals(tag)) {
            return new ActivityDhGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dh_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPAYPASSWORD: {
          if ("layout/activity_forget_pay_password_0".equals(tag)) {
            return new ActivityForgetPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENT: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODDETAIL: {
          if ("layout/activity_good_detail_0".equals(tag)) {
            return new ActivityGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEGOODLIST: {
          if ("layout/activity_home_good_list_0".equals(tag)) {
            return new ActivityHomeGoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_good_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEGOODLOTTERY: {
          if ("layout/activity_home_goodlottery_0".equals(tag)) {
            return new ActivityHomeGoodlotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_goodlottery is invalid. Received: " + tag);
        }
        // Reached with local id 19, though the constants declare HISTORY first. A switch matches
        // on value, so the position of a case among the others has no effect.
        case  LAYOUT_ACTIVITYHOMEGOODLOTTERYSUCCESS: {
          if ("layout/activity_home_goodlottery_success_0".equals(tag)) {
            return new ActivityHomeGoodlotterySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_goodlottery_success is invalid. Received: " + tag);
        }
        // Reached with local id 20.
        case  LAYOUT_ACTIVITYHOMEGOODLOTTERYHISTORY: {
          if ("layout/activity_home_goodlotteryhistory_0".equals(tag)) {
            return new ActivityHomeGoodlotteryhistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_goodlotteryhistory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMESSAGE: {
          if ("layout/activity_home_message_0".equals(tag)) {
            return new ActivityHomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMODULELIS: {
          if ("layout/activity_home_module_lis_0".equals(tag)) {
            return new ActivityHomeModuleLisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_module_lis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCH: {
          if ("layout/activity_home_search_0".equals(tag)) {
            return new ActivityHomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCHEND: {
          if ("layout/activity_home_search_end_0".equals(tag)) {
            return new ActivityHomeSearchEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERYMAIN: {
          if ("layout/activity_lottery_main_0".equals(tag)) {
            return new ActivityLotteryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERYTYPE: {
          if ("layout/activity_lottery_type_0".equals(tag)) {
            return new ActivityLotteryTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_type is invalid. Received: " + tag);
        }
        // Trace: the layoutId for activity_main gives local id 28 and lands here. Tag
        // layout/activity_main_0 returns a new ActivityMainBindingImpl; tag layout/activity_main_1
        // or layout/activity_main skips the return and throws below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAYGOODS: {
          if ("layout/activity_may_goods_0".equals(tag)) {
            return new ActivityMayGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_may_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
          if ("layout/activity_message_details_0".equals(tag)) {
            return new ActivityMessageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        // Reached with local id 185 although the case sits between those for 31 and 32.
        case  LAYOUT_ACTIVITYMS: {
          if ("layout/activity_ms_0".equals(tag)) {
            return new ActivityMsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDRESS: {
          if ("layout/activity_new_address_0".equals(tag)) {
            return new ActivityNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
        }
        // New-user dialog 1 of 3 (34); the next two cases check tags that differ only by a 2 or a
        // 3 before the _0 suffix.
        case  LAYOUT_ACTIVITYNEWUSERDIALOG: {
          if ("layout/activity_new_user_dialog_0".equals(tag)) {
            return new ActivityNewUserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSERDIALOG2: {
          if ("layout/activity_new_user_dialog2_0".equals(tag)) {
            return new ActivityNewUserDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSERDIALOG3: {
          if ("layout/activity_new_user_dialog3_0".equals(tag)) {
            return new ActivityNewUserDialog3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_dialog3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONE: {
          if ("layout/activity_one_0".equals(tag)) {
            return new ActivityOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYEND: {
          if ("layout/activity_pay_end_0".equals(tag)) {
            return new ActivityPayEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYORDER: {
          if ("layout/activity_pay_order_0".equals(tag)) {
            return new ActivityPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
        }
        // Reached with local id 186; it sits in name order between the cases for 40 and 41.
        case  LAYOUT_ACTIVITYPT: {
          if ("layout/activity_pt_0".equals(tag)) {
            return new ActivityPtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDDETAILS: {
          if ("layout/activity_refund_details_0".equals(tag)) {
            return new ActivityRefundDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTREFUND: {
          if ("layout/activity_request_refund_0".equals(tag)) {
            return new ActivityRequestRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPAYPASSWORD: {
          if ("layout/activity_setting_pay_password_0".equals(tag)) {
            return new ActivitySettingPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGIN: {
          if ("layout/activity_sig_in_0".equals(tag)) {
            return new ActivitySigInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sig_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAB: {
          if ("layout/activity_tab_0".equals(tag)) {
            return new ActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUANCONFIRMORDER: {
          if ("layout/activity_tuan_confirm_order_0".equals(tag)) {
            return new ActivityTuanConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuan_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUANGOODDETAIL: {
          if ("layout/activity_tuan_good_detail_0".equals(tag)) {
            return new ActivityTuanGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuan_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUANORDERDETAILS: {
          if ("layout/activity_tuan_order_details_0".equals(tag)) {
            return new ActivityTuanOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuan_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUANTAB: {
          if ("layout/activity_tuan_tab_0".equals(tag)) {
            return new ActivityTuanTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuan_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHEAD: {
          if ("layout/activity_user_head_0".equals(tag)) {
            return new ActivityUserHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERNICK: {
          if ("layout/activity_user_nick_0".equals(tag)) {
            return new ActivityUserNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWLOGISTICS: {
          if ("layout/activity_view_logistics_0".equals(tag)) {
            return new ActivityViewLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXRECYCLERVIEW: {
          if ("layout/activity_xrecyclerview_0".equals(tag)) {
            return new ActivityXrecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xrecyclerview is invalid. Received: " + tag);
        }
        // A root tagged layout/base_toolbar_white_0 never matches here. It must come with the
        // base_toolbar_white layoutId to reach its own case.
        case  LAYOUT_BASETOOLBAR: {
          if ("layout/base_toolbar_0".equals(tag)) {
            return new BaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
        }
        // The longer of the two toolbar tags; a root whose tag is layout/base_toolbar_0 throws
        // here.
        case  LAYOUT_BASETOOLBARWHITE: {
          if ("layout/base_toolbar_white_0".equals(tag)) {
            return new BaseToolbarWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar_white is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEVCODE: {
          if ("layout/dialog_imagev_code_0".equals(tag)) {
            return new DialogImagevCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_imagev_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEVCODE2: {
          if ("layout/dialog_imagev_code2_0".equals(tag)) {
            return new DialogImagevCode2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_imagev_code2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYCOUPONLISTVIEW: {
          if ("layout/empty_coupon_list_view_0".equals(tag)) {
            return new EmptyCouponListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_coupon_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYORDERLIST: {
          if ("layout/empty_order_list_0".equals(tag)) {
            return new EmptyOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYTELEPHONEMOTES: {
          if ("layout/empty_telephone_motes_0".equals(tag)) {
            return new EmptyTelephoneMotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_telephone_motes is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYWISH: {
          if ("layout/empty_wish_0".equals(tag)) {
            return new EmptyWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTCALLDETAILSLIST: {
          if ("layout/foot_call_details_list_0".equals(tag)) {
            return new FootCallDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for foot_call_details_list is invalid. Received: " + tag);
        }
        // The tag is layout/fragment_classify_2_0: the layout name keeps its _2 and the _0 suffix
        // follows it.
        case  LAYOUT_FRAGMENTCLASSIFY2: {
          if ("layout/fragment_classify_2_0".equals(tag)) {
            return new FragmentClassify2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSLIST: {
          if ("layout/fragment_goods_list_0".equals(tag)) {
            return new FragmentGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
        }
        // Same pattern as fragment_classify_2: the expected tag is layout/fragment_home_2_0, so
        // the underscore before the 2 must be present.
        case  LAYOUT_FRAGMENTHOME2: {
          if ("layout/fragment_home_2_0".equals(tag)) {
            return new FragmentHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEGOODS: {
          if ("layout/fragment_home_goods_0".equals(tag)) {
            return new FragmentHomeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEJF: {
          if ("layout/fragment_home_jf_0".equals(tag)) {
            return new FragmentHomeJfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_jf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELOTTERY: {
          if ("layout/fragment_home_lottery_0".equals(tag)) {
            return new FragmentHomeLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMESSAGE: {
          if ("layout/fragment_home_message_0".equals(tag)) {
            return new FragmentHomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMYLOTTERY: {
          if ("layout/fragment_home_my_lottery_0".equals(tag)) {
            return new FragmentHomeMyLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_my_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESELECTED: {
          if ("layout/fragment_home_selected_0".equals(tag)) {
            return new FragmentHomeSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWISHLIST: {
          if ("layout/fragment_home_wish_list_0".equals(tag)) {
            return new FragmentHomeWishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEZNEW: {
          if ("layout/fragment_home_znew_0".equals(tag)) {
            return new FragmentHomeZnewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_znew is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTCODE: {
          if ("layout/fragment_input_code_0".equals(tag)) {
            return new FragmentInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOTTERYSORTGOODSLIST: {
          if ("layout/fragment_lottery_sort_goods_list_0".equals(tag)) {
            return new FragmentLotterySortGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lottery_sort_goods_list is invalid. Received: " + tag);
        }
        // fragment_me (78). A root tagged layout/fragment_me_2_0 does not equal this literal and
        // throws here if passed with this layoutId.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        // fragment_me_2 (79). Its tag carries two numeric parts, _2 from the name and the _0
        // suffix.
        case  LAYOUT_FRAGMENTME2: {
          if ("layout/fragment_me_2_0".equals(tag)) {
            return new FragmentMe2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSLIST: {
          if ("layout/fragment_ms_list_0".equals(tag)) {
            return new FragmentMsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWZX: {
          if ("layout/fragment_newzx_0".equals(tag)) {
            return new FragmentNewzxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newzx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUAN: {
          if ("layout/fragment_quan_0".equals(tag)) {
            return new FragmentQuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUANTABGOODS: {
          if ("layout/fragment_quan_tab_goods_0".equals(tag)) {
            return new FragmentQuanTabGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quan_tab_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERED: {
          if ("layout/fragment_registered_0".equals(tag)) {
            return new FragmentRegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARD: {
          if ("layout/fragment_reward_0".equals(tag)) {
            return new FragmentRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSFZKJ: {
          if ("layout/fragment_sfzkj_0".equals(tag)) {
            return new FragmentSfzkjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sfzkj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTGOODSLIST: {
          if ("layout/fragment_sort_goods_list_0".equals(tag)) {
            return new FragmentSortGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABGOODS: {
          if ("layout/fragment_tab_goods_0".equals(tag)) {
            return new FragmentTabGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUAN: {
          if ("layout/fragment_tuan_0".equals(tag)) {
            return new FragmentTuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tuan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUANORDERLIST: {
          if ("layout/fragment_tuan_order_list_0".equals(tag)) {
            return new FragmentTuanOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tuan_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUANTABGOODS: {
          if ("layout/fragment_tuan_tab_goods_0".equals(tag)) {
            return new FragmentTuanTabGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tuan_tab_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXUANHAO: {
          if ("layout/fragment_xuanhao_0".equals(tag)) {
            return new FragmentXuanhaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xuanhao is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXUANSHI: {
          if ("layout/fragment_xuanshi_0".equals(tag)) {
            return new FragmentXuanshiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xuanshi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZXMS: {
          if ("layout/fragment_zxms_0".equals(tag)) {
            return new FragmentZxmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zxms is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODDETAILBUYXZ: {
          if ("layout/good_detail_buyxz_0".equals(tag)) {
            return new GoodDetailBuyxzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for good_detail_buyxz is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODDETAILIMAGE: {
          if ("layout/good_detail_image_0".equals(tag)) {
            return new GoodDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for good_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDETAILFHDZDIALOGL: {
          if ("layout/goods_detail_fhdz_dialogl_0".equals(tag)) {
            return new GoodsDetailFhdzDialoglBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_fhdz_dialogl is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADACTIVITYDHGOODDETAIL: {
          if ("layout/head_activity_dh_good_detail_0".equals(tag)) {
            return new HeadActivityDhGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_activity_dh_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADACTIVITYGOODDETAIL: {
          if ("layout/head_activity_good_detail_0".equals(tag)) {
            return new HeadActivityGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_activity_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADACTIVITYTUANGOODDETAIL: {
          if ("layout/head_activity_tuan_good_detail_0".equals(tag)) {
            return new HeadActivityTuanGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_activity_tuan_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADPAYEND: {
          if ("layout/head_pay_end_0".equals(tag)) {
            return new HeadPayEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_pay_end is invalid. Received: " + tag);
        }
        // head_pay_end_2 (104) pairs with head_pay_end (103) just above; only the _2 in the tag
        // tells them apart.
        case  LAYOUT_HEADPAYEND2: {
          if ("layout/head_pay_end_2_0".equals(tag)) {
            return new HeadPayEnd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_pay_end_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTERLOTTERYHISTORYRECODE: {
          if ("layout/item_adapter_lottery_history_recode_0".equals(tag)) {
            return new ItemAdapterLotteryHistoryRecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_lottery_history_recode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTERLOTTERYRECODE: {
          if ("layout/item_adapter_lottery_recode_0".equals(tag)) {
            return new ItemAdapterLotteryRecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_lottery_recode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKPAYTYPE: {
          if ("layout/item_bank_pay_type_0".equals(tag)) {
            return new ItemBankPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYCALLCARDDANLIST: {
          if ("layout/item_buy_call_card_dan_list_0".equals(tag)) {
            return new ItemBuyCallCardDanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_call_card_dan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBWSIMAGE: {
          if ("layout/item_bws_image_0".equals(tag)) {
            return new ItemBwsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bws_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYONE: {
          if ("layout/item_category_one_0".equals(tag)) {
            return new ItemCategoryOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSCONTENT: {
          if ("layout/item_class_content_0".equals(tag)) {
            return new ItemClassContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSCOUPON: {
          if ("layout/item_class_coupon_0".equals(tag)) {
            return new ItemClassCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSMAYGOODSMALL: {
          if ("layout/item_class_maygoodsmall_0".equals(tag)) {
            return new ItemClassMaygoodsmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_maygoodsmall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGHBLIST: {
          if ("layout/item_dialog_hb_list_0".equals(tag)) {
            return new ItemDialogHbListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_hb_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGQUANSMHBLIST: {
          if ("layout/item_dialog_quan_smhb_list_0".equals(tag)) {
            return new ItemDialogQuanSmhbListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_quan_smhb_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDJSRV: {
          if ("layout/item_djs_rv_0".equals(tag)) {
            return new ItemDjsRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_djs_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODFAVEMPTY: {
          if ("layout/item_good_fav_empty_0".equals(tag)) {
            return new ItemGoodFavEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_fav_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODPUGEMPTY: {
          if ("layout/item_good_pug_empty_0".equals(tag)) {
            return new ItemGoodPugEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_pug_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEADAPTERFOOR: {
          if ("layout/item_home_adapter_foor_0".equals(tag)) {
            return new ItemHomeAdapterFoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_adapter_foor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTGOODS: {
          if ("layout/item_home_fragment_goods_0".equals(tag)) {
            return new ItemHomeFragmentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTMSTAB: {
          if ("layout/item_home_fragment_ms_tab_0".equals(tag)) {
            return new ItemHomeFragmentMsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_ms_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTSELECTED: {
          if ("layout/item_home_fragment_selected_0".equals(tag)) {
            return new ItemHomeFragmentSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTZNEW: {
          if ("layout/item_home_fragment_znew_0".equals(tag)) {
            return new ItemHomeFragmentZnewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_znew is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTZX: {
          if ("layout/item_home_fragment_zx_0".equals(tag)) {
            return new ItemHomeFragmentZxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHOT: {
          if ("layout/item_home_hot_0".equals(tag)) {
            return new ItemHomeHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMESSAGE: {
          if ("layout/item_home_message_0".equals(tag)) {
            return new ItemHomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_message is invalid. Received: " + tag);
        }
        // Two _0 endings: one from the layout name and one from the suffix every tag here carries.
        // A root tagged layout/item_home_message_bws_0 does not match and throws.
        case  LAYOUT_ITEMHOMEMESSAGEBWS0: {
          if ("layout/item_home_message_bws_0_0".equals(tag)) {
            return new ItemHomeMessageBws0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_message_bws_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMESSAGEHEARD: {
          if ("layout/item_home_message_heard_0".equals(tag)) {
            return new ItemHomeMessageHeardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_message_heard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODULELIST: {
          if ("layout/item_home_module_list_0".equals(tag)) {
            return new ItemHomeModuleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_module_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODULELISTGOODS: {
          if ("layout/item_home_module_list_goods_0".equals(tag)) {
            return new ItemHomeModuleListGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_module_list_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODULELISTGOODSAREA: {
          if ("layout/item_home_module_list_goods_area_0".equals(tag)) {
            return new ItemHomeModuleListGoodsAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_module_list_goods_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWZXHB: {
          if ("layout/item_home_newzx_hb_0".equals(tag)) {
            return new ItemHomeNewzxHbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_newzx_hb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWZXQUANTITLE: {
          if ("layout/item_home_newzx_quan_title_0".equals(tag)) {
            return new ItemHomeNewzxQuanTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_newzx_quan_title is invalid. Received: " + tag);
        }
        // The tag keeps both underscores of item_home_provider_10_5, which the constant name
        // LAYOUT_ITEMHOMEPROVIDER105 lost.
        case  LAYOUT_ITEMHOMEPROVIDER105: {
          if ("layout/item_home_provider_10_5_0".equals(tag)) {
            return new ItemHomeProvider105BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_provider_10_5 is invalid. Received: " + tag);
        }
        // Local id 135. The layout name groups its digits as 13 and the tag repeats that spelling
        // exactly.
        case  LAYOUT_ITEMHOMEPROVIDER13BANNERADAPTER: {
          if ("layout/item_home_provider_13_banner_adapter_0".equals(tag)) {
            return new ItemHomeProvider13BannerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_provider_13_banner_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROVIDER4BANNERADAPTER: {
          if ("layout/item_home_provider_4_banner_adapter_0".equals(tag)) {
            return new ItemHomeProvider4BannerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_provider_4_banner_adapter is invalid. Received: " + tag);
        }
        // Local id 137. The tag is layout/item_home_provider_adapter_1_3_0, so the digits 1 and 3
        // sit in separate underscore groups unlike the banner adapter above.
        case  LAYOUT_ITEMHOMEPROVIDERADAPTER13: {
          if ("layout/item_home_provider_adapter_1_3_0".equals(tag)) {
            return new ItemHomeProviderAdapter13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_provider_adapter_1_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYCATEGORYONE: {
          if ("layout/item_lottery_category_one_0".equals(tag)) {
            return new ItemLotteryCategoryOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_category_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYDETAILDJSRV: {
          if ("layout/item_lottery_detail_djsrv_0".equals(tag)) {
            return new ItemLotteryDetailDjsrvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_detail_djsrv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYSELECTNUMRV: {
          if ("layout/item_lottery_select_numrv_0".equals(tag)) {
            return new ItemLotterySelectNumrvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_select_numrv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYZDYYXNUMRV: {
          if ("layout/item_lottery_zdyyx_numrv_0".equals(tag)) {
            return new ItemLotteryZdyyxNumrvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_zdyyx_numrv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYZJJLNUMRV: {
          if ("layout/item_lottery_zjjl_numrv_0".equals(tag)) {
            return new ItemLotteryZjjlNumrvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_zjjl_numrv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYSUCCESSMORE: {
          if ("layout/item_lotterysuccessmore_0".equals(tag)) {
            return new ItemLotterysuccessmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lotterysuccessmore is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEFRAGMENTFUNCTION: {
          if ("layout/item_me_fragment_function_0".equals(tag)) {
            return new ItemMeFragmentFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_fragment_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEFRAGMENTZHYEYHQ: {
          if ("layout/item_me_fragment_zhyeyhq_0".equals(tag)) {
            return new ItemMeFragmentZhyeyhqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_fragment_zhyeyhq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSTABGOODSACTIVITY: {
          if ("layout/item_ms_tab_goods_activity_0".equals(tag)) {
            return new ItemMsTabGoodsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ms_tab_goods_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNREZXGOODSFRAGMENT: {
          if ("layout/item_nrezx_goods_fragment_0".equals(tag)) {
            return new ItemNrezxGoodsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nrezx_goods_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYSTYLE: {
          if ("layout/item_pay_style_0".equals(tag)) {
            return new ItemPayStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVIDER22ADAPTER: {
          if ("layout/item_provider22adapter_0".equals(tag)) {
            return new ItemProvider22adapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider22adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPTTABGOODSACTIVITY: {
          if ("layout/item_pt_tab_goods_activity_0".equals(tag)) {
            return new ItemPtTabGoodsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pt_tab_goods_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUANTABGOODSFRAGMENT: {
          if ("layout/item_quan_tab_goods_fragment_0".equals(tag)) {
            return new ItemQuanTabGoodsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quan_tab_goods_fragment is invalid. Received: " + tag);
        }
        // item_reward (153) heads four related layouts, item_reward_no, _no_xh and _no_xs (154 to
        // 156), each with its own tag literal and Impl.
        case  LAYOUT_ITEMREWARD: {
          if ("layout/item_reward_0".equals(tag)) {
            return new ItemRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDNO: {
          if ("layout/item_reward_no_0".equals(tag)) {
            return new ItemRewardNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDNOXH: {
          if ("layout/item_reward_no_xh_0".equals(tag)) {
            return new ItemRewardNoXhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_no_xh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDNOXS: {
          if ("layout/item_reward_no_xs_0".equals(tag)) {
            return new ItemRewardNoXsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_no_xs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDSFZ: {
          if ("layout/item_reward_sfz_0".equals(tag)) {
            return new ItemRewardSfzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_sfz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHENDREWARD: {
          if ("layout/item_search_end_reward_0".equals(tag)) {
            return new ItemSearchEndRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_end_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHENDREWARDNO: {
          if ("layout/item_search_end_reward_no_0".equals(tag)) {
            return new ItemSearchEndRewardNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_end_reward_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHGOODSLIST: {
          if ("layout/item_search_goods_list_0".equals(tag)) {
            return new ItemSearchGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISBINDER: {
          if ("layout/item_search_his_binder_0".equals(tag)) {
            return new ItemSearchHisBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_his_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOTBINDER: {
          if ("layout/item_search_hot_binder_0".equals(tag)) {
            return new ItemSearchHotBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIFENZHONGKJ: {
          if ("layout/item_shifenzhongkj_0".equals(tag)) {
            return new ItemShifenzhongkjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shifenzhongkj is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCART: {
          if ("layout/item_shopping_cart_0".equals(tag)) {
            return new ItemShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHLIST: {
          if ("layout/item_switch_list_0".equals(tag)) {
            return new ItemSwitchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_list is invalid. Received: " + tag);
        }
        // item_tab_goods_fragment (166) and item_tab_goods_fragment_no (167) share a prefix.
        // equals is exact, so the shorter literal does not match the longer tag.
        case  LAYOUT_ITEMTABGOODSFRAGMENT: {
          if ("layout/item_tab_goods_fragment_0".equals(tag)) {
            return new ItemTabGoodsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_goods_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABGOODSFRAGMENTNO: {
          if ("layout/item_tab_goods_fragment_no_0".equals(tag)) {
            return new ItemTabGoodsFragmentNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_goods_fragment_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUANTABGOODSFRAGMENT: {
          if ("layout/item_tuan_tab_goods_fragment_0".equals(tag)) {
            return new ItemTuanTabGoodsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tuan_tab_goods_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXUANHAO: {
          if ("layout/item_xuanhao_0".equals(tag)) {
            return new ItemXuanhaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xuanhao is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXUANSHI: {
          if ("layout/item_xuanshi_0".equals(tag)) {
            return new ItemXuanshiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xuanshi is invalid. Received: " + tag);
        }
        // layout_no_network (171) and layout_no_network_2 (172): again only the _2 separates the
        // two tags.
        case  LAYOUT_LAYOUTNONETWORK: {
          if ("layout/layout_no_network_0".equals(tag)) {
            return new LayoutNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNONETWORK2: {
          if ("layout/layout_no_network_2_0".equals(tag)) {
            return new LayoutNoNetwork2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_network_2 is invalid. Received: " + tag);
        }
        // Local id 173; the three lottery cases after it are reached with 174, 175 and 176 in that
        // order.
        case  LAYOUT_LOTTERYDETAIL: {
          if ("layout/lottery_detail_0".equals(tag)) {
            return new LotteryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTERYLUCKMESSAGE: {
          if ("layout/lottery_luck_message_0".equals(tag)) {
            return new LotteryLuckMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_luck_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTERYRECODE: {
          if ("layout/lottery_recode_0".equals(tag)) {
            return new LotteryRecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_recode is invalid. Received: " + tag);
        }
        // Reached with local id 176, declared out of sequence among the lottery constants.
        case  LAYOUT_LOTTERYDSRMXHDIALOGL: {
          if ("layout/lotterydsrmxhdialogl_0".equals(tag)) {
            return new LotterydsrmxhdialoglBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lotterydsrmxhdialogl is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTERYPTDIALOGL: {
          if ("layout/lotteryptdialogl_0".equals(tag)) {
            return new LotteryptdialoglBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lotteryptdialogl is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTERYXSDIALOGL: {
          if ("layout/lotteryxsdialogl_0".equals(tag)) {
            return new LotteryxsdialoglBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lotteryxsdialogl is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTERYZJJLRIGHTDIALOGL: {
          if ("layout/lotteryzjjlrightdialogl_0".equals(tag)) {
            return new LotteryzjjlrightdialoglBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lotteryzjjlrightdialogl is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPOPUPWINDOW: {
          if ("layout/menu_popup_window_0".equals(tag)) {
            return new MenuPopupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_popup_window is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPOPUPWINDOWITEM: {
          if ("layout/menu_popup_window_item_0".equals(tag)) {
            return new MenuPopupWindowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_popup_window_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRODUCTSELECT: {
          if ("layout/popu_product_select_0".equals(tag)) {
            return new PopuProductSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_product_select is invalid. Received: " + tag);
        }
        case  LAYOUT_PTDIALOGL: {
          if ("layout/ptdialogl_0".equals(tag)) {
            return new PtdialoglBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ptdialogl is invalid. Received: " + tag);
        }
        // Local id 184, the first of the four values declared after the sequential run.
        case  LAYOUT_TOPLINEITEM2: {
          if ("layout/top_line_item2_0".equals(tag)) {
            return new TopLineItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_line_item2 is invalid. Received: " + tag);
        }
        // Local id 187, the highest value and the last case of the switch.
        case  LAYOUT_VIEWLOADMORE: {
          if ("layout/view_load_more_0".equals(tag)) {
            return new ViewLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_load_more is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the table gave 0 or the switch had no case for the local id. null tells the
    // caller this mapper has no binding for the layoutId.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and otherwise also returns null
   * after at most a tag check. No case here builds a binding from several roots, and only views[0]
   * is ever read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before any index, so views[0] below cannot throw
    // ArrayIndexOutOfBoundsException. An empty array returns null even for a known layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 for any layoutId not put in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags of the other views are never looked at.
      final Object tag = views[0].getTag();
      // A null tag on the first view of a known layout throws. Any non-null tag, right or wrong,
      // passes on to the return null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its layout id through InnerLayoutIdLookup. The answer is 0 for a
   * null tag and for an unknown one. Example: layout/activity_main_0 gives the activity_main
   * layout id, which getDataBinder turns into local id 28 and accepts with the same tag. The two
   * tables must therefore stay in step.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here and give 0. This check only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, so its 187 puts
    // run on the first call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so a missing tag yields 0 instead of a
    // NullPointerException. A tag without the _0 suffix, such as layout/activity_main, is such a
    // miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a small int id in InnerBrLookup. For any id outside 0 to 6, for
   * example 7 or -1, it returns null without throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds seven id-to-name pairs with keys 0 through 6; the capacity 7 given to the SparseArray
   * equals that count. The names are stored in alphabetical order of their text.
   */
  public static class InnerBrLookup {
    /**
     * Keyed by int, valued by name; within this class only convertBrIdToString reads it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 holds a name, so a null from convertBrIdToString never comes from id 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "bean");
      sKeys.put(3, "data");
      sKeys.put(4, "mViewModel");
      sKeys.put(5, "showEmptyView");
      // 6 is the highest key; ids above it have no entry.
      sKeys.put(6, "viewModel");
    }

    /**
     * The private constructor keeps code outside DataBinderMapperImpl from creating instances. The
     * class only carries static data.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its keys are the same literals the switch in
   * getDataBinder accepts, and its values are layout ids that INTERNAL_LAYOUT_ID_LOOKUP knows. A
   * tag, its layout id and its local id therefore form one chain.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 187 matches the number of layouts. HashMap may still resize at its
     * default load factor.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(187);

    static {
      // Values use the fully qualified com.garberel.dianshang.R.layout name. Since this file is in
      // that package, it resolves to the same R.layout used in the puts of the outer class.
      sKeys.put("layout/acitivity_common_good_0", com.garberel.dianshang.R.layout.acitivity_common_good);
      sKeys.put("layout/activity_add_bank_0", com.garberel.dianshang.R.layout.activity_add_bank);
      sKeys.put("layout/activity_address_list_0", com.garberel.dianshang.R.layout.activity_address_list);
      sKeys.put("layout/activity_balance_0", com.garberel.dianshang.R.layout.activity_balance);
      sKeys.put("layout/activity_bank_list_0", com.garberel.dianshang.R.layout.activity_bank_list);
      sKeys.put("layout/activity_box_cash_register_0", com.garberel.dianshang.R.layout.activity_box_cash_register);
      sKeys.put("layout/activity_confirm_order_0", com.garberel.dianshang.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_coupon_list_0", com.garberel.dianshang.R.layout.activity_coupon_list);
      sKeys.put("layout/activity_coupon_list2_0", com.garberel.dianshang.R.layout.activity_coupon_list2);
      sKeys.put("layout/activity_dengji_dialog_0", com.garberel.dianshang.R.layout.activity_dengji_dialog);
      sKeys.put("layout/activity_dh_confirm_order_0", com.garberel.dianshang.R.layout.activity_dh_confirm_order);
      sKeys.put("layout/activity_dh_good_detail_0", com.garberel.dianshang.R.layout.activity_dh_good_detail);
      sKeys.put("layout/activity_feedback_0", com.garberel.dianshang.R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_pay_password_0", com.garberel.dianshang.R.layout.activity_forget_pay_password);
      sKeys.put("layout/activity_fragment_0", com.garberel.dianshang.R.layout.activity_fragment);
      sKeys.put("layout/activity_good_detail_0", com.garberel.dianshang.R.layout.activity_good_detail);
      sKeys.put("layout/activity_home_good_list_0", com.garberel.dianshang.R.layout.activity_home_good_list);
      sKeys.put("layout/activity_home_goodlottery_0", com.garberel.dianshang.R.layout.activity_home_goodlottery);
      sKeys.put("layout/activity_home_goodlottery_success_0", com.garberel.dianshang.R.layout.activity_home_goodlottery_success);
      sKeys.put("layout/activity_home_goodlotteryhistory_0", com.garberel.dianshang.R.layout.activity_home_goodlotteryhistory);
      sKeys.put("layout/activity_home_message_0", com.garberel.dianshang.R.layout.activity_home_message);
      sKeys.put("layout/activity_home_module_lis_0", com.garberel.dianshang.R.layout.activity_home_module_lis);
      sKeys.put("layout/activity_home_search_0", com.garberel.dianshang.R.layout.activity_home_search);
      sKeys.put("layout/activity_home_search_end_0", com.garberel.dianshang.R.layout.activity_home_search_end);
      sKeys.put("layout/activity_login_0", com.garberel.dianshang.R.layout.activity_login);
      sKeys.put("layout/activity_lottery_main_0", com.garberel.dianshang.R.layout.activity_lottery_main);
      sKeys.put("layout/activity_lottery_type_0", com.garberel.dianshang.R.layout.activity_lottery_type);
      sKeys.put("layout/activity_main_0", com.garberel.dianshang.R.layout.activity_main);
      sKeys.put("layout/activity_may_goods_0", com.garberel.dianshang.R.layout.activity_may_goods);
      sKeys.put("layout/activity_message_details_0", com.garberel.dianshang.R.layout.activity_message_details);
      sKeys.put("layout/activity_message_list_0", com.garberel.dianshang.R.layout.activity_message_list);
      // The tag for activity_ms maps to its layout id, which INTERNAL_LAYOUT_ID_LOOKUP turns into
      // 185.
      sKeys.put("layout/activity_ms_0", com.garberel.dianshang.R.layout.activity_ms);
      sKeys.put("layout/activity_my_collection_0", com.garberel.dianshang.R.layout.activity_my_collection);
      sKeys.put("layout/activity_new_address_0", com.garberel.dianshang.R.layout.activity_new_address);
      sKeys.put("layout/activity_new_user_dialog_0", com.garberel.dianshang.R.layout.activity_new_user_dialog);
      sKeys.put("layout/activity_new_user_dialog2_0", com.garberel.dianshang.R.layout.activity_new_user_dialog2);
      sKeys.put("layout/activity_new_user_dialog3_0", com.garberel.dianshang.R.layout.activity_new_user_dialog3);
      sKeys.put("layout/activity_one_0", com.garberel.dianshang.R.layout.activity_one);
      sKeys.put("layout/activity_order_details_0", com.garberel.dianshang.R.layout.activity_order_details);
      sKeys.put("layout/activity_pay_end_0", com.garberel.dianshang.R.layout.activity_pay_end);
      sKeys.put("layout/activity_pay_order_0", com.garberel.dianshang.R.layout.activity_pay_order);
      sKeys.put("layout/activity_pt_0", com.garberel.dianshang.R.layout.activity_pt);
      sKeys.put("layout/activity_refund_details_0", com.garberel.dianshang.R.layout.activity_refund_details);
      sKeys.put("layout/activity_request_refund_0", com.garberel.dianshang.R.layout.activity_request_refund);
      sKeys.put("layout/activity_setting_0", com.garberel.dianshang.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_pay_password_0", com.garberel.dianshang.R.layout.activity_setting_pay_password);
      sKeys.put("layout/activity_sig_in_0", com.garberel.dianshang.R.layout.activity_sig_in);
      sKeys.put("layout/activity_tab_0", com.garberel.dianshang.R.layout.activity_tab);
      sKeys.put("layout/activity_tuan_confirm_order_0", com.garberel.dianshang.R.layout.activity_tuan_confirm_order);
      sKeys.put("layout/activity_tuan_good_detail_0", com.garberel.dianshang.R.layout.activity_tuan_good_detail);
      sKeys.put("layout/activity_tuan_order_details_0", com.garberel.dianshang.R.layout.activity_tuan_order_details);
      sKeys.put("layout/activity_tuan_tab_0", com.garberel.dianshang.R.layout.activity_tuan_tab);
      sKeys.put("layout/activity_user_head_0", com.garberel.dianshang.R.layout.activity_user_head);
      sKeys.put("layout/activity_user_nick_0", com.garberel.dianshang.R.layout.activity_user_nick);
      sKeys.put("layout/activity_version_0", com.garberel.dianshang.R.layout.activity_version);
      sKeys.put("layout/activity_view_logistics_0", com.garberel.dianshang.R.layout.activity_view_logistics);
      sKeys.put("layout/activity_xrecyclerview_0", com.garberel.dianshang.R.layout.activity_xrecyclerview);
      sKeys.put("layout/base_toolbar_0", com.garberel.dianshang.R.layout.base_toolbar);
      sKeys.put("layout/base_toolbar_white_0", com.garberel.dianshang.R.layout.base_toolbar_white);
      sKeys.put("layout/dialog_imagev_code_0", com.garberel.dianshang.R.layout.dialog_imagev_code);
      sKeys.put("layout/dialog_imagev_code2_0", com.garberel.dianshang.R.layout.dialog_imagev_code2);
      sKeys.put("layout/empty_coupon_list_view_0", com.garberel.dianshang.R.layout.empty_coupon_list_view);
      sKeys.put("layout/empty_order_list_0", com.garberel.dianshang.R.layout.empty_order_list);
      sKeys.put("layout/empty_telephone_motes_0", com.garberel.dianshang.R.layout.empty_telephone_motes);
      sKeys.put("layout/empty_wish_0", com.garberel.dianshang.R.layout.empty_wish);
      sKeys.put("layout/foot_call_details_list_0", com.garberel.dianshang.R.layout.foot_call_details_list);
      sKeys.put("layout/fragment_classify_2_0", com.garberel.dianshang.R.layout.fragment_classify_2);
      sKeys.put("layout/fragment_goods_list_0", com.garberel.dianshang.R.layout.fragment_goods_list);
      sKeys.put("layout/fragment_home_2_0", com.garberel.dianshang.R.layout.fragment_home_2);
      sKeys.put("layout/fragment_home_goods_0", com.garberel.dianshang.R.layout.fragment_home_goods);
      sKeys.put("layout/fragment_home_jf_0", com.garberel.dianshang.R.layout.fragment_home_jf);
      sKeys.put("layout/fragment_home_lottery_0", com.garberel.dianshang.R.layout.fragment_home_lottery);
      sKeys.put("layout/fragment_home_message_0", com.garberel.dianshang.R.layout.fragment_home_message);
      sKeys.put("layout/fragment_home_my_lottery_0", com.garberel.dianshang.R.layout.fragment_home_my_lottery);
      sKeys.put("layout/fragment_home_selected_0", com.garberel.dianshang.R.layout.fragment_home_selected);
      sKeys.put("layout/fragment_home_wish_list_0", com.garberel.dianshang.R.layout.fragment_home_wish_list);
      sKeys.put("layout/fragment_home_znew_0", com.garberel.dianshang.R.layout.fragment_home_znew);
      sKeys.put("layout/fragment_input_code_0", com.garberel.dianshang.R.layout.fragment_input_code);
      sKeys.put("layout/fragment_lottery_sort_goods_list_0", com.garberel.dianshang.R.layout.fragment_lottery_sort_goods_list);
      sKeys.put("layout/fragment_me_0", com.garberel.dianshang.R.layout.fragment_me);
      sKeys.put("layout/fragment_me_2_0", com.garberel.dianshang.R.layout.fragment_me_2);
      sKeys.put("layout/fragment_ms_list_0", com.garberel.dianshang.R.layout.fragment_ms_list);
      sKeys.put("layout/fragment_newzx_0", com.garberel.dianshang.R.layout.fragment_newzx);
      sKeys.put("layout/fragment_order_list_0", com.garberel.dianshang.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_quan_0", com.garberel.dianshang.R.layout.fragment_quan);
      sKeys.put("layout/fragment_quan_tab_goods_0", com.garberel.dianshang.R.layout.fragment_quan_tab_goods);
      sKeys.put("layout/fragment_registered_0", com.garberel.dianshang.R.layout.fragment_registered);
      sKeys.put("layout/fragment_reward_0", com.garberel.dianshang.R.layout.fragment_reward);
      sKeys.put("layout/fragment_sfzkj_0", com.garberel.dianshang.R.layout.fragment_sfzkj);
      sKeys.put("layout/fragment_sort_goods_list_0", com.garberel.dianshang.R.layout.fragment_sort_goods_list);
      sKeys.put("layout/fragment_tab_goods_0", com.garberel.dianshang.R.layout.fragment_tab_goods);
      sKeys.put("layout/fragment_tuan_0", com.garberel.dianshang.R.layout.fragment_tuan);
      sKeys.put("layout/fragment_tuan_order_list_0", com.garberel.dianshang.R.layout.fragment_tuan_order_list);
      sKeys.put("layout/fragment_tuan_tab_goods_0", com.garberel.dianshang.R.layout.fragment_tuan_tab_goods);
      sKeys.put("layout/fragment_web_view_0", com.garberel.dianshang.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_xuanhao_0", com.garberel.dianshang.R.layout.fragment_xuanhao);
      sKeys.put("layout/fragment_xuanshi_0", com.garberel.dianshang.R.layout.fragment_xuanshi);
      sKeys.put("layout/fragment_zxms_0", com.garberel.dianshang.R.layout.fragment_zxms);
      sKeys.put("layout/good_detail_buyxz_0", com.garberel.dianshang.R.layout.good_detail_buyxz);
      sKeys.put("layout/good_detail_image_0", com.garberel.dianshang.R.layout.good_detail_image);
      sKeys.put("layout/goods_detail_fhdz_dialogl_0", com.garberel.dianshang.R.layout.goods_detail_fhdz_dialogl);
      sKeys.put("layout/head_activity_dh_good_detail_0", com.garberel.dianshang.R.layout.head_activity_dh_good_detail);
      sKeys.put("layout/head_activity_good_detail_0", com.garberel.dianshang.R.layout.head_activity_good_detail);
      sKeys.put("layout/head_activity_tuan_good_detail_0", com.garberel.dianshang.R.layout.head_activity_tuan_good_detail);
      sKeys.put("layout/head_pay_end_0", com.garberel.dianshang.R.layout.head_pay_end);
      sKeys.put("layout/head_pay_end_2_0", com.garberel.dianshang.R.layout.head_pay_end_2);
      sKeys.put("layout/item_adapter_lottery_history_recode_0", com.garberel.dianshang.R.layout.item_adapter_lottery_history_recode);
      sKeys.put("layout/item_adapter_lottery_recode_0", com.garberel.dianshang.R.layout.item_adapter_lottery_recode);
      sKeys.put("layout/item_bank_pay_type_0", com.garberel.dianshang.R.layout.item_bank_pay_type);
      sKeys.put("layout/item_buy_call_card_dan_list_0", com.garberel.dianshang.R.layout.item_buy_call_card_dan_list);
      sKeys.put("layout/item_bws_image_0", com.garberel.dianshang.R.layout.item_bws_image);
      sKeys.put("layout/item_category_one_0", com.garberel.dianshang.R.layout.item_category_one);
      sKeys.put("layout/item_class_content_0", com.garberel.dianshang.R.layout.item_class_content);
      sKeys.put("layout/item_class_coupon_0", com.garberel.dianshang.R.layout.item_class_coupon);
      sKeys.put("layout/item_class_maygoodsmall_0", com.garberel.dianshang.R.layout.item_class_maygoodsmall);
      sKeys.put("layout/item_dialog_hb_list_0", com.garberel.dianshang.R.layout.item_dialog_hb_list);
      sKeys.put("layout/item_dialog_quan_smhb_list_0", com.garberel.dianshang.R.layout.item_dialog_quan_smhb_list);
      sKeys.put("layout/item_djs_rv_0", com.garberel.dianshang.R.layout.item_djs_rv);
      sKeys.put("layout/item_good_fav_empty_0", com.garberel.dianshang.R.layout.item_good_fav_empty);
      sKeys.put("layout/item_good_pug_empty_0", com.garberel.dianshang.R.layout.item_good_pug_empty);
      sKeys.put("layout/item_home_adapter_foor_0", com.garberel.dianshang.R.layout.item_home_adapter_foor);
      sKeys.put("layout/item_home_fragment_goods_0", com.garberel.dianshang.R.layout.item_home_fragment_goods);
      sKeys.put("layout/item_home_fragment_ms_tab_0", com.garberel.dianshang.R.layout.item_home_fragment_ms_tab);
      sKeys.put("layout/item_home_fragment_selected_0", com.garberel.dianshang.R.layout.item_home_fragment_selected);
      sKeys.put("layout/item_home_fragment_znew_0", com.garberel.dianshang.R.layout.item_home_fragment_znew);
      sKeys.put("layout/item_home_fragment_zx_0", com.garberel.dianshang.R.layout.item_home_fragment_zx);
      sKeys.put("layout/item_home_hot_0", com.garberel.dianshang.R.layout.item_home_hot);
      sKeys.put("layout/item_home_message_0", com.garberel.dianshang.R.layout.item_home_message);
      // The key carries both _0 endings, matching the literal tested in case
      // LAYOUT_ITEMHOMEMESSAGEBWS0.
      sKeys.put("layout/item_home_message_bws_0_0", com.garberel.dianshang.R.layout.item_home_message_bws_0);
      sKeys.put("layout/item_home_message_heard_0", com.garberel.dianshang.R.layout.item_home_message_heard);
      sKeys.put("layout/item_home_module_list_0", com.garberel.dianshang.R.layout.item_home_module_list);
      sKeys.put("layout/item_home_module_list_goods_0", com.garberel.dianshang.R.layout.item_home_module_list_goods);
      sKeys.put("layout/item_home_module_list_goods_area_0", com.garberel.dianshang.R.layout.item_home_module_list_goods_area);
      sKeys.put("layout/item_home_newzx_hb_0", com.garberel.dianshang.R.layout.item_home_newzx_hb);
      sKeys.put("layout/item_home_newzx_quan_title_0", com.garberel.dianshang.R.layout.item_home_newzx_quan_title);
      sKeys.put("layout/item_home_provider_10_5_0", com.garberel.dianshang.R.layout.item_home_provider_10_5);
      sKeys.put("layout/item_home_provider_13_banner_adapter_0", com.garberel.dianshang.R.layout.item_home_provider_13_banner_adapter);
      sKeys.put("layout/item_home_provider_4_banner_adapter_0", com.garberel.dianshang.R.layout.item_home_provider_4_banner_adapter);
      sKeys.put("layout/item_home_provider_adapter_1_3_0", com.garberel.dianshang.R.layout.item_home_provider_adapter_1_3);
      sKeys.put("layout/item_lottery_category_one_0", com.garberel.dianshang.R.layout.item_lottery_category_one);
      sKeys.put("layout/item_lottery_detail_djsrv_0", com.garberel.dianshang.R.layout.item_lottery_detail_djsrv);
      sKeys.put("layout/item_lottery_select_numrv_0", com.garberel.dianshang.R.layout.item_lottery_select_numrv);
      sKeys.put("layout/item_lottery_zdyyx_numrv_0", com.garberel.dianshang.R.layout.item_lottery_zdyyx_numrv);
      sKeys.put("layout/item_lottery_zjjl_numrv_0", com.garberel.dianshang.R.layout.item_lottery_zjjl_numrv);
      sKeys.put("layout/item_lotterysuccessmore_0", com.garberel.dianshang.R.layout.item_lotterysuccessmore);
      sKeys.put("layout/item_me_fragment_function_0", com.garberel.dianshang.R.layout.item_me_fragment_function);
      sKeys.put("layout/item_me_fragment_zhyeyhq_0", com.garberel.dianshang.R.layout.item_me_fragment_zhyeyhq);
      sKeys.put("layout/item_message_0", com.garberel.dianshang.R.layout.item_message);
      sKeys.put("layout/item_ms_tab_goods_activity_0", com.garberel.dianshang.R.layout.item_ms_tab_goods_activity);
      sKeys.put("layout/item_nrezx_goods_fragment_0", com.garberel.dianshang.R.layout.item_nrezx_goods_fragment);
      sKeys.put("layout/item_pay_style_0", com.garberel.dianshang.R.layout.item_pay_style);
      sKeys.put("layout/item_provider22adapter_0", com.garberel.dianshang.R.layout.item_provider22adapter);
      sKeys.put("layout/item_pt_tab_goods_activity_0", com.garberel.dianshang.R.layout.item_pt_tab_goods_activity);
      sKeys.put("layout/item_quan_tab_goods_fragment_0", com.garberel.dianshang.R.layout.item_quan_tab_goods_fragment);
      sKeys.put("layout/item_reward_0", com.garberel.dianshang.R.layout.item_reward);
      sKeys.put("layout/item_reward_no_0", com.garberel.dianshang.R.layout.item_reward_no);
      sKeys.put("layout/item_reward_no_xh_0", com.garberel.dianshang.R.layout.item_reward_no_xh);
      sKeys.put("layout/item_reward_no_xs_0", com.garberel.dianshang.R.layout.item_reward_no_xs);
      sKeys.put("layout/item_reward_sfz_0", com.garberel.dianshang.R.layout.item_reward_sfz);
      sKeys.put("layout/item_search_end_reward_0", com.garberel.dianshang.R.layout.item_search_end_reward);
      sKeys.put("layout/item_search_end_reward_no_0", com.garberel.dianshang.R.layout.item_search_end_reward_no);
      sKeys.put("layout/item_search_goods_list_0", com.garberel.dianshang.R.layout.item_search_goods_list);
      sKeys.put("layout/item_search_his_binder_0", com.garberel.dianshang.R.layout.item_search_his_binder);
      sKeys.put("layout/item_search_hot_binder_0", com.garberel.dianshang.R.layout.item_search_hot_binder);
      sKeys.put("layout/item_shifenzhongkj_0", com.garberel.dianshang.R.layout.item_shifenzhongkj);
      sKeys.put("layout/item_shopping_cart_0", com.garberel.dianshang.R.layout.item_shopping_cart);
      sKeys.put("layout/item_switch_list_0", com.garberel.dianshang.R.layout.item_switch_list);
      sKeys.put("layout/item_tab_goods_fragment_0", com.garberel.dianshang.R.layout.item_tab_goods_fragment);
      sKeys.put("layout/item_tab_goods_fragment_no_0", com.garberel.dianshang.R.layout.item_tab_goods_fragment_no);
      sKeys.put("layout/item_tuan_tab_goods_fragment_0", com.garberel.dianshang.R.layout.item_tuan_tab_goods_fragment);
      sKeys.put("layout/item_xuanhao_0", com.garberel.dianshang.R.layout.item_xuanhao);
      sKeys.put("layout/item_xuanshi_0", com.garberel.dianshang.R.layout.item_xuanshi);
      sKeys.put("layout/layout_no_network_0", com.garberel.dianshang.R.layout.layout_no_network);
      sKeys.put("layout/layout_no_network_2_0", com.garberel.dianshang.R.layout.layout_no_network_2);
      sKeys.put("layout/lottery_detail_0", com.garberel.dianshang.R.layout.lottery_detail);
      sKeys.put("layout/lottery_luck_message_0", com.garberel.dianshang.R.layout.lottery_luck_message);
      sKeys.put("layout/lottery_recode_0", com.garberel.dianshang.R.layout.lottery_recode);
      sKeys.put("layout/lotterydsrmxhdialogl_0", com.garberel.dianshang.R.layout.lotterydsrmxhdialogl);
      sKeys.put("layout/lotteryptdialogl_0", com.garberel.dianshang.R.layout.lotteryptdialogl);
      sKeys.put("layout/lotteryxsdialogl_0", com.garberel.dianshang.R.layout.lotteryxsdialogl);
      sKeys.put("layout/lotteryzjjlrightdialogl_0", com.garberel.dianshang.R.layout.lotteryzjjlrightdialogl);
      sKeys.put("layout/menu_popup_window_0", com.garberel.dianshang.R.layout.menu_popup_window);
      sKeys.put("layout/menu_popup_window_item_0", com.garberel.dianshang.R.layout.menu_popup_window_item);
      sKeys.put("layout/popu_product_select_0", com.garberel.dianshang.R.layout.popu_product_select);
      sKeys.put("layout/ptdialogl_0", com.garberel.dianshang.R.layout.ptdialogl);
      sKeys.put("layout/top_line_item2_0", com.garberel.dianshang.R.layout.top_line_item2);
      // Last of the 187 entries. HashMap.put replaces the value for a repeated key, so a
      // duplicated tag would keep only the last layout id.
      sKeys.put("layout/view_load_more_0", com.garberel.dianshang.R.layout.view_load_more);
    }

    /**
     * Like InnerBrLookup, this private constructor keeps code outside DataBinderMapperImpl from
     * creating instances.
     */
    private InnerLayoutIdLookup() {}
  }
}
