// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 answering the app's routes.
package com.garberel.dianshang.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * The backend the app talks to, rebuilt from what the app sends and reads. Every route is a POST
 * answered with the envelope {"code":0,"msg":..,"data":..}; a failure has a non-zero code and
 * subCode/subMsg. The user is the one whose login token is in the systemData header. The
 * catalogue and the fixed settings come from mall-data.json beside this file; what users do is
 * kept in a {@link MallStore}. GET /img/NAME.png?w=&h= serves a plain one-colour picture, which
 * every image field in the answers points at, and GET of the latest version's appUrl a plain
 * placeholder file. No payment is made here: an order stays unpaid unless a test calls
 * {@link #markPaid}, and unshipped unless a test calls {@link #markShipped}; sign-in codes are
 * only kept, for {@link #smsCode}.
 */
public final class MallServer {
    /**
     * The system property the RxEasyHttp stand-in reads to send the app's host here.
     */
    public static final String HOST_MAP_PROPERTY = "dianshang.host.map";
    /**
     * Read by file path; the program always starts in the project root.
     */
    private static final String DATA_FILE = "stubs/com/garberel/dianshang/backend/mall-data.json";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/route/app/apiDomainList/v1", MallServer::domains);
        ROUTES.put("/route/app/launch/v2", MallServer::launch);
        ROUTES.put("/route/app/tab/v1", MallServer::tabs);
        ROUTES.put("/route/app/get/system/time/v1", c -> String.valueOf(System.currentTimeMillis()));
        ROUTES.put("/route/app/upgradeInfo/v1", MallServer::upgradeInfo);
        ROUTES.put("/route/app/online/ping/v1", MallServer::ping);
        ROUTES.put("/route/user/open/app/v1", MallServer::openApp);
        ROUTES.put("/route/app/get/pop/v1", c -> images(data().get("pops")));
        ROUTES.put("/route/pop/custom/v1", MallServer::customPops);
        ROUTES.put("/route/user/get/coupon/notice/v1", MallServer::couponNotice);
        ROUTES.put("/route/app/biz/img/v1", MallServer::bizImages);
        ROUTES.put("/route/user/login/refresh/authCode/v1", MallServer::refreshAuthCode);
        ROUTES.put("/route/app/event/insert/v1", MallServer::insertEvent);
        // sign-in by SMS code
        ROUTES.put("/route/user/login/sendSms/v1", MallServer::sendLoginSms);
        ROUTES.put("/route/user/login/phone/v1", MallServer::phoneLogin);
        // home, search and categories
        ROUTES.put("/route/home/page/v1", MallServer::homePage);
        ROUTES.put("/route/home/page/icon/v1", MallServer::homeIcon);
        ROUTES.put("/route/search/box/v1", MallServer::searchBox);
        ROUTES.put("/route/search/hot/v1", MallServer::searchHot);
        ROUTES.put("/route/search/goods/v1", MallServer::searchGoods);
        ROUTES.put("/route/home/page/goods/v1", MallServer::featuredGoods);
        ROUTES.put("/route/mall/index/goodsArea/goods/v1", MallServer::goodsAreaGoods);
        ROUTES.put("/route/mall/index/tab/goods/v1", MallServer::tabGoods);
        ROUTES.put("/route/category/load/page/v1", MallServer::categories);
        ROUTES.put("/route/category/page/item/v1", MallServer::categoryGoods);
        ROUTES.put("/route/coupon/goods/category/v1", MallServer::couponGoods);
        ROUTES.put("/route/load/coupon/goods/v2", MallServer::couponUsableGoods);
        ROUTES.put("/route/goods/getHotGoods/v1", MallServer::hotGoods);
        ROUTES.put("/route/goods/getFavoriteGoods/v1", MallServer::recommendedGoods);
        // goods detail, favourites, footprints
        ROUTES.put("/route/goods/detail/v1", MallServer::goodsDetail);
        ROUTES.put("/route/temporary/group/goods/detail/v1", MallServer::groupGoodsDetail);
        ROUTES.put("/route/goods/group/detail/v1", MallServer::groupGoodsDetail);
        ROUTES.put("/route/user/goods/favorites/set/v1", MallServer::toggleFavorite);
        ROUTES.put("/route/user/goods/favorites/v1", MallServer::favorites);
        ROUTES.put("/route/user/goods/scan/v1", MallServer::footprints);
        // coupons
        ROUTES.put("/route/temporary/activity/coupon/list/v1", MallServer::activityCoupons);
        ROUTES.put("/route/temporary/activity/coupon/single/v1", MallServer::singleCoupon);
        ROUTES.put("/route/temporary/activity/coupon/receive/v1", MallServer::receiveCoupon);
        ROUTES.put("/route/adapter/default/coupon/v1", MallServer::defaultCoupon);
        ROUTES.put("/route/user/coupon/list/v1", MallServer::userCoupons);
        // group buying, checkout and orders
        ROUTES.put("/route/temporary/group/goods/list/v1", MallServer::groupGoodsList);
        ROUTES.put("/route/group/goods/list/v1", MallServer::groupGoodsPage);
        ROUTES.put("/route/flash/sale/tabs/v1", MallServer::flashSaleTabs);
        ROUTES.put("/route/flash/sale/goods/v1", MallServer::flashSaleGoods);
        ROUTES.put("/route/confirm/order/v1", MallServer::confirmOrder);
        ROUTES.put("/route/order/freightAmount/v1", MallServer::freightAmount);
        ROUTES.put("/route/submit/order/v1", MallServer::submitOrder);
        ROUTES.put("/route/temporary/group/goods/order/list/v1", MallServer::groupOrders);
        ROUTES.put("/route/temporary/group/goods/order/detail/v1", MallServer::orderDetail);
        ROUTES.put("/route/order/afterSale/detail/v1", MallServer::afterSaleDetail);
        ROUTES.put("/route/order/cancel/after/sale/v1", MallServer::cancelAfterSale);
        ROUTES.put("/route/order/cancel/v1", MallServer::cancelOrder);
        ROUTES.put("/route/order/list/v1", MallServer::orders);
        ROUTES.put("/route/order/logistics/v1", MallServer::logistics);
        ROUTES.put("/route/order/apply/after/sale/v1", MallServer::applyAfterSale);
        ROUTES.put("/route/order/receipt/v1", MallServer::confirmReceipt);
        ROUTES.put("/route/order/pay/status/v1", MallServer::payStatus);
        ROUTES.put("/route/user/coupon/usable/v1", MallServer::usableCoupons);
        // addresses
        ROUTES.put("/route/user/address/list/v1", MallServer::addresses);
        ROUTES.put("/route/user/address/save/v1", MallServer::saveAddress);
        ROUTES.put("/route/user/address/delete/v1", MallServer::deleteAddress);
        // lottery
        ROUTES.put("/route/lottery/index/v1", MallServer::lotteryIndex);
        ROUTES.put("/route/page/temp/lottery/v1", MallServer::jfPage);
        ROUTES.put("/route/lottery/index/tab/goods/v1", MallServer::lotteryTabGoods);
        ROUTES.put("/route/lottery/category/v1", MallServer::lotteryCategories);
        ROUTES.put("/route/hthome/tab/goods/v1", MallServer::selfSelectGoods);
        ROUTES.put("/route/ten/minute/goods/v1", MallServer::tenMinuteGoods);
        ROUTES.put("/route/lottery/newWinPrizes/v1", MallServer::newWinPrizes);
        ROUTES.put("/route/lottery/index/newPrizesDetail/v1", MallServer::newPrizeDetail);
        ROUTES.put("/route/lottery/index/newWinPrizes/v1", MallServer::indexNewWinPrizes);
        ROUTES.put("/route/lottery/index/hotGoods/v1", MallServer::hotLotteryGoods);
        ROUTES.put("/route/lottery/detail/v1", MallServer::lotteryDetail);
        ROUTES.put("/route/lottery/goods/detail/v1", MallServer::lotteryGoodsDetail);
        ROUTES.put("/route/lottery/join/confirm/v1", MallServer::joinConfirm);
        ROUTES.put("/route/lottery/join/confirm/goods/v1", MallServer::joinConfirmGoods);
        ROUTES.put("/route/lottery/join/record/v1", MallServer::joinRecords);
        ROUTES.put("/route/lottery/join/record/detail/v1", MallServer::joinRecordDetail);
        ROUTES.put("/route/lottery/prize/record/v1", MallServer::prizeRecords);
        ROUTES.put("/route/lottery/comment/record/v1", MallServer::commentRecords);
        ROUTES.put("/route/lottery/cart/doSync/v1", MallServer::cartSync);
        ROUTES.put("/route/lottery/cart/doSubmit/v1", MallServer::cartSubmit);
        ROUTES.put("/route/my/lottery/getGoodsInfoByCode/v1", MallServer::goodsByCode);
        ROUTES.put("/route/app/share/pop/v1", MallServer::periodByCode);
        // the user's pages, messages, chat
        ROUTES.put("/route/user/getMineInfo/v2", MallServer::mineInfo);
        ROUTES.put("/route/app/message/home/v1", MallServer::messageHome);
        ROUTES.put("/route/app/message/read/all/v1", MallServer::readAllMessages);
        ROUTES.put("/route/app/message/list/v1", MallServer::messageList);
        ROUTES.put("/route/chat/list/v1", MallServer::chatList);
        ROUTES.put("/route/chat/share/lottery/record/v1", MallServer::shareLotteryRecord);
        ROUTES.put("/route/chat/history/v1", MallServer::chatHistory);
        ROUTES.put("/route/chat/send/message/v1", MallServer::sendChatMessage);
        ROUTES.put("/route/chat/send/red/packet/v1", MallServer::sendRedPacket);
        // pay password, phone cards, share
        ROUTES.put("/route/user/paypwd/getImageCode/v1", MallServer::payPwdImageCode);
        ROUTES.put("/route/user/paypwd/getVerifyCode/v1", MallServer::payPwdVerifyCode);
        ROUTES.put("/route/user/paypwd/checkVCode/v1", MallServer::payPwdCheckCode);
        ROUTES.put("/route/user/paypwd/set/v1", MallServer::payPwdSet);
        ROUTES.put("/route/pay/bank/list/v1", MallServer::banks);
        ROUTES.put("/route/pay/bank/card/send/v1", MallServer::bankCardSend);
        ROUTES.put("/route/pay/bank/card/valid/v1", MallServer::bankCardValid);
        ROUTES.put("/route/pay/bank/card/bind/v1", MallServer::bankCardBind);
        ROUTES.put("/route/user/bank/card/list/v1", MallServer::bankCards);
        ROUTES.put("/route/user/balance/list/v1", MallServer::balance);
        ROUTES.put("/route/coupon/phone/cardList/v1", MallServer::phoneCards);
        ROUTES.put("/route/coupon/phone/payInFoCard/v1", MallServer::phoneCardInfo);
        ROUTES.put("/route/app/share/v1", MallServer::share);
    }

    private static HttpServer server;
    private static MallStore store;
    private static JsonObject data;
    /**
     * "http://127.0.0.1:PORT", the prefix of the image urls handed out.
     */
    private static String selfUrl;

    private MallServer() {
    }

    /**
     * Starts the server on a free port of 127.0.0.1, once per process, and points the app's host
     * at it through {@link #HOST_MAP_PROPERTY}. Returns the port.
     */
    public static synchronized int start() throws IOException {
        if (server == null) {
            String text = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
            data = JsonParser.parseString(text).getAsJsonObject();
            store = new MallStore(data.get("newUserGems").getAsInt());
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", MallServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "mall-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            selfUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty(HOST_MAP_PROPERTY, data.get("host").getAsString() + "=" + selfUrl);
        return server.getAddress().getPort();
    }

    /**
     * The sign-in code last "sent" to the phone, or null. The pay-password code of a signed-in
     * user is kept under "paypwd:" + phone, the image code it may need under "paypwdimg:" + phone.
     */
    public static String smsCode(String phone) {
        return store.smsCode(phone);
    }

    /**
     * The analytics events received so far, oldest first.
     */
    public static List<Map<String, Object>> events() {
        return store.events();
    }

    private static JsonObject data() {
        return data;
    }

    // ---- transport ----

    /**
     * One request of a route: its JSON body (empty when none was sent), the parsed systemData
     * header, and the signed-in user or null.
     */
    private static final class Call {
        JsonObject body;
        JsonObject systemData;
        MallStore.User user;
        /**
         * The envelope's msg on success; a route may set its own.
         */
        String msg = "success";

        MallStore.User requireUser() throws Failure {
            if (user == null) {
                throw new Failure(200, 401, 401, "请先登录");
            }
            return user;
        }
    }

    private interface Route {
        /**
         * Returns the envelope's data: a JsonElement, a String or any object Gson can write.
         */
        Object answer(Call call) throws Failure;
    }

    /**
     * A refused request: either an HTTP status other than 200, or an envelope with a non-zero
     * code and the reason in subCode/subMsg.
     */
    private static final class Failure extends Exception {
        final int status;
        final int code;
        final int subCode;

        Failure(int status, int code, int subCode, String message) {
            super(message);
            this.status = status;
            this.code = code;
            this.subCode = subCode;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                sendImage(exchange, path);
                return;
            }
            if (path.equals(string(data().getAsJsonObject("latestVersion"), "appUrl"))) {
                // The update package offered: a plain placeholder file, not a real APK.
                send(exchange, 200, "application/vnd.android.package-archive", ("placeholder of " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = ROUTES.get(path);
            if (route == null || !"POST".equals(exchange.getRequestMethod())) {
                System.err.println("MallServer: no route " + exchange.getRequestMethod() + " " + path);
                send(exchange, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call();
            call.body = parseObject(readAll(exchange.getRequestBody()));
            call.systemData = parseObject(exchange.getRequestHeaders().getFirst("systemData"));
            JsonElement token = call.systemData.get("loginToken");
            call.user = store.userByToken(token == null || token.isJsonNull() ? null : token.getAsString());
            Map<String, Object> envelope = new LinkedHashMap<>();
            int status = 200;
            try {
                Object answer;
                // One route at a time reads and changes the store; due lottery draws and unpaid
                // orders past their pay window are settled first.
                synchronized (store) {
                    long now = System.currentTimeMillis();
                    advanceLotteries(now);
                    if (call.user != null) {
                        closeExpiredOrders(call.user, now);
                    }
                    answer = route.answer(call);
                }
                envelope.put("code", 0);
                envelope.put("msg", call.msg);
                envelope.put("data", answer);
            } catch (Failure f) {
                status = f.status;
                envelope.put("code", f.code);
                envelope.put("msg", f.getMessage());
                envelope.put("subCode", f.subCode);
                envelope.put("subMsg", f.getMessage());
                envelope.put("data", null);
            }
            send(exchange, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Reads a JSON object leniently: anything else, or nothing, gives an empty object.
     */
    private static JsonObject parseObject(String text) {
        try {
            JsonElement element = text == null || text.isEmpty() ? null : JsonParser.parseString(text);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * A copy of a piece of mall-data.json in which every "/img/..." path is an url of this server.
     */
    private static JsonElement images(JsonElement element) {
        JsonElement copy = element.deepCopy();
        absolutize(copy);
        return copy;
    }

    private static void absolutize(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && value.getAsString().startsWith("/img/")) {
                    entry.setValue(new JsonPrimitive(selfUrl + value.getAsString()));
                } else {
                    absolutize(value);
                }
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement value = array.get(i);
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && value.getAsString().startsWith("/img/")) {
                    array.set(i, new JsonPrimitive(selfUrl + value.getAsString()));
                } else {
                    absolutize(value);
                }
            }
        }
    }

    /**
     * A PNG of one colour, picked from the name, of the size asked for by w and h (300 x 300 when
     * not given).
     */
    private static void sendImage(HttpExchange exchange, String path) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        send(exchange, 200, "image/png", placeholder(path, size(query.get("w")), size(query.get("h"))));
    }

    private static byte[] placeholder(String path, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static int size(String value) {
        try {
            return Math.max(1, Math.min(2000, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return 300;
        }
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    private static String dateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    // ---- routes of the start and the main screen ----

    /**
     * The base urls the app may fall back to when its host cannot be reached.
     */
    private static Object domains(Call c) {
        JsonObject answer = new JsonObject();
        answer.add("domains", data().get("domains").deepCopy());
        return answer;
    }

    /**
     * The launch settings. The advert and guide pictures are sized to the screen the app reports;
     * guide pages are sent only when the app asks for them (isNeedGuidance).
     */
    private static Object launch(Call c) {
        JsonObject launch = images(data().get("launch")).getAsJsonObject();
        String size = "?w=" + string(c.body, "width") + "&h=" + string(c.body, "height");
        String advert = string(launch, "advertImgUrl");
        if (!advert.isEmpty()) {
            launch.addProperty("advertImgUrl", advert + size);
        }
        JsonArray guidance = new JsonArray();
        JsonElement need = c.body.get("isNeedGuidance");
        if (need != null && need.isJsonPrimitive() && need.getAsBoolean()) {
            for (JsonElement page : launch.getAsJsonArray("guidance")) {
                guidance.add(page.getAsString() + size);
            }
        }
        launch.add("guidance", guidance);
        return launch;
    }

    /**
     * The bottom tabs configured for the bizType asked for; an empty list makes the app use its
     * built-in tabs. A web tab (menuType 1) draws its icons from base64 pictures.
     */
    private static Object tabs(Call c) {
        JsonElement pages = data().getAsJsonObject("tabs").get(string(c.body, "bizType"));
        JsonArray tabs = pages == null ? new JsonArray() : images(pages).getAsJsonArray();
        for (int i = 0; i < tabs.size(); i++) {
            JsonObject tab = pages.getAsJsonArray().get(i).getAsJsonObject();
            if (intOf(tab, "menuType", 0) != 0) {
                tabs.get(i).getAsJsonObject().addProperty("iconBase64", base64Placeholder(string(tab, "unIcon")));
                tabs.get(i).getAsJsonObject().addProperty("selectIconBase64", base64Placeholder(string(tab, "icon")));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("tabPages", tabs);
        return answer;
    }

    private static String base64Placeholder(String path) {
        try {
            return java.util.Base64.getEncoder().encodeToString(placeholder(path.split("\\?")[0], 48, 48));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * The latest version when it is newer than the appVersion in systemData, else null (no
     * update dialog). Its appUrl is this server's own address, which the app's download client
     * reaches without the host map.
     */
    private static Object upgradeInfo(Call c) {
        JsonObject latest = data().getAsJsonObject("latestVersion").deepCopy();
        latest.addProperty("appUrl", selfUrl + string(latest, "appUrl"));
        return compareVersions(string(latest, "versionName"), string(c.systemData, "appVersion")) > 0
                ? latest : null;
    }

    /**
     * Compares dotted version numbers part by part; a missing or non-numeric part counts as 0.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The app's heartbeat: a signed-in user is marked online now.
     */
    private static Object ping(Call c) {
        if (c.user != null) {
            store.markOnline(c.user, System.currentTimeMillis());
        }
        return null;
    }

    /**
     * Records the day on which the signed-in user opened the app.
     */
    private static Object openApp(Call c) throws Failure {
        store.recordOpen(c.requireUser(), day(System.currentTimeMillis()));
        return null;
    }

    private static Object customPops(Call c) {
        JsonObject answer = new JsonObject();
        answer.add("customPopList", images(data().get("customPops")));
        return answer;
    }

    /**
     * The signed-in user's unused coupons that are still valid, the ones received in the last day,
     * and the ones that run out within three days.
     */
    private static Object couponNotice(Call c) throws Failure {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> noUse = new ArrayList<>();
        List<Map<String, Object>> fresh = new ArrayList<>();
        List<Map<String, Object>> expiring = new ArrayList<>();
        for (MallStore.UserCoupon coupon : store.coupons(c.requireUser())) {
            if (coupon.used || coupon.validEndTime < now) {
                continue;
            }
            Map<String, Object> item = couponItem(coupon);
            noUse.add(item);
            if (now - coupon.addTime < DAY_MS) {
                fresh.add(item);
            }
            if (coupon.validEndTime - now < 3 * DAY_MS) {
                expiring.add(item);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("noUseCouponList", noUse);
        answer.put("newCouponList", fresh);
        answer.put("expiringSoonCouponList", expiring);
        return answer;
    }

    private static Map<String, Object> couponItem(MallStore.UserCoupon coupon) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("couponId", coupon.couponId);
        item.put("couponName", coupon.couponName);
        item.put("couponType", coupon.couponType);
        item.put("useScene", coupon.useScene);
        item.put("couponDesc", coupon.couponDesc);
        item.put("amount", coupon.amount);
        item.put("limitAmount", coupon.limitAmount);
        item.put("validStartTime", dateTime(coupon.validStartTime));
        item.put("validEndTime", dateTime(coupon.validEndTime));
        item.put("validTimeDesc", dateTime(coupon.validStartTime).substring(0, 10) + "至" + dateTime(coupon.validEndTime).substring(0, 10));
        // Valid for validDays from receipt (expiryType 0), the days it was issued for.
        item.put("expiryType", 0);
        item.put("validDays", (int) ((coupon.validEndTime - coupon.validStartTime) / DAY_MS));
        item.put("addTime", dateTime(coupon.addTime));
        return item;
    }

    /**
     * The banner pictures of the bizType asked for (NEW_USER, GROUP_PURCHASE, FLASH_SALE).
     */
    private static Object bizImages(Call c) {
        String bizType = string(c.body, "bizType");
        JsonArray answer = new JsonArray();
        for (JsonElement image : data().getAsJsonArray("bizImages")) {
            if (bizType.equals(string(image.getAsJsonObject(), "bizType"))) {
                answer.add(images(image));
            }
        }
        return answer;
    }

    /**
     * A new auth code for the signed-in user. Without a valid session the answer is HTTP 403,
     * which ends the app's retries.
     */
    private static Object refreshAuthCode(Call c) throws Failure {
        if (c.user == null) {
            throw new Failure(403, 403, 403, "登录已失效");
        }
        return store.refreshAuthCode(c.user);
    }

    /**
     * Keeps one analytics event (eventType, pageCode, clickCode and the data ids) with the user
     * and the time it arrived.
     */
    private static Object insertEvent(Call c) {
        Map<String, Object> event = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : c.body.entrySet()) {
            event.put(entry.getKey(), entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
        }
        event.put("userId", c.user == null ? null : c.user.userId);
        event.put("time", System.currentTimeMillis());
        store.addEvent(event);
        return null;
    }

    // ---- sign-in ----

    /**
     * "Sends" a sign-in code to the mobile number: the code is only kept (see smsCode).
     */
    private static Object sendLoginSms(Call c) throws Failure {
        String mobile = string(c.body, "mobile").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new Failure(200, 1, 1016, "请输入正确的手机号");
        }
        store.sendSmsCode(mobile);
        c.msg = "验证码已发送";
        return null;
    }

    /**
     * Signs in with the code last sent to the mobile number, signing the user up on the first
     * sign-in. The auth code handed out is one the app cannot decrypt.
     */
    private static Object phoneLogin(Call c) throws Failure {
        MallStore.User user = store.signIn(string(c.body, "mobile").trim(), string(c.body, "verifyCode").trim());
        if (user == null) {
            throw new Failure(200, 1, 1019, "验证码错误");
        }
        return map("accessToken", user.accessToken, "userId", String.valueOf(user.userId), "userName", user.userName,
                "authCode", user.authCode);
    }

    // ---- shared helpers of the catalogue and state routes ----

    private static final int PAGE_SIZE = 10;
    /**
     * An unpaid order closes after this long.
     */
    private static final long PAY_WINDOW_MS = 30L * 60 * 1000;
    /**
     * A full lottery period is drawn this long after it filled.
     */
    private static final long DRAW_DELAY_MS = 60L * 1000;
    private static final int FIRST_LUCKY_NUMBER = 10000001;

    /**
     * A map with the given keys and values in order, for the answers.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static int intOf(JsonObject object, String key, int fallback) {
        try {
            String value = string(object, key);
            return value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double doubleOf(JsonObject object, String key) {
        try {
            String value = string(object, key);
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static String img(String path) {
        return path == null || path.isEmpty() ? "" : selfUrl + path;
    }

    private static List<JsonObject> list(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data().getAsJsonArray(key)) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static List<String> strings(JsonObject object, String key) {
        List<String> list = new ArrayList<>();
        JsonElement array = object.get(key);
        if (array != null && array.isJsonArray()) {
            for (JsonElement element : array.getAsJsonArray()) {
                list.add(element.getAsString());
            }
        }
        return list;
    }

    /**
     * The page asked for in key (pages count from 1) of the whole list, as {data, hasNext}.
     */
    private static Map<String, Object> paged(List<?> all, int page) {
        int from = Math.min(all.size(), (Math.max(page, 1) - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        return map("data", new ArrayList<>(all.subList(from, to)), "hasNext", to < all.size());
    }

    private static JsonObject goods(String id) {
        for (JsonObject goods : list("goods")) {
            if (string(goods, "id").equals(id)) {
                return goods;
            }
        }
        return null;
    }

    /**
     * The goods, or the failure the detail and checkout screens read as "goods gone": code 100
     * for typed callers, subCode 1006 for the ones that read the raw body.
     */
    private static JsonObject goodsOrFail(String id) throws Failure {
        JsonObject goods = goods(id);
        if (goods == null) {
            throw new Failure(200, 100, 1006, "商品已下架");
        }
        return goods;
    }

    private static JsonObject skuPrice(JsonObject goods, String skuPriceId) {
        for (JsonElement sku : goods.getAsJsonArray("skuPrices")) {
            if (string(sku.getAsJsonObject(), "id").equals(skuPriceId)) {
                return sku.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Units of the sku still for sale: the catalogue's stock less the units held by orders.
     */
    private static int stock(JsonObject sku) {
        return Math.max(0, intOf(sku, "stock", 0) - store.sold(string(sku, "id")));
    }

    private static int goodsStock(JsonObject goods) {
        int stock = 0;
        for (JsonElement sku : goods.getAsJsonArray("skuPrices")) {
            stock += stock(sku.getAsJsonObject());
        }
        return stock;
    }

    /**
     * The sku's spec text, e.g. "颜色:黑色 规格:M", from the pvIds in its propertyIds.
     */
    private static String specText(JsonObject goods, JsonObject sku) {
        StringBuilder text = new StringBuilder();
        for (String pvId : string(sku, "propertyIds").split(",")) {
            for (JsonElement property : goods.getAsJsonArray("sku")) {
                for (JsonElement value : property.getAsJsonObject().getAsJsonArray("pValue")) {
                    if (string(value.getAsJsonObject(), "pvId").equals(pvId)) {
                        text.append(text.length() == 0 ? "" : " ").append(string(property.getAsJsonObject(), "pName"))
                                .append(':').append(string(value.getAsJsonObject(), "pvValue"));
                    }
                }
            }
        }
        return text.toString();
    }

    private static JsonObject groupGoods(String goodsId, String groupGoodsId) {
        for (JsonObject group : list("groupGoods")) {
            if (string(group, "goodsId").equals(goodsId) || (!groupGoodsId.isEmpty() && string(group, "groupGoodsId").equals(groupGoodsId))) {
                return group;
            }
        }
        return null;
    }

    private static JsonObject activityCoupon(String activityCouponId) {
        for (JsonObject coupon : list("activityCoupons")) {
            if (string(coupon, "activityCouponId").equals(activityCouponId)) {
                return coupon;
            }
        }
        return null;
    }

    /**
     * The activity coupons that can be used on the goods: the ones for all goods and the ones
     * naming it.
     */
    private static List<Map<String, Object>> goodsCoupons(String goodsId) {
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (JsonObject coupon : list("activityCoupons")) {
            List<String> goodsIds = strings(coupon, "goodsIds");
            if (goodsIds.isEmpty() || goodsIds.contains(goodsId)) {
                coupons.add(map("couponId", string(coupon, "couponId"), "couponName", string(coupon, "couponName"),
                        "amount", intOf(coupon, "amount", 0)));
            }
        }
        return coupons;
    }

    /**
     * One goods as a list row, under every key name the app's goods lists read.
     */
    private static Map<String, Object> goodsCard(JsonObject goods) {
        String id = string(goods, "id");
        List<Map<String, Object>> coupons = goodsCoupons(id);
        return map("id", id, "goodsId", id,
                "name", string(goods, "name"), "goodsName", string(goods, "name"),
                "smallImg", img(string(goods, "smallImg")), "goodsImg", img(string(goods, "smallImg")),
                "couponThumbnail", img(string(goods, "smallImg")),
                "salePrice", string(goods, "salePrice"), "originalPrice", string(goods, "originalPrice"),
                "htNum", intOf(goods, "htNum", 0), "lotteryCount", intOf(goods, "htNum", 0),
                "goodsSalePrice", doubleOf(goods, "salePrice"), "goodsTargetType", 1, "goodsH5Url", "",
                "couponName", coupons.isEmpty() ? "" : coupons.get(0).get("couponName"),
                "userUseCouponList", coupons);
    }

    private static List<Map<String, Object>> goodsCards(List<JsonObject> goods) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (JsonObject one : goods) {
            cards.add(goodsCard(one));
        }
        return cards;
    }

    private static List<JsonObject> goodsByIds(List<String> ids) {
        List<JsonObject> goods = new ArrayList<>();
        for (String id : ids) {
            JsonObject one = goods(id);
            if (one != null) {
                goods.add(one);
            }
        }
        return goods;
    }

    /**
     * The ordinary goods (not the points-exchange ones), in catalogue order.
     */
    private static List<JsonObject> shopGoods() {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject one : list("goods")) {
            if (!one.get("exchange").getAsBoolean()) {
                goods.add(one);
            }
        }
        return goods;
    }

    // ---- home, search and category routes ----

    /**
     * The modules of a page in mall-data.json, with each item's goods or lottery data filled in
     * from the catalogue and the store. A module naming a source gets its items computed; one
     * left without items is dropped, as the app shows none such.
     */
    private static List<Object> modules(String key, Call c, String lotteryType) {
        List<Object> modules = new ArrayList<>();
        for (JsonObject template : list(key)) {
            JsonObject module = images(template).getAsJsonObject();
            JsonArray items = module.has("dataVos") ? module.getAsJsonArray("dataVos") : new JsonArray();
            String source = string(module, "source");
            if (module.has("goodsIds")) {
                String type = "convert_goods".equals(string(module, "moduleStyleType")) ? "convert_goods" : "scGood";
                for (JsonObject goods : goodsByIds(strings(module, "goodsIds"))) {
                    items.add(GSON.toJsonTree(map("dataType", type, "dataVal", string(goods, "id"), "dataId", string(goods, "id"),
                            "title", string(goods, "name"), "imgUrl", img(string(goods, "smallImg")), "isNeedLogin", false,
                            "dataInfo", map("goodsId", string(goods, "id"), "goodsName", string(goods, "name"),
                                    "goodsImg", img(string(goods, "smallImg")), "salePrice", string(goods, "salePrice"),
                                    "originalPrice", string(goods, "originalPrice"), "goodsPrice", doubleOf(goods, "salePrice"),
                                    "maxDeductHt", intOf(goods, "maxDeductHt", 0), "isUseHt", intOf(goods, "maxDeductHt", 0) > 0))));
                }
            } else if ("newPrizes".equals(source)) {
                for (MallStore.Period period : drawnPeriods(lotteryType)) {
                    items.add(GSON.toJsonTree(lotteryItem(period, c.user)));
                    if (items.size() == 6) {
                        break;
                    }
                }
            } else if ("lotteryGoods".equals(source)) {
                for (MallStore.Period period : currentPeriods(lotteryType)) {
                    items.add(GSON.toJsonTree(lotteryItem(period, c.user)));
                }
            } else if ("lotteryTabs".equals(source)) {
                for (JsonObject tab : list("lotteryTabs")) {
                    items.add(GSON.toJsonTree(map("dataType", "tab", "tabId", string(tab, "tabId"), "tabName", string(tab, "tabName"))));
                }
            } else if ("flashSale".equals(source)) {
                flashSaleModule(module, items);
            } else if ("tenMinute".equals(source)) {
                for (MallStore.Period period : currentPeriods(lotteryType)) {
                    JsonElement ten = lotteryGoods(period.goodsId).get("tenMinute");
                    if (ten != null && ten.getAsBoolean()) {
                        items.add(GSON.toJsonTree(lotteryItem(period, c.user)));
                    }
                }
            } else if ("winners".equals(source)) {
                for (MallStore.Period period : drawnPeriods(lotteryType)) {
                    if (period.winner != null) {
                        items.add(GSON.toJsonTree(lotteryItem(period, c.user)));
                    }
                }
            } else if ("pk".equals(source)) {
                pkItems(items);
            }
            module.remove("goodsIds");
            module.remove("source");
            module.add("dataVos", items);
            // The pk area shows its own picture while no pair plays.
            if (items.size() > 0 || "pk".equals(source)) {
                modules.add(module);
            }
        }
        return modules;
    }

    /**
     * The flash-sale session running now: its goods as the module's items, and its times, with
     * restSecond the seconds to its end.
     */
    private static void flashSaleModule(JsonObject module, JsonArray items) {
        int now = secondOfDay(new SimpleDateFormat("HH:mm:ss").format(new Date()));
        for (JsonObject sale : list("flashSales")) {
            if (flashSaleStatus(sale, now) != 1) {
                continue;
            }
            module.addProperty("flashSaleId", intOf(sale, "flashSaleId", 0));
            module.addProperty("beginTime", string(sale, "beginTime"));
            module.addProperty("endTime", string(sale, "endTime"));
            module.addProperty("status", 1);
            module.addProperty("restSecond", String.valueOf(secondOfDay(string(sale, "endTime")) - now));
            for (JsonElement element : sale.getAsJsonArray("goods")) {
                JsonObject item = element.getAsJsonObject();
                JsonObject goods = goods(string(item, "goodsId"));
                int restStock = intOf(item, "flashStock", 0);
                items.add(GSON.toJsonTree(map("dataType", "scGood", "dataVal", string(goods, "id"), "dataId", string(goods, "id"),
                        "title", string(goods, "name"), "imgUrl", img(string(goods, "smallImg")), "isNeedLogin", false,
                        "dataInfo", map("goodsId", string(goods, "id"), "goodsName", string(goods, "name"),
                                "goodsImg", img(string(goods, "smallImg")), "goodsPrice", doubleOf(goods, "salePrice"),
                                "flashPrice", doubleOf(item, "flashPrice"), "flashStock", intOf(item, "flashStock", 0),
                                "restStock", restStock, "flashSaleId", intOf(sale, "flashSaleId", 0),
                                "flashSaleStatus", restStock == 0 ? 2 : 1))));
            }
        }
    }

    /**
     * The pk area: each open period of a time-picked goods (lotteryType 2) that someone joined,
     * its first joiner against the second (none yet: waiting), until its draw.
     */
    private static void pkItems(JsonArray items) {
        long now = System.currentTimeMillis();
        for (MallStore.Period period : currentPeriods("2")) {
            if (period.joins.isEmpty()) {
                continue;
            }
            MallStore.Join first = period.joins.get(0);
            MallStore.Join second = period.joins.size() > 1 ? period.joins.get(1) : null;
            Map<String, Object> card = periodCard(period, null);
            card.putAll(map("orderId", first.rdId, "user1Id", String.valueOf(first.userId), "user1Nickname", first.nickname,
                    "user1HeadImg", img("/img/avatar" + first.userId + ".png"), "user2Id", second == null ? "" : String.valueOf(second.userId),
                    "user2Nickname", second == null ? "" : second.nickname,
                    "user2HeadImg", second == null ? "" : img("/img/avatar" + second.userId + ".png"),
                    "joinScore", first.joinNum, "obtainValueTime", dateTime(period.drawTime),
                    "restSecond", Math.max(0, (period.drawTime - now) / 1000), "status", 1));
            items.add(GSON.toJsonTree(map("dataType", "cjGood", "dataVal", period.goodsId, "dataId", period.periodsId,
                    "title", card.get("goodsName"), "isNeedLogin", false, "dataInfo", card)));
        }
    }

    private static Object homePage(Call c) {
        return map("data", modules("homePage", c, ""));
    }

    private static Object homeIcon(Call c) {
        return images(data().get("homeIcon"));
    }

    private static List<Map<String, Object>> keyWords(JsonElement words) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (words != null) {
            for (JsonElement word : words.getAsJsonArray()) {
                list.add(map("keyWords", word.getAsString()));
            }
        }
        return list;
    }

    /**
     * The search box hints of the scene asked for (bizScene 1 the mall, 2 the lottery).
     */
    private static Object searchBox(Call c) {
        return keyWords(data().getAsJsonObject("searchBox").get(string(c.body, "bizScene")));
    }

    private static Object searchHot(Call c) {
        return keyWords(data().getAsJsonObject("searchHot").get(string(c.body, "bizScene")));
    }

    /**
     * The featured goods, paged by currentPage.
     */
    private static Object featuredGoods(Call c) {
        return paged(goodsCards(shopGoods()), intOf(c.body, "currentPage", 1));
    }

    /**
     * The goods of a home goods area (pageStyleId is the module's psId), or every goods when
     * no area is named.
     */
    private static Object goodsAreaGoods(Call c) {
        String psId = string(c.body, "pageStyleId");
        List<JsonObject> goods = shopGoods();
        for (JsonObject module : list("homePage")) {
            if (string(module, "psId").equals(psId) && module.has("goodsIds")) {
                goods = goodsByIds(strings(module, "goodsIds"));
            }
        }
        return paged(goodsCards(goods), intOf(c.body, "currentPage", 1));
    }

    private static Object categories(Call c) {
        return images(data().get("categories"));
    }

    private static List<JsonObject> categoryGoods(String categoryId) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject one : shopGoods()) {
            if (categoryId.isEmpty() || string(one, "categoryId").equals(categoryId)) {
                goods.add(one);
            }
        }
        return goods;
    }

    /**
     * The goods of a category, in the sortType asked for: 1 (or none) as listed, 2 the newest
     * first, 3 the most sold first, 5 the cheapest first.
     */
    private static Object categoryGoods(Call c) {
        List<JsonObject> goods = categoryGoods(string(c.body, "categoryId"));
        switch (intOf(c.body, "sortType", 1)) {
            case 2:
                java.util.Collections.reverse(goods);
                break;
            case 3:
                goods.sort((x, y) -> sold(y) - sold(x));
                break;
            case 5:
                goods.sort((x, y) -> Double.compare(doubleOf(x, "salePrice"), doubleOf(y, "salePrice")));
                break;
            default:
                break;
        }
        return paged(goodsCards(goods), intOf(c.body, "currentPage", 1));
    }

    /**
     * Units of the goods held by orders that are not closed.
     */
    private static int sold(JsonObject goods) {
        int sold = 0;
        for (JsonElement sku : goods.getAsJsonArray("skuPrices")) {
            sold += store.sold(string(sku.getAsJsonObject(), "id"));
        }
        return sold;
    }

    /**
     * The goods of a tab of the coupon page; tabs are the categories.
     */
    private static Object tabGoods(Call c) {
        return paged(goodsCards(categoryGoods(string(c.body, "tabId"))), intOf(c.body, "pageNum", 1));
    }

    /**
     * The goods that have a coupon of their own (not only the ones for all goods).
     */
    private static Object couponGoods(Call c) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject coupon : list("activityCoupons")) {
            for (JsonObject one : goodsByIds(strings(coupon, "goodsIds"))) {
                if (!goods.contains(one)) {
                    goods.add(one);
                }
            }
        }
        return paged(goodsCards(goods), intOf(c.body, "currentPage", 1));
    }

    /**
     * The goods a coupon (couponId) can be used on.
     */
    private static Object couponUsableGoods(Call c) {
        String couponId = string(c.body, "couponId");
        List<JsonObject> goods = shopGoods();
        for (JsonObject coupon : list("activityCoupons")) {
            if (string(coupon, "couponId").equals(couponId) && !strings(coupon, "goodsIds").isEmpty()) {
                goods = goodsByIds(strings(coupon, "goodsIds"));
            }
        }
        Map<String, Object> page = paged(goodsCards(goods), intOf(c.body, "currentPage", 1));
        return map("goodsVoList", page.get("data"), "hasNext", page.get("hasNext"));
    }

    /**
     * The goods the user has paid for most often first, then the rest.
     */
    private static Object hotGoods(Call c) {
        Map<String, Integer> counts = new HashMap<>();
        for (MallStore.User user : store.users()) {
            for (MallStore.Order order : user.orders) {
                if (order.payTime > 0) {
                    counts.merge(order.goodsId, order.goodsNum, Integer::sum);
                }
            }
        }
        List<JsonObject> goods = shopGoods();
        goods.sort((a, b) -> counts.getOrDefault(string(b, "id"), 0) - counts.getOrDefault(string(a, "id"), 0));
        return paged(goodsCards(goods), intOf(c.body, "currentPage", 1)).get("data");
    }

    /**
     * Goods to recommend, as {data, hasNext}: those of the categories the user viewed or
     * favoured first, then the rest.
     */
    private static Object recommendedGoods(Call c) {
        Set<String> liked = new HashSet<>();
        if (c.user != null) {
            for (JsonObject goods : goodsByIds(new ArrayList<>(c.user.footprints))) {
                liked.add(string(goods, "categoryId"));
            }
            for (JsonObject goods : goodsByIds(new ArrayList<>(c.user.favorites))) {
                liked.add(string(goods, "categoryId"));
            }
        }
        List<JsonObject> goods = shopGoods();
        goods.sort((x, y) -> Boolean.compare(liked.contains(string(y, "categoryId")), liked.contains(string(x, "categoryId"))));
        return paged(goodsCards(goods), intOf(c.body, "currentPage", 1));
    }

    // ---- goods detail, favourites and footprints ----

    /**
     * The detail fields shared by the ordinary and the group-buy goods detail. Fetching a detail
     * puts the goods first in the user's footprints.
     */
    private static Map<String, Object> goodsDetail(JsonObject goods, Call c) {
        String id = string(goods, "id");
        if (c.user != null) {
            c.user.footprints.remove(id);
            c.user.footprints.addFirst(id);
        }
        List<Map<String, Object>> pics = new ArrayList<>();
        for (String pic : strings(goods, "pics")) {
            pics.add(map("picType", 1, "picUrl", img(pic), "width", 750, "height", 750));
        }
        for (String pic : strings(goods, "detailPics")) {
            pics.add(map("picType", 2, "picUrl", img(pic), "width", 750, "height", 1000));
        }
        List<Map<String, Object>> skuPrices = new ArrayList<>();
        double maxPrice = 0;
        for (JsonElement element : goods.getAsJsonArray("skuPrices")) {
            JsonObject sku = element.getAsJsonObject();
            maxPrice = Math.max(maxPrice, doubleOf(sku, "salePrice"));
            skuPrices.add(map("id", string(sku, "id"), "goodId", id, "propertyIds", string(sku, "propertyIds"),
                    "salePrice", string(sku, "salePrice"), "stock", stock(sku), "picUrl", img(string(sku, "picUrl")),
                    "isUseHt", intOf(goods, "maxDeductHt", 0) > 0, "maxDeductHt", intOf(goods, "maxDeductHt", 0),
                    "htNum", intOf(goods, "htNum", 0), "saleCount", store.sold(string(sku, "id")), "sort", skuPrices.size()));
        }
        return map("id", id, "name", string(goods, "name"), "subTitle", string(goods, "subTitle"),
                "salePrice", string(goods, "salePrice"), "originalPrice", string(goods, "originalPrice"),
                "maxSalePrice", money(maxPrice), "groupPrice", 0, "flashPrice", 0, "flashSaleStatus", 0,
                "bigImg", img(string(goods, "bigImg")), "smallImg", img(string(goods, "smallImg")),
                "deliveryAddress", string(goods, "deliveryAddress"), "goodsShields", strings(goods, "goodsShields"),
                "restStock", goodsStock(goods), "limitBuyNum", intOf(goods, "limitBuyNum", 0),
                "obtainMaxHtNum", intOf(goods, "htNum", 0), "maxUseHt", intOf(goods, "maxDeductHt", 0),
                "isUseHt", intOf(goods, "maxDeductHt", 0) > 0, "isDirectBuy", true, "isStageBuy", false,
                "isSupportSelfDelivery", intOf(goods, "isSupportSelfDelivery", 0), "oneCategoryId", string(goods, "categoryId"),
                "isFavorite", c.user != null && c.user.favorites.contains(id),
                "picList", pics, "userUseCouponList", goodsCoupons(id),
                "sku", GSON.toJson(goods.get("sku")), "skuPriceList", skuPrices);
    }

    /**
     * The detail of an ordinary or points-exchange goods.
     */
    private static Object goodsDetail(Call c) throws Failure {
        return goodsDetail(goodsOrFail(string(c.body, "goodsId")), c);
    }

    /**
     * The detail of a group-buy goods: its group price and size, and the open group (if any)
     * that a buyer joins, with how many have joined it.
     */
    private static Object groupGoodsDetail(Call c) throws Failure {
        JsonObject goods = goodsOrFail(string(c.body, "goodsId"));
        JsonObject group = groupGoods(string(goods, "id"), "");
        if (group == null) {
            throw new Failure(200, 100, 1006, "拼团已结束");
        }
        Map<String, Object> detail = goodsDetail(goods, c);
        MallStore.Group open = store.openGroup(string(group, "groupGoodsId"));
        String groupId = string(c.body, "groupId");
        detail.put("groupGoodsId", string(group, "groupGoodsId"));
        detail.put("groupOrderId", !groupId.isEmpty() ? groupId : open == null ? null : open.groupOrderId);
        detail.put("groupSalePrice", string(group, "groupSalePrice"));
        detail.put("groupPrice", doubleOf(group, "groupSalePrice"));
        detail.put("initialNumber", intOf(group, "initialNumber", 2));
        detail.put("currentNumber", String.valueOf(open == null ? 0 : open.members.size()));
        return detail;
    }

    /**
     * Adds the goods to the user's favourites, or takes it out if it is there.
     */
    private static Object toggleFavorite(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        String id = goodsOrFail(string(c.body, "goodsId")).get("id").getAsString();
        if (user.favorites.remove(id)) {
            c.msg = "已取消收藏";
        } else {
            user.favorites.add(id);
            c.msg = "收藏成功";
        }
        return null;
    }

    private static Object favorites(Call c) throws Failure {
        List<String> ids = new ArrayList<>(c.requireUser().favorites);
        java.util.Collections.reverse(ids);
        return paged(goodsCards(goodsByIds(ids)), intOf(c.body, "currentPage", 1));
    }

    private static Object footprints(Call c) throws Failure {
        return paged(goodsCards(goodsByIds(new ArrayList<>(c.requireUser().footprints))), intOf(c.body, "currentPage", 1));
    }

    // ---- coupons ----

    /**
     * The activity coupon as the coupon page shows it, under the id the user receives it by,
     * with whether the user has received it (receiveStatus 0 not yet, 1 received).
     */
    private static Map<String, Object> activityCouponItem(JsonObject coupon, String id, MallStore.User user) {
        return map("activityCouponId", id, "couponId", string(coupon, "couponId"),
                "couponName", string(coupon, "couponName"), "couponType", intOf(coupon, "couponType", 1),
                "couponDesc", string(coupon, "couponDesc"), "amount", intOf(coupon, "amount", 0),
                "groupCode", string(coupon, "groupCode"), "useScene", intOf(coupon, "useScene", 1),
                "receiveStatus", user != null && user.receivedActivityCoupons.contains(id) ? 1 : 0);
    }

    /**
     * Each day's session of a timed (PERIOD) coupon holds its own coupon, received by the
     * coupon's id and the day: activityCouponId@yyyyMMdd.
     */
    private static String sessionId(JsonObject coupon, LocalDate day) {
        return string(coupon, "activityCouponId") + "@" + day.format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /**
     * The coupon page: banner images, the daily coupon, the timed coupons of today (status "0"
     * the latest one started, "1" not started, "2" an earlier one; once all of today's have
     * started, tomorrow's first follows) and the coupons tied to goods with those goods. A coupon
     * of a session not started answers receiveStatus 2 (remind me) until the user has it.
     */
    private static Object activityCoupons(Call c) {
        Map<String, Object> daily = map("activityCouponId", "", "couponId", "", "groupCode", "DAILY", "receiveStatus", 0);
        List<Map<String, Object>> periods = new ArrayList<>();
        List<Map<String, Object>> withGoods = new ArrayList<>();
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        int current = -1;
        JsonObject first = null;
        for (JsonObject coupon : list("activityCoupons")) {
            String group = string(coupon, "groupCode");
            Map<String, Object> item = activityCouponItem(coupon,
                    "PERIOD".equals(group) ? sessionId(coupon, LocalDate.now()) : string(coupon, "activityCouponId"), c.user);
            if ("DAILY".equals(group)) {
                daily = item;
            } else if ("PERIOD".equals(group)) {
                String start = string(coupon, "startTime");
                if (start.compareTo(now) <= 0) {
                    current = periods.size();
                } else if ((int) item.get("receiveStatus") == 0) {
                    item.put("receiveStatus", 2);
                }
                first = first == null ? coupon : first;
                List<Object> items = new ArrayList<>();
                items.add(item);
                periods.add(map("startTime", start, "status", start.compareTo(now) <= 0 ? "2" : "1", "list", items));
            } else if ("WITH_GOODS".equals(group)) {
                List<Object> goods = new ArrayList<>();
                for (JsonObject one : goodsByIds(strings(coupon, "goodsIds"))) {
                    goods.add(map("couponId", string(coupon, "couponId"), "goodsId", string(one, "id"), "goodsTargetType", 1,
                            "originalPrice", (int) doubleOf(one, "originalPrice"), "salePrice", doubleOf(one, "salePrice"),
                            "smallImg", img(string(one, "smallImg"))));
                }
                item.put("list", goods);
                withGoods.add(item);
            }
        }
        if (current >= 0) {
            periods.get(current).put("status", "0");
        }
        if (first != null && current == periods.size() - 1) {
            Map<String, Object> next = activityCouponItem(first, sessionId(first, LocalDate.now().plusDays(1)), c.user);
            if ((int) next.get("receiveStatus") == 0) {
                next.put("receiveStatus", 2);
            }
            periods.add(map("startTime", "明日" + string(first, "startTime"), "status", "1", "list", List.of(next)));
        }
        List<String> images = new ArrayList<>();
        for (String image : strings(data(), "couponImages")) {
            images.add(img(image));
        }
        return map("images", images, "dailyGroup", daily, "periodGroup", periods, "withGoodsGroup", withGoods);
    }

    /**
     * The first activity coupon of a group (groupCode, e.g. NEW_USER).
     */
    private static Object singleCoupon(Call c) throws Failure {
        for (JsonObject coupon : list("activityCoupons")) {
            if (string(coupon, "groupCode").equals(string(c.body, "groupCode"))) {
                return activityCouponItem(coupon, string(coupon, "activityCouponId"), c.user);
            }
        }
        throw new Failure(200, 1, 1, "活动已结束");
    }

    /**
     * Puts a copy of the activity coupon in the user's wallet, once per user (a timed coupon once
     * per session, see sessionId), valid from now for the coupon's validDays. Answers with the copy.
     */
    private static Object receiveCoupon(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        String[] session = string(c.body, "activityCouponId").split("@");
        JsonObject coupon = activityCoupon(session[0]);
        if (coupon == null) {
            throw new Failure(200, 1, 1, "优惠券不存在");
        }
        boolean timed = "PERIOD".equals(string(coupon, "groupCode"));
        String day = session.length > 1 ? session[1] : LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        if (timed && (day + string(coupon, "startTime")).compareTo(new SimpleDateFormat("yyyyMMddHH:mm").format(new Date())) > 0) {
            throw new Failure(200, 1, 1, "本场还未开始，" + string(coupon, "startTime") + "准时开抢");
        }
        if (!user.receivedActivityCoupons.add(timed ? string(coupon, "activityCouponId") + "@" + day : string(coupon, "activityCouponId"))) {
            throw new Failure(200, 1, 1, "您已领取过该优惠券");
        }
        long now = System.currentTimeMillis();
        MallStore.UserCoupon mine = new MallStore.UserCoupon();
        mine.id = store.newId();
        mine.couponId = string(coupon, "couponId");
        mine.couponName = string(coupon, "couponName");
        mine.couponType = intOf(coupon, "couponType", 1);
        mine.useScene = string(coupon, "useScene");
        mine.couponDesc = string(coupon, "couponDesc");
        mine.amount = string(coupon, "amount");
        mine.limitAmount = string(coupon, "limitAmount");
        mine.validStartTime = now;
        mine.validEndTime = now + intOf(coupon, "validDays", 1) * DAY_MS;
        mine.addTime = now;
        mine.goodsIds = strings(coupon, "goodsIds");
        user.coupons.add(mine);
        c.msg = "领取成功";
        store.addMessage(user, 2, "领券成功", "您已领取" + mine.couponName + "，" + mine.couponDesc, "", "");
        return couponItem(mine);
    }

    /**
     * Whether the wallet coupon can pay part of an amount of the goods now.
     */
    private static boolean usable(MallStore.UserCoupon coupon, String goodsId, double amount) {
        long now = System.currentTimeMillis();
        return !coupon.used && coupon.validStartTime <= now && coupon.validEndTime >= now
                && (coupon.goodsIds.isEmpty() || coupon.goodsIds.contains(goodsId))
                && amount >= Double.parseDouble(coupon.limitAmount);
    }

    /**
     * The user's usable coupon worth most for the goods and amount, or null.
     */
    private static MallStore.UserCoupon bestCoupon(MallStore.User user, String goodsId, double amount) {
        MallStore.UserCoupon best = null;
        for (MallStore.UserCoupon coupon : user.coupons) {
            if (usable(coupon, goodsId, amount) && (best == null || Double.parseDouble(coupon.amount) > Double.parseDouble(best.amount))) {
                best = coupon;
            }
        }
        return best;
    }

    /**
     * A wallet coupon as the checkout reads it (id is the wallet copy's id).
     */
    private static Map<String, Object> checkoutCoupon(MallStore.UserCoupon coupon) {
        if (coupon == null) {
            return null;
        }
        Map<String, Object> item = couponItem(coupon);
        item.put("id", coupon.id);
        item.put("amount", Double.parseDouble(coupon.amount));
        item.put("limitAmount", Double.parseDouble(coupon.limitAmount));
        item.put("useScene", Integer.parseInt(coupon.useScene));
        item.put("useState", coupon.used ? 1 : 0);
        return item;
    }

    /**
     * The best coupon for the goods and totalAmount; null (which the app treats as "keep the
     * one shown") when none fits.
     */
    private static Object defaultCoupon(Call c) throws Failure {
        return checkoutCoupon(bestCoupon(c.requireUser(), string(c.body, "goodsId"), doubleOf(c.body, "totalAmount")));
    }

    // ---- checkout and orders ----

    /**
     * The goods, sku and unit price a checkout request names (the group price when it names a
     * group-buy goods), checked against the stock.
     */
    private static final class Checkout {
        JsonObject goods;
        JsonObject sku;
        JsonObject group;
        double price;
        int count;
    }

    private static Checkout checkout(Call c, String countKey) throws Failure {
        Checkout checkout = new Checkout();
        checkout.goods = goodsOrFail(string(c.body, "goodsId"));
        checkout.sku = skuPrice(checkout.goods, string(c.body, "skuPriceId"));
        if (checkout.sku == null) {
            throw new Failure(200, 100, 1006, "商品规格已下架");
        }
        String groupGoodsId = string(c.body, "groupGoodsId").isEmpty() ? string(c.body, "goodsGroupId") : string(c.body, "groupGoodsId");
        checkout.group = groupGoodsId.isEmpty() ? null : groupGoods(string(checkout.goods, "id"), groupGoodsId);
        checkout.price = checkout.group != null ? doubleOf(checkout.group, "groupSalePrice") : doubleOf(checkout.sku, "salePrice");
        checkout.count = Math.max(1, intOf(c.body, countKey, 1));
        return checkout;
    }

    private static MallStore.Address defaultAddress(MallStore.User user) {
        for (MallStore.Address address : user.addresses) {
            if (address.isDefault == 1) {
                return address;
            }
        }
        return user.addresses.isEmpty() ? null : user.addresses.get(0);
    }

    /**
     * The group-buy goods, paged by currentPage; the prices are whole yuan, as the list reads
     * them as integers.
     */
    private static Object groupGoodsList(Call c) {
        List<Object> vos = new ArrayList<>();
        for (JsonObject group : list("groupGoods")) {
            JsonObject goods = goods(string(group, "goodsId"));
            vos.add(map("id", string(goods, "id"), "name", string(goods, "name"), "smallImg", img(string(goods, "smallImg")),
                    "groupGoodsId", string(group, "groupGoodsId"), "groupSalePrice", (int) doubleOf(group, "groupSalePrice"),
                    "salePrice", (int) doubleOf(goods, "salePrice"), "originalPrice", (int) doubleOf(goods, "originalPrice"),
                    "initialNumber", intOf(group, "initialNumber", 2), "htNum", intOf(goods, "htNum", 0),
                    "isUseht", intOf(goods, "maxDeductHt", 0) > 0, "maxUseHt", string(goods, "maxDeductHt"),
                    "goodsTargetType", 1, "goodsH5Url", ""));
        }
        int page = intOf(c.body, "currentPage", 1);
        Map<String, Object> paged = paged(vos, page);
        return map("vos", paged.get("data"), "isBottom", !(Boolean) paged.get("hasNext"), "pageNum", String.valueOf(page));
    }

    /**
     * The group-buy goods for the group-buy list screen, paged by currentPage, as
     * {tabsListBeans, hasNext}; id is the group goods id the detail page is opened with. The mall
     * runs one group-buy activity, so the activity id sent is not looked at.
     */
    private static Object groupGoodsPage(Call c) {
        List<Object> items = new ArrayList<>();
        for (JsonObject group : list("groupGoods")) {
            JsonObject goods = goods(string(group, "goodsId"));
            items.add(map("id", string(group, "groupGoodsId"), "goodsId", string(goods, "id"), "goodsName", string(goods, "name"),
                    "smallImg", img(string(goods, "smallImg")), "salePrice", doubleOf(goods, "salePrice"),
                    "groupPrice", doubleOf(group, "groupSalePrice")));
        }
        Map<String, Object> paged = paged(items, intOf(c.body, "currentPage", 1));
        return map("tabsListBeans", paged.get("data"), "hasNext", paged.get("hasNext"));
    }

    /**
     * Today's flash-sale sessions as {tabsListBeans}. status 0 not started, 1 running, 2 over;
     * restSecond (text) counts to the start of a coming session and to the end of a running one.
     */
    private static Object flashSaleTabs(Call c) {
        int now = secondOfDay(new SimpleDateFormat("HH:mm:ss").format(new Date()));
        List<Object> tabs = new ArrayList<>();
        for (JsonObject sale : list("flashSales")) {
            int status = flashSaleStatus(sale, now);
            int rest = status == 0 ? secondOfDay(string(sale, "beginTime")) - now
                    : status == 1 ? secondOfDay(string(sale, "endTime")) - now : 0;
            tabs.add(map("flashSaleId", intOf(sale, "flashSaleId", 0), "bigTitle", string(sale, "beginTime"),
                    "smallTitle", status == 0 ? "即将开始" : status == 1 ? "抢购中" : "已结束",
                    "status", status, "restSecond", String.valueOf(rest)));
        }
        return map("tabsListBeans", tabs);
    }

    /**
     * All goods of the flash-sale session flashSaleId, as a list. flashSaleStatus 0 before the
     * session, 1 while it runs and stock is left, 2 when sold out or over. No flash sale is sold
     * here, so the whole flash stock is left.
     */
    private static Object flashSaleGoods(Call c) {
        int now = secondOfDay(new SimpleDateFormat("HH:mm:ss").format(new Date()));
        List<Object> items = new ArrayList<>();
        for (JsonObject sale : list("flashSales")) {
            if (intOf(sale, "flashSaleId", 0) != intOf(c.body, "flashSaleId", -1)) {
                continue;
            }
            int saleStatus = flashSaleStatus(sale, now);
            for (JsonElement element : sale.getAsJsonArray("goods")) {
                JsonObject item = element.getAsJsonObject();
                JsonObject goods = goods(string(item, "goodsId"));
                int restStock = intOf(item, "flashStock", 0);
                double price = doubleOf(goods, "salePrice");
                double flashPrice = doubleOf(item, "flashPrice");
                items.add(map("goodsId", intOf(goods, "id", 0), "goodsName", string(goods, "name"),
                        "goodsImg", img(string(goods, "smallImg")), "goodsPrice", price, "flashPrice", flashPrice,
                        "discountAmount", Math.round((price - flashPrice) * 100) / 100.0, "buyerRatio", 0, "restStock", restStock,
                        "flashSaleStatus", saleStatus == 1 && restStock == 0 ? 2 : saleStatus));
            }
        }
        return items;
    }

    private static int flashSaleStatus(JsonObject sale, int now) {
        if (now < secondOfDay(string(sale, "beginTime"))) {
            return 0;
        }
        return now < secondOfDay(string(sale, "endTime")) ? 1 : 2;
    }

    /**
     * "HH:mm" or "HH:mm:ss" as seconds since midnight; "24:00" is the end of the day.
     */
    private static int secondOfDay(String time) {
        String[] parts = time.split(":");
        int seconds = 0;
        for (int i = 0; i < 3; i++) {
            seconds = seconds * 60 + (i < parts.length ? Integer.parseInt(parts[i]) : 0);
        }
        return seconds;
    }

    /**
     * The checkout page: the sku, the default address, the best coupon, the gem balance and the
     * amounts before delivery.
     */
    private static Object confirmOrder(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        Checkout checkout = checkout(c, "buyNum");
        double total = checkout.price * checkout.count;
        MallStore.UserCoupon coupon = bestCoupon(user, string(checkout.goods, "id"), total);
        int maxDeductHt = intOf(checkout.goods, "maxDeductHt", 0);
        Map<String, Object> sku = map("goodsName", string(checkout.goods, "name"), "goodsInfo", specText(checkout.goods, checkout.sku),
                "picUrl", img(string(checkout.sku, "picUrl")), "salePrice", checkout.price, "stock", stock(checkout.sku),
                "limitBuyNum", intOf(checkout.goods, "limitBuyNum", 0), "htNum", intOf(checkout.goods, "htNum", 0),
                "maxDeductHt", maxDeductHt, "useHt", maxDeductHt > 0);
        return map("skuPriceVo", sku, "userAddress", address(defaultAddress(user)), "userCoupon", checkoutCoupon(coupon),
                "totalAmount", total, "actualAmount", Math.max(0, total - (coupon == null ? 0 : Double.parseDouble(coupon.amount))),
                "userTotalHtNum", user.gems, "isSupportSelfDelivery", intOf(checkout.goods, "isSupportSelfDelivery", 0),
                "selfDeliveryAddress", string(checkout.goods, "selfDeliveryAddress"));
    }

    /**
     * The delivery charge of the goods, once per order.
     */
    private static Object freightAmount(Call c) throws Failure {
        Checkout checkout = checkout(c, "buyNum");
        return map("freightAmount", doubleOf(checkout.goods, "freightAmount"));
    }

    /**
     * Creates an unpaid order after checking stock, buying limit, gems, coupon and address. It
     * holds the units, uses the coupon and takes the gems until it is paid or closed. The amount
     * is the server's own: price × count − coupon − gems (one gem is one yuan), not below 0,
     * plus the delivery charge when delivered.
     */
    private static Object submitOrder(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        Checkout checkout = checkout(c, "count");
        String goodsId = string(checkout.goods, "id");
        int limit = intOf(checkout.goods, "limitBuyNum", 0);
        if (checkout.count > stock(checkout.sku)) {
            throw new Failure(200, 1, 1002, "库存不足");
        }
        if (limit > 0 && checkout.count > limit) {
            throw new Failure(200, 1, 1003, "单次最多可购买" + limit + "件");
        }
        int gems = intOf(c.body, "useHtDeductNum", 0);
        if (gems < 0 || gems > user.gems || gems > intOf(checkout.goods, "maxDeductHt", 0) * checkout.count) {
            throw new Failure(200, 1, 1004, "宝石数量不正确");
        }
        double total = checkout.price * checkout.count;
        MallStore.UserCoupon coupon = null;
        String couponId = string(c.body, "couponId");
        if (!couponId.isEmpty()) {
            for (MallStore.UserCoupon mine : user.coupons) {
                if (mine.id.equals(couponId) && usable(mine, goodsId, total)) {
                    coupon = mine;
                }
            }
            if (coupon == null) {
                throw new Failure(200, 1, 1005, "优惠券不可用");
            }
        }
        boolean selfDelivery = intOf(c.body, "isSelfDelivery", 0) == 1 && intOf(checkout.goods, "isSupportSelfDelivery", 0) == 1;
        MallStore.Address address = null;
        if (!selfDelivery) {
            for (MallStore.Address mine : user.addresses) {
                if (mine.id.equals(string(c.body, "addressId"))) {
                    address = mine;
                }
            }
            if (address == null) {
                throw new Failure(200, 1, 1007, "请选择收货地址");
            }
        }
        long now = System.currentTimeMillis();
        MallStore.Order order = new MallStore.Order();
        order.id = store.newId();
        order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + order.id;
        order.userId = user.userId;
        order.goodsId = goodsId;
        order.skuPriceId = string(checkout.sku, "id");
        order.goodsName = string(checkout.goods, "name");
        order.goodsImg = img(string(checkout.goods, "smallImg"));
        order.goodsInfo = specText(checkout.goods, checkout.sku);
        order.goodsNum = checkout.count;
        order.goodsPrice = checkout.price;
        order.freightAmount = selfDelivery ? 0 : doubleOf(checkout.goods, "freightAmount");
        order.coupon = coupon;
        order.couponAmount = coupon == null ? 0 : Double.parseDouble(coupon.amount);
        order.useHtNum = gems;
        order.orderAmount = total + order.freightAmount;
        order.actualAmount = Math.max(0, total - order.couponAmount - gems) + order.freightAmount;
        order.htNum = intOf(checkout.goods, "htNum", 0) * checkout.count;
        order.goodsType = checkout.group == null ? 1 : 2;
        order.groupGoodsId = checkout.group == null ? null : string(checkout.group, "groupGoodsId");
        order.initialNumber = checkout.group == null ? 0 : intOf(checkout.group, "initialNumber", 2);
        order.isSelfDelivery = selfDelivery ? 1 : 0;
        order.selfDeliveryAddress = selfDelivery ? string(checkout.goods, "selfDeliveryAddress") : "";
        order.address = address;
        order.addTime = now;
        order.payExpireTime = now + PAY_WINDOW_MS;
        order.orderStatus = 0;
        if (coupon != null) {
            coupon.used = true;
        }
        user.gems -= gems;
        store.addSold(order.skuPriceId, order.goodsNum);
        user.orders.add(order);
        store.addMessage(user, 3, "订单待支付", "您的订单" + order.orderNo + "已提交，请在30分钟内完成支付", "order", order.id);
        return map("orderId", order.id, "actualAmount", money(order.actualAmount), "cashierType", "APP", "cashierAddress", "");
    }

    /**
     * Closes the user's unpaid orders whose pay window has passed, giving back the units, the
     * coupon and the gems.
     */
    private static void closeExpiredOrders(MallStore.User user, long now) {
        for (MallStore.Order order : user.orders) {
            if (order.orderStatus == 0 && now > order.payExpireTime) {
                closeOrder(user, order, "超时未支付", now);
            }
        }
    }

    private static void closeOrder(MallStore.User user, MallStore.Order order, String reason, long now) {
        order.orderStatus = 4;
        order.closeReason = reason;
        order.closeTime = now;
        if (order.coupon != null) {
            order.coupon.used = false;
        }
        user.gems += order.useHtNum;
        store.addSold(order.skuPriceId, -order.goodsNum);
        store.addMessage(user, 3, "订单已关闭", "您的订单" + order.orderNo + "已关闭：" + reason, "order", order.id);
    }

    /**
     * Marks an unpaid order paid, as only a test may (no payment is made here): it then waits
     * for delivery, credits the goods' gems, and joins the open group of a group-buy goods,
     * which is complete once it has initialNumber members. Returns false for an unknown order or
     * one that is not unpaid.
     */
    public static boolean markPaid(String orderId) {
        synchronized (store) {
            long now = System.currentTimeMillis();
            for (MallStore.User user : store.users()) {
                closeExpiredOrders(user, now);
                for (MallStore.Order order : user.orders) {
                    if (order.id.equals(orderId) && order.orderStatus == 0) {
                        order.orderStatus = 2;
                        order.payTime = now;
                        user.gems += order.htNum;
                        if (order.goodsType == 2) {
                            MallStore.Group group = store.openGroup(order.groupGoodsId);
                            if (group == null) {
                                group = new MallStore.Group();
                                group.groupOrderId = store.newId();
                                group.groupGoodsId = order.groupGoodsId;
                                group.initialNumber = order.initialNumber;
                                store.setOpenGroup(order.groupGoodsId, group);
                            }
                            group.members.add(order);
                            order.groupOrderId = group.groupOrderId;
                            if (group.members.size() >= group.initialNumber) {
                                store.setOpenGroup(order.groupGoodsId, null);
                            }
                        }
                        store.addMessage(user, 3, "支付成功", "您的订单" + order.orderNo + "已支付，等待发货", "order", order.id);
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Ships a paid order, as the merchant does (only a test may here): records the carrier, the
     * tracking number and the time, and the order waits for the user to confirm receipt. Returns
     * false for an unknown order or one not waiting for delivery.
     */
    public static boolean markShipped(String orderId, String logisticsCompany, String logisticsNo) {
        synchronized (store) {
            for (MallStore.User user : store.users()) {
                for (MallStore.Order order : user.orders) {
                    if (order.id.equals(orderId) && order.orderStatus == 2) {
                        order.orderStatus = 3;
                        order.logisticsCompany = logisticsCompany;
                        order.logisticsNo = logisticsNo;
                        order.deliveryTime = System.currentTimeMillis();
                        store.addMessage(user, 3, "订单已发货", "您的订单" + order.orderNo + "已由" + logisticsCompany + "发出，运单号" + logisticsNo, "order", order.id);
                        return true;
                    }
                }
            }
            return false;
        }
    }

    private static Map<String, Object> address(MallStore.Address address) {
        if (address == null) {
            return null;
        }
        return map("id", address.id, "consignee", address.consignee, "consigneeMobile", address.consigneeMobile,
                "province", address.province, "city", address.city, "region", address.region,
                "detailAddress", address.detailAddress, "tag", address.tag, "isDefault", address.isDefault);
    }

    private static MallStore.Group groupOf(MallStore.Order order) {
        MallStore.Group open = order.groupGoodsId == null ? null : store.openGroup(order.groupGoodsId);
        return open != null && open.groupOrderId.equals(order.groupOrderId) ? open : null;
    }

    /**
     * An order as the order lists read it.
     */
    private static Map<String, Object> orderItem(MallStore.Order order) {
        long now = System.currentTimeMillis();
        MallStore.Group open = groupOf(order);
        String groupStatus = order.groupOrderId == null ? "" : open != null ? "0" : "1";
        return map("id", order.id, "orderNo", order.orderNo, "goodsId", order.goodsId, "goodsImg", order.goodsImg,
                "goodsName", order.goodsName, "goodsInfo", order.goodsInfo, "goodsNum", order.goodsNum,
                "actualAmount", money(order.actualAmount), "actualPayAmount", money(order.actualAmount),
                "addTime", dateTime(order.addTime), "orderStatus", order.orderStatus, "afterSaleStatus", order.afterSaleStatus,
                "goodsPrice", order.goodsPrice, "goodsType", order.goodsType,
                "payExpireDate", dateTime(order.payExpireTime), "expireTime", dateTime(order.payExpireTime),
                "payExpireDateSecond", order.orderStatus == 0 ? Math.max(0, (order.payExpireTime - now) / 1000) : 0,
                "freightAmount", (int) order.freightAmount, "cashierType", "APP", "cashierAddress", "",
                "isSelfDelivery", order.isSelfDelivery, "selfDeliveryAddress", order.selfDeliveryAddress,
                "selfDeliveryReceiverCode", order.isSelfDelivery == 1 && order.payTime > 0 ? order.orderNo.substring(order.orderNo.length() - 6) : "",
                "isSelfDeliveryGoods", order.isSelfDelivery, "lotteryNum", String.valueOf(order.htNum), "htNum", order.htNum,
                "groupOrderId", order.groupOrderId, "groupOrderStatus", groupStatus, "initialNumber", order.initialNumber,
                "idleNumber", open == null ? "0" : String.valueOf(open.initialNumber - open.members.size()));
    }

    /**
     * An order with everything its detail page shows.
     */
    private static Map<String, Object> orderDetail(MallStore.Order order) {
        Map<String, Object> detail = orderItem(order);
        MallStore.Address address = order.address;
        List<Object> coupons = new ArrayList<>();
        if (order.coupon != null) {
            coupons.add(checkoutCoupon(order.coupon));
        }
        detail.putAll(map("userId", String.valueOf(order.userId), "closeReason", order.closeReason, "closeType", order.closeReason == null ? "" : "1",
                "balance", 0, "payType", 0, "gmtPayExpire", dateTime(order.payExpireTime),
                "gmtPayExpireSecond", detail.get("payExpireDateSecond"),
                "gmtPayFinish", order.payTime > 0 ? dateTime(order.payTime) : "", "orderAmount", money(order.orderAmount),
                "couponAmount", order.couponAmount, "useHtNum", order.useHtNum,
                "receiveName", address == null ? "" : address.consignee, "receiveMobile", address == null ? "" : address.consigneeMobile,
                "receiveProvince", address == null ? "" : address.province, "receiveCity", address == null ? "" : address.city,
                "receiveRegion", address == null ? "" : address.region, "receiveAddr", address == null ? "" : address.detailAddress,
                "gmtReceive", order.receiveTime > 0 ? dateTime(order.receiveTime) : "", "gmtDelivery", order.deliveryTime > 0 ? dateTime(order.deliveryTime) : "",
                "logisticsNo", order.logisticsNo == null ? "" : order.logisticsNo, "logisticsCompany", order.logisticsCompany == null ? "" : order.logisticsCompany,
                "gmtClose", order.closeTime > 0 ? dateTime(order.closeTime) : "",
                "payChannelDiscountAmount", "0", "paySceneDiscountAmount", 0, "confirmReceiveDay", 7,
                "durationHours", order.groupGoodsId == null ? "" : string(groupGoods(order.goodsId, order.groupGoodsId), "durationHours"),
                "pgyCouponVos", coupons, "scGoodPhoneChargesVO", new ArrayList<>()));
        return detail;
    }

    private static MallStore.Order order(MallStore.User user, String orderId) throws Failure {
        for (MallStore.Order order : user.orders) {
            if (order.id.equals(orderId)) {
                return order;
            }
        }
        throw new Failure(200, 1, 1008, "订单不存在");
    }

    /**
     * Whether an order is in the tab asked for: 1 all, 2 unpaid, 3 to ship, 4 shipped, any
     * other received or done.
     */
    private static boolean inTab(MallStore.Order order, int queryStatus) {
        switch (queryStatus) {
            case 1:
                return true;
            case 2:
                return order.orderStatus == 0;
            case 3:
                return order.orderStatus == 2;
            case 4:
                return order.orderStatus == 3;
            default:
                return order.orderStatus == 5 || order.orderStatus == 6;
        }
    }

    /**
     * The user's group-buy orders of a tab, the newest first.
     */
    private static Object groupOrders(Call c) throws Failure {
        List<Object> items = new ArrayList<>();
        int queryStatus = intOf(c.body, "queryStatus", 1);
        List<MallStore.Order> orders = c.requireUser().orders;
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).goodsType == 2 && inTab(orders.get(i), queryStatus)) {
                items.add(orderItem(orders.get(i)));
            }
        }
        return paged(items, intOf(c.body, "currentPage", 1));
    }

    private static Object orderDetail(Call c) throws Failure {
        return orderDetail(order(c.requireUser(), string(c.body, "orderId")));
    }

    /**
     * The order's refund or return request, with the order.
     */
    private static Object afterSaleDetail(Call c) throws Failure {
        MallStore.Order order = order(c.requireUser(), string(c.body, "orderId"));
        MallStore.AfterSale sale = order.afterSale;
        if (sale == null) {
            throw new Failure(200, 1, 1009, "没有售后记录");
        }
        return map("afterSaleType", sale.afterSaleType, "gmtApply", dateTime(sale.gmtApply), "applyReason", sale.applyReason,
                "status", sale.status, "refuseReason", sale.refuseReason, "orderInfoVo", orderDetail(order));
    }

    /**
     * Withdraws the order's refund or return request while it is under review.
     */
    private static Object cancelAfterSale(Call c) throws Failure {
        MallStore.Order order = order(c.requireUser(), string(c.body, "orderId"));
        if (order.afterSale == null || order.afterSale.status != 0) {
            throw new Failure(200, 1, 1010, "当前售后状态不可撤销");
        }
        order.afterSale.status = 5;
        order.afterSaleStatus = 0;
        return null;
    }

    /**
     * Cancels an unpaid order, giving back what it held.
     */
    private static Object cancelOrder(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        MallStore.Order order = order(user, string(c.body, "orderId"));
        if (order.orderStatus != 0) {
            throw new Failure(200, 1, 1013, "订单当前状态不可取消");
        }
        closeOrder(user, order, "用户取消", System.currentTimeMillis());
        return null;
    }

    /**
     * Confirms receipt of a shipped order.
     */
    private static Object confirmReceipt(Call c) throws Failure {
        MallStore.Order order = order(c.requireUser(), string(c.body, "orderId"));
        if (order.orderStatus != 3) {
            throw new Failure(200, 1, 1014, "订单尚未发货");
        }
        order.orderStatus = 5;
        order.receiveTime = System.currentTimeMillis();
        return null;
    }

    /**
     * The pay status of an order: 2 paid, 4 closed, and 0 while it is unpaid (nothing is paid
     * here unless a test marks it so).
     */
    private static Object payStatus(Call c) throws Failure {
        MallStore.Order order = order(c.requireUser(), string(c.body, "orderId"));
        int status = order.orderStatus == 4 ? 4 : order.payTime > 0 ? 2 : 0;
        return map("status", status, "isDiscount", 0, "discountAmount", 0, "actualPayAmount", money(order.actualAmount),
                "lotteryNum", order.htNum);
    }

    /**
     * The user's coupons usable on the goods for totalAmount, the one worth most first.
     */
    private static Object usableCoupons(Call c) throws Failure {
        List<MallStore.UserCoupon> coupons = new ArrayList<>();
        for (MallStore.UserCoupon coupon : c.requireUser().coupons) {
            if (usable(coupon, string(c.body, "goodsId"), doubleOf(c.body, "totalAmount"))) {
                coupons.add(coupon);
            }
        }
        coupons.sort((x, y) -> Double.compare(Double.parseDouble(y.amount), Double.parseDouble(x.amount)));
        List<Object> items = new ArrayList<>();
        for (MallStore.UserCoupon coupon : coupons) {
            items.add(checkoutCoupon(coupon));
        }
        return items;
    }

    // ---- addresses ----

    private static Object addresses(Call c) throws Failure {
        List<Object> list = new ArrayList<>();
        for (MallStore.Address address : c.requireUser().addresses) {
            list.add(address(address));
        }
        return list;
    }

    /**
     * Adds an address, or changes the one whose id is sent. The first address, and one sent
     * with isDefault 1, becomes the only default.
     */
    private static Object saveAddress(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        String consignee = string(c.body, "consignee").trim();
        String mobile = string(c.body, "consigneeMobile").trim();
        if (consignee.isEmpty()) {
            throw new Failure(200, 1, 1015, "请填写收货人");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw new Failure(200, 1, 1016, "请填写正确的手机号");
        }
        if (string(c.body, "province").isEmpty() || string(c.body, "detailAddress").trim().isEmpty()) {
            throw new Failure(200, 1, 1017, "请填写完整的收货地址");
        }
        MallStore.Address address = null;
        for (MallStore.Address mine : user.addresses) {
            if (mine.id.equals(string(c.body, "id"))) {
                address = mine;
            }
        }
        if (address == null) {
            if (!string(c.body, "id").isEmpty()) {
                throw new Failure(200, 1, 1018, "地址不存在");
            }
            address = new MallStore.Address();
            address.id = store.newId();
            user.addresses.add(address);
        }
        address.consignee = consignee;
        address.consigneeMobile = mobile;
        address.province = string(c.body, "province");
        address.city = string(c.body, "city");
        address.region = string(c.body, "region");
        address.detailAddress = string(c.body, "detailAddress").trim();
        address.tag = string(c.body, "tag");
        address.isDefault = intOf(c.body, "isDefault", 0) == 1 || user.addresses.size() == 1 ? 1 : 0;
        if (address.isDefault == 1) {
            for (MallStore.Address other : user.addresses) {
                other.isDefault = other == address ? 1 : 0;
            }
        }
        c.msg = "保存成功";
        return null;
    }

    /**
     * Deletes an address; if it was the default, the first one left becomes the default.
     */
    private static Object deleteAddress(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        for (MallStore.Address address : user.addresses) {
            if (address.id.equals(string(c.body, "id"))) {
                user.addresses.remove(address);
                if (address.isDefault == 1 && !user.addresses.isEmpty()) {
                    user.addresses.get(0).isDefault = 1;
                }
                c.msg = "删除成功";
                return null;
            }
        }
        throw new Failure(200, 1, 1018, "地址不存在");
    }

    /**
     * Goods whose name holds keyWords: the mall's goods for bizScene 1, the lottery goods'
     * current periods for 2.
     */
    private static Object searchGoods(Call c) {
        String words = string(c.body, "keyWords").trim().toLowerCase();
        int page = intOf(c.body, "currentPage", 1);
        if ("2".equals(string(c.body, "bizScene"))) {
            List<MallStore.Period> periods = new ArrayList<>();
            for (JsonObject goods : list("lotteryGoods")) {
                if (string(goods, "goodsName").toLowerCase().contains(words)) {
                    periods.add(currentPeriod(goods));
                }
            }
            return paged(periodCards(periods, c.user), page);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : shopGoods()) {
            if (string(goods, "name").toLowerCase().contains(words)) {
                found.add(goods);
            }
        }
        return paged(goodsCards(found), page);
    }

    /**
     * The user's coupons by useState: 0 usable, 1 used, 2 expired.
     */
    private static Object userCoupons(Call c) throws Failure {
        long now = System.currentTimeMillis();
        int useState = intOf(c.body, "useState", 0);
        List<Object> items = new ArrayList<>();
        for (MallStore.UserCoupon coupon : c.requireUser().coupons) {
            int state = coupon.used ? 1 : coupon.validEndTime < now ? 2 : 0;
            if (state == useState) {
                Map<String, Object> item = checkoutCoupon(coupon);
                item.put("useState", state);
                item.put("couponNum", 1);
                item.put("expiringSoon", state == 0 && coupon.validEndTime - now < 3 * DAY_MS ? 1 : 0);
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The user's mall orders of a tab (see inTab), the newest first; group-buy orders have their
     * own list.
     */
    private static Object orders(Call c) throws Failure {
        List<Object> items = new ArrayList<>();
        int queryStatus = intOf(c.body, "queryStatus", 1);
        List<MallStore.Order> orders = c.requireUser().orders;
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).goodsType != 2 && inTab(orders.get(i), queryStatus)) {
                items.add(orderItem(orders.get(i)));
            }
        }
        return paged(items, intOf(c.body, "currentPage", 1));
    }

    /**
     * The order's delivery so far: no carrier until it ships, and its steps, the latest first.
     */
    private static Object logistics(Call c) throws Failure {
        MallStore.Order order = order(c.requireUser(), string(c.body, "orderId"));
        List<Object> traces = new ArrayList<>();
        if (order.receiveTime > 0) {
            traces.add(map("time", dateTime(order.receiveTime), "context", "已签收"));
        }
        if (order.deliveryTime > 0) {
            traces.add(map("time", dateTime(order.deliveryTime), "context", "商家已发货：" + order.logisticsCompany + " " + order.logisticsNo));
        }
        if (order.closeTime > 0) {
            traces.add(map("time", dateTime(order.closeTime), "context", "订单已关闭：" + order.closeReason));
        }
        if (order.payTime > 0) {
            traces.add(map("time", dateTime(order.payTime), "context", "订单已支付，等待商家发货"));
        }
        traces.add(map("time", dateTime(order.addTime), "context", "订单已提交"));
        return map("logisticsCompany", order.logisticsCompany, "logisticsNo", order.logisticsNo, "traces", traces);
    }

    /**
     * Asks for a refund (afterSaleType "1") or a return ("2") of a paid order; the request
     * waits for review.
     */
    private static Object applyAfterSale(Call c) throws Failure {
        MallStore.Order order = order(c.requireUser(), string(c.body, "orderId"));
        if (order.payTime == 0 || order.orderStatus == 4 || order.afterSaleStatus != 0) {
            throw new Failure(200, 1, 1020, "该订单不可申请售后");
        }
        if (string(c.body, "applyReason").trim().isEmpty()) {
            throw new Failure(200, 1, 1021, "请填写申请原因");
        }
        MallStore.AfterSale sale = new MallStore.AfterSale();
        sale.afterSaleType = "2".equals(string(c.body, "afterSaleType")) ? "2" : "1";
        sale.applyReason = string(c.body, "applyReason").trim();
        sale.gmtApply = System.currentTimeMillis();
        sale.status = 0;
        sale.refuseReason = "";
        order.afterSale = sale;
        order.afterSaleStatus = 1;
        c.msg = "申请已提交";
        return null;
    }

    // ---- lottery ----

    private static JsonObject lotteryGoods(String goodsId) {
        for (JsonObject goods : list("lotteryGoods")) {
            if (string(goods, "goodsId").equals(goodsId)) {
                return goods;
            }
        }
        return null;
    }

    private static JsonObject lotteryGoodsOrFail(String goodsId) throws Failure {
        JsonObject goods = lotteryGoods(goodsId);
        if (goods == null) {
            throw new Failure(200, 1, 1006, "抽奖商品不存在");
        }
        return goods;
    }

    /**
     * Opens the next period of a lottery goods. It is due periodMinutes after it opens, or shortly
     * after it fills, whichever comes first.
     */
    private static MallStore.Period openPeriod(JsonObject goods, long now) {
        List<MallStore.Period> periods = store.periods(string(goods, "goodsId"));
        MallStore.Period period = new MallStore.Period();
        period.periodsId = store.newId();
        period.goodsId = string(goods, "goodsId");
        period.periodsNum = periods.size() + 1;
        period.lotteryType = intOf(goods, "lotteryType", 0);
        period.joinTotal = intOf(goods, "joinTotal", 10);
        period.startTime = now;
        period.drawTime = now + intOf(goods, "periodMinutes", 60) * 60_000L;
        periods.add(period);
        return period;
    }

    /**
     * The period of the goods that takes joins now, opened if there is none.
     */
    private static MallStore.Period currentPeriod(JsonObject goods) {
        List<MallStore.Period> periods = store.periods(string(goods, "goodsId"));
        MallStore.Period last = periods.isEmpty() ? null : periods.get(periods.size() - 1);
        return last != null && last.status == 0 ? last : openPeriod(goods, System.currentTimeMillis());
    }

    private static MallStore.Period period(String periodsId) {
        for (List<MallStore.Period> periods : store.allPeriods().values()) {
            for (MallStore.Period period : periods) {
                if (period.periodsId.equals(periodsId)) {
                    return period;
                }
            }
        }
        return null;
    }

    /**
     * Draws every period whose draw is due. The lucky number is 10000001 plus the sum of the
     * join times (milliseconds of the day) modulo the numbers handed out; a period nobody
     * joined closes without a draw. A new period opens for each goods whose period ended.
     */
    private static void advanceLotteries(long now) {
        for (JsonObject goods : list("lotteryGoods")) {
            List<MallStore.Period> periods = store.periods(string(goods, "goodsId"));
            for (MallStore.Period period : new ArrayList<>(periods)) {
                if (period.status > 1 || now < period.drawTime) {
                    continue;
                }
                boolean wasOpen = period.status == 0;
                period.endTime = period.drawTime;
                if (period.joinNum == 0) {
                    period.status = 3;
                } else {
                    draw(goods, period);
                }
                if (wasOpen) {
                    openPeriod(goods, now);
                }
            }
            currentPeriod(goods);
        }
    }

    private static void draw(JsonObject goods, MallStore.Period period) {
        long base = 0;
        for (MallStore.Join join : period.joins) {
            base += join.addTime % DAY_MS;
        }
        period.baseNumber = String.valueOf(base);
        period.luckyNumber = String.valueOf(FIRST_LUCKY_NUMBER + base % period.joinNum);
        period.status = 2;
        if (period.fullTime == 0) {
            period.fullTime = period.endTime;
        }
        for (MallStore.Join join : period.joins) {
            if (join.luckyNumbers.contains(period.luckyNumber)) {
                period.winner = join;
            }
        }
        for (MallStore.User user : store.users()) {
            boolean joined = false;
            for (MallStore.Join join : period.joins) {
                joined |= join.userId == user.userId;
            }
            if (joined) {
                boolean won = period.winner != null && period.winner.userId == user.userId;
                store.addMessage(user, 4, won ? "恭喜中奖" : "开奖结果",
                        string(goods, "goodsName") + "第" + period.periodsNum + "期已开奖，幸运号码" + period.luckyNumber + (won ? "，您中奖了！" : "，很遗憾未中奖"),
                        "lottery", period.goodsId);
            }
        }
    }

    /**
     * Gives the user count numbers of the goods' current period for one gem each. Returns null,
     * or why it cannot: not enough gems or not enough numbers left. A period that fills is drawn
     * a minute later (or at its time, if that is sooner) and the next period opens.
     */
    private static String join(MallStore.User user, JsonObject goods, int count) {
        MallStore.Period period = currentPeriod(goods);
        if (count <= 0 || count > period.joinTotal - period.joinNum) {
            return "剩余份数不足";
        }
        if (count > user.gems) {
            return "宝石不足";
        }
        long now = System.currentTimeMillis();
        MallStore.Join join = new MallStore.Join();
        join.rdId = store.newId();
        join.userId = user.userId;
        join.nickname = user.nickName;
        join.joinNum = count;
        join.addTime = now;
        for (int i = 0; i < count; i++) {
            join.luckyNumbers.add(String.valueOf(FIRST_LUCKY_NUMBER + period.joinNum + i));
        }
        period.joins.add(join);
        period.joinNum += count;
        user.gems -= count;
        if (period.joinNum == period.joinTotal) {
            period.status = 1;
            period.fullTime = now;
            period.drawTime = Math.min(period.drawTime, now + DRAW_DELAY_MS);
            openPeriod(goods, now);
        }
        return null;
    }

    private static boolean joined(MallStore.Period period, MallStore.User user) {
        if (user != null) {
            for (MallStore.Join join : period.joins) {
                if (join.userId == user.userId) {
                    return true;
                }
            }
        }
        return false;
    }

    private static MallStore.User userById(long userId) {
        for (MallStore.User user : store.users()) {
            if (user.userId == userId) {
                return user;
            }
        }
        return null;
    }

    /**
     * A period under every key name the lottery lists, the wish list and the home modules read.
     * restSecond is the seconds to the draw (0 once it is drawn); endTime is when joins stop.
     */
    private static Map<String, Object> periodCard(MallStore.Period period, MallStore.User user) {
        JsonObject goods = lotteryGoods(period.goodsId);
        long now = System.currentTimeMillis();
        long rest = period.status <= 1 ? Math.max(0, (period.drawTime - now) / 1000) : 0;
        Map<String, Object> card = map("goodsId", period.goodsId, "goodsName", string(goods, "goodsName"),
                "goodsImg", img("/img/lottery" + period.goodsId + ".png"), "goodsSmallImg", img("/img/lottery" + period.goodsId + ".png"),
                "goodsSalePrice", intOf(goods, "goodsSalePrice", 0), "goodsPrice", doubleOf(goods, "goodsSalePrice"),
                "periodsId", period.periodsId, "periodsNum", period.periodsNum, "lotteryType", period.lotteryType,
                "joinNum", period.joinNum, "joinTotal", period.joinTotal,
                "joinProgress", period.joinTotal == 0 ? 0 : (double) period.joinNum / period.joinTotal,
                "restJoinNum", period.joinTotal - period.joinNum, "fixedNum", 0, "isFixedNum", false, "fixNum", 0, "isFixNum", false,
                "isMinNum", intOf(goods, "minNum", 0) > 0 ? 1 : 0, "minNum", intOf(goods, "minNum", 1),
                "restSecond", rest, "hasExpires", period.lotteryType == 1,
                "expiresTime", dateTime(period.drawTime),
                "status", period.status, "fullTime", period.fullTime > 0 ? dateTime(period.fullTime) : "",
                "endTime", dateTime(period.drawTime),
                "luckyNumber", period.luckyNumber == null ? null : Integer.valueOf(period.luckyNumber),
                "join", joined(period, user));
        if (period.winner != null) {
            card.put("userNickname", period.winner.nickname);
            card.put("nickname", period.winner.nickname);
            card.put("headImg", img("/img/avatar" + period.winner.userId + ".png"));
            card.put("ipAddr", "广东");
            card.put("joinScore", period.winner.joinNum);
        }
        return card;
    }

    /**
     * A period as a home-module item that opens the lottery goods.
     */
    private static Map<String, Object> lotteryItem(MallStore.Period period, MallStore.User user) {
        Map<String, Object> card = periodCard(period, user);
        return map("dataType", "cjGood", "dataVal", period.goodsId, "dataId", period.periodsId, "title", card.get("goodsName"),
                "imgUrl", card.get("goodsImg"), "isNeedLogin", false, "dataInfo", card);
    }

    private static boolean ofType(JsonObject goods, String lotteryType) {
        return lotteryType.isEmpty() || string(goods, "lotteryType").equals(lotteryType);
    }

    /**
     * The current period of each lottery goods of the type asked for ("" for all).
     */
    private static List<MallStore.Period> currentPeriods(String lotteryType) {
        List<MallStore.Period> list = new ArrayList<>();
        for (JsonObject goods : list("lotteryGoods")) {
            if (ofType(goods, lotteryType)) {
                list.add(currentPeriod(goods));
            }
        }
        return list;
    }

    /**
     * The periods that are full or drawn, the latest filled first.
     */
    private static List<MallStore.Period> drawnPeriods(String lotteryType) {
        List<MallStore.Period> list = new ArrayList<>();
        for (JsonObject goods : list("lotteryGoods")) {
            if (ofType(goods, lotteryType)) {
                for (MallStore.Period period : store.periods(string(goods, "goodsId"))) {
                    if (period.status == 1 || period.status == 2) {
                        list.add(period);
                    }
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.fullTime, a.fullTime));
        return list;
    }

    private static List<Map<String, Object>> periodCards(List<MallStore.Period> periods, MallStore.User user) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (MallStore.Period period : periods) {
            cards.add(periodCard(period, user));
        }
        return cards;
    }

    private static Object lotteryIndex(Call c) {
        return map("data", modules("lotteryPage", c, string(c.body, "lotteryType")));
    }

    private static Object jfPage(Call c) {
        return map("data", modules("jfPage", c, string(c.body, "lotteryType")));
    }

    /**
     * The current periods of a lottery tab's goods (tabId), of the lotteryType asked for. The
     * category pages ask with a lottery category's id as tabId.
     */
    private static Object lotteryTabGoods(Call c) {
        List<MallStore.Period> periods = new ArrayList<>();
        for (JsonObject goods : list("lotteryGoods")) {
            String tabId = string(c.body, "tabId");
            if ((strings(goods, "tabIds").contains(tabId) || string(goods, "categoryId").equals(tabId)) && ofType(goods, string(c.body, "lotteryType"))) {
                periods.add(currentPeriod(goods));
            }
        }
        return paged(periodCards(periods, c.user), intOf(c.body, "pageNum", 1));
    }

    private static Object lotteryCategories(Call c) {
        return map("categorys", images(data().get("lotteryCategories")));
    }

    /**
     * The self-select lists: tabType 1 the goods whose numbers are picked, 2 the ones whose
     * time is picked (lotteryType 2).
     */
    private static Object selfSelectGoods(Call c) {
        boolean time = "2".equals(string(c.body, "tabType"));
        List<MallStore.Period> periods = new ArrayList<>();
        for (JsonObject goods : list("lotteryGoods")) {
            if ((intOf(goods, "lotteryType", 0) == 2) == time) {
                periods.add(currentPeriod(goods));
            }
        }
        return paged(periodCards(periods, c.user), intOf(c.body, "currentPage", 1));
    }

    private static Object tenMinuteGoods(Call c) {
        List<MallStore.Period> periods = new ArrayList<>();
        for (JsonObject goods : list("lotteryGoods")) {
            JsonElement ten = goods.get("tenMinute");
            if (ten != null && ten.getAsBoolean()) {
                periods.add(currentPeriod(goods));
            }
        }
        return paged(periodCards(periods, c.user), intOf(c.body, "pageNum", 1));
    }

    /**
     * The full and drawn periods, the latest first, after the fullTime cursor when one is sent;
     * restSecond in milliseconds here.
     */
    private static Object newWinPrizes(Call c) {
        String cursor = string(c.body, "fullTime");
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> card : periodCards(drawnPeriods(""), c.user)) {
            if (cursor.isEmpty() || ((String) card.get("fullTime")).compareTo(cursor) < 0) {
                card.put("restSecond", ((Number) card.get("restSecond")).longValue() * 1000);
                cards.add(card);
            }
        }
        return paged(cards, 1);
    }

    private static Object newPrizeDetail(Call c) throws Failure {
        MallStore.Period period = period(string(c.body, "periodsId"));
        if (period == null) {
            throw new Failure(200, 1, 1, "期次不存在");
        }
        return periodCard(period, c.user);
    }

    /**
     * The latest full or drawn periods as home-module items, size of them.
     */
    private static Object indexNewWinPrizes(Call c) {
        List<Object> items = new ArrayList<>();
        for (MallStore.Period period : drawnPeriods("")) {
            if (items.size() < Math.max(1, intOf(c.body, "size", 10))) {
                items.add(lotteryItem(period, c.user));
            }
        }
        return items;
    }

    private static Object hotLotteryGoods(Call c) {
        List<Object> items = new ArrayList<>();
        for (MallStore.Period period : currentPeriods("")) {
            items.add(lotteryItem(period, c.user));
        }
        return items;
    }

    /**
     * A lottery goods with the period asked for (periodsId, else the current one) and its
     * draw details once drawn.
     */
    private static Object lotteryDetail(Call c) throws Failure {
        JsonObject goods = lotteryGoodsOrFail(string(c.body, "goodsId"));
        MallStore.Period current = currentPeriod(goods);
        MallStore.Period period = string(c.body, "periodsId").isEmpty() ? current : period(string(c.body, "periodsId"));
        if (period == null || !period.goodsId.equals(current.goodsId)) {
            throw new Failure(200, 1, 1, "期次不存在");
        }
        Map<String, Object> select = periodCard(period, c.user);
        select.put("luckyNumber", period.luckyNumber);
        select.put("restSecond", String.valueOf(select.get("restSecond")));
        select.put("statusDesc", new String[]{"进行中", "即将揭晓", "已开奖", "已结束"}[period.status]);
        select.put("periodsPersonJoinMaxLimit", period.joinTotal);
        select.put("isDelay", false);
        select.put("delayDesc", "");
        select.put("myPrize", period.winner != null && c.user != null && period.winner.userId == c.user.userId);
        if (period.status == 2) {
            long surplus = Long.parseLong(period.baseNumber) % period.joinNum;
            select.put("calDetailVo", map("baseNumber", period.baseNumber, "dataTime", dateTime(period.endTime),
                    "fullTime", select.get("fullTime"), "endTime", select.get("endTime"), "surplus", String.valueOf(surplus),
                    "luckyNumber", period.luckyNumber, "joinTotal", String.valueOf(period.joinNum)));
            if (period.winner != null) {
                select.put("userHeadImg", select.get("headImg"));
                select.put("userIpAddr", "广东");
                select.put("userJoinNum", String.valueOf(period.winner.joinNum));
            }
        }
        List<String> adv = new ArrayList<>();
        adv.add(img("/img/lottery" + period.goodsId + ".png"));
        List<String> detail = new ArrayList<>();
        detail.add(img("/img/lottery" + period.goodsId + "_d1.png"));
        Map<String, Object> info = map("goodsId", period.goodsId, "goodsName", string(goods, "goodsName"),
                "goodsSalePrice", doubleOf(goods, "goodsSalePrice"), "goodsStatus", 1,
                "restJoinNum", String.valueOf(current.joinTotal - current.joinNum), "lotteryType", string(goods, "lotteryType"),
                "advImg", adv, "detailImg", detail, "selectPeriods", select,
                "newPeriods", map("periodsId", current.periodsId, "periodsNum", String.valueOf(current.periodsNum), "status", current.status));
        Map<String, Object> top = new LinkedHashMap<>();
        MallStore.Join most = null;
        for (MallStore.Join join : period.joins) {
            if (most == null || join.joinNum > most.joinNum) {
                most = join;
            }
        }
        if (most != null) {
            MallStore.Join last = period.joins.get(period.joins.size() - 1);
            top = map("topHeadImg", img("/img/avatar" + most.userId + ".png"), "topUserId", String.valueOf(most.userId),
                    "topNickname", most.nickname, "topJoinNum", String.valueOf(most.joinNum),
                    "lastHeadImg", img("/img/avatar" + last.userId + ".png"), "lastUserId", String.valueOf(last.userId),
                    "lastNickname", last.nickname, "lastJoinNum", String.valueOf(last.joinNum));
        }
        return map("isShowLotteryExpiresTime", "1", "lotteryText", "每颗宝石可换取1个抽奖号码", "topLastInfo", top, "info", info);
    }

    /**
     * A choose-the-time goods: its open periods as the battles a user can join.
     */
    private static Object lotteryGoodsDetail(Call c) throws Failure {
        JsonObject goods = lotteryGoodsOrFail(string(c.body, "goodsId"));
        MallStore.Period current = currentPeriod(goods);
        List<Object> battles = new ArrayList<>();
        for (MallStore.Period period : store.periods(current.goodsId)) {
            if (period.status <= 1) {
                MallStore.Join first = period.joins.isEmpty() ? null : period.joins.get(0);
                battles.add(map("periodsId", period.periodsId, "periodsNum", String.valueOf(period.periodsNum),
                        "restJoinNum", period.joinTotal - period.joinNum, "totalJoinNum", period.joinTotal,
                        "progress", (double) period.joinNum / period.joinTotal,
                        "userId", first == null ? "" : String.valueOf(first.userId), "nickName", first == null ? "" : first.nickname,
                        "headImg", first == null ? "" : img("/img/avatar" + first.userId + ".png")));
            }
        }
        List<String> adv = new ArrayList<>();
        adv.add(img("/img/lottery" + current.goodsId + ".png"));
        List<String> detail = new ArrayList<>();
        detail.add(img("/img/lottery" + current.goodsId + "_d1.png"));
        return map("goodsId", current.goodsId, "goodsName", string(goods, "goodsName"), "goodsSalePrice", intOf(goods, "goodsSalePrice", 0),
                "isMinNum", intOf(goods, "minNum", 0) > 0 ? 1 : 0, "minNum", intOf(goods, "minNum", 1),
                "restJoinNum", current.joinTotal - current.joinNum, "goodsStatus", 1,
                "advImg", adv, "detailImg", detail, "battleList", battles);
    }

    private static List<Map<String, Object>> joinTags(MallStore.Period period, MallStore.User user) {
        List<Map<String, Object>> tags = new ArrayList<>();
        int rest = period.joinTotal - period.joinNum;
        for (int n : new int[]{1, 5, 10}) {
            if (n <= rest) {
                tags.add(map("key", String.valueOf(n), "value", n + "次"));
            }
        }
        if (rest > 0 && rest != 1 && rest != 5 && rest != 10) {
            tags.add(map("key", String.valueOf(rest), "value", "包尾"));
        }
        return tags;
    }

    /**
     * What the join dialog of a period shows: the numbers left and how many the user's gems buy.
     */
    private static Object joinConfirm(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        MallStore.Period period = period(string(c.body, "periodsId"));
        if (period == null) {
            throw new Failure(200, 1, 1, "期次不存在");
        }
        Map<String, Object> card = periodCard(period, user);
        List<Object> ranges = new ArrayList<>();
        ranges.add(map("periodsId", period.periodsId, "rangeStart", FIRST_LUCKY_NUMBER + period.joinNum,
                "rangeEnd", FIRST_LUCKY_NUMBER + period.joinTotal - 1, "stock", period.joinTotal - period.joinNum));
        return map("goodsName", card.get("goodsName"), "goodsSmallImg", card.get("goodsSmallImg"), "isLimit", "0",
                "isMinNum", card.get("isMinNum"), "minNum", String.valueOf(card.get("minNum")), "isOptionalJoin", false,
                "joinNum", String.valueOf(period.joinNum), "joinProgress", card.get("joinProgress"), "joinTotal", period.joinTotal,
                "joinTimeTags", joinTags(period, user), "lotteryType", period.lotteryType, "periodsNum", period.periodsNum,
                "rangeStocks", ranges, "restLotteryNum", user.gems, "status", period.status,
                "surplusNum", period.joinTotal - period.joinNum);
    }

    private static Object joinConfirmGoods(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        JsonObject goods = lotteryGoodsOrFail(string(c.body, "goodsId"));
        MallStore.Period period = currentPeriod(goods);
        Map<String, Object> card = periodCard(period, user);
        return map("goodsName", card.get("goodsName"), "goodsSmallImg", card.get("goodsSmallImg"),
                "isMinNum", card.get("isMinNum"), "minNum", card.get("minNum"), "joinNum", String.valueOf(period.joinNum),
                "joinTotal", period.joinTotal, "joinTimeTags", joinTags(period, user), "lotteryType", period.lotteryType,
                "mannualLotteryInfoVo", map("min", 10, "max", 60 * 24, "suggestTime", "30"),
                "restLotteryNum", user.gems, "surplusNum", period.joinTotal - period.joinNum);
    }

    private static List<MallStore.Period> periodsOf(Call c) throws Failure {
        JsonObject goods = lotteryGoodsOrFail(string(c.body, "goodsId"));
        List<MallStore.Period> periods = new ArrayList<>(store.periods(string(goods, "goodsId")));
        java.util.Collections.reverse(periods);
        return periods;
    }

    /**
     * The joins of a period (periodsId, else the current one), the latest first.
     */
    private static Object joinRecords(Call c) throws Failure {
        List<MallStore.Period> periods = periodsOf(c);
        String periodsId = string(c.body, "periodsId");
        List<Object> records = new ArrayList<>();
        for (MallStore.Period period : periods) {
            if (periodsId.isEmpty() ? period == periods.get(0) || period.status == 0 : period.periodsId.equals(periodsId)) {
                for (int i = period.joins.size() - 1; i >= 0; i--) {
                    MallStore.Join join = period.joins.get(i);
                    records.add(map("rdId", join.rdId, "userId", String.valueOf(join.userId), "nickname", join.nickname,
                            "headImg", img("/img/avatar" + join.userId + ".png"), "ip", "", "ipAddr", "广东",
                            "joinNum", join.joinNum, "addTime", dateTime(join.addTime)));
                }
            }
        }
        Map<String, Object> page = paged(records, intOf(c.body, "pageNum", 1));
        return map("records", page.get("data"), "hasNext", page.get("hasNext"));
    }

    /**
     * One join with its lucky numbers.
     */
    private static Object joinRecordDetail(Call c) throws Failure {
        for (List<MallStore.Period> periods : store.allPeriods().values()) {
            for (MallStore.Period period : periods) {
                for (MallStore.Join join : period.joins) {
                    if (join.rdId.equals(string(c.body, "rdId"))) {
                        return map("addTime", dateTime(join.addTime), "headImg", img("/img/avatar" + join.userId + ".png"),
                                "ipAddr", "广东", "joinNum", join.joinNum, "luckyNumbers", join.luckyNumbers, "nickname", join.nickname);
                    }
                }
            }
        }
        throw new Failure(200, 1, 1, "记录不存在");
    }

    /**
     * The drawn periods of a goods, the latest first; with periodsId, the ones before it.
     */
    private static Object prizeRecords(Call c) throws Failure {
        String before = string(c.body, "periodsId");
        List<Object> records = new ArrayList<>();
        boolean started = before.isEmpty();
        for (MallStore.Period period : periodsOf(c)) {
            if (started && period.status == 2) {
                MallStore.Join winner = period.winner;
                records.add(map("periodsId", period.periodsId, "periodsNum", period.periodsNum, "status", period.status,
                        "luckyNumber", period.luckyNumber, "dataTime", dateTime(period.endTime),
                        "fullTime", dateTime(period.fullTime), "endTime", dateTime(period.endTime),
                        "nickname", winner == null ? "" : winner.nickname,
                        "headImg", winner == null ? "" : img("/img/avatar" + winner.userId + ".png"),
                        "ipAddr", "广东", "joinNum", winner == null ? 0 : winner.joinNum));
            }
            started |= period.periodsId.equals(before);
        }
        Map<String, Object> page = paged(records, before.isEmpty() ? intOf(c.body, "pageNum", 1) : 1);
        return map("records", page.get("data"), "hasNext", page.get("hasNext"));
    }

    /**
     * The winners' posts about a goods. Nothing in the app writes one, so the list is empty
     * until something does.
     */
    private static Object commentRecords(Call c) throws Failure {
        lotteryGoodsOrFail(string(c.body, "goodsId"));
        return map("records", new ArrayList<>(), "hasNext", false);
    }

    /**
     * Checks the wish list the app keeps: goods no longer drawn go to expireList, the others come
     * back with their current period.
     */
    private static Object cartSync(Call c) {
        List<String> expired = new ArrayList<>();
        List<Object> updated = new ArrayList<>();
        JsonElement ids = c.body.get("goodsIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject goods = lotteryGoods(id.getAsString());
                if (goods == null) {
                    expired.add(id.getAsString());
                } else {
                    Map<String, Object> card = periodCard(currentPeriod(goods), c.user);
                    card.put("periodsNum", String.valueOf(card.get("periodsNum")));
                    card.put("cartStatus", (int) card.get("status") == 0 && (int) card.get("restJoinNum") > 0 ? 0 : 1);
                    updated.add(card);
                }
            }
        }
        return map("expireList", expired, "updateList", updated);
    }

    /**
     * Joins the current period of each goods of the wish list with its joinNum; the goods that
     * could not be joined come back in failJoin.
     */
    private static Object cartSubmit(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        List<String> failed = new ArrayList<>();
        List<String> reasons = new ArrayList<>();
        JsonElement params = c.body.get("params");
        if (params != null && params.isJsonArray()) {
            for (JsonElement element : params.getAsJsonArray()) {
                JsonObject param = element.getAsJsonObject();
                JsonObject goods = lotteryGoods(string(param, "goodsId"));
                String reason = goods == null ? "商品已下架" : join(user, goods, intOf(param, "joinNum", 0));
                if (reason != null) {
                    failed.add(string(param, "goodsId"));
                    reasons.add(reason);
                }
            }
        }
        return map("failJoin", failed, "failReasons", reasons, "restLotteryNum", user.gems);
    }

    /**
     * A share code is the hex of its text between two marks: ₤ around "goods:GOODSID:yyyyMMdd"
     * names a lottery goods and the day the code was made, and is good for SHARE_CODE_DAYS days;
     * ℗ around "period:GOODSID:PERIODSNUM" names a lottery period, good while it is open.
     */
    private static final int SHARE_CODE_DAYS = 7;

    private static String shareCode(String mark, String text) {
        return mark + java.util.HexFormat.of().formatHex(text.getBytes(StandardCharsets.UTF_8)) + mark;
    }

    /**
     * The parts of the code between the first two marks of the pasted text; none when it is not
     * a code.
     */
    private static String[] sharedCode(String content, String mark) {
        int from = content.indexOf(mark);
        int to = content.indexOf(mark, from + 1);
        try {
            return new String(java.util.HexFormat.of().parseHex(content.substring(from + 1, to)), StandardCharsets.UTF_8).split(":");
        } catch (RuntimeException e) {
            return new String[0];
        }
    }

    private static Map<String, Object> codeGoods(JsonObject goods, MallStore.Period period) {
        return map("goodsId", string(goods, "goodsId"), "goodsName", string(goods, "goodsName"),
                "goodsImg", img("/img/lottery" + string(goods, "goodsId") + ".png"), "periodsId", period.periodsId);
    }

    /**
     * The lottery goods of a pasted ₤ code, with its current period; an unknown code or one past
     * its days is refused.
     */
    private static Object goodsByCode(Call c) throws Failure {
        String[] code = sharedCode(string(c.body, "content"), "₤");
        JsonObject goods = code.length == 3 && "goods".equals(code[0]) ? lotteryGoods(code[1]) : null;
        long days;
        try {
            days = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(code[2], DateTimeFormatter.BASIC_ISO_DATE), LocalDate.now());
        } catch (RuntimeException e) {
            days = -1;
        }
        if (goods == null || days < 0) {
            throw new Failure(200, 1, 1, "口令无效");
        }
        if (days >= SHARE_CODE_DAYS) {
            throw new Failure(200, 1, 2, "口令已失效");
        }
        return codeGoods(goods, currentPeriod(goods));
    }

    /**
     * The lottery goods of a pasted ℗ code, with the period it names; an unknown period or one
     * no longer open is refused.
     */
    private static Object periodByCode(Call c) throws Failure {
        String[] code = sharedCode(string(c.body, "content"), "℗");
        JsonObject goods = code.length == 3 && "period".equals(code[0]) ? lotteryGoods(code[1]) : null;
        MallStore.Period period = null;
        if (goods != null) {
            currentPeriod(goods);
            for (MallStore.Period one : store.periods(code[1])) {
                period = String.valueOf(one.periodsNum).equals(code[2]) ? one : period;
            }
        }
        if (period == null) {
            throw new Failure(200, 1, 1, "口令无效");
        }
        if (period.status != 0) {
            throw new Failure(200, 1, 2, "口令已失效");
        }
        return codeGoods(goods, period);
    }

    // ---- the user's own pages, messages and chat ----

    /**
     * The "me" page: the user's names and invite code (null for a guest, which shows the signed-
     * out header), the menus with the coupon count and gem balance as tails, order and lottery
     * counts, and the favourite and footprint counts.
     */
    private static Object mineInfo(Call c) {
        MallStore.User user = c.user;
        long now = System.currentTimeMillis();
        int coupons = 0;
        int fresh = 0;
        int expiring = 0;
        int[] orders = new int[7];
        int waitLottery = 0;
        int winLottery = 0;
        if (user != null) {
            for (MallStore.UserCoupon coupon : user.coupons) {
                if (!coupon.used && coupon.validEndTime >= now) {
                    coupons++;
                    fresh += now - coupon.addTime < DAY_MS ? 1 : 0;
                    expiring += coupon.validEndTime - now < 3 * DAY_MS ? 1 : 0;
                }
            }
            for (MallStore.Order order : user.orders) {
                orders[order.orderStatus] += order.goodsType == 2 ? 0 : 1;
            }
            for (List<MallStore.Period> periods : store.allPeriods().values()) {
                for (MallStore.Period period : periods) {
                    if (joined(period, user)) {
                        waitLottery += period.status <= 1 ? 1 : 0;
                        winLottery += period.winner != null && period.winner.userId == user.userId ? 1 : 0;
                    }
                }
            }
        }
        JsonObject me = data().getAsJsonObject("me");
        List<Object> menus = new ArrayList<>();
        for (JsonElement element : me.getAsJsonArray("menus")) {
            JsonObject menu = images(element).getAsJsonObject();
            String tail = string(menu, "tail");
            menu.remove("tail");
            menu.addProperty("menuTail", user == null ? "-" : "coupons".equals(tail) ? String.valueOf(coupons)
                    : "gems".equals(tail) ? String.valueOf(user.gems) : "-");
            menu.addProperty("logIn", !"mine_customer_service".equals(string(menu, "menuType")));
            menu.addProperty("hasNoReadCoupon", "coupons".equals(tail) ? fresh : 0);
            menu.addProperty("expiringSoonCouponCount", "coupons".equals(tail) ? expiring : 0);
            menus.add(menu);
        }
        return map("userName", user == null ? null : user.userName, "nickName", user == null ? null : user.nickName,
                "headImg", "", "inviteCode", user == null ? null : user.inviteCode,
                "customerServicePhone", string(me, "customerServicePhone"), "customerServiceTime", string(me, "customerServiceTime"),
                "userFavoritesCont", user == null ? 0 : user.favorites.size(),
                "userScanHistoryCont", user == null ? 0 : user.footprints.size(),
                "hasNoReadCoupon", fresh, "expiringSoonCouponCount", expiring,
                "scOrderStatusInfo", map("status0", orders[0], "status2", orders[2], "status3", orders[3], "status5", orders[5]),
                "lotteryOrderInfo", map("waitLottery", waitLottery, "winLottery", winLottery, "waitPrize", 0, "waitComment", 0),
                "list", menus, "bannerVos", images(me.get("banners")));
    }

    /**
     * The unread message counts per category and the latest system and platform messages.
     */
    private static Object messageHome(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        int[] unread = new int[6];
        MallStore.Message[] latest = new MallStore.Message[6];
        for (MallStore.Message message : user.messages) {
            unread[message.category] += message.read ? 0 : 1;
            latest[message.category] = message;
        }
        return map("platform", unread[1], "activity", unread[2], "logistics", unread[3], "lottery", unread[4], "system", unread[5],
                "total", unread[1] + unread[2] + unread[3] + unread[4] + unread[5],
                "systemVo", messageVo(latest[5]), "platformNotifyVo", messageVo(latest[1]));
    }

    private static Map<String, Object> messageVo(MallStore.Message message) {
        return message == null ? null : map("title", message.title, "content", message.content, "time", dateTime(message.time));
    }

    private static Object readAllMessages(Call c) throws Failure {
        for (MallStore.Message message : c.requireUser().messages) {
            message.read = true;
        }
        return null;
    }

    /**
     * A page of the user's messages of one category (type), the newest first. An order target
     * goes out as an app page (target type "2") opening the order. The messages of the page count
     * as read once they have been sent.
     */
    private static Object messageList(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        int type = intOf(c.body, "type", 0);
        List<MallStore.Message> messages = new ArrayList<>();
        for (int i = user.messages.size() - 1; i >= 0; i--) {
            if (user.messages.get(i).category == type) {
                messages.add(user.messages.get(i));
            }
        }
        Map<String, Object> page = paged(messages, intOf(c.body, "currentPage", 1));
        List<Object> items = new ArrayList<>();
        for (Object element : (List<?>) page.get("data")) {
            MallStore.Message message = (MallStore.Message) element;
            boolean order = "order".equals(message.targetType);
            items.add(map("title", message.title, "content", message.content, "time", dateTime(message.time),
                    "read", message.read, "extras", "",
                    "targetType", order ? "2" : message.targetType == null ? "" : message.targetType,
                    "targetValue", order ? "/apps/OrderDetailsActivity?id=" + message.targetValue
                            : message.targetValue == null ? "" : message.targetValue));
            message.read = true;
        }
        page.put("data", items);
        return page;
    }

    private static JsonObject chatRoom(String chatId) throws Failure {
        for (JsonObject chat : list("chats")) {
            if (string(chat, "id").equals(chatId)) {
                return chat;
            }
        }
        throw new Failure(200, 1, 1, "群聊不存在");
    }

    private static List<MallStore.ChatPost> chatPosts(String chatId) {
        List<MallStore.ChatPost> posts = new ArrayList<>();
        for (MallStore.ChatPost post : store.chatPosts()) {
            if (post.chatId.equals(chatId)) {
                posts.add(post);
            }
        }
        return posts;
    }

    /**
     * The chat rooms with their message counter and the messages of others in them (all count
     * as unread: the app reads rooms over MQTT and tells the server nothing).
     */
    private static Object chatList(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        List<Object> rooms = new ArrayList<>();
        for (JsonObject chat : list("chats")) {
            List<MallStore.ChatPost> posts = chatPosts(string(chat, "id"));
            int others = 0;
            for (MallStore.ChatPost post : posts) {
                others += post.userId == user.userId ? 0 : 1;
            }
            rooms.add(map("id", string(chat, "id"), "name", string(chat, "name"),
                    "counter", String.valueOf(posts.size()), "noReadCounter", String.valueOf(others)));
        }
        return rooms;
    }

    /**
     * Adds a message of the user to a room, numbered after the room's last one.
     */
    private static MallStore.ChatPost post(MallStore.User user, String chatId, String messageType, String extraType,
                                           String content, Map<String, Object> extra) {
        MallStore.ChatPost post = new MallStore.ChatPost();
        post.chatId = chatId;
        post.messageId = store.newId();
        post.counter = chatPosts(chatId).size() + 1;
        post.userId = user.userId;
        post.nickname = user.nickName;
        post.messageType = messageType;
        post.extraType = extraType;
        post.content = content;
        post.extraContent = extra;
        post.time = System.currentTimeMillis();
        store.chatPosts().add(post);
        return post;
    }

    /**
     * A room's name, member count (the users who posted in it) and messages, oldest first. The
     * user whose phone is the room's ownerPhone posts as its owner (role 0), the others as
     * members (1).
     */
    private static Object chatHistory(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        JsonObject chat = chatRoom(string(c.body, "chatId"));
        List<Object> messages = new ArrayList<>();
        Set<Long> members = new HashSet<>();
        members.add(user.userId);
        for (MallStore.ChatPost post : chatPosts(string(chat, "id"))) {
            members.add(post.userId);
            messages.add(map("chatId", post.chatId, "chatName", string(chat, "name"), "messageId", post.messageId,
                    "counter", String.valueOf(post.counter), "fromMember", String.valueOf(post.userId),
                    "fromNickname", post.nickname, "fromHeadImg", img("/img/avatar" + post.userId + ".png"),
                    "fromMemberRole", userById(post.userId).phone.equals(string(chat, "ownerPhone")) ? 0 : 1, "sendTime", dateTime(post.time), "messageType", post.messageType,
                    "extraType", post.extraType, "content", post.content, "extraContent", post.extraContent,
                    "status", 0, "meIsDraw", false));
        }
        return map("chatName", string(chat, "name"), "memberCount", members.size(), "chatRoomHistoryMsgVos", messages);
    }

    private static Object sendChatMessage(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        String content = string(c.body, "content").trim();
        if (content.isEmpty()) {
            throw new Failure(200, 1, 1, "消息不能为空");
        }
        post(user, string(chatRoom(string(c.body, "chatId")), "id"), "1", "", content, null);
        return null;
    }

    /**
     * Sends gemNum gems as num red packets into a room; the gems leave the sender's balance.
     * Too few gems is code 1101.
     */
    private static Object sendRedPacket(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        String chatId = string(chatRoom(string(c.body, "chatId")), "id");
        int gems = intOf(c.body, "gemNum", 0);
        int num = intOf(c.body, "num", 0);
        if (gems <= 0 || num <= 0 || num > gems) {
            throw new Failure(200, 1, 1, "红包个数或宝石数不正确");
        }
        if (gems > user.gems) {
            throw new Failure(200, 1101, 1101, "宝石不足");
        }
        user.gems -= gems;
        String content = string(c.body, "content").isEmpty() ? "恭喜发财，大吉大利" : string(c.body, "content");
        post(user, chatId, "3", "1", content, map("couponName", "宝石红包", "couponAmount", (double) gems, "joinNum", num));
        return null;
    }

    /**
     * Posts the user's join of a period (periodsId) into a chat room (chatId).
     */
    private static Object shareLotteryRecord(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        String chatId = string(chatRoom(string(c.body, "chatId")), "id");
        MallStore.Period period = period(string(c.body, "periodsId"));
        if (period == null || !joined(period, user)) {
            throw new Failure(200, 1, 1, "您未参与该期抽奖");
        }
        int joins = 0;
        for (MallStore.Join join : period.joins) {
            joins += join.userId == user.userId ? join.joinNum : 0;
        }
        Map<String, Object> card = periodCard(period, user);
        post(user, chatId, "3", "3", "我参与了" + card.get("goodsName"), map("goodsName", card.get("goodsName"),
                "goodsImg", card.get("goodsImg"), "periodsNum", String.valueOf(period.periodsNum), "joinNum", joins,
                "statusDesc", period.status == 2 ? "已开奖" : "待开奖"));
        c.msg = "分享成功";
        return null;
    }

    // ---- pay password ----

    /**
     * A second pay-password code asked for within this long of the last asks for an image code.
     */
    private static final long PAYPWD_RESEND_MS = 10L * 60 * 1000;

    /**
     * Whether the next pay-password code needs an image code first; when it does, a new one is
     * kept under "paypwdimg:" + phone (as the SMS codes are) and its picture served.
     */
    private static Object payPwdImageCode(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        if (System.currentTimeMillis() - user.payPwdSentAt >= PAYPWD_RESEND_MS) {
            return map("needImg", false);
        }
        store.sendSmsCode("paypwdimg:" + user.phone);
        return map("needImg", true, "imgUrl", img("/img/captcha" + store.newId() + ".png?w=200&h=80"));
    }

    /**
     * "Sends" a pay-password code to the user's phone: the code is only kept. A send within
     * PAYPWD_RESEND_MS of the last one needs the image code last handed out for the phone.
     */
    private static Object payPwdVerifyCode(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        long now = System.currentTimeMillis();
        if (now - user.payPwdSentAt < PAYPWD_RESEND_MS && !store.useCode("paypwdimg:" + user.phone, string(c.body, "imageCode"))) {
            throw new Failure(200, 1, 1012, "图形验证码错误");
        }
        user.payPwdSentAt = now;
        user.payPwdCode = store.sendSmsCode("paypwd:" + user.phone);
        c.msg = "发送成功";
        return "验证码已发送至" + user.userName;
    }

    private static Object payPwdCheckCode(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        String code = string(c.body, "verifyCode");
        if (user.payPwdCode == null || !user.payPwdCode.equals(code)) {
            throw new Failure(200, 1, 1011, "验证码错误");
        }
        return null;
    }

    /**
     * Sets the pay password: setType "1" only while none is set, "3" with the code checked on the
     * forgot-password screen.
     */
    private static Object payPwdSet(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        String payPwd = string(c.body, "payPwd");
        if (!payPwd.matches("\\d{6}")) {
            throw new Failure(200, 1, 1030, "请输入6位数字密码");
        }
        if ("3".equals(string(c.body, "setType"))) {
            if (user.payPwdCode == null || !user.payPwdCode.equals(string(c.body, "verifyCode"))) {
                throw new Failure(200, 1, 1011, "验证码错误");
            }
            user.payPwdCode = null;
        } else if (user.payPwd != null) {
            throw new Failure(200, 1, 1031, "已设置过支付密码");
        }
        user.payPwd = payPwd;
        c.msg = "设置成功";
        return null;
    }

    // ---- bank cards ----
    // Binding a card belongs to the outside pay service. Its answer to a bind comes inside data,
    // in that service's own shape: {"code":"000","msg":..,"data":{..}}.

    /**
     * The banks a card can be bound for; with bankGroupId, only the banks of that group.
     */
    private static Object banks(Call c) throws Failure {
        c.requireUser();
        String group = string(c.body, "bankGroupId");
        List<Object> banks = new ArrayList<>();
        for (JsonObject bank : list("banks")) {
            if (group.isEmpty() || group.equals(string(bank, "bankGroupId"))) {
                banks.add(map("bankName", string(bank, "bankName"), "bankCode", string(bank, "bankCode")));
            }
        }
        return banks;
    }

    private static JsonObject bank(String bankCode) throws Failure {
        for (JsonObject bank : list("banks")) {
            if (string(bank, "bankCode").equals(bankCode)) {
                return bank;
            }
        }
        throw new Failure(200, 1, 1032, "请选择银行");
    }

    /**
     * A card from the typed details, checked as the pay service would.
     */
    private static MallStore.BankCard bankCard(Call c) throws Failure {
        MallStore.BankCard card = new MallStore.BankCard();
        JsonObject bank = bank(string(c.body, "bankCode"));
        if (intOf(bank, "useStatus", 1) == 0) {
            throw new Failure(200, 1, 1038, string(bank, "bankName") + "维护中，请选择其他银行");
        }
        card.bankCode = string(bank, "bankCode");
        card.realName = string(c.body, "realName").trim();
        card.cardNumber = string(c.body, "cardNumber").replace(" ", "");
        card.mobile = string(c.body, "mobile").trim();
        if (card.realName.isEmpty()) {
            throw new Failure(200, 1, 1033, "请输入持卡人姓名");
        }
        if (!string(c.body, "idCardNo").trim().matches("\\d{17}[\\dXx]")) {
            throw new Failure(200, 1, 1034, "身份证号格式不正确");
        }
        if (!card.cardNumber.matches("\\d{12,19}")) {
            throw new Failure(200, 1, 1035, "银行卡号格式不正确");
        }
        if (!card.mobile.matches("1\\d{10}")) {
            throw new Failure(200, 1, 1036, "手机号格式不正确");
        }
        for (MallStore.BankCard mine : c.requireUser().bankCards) {
            if (mine.bound && mine.cardNumber.equals(card.cardNumber)) {
                throw new Failure(200, 1, 1037, "该银行卡已绑定");
            }
        }
        card.userBankAccountId = store.newId();
        return card;
    }

    /**
     * Registers a card and "sends" an SMS code to its phone: the code is only kept.
     */
    private static Object bankCardSend(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        MallStore.BankCard card = bankCard(c);
        card.verifyCode = store.sendSmsCode("bank:" + card.mobile);
        user.bankCards.add(card);
        c.msg = "验证码已发送";
        return map("userBankAccountId", card.userBankAccountId);
    }

    /**
     * Binds the card registered by send with its SMS code.
     */
    private static Object bankCardValid(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        for (MallStore.BankCard card : user.bankCards) {
            if (!card.bound && card.userBankAccountId.equals(string(c.body, "userBankAccountId"))) {
                if (!card.verifyCode.equals(string(c.body, "verifyCode"))) {
                    return map("code", "001", "msg", "验证码错误", "data", null);
                }
                return bound(user, card);
            }
        }
        return map("code", "002", "msg", "请先获取验证码", "data", null);
    }

    /**
     * Binds a card in one step, without an SMS code.
     */
    private static Object bankCardBind(Call c) throws Failure {
        MallStore.User user = c.requireUser();
        MallStore.BankCard card = bankCard(c);
        user.bankCards.add(card);
        return bound(user, card);
    }

    private static Object bound(MallStore.User user, MallStore.BankCard card) throws Failure {
        card.bound = true;
        card.verifyCode = null;
        return map("code", "000", "msg", "绑卡成功", "data", map("allowPayPwd", "1",
                "isSetPayPwd", user.payPwd == null, "userPayVo", bankCardItem(card)));
    }

    private static Map<String, Object> bankCardItem(MallStore.BankCard card) throws Failure {
        JsonObject bank = bank(card.bankCode);
        String number = card.cardNumber;
        return map("userBankAccountId", card.userBankAccountId, "bankName", string(bank, "bankName"),
                "bankcardNo", number.substring(0, 4) + "********" + number.substring(number.length() - 4),
                "bankIcon", img(string(bank, "bankIcon")), "bankCardLimitText", string(bank, "limitText"),
                "useStatus", intOf(bank, "useStatus", 1));
    }

    /**
     * The user's bound cards, in the order they were bound.
     */
    private static Object bankCards(Call c) throws Failure {
        List<Object> cards = new ArrayList<>();
        for (MallStore.BankCard card : c.requireUser().bankCards) {
            if (card.bound) {
                cards.add(bankCardItem(card));
            }
        }
        return cards;
    }

    /**
     * The balance and its records. Nothing here credits a balance (payment and refunds belong
     * to the outside pay service), so it stays 0 with no records.
     */
    private static Object balance(Call c) throws Failure {
        c.requireUser();
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("balance", money(0));
        page.put("data", new ArrayList<>());
        page.put("hasNext", false);
        return page;
    }

    // ---- phone cards and share ----

    /**
     * The user's phone top-up cards. No route of the app issues one, so the list is empty.
     */
    private static Object phoneCards(Call c) throws Failure {
        c.requireUser();
        return paged(new ArrayList<>(), intOf(c.body, "pageNum", 1));
    }

    private static Object phoneCardInfo(Call c) throws Failure {
        c.requireUser();
        throw new Failure(200, 1, 1012, "卡券不存在");
    }

    /**
     * The share template. Asked for a lottery period (periodsId) or goods (goodsId), its content
     * is the text to paste, with that share code.
     */
    private static Object share(Call c) throws Failure {
        JsonObject share = images(data().get("share")).getAsJsonObject();
        String text = string(share, "codeText");
        share.remove("codeText");
        MallStore.Period period = period(string(c.body, "periodsId"));
        if (period != null) {
            share.addProperty("content", String.format(text, string(lotteryGoods(period.goodsId), "goodsName") + " 第" + period.periodsNum + "期",
                    shareCode("℗", "period:" + period.goodsId + ":" + period.periodsNum)));
        } else if (!string(c.body, "goodsId").isEmpty()) {
            JsonObject goods = lotteryGoodsOrFail(string(c.body, "goodsId"));
            share.addProperty("content", String.format(text, string(goods, "goodsName"),
                    shareCode("₤", "goods:" + string(goods, "goodsId") + ":" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE))));
        }
        return share;
    }
}
