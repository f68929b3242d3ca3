// Home/rooms area of the backend stand-in: rooms, room types and categories, games, players (陪玩),
// banners, search and the daily sign-in. State lives here, seeded from seed.json's "home" object.
package backend;

import backend.BackendServer.AppError;
import backend.BackendServer.Session;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

class HomeApi {
    static final int PAGE_SIZE = 10;
    private static final String[] USER_FIELDS = {"nick_name", "head_pic", "sex", "birthday", "is_real", "rid",
            "special_uid", "fans_num", "follow_num", "collect_room_num", "is_can_recharge", "charm_level"};

    private final BackendServer server;
    final List<JsonObject> roomTypes, categories, games, rooms, players, banners;
    private final JsonArray signRewards;
    /** rid -> uids that have entered the room (each counts once in visitor_num). */
    private final Map<String, Set<String>> visitors = new HashMap<>();
    /** uid -> day of the last sign-in, and the streak (1..7) reached that day. */
    final Map<String, LocalDate> lastSign = new HashMap<>();
    private final Map<String, Integer> streak = new HashMap<>();

    HomeApi(BackendServer s) {
        server = s;
        JsonObject h = s.seed.getAsJsonObject("home");
        for (JsonElement e : h.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (user(str(u, "uid")) != null) continue;
            for (String f : USER_FIELDS) if (!u.has(f)) u.addProperty(f, f.equals("head_pic") || f.equals("birthday") ? "" : "0");
            s.users.add(u);
        }
        roomTypes = list(h, "room_types");
        categories = list(h, "categories");
        games = list(h, "games");
        rooms = list(h, "rooms");
        players = list(h, "players");
        banners = list(h, "banners");
        signRewards = h.getAsJsonArray("sign_rewards");
        for (JsonObject r : rooms) {  // an owner's profile points at the room (UserBean.rid, "0" = none)
            JsonObject owner = s.userById(str(r, "owner_uid"));
            if (str(owner, "rid").equals("0")) owner.addProperty("rid", str(r, "rid"));
        }
        s.route("room/get_room_list", "success", this::roomList);
        s.route("room/get_room_charm_top", "success", this::charmTop);
        s.route("room/get_room_type", "success", (p, x) -> map(roomTypes, t -> pick(t, "tid", "type_name", "image")));
        s.route("room/get_category_list", "success", this::categoryList);
        s.route("room/add_room_category_click_log", "success", (p, x) -> click(categories, "cate_id", p, "分类不存在"));
        s.route("room/get_room_match", "success", this::roomMatch);
        s.route("game/get_game_list", "success", (p, x) -> gameList());
        s.route("game/add_game_click_log", "success", (p, x) -> click(games, "gid", p, "游戏不存在"));
        s.route("player/get_player_list", "success", this::playerList);
        s.route("player/player_index", "success", this::playerIndex);
        s.route("player/get_game_info", "success", this::gameInfo);
        s.route("player/get_player_user_list", "success", this::playerUserList);
        s.route("player/search", "success", this::search);
        s.route("banner/get_banner_list", "success", (p, x) -> map(sorted(banners, "sort", false),
                b -> pick(b, "bid", "aid", "image", "sort", "url", "type")));
        s.route("user/user_sign", "签到成功", this::sign);
        s.route("user/get_user_sgin_list", "success", this::signList);
    }

    // ---- rooms ----

