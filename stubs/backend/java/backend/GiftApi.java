// Backend stand-in, gift area: the gift catalogue by price type (1 星币, 2 星豆), users' packs, sending
// gifts (from the shop, paid from the balance, or from the pack) and whole packs; a gift raises the
// receivers' charm and the sender's contribution, is kept in `records` (read by the rankings) and is
// sent to the room's live channel (302), and to every room (306) when the gift is shown platform-wide.
package backend;

import backend.BackendServer.AppError;
import backend.BackendServer.Session;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.*;

import static backend.BackendServer.param;
import static backend.HomeApi.str;

class GiftApi {
    /** One gift given to one receiver: value = price x count, time in Unix seconds. */
    public static final class GiftRecord {
        public final String from, to, rid, gid;
        public final int num;
        public final long value, time;

        GiftRecord(String from, String to, String rid, String gid, int num, long value, long time) {
            this.from = from; this.to = to; this.rid = rid; this.gid = gid; this.num = num; this.value = value; this.time = time;
        }
    }

    /** Every gift given, oldest first: the charm (to) and contribution (from) that the rankings sum by period. */
    public final List<GiftRecord> records = new ArrayList<>();

    private final BackendServer server;
    private final HomeApi home;
    private final MyApi my;
    private final RoomApi room;
    final List<JsonObject> gifts = new ArrayList<>();
    /** uid -> gid -> how many are in the pack, in the order they came. */
    private final Map<String, Map<String, Integer>> packs = new HashMap<>();

    GiftApi(BackendServer s, HomeApi home, MyApi my, RoomApi room) {
        server = s;
        this.home = home;
        this.my = my;
        this.room = room;
        JsonObject seed = s.seed.getAsJsonObject("gift");
        for (JsonElement e : seed.getAsJsonArray("users")) s.users.add(e.getAsJsonObject().deepCopy());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("balances").entrySet()) {
            JsonObject b = e.getValue().getAsJsonObject();
            my.values(e.getKey()).addProperty("integral", str(b, "integral"));
            s.userById(e.getKey()).addProperty("bean", str(b, "bean"));
        }
        for (JsonElement e : seed.getAsJsonArray("gifts")) gifts.add(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("packs").entrySet())
            for (Map.Entry<String, JsonElement> g : e.getValue().getAsJsonObject().entrySet()) addToPack(e.getKey(), g.getKey(), g.getValue().getAsInt());

