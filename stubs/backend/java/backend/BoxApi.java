// Backend stand-in, box area: four boxes (tids 1-2 paid in 星豆 = box_type 1, tids 3-4 in 星币 = box_type 2),
// each with a prize pool drawn at random by weight; an open is paid from the balance, its prizes go to the
// user's pack and into the records (the user's own list and the luck board), and it is announced in the
// room (303) and, for a super prize, in every room (304).
package backend;

import backend.BackendServer.AppError;
import backend.BackendServer.Session;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.*;

import static backend.BackendServer.param;
import static backend.HomeApi.str;

class BoxApi {
    private static final int PAGE = 20;

    private final BackendServer server;
    private final HomeApi home;
    private final GiftApi gifts;
    private final List<JsonObject> boxes = new ArrayList<>();
    /** tid -> prize pool entries {gid, weight, is_super}. */
    private final Map<String, List<JsonObject>> pools = new HashMap<>();
    /** One prize of one open: uid, tid, box_type, gid, num, add_time. Newest last. */
    private final List<JsonObject> wins = new ArrayList<>();
    private final String note;
    private final Random random = new SecureRandom();

    BoxApi(BackendServer s, HomeApi home, GiftApi gifts) {
        server = s;
        this.home = home;
        this.gifts = gifts;
        JsonObject seed = s.seed.getAsJsonObject("box");
        for (JsonElement e : seed.getAsJsonArray("boxes")) boxes.add(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pools").entrySet()) {
            List<JsonObject> pool = new ArrayList<>();
            for (JsonElement g : e.getValue().getAsJsonArray()) pool.add(g.getAsJsonObject());
            pools.put(e.getKey(), pool);
        }
        note = seed.get("note").getAsString();

        s.route("box/get_box_type_list", "success", (p, x) -> boxes);
        s.route("box/get_box_list", "success", this::pool);
        s.route("box/get_box_note", "success", (p, x) -> note);
        s.route("box/open_box", "success", this::open);
        s.route("box/get_user_box_gift_list", "success", this::records);
        s.route("box/get_box_user_sqb_rank", "success", this::luckBoard);
    }

    private Object pool(Map<String, String> p, Session s) {
        JsonArray list = new JsonArray();
        for (JsonObject e : pool(param(p, "tid"))) {
            JsonObject g = gifts.gift(str(e, "gid")), o = new JsonObject();
            for (String f : new String[]{"gid", "gift_name", "gift_price", "base_image"}) o.addProperty(f, str(g, f));
            o.addProperty("is_super", e.get("is_super").getAsInt());
            list.add(o);
        }
        return list;
    }

    private Object open(Map<String, String> p, Session s) {
        JsonObject u = server.currentUser(s), r = home.room(param(p, "rid")), box = box(param(p, "tid"));
        int num;
        try { num = Integer.parseInt(param(p, "open_num")); } catch (NumberFormatException e) { num = 0; }
        if (num != 1 && num != 10 && num != 100) throw new AppError(400, "开启次数错误");
        String tid = str(box, "tid"), boxType = str(box, "box_type");
        gifts.spend(u, boxType.equals("1") ? "2" : "1", Long.parseLong(str(box, "open_price")) * num);
        // draw: each open picks one entry of the pool by weight
        List<JsonObject> pool = pool(tid);
        int total = 0;
        for (JsonObject e : pool) total += e.get("weight").getAsInt();
        Map<String, Integer> drawn = new LinkedHashMap<>();
        for (int i = 0; i < num; i++) {
            int x = random.nextInt(total);
            for (JsonObject e : pool) {
                if ((x -= e.get("weight").getAsInt()) < 0) { drawn.merge(str(e, "gid"), 1, Integer::sum); break; }
            }
        }
        String uid = str(u, "uid");
        long now = System.currentTimeMillis() / 1000, value = 0;
        JsonArray list = new JsonArray(), shown = new JsonArray(), superShown = new JsonArray();
        for (Map.Entry<String, Integer> e : drawn.entrySet()) {
            JsonObject g = gifts.gift(e.getKey()), o = new JsonObject(), w = new JsonObject();
            int isSuper = 0;
            for (JsonObject pe : pool) if (str(pe, "gid").equals(e.getKey())) isSuper = pe.get("is_super").getAsInt();
            gifts.addToPack(uid, e.getKey(), e.getValue());
            value += (long) GiftApi.price(g) * e.getValue();
            for (String f : new String[]{"gid", "gift_name", "gift_price", "base_image", "play_image", "is_public_screen", "is_public_server"}) o.addProperty(f, str(g, f));
            o.addProperty("gift_type", str(g, "type"));
            o.addProperty("open_num", String.valueOf(e.getValue()));
            o.addProperty("box_type", boxType);
            o.addProperty("is_super", isSuper);
            list.add(o);
            w.addProperty("uid", uid);
            w.addProperty("tid", tid);
            w.addProperty("box_type", boxType);
            w.addProperty("gid", e.getKey());
            w.addProperty("num", e.getValue());
            w.addProperty("add_time", now);
            wins.add(w);
            JsonObject a = new JsonObject();
            a.addProperty("type_name", str(box, "type_name"));
            a.addProperty("gift_name", str(g, "gift_name"));
            a.addProperty("base_image", str(g, "base_image"));
            a.addProperty("num", String.valueOf(e.getValue()));
            a.addProperty("open_num", String.valueOf(e.getValue()));
            shown.add(a);
            if (isSuper == 1) superShown.add(a);
        }
        gifts.room().send(str(r, "rid"), GiftApi.message(303, announcement(u, shown)));
        if (superShown.size() > 0) gifts.room().sendAll(GiftApi.message(304, announcement(u, superShown)));
        JsonObject d = gifts.balances(u), out = new JsonObject();
        out.addProperty("user_money", str(d, "integral"));
        out.addProperty("user_bean", str(d, "bean"));
        out.addProperty("user_win_gift_total_value", value);
        out.add("win_gift_list", list);
        return out;
    }

