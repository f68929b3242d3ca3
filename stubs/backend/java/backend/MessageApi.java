// Backend stand-in for the voice-room app's REST server (test/dev replacement, not the real server): the
// messages area (system/order/relation messages, relation requests, follow and fans lists) and the IM relay
// that the RongCloud stand-in talks to (im/*): tokens, private and chat-room messages, conversations, unread.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MessageApi {

    private static final int PAGE_SIZE = 10;

    private final BackendServer server;
    /** Each row: mid, uid (owner), type ("1" system, "2" order, "3" relation), title, content, add_time, is_read, aid. */
    final List<JsonObject> messages = new ArrayList<>();
    /** Relation requests: aid, type, uid (asker), recived_uid, status ("1" open, "2" accepted, "3" refused), deal_time. */
    final List<JsonObject> applies = new ArrayList<>();
    /** Who follows whom: [follower, followed]. */
    private final List<int[]> follows = new ArrayList<>();

    // IM relay state
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<JsonObject> im = new ArrayList<>();
    private final Map<String, Set<Integer>> chatRooms = new HashMap<>();
    /** "uid:PRIVATE:peer" -> id of the last message read there. */
    private final Map<String, Integer> readUpTo = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    MessageApi(BackendServer server) {
        this.server = server;
        JsonObject seed = server.seed.getAsJsonObject("messages");
        long now = System.currentTimeMillis() / 1000;
        int mid = 0;
        for (JsonElement e : seed.getAsJsonArray("user_messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("mid", String.valueOf(++mid));
            m.addProperty("add_time", String.valueOf(now - m.get("age_s").getAsLong()));
            m.remove("age_s");
            if (!m.has("is_read")) m.addProperty("is_read", "0");
            messages.add(m);
        }
        for (JsonElement e : seed.getAsJsonArray("relation_applies")) applies.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            follows.add(new int[]{pair.get(0).getAsInt(), pair.get(1).getAsInt()});
        }
        for (JsonObject u : server.users) countFollows(u);

        server.route("user_message/get_user_message_cover_info", "success", this::coverInfo);
        server.route("user_message/get_user_message_list", "success", this::messageList);
        server.route("user/deal_user_relation_apply", "操作成功", this::dealApply);
        server.route("user/get_user_follow_list", "success", (p, s) -> followFans(p, s, true));
        server.route("user/get_user_fans_list", "success", (p, s) -> followFans(p, s, false));
        server.route("user/follow_user", "关注成功", this::follow);
        server.route("user/unfollow_user", "取消关注成功", this::unfollow);

        server.route("im/connect", "success", this::imConnect);
        server.route("im/send", "success", this::imSend);
        server.route("im/poll", "success", this::imPoll);
        server.route("im/conversations", "success", this::imConversations);
        server.route("im/history", "success", this::imHistory);
        server.route("im/read", "success", this::imRead);
        server.route("im/join_chatroom", "success", (p, s) -> chatRoom(p, true));
        server.route("im/quit_chatroom", "success", (p, s) -> chatRoom(p, false));
    }

    // ---- messages ----

    private static boolean unread(JsonObject m) { return !"1".equals(m.get("is_read").getAsString()); }

    private Object coverInfo(Map<String, String> p, BackendServer.Session s) {
        String me = server.currentUser(s).get("uid").getAsString();
        int[] counts = new int[4];
        for (JsonObject m : messages) {
            if (m.get("uid").getAsString().equals(me) && unread(m)) counts[Integer.parseInt(m.get("type").getAsString())]++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("system_no_read_count", counts[1]);
        d.addProperty("order_no_read_count", counts[2]);
        d.addProperty("relation_no_read_count", counts[3]);
        return d;
    }

    /** The user's messages of one type, newest first, a page of 10; the rows handed out are read from then on. */
    private Object messageList(Map<String, String> p, BackendServer.Session s) {
        String me = server.currentUser(s).get("uid").getAsString();
        String type = BackendServer.param(p, "type");
        if (!type.equals("1") && !type.equals("2") && !type.equals("3")) throw new BackendServer.AppError(400, "参数错误");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : messages) if (m.get("uid").getAsString().equals(me) && m.get("type").getAsString().equals(type)) mine.add(m);
        mine.sort((a, b) -> Long.compare(b.get("add_time").getAsLong(), a.get("add_time").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject m : page(mine, p)) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"mid", "title", "type", "content", "add_time", "is_read"}) row.add(f, m.get(f));
            row.add("id", m.get("mid"));
            row.add("data", m.has("aid") ? apply(m.get("aid").getAsString()) : null);
            out.add(row);
            m.addProperty("is_read", "1");
        }
        return out;
    }

    private JsonObject apply(String aid) {
        for (JsonObject a : applies) if (a.get("aid").getAsString().equals(aid)) return a;
        throw new BackendServer.AppError(400, "申请不存在");
    }

    private Object dealApply(Map<String, String> p, BackendServer.Session s) {
        String me = server.currentUser(s).get("uid").getAsString();
        String status = BackendServer.param(p, "status");
        if (!status.equals("2") && !status.equals("3")) throw new BackendServer.AppError(400, "参数错误");
        JsonObject a = apply(BackendServer.param(p, "aid"));
        if (!a.get("recived_uid").getAsString().equals(me)) throw new BackendServer.AppError(400, "申请不存在");
        if (!a.get("status").getAsString().equals("1")) throw new BackendServer.AppError(400, "该申请已处理");
        a.addProperty("status", status);
        a.addProperty("deal_time", String.valueOf(System.currentTimeMillis() / 1000));
        return null;
    }

    // ---- follow and fans ----

    boolean following(int follower, int followed) {
        for (int[] f : follows) if (f[0] == follower && f[1] == followed) return true;
        return false;
    }

    private void countFollows(JsonObject u) {
        int uid = u.get("uid").getAsInt(), fans = 0, follow = 0;
        for (int[] f : follows) {
            if (f[0] == uid) follow++;
            if (f[1] == uid) fans++;
        }
        u.addProperty("follow_num", String.valueOf(follow));
        u.addProperty("fans_num", String.valueOf(fans));
    }

    /** The users I follow (or who follow me), latest first, a page of 10; is_follow "2" when I follow them. */
    private Object followFans(Map<String, String> p, BackendServer.Session s, boolean followList) {
        int me = server.currentUser(s).get("uid").getAsInt();
        List<Integer> others = new ArrayList<>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            int[] f = follows.get(i);
            if (followList && f[0] == me) others.add(f[1]);
            if (!followList && f[1] == me) others.add(f[0]);
        }
        JsonArray out = new JsonArray();
        for (Integer other : page(others, p)) {
            JsonObject u = server.userById(String.valueOf(other));
            JsonObject row = new JsonObject();
            row.addProperty("uid", String.valueOf(other));
            row.addProperty("fuid", "");
            row.add("nick_name", u.get("nick_name"));
            row.add("head_pic", u.get("head_pic"));
            row.add("sex", u.get("sex"));
            row.addProperty("is_follow", following(me, other) ? "2" : "1");
            out.add(row);
        }
        return out;
    }

    private Object follow(Map<String, String> p, BackendServer.Session s) {
        JsonObject me = server.currentUser(s);
        JsonObject other = server.userById(BackendServer.param(p, "follow_uid"));
        int a = me.get("uid").getAsInt(), b = other.get("uid").getAsInt();
        if (a == b) throw new BackendServer.AppError(400, "不能关注自己");
        if (following(a, b)) throw new BackendServer.AppError(400, "已关注该用户");
        follows.add(new int[]{a, b});
        countFollows(me);
        countFollows(other);
        return null;
    }

    private Object unfollow(Map<String, String> p, BackendServer.Session s) {
        JsonObject me = server.currentUser(s);
        JsonObject other = server.userById(BackendServer.param(p, "follow_uid"));
        int a = me.get("uid").getAsInt(), b = other.get("uid").getAsInt();
        if (!follows.removeIf(f -> f[0] == a && f[1] == b)) throw new BackendServer.AppError(400, "未关注该用户");
        countFollows(me);
        countFollows(other);
        return null;
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(BackendServer.param(p, "page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    // ---- IM relay ----

    private int tokenUser(Map<String, String> p) {
        Integer uid = tokens.get(BackendServer.param(p, "token"));
        if (uid == null) throw new BackendServer.AppError(401, "IM 未连接");
        return uid;
    }

    /** A token for the user logged in now; the IM client sends it with every later call. */
    private Object imConnect(Map<String, String> p, BackendServer.Session s) {
        JsonObject u = server.currentUser(s);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), u.get("uid").getAsInt());
        JsonObject d = new JsonObject();
        d.addProperty("token", token.toString());
        d.addProperty("uid", u.get("uid").getAsString());
        d.addProperty("last_id", im.size());
        return d;
    }

    private Object imSend(Map<String, String> p, BackendServer.Session s) {
        int me = tokenUser(p);
        String type = BackendServer.param(p, "type"), target = BackendServer.param(p, "target");
        if (type.equals("PRIVATE")) {
            server.userById(target);
        } else if (type.equals("CHATROOM")) {
            Set<Integer> members = chatRooms.get(target);
            if (members == null || !members.contains(me)) throw new BackendServer.AppError(400, "未加入聊天室");
        } else {
            throw new BackendServer.AppError(400, "不支持的会话类型");
        }
        if (BackendServer.param(p, "object_name").isEmpty()) throw new BackendServer.AppError(400, "消息类型为空");
        JsonObject sender = server.userById(String.valueOf(me));
        JsonObject m = new JsonObject();
        m.addProperty("id", im.size() + 1);
        m.addProperty("sender", String.valueOf(me));
        m.add("sender_name", sender.get("nick_name"));
        m.add("sender_portrait", sender.get("head_pic"));
        m.addProperty("type", type);
        m.addProperty("target", target);
        m.addProperty("object_name", p.get("object_name"));
        m.addProperty("content", p.getOrDefault("content", ""));
        m.addProperty("time", System.currentTimeMillis());
        if (type.equals("CHATROOM")) m.add("to", idArray(chatRooms.get(target)));
        im.add(m);
        server.notifyAll();
        return m;
    }

    private static JsonArray idArray(Set<Integer> ids) {
        JsonArray a = new JsonArray();
        for (Integer i : ids) a.add(i);
        return a;
    }

    private static boolean reaches(JsonObject m, int uid) {
        if (m.get("sender").getAsInt() == uid) return false;
        if (m.get("type").getAsString().equals("PRIVATE")) return m.get("target").getAsInt() == uid;
        for (JsonElement e : m.getAsJsonArray("to")) if (e.getAsInt() == uid) return true;
        return false;
    }

    /** Messages for this user after the given id; waits (up to "wait" ms, at most 20 s) until there is one. */
    private Object imPoll(Map<String, String> p, BackendServer.Session s) {
        int me = tokenUser(p);
        int after = Integer.parseInt(BackendServer.param(p, "after").isEmpty() ? "0" : BackendServer.param(p, "after"));
        long wait = Math.min(20000, Long.parseLong(BackendServer.param(p, "wait").isEmpty() ? "0" : BackendServer.param(p, "wait")));
        long until = System.currentTimeMillis() + wait;
        JsonArray out = new JsonArray();
        while (true) {
            for (int i = Math.max(0, after); i < im.size(); i++) if (reaches(im.get(i), me)) out.add(im.get(i));
            long left = until - System.currentTimeMillis();
            if (out.size() > 0 || left <= 0) return out;
            after = im.size();
            try {
                server.wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return out;
            }
        }
    }

    private static int peerOf(JsonObject m, int me) {
        return m.get("sender").getAsInt() == me ? m.get("target").getAsInt() : m.get("sender").getAsInt();
    }

    private static boolean privateWith(JsonObject m, int me) {
        return m.get("type").getAsString().equals("PRIVATE")
                && (m.get("sender").getAsInt() == me || m.get("target").getAsInt() == me);
    }

    /** The user's private conversations, latest first: the other user, the last message, the unread count. */
    private Object imConversations(Map<String, String> p, BackendServer.Session s) {
        int me = tokenUser(p);
        Map<Integer, JsonObject> byPeer = new LinkedHashMap<>();
        for (int i = im.size() - 1; i >= 0; i--) {
            JsonObject m = im.get(i);
            if (!privateWith(m, me)) continue;
            int peer = peerOf(m, me);
            JsonObject c = byPeer.get(peer);
            if (c == null) {
                JsonObject u = server.userById(String.valueOf(peer));
                c = new JsonObject();
                c.addProperty("type", "PRIVATE");
                c.addProperty("target", String.valueOf(peer));
                c.add("name", u.get("nick_name"));
                c.add("portrait", u.get("head_pic"));
                c.add("latest", m);
                c.addProperty("unread", 0);
                byPeer.put(peer, c);
            }
            if (m.get("target").getAsInt() == me && m.get("id").getAsInt() > readUpTo.getOrDefault(me + ":PRIVATE:" + peer, 0)) {
                c.addProperty("unread", c.get("unread").getAsInt() + 1);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : byPeer.values()) out.add(c);
        return out;
    }

    private Object imHistory(Map<String, String> p, BackendServer.Session s) {
        int me = tokenUser(p);
        String target = BackendServer.param(p, "target");
        JsonArray out = new JsonArray();
        for (JsonObject m : im) {
            if (BackendServer.param(p, "type").equals("PRIVATE") ? privateWith(m, me) && String.valueOf(peerOf(m, me)).equals(target)
                    : m.get("type").getAsString().equals("CHATROOM") && m.get("target").getAsString().equals(target)) {
                out.add(m);
            }
        }
        return out;
    }

    private Object imRead(Map<String, String> p, BackendServer.Session s) {
        int me = tokenUser(p);
        readUpTo.put(me + ":" + BackendServer.param(p, "type") + ":" + BackendServer.param(p, "target"), im.size());
        return null;
    }

    private Object chatRoom(Map<String, String> p, boolean join) {
        int me = tokenUser(p);
        String room = BackendServer.param(p, "room");
        if (room.isEmpty()) throw new BackendServer.AppError(400, "聊天室不存在");
        Set<Integer> members = chatRooms.computeIfAbsent(room, k -> new HashSet<>());
        if (join) members.add(me); else members.remove(me);
        return null;
    }
}
