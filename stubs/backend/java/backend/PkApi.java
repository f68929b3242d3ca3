// Backend stand-in, room PK: a room's owner or admin starts a PK between two sides of users for a time
// and a type (1: by the value of gifts the sides receive, 2: by the number of gifts); gifts to a
// side's users raise its score (the gift area calls giftSent); when the time is up the PK closes
// with its winner. Every change goes to the room's live channel as code 220; history and details.
package backend;

import backend.BackendServer.AppError;
import backend.BackendServer.Session;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.*;

import static backend.BackendServer.param;
import static backend.HomeApi.str;

class PkApi {
    private static final int PAGE = 10;

    private class Pk {
        final int pkid;
        final String rid, launcher;
        final List<String> a, b;
        final int type, seconds;
        final long start = System.currentTimeMillis();
        final Map<String, Integer> value = new HashMap<>();
        boolean closed;

        Pk(int pkid, String rid, String launcher, List<String> a, List<String> b, int type, int seconds) {
            this.pkid = pkid; this.rid = rid; this.launcher = launcher; this.a = a; this.b = b; this.type = type; this.seconds = seconds;
        }

        int score(List<String> side) { int s = 0; for (String u : side) s += value.getOrDefault(u, 0); return s; }

        /** 1: side A won, 2: side B, 3: a draw. */
        int winner() { int x = score(a), y = score(b); return x > y ? 1 : x < y ? 2 : 3; }

        long left() { return Math.max(0, (start + seconds * 1000L - System.currentTimeMillis() + 999) / 1000); }
    }

    private final BackendServer server;
    private final HomeApi home;
    private final RoomApi room;
    private final List<Pk> pks = new ArrayList<>();
    private final Timer timer = new Timer("pk-ends", true);

    PkApi(BackendServer s, HomeApi home, RoomApi room) {
        server = s;
        this.home = home;
        this.room = room;
        if (s.seed.has("sat")) for (com.google.gson.JsonElement u : s.seed.getAsJsonObject("sat").getAsJsonArray("users")) s.users.add(u.getAsJsonObject().deepCopy());
        s.route("room/launch_room_pk", "PK已开始", this::launch);
        s.route("room/get_room_pk_info", "success", this::info);
        s.route("room/get_room_pk_list", "success", this::history);
        s.route("room/get_room_pk_reslut_info", "success", this::result);
    }

    private Object launch(Map<String, String> p, Session s) {
        JsonObject r = home.room(param(p, "rid"));
        String rid = str(r, "rid"), uid = str(server.currentUser(s), "uid");
        if (!room.isManager(rid, uid)) throw new AppError(400, "无权限");
        List<String> a = users(param(p, "group_a")), b = users(param(p, "group_b"));
        if (a.isEmpty() || b.isEmpty()) throw new AppError(400, "请选择PK人员");
        for (String u : a) if (b.contains(u)) throw new AppError(400, "同一人不能同时在两个阵营");
        int type, seconds;
        try {
            type = Integer.parseInt(param(p, "pk_type"));
            seconds = Integer.parseInt(param(p, "pk_time"));
        } catch (NumberFormatException e) {
            throw new AppError(400, "参数错误");
        }
        if (type != 1 && type != 2) throw new AppError(400, "请选择PK类型");
        if (seconds <= 0) throw new AppError(400, "PK时间不能为0");
        if (running(rid) != null) throw new AppError(400, "本房间正在PK中");
        Pk pk = new Pk(pks.size() + 1, rid, uid, a, b, type, seconds);
        pks.add(pk);
        timer.schedule(new TimerTask() {
            @Override public void run() { synchronized (server) { close(pk); } }
        }, seconds * 1000L);
        send(pk);
        return null;
    }

    /** A gift from one user to another in a room: counts for the side the receiver is on. */
    void giftSent(String rid, String toUid, int value) {
        Pk pk = running(rid);
        if (pk == null || !(pk.a.contains(toUid) || pk.b.contains(toUid))) return;
        pk.value.merge(toUid, pk.type == 1 ? value : 1, Integer::sum);
        send(pk);
    }

    private Pk running(String rid) {
        for (Pk pk : pks) {
            if (!pk.rid.equals(rid) || pk.closed) continue;
            if (pk.left() == 0) close(pk);
            else return pk;
        }
        return null;
    }

    private void close(Pk pk) {
        if (pk.closed) return;
        pk.closed = true;
        send(pk);
    }

    private void send(Pk pk) {
        JsonObject m = new JsonObject();
        m.addProperty("code", 220);
        m.add("data", bean(pk));
        room.send(pk.rid, m);
    }

