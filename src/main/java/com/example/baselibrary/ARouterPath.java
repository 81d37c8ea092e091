/*
 * Collects every ARouter route path as a string constant, so navigation code such as ActivityUtils
 * builds postcards from one shared name instead of repeating literals. Paths are grouped by their
 * first segment, which ARouter uses as the route group: /apps for the main screens, /auth for the
 * certification screens in Auth, /fragment for the entries in Fragment, /mqtts for the chat
 * screens in Mqtt and /provider for the service routes in Provider. A navigation resolves only
 * when some destination registers exactly the same string, so a value here and its registered
 * route must change together.
 */
package com.example.baselibrary;

/**
 * ARouter路由地址统一管理
 */
public class ARouterPath {
    //    app  相关界面
    public static final String START_ACTIVITY = "/apps/Start";
    /**
     * ActivityUtils.startMain sends this route with a Bundle under "bundle" and an int under
     * "type".
     */
    public static final String MAIN_ACTIVITY = "/apps/MainActivity";
    /**
     * ActivityUtils.startTabActivity puts the tab type under "type" and the level under "page" for
     * this route, and TUAN_TAB_ACTIVITY below receives the same two keys.
     */
    public static final String TAB_ACTIVITY = "/apps/TabActivity";
    public static final String TUAN_TAB_ACTIVITY = "/apps/TuanTabActivity";
    public static final String SIGN_IN_ACTIVITY = "/apps/SignInActivity";
    public static final String LOG_IN_ACTIVITY = "/apps/LogInActivity";
    public static final String SETTING_ACTIVITY = "/apps/SettingActivity";
    /**
     * ActivityUtils.startWebViewActivity opens this route when PrefUtils.isSigInProtocol() is
     * false and WEBXY_ACTIVITY when it is true, passing the page as encoded title and url query
     * parameters.
     */
    public static final String WEB_ACTIVITY = "/apps/WebActivity";
    public static final String WEBXY_ACTIVITY = "/apps/WebXyActivity";
    public static final String MESSAGE_LIST_ACTIVITY = "/apps/MessageListActivity";
    public static final String BANK_LIST_ACTIVITY = "/apps/BankListActivity";
    public static final String ADD_BANK_ACTIVITY = "/apps/AddBankActivity";
    public static final String BALANCE_ACTIVITY = "/apps/BalanceActivity";
    public static final String ORDER_DETAILS_ACTIVITY = "/apps/OrderDetailsActivity";
    public static final String TUAN_ORDER_DETAILS_ACTIVITY = "/apps/TuanOrderDetailsActivity";
    public static final String ADDRESS_LIST_ACTIVITY = "/apps/AddressListActivity";
    public static final String COMMON_GOOD_DETAIL_ACTIVITY = "/apps/CommonGoodDetailActivity";
    /**
     * Only the string value is matched when routing, so the path segment is TuanGoodDetailActivity
     * whatever the constant is called.
     */
    public static final String Tuan_GOOD_DETAL_ACTIVITY = "/apps/TuanGoodDetailActivity";
    public static final String Dh_COMMON_GOOD_DETAIL_ACTIVITY = "/apps/DhGoodDetailActivity";
    public static final String LOTTERY_GOOD_DETAIL_ACTIVITY = "/apps/GoodLotteryDetailActivity";
    public static final String LOTTERY_GOOD_DETAIL_HISTORY_ACTIVITY = "/apps/GoodLotteryHistoryDetailActivity";
    /**
     * ActivityUtils.startLotteryMain sends this route the same "bundle" and "type" keys that
     * startMain uses.
     */
    public static final String LOTTERY_MAIN_ACTIVITY = "/apps/LotteryMainActivity";
    /**
     * ActivityUtils.toLotterySuccessActivity passes its Serializable under the key "bean", unlike
     * the dialog routes, which use "data".
     */
    public static final String LOTTERY_GOOD_SUCCESS_ACTIVITY = "/apps/GoodLotterySuccessActivity";
    public static final String ConfrimOrderActivity = "/apps/ConfrimOrderActivity";
    public static final String DHConfrimOrderActivity = "/apps/DhConfrimOrderActivity";
    public static final String TUANConfrimOrderActivity = "/apps/TuanConfrimOrderActivity";
    public static final String CouponList2Activity = "/apps/CouponList2Activity";
    public static final String UserHeadActivity = "/apps/UserHeadActivity";
    public static final String UserNickActivity = "/apps/UserNickActivity";
    public static final String MY_RIGHTS_ACTIVITY = "/apps/MyRightsActivity";
    public static final String COUPON_ACTIVITY = "/apps/CouponActivity";
    public static final String SETTING_PAY_PASSWORD_ACTIVITY = "/apps/SettingPayPasswordActivity";
    public static final String ForgetPayPasswordActivity = "/apps/ForgetPayPasswordActivity";
    public static final String AFTER_SALES_SERVICE_ACTIVITY = "/apps/AfterSalesServiceActivity";
    /**
     * ActivityUtils.startHomeSearch appends type, content and source as a query string to this
     * path and routes it through showActivity.
     */
    public static final String HomeSearchActivity = "/apps/HomeSearchActivity";
    public static final String HomeSearchEndActivity = "/apps/HomeSearchEndActivity";
    /**
     * Receives a BaseBean under "data" from ActivityUtils.startDengjiDialogActivity, and
     * NewUserDialog3Activity below gets its bean under the same key.
     */
    public static final String DengjiDialogActivity = "/apps/DengjiDialogActivity";
    public static final String NewUserDialogActivity = "/apps/NewUserDialogActivity";
    /**
     * Receives type, title, path and content as separate extras from
     * ActivityUtils.startNewUserDialogActivity2.
     */
    public static final String NewUserDialogActivity2 = "/apps/NewUserDialogActivity2";
    public static final String NewUserDialog3Activity = "/apps/NewUserDialog3Activity";
    public static final String PayEndActivity = "/apps/PayEndActivity";
    public static final String WishListActivity = "/apps/WishListActivity";
    public static final String MayGoodsActivity = "/apps/MayGoodsActivity";
    public static final String BoxCashRegisterActivity = "/apps/BoxCashRegisterActivity";
    public static final String ClassifyActivity = "/apps/ClassifyActivity";

