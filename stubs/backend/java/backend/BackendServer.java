// Backend stand-in for the voice-room app's REST server: a test/dev replacement, not the real server.
// In-memory state seeded from seed.json; one client per server, "current session user" = last login.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BackendServer {

    /** An application-level error: answered as {"code": code, "msg": msg, "data": null}. */
    public static class AppError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;
        public AppError(int code, String msg) { super(msg); this.code = code; }
    }

    public static class Session { public Integer uid; }

    public interface Handler { Object handle(Map<String, String> params, Session session); }

    private static class Route {
        final String msg; final Handler handler;
        Route(String msg, Handler handler) { this.msg = msg; this.handler = handler; }
    }

    private static class Sms {
        final String code, type; final long expires;
        Sms(String code, String type, long expires) { this.code = code; this.type = type; this.expires = expires; }
    }

    private static final String[] USER_BEAN_FIELDS = {"nick_name", "head_pic", "sex", "birthday", "is_real", "rid",
            "special_uid", "fans_num", "follow_num", "collect_room_num", "is_can_recharge", "charm_level"};
    private static final long SMS_TTL_MS = 5 * 60 * 1000L;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Route> routes = new HashMap<>();
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, Sms> smsCodes = new HashMap<>();
    /** Uploaded (and generated) files, served at /files/<name>. */
    final Map<String, byte[]> files = new HashMap<>();
    private final Session session = new Session();
    private final Random random = new SecureRandom();
    private final JsonObject system;
    /** The whole seed file; each area of the API reads its own part. */
    final JsonObject seed;
    private HttpServer http;
    private RoomApi room;

    private BackendServer(JsonObject seed) {
        this.seed = seed;
        system = seed.getAsJsonObject("system");
        for (JsonElement u : seed.getAsJsonArray("users")) users.add(u.getAsJsonObject());
        // path (relative to the base URL) -> success msg + handler
        route("api/get_system_base_config", "success", this::systemConfig);
        route("login/send_sms", "发送成功", this::sendSms);
        route("login/user_reg", "注册成功", this::register);
        route("login/user_login", "登录成功", this::login);
        route("api/modify_password", "修改成功", this::modifyPassword);
        route("user/get_user_info", "success", this::userInfo);
        route("user/get_base_user_info", "success", this::baseUserInfo);
        route("user/user_log_out", "退出成功", this::logout);
        HomeApi home = new HomeApi(this);
        MessageApi messages = new MessageApi(this);
        new PlayApi(this);
        MyApi my = new MyApi(this, home, messages);
        room = new RoomApi(this, home);
        new MusicApi(this);
        pk = new PkApi(this, home, room);
        GiftApi gifts = new GiftApi(this, home, my, room);
        new RankApi(this, gifts);
        new BoxApi(this, home, gifts);
        WalletApi wallet = new WalletApi(this, my);
        new GiveApi(this, my, wallet.transfers, wallet.integralLog);
    }

    /** The room PK area: the gift area tells it of each gift (giftSent). */
    PkApi pk;

    JsonObject userById(String uid) {
        for (JsonObject u : users) if (u.get("uid").getAsString().equals(uid)) return u;
        throw new AppError(400, "用户不存在");
    }

    /** Adds an endpoint; the other areas of the API (classes beside this one) add theirs from here too. */
    void route(String path, String msg, Handler handler) { routes.put(path, new Route(msg, handler)); }

    public static BackendServer start(int port) throws IOException {
        String seedPath = System.getProperty("backend.seed", "stubs/backend/seed.json");
        String json = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        BackendServer s = new BackendServer(JsonParser.parseString(json).getAsJsonObject());
        s.seedJson = json;
        s.active = s;
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", ex -> s.active.serve(ex));
        s.http.createContext("/api/im/poll", ex -> { Thread t = new Thread(() -> { try { s.active.serve(ex); } catch (IOException e) { ex.close(); } }); t.setDaemon(true); t.start(); }); // an IM poll waits on its own thread; other calls stay in order on one
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    private String seedJson;
    private volatile BackendServer active;

    /** Back to the seed: a fresh state behind the same address (tests share one server). */
    public void reset() {
        BackendServer fresh = new BackendServer(JsonParser.parseString(seedJson).getAsJsonObject());
        fresh.http = http;
        active.room.stop();
        active = fresh;
    }
    /** The port of the rooms' live channel (a web socket server; the config's websocket_server_address). */
    public int socketPort() { return active.room.socketPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    String fileUrl(String name) { return "http://127.0.0.1:" + port() + "/files/" + name; }

    public void stop() { http.stop(0); }

    public String lastSmsCode(String phone) {
        return active.smsCode(phone);
    }

    private synchronized String smsCode(String phone) {
        Sms s = smsCodes.get(phone);
        return s == null ? null : s.code;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8700);
        System.out.println("Backend stand-in listening at " + s.baseUrl());
    }

    // ---- endpoints ----

    private Object systemConfig(Map<String, String> p, Session s) {
        JsonObject d = new JsonObject();
        d.addProperty("ry_app_key", system.get("ry_app_key").getAsString());
        d.addProperty("websocket_server_address", "ws://127.0.0.1:" + room.socketPort() + "/ws");
        d.addProperty("rongyun_chat_id", system.get("rongyun_chat_id").getAsString());
        return d;
    }

    private Object sendSms(Map<String, String> p, Session s) {
        String mobile = param(p, "mobile"), type = param(p, "type");
        if (mobile.isEmpty()) throw new AppError(400, "请输入手机号");
        boolean exists = userByPhone(mobile) != null;
        if (type.equals("2") && exists) throw new AppError(400, "该手机号已注册");
        if (type.equals("1") && !exists) throw new AppError(400, "该手机号未注册");
        if (!type.equals("1") && !type.equals("2")) throw new AppError(400, "参数错误");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, new Sms(code, type, System.currentTimeMillis() + SMS_TTL_MS));
        System.out.println("SMS code for " + mobile + ": " + code);
        return null;
    }

    private Object register(Map<String, String> p, Session s) {
        String phone = param(p, "user_login"), password = param(p, "password");
        if (phone.isEmpty()) throw new AppError(400, "请输入手机号");
        if (password.isEmpty()) throw new AppError(400, "请输入密码");
        checkSms(phone, "2", param(p, "sms_code"));
        if (userByPhone(phone) != null) throw new AppError(400, "该手机号已注册");
        int uid = 1000;
        for (JsonObject u : users) uid = Math.max(uid, u.get("uid").getAsInt());
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid + 1);
        u.addProperty("user_login", phone);
        u.addProperty("password", password);
        for (String f : USER_BEAN_FIELDS) u.addProperty(f, "0");
        u.addProperty("nick_name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("head_pic", "");
        u.addProperty("sex", "1");
        u.addProperty("birthday", "");
        u.addProperty("is_can_recharge", "1");
        u.addProperty("is_real", "2"); // not yet verified
        users.add(u);
        smsCodes.remove(phone);
        return null;
    }

    private Object login(Map<String, String> p, Session s) {
        JsonObject u = userByPhone(param(p, "user_login"));
        if (u == null || !u.get("password").getAsString().equals(param(p, "password"))) {
            throw new AppError(400, "账号或密码错误");
        }
        s.uid = u.get("uid").getAsInt();
        JsonObject d = new JsonObject();
        d.addProperty("uid", s.uid);
        d.add("nick_name", u.get("nick_name"));
        d.add("head_pic", u.get("head_pic"));
        d.add("user_name", u.get("user_login"));
        return d;
    }

    private Object modifyPassword(Map<String, String> p, Session s) {
        String mobile = param(p, "mobile"), password = param(p, "password");
        checkSms(mobile, "1", param(p, "sms_code"));
        JsonObject u = userByPhone(mobile);
        if (u == null) throw new AppError(400, "该手机号未注册");
        if (password.isEmpty()) throw new AppError(400, "请输入密码");
        u.addProperty("password", password);
        smsCodes.remove(mobile);
        return null;
    }

    private Object userInfo(Map<String, String> p, Session s) { return userBean(currentUser(s)); }

    private Object baseUserInfo(Map<String, String> p, Session s) {
        return userBean(userById(param(p, "uid")));
    }

    private Object logout(Map<String, String> p, Session s) {
        s.uid = null;
        return null;
    }

    // ---- helpers ----

    static String param(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : users) if (u.get("user_login").getAsString().equals(phone)) return u;
        return null;
    }

    JsonObject currentUser(Session s) {
        if (s.uid != null) for (JsonObject u : users) if (u.get("uid").getAsInt() == s.uid) return u;
        throw new AppError(401, "请先登录");
    }

    void checkSms(String phone, String type, String code) {
        Sms sms = smsCodes.get(phone);
        if (sms == null || !sms.type.equals(type) || !sms.code.equals(code)
                || System.currentTimeMillis() > sms.expires) {
            throw new AppError(400, "验证码错误");
        }
    }

    static JsonObject userBean(JsonObject u) {
        JsonObject b = new JsonObject();
        b.addProperty("uid", u.get("uid").getAsString());
        for (String f : USER_BEAN_FIELDS) b.addProperty(f, u.has(f) ? u.get(f).getAsString() : "0");
        return b;
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        int status = 200, code;
        String msg;
        Object data = null;
        byte[] file = path.startsWith("/files/") ? files.get(path.substring(7)) : null;
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(file); }
            return;
        }
        try {
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data")) {
                synchronized (this) { MyApi.parseMultipart(this, type, readAll(ex.getRequestBody()), params); }
            }
            Route r = path.startsWith("/api/") ? routes.get(path.substring(5)) : null;
            if (r == null) {
                status = code = 404;
                msg = "no such endpoint: " + path;
            } else {
                synchronized (this) { data = r.handler.handle(params, session); }
                code = 200;
                msg = r.msg;
            }
        } catch (AppError e) {
            code = e.code;
            msg = e.getMessage();
        } catch (Exception e) {
            status = code = 500;
            msg = "server error: " + e;
            e.printStackTrace();
        }
        Map<String, String> shown = new LinkedHashMap<>(params);
        if (shown.containsKey("password")) shown.put("password", "***");
        System.out.println(ex.getRequestMethod() + " " + path + " " + shown + " -> " + code);

        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", GSON.toJsonTree(data));
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }
}
