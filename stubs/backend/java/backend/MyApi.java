// Backend stand-in, the "me" area: profiles and albums, uploads, levels, decorations, tasks (the sign-in is the home area's),
// relations, follows, favourite rooms, feedback and gift records, all on the server's own state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class MyApi {
    private static final int PAGE_SIZE = 10;
    private static final int MAX_ALBUM = 8;

    private final BackendServer server;
    /** The messages area: follows, and relation requests (applies) with their messages. */
    private final MessageApi messages;
    /** The home area: rooms, and the daily sign-in (its own endpoints) that the sign-in task follows. */
    private final HomeApi home;
    private final JsonObject my;
    /** Per user: contribution, charm, bean, money, integral, sign streak, task progress. */
    private final Map<String, JsonObject> values = new LinkedHashMap<>();
    private final List<JsonObject> albums = new ArrayList<>();
    private final List<JsonObject> owned = new ArrayList<>();
    /** Relation requests of the messages area: status 1 open, 2 in force, 3 refused, 4 dissolved. */
    private final List<JsonObject> relations;
    private final List<JsonObject> collects = new ArrayList<>();
    private final List<JsonObject> gifts = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    private int nextId = 1;

    MyApi(BackendServer server, HomeApi home, MessageApi messages) {
        this.server = server;
        this.home = home;
        this.messages = messages;
        this.relations = messages.applies;
        this.my = server.seed.getAsJsonObject("my");
        for (JsonElement u : my.getAsJsonArray("users")) server.users.add(u.getAsJsonObject().deepCopy());
        for (Map.Entry<String, JsonElement> e : my.getAsJsonObject("values").entrySet()) {
            JsonObject v = e.getValue().getAsJsonObject().deepCopy();
            server.userById(e.getKey()).add("bean", v.remove("bean"));
            values.put(e.getKey(), v);
        }
        copy("albums", albums);
        copy("owned_decorations", owned);
        copy("relations", relations);
        for (JsonObject r : relations) nextId = Math.max(nextId, Integer.parseInt(r.get("aid").getAsString()) + 1);
        copy("collects", collects);
        copy("gift_records", gifts);
        for (JsonObject u : server.users) u.addProperty("collect_room_num", String.valueOf(collectsOf(u.get("uid").getAsString()).size()));
        JsonArray steps = my.getAsJsonArray("level_steps");
        for (int i = 0; i < steps.size(); i++) server.files.put("level_" + i + ".png", png(Color.getHSBColor(i / 8f, 0.6f, 0.9f)));

        server.route("user/modify_user_info", "修改成功", this::modifyUserInfo);
        server.route("upload/img_upload", "上传成功", this::upload);
        server.route("player/player_home_page", "success", this::homePage);
        server.route("user/add_user_albums", "添加成功", this::addAlbums);
        server.route("user/delete_user_albums", "删除成功", this::deleteAlbum);
        server.route("user/get_user_level_info", "success", this::levelInfo);
        server.route("user/get_user_decorate_list", "success", this::decorations);
        server.route("user/set_user_decorate", "设置成功", (p, s) -> wear(p, s, true));
        server.route("user/cancel_user_decorate", "取消成功", (p, s) -> wear(p, s, false));
        server.route("user/get_user_task_list", "success", this::tasks);
        server.route("user/user_task_reward", "领取成功", this::taskReward);
        server.route("user/get_user_money", "success", this::money);
        server.route("user/get_user_relation_list", "success", (p, s) -> relationList(p, server.currentUser(s).get("uid").getAsString()));
        server.route("user/get_other_user_relation_list", "success", (p, s) -> relationList(p, BackendServer.param(p, "uid")));
        server.route("user/apply_user_relation", "申请已发送", this::applyRelation);
        server.route("user/delete_user_relation", "解除成功", this::deleteRelation);
        server.route("room/get_user_collect_list", "success", this::collectList);
        server.route("suggest/create_suggest", "提交成功", this::suggest);
        server.route("user/get_receive_gift_user_list", "success", (p, s) -> giftUsers(p, s, true));
        server.route("user/get_send_gift_user_list", "success", (p, s) -> giftUsers(p, s, false));
        server.route("user/get_receive_gift_list", "success", (p, s) -> giftList(p, s, true));
        server.route("user/get_send_gift_list", "success", (p, s) -> giftList(p, s, false));
        server.route("user/delete_user", "注销成功", this::deleteUser);
    }

    private void copy(String key, List<JsonObject> into) {
        for (JsonElement e : my.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            into.add(o);
            for (String id : new String[]{"aid", "udid"}) {
                if (o.has(id) && o.get(id).getAsJsonPrimitive().isNumber()) nextId = Math.max(nextId, o.get(id).getAsInt() + 1);
            }
        }
    }

    // ---- profile, uploads, home page, follows, albums ----

    private Object modifyUserInfo(Map<String, String> p, BackendServer.Session s) {
        JsonObject u = server.currentUser(s);
        String nick = BackendServer.param(p, "nick_name");
        if (nick.isEmpty()) throw new BackendServer.AppError(400, "昵称不能为空");
        if (nick.length() > 16) throw new BackendServer.AppError(400, "昵称最多16个字");
        String sex = BackendServer.param(p, "sex");
        if (!sex.isEmpty() && !sex.equals("1") && !sex.equals("2")) throw new BackendServer.AppError(400, "性别参数错误");
        String birthday = BackendServer.param(p, "birthday");
        if (!birthday.isEmpty()) {
            try {
                if (LocalDate.parse(birthday).isAfter(LocalDate.now())) throw new BackendServer.AppError(400, "生日不能晚于今天");
            } catch (java.time.format.DateTimeParseException e) {
                throw new BackendServer.AppError(400, "生日格式错误");
            }
            u.addProperty("birthday", birthday);
        }
        u.addProperty("nick_name", nick);
        if (!sex.isEmpty()) u.addProperty("sex", sex);
        String head = BackendServer.param(p, "head_pic");
        if (!head.isEmpty()) u.addProperty("head_pic", head);
        for (String f : new String[]{"city", "autograph"}) if (!BackendServer.param(p, f).isEmpty()) u.addProperty(f, BackendServer.param(p, f));
        progress(uidOf(u), "profile", 1);
        JsonObject r = new JsonObject();
        r.addProperty("uid", uidOf(u));
        r.addProperty("nick_name", nick);
        r.addProperty("head_pic", u.get("head_pic").getAsString());
        return r;
    }

    /** The files of a multipart upload were stored by BackendServer; answers their URLs. */
    private Object upload(Map<String, String> p, BackendServer.Session s) {
        server.currentUser(s);
        String names = BackendServer.param(p, "file[]");
        if (names.isEmpty()) throw new BackendServer.AppError(400, "请选择图片");
        List<String> urls = new ArrayList<>();
        for (String n : names.split(",")) urls.add(server.fileUrl(n));
        return urls;
    }

    /** Stores one uploaded file under a fresh name keeping its extension. */
    static String store(BackendServer server, String filename, byte[] data) {
        String ext = filename.contains(".") ? filename.substring(filename.lastIndexOf('.')) : "";
        String name = "u" + System.nanoTime() + ext;
        server.files.put(name, data);
        return name;
    }

    private Object homePage(Map<String, String> p, BackendServer.Session s) {
        JsonObject me = server.currentUser(s);
        String uid = BackendServer.param(p, "from_id");
        JsonObject u = server.userById(uid);
        JsonObject b = BackendServer.userBean(u);
        b.addProperty("age", age(u));
        b.addProperty("country", u.has("city") ? u.get("city").getAsString() : "");
        b.addProperty("room_collect_num", u.get("collect_room_num").getAsString());
        b.addProperty("user_room_rid", u.has("rid") ? u.get("rid").getAsString() : "0");
        b.addProperty("visit_room_rid", u.has("visit_room_rid") ? u.get("visit_room_rid").getAsString() : "0");
        b.addProperty("is_follow", messages.following(me.get("uid").getAsInt(), u.get("uid").getAsInt()) ? "2" : "1");
        b.addProperty("is_befollow", messages.following(u.get("uid").getAsInt(), me.get("uid").getAsInt()) ? "2" : "1");
        Map<String, JsonObject> byGift = new LinkedHashMap<>();
        for (JsonObject g : gifts) {
            if (!g.get("to_uid").getAsString().equals(uid)) continue;
            JsonObject sum = byGift.computeIfAbsent(g.get("gift_name").getAsString(), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("gift_name", k);
                o.addProperty("gift_price", g.get("gift_price").getAsString());
                o.addProperty("base_image", g.get("base_image").getAsString());
                o.addProperty("gift_total_sum", "0");
                return o;
            });
            sum.addProperty("gift_total_sum", String.valueOf(sum.get("gift_total_sum").getAsInt() + g.get("gift_num").getAsInt()));
        }
        JsonArray giftList = new JsonArray();
        byGift.values().forEach(giftList::add);
        b.add("receive_gift_list", giftList);
        JsonArray album = new JsonArray();
        for (JsonObject a : albums) {
            if (!a.get("uid").getAsString().equals(uid)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("aid", a.get("aid").getAsString());
            o.addProperty("image", a.get("image").getAsString());
            o.addProperty("type", 1);
            album.add(o);
        }
        b.add("user_albums_list", album);
        b.add("user_player_list", new JsonArray());
        JsonObject rel = new JsonObject();
        String[] keys = {"love_info", "teacher_info", "guard_info"};
        for (int t = 1; t <= 3; t++) {
            JsonObject info = new JsonObject();
            for (String f : new String[]{"uid", "nick_name", "head_pic"}) info.addProperty(f, "");
            for (JsonObject r : relations) {
                if (r.get("type").getAsString().equals(String.valueOf(t)) && r.get("status").getAsString().equals("2") && involves(r, uid)) {
                    JsonObject other = server.userById(otherOf(r, uid));
                    info.addProperty("uid", uidOf(other));
                    info.addProperty("nick_name", other.get("nick_name").getAsString());
                    info.addProperty("head_pic", other.get("head_pic").getAsString());
                }
            }
            rel.add(keys[t - 1], info);
        }
        b.add("user_relation_data", rel);
        return b;
    }

    private static String age(JsonObject u) {
        try {
            return String.valueOf(java.time.Period.between(LocalDate.parse(u.get("birthday").getAsString()), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private Object addAlbums(Map<String, String> p, BackendServer.Session s) {
        String uid = uidOf(server.currentUser(s));
        String image = BackendServer.param(p, "image");
        if (image.isEmpty()) throw new BackendServer.AppError(400, "请选择图片");
        String[] urls = image.split(",");
        long have = albums.stream().filter(a -> a.get("uid").getAsString().equals(uid)).count();
        if (have + urls.length > MAX_ALBUM) throw new BackendServer.AppError(400, "相册最多" + MAX_ALBUM + "张");
        for (String url : urls) {
            JsonObject a = new JsonObject();
            a.addProperty("aid", nextId++);
            a.addProperty("uid", uid);
            a.addProperty("image", url.trim());
            albums.add(a);
        }
        progress(uid, "album", urls.length);
        return null;
    }

    private Object deleteAlbum(Map<String, String> p, BackendServer.Session s) {
        String uid = uidOf(server.currentUser(s));
        String aid = BackendServer.param(p, "aid");
        for (JsonObject a : albums) {
            if (a.get("aid").getAsString().equals(aid)) {
                if (!a.get("uid").getAsString().equals(uid)) throw new BackendServer.AppError(400, "只能删除自己的照片");
                albums.remove(a);
                return null;
            }
        }
        throw new BackendServer.AppError(400, "照片不存在");
    }

    // ---- levels, decorations ----

    private Object levelInfo(Map<String, String> p, BackendServer.Session s) {
        JsonObject v = values(uidOf(server.currentUser(s)));
        JsonObject r = new JsonObject();
        r.add("contribution_level_info", level(v.get("contribution").getAsInt()));
        r.add("charm_level_info", level(v.get("charm").getAsInt()));
        return r;
    }

    /** The level is the number of steps the value has passed; next_value is the next step. */
    private JsonObject level(int value) {
        JsonArray steps = my.getAsJsonArray("level_steps");
        int level = 0;
        while (level + 1 < steps.size() && value >= steps.get(level + 1).getAsInt()) level++;
        int next = Math.min(level + 1, steps.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("level", level);
        o.addProperty("now_value", value);
        o.addProperty("next_value", steps.get(next).getAsInt());
        o.addProperty("now_level_image", server.fileUrl("level_" + level + ".png"));
        o.addProperty("next_level_image", server.fileUrl("level_" + next + ".png"));
        return o;
    }

    private Object decorations(Map<String, String> p, BackendServer.Session s) {
        String uid = uidOf(server.currentUser(s));
        String type = BackendServer.param(p, "type");
        int limit = BackendServer.param(p, "page_limit").isEmpty() ? PAGE_SIZE : Integer.parseInt(BackendServer.param(p, "page_limit"));
        long now = System.currentTimeMillis() / 1000;
        JsonArray list = new JsonArray();
        for (JsonObject o : owned) {
            if (!o.get("uid").getAsString().equals(uid) || o.get("end_time").getAsLong() < now) continue;
            JsonObject d = decoration(o.get("did").getAsString());
            if (!d.get("type").getAsString().equals(type) || list.size() >= limit) continue;
            JsonObject b = new JsonObject();
            b.addProperty("udid", o.get("udid").getAsString());
            b.addProperty("title", d.get("title").getAsString());
            b.addProperty("base_image", d.get("base_image").getAsString());
            b.addProperty("is_using", o.get("is_using").getAsInt());
            b.addProperty("end_time", o.get("end_time").getAsLong());
            list.add(b);
        }
        return list;
    }

    private JsonObject decoration(String did) {
        for (JsonElement e : my.getAsJsonArray("decorations")) {
            if (e.getAsJsonObject().get("did").getAsString().equals(did)) return e.getAsJsonObject();
        }
        throw new BackendServer.AppError(400, "装扮不存在");
    }

    /** Wearing one takes off any other of the same kind. */
    private Object wear(Map<String, String> p, BackendServer.Session s, boolean on) {
        String uid = uidOf(server.currentUser(s));
        String udid = BackendServer.param(p, "udid");
        JsonObject target = null;
        for (JsonObject o : owned) if (o.get("udid").getAsString().equals(udid) && o.get("uid").getAsString().equals(uid)) target = o;
        if (target == null) throw new BackendServer.AppError(400, "未拥有该装扮");
        if (target.get("end_time").getAsLong() < System.currentTimeMillis() / 1000) throw new BackendServer.AppError(400, "装扮已过期");
        if (!on) {
            if (target.get("is_using").getAsInt() != 1) throw new BackendServer.AppError(400, "该装扮未使用");
            target.addProperty("is_using", 0);
            return null;
        }
        String type = decoration(target.get("did").getAsString()).get("type").getAsString();
        for (JsonObject o : owned) {
            if (o.get("uid").getAsString().equals(uid) && decoration(o.get("did").getAsString()).get("type").getAsString().equals(type)) {
                o.addProperty("is_using", 0);
            }
        }
        target.addProperty("is_using", 1);
        return null;
    }

    // ---- sign-in, tasks, money ----

    JsonObject values(String uid) {
        return values.computeIfAbsent(uid, k -> {
            JsonObject v = new JsonObject();
            v.addProperty("contribution", 0);
            v.addProperty("charm", 0);
            v.addProperty("money", "0.00");
            v.addProperty("integral", "0");
            return v;
        });
    }

    /** Advances every task of this kind; a task whose count is reached becomes claimable (status 2). */
    private void progress(String uid, String kind, int by) {
        JsonObject v = values(uid);
        if (!v.has("tasks")) v.add("tasks", new JsonObject());
        JsonObject t = v.getAsJsonObject("tasks");
        for (JsonElement e : my.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (!task.get("kind").getAsString().equals(kind)) continue;
            String tid = task.get("tid").getAsString();
            int done = t.has(tid) ? t.get(tid).getAsInt() : 0;
            if (done >= 0) t.addProperty(tid, Math.min(done + by, task.get("num").getAsInt()));
        }
    }

    /**
     * The task progress of this user, with the daily sign-in task brought up to date: it counts as
     * done when the home area's sign-in was made today, and starts over each day.
     */
    private JsonObject signTask(String uid) {
        JsonObject v = values(uid);
        if (!v.has("tasks")) v.add("tasks", new JsonObject());
        JsonObject t = v.getAsJsonObject("tasks");
        String today = HomeApi.today().toString();
        for (JsonElement e : my.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (!task.get("kind").getAsString().equals("sign")) continue;
            String tid = task.get("tid").getAsString();
            boolean claimedToday = v.has("claimed_" + tid) && v.get("claimed_" + tid).getAsString().equals(today);
            if (claimedToday) continue;
            boolean signed = HomeApi.today().equals(home.lastSign.get(uid));
            t.addProperty(tid, signed ? 1 : 0);
        }
        return t;
    }

    private static java.math.BigDecimal bean(JsonObject u) {
        return u.has("bean") ? new java.math.BigDecimal(u.get("bean").getAsString()) : java.math.BigDecimal.ZERO;
    }

    private Object tasks(Map<String, String> p, BackendServer.Session s) {
        String uid = uidOf(server.currentUser(s));
        JsonObject t = signTask(uid);
        JsonArray list = new JsonArray();
        for (JsonElement e : my.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            String tid = task.get("tid").getAsString();
            int done = t.has(tid) ? t.get(tid).getAsInt() : 0;
            int num = task.get("num").getAsInt();
            JsonObject o = new JsonObject();
            for (String f : new String[]{"tid", "task_name", "image", "give_bean", "num"}) o.addProperty(f, task.get(f).getAsString());
            o.addProperty("complete_num", String.valueOf(done < 0 ? num : done));
            o.addProperty("status", done < 0 ? "3" : done >= num ? "2" : "1");
            list.add(o);
        }
        return list;
    }

    /** A claimed task is marked -1 (status 3) and its beans are credited. */
    private Object taskReward(Map<String, String> p, BackendServer.Session s) {
        JsonObject u = server.currentUser(s);
        JsonObject v = values(uidOf(u));
        signTask(uidOf(u));
        String tid = BackendServer.param(p, "tid");
        for (JsonElement e : my.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (!task.get("tid").getAsString().equals(tid)) continue;
            if (!v.has("tasks")) v.add("tasks", new JsonObject());
            JsonObject t = v.getAsJsonObject("tasks");
            int done = t.has(tid) ? t.get(tid).getAsInt() : 0;
            if (done < 0) throw new BackendServer.AppError(400, "奖励已领取");
            if (done < task.get("num").getAsInt()) throw new BackendServer.AppError(400, "任务未完成");
            t.addProperty(tid, -1);
            if (task.get("kind").getAsString().equals("sign")) v.addProperty("claimed_" + tid, HomeApi.today().toString());
            u.addProperty("bean", bean(u).add(new java.math.BigDecimal(task.get("give_bean").getAsString())));
            return null;
        }
        throw new BackendServer.AppError(400, "任务不存在");
    }

    private Object money(Map<String, String> p, BackendServer.Session s) {
        JsonObject u = server.currentUser(s);
        JsonObject v = values(uidOf(u));
        JsonObject r = new JsonObject();
        r.addProperty("uid", u.get("uid").getAsInt());
        r.addProperty("integral", v.get("integral").getAsString());
        r.addProperty("money", v.get("money").getAsString());
        r.addProperty("bean", bean(u).toPlainString());
        r.addProperty("gifts_income", "0");
        r.addProperty("order_income", v.has("order_income") ? v.get("order_income").getAsString() : "0");
        r.addProperty("alipay_account", u.has("alipay_account") ? u.get("alipay_account").getAsString() : "");
        r.addProperty("alipay_name", u.has("alipay_name") ? u.get("alipay_name").getAsString() : "");
        r.addProperty("real_name", "");
        r.addProperty("is_ali", u.has("alipay_account") ? 1 : 0);
        return r;
    }

    // ---- relations ----

    private static boolean involves(JsonObject r, String uid) {
        return r.get("uid").getAsString().equals(uid) || r.get("recived_uid").getAsString().equals(uid);
    }

    private static String otherOf(JsonObject r, String uid) {
        return r.get("uid").getAsString().equals(uid) ? r.get("recived_uid").getAsString() : r.get("uid").getAsString();
    }

    /** Relations in force (status 2) of this user and kind, newest first. */
    private Object relationList(Map<String, String> p, String uid) {
        server.userById(uid);
        String type = BackendServer.param(p, "type");
        JsonArray list = new JsonArray();
        for (int i = relations.size() - 1; i >= 0; i--) {
            JsonObject r = relations.get(i);
            if (!r.get("type").getAsString().equals(type) || !r.get("status").getAsString().equals("2") || !involves(r, uid)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("rid", r.get("aid").getAsString());
            for (String f : new String[]{"type", "uid", "recived_uid"}) o.addProperty(f, r.get(f).getAsString());
            o.addProperty("add_time", r.has("add_time") ? r.get("add_time").getAsString() : "");
            o.addProperty("is_delete", "0");
            o.addProperty("delete_time", "0");
            o.addProperty("update_time", r.has("deal_time") ? r.get("deal_time").getAsString() : "");
            o.add("user_info", relUser(r.get("uid").getAsString()));
            o.add("reciveduser_info", relUser(r.get("recived_uid").getAsString()));
            list.add(o);
        }
        return list;
    }

    private JsonObject relUser(String uid) {
        JsonObject u = server.userById(uid), o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("nick_name", u.get("nick_name").getAsString());
        o.addProperty("head_pic", u.get("head_pic").getAsString());
        return o;
    }

    /** An application waits (status 1) in the receiver's relation messages until they agree (2) or refuse (3). */
    private Object applyRelation(Map<String, String> p, BackendServer.Session s) {
        String uid = uidOf(server.currentUser(s));
        String to = BackendServer.param(p, "recived_uid");
        String type = BackendServer.param(p, "type");
        if (!type.equals("1") && !type.equals("2") && !type.equals("3")) throw new BackendServer.AppError(400, "关系类型错误");
        if (to.isEmpty() || to.equals("null")) throw new BackendServer.AppError(400, "请选择对方");
        server.userById(to);
        if (to.equals(uid)) throw new BackendServer.AppError(400, "不能和自己建立关系");
        for (JsonObject r : relations) {
            if (r.get("type").getAsString().equals(type) && involves(r, uid) && involves(r, to)) {
                String st = r.get("status").getAsString();
                if (st.equals("1")) throw new BackendServer.AppError(400, "已申请，请等待对方同意");
                if (st.equals("2")) throw new BackendServer.AppError(400, "你们已经是该关系了");
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("aid", String.valueOf(nextId++));
        r.addProperty("type", type);
        r.addProperty("uid", uid);
        r.addProperty("recived_uid", to);
        r.addProperty("status", "1");
        r.addProperty("deal_time", "");
        r.addProperty("oid", "");
        r.addProperty("is_player", 0);
        r.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        JsonObject m = new JsonObject();
        m.addProperty("mid", String.valueOf(messages.messages.size() + 1));
        m.addProperty("uid", to);
        m.addProperty("type", "3");
        m.addProperty("title", "关系申请");
        m.addProperty("content", server.userById(uid).get("nick_name").getAsString() + "申请与你建立" + new String[]{"情缘", "师徒", "守护"}[Integer.parseInt(type) - 1] + "关系");
        m.addProperty("add_time", r.get("add_time").getAsString());
        m.addProperty("is_read", "0");
        m.addProperty("aid", r.get("aid").getAsString());
        messages.messages.add(m);
        relations.add(r);
        return null;
    }

    private Object deleteRelation(Map<String, String> p, BackendServer.Session s) {
        String uid = uidOf(server.currentUser(s));
        String rid = BackendServer.param(p, "rid");
        for (JsonObject r : relations) {
            if (r.get("aid").getAsString().equals(rid) && r.get("status").getAsString().equals("2")) {
                if (!involves(r, uid)) throw new BackendServer.AppError(400, "无权解除该关系");
                r.addProperty("status", "4");
                return null;
            }
        }
        throw new BackendServer.AppError(400, "关系不存在");
    }

    // ---- favourite rooms, feedback ----

    private List<JsonObject> collectsOf(String uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : collects) if (c.get("uid").getAsString().equals(uid)) l.add(c);
        return l;
    }

    /** Adds or removes a favourite room (for the room screen's collect button). */
    void collect(String uid, String rid, boolean on) {
        collects.removeIf(c -> c.get("uid").getAsString().equals(uid) && c.get("rid").getAsString().equals(rid));
        if (on) {
            JsonObject c = new JsonObject();
            c.addProperty("uid", uid);
            c.addProperty("rid", rid);
            collects.add(c);
        }
        server.userById(uid).addProperty("collect_room_num", String.valueOf(collectsOf(uid).size()));
    }

    private Object collectList(Map<String, String> p, BackendServer.Session s) {
        List<JsonObject> mine = collectsOf(uidOf(server.currentUser(s)));
        JsonArray list = new JsonArray();
        for (JsonObject c : page(mine, p)) {
            JsonObject r = home.room(c.get("rid").getAsString()), o = new JsonObject();
            for (String f : new String[]{"rid", "room_name", "room_number", "room_cover"}) o.addProperty(f, r.has(f) ? r.get(f).getAsString() : "");
            list.add(o);
        }
        return list;
    }

    private Object suggest(Map<String, String> p, BackendServer.Session s) {
        JsonObject u = server.currentUser(s);
        String content = BackendServer.param(p, "content");
        if (content.isEmpty()) throw new BackendServer.AppError(400, "请填写反馈内容");
        JsonObject f = new JsonObject();
        f.addProperty("user_id", BackendServer.param(p, "user_id").isEmpty() ? uidOf(u) : BackendServer.param(p, "user_id"));
        f.addProperty("content", content);
        f.addProperty("add_time", System.currentTimeMillis() / 1000);
        feedback.add(f);
        return null;
    }

    // ---- gift records ----

    /** Records a gift sent in a room; the room's gift endpoint calls this. */
    void recordGift(String fromUid, String toUid, String giftName, int price, int num, String fromType, String giftType, String image) {
        JsonObject g = new JsonObject();
        g.addProperty("from_uid", fromUid);
        g.addProperty("to_uid", toUid);
        g.addProperty("gift_name", giftName);
        g.addProperty("gift_price", String.valueOf(price));
        g.addProperty("gift_num", num);
        g.addProperty("gift_from_type", fromType);
        g.addProperty("gift_type", giftType);
        g.addProperty("base_image", image);
        g.addProperty("add_time", System.currentTimeMillis() / 1000);
        gifts.add(g);
        progress(fromUid, "gift", 1);
        JsonObject from = values(fromUid), to = values(toUid);
        from.addProperty("contribution", from.get("contribution").getAsInt() + price * num);
        to.addProperty("charm", to.get("charm").getAsInt() + price * num);
    }

    private List<JsonObject> giftsOf(Map<String, String> p, String me, boolean received) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : gifts) {
            if (!g.get(received ? "to_uid" : "from_uid").getAsString().equals(me)) continue;
            if (!g.get("gift_from_type").getAsString().equals(BackendServer.param(p, "gift_from_type"))) continue;
            if (!g.get("gift_type").getAsString().equals(BackendServer.param(p, "gift_type"))) continue;
            l.add(g);
        }
        l.sort(Comparator.comparingLong((JsonObject g) -> g.get("add_time").getAsLong()).reversed());
        return l;
    }

    /** One row per other user, with the total value and the latest time, latest first. */
    private Object giftUsers(Map<String, String> p, BackendServer.Session s, boolean received) {
        String me = uidOf(server.currentUser(s));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject g : giftsOf(p, me, received)) {
            String other = g.get(received ? "from_uid" : "to_uid").getAsString();
            JsonObject row = rows.computeIfAbsent(other, k -> {
                JsonObject o = new JsonObject();
                o.add("send_user_info", relUser(k));
                o.addProperty("total_send_amount", "0");
                o.addProperty("last_send_time", g.get("add_time").getAsLong());
                return o;
            });
            long value = Long.parseLong(row.get("total_send_amount").getAsString())
                    + (long) g.get("gift_price").getAsInt() * g.get("gift_num").getAsInt();
            row.addProperty("total_send_amount", String.valueOf(value));
        }
        JsonArray list = new JsonArray();
        page(new ArrayList<>(rows.values()), p).forEach(list::add);
        return list;
    }

    private Object giftList(Map<String, String> p, BackendServer.Session s, boolean received) {
        String me = uidOf(server.currentUser(s));
        String other = BackendServer.param(p, "uid");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : giftsOf(p, me, received)) if (g.get(received ? "from_uid" : "to_uid").getAsString().equals(other)) l.add(g);
        JsonArray list = new JsonArray();
        for (JsonObject g : page(l, p)) {
            JsonObject o = new JsonObject();
            o.addProperty("gift_name", g.get("gift_name").getAsString());
            o.addProperty("gift_num", g.get("gift_num").getAsString());
            o.addProperty("gift_total_price", String.valueOf(g.get("gift_price").getAsInt() * g.get("gift_num").getAsInt()));
            o.addProperty("add_time", g.get("add_time").getAsString());
            o.addProperty("base_image", g.get("base_image").getAsString());
            list.add(o);
        }
        return list;
    }

    // ---- account ----

    private Object deleteUser(Map<String, String> p, BackendServer.Session s) {
        JsonObject u = server.currentUser(s);
        String pass = BackendServer.param(p, "trade_password");
        if (!u.has("trade_password")) throw new BackendServer.AppError(400, "请先设置交易密码");
        if (pass.isEmpty()) throw new BackendServer.AppError(400, "请输入交易密码");
        if (!u.get("trade_password").getAsString().equals(pass)) throw new BackendServer.AppError(400, "交易密码错误");
        server.users.remove(u);
        s.uid = null;
        return null;
    }

    // ---- helpers ----

    private static String uidOf(JsonObject u) {
        return u.get("uid").getAsString();
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        String ps = BackendServer.param(p, "page");
        int page = ps.isEmpty() ? 1 : Math.max(1, Integer.parseInt(ps));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    static byte[] png(Color c) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Splits a multipart/form-data body: fields go into params, files are stored and their names joined by commas. */
    static void parseMultipart(BackendServer server, String contentType, byte[] body, Map<String, String> params) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String value = file.find()
                    ? store(server, file.group(1), content.getBytes(StandardCharsets.ISO_8859_1))
                    : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            params.merge(name.group(1), value, (a, b) -> a + "," + b);
        }
    }
}