    private Object roomList(Map<String, String> p, Session s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rooms) {
            if (matches(r, "tid", p) && matches(r, "cate_id", p) && matches(r, "is_top", p) && matches(r, "is_hot", p)) out.add(r);
        }
        return map(page(out, p), this::roomBean);
    }

    private Object charmTop(Map<String, String> p, Session s) {
        List<JsonObject> top = sorted(rooms, "total_room_charm_value", true);
        return map(top.subList(0, Math.min(3, top.size())), r -> pick(r, "rid", "room_cover", "total_room_charm_value", "room_name"));
    }

    private Object categoryList(Map<String, String> p, Session s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : categories) if (matches(c, "tid", p)) out.add(c);
        return map(sorted(out, "sort", false), c -> pick(c, "cate_id", "category_name", "image", "image1"));
    }

    JsonObject enterRoom(Map<String, String> p, Session s) {
        JsonObject u = server.currentUser(s), r = room(BackendServer.param(p, "rid"));
        String uid = str(u, "uid"), rid = str(r, "rid"), pw = str(r, "password"), given = BackendServer.param(p, "password");
        boolean owner = uid.equals(str(r, "owner_uid"));
        if (!pw.isEmpty() && !owner && !pw.equals(given)) throw new AppError(202, given.isEmpty() ? "请输入房间密码" : "密码错误");
        if (visitors.computeIfAbsent(rid, k -> new HashSet<>()).add(uid)) r.addProperty("visitor_num", num(r, "visitor_num") + 1);
        JsonObject d = pick(r, "rid", "room_number", "tid", "cate_id", "room_name", "room_cover", "visitor_num");
        d.addProperty("is_need_password", pw.isEmpty() ? "1" : "2");
        d.addProperty("room_owner_uid", str(r, "owner_uid"));
        d.addProperty("room_host_uid", str(r, "owner_uid"));
        d.addProperty("room_intro", str(r, "room_intro"));
        d.addProperty("room_background_id", "0");
        d.addProperty("is_online", "2");
        d.addProperty("room_status", "1");
        d.addProperty("room_background_image", "");
        d.addProperty("is_collect", "1");
        d.addProperty("room_welcome", "欢迎来到" + str(r, "room_name"));
        d.addProperty("open_box_status", "1");
        d.addProperty("enter_user_type", owner ? "1" : "5");  // 1 = owner, 5 = ordinary visitor
        JsonArray gl = new JsonArray();
        for (JsonElement g : r.getAsJsonArray("gids")) gl.add(pick(find(games, "gid", g.getAsString(), "游戏不存在"), "gid", "game_name"));
        d.add("game_list", gl);
        return d;
    }

    private Object roomMatch(Map<String, String> p, Session s) {
        JsonObject best = null;
        for (JsonObject r : sorted(rooms, "visitor_num", true)) {
            if (best == null && str(r, "password").isEmpty() && str(r, "cate_id").equals(BackendServer.param(p, "cate_id"))) best = r;
        }
        return best == null ? null : pick(best, "rid"); // no fitting room: no data, the app says the match failed
    }

    private JsonObject roomBean(JsonObject r) {
        JsonObject d = pick(r, "rid", "room_number", "tid", "cate_id", "room_name", "room_cover", "is_hot", "hot_value",
                "visitor_num", "is_top");
        JsonObject owner = server.userById(str(r, "owner_uid"));
        d.addProperty("is_need_password", str(r, "password").isEmpty() ? "1" : "2");
        d.addProperty("is_online", "2");
        d.addProperty("room_status", "1");
        d.addProperty("base64_nick_name", base64(str(owner, "nick_name")));
        d.addProperty("sex", str(owner, "sex"));
        d.addProperty("nick_name", str(owner, "nick_name"));
        d.addProperty("category_name", str(r, "cate_id").equals("0") ? "" : str(find(categories, "cate_id", str(r, "cate_id"), "分类不存在"), "category_name"));
        JsonArray icons = new JsonArray();
        for (JsonElement g : r.getAsJsonArray("gids")) icons.add(str(find(games, "gid", g.getAsString(), "游戏不存在"), "game_ico"));
        d.add("game_ico_list", icons);
        d.addProperty("room_frame_base_image", "");
        d.addProperty("room_frame_play_image", "");
        return d;
    }

    JsonObject room(String rid) { return find(rooms, "rid", rid, "房间不存在"); }

    // ---- games and players ----

    private Object gameList() { return map(sorted(games, "sort", false), g -> pick(g, "gid", "game_name", "game_ico", "game_ico1", "sort")); }

    private Object playerIndex(Map<String, String> p, Session s) {
        JsonObject d = new JsonObject();
        d.add("game_category_list", (JsonArray) gameList());
        d.add("room_category_list", map(sorted(categories, "sort", false),
                c -> pick(c, "cate_id", "category_name", "image", "image1", "sort", "click_num")));
        return d;
    }

    private Object gameInfo(Map<String, String> p, Session s) {
        JsonObject d = new JsonObject();
        d.add("skill_level_list", map(list(find(games, "gid", BackendServer.param(p, "gid"), "游戏不存在"), "skill_level_list"),
                l -> pick(l, "lid", "game_level_name")));
        return d;
    }

    private Object playerList(Map<String, String> p, Session s) {
        List<JsonObject> out = new ArrayList<>();
        String sex = BackendServer.param(p, "sex");
        for (JsonObject pl : players) {
            if (matches(pl, "gid", p) && (sex.isEmpty() || sex.equals(str(server.userById(str(pl, "uid")), "sex")))) out.add(pl);
        }
        String sort = BackendServer.param(p, "sort");  // 1 = price, 2 = order count; sort_type 1 = ascending, 2 = descending
        if (sort.equals("1") || sort.equals("2")) out = sorted(out, sort.equals("1") ? "price" : "order_count", BackendServer.param(p, "sort_type").equals("2"));
        return map(page(out, p), pl -> {
            JsonObject u = server.userById(str(pl, "uid")), d = pick(pl, "pid", "gid", "lid", "price", "order_count", "is_top", "is_recommend");
            for (String f : new String[]{"cover_image", "sound", "flag"}) d.addProperty(f, str(pl, f));
            d.addProperty("sound_duration", num(pl, "sound_duration"));
            d.addProperty("order_duration", "1");
            d.addProperty("order_total_amount", new BigDecimal(str(pl, "price")).multiply(new BigDecimal(num(pl, "order_count"))).toPlainString());
            d.addProperty("service_rate", "0");
            d.addProperty("is_business", "2");
            d.addProperty("base64_nick_name", base64(str(u, "nick_name")));
            d.addProperty("sex", str(u, "sex"));
            d.addProperty("nick_name", str(u, "nick_name"));
            d.addProperty("game_name", str(find(games, "gid", str(pl, "gid"), "游戏不存在"), "game_name"));
            return d;
        });
    }

    private Object playerUserList(Map<String, String> p, Session s) {
        List<JsonObject> users = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject pl : players) if (seen.add(str(pl, "uid"))) users.add(server.userById(str(pl, "uid")));
        return map(page(users, p), u -> pick(u, "uid", "nick_name", "head_pic"));
    }

    private Object search(Map<String, String> p, Session s) {
        String kw = BackendServer.param(p, "keywords");
        if (kw.isEmpty()) throw new AppError(400, "请输入搜索内容");
        Predicate<JsonObject> userHit = u -> str(u, "nick_name").contains(kw) || str(u, "uid").equals(kw)
                || (!str(u, "special_uid").equals("0") && str(u, "special_uid").equals(kw));
        JsonArray users = new JsonArray(), play = new JsonArray(), room = new JsonArray();
        for (JsonObject u : server.users) if (userHit.test(u)) users.add(pick(u, "uid", "head_pic", "special_uid", "nick_name"));
        for (JsonObject pl : players) {
            JsonObject u = server.userById(str(pl, "uid"));
            if (!userHit.test(u)) continue;
            JsonObject d = pick(pl, "pid", "cover_image", "order_count", "price");
            d.addProperty("skill_image", str(pl, "skill_image"));
            play.add(merge(d, pick(u, "uid", "head_pic", "nick_name", "special_uid")));
        }
        for (JsonObject r : rooms) {
            if (!str(r, "room_name").contains(kw) && !str(r, "rid").equals(kw) && !str(r, "room_number").equals(kw)) continue;
            JsonObject u = server.userById(str(r, "owner_uid"));
            room.add(merge(pick(r, "rid", "room_number", "room_name", "room_cover"), pick(u, "uid", "head_pic", "special_uid", "nick_name")));
        }
        JsonObject d = new JsonObject();
        d.add("user", users);
        d.add("play", play);
        d.add("room", room);
        return d;
    }

    private Object click(List<JsonObject> list, String key, Map<String, String> p, String err) {
        JsonObject o = find(list, key, BackendServer.param(p, key), err);
        o.addProperty("click_num", num(o, "click_num") + 1);
        return null;
    }

    // ---- daily sign-in: a 7-day cycle; a missed day restarts it at day 1 ----

    private Object sign(Map<String, String> p, Session s) {
        JsonObject u = server.currentUser(s);
        String uid = str(u, "uid");
        LocalDate today = today(), last = lastSign.get(uid);
        if (today.equals(last)) throw new AppError(400, "今天已签到");
        int day = today.minusDays(1).equals(last) && streak.get(uid) < signRewards.size() ? streak.get(uid) + 1 : 1;
        lastSign.put(uid, today);
        streak.put(uid, day);
        String reward = signRewards.get(day - 1).getAsString();
        BigDecimal bean = u.has("bean") ? new BigDecimal(u.get("bean").getAsString()) : BigDecimal.ZERO;
        u.addProperty("bean", bean.add(new BigDecimal(reward)));
        JsonObject d = new JsonObject();
        d.addProperty("sign_count", String.valueOf(day));
        d.addProperty("give_bean", reward);
        d.add("give_gift_info", JsonNull.INSTANCE);  // null: the app shows the bean reward, not a gift
        return d;
    }

    private Object signList(Map<String, String> p, Session s) {
        String uid = str(server.currentUser(s), "uid");
        LocalDate today = today(), last = lastSign.get(uid);
        boolean signedToday = today.equals(last);
        int count = signedToday || (today.minusDays(1).equals(last) && streak.get(uid) < signRewards.size()) ? streak.get(uid) : 0;
        JsonObject d = new JsonObject();
        d.addProperty("sign_count", count);
        JsonArray list = new JsonArray();
        for (JsonElement r : signRewards) {
            JsonObject day = new JsonObject();
            day.addProperty("give_bean", r.getAsString());
            day.addProperty("give_gid", "0");
            list.add(day);
        }
        d.add("sign_list", list);
        d.addProperty("today_signed", signedToday);
        return d;
    }

    /** Today's date; the system property backend.today (yyyy-MM-dd) overrides it for tests. */
    static LocalDate today() {
        String t = System.getProperty("backend.today");
        return t == null || t.isEmpty() ? LocalDate.now() : LocalDate.parse(t);
    }

    // ---- helpers ----

    private JsonObject user(String uid) {
        for (JsonObject u : server.users) if (str(u, "uid").equals(uid)) return u;
        return null;
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) { return str(o, key).isEmpty() ? 0 : new BigDecimal(str(o, key)).intValue(); }

    /** An empty or absent filter parameter matches everything; otherwise the field must equal it. */
    private static boolean matches(JsonObject o, String key, Map<String, String> p) {
        String v = BackendServer.param(p, key);
        return v.isEmpty() || v.equals(str(o, key));
    }

    private static JsonObject find(List<JsonObject> list, String key, String value, String err) {
        for (JsonObject o : list) if (str(o, key).equals(value)) return o;
        throw new AppError(400, err);
    }

    /** Stable numeric sort on a field (ties keep the seed order). */
    private static List<JsonObject> sorted(List<JsonObject> list, String key, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparing(o -> str(o, key).isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(o, key)));
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(desc ? c.reversed() : c);
        return out;
    }

    /** Page N (from 1, default 1) of PAGE_SIZE items. */
    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int page;
        try { page = Math.max(1, Integer.parseInt(BackendServer.param(p, "page"))); } catch (NumberFormatException e) { page = 1; }
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static <T> JsonArray map(List<T> list, Function<T, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (T t : list) a.add(f.apply(t));
        return a;
    }

    /** The named fields as strings ("" when absent). */
    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject d = new JsonObject();
        for (String k : keys) d.addProperty(k, str(o, k));
        return d;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }

    private static String base64(String s) { return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)); }
}
