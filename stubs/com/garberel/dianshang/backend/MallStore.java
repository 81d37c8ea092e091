// Stand-in for the app's backend (state part): the users, sessions and per-user data the server keeps in memory.
package com.garberel.dianshang.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the backend stand-in remembers between requests. It lives as long as the process;
 * every method is synchronized because the server answers on several threads.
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
        long onlineAt;
        final List<UserCoupon> coupons = new ArrayList<>();
        /**
         * Days (yyyy-MM-dd) on which the user opened the app.
         */
        final Set<String> openDays = new HashSet<>();
    }

    /**
     * A coupon in a user's wallet. Times are epoch milliseconds.
     */
    static final class UserCoupon {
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
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private long nextUserId = 10001;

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
            usersByPhone.put(phone, user);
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
}