    /** The app's GiftSocketBeanPK; end_seconds is what is left (the app adds its clock). */
    private JsonObject bean(Pk pk) {
        JsonObject d = new JsonObject();
        d.add("group_a_user_info", people(pk, pk.a));
        d.add("group_b_user_info", people(pk, pk.b));
        d.add("launch_user_info", person(pk, pk.launcher));
        d.addProperty("group_a_value", String.valueOf(pk.score(pk.a)));
        d.addProperty("group_b_value", String.valueOf(pk.score(pk.b)));
        d.addProperty("pk_type", pk.type);
        d.addProperty("end_seconds", pk.closed ? 0 : pk.left());
        d.addProperty("is_close", pk.closed ? 2 : 1);
        d.addProperty("winner_group", pk.closed ? pk.winner() : 0);
        return d;
    }

    /** The room's running PK; with none the answer is an error, so the room shows no PK. */
    private Object info(Map<String, String> p, Session s) {
        Pk pk = running(str(home.room(param(p, "rid")), "rid"));
        if (pk == null) throw new AppError(400, "当前房间没有PK");
        return bean(pk);
    }

    private Object history(Map<String, String> p, Session s) {
        String rid = str(home.room(param(p, "rid")), "rid");
        running(rid);
        int page = Math.max(1, param(p, "page").isEmpty() ? 1 : Integer.parseInt(param(p, "page")));
        List<Pk> done = new ArrayList<>();
        for (int i = pks.size() - 1; i >= 0; i--) if (pks.get(i).rid.equals(rid) && pks.get(i).closed) done.add(pks.get(i));
        JsonArray out = new JsonArray();
        for (Pk pk : done.subList(Math.min(done.size(), (page - 1) * PAGE), Math.min(done.size(), page * PAGE))) {
            JsonObject d = new JsonObject();
            d.addProperty("pkid", String.valueOf(pk.pkid));
            d.addProperty("uid", pk.a.get(0));
            d.addProperty("receive_uid", pk.b.get(0));
            d.addProperty("uid_value", String.valueOf(pk.score(pk.a)));
            d.addProperty("receive_uid_value", String.valueOf(pk.score(pk.b)));
            d.addProperty("pk_type", String.valueOf(pk.type));
            d.addProperty("pk_time", String.valueOf(pk.seconds));
            d.addProperty("is_close", "2");
            d.addProperty("add_time", pk.start / 1000);
            StringJoiner won = new StringJoiner("、");
            if (pk.winner() != 3) for (String u : pk.winner() == 1 ? pk.a : pk.b) won.add(str(server.userById(u), "nick_name"));
            d.addProperty("winner_nick_name", won.toString());
            d.add("group_a_user_info", people(pk, pk.a));
            d.add("group_b_user_info", people(pk, pk.b));
            out.add(d);
        }
        return out;
    }

    private Object result(Map<String, String> p, Session s) {
        for (Pk pk : pks) {
            if (!String.valueOf(pk.pkid).equals(param(p, "pkid"))) continue;
            running(pk.rid);
            JsonObject d = new JsonObject();
            d.add("group_a", side(pk, pk.a));
            d.add("group_b", side(pk, pk.b));
            return d;
        }
        throw new AppError(400, "PK不存在");
    }

    private JsonObject side(Pk pk, List<String> uids) {
        JsonObject d = new JsonObject();
        d.addProperty("receive_value", String.valueOf(pk.score(uids)));
        d.addProperty("pk_user_num", String.valueOf(uids.size()));
        d.add("pk_user_list", people(pk, uids));
        return d;
    }

    private JsonArray people(Pk pk, List<String> uids) {
        JsonArray out = new JsonArray();
        for (String u : uids) out.add(person(pk, u));
        return out;
    }

    private JsonObject person(Pk pk, String uid) {
        JsonObject u = server.userById(uid), d = new JsonObject();
        d.addProperty("uid", uid);
        d.addProperty("nick_name", str(u, "nick_name"));
        d.addProperty("head_pic", str(u, "head_pic"));
        d.addProperty("receive_value", String.valueOf(pk.value.getOrDefault(uid, 0)));
        return d;
    }

    private List<String> users(String list) {
        List<String> out = new ArrayList<>();
        for (String u : list.split(",")) {
            if (u.trim().isEmpty() || out.contains(u.trim())) continue;
            server.userById(u.trim());
            out.add(u.trim());
        }
        return out;
    }
}
