// Backend stand-in, orders and certified games (module_play): orders between users with their status, and the
// games a user applied to play, with their review state. A test/dev replacement, not the real server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class PlayApi {
    private final BackendServer server;
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> skills = new ArrayList<>();
    private final JsonArray games;

    PlayApi(BackendServer s) {
        server = s;
        JsonObject play = s.seed.getAsJsonObject("play");
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : play.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            // Seed orders carry an age in seconds rather than a timestamp; add_time is set once
            // here as the current time minus that age, so it stays fixed for all later requests.
            o.addProperty("add_time", String.valueOf(now - o.get("age_s").getAsLong()));
            orders.add(o);
        }
        for (JsonElement e : play.getAsJsonArray("skills")) skills.add(e.getAsJsonObject());
        games = s.seed.getAsJsonObject("home").getAsJsonArray("games");
        s.route("order/get_place_order_list", "success", (p, ses) -> orderList(p, "uid", "player_uid", ses));
        s.route("order/get_receive_order_list", "success", (p, ses) -> orderList(p, "player_uid", "uid", ses));
        s.route("order/accept_order", "接单成功", this::accept);
        s.route("player/get_my_game_list", "success", this::myGames);
    }

    /** The session user's orders on one side (whose = mine), newest first, ten a page, with the other side's profile. */
    private Object orderList(Map<String, String> p, String whose, String other, BackendServer.Session s) {
        String uid = HomeApi.str(server.currentUser(s), "uid");
        List<JsonObject> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) if (HomeApi.str(orders.get(i), whose).equals(uid)) mine.add(orders.get(i));
        int page = Math.max(1, parse(BackendServer.param(p, "page")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : mine.subList(Math.min(mine.size(), (page - 1) * 10), Math.min(mine.size(), page * 10))) {
            JsonObject u = server.userById(HomeApi.str(o, other)), d = new JsonObject();
            for (String k : new String[]{"oid", "price", "num", "status", "add_time"}) d.addProperty(k, HomeApi.str(o, k));
            d.addProperty("is_over", o.get("is_over").getAsInt());
            d.addProperty("game_name", gameName(HomeApi.str(o, "gid")));
            d.addProperty("player_nick_name", HomeApi.str(u, "nick_name"));
            d.addProperty("player_head_pic", HomeApi.str(u, "head_pic"));
            // player_cover_image gets the head picture, the same value as player_head_pic.
            d.addProperty("player_cover_image", HomeApi.str(u, "head_pic"));
            out.add(d);
        }
        return out;
    }

    /** A new order received by the session user goes on ("进行中"); anything else is refused. */
    private Object accept(Map<String, String> p, BackendServer.Session s) {
        String uid = HomeApi.str(server.currentUser(s), "uid");
        for (JsonObject o : orders) {
            if (HomeApi.str(o, "oid").equals(BackendServer.param(p, "oid"))) {
                if (!HomeApi.str(o, "player_uid").equals(uid)) throw new BackendServer.AppError(400, "不是你的订单");
                if (!HomeApi.str(o, "status").equals("1")) throw new BackendServer.AppError(400, "订单已处理");
                o.addProperty("status", "2");
                return null;
            }
        }
        throw new BackendServer.AppError(400, "订单不存在");
    }

    private Object myGames(Map<String, String> p, BackendServer.Session s) {
        String uid = HomeApi.str(server.currentUser(s), "uid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : skills) {
            if (!HomeApi.str(k, "uid").equals(uid)) continue;
            JsonObject d = new JsonObject();
            d.addProperty("gid", HomeApi.str(k, "gid"));
            d.addProperty("game_name", gameName(HomeApi.str(k, "gid")));
            // game_ico2 is always an empty string in this stub.
            d.addProperty("game_ico2", "");
            d.addProperty("status", HomeApi.str(k, "status"));
            out.add(d);
        }
        return out;
    }

    private String gameName(String gid) {
        for (JsonElement g : games) if (HomeApi.str(g.getAsJsonObject(), "gid").equals(gid)) return HomeApi.str(g.getAsJsonObject(), "game_name");
        return "";
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
