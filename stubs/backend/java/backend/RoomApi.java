// Backend stand-in, voice-room area: seats (free, taken, locked), admins, microphone bans, chat mutes,
// kicks, collections, charm on the seats, creating and setting up rooms, and the room's live channel:
// a web socket server that sends every change to the sockets registered with the room.
package backend;

import backend.BackendServer.AppError;
import backend.BackendServer.Session;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.*;

import static backend.BackendServer.param;
import static backend.HomeApi.str;

class RoomApi {
    static final int SEATS = 8;
    /** Seat states as the app reads them (McInfo.mc_status). */
    static final int LOCKED = 1, FREE = 2, TAKEN = 3;

    /** One room's live state. */
    static class State {
        String host;                                   // uid on the host seat, or null
        final String[] seat = new String[SEATS];       // uid on each mic seat, or null
        final boolean[] locked = new boolean[SEATS];
        final Set<String> admins = new LinkedHashSet<>(), micBans = new HashSet<>(), mutes = new HashSet<>(),
                kicked = new HashSet<>(), inside = new LinkedHashSet<>();
        final Map<String, Integer> charm = new HashMap<>();
    }

    private final BackendServer server;
    private final HomeApi home;
    private final Map<String, State> states = new HashMap<>();
    private final Map<String, Set<String>> collected = new HashMap<>();   // uid -> rids
    private final List<JsonObject> backgrounds = new ArrayList<>();
    private final JsonObject vip;
    private final List<JsonObject> emojis = new ArrayList<>();
    private final Random random = new Random();
    private final Channel channel;
    private static final Gson GSON = new Gson();

