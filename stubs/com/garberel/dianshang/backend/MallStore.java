// Stand-in for the app's backend (state part): the users, sessions and per-user data the server keeps in memory.
package com.garberel.dianshang.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the backend stand-in remembers between requests. It lives as long as the process;
 * every method is synchronized because the server answers on several threads, and the server
 * holds the store's lock while a route reads and changes several parts of it.
 */
final class MallStore {

    /**
     * A signed-up user. The id is numeric, as the app parses it as a long.
     */
    static final class User {
        long userId;
        String phone;
        String userName;
        String accessToken;
        String authCode;
        String nickName;
        String inviteCode;
        long onlineAt;
        /**
         * The gem balance: gems pay for lottery numbers and count as money at checkout.
         */
        int gems;
        /**
         * The last code "sent" for the pay password.
         */
        String payPwdCode;
        /**
         * When the last pay-password code was sent (epoch ms), 0 before the first.
         */
        long payPwdSentAt;
        /**
         * The pay password, or null while none is set.
         */
        String payPwd;
        /**
         * Bank cards, bound or waiting for their SMS code, in the order they were added.
         */
        final List<BankCard> bankCards = new ArrayList<>();
        final List<UserCoupon> coupons = new ArrayList<>();
        /**
         * Days (yyyy-MM-dd) on which the user opened the app.
         */
        final Set<String> openDays = new HashSet<>();
        /**
         * Favourite goods ids, in the order they were added.
         */
        final Set<String> favorites = new LinkedHashSet<>();
        /**
         * Viewed goods ids, the latest first, each once.
         */
        final LinkedList<String> footprints = new LinkedList<>();
        /**
         * The activity coupons (activityCouponId, a timed one with its session day) the user has received.
         */
        final Set<String> receivedActivityCoupons = new HashSet<>();
        final List<Address> addresses = new ArrayList<>();
        /**
         * Orders, the newest last.
         */
        final List<Order> orders = new ArrayList<>();
        /**
         * Messages, the newest last.
         */
        final List<Message> messages = new ArrayList<>();
    }

    /**
     * A bank card of a user. A card added in two steps waits, unbound, for the SMS code kept in
     * verifyCode.
     */
    static final class BankCard {
        String userBankAccountId;
        String bankCode;
        String cardNumber;
        String realName;
        String mobile;
        String verifyCode;
        boolean bound;
    }

    /**
     * A coupon in a user's wallet. Times are epoch milliseconds.
     */
    static final class UserCoupon {
        /**
         * This copy's id in the wallet; couponId is the coupon it was issued from.
         */
        String id;
        String couponId;
        String couponName;
        int couponType;
        String useScene;
        String couponDesc;
        String amount;
        String limitAmount;
        long validStartTime;
        long validEndTime;
        long addTime;
        boolean used;
        /**
         * The goods the coupon is limited to; empty for all goods.
         */
        List<String> goodsIds = new ArrayList<>();
    }

    /**
     * A delivery address of a user.
     */
    static final class Address {
        String id;
        String consignee;
        String consigneeMobile;
        String province;
        String city;
        String region;
        String detailAddress;
        String tag;
        int isDefault;
    }

    /**
     * An order for one sku of one goods. Status codes are the app's: 0 unpaid, 2 to ship,
     * 3 shipped, 4 closed, 5 received, 6 done. goodsType 1 is an ordinary order, 2 a group-buy.
     */
    static final class Order {
        String id;
        String orderNo;
        long userId;
        String goodsId;
        String skuPriceId;
        String goodsName;
        String goodsImg;
        String goodsInfo;
        int goodsNum;
        double goodsPrice;
        double freightAmount;
        double couponAmount;
        /**
         * The wallet coupon used, or null.
         */
        UserCoupon coupon;
        int useHtNum;
        double orderAmount;
        double actualAmount;
        int htNum;
        int goodsType;
        String groupGoodsId;
        String groupOrderId;
        int initialNumber;
        int isSelfDelivery;
        String selfDeliveryAddress;
        String receiverCode;
        Address address;
        long addTime;
        long payExpireTime;
        long payTime;
        /**
         * The carrier and tracking number the merchant shipped with, and when; null and 0 until it ships.
         */
        String logisticsCompany;
        String logisticsNo;
        long deliveryTime;
        long receiveTime;
        long closeTime;
        String closeReason;
        int orderStatus;
        int afterSaleStatus;
        AfterSale afterSale;
    }

    /**
     * A refund or return request on an order. Status 0 is under review, 5 is closed by the user.
     */
    static final class AfterSale {
        String afterSaleType;
        String applyReason;
        long gmtApply;
        int status;
        String refuseReason;
    }

    /**
     * A group of a group-buy goods: its members are the paid orders that joined it.
     */
    static final class Group {
        String groupOrderId;
        String groupGoodsId;
        int initialNumber;
        final List<Order> members = new ArrayList<>();
    }

    /**
     * One period of a lottery goods. Numbers 10000001.. are handed out in join order. Status 0
     * is open, 1 counting down to the draw, 2 drawn, 3 closed without a draw.
     */
    static final class Period {
        String periodsId;
        String goodsId;
        int periodsNum;
        int lotteryType;
        int joinTotal;
        int joinNum;
        int status;
        long startTime;
        long fullTime;
        /**
         * When the draw is due (0 while it waits for the period to fill).
         */
        long drawTime;
        long endTime;
        String luckyNumber;
        String baseNumber;
        Join winner;
        final List<Join> joins = new ArrayList<>();
    }

