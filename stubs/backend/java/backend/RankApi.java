// Rankings area of the backend stand-in: contribution (what a user gave) and charm (what a user
// received) summed from the gift area's records over the last day, week or month, per room or over all
// rooms. seed.json's "rank" adds older gifts (age_s seconds ago) to those records for the boards.
package backend;

import backend.BackendServer.AppError;
import backend.BackendServer.Session;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.param;
import static backend.HomeApi.str;

class RankApi {
    private static final long DAY = 24 * 3600;

    private final BackendServer server;
    /** The gifts given (GiftApi adds each one it sends); the boards sum them. */
    private final List<GiftApi.GiftRecord> records;

    RankApi(BackendServer s, GiftApi gifts) {
        server = s;
        records = gifts.records;
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : s.seed.getAsJsonArray("rank")) {
            JsonObject r = e.getAsJsonObject();
            int num = r.get("num").getAsInt();
            records.add(new GiftApi.GiftRecord(str(r, "from"), str(r, "to"), str(r, "rid"), str(r, "gid"), num,
                    (long) GiftApi.price(gifts.gift(str(r, "gid"))) * num, now - r.get("age_s").getAsLong()));
        }
        s.route("room/get_room_rank", "success", (p, ses) -> board(p, ses, true));
        s.route("room/get_user_rank", "success", (p, ses) -> board(p, ses, false));
    }

    /**
     * time "1" the last day, "2" week, "3" month; type "1" contribution, "2" charm. In a room (rid set)
     * the board is that room's, 10 a page; without, it is over all rooms, whole.
     */
    private Object board(Map<String, String> p, Session s, boolean paged) {
        server.currentUser(s);
        String time = param(p, "time"), type = param(p, "type"), rid = param(p, "rid");
        long span;
        switch (time) {
            case "1": span = DAY; break;
            case "2": span = 7 * DAY; break;
            case "3": span = 30 * DAY; break;
            default: throw new AppError(400, "参数错误");
        }
        if (!type.equals("1") && !type.equals("2")) throw new AppError(400, "参数错误");
        boolean inRoom = !rid.isEmpty() && !rid.equals("null");
        long since = System.currentTimeMillis() / 1000 - span;
        Map<String, Long> sums = new HashMap<>();
        for (GiftApi.GiftRecord r : records) {
            if (r.time < since || (inRoom && !r.rid.equals(rid))) continue;
            sums.merge(type.equals("1") ? r.from : r.to, r.value, Long::sum);
        }
        List<Map.Entry<String, Long>> order = new ArrayList<>(sums.entrySet());
        order.sort((a, b) -> a.getValue().equals(b.getValue()) ? a.getKey().compareTo(b.getKey()) : Long.compare(b.getValue(), a.getValue()));
        int from = 0, to = order.size();
        if (paged) {
            int page;
            try { page = Math.max(1, Integer.parseInt(param(p, "page"))); } catch (NumberFormatException e) { page = 1; }
            from = Math.min(order.size(), (page - 1) * HomeApi.PAGE_SIZE);
            to = Math.min(order.size(), from + HomeApi.PAGE_SIZE);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> e : order.subList(from, to)) {
            JsonObject u = server.userById(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("uid", e.getKey());
            o.addProperty("nick_name", u.get("nick_name").getAsString());
            o.addProperty("head_pic", u.get("head_pic").getAsString());
            o.addProperty("rank_value", String.valueOf(e.getValue()));
            o.addProperty("contribution_image", "");
            o.addProperty("charm_image", "");
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }
}