    RoomApi(BackendServer s, HomeApi home) {
        server = s;
        this.home = home;
        JsonObject seed = s.seed.has("room") ? s.seed.getAsJsonObject("room") : new JsonObject();
        if (seed.has("backgrounds")) for (JsonElement e : seed.getAsJsonArray("backgrounds")) backgrounds.add(e.getAsJsonObject());
        vip = seed.has("vip") ? seed.getAsJsonObject("vip") : new JsonObject();
        if (seed.has("emojis")) for (JsonElement e : seed.getAsJsonArray("emojis")) emojis.add(e.getAsJsonObject());
        // The emoji and result pictures are made here at start-up as solid-colour images, one hue
        // per emoji spaced evenly around the colour wheel (with four emojis the hues are 0, 0.25,
        // 0.5 and 0.75). They are stored in server.files under the seed's image names.
        for (int i = 0; i < emojis.size(); i++) {   // the pictures are served here: an emoji a short animation, a game's result a still
            Color c = Color.getHSBColor(i / (float) emojis.size(), 0.7f, 0.95f);
            server.files.put(str(emojis.get(i), "image"), gif(c, c.darker()));
            if (emojis.get(i).has("results")) for (JsonElement r : emojis.get(i).getAsJsonArray("results")) server.files.put(r.getAsString(), MyApi.png(c.brighter()));
        }
        if (seed.has("admins")) for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("admins").entrySet())
            for (JsonElement u : e.getValue().getAsJsonArray()) state(e.getKey()).admins.add(u.getAsString());
        if (seed.has("seats")) for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("seats").entrySet()) {
            JsonArray uids = e.getValue().getAsJsonArray();   // the host seat, then seat 1 on
            state(e.getKey()).host = uids.get(0).getAsString();
            for (int i = 1; i < uids.size(); i++) state(e.getKey()).seat[i - 1] = uids.get(i).getAsString();
        }
        if (seed.has("charm")) for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("charm").entrySet())
            for (Map.Entry<String, JsonElement> c : e.getValue().getAsJsonObject().entrySet()) state(e.getKey()).charm.put(c.getKey(), c.getValue().getAsInt());
        channel = new Channel(freePort());
        channel.setReuseAddr(true);
        channel.start();

        s.route("room/enter_room_info", "success", this::enter);
        s.route("room/get_room_micro_info", "success", (p, x) -> seats(room(p)));
        s.route("room/user_up_micro", "上麦成功", this::userUp);
        s.route("room/user_down_micro", "下麦成功", this::userDown);
        s.route("room/host_up_micro", "上麦成功", this::hostUp);
        s.route("room/host_down_micro", "下麦成功", this::hostDown);
        s.route("room/room_owner_up_micro", "抱麦成功", this::ownerUp);
        s.route("room/room_owner_down_micro", "已将Ta抱下麦", this::ownerDown);
        s.route("room/lock_room_micro", "锁麦成功", (p, x) -> lockSeat(p, x, true));
        s.route("room/unlock_room_micro", "麦位已开放", (p, x) -> lockSeat(p, x, false));
        s.route("room/lock_user_micro", "闭麦成功", (p, x) -> userFlag(p, x, "micBans", true));
        s.route("room/unlock_user_micro", "开麦成功", (p, x) -> userFlag(p, x, "micBans", false));
        s.route("room/lock_user_world", "禁言成功", (p, x) -> userFlag(p, x, "mutes", true));
        s.route("room/unlock_user_world", "解除禁言成功", (p, x) -> userFlag(p, x, "mutes", false));
        s.route("room/get_user_world_status", "success", this::worldStatus);
        s.route("room/out_room", "已踢出房间", this::kick);
        s.route("room/collect_room", "收藏成功", (p, x) -> collect(p, x, true));
        s.route("room/un_collect_room", "取消收藏", (p, x) -> collect(p, x, false));
        s.route("room/get_room_user_list", "success", this::userList);
        s.route("room/get_room_user_info", "success", this::userInfo);
        s.route("room/clear_user_charm", "魅力值已清空", this::clearCharm);
        s.route("room/get_room_user_vip", "success", this::userVip);
        s.route("room/get_room_admin_list", "success", this::adminList);
        s.route("room/set_room_admin", "设置成功", (p, x) -> admin(p, x, true));
        s.route("room/unset_room_admin", "已取消管理员", (p, x) -> admin(p, x, false));
        s.route("room/get_room_background_list", "success", (p, x) -> backgrounds);
        s.route("room/user_create_room", "创建成功", this::create);
        s.route("room/modify_room_info", "修改成功", this::modify);
        s.route("room/get_room_emoji_list", "success", this::emojiList);
        s.route("room/get_room_emoji_info", "success", this::emojiInfo);
    }

    int socketPort() { return channel.getPort(); }

    // ---- emoji ----

    /** The emoji panel, paged (page from 1, page_limit a page). */
    private Object emojiList(Map<String, String> p, Session s) {
        int page = number(p, "page", 1), limit = number(p, "page_limit", 20);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < emojis.size() && i < page * limit; i++) {
            JsonObject e = emojis.get(i), d = new JsonObject();
            for (String k : new String[]{"eid", "emoji_name"}) d.addProperty(k, str(e, k));
            d.addProperty("image", server.fileUrl(str(e, "image")));
            list.add(d);
        }
        return list;
    }

    /** One emoji as sent: a game emoji (with results) draws one of them (result 2), a plain one has none (result 1). */
    private Object emojiInfo(Map<String, String> p, Session s) {
        String eid = param(p, "eid");
        for (JsonObject e : emojis) {
            if (!str(e, "eid").equals(eid)) continue;
            JsonObject d = new JsonObject();
            d.addProperty("eid", eid);
            d.addProperty("image", server.fileUrl(str(e, "image")));
            d.addProperty("second", str(e, "second"));
            JsonArray results = e.has("results") ? e.getAsJsonArray("results") : new JsonArray();
            d.addProperty("result", results.size() > 0 ? 2 : 1);
            // Each call draws the result uniformly at random from the seed's list and keeps no
            // record of earlier draws.
            d.addProperty("result_image", results.size() > 0 ? server.fileUrl(results.get(random.nextInt(results.size())).getAsString()) : "");
            return d;
        }
        throw new AppError(400, "表情不存在");
    }

    /** A two-frame GIF, 0.4 s a frame: one loop of an emoji. */
    private static byte[] gif(Color... frames) {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream ios = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(ios);
            writer.prepareWriteSequence(null);
            for (Color c : frames) {
                BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, c.getRGB());
                IIOMetadata meta = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(img), null);
                String format = meta.getNativeMetadataFormatName();
                IIOMetadataNode root = (IIOMetadataNode) meta.getAsTree(format);
                IIOMetadataNode control = new IIOMetadataNode("GraphicControlExtension");
                control.setAttribute("disposalMethod", "none");
                control.setAttribute("userInputFlag", "FALSE");
                control.setAttribute("transparentColorFlag", "FALSE");
                control.setAttribute("delayTime", "40");
                control.setAttribute("transparentColorIndex", "0");
                root.appendChild(control);
                meta.setFromTree(format, root);
                writer.writeToSequence(new IIOImage(img, null, meta), null);
            }
            writer.endWriteSequence();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static int number(Map<String, String> p, String key, int orElse) {
        try { return Math.max(1, Integer.parseInt(p.get(key))); } catch (RuntimeException e) { return orElse; }
    }

    boolean isManager(String rid, String uid) { return owner(home.room(rid), uid) || state(rid).admins.contains(uid); }

    /** Closes the live channel (its state is replaced). */
    void stop() {
        try {
            channel.stop(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- entering ----

    private Object enter(Map<String, String> p, Session s) {
        JsonObject r = room(p);
        String uid = uid(s), rid = str(r, "rid");
        State st = state(rid);
        if (st.kicked.contains(uid)) throw new AppError(400, "你已被踢出该房间");
        JsonObject d = home.enterRoom(p, s);
        if (d == null) return null;
        st.inside.add(uid);
        if (owner(r, uid) && st.host == null) { st.host = uid; broadcastSeats(rid); }
        d.addProperty("enter_user_type", owner(r, uid) ? "1" : st.admins.contains(uid) ? "2" : "5");
        d.addProperty("is_collect", collected.getOrDefault(uid, Collections.emptySet()).contains(rid) ? "2" : "1");
        d.addProperty("room_background_id", str(r, "room_background_id").isEmpty() ? "0" : str(r, "room_background_id"));
        d.addProperty("room_background_image", background(str(r, "room_background_id")));
        return d;
    }

    // ---- seats ----

    private Object userUp(Map<String, String> p, Session s) {
        JsonObject r = room(p);
        State st = state(str(r, "rid"));
        int i = seatIndex(p);
        String uid = uid(s);
        if (st.locked[i]) throw new AppError(400, "该麦位已被锁定");
        if (st.seat[i] != null) throw new AppError(400, "该麦位已有人");
        leaveSeats(st, uid);
        st.seat[i] = uid;
        broadcastSeats(str(r, "rid"));
        return null;
    }

    private Object userDown(Map<String, String> p, Session s) {
        JsonObject r = room(p);
        if (!leaveSeats(state(str(r, "rid")), uid(s))) throw new AppError(400, "你不在麦上");
        broadcastSeats(str(r, "rid"));
        return null;
    }

    private Object hostUp(Map<String, String> p, Session s) {
        JsonObject r = manager(p, s);
        State st = state(str(r, "rid"));
        if (st.host != null) throw new AppError(400, "主持麦已有人");
        leaveSeats(st, uid(s));
        st.host = uid(s);
        broadcastSeats(str(r, "rid"));
        return null;
    }

    private Object hostDown(Map<String, String> p, Session s) {
        JsonObject r = room(p);
        State st = state(str(r, "rid"));
        if (!uid(s).equals(st.host)) throw new AppError(400, "你不在主持麦上");
        st.host = null;
        broadcastSeats(str(r, "rid"));
        return null;
    }

    private Object ownerUp(Map<String, String> p, Session s) {
        JsonObject r = manager(p, s);
        State st = state(str(r, "rid"));
        String target = target(p, st);
        int i = param(p, "micro_id").matches("[0-7]") ? seatIndex(p) : firstFree(st);   // the user list's "48": any free seat
        if (st.locked[i]) throw new AppError(400, "该麦位已被锁定");
        if (st.seat[i] != null) throw new AppError(400, "该麦位已有人");
        leaveSeats(st, target);
        st.seat[i] = target;
        broadcastSeats(str(r, "rid"));
        return null;
    }

    private Object ownerDown(Map<String, String> p, Session s) {
        JsonObject r = manager(p, s);
        if (!leaveSeats(state(str(r, "rid")), param(p, "uid"))) throw new AppError(400, "Ta不在麦上");
        broadcastSeats(str(r, "rid"));
        return null;
    }

    private Object lockSeat(Map<String, String> p, Session s, boolean lock) {
        JsonObject r = manager(p, s);
        State st = state(str(r, "rid"));
        int i = seatIndex(p);
        if (lock && st.seat[i] != null) throw new AppError(400, "该麦位有人，不能锁麦");
        st.locked[i] = lock;
        broadcastSeats(str(r, "rid"));
        return null;
    }

    private static int firstFree(State st) {
        for (int i = 0; i < SEATS; i++) if (st.seat[i] == null && !st.locked[i]) return i;
        throw new AppError(400, "没有空闲的麦位");
    }

    private boolean leaveSeats(State st, String uid) {
        boolean was = false;
        for (int i = 0; i < SEATS; i++) if (uid.equals(st.seat[i])) { st.seat[i] = null; was = true; }
        if (uid.equals(st.host)) { st.host = null; was = true; }
        return was;
    }

    private JsonObject seats(JsonObject r) {
        State st = state(str(r, "rid"));
        JsonObject d = new JsonObject();
        d.add("host_info", mc(st, st.host, false));
        JsonArray list = new JsonArray();
        for (int i = 0; i < SEATS; i++) list.add(mc(st, st.seat[i], st.locked[i]));
        d.add("mc_list", list);
        return d;
    }

    private JsonObject mc(State st, String uid, boolean locked) {
        JsonObject m = new JsonObject(), info = new JsonObject();
        m.addProperty("mc_status", uid != null ? TAKEN : locked ? LOCKED : FREE);
        if (uid != null) {
            JsonObject u = server.userById(uid);
            info.addProperty("uid", uid);
            info.addProperty("nick_name", str(u, "nick_name"));
            info.addProperty("head_pic", str(u, "head_pic"));
            info.addProperty("sex", str(u, "sex").isEmpty() ? "0" : str(u, "sex"));
            info.addProperty("charm_value", st.charm.getOrDefault(uid, 0));
            info.addProperty("is_forbid_micro", st.micBans.contains(uid) ? 1 : 2);
            // The avatar and microphone decoration images are always sent as empty strings here.
            info.addProperty("avatar_base_image", "");
            info.addProperty("avatar_play_image", "");
            info.addProperty("micro_play_image", "");
        }
        m.add("mc_user_info", info);
        return m;
    }

    // ---- users ----

    private Object userFlag(Map<String, String> p, Session s, String which, boolean on) {
        JsonObject r = manager(p, s);
        State st = state(str(r, "rid"));
        String target = target(p, st);
        if (owner(r, target)) throw new AppError(400, "不能操作房主");
        Set<String> set = which.equals("micBans") ? st.micBans : st.mutes;
        if (on ? !set.add(target) : !set.remove(target)) throw new AppError(400, on ? "已经操作过了" : "Ta没有被限制");
        if (which.equals("micBans")) broadcastSeats(str(r, "rid"));
        return null;
    }

    private Object worldStatus(Map<String, String> p, Session s) {
        JsonObject d = new JsonObject();
        d.addProperty("lock_status", state(str(room(p), "rid")).mutes.contains(uid(s)) ? 2 : 1);
        return d;
    }

    private Object kick(Map<String, String> p, Session s) {
        JsonObject r = manager(p, s);
        String rid = str(r, "rid"), target = param(p, "uid");
        State st = state(rid);
        if (owner(r, target) || target.equals(uid(s))) throw new AppError(400, "不能踢出该用户");
        if (st.admins.contains(target) && !owner(r, uid(s))) throw new AppError(400, "不能踢出管理员");
        st.kicked.add(target);
        st.inside.remove(target);
        if (leaveSeats(st, target)) broadcastSeats(rid);
        channel.drop(rid, target);
        return null;
    }

    private Object collect(Map<String, String> p, Session s, boolean on) {
        JsonObject r = room(p), u = server.currentUser(s);
        Set<String> mine = collected.computeIfAbsent(uid(s), k -> new LinkedHashSet<>());
        if (on ? !mine.add(str(r, "rid")) : !mine.remove(str(r, "rid"))) throw new AppError(400, on ? "已收藏" : "未收藏");
        u.addProperty("collect_room_num", String.valueOf(mine.size()));
        return null;
    }

    private Object userList(Map<String, String> p, Session s) {
        String rid = str(room(p), "rid");
        State st = state(rid);
        JsonArray on = new JsonArray(), off = new JsonArray();
        for (String uid : channel.online(rid)) {
            JsonObject u = server.userById(uid), d = new JsonObject();
            d.addProperty("uid", uid);
            d.addProperty("nick_name", str(u, "nick_name"));
            d.addProperty("head_pic", str(u, "head_pic"));
            boolean seated = uid.equals(st.host) || Arrays.asList(st.seat).contains(uid);
            (seated ? on : off).add(d);
        }
        JsonObject d = new JsonObject();
        d.add("micro_user_list", on);
        d.add("unmicro_user_list", off);
        return d;
    }

    private Object userInfo(Map<String, String> p, Session s) {
        State st = state(str(room(p), "rid"));
        String uid = param(p, "uid");
        JsonObject u = server.userById(uid), d = new JsonObject();
        d.addProperty("uid", Integer.parseInt(uid));
        d.addProperty("nick_name", str(u, "nick_name"));
        d.addProperty("head_pic", str(u, "head_pic"));
        d.addProperty("special_uid", str(u, "special_uid").isEmpty() ? "0" : str(u, "special_uid"));
        d.addProperty("user_world_status", st.mutes.contains(uid) ? 2 : 1);
        d.addProperty("user_micro_status", st.micBans.contains(uid) ? 2 : 1);
        // The level images are always empty strings, and ry_uid repeats the uid.
        d.addProperty("contribution_level_image", "");
        d.addProperty("charm_level_image", "");
        d.addProperty("ry_uid", uid);
        return d;
    }

    private Object clearCharm(Map<String, String> p, Session s) {
        JsonObject r = manager(p, s);
        State st = state(str(r, "rid"));
        if (st.charm.remove(target(p, st)) == null) throw new AppError(400, "Ta的魅力值为0");
        broadcastSeats(str(r, "rid"));
        return null;
    }

    /** Adds charm to a user on a seat of the room (the gift area calls this). */
    void addCharm(String rid, String uid, int value) {
        state(rid).charm.merge(uid, value, Integer::sum);
        broadcastSeats(rid);
    }

    /** Sends a message to the room's live channel, or to every room's (the gift and box areas call these). */
    void send(String rid, JsonObject message) { channel.send(rid, message); }

    void sendAll(JsonObject message) { channel.broadcast(GSON.toJson(message)); }

    private Object userVip(Map<String, String> p, Session s) {
        room(p);
        // VIP titles come only from the seed's room.vip map, keyed by uid; a user with no entry
        // gets an empty title and an empty image.
        JsonObject d = new JsonObject(), v = vip.has(uid(s)) ? vip.getAsJsonObject(uid(s)) : new JsonObject();
        d.addProperty("zq_title", str(v, "zq_title"));
        d.addProperty("zq_play_image", str(v, "zq_play_image"));
        return d;
    }

    private Object adminList(Map<String, String> p, Session s) {
        State st = state(str(room(p), "rid"));
        JsonArray list = new JsonArray();
        for (String uid : st.admins) {
            JsonObject u = server.userById(uid), d = new JsonObject();
            d.addProperty("uid", uid);
            d.addProperty("nick_name", str(u, "nick_name"));
            d.addProperty("head_pic", str(u, "head_pic"));
            list.add(d);
        }
        JsonObject d = new JsonObject();
        d.add("admin_list", list);
        return d;
    }

    private Object admin(Map<String, String> p, Session s, boolean set) {
        JsonObject r = room(p);
        if (!owner(r, uid(s))) throw new AppError(400, "只有房主可以设置管理员");
        String target = param(p, "uid");
        server.userById(target);
        if (owner(r, target)) throw new AppError(400, "不能设置房主");
        State st = state(str(r, "rid"));
        if (set ? !st.admins.add(target) : !st.admins.remove(target)) throw new AppError(400, set ? "Ta已经是管理员" : "Ta不是管理员");
        return null;
    }

    // ---- creating and setting up ----

    private Object create(Map<String, String> p, Session s) {
        JsonObject u = server.currentUser(s);
        if (!str(u, "rid").equals("0") && !str(u, "rid").isEmpty()) throw new AppError(400, "你已经创建过房间");
        JsonObject r = new JsonObject();
        // A new room id is 201 or one past the highest existing rid, whichever is larger, and
        // room_number is 100000 plus that id (rid 201 gives 100201). The counters start at zero
        // and is_top and is_hot are fixed to "1".
        int rid = 201;
        for (JsonObject o : home.rooms) rid = Math.max(rid, Integer.parseInt(str(o, "rid")) + 1);
        r.addProperty("rid", rid);
        r.addProperty("room_number", String.valueOf(100000 + rid));
        r.addProperty("owner_uid", Integer.parseInt(uid(s)));
        r.addProperty("visitor_num", 0);
        r.addProperty("total_room_charm_value", 0);
        r.addProperty("hot_value", 0);
        r.addProperty("is_top", "1");
        r.addProperty("is_hot", "1");
        r.add("gids", new JsonArray());
        fill(r, p);
        home.rooms.add(r);
        u.addProperty("rid", String.valueOf(rid));
        return null;
    }

    private Object modify(Map<String, String> p, Session s) {
        JsonObject r = room(p);
        if (!owner(r, uid(s))) throw new AppError(400, "只有房主可以修改房间");
        fill(r, p);
        return null;
    }

    /** Writes the room's settings from a create/modify form; the password only when the form has the key. */
    private void fill(JsonObject r, Map<String, String> p) {
        String name = param(p, "room_name");
        if (name.isEmpty()) throw new AppError(400, "请输入房间名称");
        if (param(p, "tid").isEmpty() || param(p, "cate_id").isEmpty() && !param(p, "tid").equals("5")) throw new AppError(400, "请选择房间类型");
        boolean known = param(p, "tid").equals("5") && (param(p, "cate_id").isEmpty() || param(p, "cate_id").equals("0")); // a personal room may have no category
        for (JsonObject c : home.categories) known |= str(c, "cate_id").equals(param(p, "cate_id"));
        if (!known) throw new AppError(400, "分类不存在");
        r.addProperty("cate_id", param(p, "cate_id").isEmpty() ? 0 : Integer.parseInt(param(p, "cate_id")));
        r.addProperty("tid", Integer.parseInt(param(p, "tid")));
        r.addProperty("room_name", name);
        r.addProperty("room_intro", param(p, "room_intro"));
        r.addProperty("room_cover", param(p, "room_cover"));
        String bid = param(p, "room_background_id");
        if (!bid.isEmpty() && !bid.equals("0") && background(bid).isEmpty()) throw new AppError(400, "背景不存在");
        r.addProperty("room_background_id", bid);
        if (p.containsKey("room_password") || !r.has("password")) r.addProperty("password", param(p, "room_password"));
    }

    private String background(String bid) {
        for (JsonObject b : backgrounds) if (str(b, "bid").equals(bid)) return str(b, "image");
        return "";
    }

    // ---- helpers ----

    private JsonObject room(Map<String, String> p) { return home.room(param(p, "rid")); }

    private State state(String rid) { return states.computeIfAbsent(rid, k -> new State()); }

    private String uid(Session s) { return str(server.currentUser(s), "uid"); }

    private static boolean owner(JsonObject r, String uid) { return str(r, "owner_uid").equals(uid); }

    /** The room, when the session user is its owner or one of its admins. */
    private JsonObject manager(Map<String, String> p, Session s) {
        JsonObject r = room(p);
        if (!owner(r, uid(s)) && !state(str(r, "rid")).admins.contains(uid(s))) throw new AppError(400, "无权限");
        return r;
    }

    /**
     * The State argument is ignored; this only checks through userById that the uid names a known
     * user.
     */
    private String target(Map<String, String> p, State st) {
        String uid = param(p, "uid");
        server.userById(uid);
        return uid;
    }

    private static int seatIndex(Map<String, String> p) {
        try {
            int i = Integer.parseInt(param(p, "micro_id"));
            if (i >= 0 && i < SEATS) return i;
        } catch (NumberFormatException ignored) { }
        throw new AppError(400, "麦位不存在");
    }

    private void broadcastSeats(String rid) {
        JsonObject m = new JsonObject();
        m.addProperty("code", 301);
        m.add("data", seats(home.room(rid)));
        channel.send(rid, m);
    }

    private static int freePort() {
        try (ServerSocket ss = new ServerSocket(0)) { return ss.getLocalPort(); } catch (IOException e) { throw new RuntimeException(e); }
    }

    /** The live channel: {"action":"register","data":{"hid":rid,"uid":uid}} joins a socket to a room. */
    private class Channel extends WebSocketServer {
        private final Map<WebSocket, String[]> members = new LinkedHashMap<>();   // socket -> {rid, uid}

        /**
         * The live channel listens only on the loopback address, so only local clients can
         * connect. Its port is chosen at start-up by freePort, which opens a socket on port 0 and
         * closes it again.
         */
        Channel(int port) { super(new InetSocketAddress("127.0.0.1", port)); }

        /**
         * Opening a socket registers nothing; a socket joins a room only when it sends a register
         * message.
         */
        @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { }

        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            String[] m;
            synchronized (server) { m = members.remove(conn); }
            if (m != null) sendCount(m[0]);
        }

        @Override public void onMessage(WebSocket conn, String message) {
            JsonObject o = JsonParser.parseString(message).getAsJsonObject();
            if (!"register".equals(str(o, "action"))) return;
            JsonObject d = o.getAsJsonObject("data");
            String rid = str(d, "hid"), uid = str(d, "uid");
            JsonObject join = new JsonObject(), info = new JsonObject();
            synchronized (server) {
                if (state(rid).kicked.contains(uid)) { conn.close(4001, "kicked"); return; }
                members.put(conn, new String[]{rid, uid});
                JsonObject u = server.userById(uid);
                info.addProperty("uid", uid);
                info.addProperty("nick_name", str(u, "nick_name"));
                // charm_level_image is always empty in the join message.
                info.addProperty("charm_level_image", "");
                info.addProperty("zq_title", vip.has(uid) ? str(vip.getAsJsonObject(uid), "zq_title") : "");
            }
            join.addProperty("code", 300);
            join.add("data", info);
            send(rid, join);
            sendCount(rid);
        }

        @Override public void onError(WebSocket conn, Exception ex) { System.out.println("live channel: " + ex); }

        @Override public void onStart() { }

        List<String> online(String rid) {
            Set<String> out = new LinkedHashSet<>();
            synchronized (server) { for (String[] m : members.values()) if (m[0].equals(rid)) out.add(m[1]); }
            return new ArrayList<>(out);
        }

        void sendCount(String rid) {
            JsonObject m = new JsonObject(), d = new JsonObject();
            d.addProperty("hid", rid);
            d.addProperty("online_num", online(rid).size());
            // is_online is always 2 in the count message.
            d.addProperty("is_online", 2);
            m.addProperty("code", 210);
            m.add("data", d);
            send(rid, m);
        }

        void send(String rid, JsonObject message) {
            String text = GSON.toJson(message);
            List<WebSocket> to = new ArrayList<>();
            synchronized (server) { for (Map.Entry<WebSocket, String[]> e : members.entrySet()) if (e.getValue()[0].equals(rid)) to.add(e.getKey()); }
            for (WebSocket w : to) if (w.isOpen()) w.send(text);
        }

        /** Closes a kicked user's sockets in the room. */
        void drop(String rid, String uid) {
            List<WebSocket> out = new ArrayList<>();
            for (Map.Entry<WebSocket, String[]> e : members.entrySet()) if (e.getValue()[0].equals(rid) && e.getValue()[1].equals(uid)) out.add(e.getKey());
            for (WebSocket w : out) { members.remove(w); w.close(4001, "kicked"); }
            if (!out.isEmpty()) new Thread(() -> sendCount(rid)).start();
        }
    }
}