    /**
     * One join of a user in a period, with the numbers it got.
     */
    static final class Join {
        String rdId;
        long userId;
        String nickname;
        int joinNum;
        long addTime;
        final List<String> luckyNumbers = new ArrayList<>();
    }

    /**
     * A message to a user. category: 1 platform, 2 activity, 3 logistics, 4 lottery, 5 system.
     */
    static final class Message {
        String id;
        int category;
        String title;
        String content;
        long time;
        boolean read;
        String targetType;
        String targetValue;
    }

    /**
     * A message in a chat room. messageType "1" is text, "3" an extra; extraType "1" is a gem
     * red packet, "3" a shared lottery join. counter is the room's running message number.
     */
    static final class ChatPost {
        String chatId;
        String messageId;
        int counter;
        long userId;
        String nickname;
        String messageType;
        String extraType;
        String content;
        Map<String, Object> extraContent;
        long time;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private long nextUserId = 10001;
    private long nextId = 100001;
    /**
     * Each lottery goods' periods, the current one last.
     */
    private final Map<String, List<Period>> periods = new HashMap<>();
    /**
     * The open group of each group-buy goods, by groupGoodsId.
     */
    private final Map<String, Group> openGroups = new HashMap<>();
    private final List<ChatPost> chatPosts = new ArrayList<>();
    /**
     * Units of each sku held by orders that are not closed, by sku id.
     */
    private final Map<String, Integer> sold = new HashMap<>();
    private int startGems;

    MallStore(int startGems) {
        this.startGems = startGems;
    }

    /**
     * "Sends" a six-digit sign-in code to the phone: it is only kept, for the sign-in and for a
     * test to read.
     */
    synchronized String sendSmsCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * True when the code is the one kept under the key, which is then used up.
     */
    synchronized boolean useCode(String key, String code) {
        if (code == null || !code.equals(smsCodes.get(key))) {
            return false;
        }
        smsCodes.remove(key);
        return true;
    }

    /**
     * Signs in with the code last sent to the phone, creating the user on the first sign-in. Each
     * sign-in issues a new access token and auth code; the code is used up. Returns null when the
     * code does not match.
     */
    synchronized User signIn(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return null;
        }
        smsCodes.remove(phone);
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User();
            user.userId = nextUserId++;
            user.phone = phone;
            user.userName = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
            user.nickName = user.userName;
            user.inviteCode = Long.toString(user.userId * 7919, 36).toUpperCase();
            user.gems = startGems;
            usersByPhone.put(phone, user);
            addMessage(user, 5, "欢迎加入", "注册成功，已赠送" + startGems + "颗宝石", "", "");
        }
        if (user.accessToken != null) {
            usersByToken.remove(user.accessToken);
        }
        user.accessToken = UUID.randomUUID().toString().replace("-", "");
        user.authCode = newAuthCode();
        usersByToken.put(user.accessToken, user);
        return user;
    }

    /**
     * The user a login token belongs to, or null for a guest or an unknown token.
     */
    synchronized User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    /**
     * Gives the user a new auth code and returns it.
     */
    synchronized String refreshAuthCode(User user) {
        user.authCode = newAuthCode();
        return user.authCode;
    }

    /**
     * An opaque code. It is random Base64, not made with the key pair the app checks auth codes
     * against, so the app cannot decrypt it and runs without an auth code.
     */
    private static String newAuthCode() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }

    synchronized void markOnline(User user, long now) {
        user.onlineAt = now;
    }

    /**
     * Records that the user opened the app on the day; false if that day was already recorded.
     */
    synchronized boolean recordOpen(User user, String day) {
        return user.openDays.add(day);
    }

    /**
     * A copy of the user's coupons, so the caller can read them without holding the lock.
     */
    synchronized List<UserCoupon> coupons(User user) {
        return new ArrayList<>(user.coupons);
    }

    synchronized void addEvent(Map<String, Object> event) {
        events.add(event);
    }

    synchronized List<Map<String, Object>> events() {
        return new ArrayList<>(events);
    }

    /**
     * A new numeric id, unique in the store, as text.
     */
    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    synchronized List<User> users() {
        return new ArrayList<>(usersByPhone.values());
    }

    synchronized void addMessage(User user, int category, String title, String content, String targetType, String targetValue) {
        Message message = new Message();
        message.id = newId();
        message.category = category;
        message.title = title;
        message.content = content;
        message.time = System.currentTimeMillis();
        message.targetType = targetType;
        message.targetValue = targetValue;
        user.messages.add(message);
    }

    /**
     * The periods of a lottery goods, oldest first; the list itself, to be changed under the lock.
     */
    synchronized List<Period> periods(String goodsId) {
        return periods.computeIfAbsent(goodsId, k -> new ArrayList<>());
    }

    synchronized Map<String, List<Period>> allPeriods() {
        return periods;
    }

    synchronized Group openGroup(String groupGoodsId) {
        return openGroups.get(groupGoodsId);
    }

    synchronized void setOpenGroup(String groupGoodsId, Group group) {
        if (group == null) {
            openGroups.remove(groupGoodsId);
        } else {
            openGroups.put(groupGoodsId, group);
        }
    }

    synchronized int sold(String skuPriceId) {
        return sold.getOrDefault(skuPriceId, 0);
    }

    /**
     * Holds (a positive count) or gives back (a negative one) units of a sku.
     */
    synchronized void addSold(String skuPriceId, int count) {
        sold.merge(skuPriceId, count, Integer::sum);
    }

    synchronized List<ChatPost> chatPosts() {
        return chatPosts;
    }
}
