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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * The backend the app talks to, rebuilt from what the app sends and reads. Every route is a POST
 * answered with the envelope {"code":0,"msg":..,"data":..}; a failure has a non-zero code and
 * subCode/subMsg. The user is the one whose login token is in the systemData header. The
 * catalogue and the fixed settings come from mall-data.json beside this file; what users do is
 * kept in a {@link MallStore}. GET /img/NAME.png?w=&h= serves a plain one-colour picture, which
 * every image field in the answers points at.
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
            store = new MallStore();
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
     * The sign-in code last "sent" to the phone, or null.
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
                Object answer = route.answer(call);
                envelope.put("code", 0);
                envelope.put("msg", "success");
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
        int width = size(query.get("w"));
        int height = size(query.get("h"));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        send(exchange, 200, "image/png", out.toByteArray());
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
     * built-in tabs.
     */
    private static Object tabs(Call c) {
        JsonElement pages = data().getAsJsonObject("tabs").get(string(c.body, "bizType"));
        JsonObject answer = new JsonObject();
        answer.add("tabPages", pages == null ? new JsonArray() : images(pages));
        return answer;
    }

    /**
     * The latest version when it is newer than the appVersion in systemData, else null (no
     * update dialog).
     */
    private static Object upgradeInfo(Call c) {
        JsonObject latest = data().getAsJsonObject("latestVersion");
        return compareVersions(string(latest, "versionName"), string(c.systemData, "appVersion")) > 0
                ? latest.deepCopy() : null;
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
        item.put("addTime", dateTime(coupon.addTime));
        return item;
    }

    /**
     * The banner pictures of the bizType asked for (NEW_USER, GROUP_PURCHASE).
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
}
