// Backend stand-in, coin transfer (user/user_give_integral, from a user's card in a room): moves 星币
// (integral) from the session user to another user and writes it into both users' transfer records
// and coin logs (the wallet area's lists, which its record endpoints read).
package backend;

import backend.BackendServer.AppError;
import backend.BackendServer.Session;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.param;
import static backend.HomeApi.str;

class GiveApi {
    private final BackendServer server;
    private final MyApi my;
    private final List<JsonObject> transfers, integralLog;

    GiveApi(BackendServer s, MyApi my, List<JsonObject> transfers, List<JsonObject> integralLog) {
        server = s;
        this.my = my;
        this.transfers = transfers;
        this.integralLog = integralLog;
        if (s.seed.has("sat")) for (Map.Entry<String, com.google.gson.JsonElement> e : s.seed.getAsJsonObject("sat").getAsJsonObject("integral").entrySet())
            my.values(e.getKey()).addProperty("integral", e.getValue().getAsString());
        s.route("user/user_give_integral", "赠送成功", this::give);
    }

    private Object give(Map<String, String> p, Session s) {
        String from = str(server.currentUser(s), "uid"), to = param(p, "reveive_uid");
        BigInteger coins;
        try {
            coins = new BigInteger(param(p, "integral"));
        } catch (NumberFormatException e) {
            throw new AppError(400, "请输入正确的数量");
        }
        if (coins.signum() <= 0) throw new AppError(400, "请输入正确的数量");
        if (from.equals(to)) throw new AppError(400, "不能赠送给自己");
        JsonObject receiver = server.userById(to);
        JsonObject mine = my.values(from), theirs = my.values(to);
        BigInteger have = new java.math.BigDecimal(str(mine, "integral")).toBigInteger();
        if (have.compareTo(coins) < 0) throw new AppError(400, "星币不足");
        mine.addProperty("integral", have.subtract(coins).toString());
        theirs.addProperty("integral", new java.math.BigDecimal(str(theirs, "integral")).toBigInteger().add(coins).toString());
        long now = System.currentTimeMillis() / 1000;
        transfers.add(record(from, to, "-" + coins, "赠送给" + str(receiver, "nick_name"), now));
        transfers.add(record(to, from, "+" + coins, "赠送", now));
        integralLog.add(log(from, "-" + coins, "赠送星币", now));
        integralLog.add(log(to, "+" + coins, "收到赠送", now));
        return null;
    }

    /** A transfer record as the records screen reads it; from_uid is the other user. */
    private static JsonObject record(String uid, String other, String value, String remarks, long time) {
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid);
        r.addProperty("from_uid", other);
        r.addProperty("add_time", String.valueOf(time));
        r.addProperty("change_value", value);
        r.addProperty("remarks", remarks);
        return r;
    }

    private static JsonObject log(String uid, String value, String remarks, long time) {
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid);
        r.addProperty("add_time", String.valueOf(time));
        r.addProperty("change_type", "3");
        r.addProperty("change_value", value);
        r.addProperty("remarks", remarks);
        return r;
    }
}