        s.route("room/get_gift_list", "success", this::giftList);
        s.route("room/get_gift_pack_list", "success", this::packList);
        s.route("gift/send_gift", "赠送成功", this::send);
        s.route("gift/send_all_pack_gift", "赠送成功", this::sendAll);
    }

    // ---- lists ----

    private Object giftList(Map<String, String> p, Session s) {
        String type = priceType(param(p, "gift_price_type"));
        JsonObject u = server.currentUser(s), d = balances(u);
        JsonArray list = new JsonArray();
        for (JsonObject g : gifts) {
            if (!str(g, "gift_price_type").equals(type) || str(g, "box_only").equals("2")) continue;
            JsonObject o = g.deepCopy();
            o.addProperty("checked", false);
            list.add(o);
        }
        d.addProperty("total_value", "0");
        d.add("list", list);
        return d;
    }

    private Object packList(Map<String, String> p, Session s) {
        String type = priceType(param(p, "gift_price_type"));
        JsonObject u = server.currentUser(s), d = balances(u);
        JsonArray list = new JsonArray();
        long total = 0;
        for (Map.Entry<String, Integer> e : pack(str(u, "uid")).entrySet()) {
            JsonObject g = gift(e.getKey());
            if (!str(g, "gift_price_type").equals(type) || e.getValue() <= 0) continue;
            JsonObject o = new JsonObject();
            for (String f : new String[]{"gid", "gift_name", "gift_price", "base_image"}) o.addProperty(f, str(g, f));
            o.addProperty("num", e.getValue());
            list.add(o);
            total += (long) price(g) * e.getValue();
        }
        d.addProperty("total_value", total);
        d.add("list", list);
        return d;
    }

    // ---- sending ----

    private Object send(Map<String, String> p, Session s) {
        JsonObject from = server.currentUser(s), r = home.room(param(p, "rid")), g = gift(param(p, "gid"));
        List<String> to = new ArrayList<>();
        for (String uid : param(p, "to_uid_list").split(",")) if (!uid.trim().isEmpty()) to.add(server.userById(uid.trim()).get("uid").getAsString());
        if (to.isEmpty()) throw new AppError(400, "请选择要送的麦位或者用户");
        int num;
        try { num = Integer.parseInt(param(p, "num")); } catch (NumberFormatException e) { num = 0; }
        if (num <= 0) throw new AppError(400, "请选择礼物数量");
        String uid = str(from, "uid");
        boolean fromPack = param(p, "pack").equals("2");
        if (fromPack) {
            Map<String, Integer> pack = pack(uid);
            int have = pack.getOrDefault(str(g, "gid"), 0);
            if (have < num * to.size()) throw new AppError(400, "背包礼物数量不足");
            pack.put(str(g, "gid"), have - num * to.size());
        } else {
            spend(from, str(g, "gift_price_type"), (long) price(g) * num * to.size());
        }
        JsonArray shown = new JsonArray();
        for (String t : to) shown.add(give(from, t, str(r, "rid"), g, num, fromPack));
        announce(str(r, "rid"), str(g, "is_public_server").equals("2"), shown);
        return null;
    }

    private Object sendAll(Map<String, String> p, Session s) {
        JsonObject from = server.currentUser(s), r = home.room(param(p, "rid"));
        String to = server.userById(param(p, "recived_uid")).get("uid").getAsString();
        String type = priceType(param(p, "gift_price_type"));
        Map<String, Integer> pack = pack(str(from, "uid"));
        JsonArray shown = new JsonArray();
        boolean wide = false;
        for (Map.Entry<String, Integer> e : pack.entrySet()) {
            JsonObject g = gift(e.getKey());
            if (!str(g, "gift_price_type").equals(type) || e.getValue() <= 0) continue;
            shown.add(give(from, to, str(r, "rid"), g, e.getValue(), true));
            wide |= str(g, "is_public_server").equals("2");
            e.setValue(0);
        }
        if (shown.size() == 0) throw new AppError(400, "背包里没有礼物");
        announce(str(r, "rid"), wide, shown);
        return null;
    }

    /** Gives num of gift g from one user to another in a room; returns the entry shown in the rooms. */
    private JsonObject give(JsonObject from, String to, String rid, JsonObject g, int num, boolean fromPack) {
        String uid = str(from, "uid");
        long value = (long) price(g) * num;
        records.add(new GiftRecord(uid, to, rid, str(g, "gid"), num, value, System.currentTimeMillis() / 1000));
        my.recordGift(uid, to, str(g, "gift_name"), price(g), num, fromPack ? "2" : "1", str(g, "gift_price_type"), str(g, "base_image"));
        room.addCharm(rid, to, (int) value);
        server.pk.giftSent(rid, to, (int) value);
        JsonObject o = new JsonObject(), sender = new JsonObject(), receiver = new JsonObject();
        o.addProperty("gift_type", str(g, "type"));
        o.addProperty("gift_name", str(g, "gift_name"));
        o.addProperty("num", String.valueOf(num));
        o.addProperty("play_image", str(g, "play_image"));
        o.addProperty("base_image", str(g, "base_image"));
        sender.addProperty("uid", uid);
        sender.addProperty("nick_name", str(from, "nick_name"));
        receiver.addProperty("uid", to);
        receiver.addProperty("nick_name", str(server.userById(to), "nick_name"));
        o.add("send_user_info", sender);
        o.add("recived_user_info", receiver);
        return o;
    }

    /** 302 to the room; 306 to every room when the gift is one shown platform-wide (is_public_server "2"). */
    private void announce(String rid, boolean wide, JsonArray shown) {
        JsonObject d = new JsonObject(), info = new JsonObject();
        info.addProperty("rid", rid);
        d.add("room_info", info);
        d.add("gift_list", shown);
        room.send(rid, message(302, d));
        if (wide) room.sendAll(message(306, d));
    }

    RoomApi room() { return room; }

    static JsonObject message(int code, JsonObject data) {
        JsonObject m = new JsonObject();
        m.addProperty("code", code);
        m.add("data", data);
        return m;
    }

    // ---- balances and packs (the box area uses these too) ----

    /** The user's 星币 (integral) and 星豆 (bean) as the gift lists show them. */
    JsonObject balances(JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("integral", my.values(str(u, "uid")).get("integral").getAsString());
        d.addProperty("bean", bean(u).toPlainString());
        return d;
    }

    /** Takes amount from the balance of this price type (1 星币, 2 星豆), or fails when it is short. */
    void spend(JsonObject u, String type, long amount) {
        if (type.equals("1")) {
            JsonObject v = my.values(str(u, "uid"));
            BigDecimal have = new BigDecimal(v.get("integral").getAsString());
            if (have.compareTo(BigDecimal.valueOf(amount)) < 0) throw new AppError(400, "星币不足，请先充值");
            v.addProperty("integral", have.subtract(BigDecimal.valueOf(amount)).toPlainString());
        } else {
            BigDecimal have = bean(u);
            if (have.compareTo(BigDecimal.valueOf(amount)) < 0) throw new AppError(400, "星豆不足");
            u.addProperty("bean", have.subtract(BigDecimal.valueOf(amount)).toPlainString());
        }
    }

    private static BigDecimal bean(JsonObject u) {
        return str(u, "bean").isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(u, "bean"));
    }

    void addToPack(String uid, String gid, int num) {
        gift(gid);
        pack(uid).merge(gid, num, Integer::sum);
    }

    private Map<String, Integer> pack(String uid) { return packs.computeIfAbsent(uid, k -> new LinkedHashMap<>()); }

    JsonObject gift(String gid) {
        for (JsonObject g : gifts) if (str(g, "gid").equals(gid)) return g;
        throw new AppError(400, "礼物不存在");
    }

    static int price(JsonObject g) { return Integer.parseInt(str(g, "gift_price")); }

    private static String priceType(String t) {
        if (!t.equals("1") && !t.equals("2")) throw new AppError(400, "礼物类型错误");
        return t;
    }
}