    private static JsonObject announcement(JsonObject u, JsonArray shown) {
        JsonObject d = new JsonObject(), info = new JsonObject();
        info.addProperty("uid", u.get("uid").getAsInt());
        info.addProperty("nick_name", str(u, "nick_name"));
        d.add("gift_list", shown);
        d.add("user_info", info);
        return d;
    }

    /** The session user's prizes from boxes of this type, newest first, 20 a page. */
    private Object records(Map<String, String> p, Session s) {
        String uid = str(server.currentUser(s), "uid"), type = param(p, "box_type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject w : wins) if (str(w, "uid").equals(uid) && str(w, "box_type").equals(type)) mine.add(w);
        Collections.reverse(mine);
        JsonArray list = new JsonArray();
        for (JsonObject w : page(mine, p)) {
            JsonObject g = gifts.gift(str(w, "gid")), o = new JsonObject();
            o.addProperty("gift_name", str(g, "gift_name"));
            o.addProperty("num", str(w, "num"));
            o.addProperty("add_time", str(w, "add_time"));
            o.addProperty("base_image", str(g, "base_image"));
            list.add(o);
        }
        return list;
    }

    /** Everyone's prizes from boxes of this type, the most valuable (price x count) first, 20 a page. */
    private Object luckBoard(Map<String, String> p, Session s) {
        String type = param(p, "box_type");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject w : wins) if (str(w, "box_type").equals(type)) all.add(w);
        all.sort(Comparator.comparingLong((JsonObject w) -> (long) GiftApi.price(gifts.gift(str(w, "gid"))) * w.get("num").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject w : page(all, p)) {
            JsonObject g = gifts.gift(str(w, "gid")), u = server.userById(str(w, "uid")), o = new JsonObject();
            o.addProperty("uid", str(w, "uid"));
            o.addProperty("nick_name", str(u, "nick_name"));
            o.addProperty("head_pic", str(u, "head_pic"));
            for (String f : new String[]{"gift_name", "gift_price", "base_image"}) o.addProperty(f, str(g, f));
            o.addProperty("num", str(w, "num"));
            o.addProperty("add_time", str(w, "add_time"));
            list.add(o);
        }
        return list;
    }

    private static List<JsonObject> page(List<JsonObject> l, Map<String, String> p) {
        int page;
        try { page = Math.max(1, Integer.parseInt(param(p, "page"))); } catch (NumberFormatException e) { page = 1; }
        int from = Math.min(l.size(), (page - 1) * PAGE);
        return l.subList(from, Math.min(l.size(), from + PAGE));
    }

    private JsonObject box(String tid) {
        for (JsonObject b : boxes) if (str(b, "tid").equals(tid)) return b;
        throw new AppError(400, "宝箱不存在");
    }

    private List<JsonObject> pool(String tid) {
        box(tid);
        return pools.getOrDefault(tid, Collections.emptyList());
    }
}