    public static final String HomeFragmentMsgActivity = "/apps/HomeFragmentMsgActivity";
    public static final String HomeFragmentZnewActivity = "/apps/HomeFragmentZnewActivity";
    public static final String HomeFragmentGoodsActivity = "/apps/HomeFragmentGoodsActivity";
    public static final String LotteryTypeActivity = "/apps/LotteryTypeActivity";
    /**
     * The constant name differs from the path it holds, and routing uses the path segment
     * HomeFragmentJFActivity.
     */
    public static final String HomeJFActivity = "/apps/HomeFragmentJFActivity";
    public static final String HomeFragmentNewzxActivity = "/apps/HomeFragmentNewzxActivity";
    public static final String HomeFragmentMineActivity = "/apps/HomeFragmentMineActivity";
    public static final String HomeFragmentSelectedActivity = "/apps/HomeFragmentSelectedActivity";
    public static final String SHOW_FRAGMENT_ACTIVITY = "/apps/ShowFragmentActivity";
    /**
     * ActivityUtils.startHomeModuleListActivity appends type, title, id and indexId to this value
     * as query parameters, and the value must match the registered route character for character.
     */
    public static final String HOME_MODULE_LIST_ACTIVITY = "/apps/HomeModuleLisActivity";


    //认证相关模块
    public class Auth {
        /**
         * Auth is an inner, not static, class, but its members are compile-time String constants,
         * so they are read as ARouterPath.Auth.X without any instance.
         */
        public static final String MY_CERTIFICATION_ACTIVITY = "/auth/MyCertificationActivity";
        public static final String M_F_CERTIFICATION_ACTIVITY = "/auth/MFCertificationActivity";
        public static final String ADDRESS_BOOK_ACTIVITY = "/auth/AddressBookActivity";
        public static final String BANK_CARD_ACTIVITY = "/auth/BankCardActivity";
        public static final String ID_CARD_ACTIVITY = "/auth/IdCardActivity";
    }

    //dialog
    public static class Fragment {
        /**
         * Routes in this group resolve to fragments or dialogs, and with ARouter such a
         * navigation() call returns the instance instead of starting an activity.
         */
        public static final String WEB_FRAGMENT = "/fragment/webFragment";
        public static final String PUBLISH_DIALOG = "/fragment/PublishDialog";
    }

    //mqtt
    public final class Mqtt {
        /**
         * All five values share the /mqtts segment, which keeps them in one ARouter group.
         */
        public static final String ChatRv_ACTIVITY = "/mqtts/MqttChatRvActivity";
        public static final String MqttChatSettingActivity = "/mqtts/MqttChatSettingActivity";
        public static final String MqttChatHbDetailActivity = "/mqtts/MqttChatHbDetailActivity";
        public static final String MqttChatSendHbActivity = "/mqtts/MqttChatSendHbActivity";
        public static final String MqttChatRoomtelephoneActivity = "/mqtts/MqttChatRoomtelephoneActivity";
    }


    /**
     * Provider routes name services rather than screens: ARouter's navigation() on them returns
     * the registered service object, and no page opens.
     */
    public static class Provider {
        //接口服务
        public static final String TOAST = "/provider/toast";
        public static final String WEB_RELOAD = "/provider/WebReload";
    }
}
