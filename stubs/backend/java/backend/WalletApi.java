// Backend stand-in, the wallet: recharge goods and pay orders (created, never paid here), exchange of balance into
// coins, Alipay binding, trade password, withdrawal, and the records of coins, beans, balance, transfers,
// exchanges and withdrawals, all on the server's own state. Balance and coins are the "me" area's values.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the whole wallet in memory: the constructor copies the seed's users, per-user values and
 * record lists, then registers one handler per endpoint, and each handler changes the session
 * user's values and appends records that mine() filters by uid and sorts newest first before
 * page() cuts pages of ten.
 */
class WalletApi {
    private static final int PAGE_SIZE = 10;
    /** change_type of balance records: 1 recharge, 3 exchange, 4 withdrawal, 5 order income. */
    static final String MONEY_EXCHANGE = "3", MONEY_WITHDRAWAL = "4", MONEY_ORDER = "5";

    private final BackendServer server;
    private final MyApi my;
    private final JsonArray goods;
    private final BigDecimal rate;
    private final List<JsonObject> moneyLog = new ArrayList<>();
    final List<JsonObject> integralLog = new ArrayList<>();
    private final List<JsonObject> beanLog = new ArrayList<>();
    final List<JsonObject> transfers = new ArrayList<>();
    private final List<JsonObject> exchanges = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();

    WalletApi(BackendServer server, MyApi my) {
        this.server = server;
        this.my = my;
        JsonObject w = server.seed.getAsJsonObject("wallet");
        goods = w.getAsJsonArray("goods");
        rate = w.get("exchange_rate").getAsBigDecimal();
        for (JsonElement u : w.getAsJsonArray("users")) server.users.add(u.getAsJsonObject().deepCopy());
        for (Map.Entry<String, JsonElement> e : w.getAsJsonObject("values").entrySet()) {
            JsonObject v = e.getValue().getAsJsonObject();
            JsonObject mine = my.values(e.getKey());
            for (String f : new String[]{"money", "integral", "order_income"}) if (v.has(f)) mine.add(f, v.get(f));
            if (v.has("bean")) server.userById(e.getKey()).add("bean", v.get("bean"));
        }
        copy(w, "money_log", moneyLog);
        copy(w, "integral_log", integralLog);
        copy(w, "bean_log", beanLog);
        copy(w, "transfers", transfers);
        server.route("pay/get_can_recharge_list", "success", (p, s) -> goods);
        server.route("pay/create_pay_order", "下单成功", this::createOrder);
        server.route("user/get_user_withdrawal_info", "success", (p, s) -> withdrawalInfo(server.currentUser(s)));
        server.route("user/exchange_check", "success", this::exchangeCheck);
        server.route("user/exchange", "兑换成功", this::exchange);
        server.route("user/exchange_log", "success", this::exchangeLog);
        server.route("user/binding_zfb", "绑定成功", this::bindAlipay);
        server.route("user/modify_trade_password", "设置成功", this::tradePassword);
        server.route("user/user_withdrawal", "提现申请已提交", this::withdraw);
        server.route("user/get_user_withdrawal_list", "success", (p, s) -> page(mine(withdrawals, s), p));
        server.route("user/get_user_money_log_list", "success", this::moneyLog);
        server.route("user/get_user_integral_log_list", "success", (p, s) -> page(mine(integralLog, s), p));
        server.route("user/get_user_bean_log_list", "success", (p, s) -> page(mine(beanLog, s), p));
        server.route("user/get_user_give_integral_list", "success", this::transferList);
    }

    // ---- recharge ----

    private Object createOrder(Map<String, String> p, BackendServer.Session s) {
        String uid = uidOf(server.currentUser(s));
        JsonObject item = null;
        for (JsonElement g : goods) if (g.getAsJsonObject().get("crid").getAsString().equals(BackendServer.param(p, "crid"))) item = g.getAsJsonObject();
        if (item == null) throw new BackendServer.AppError(400, "充值商品不存在");
        String payType = BackendServer.param(p, "pay_type");
        if (!payType.equals("1") && !payType.equals("2")) throw new BackendServer.AppError(400, "请选择支付方式");
        String tradeNo = "W" + System.currentTimeMillis() + (orders.size() + 1);
        JsonObject o = new JsonObject();
        o.addProperty("out_trade_no", tradeNo);
        o.addProperty("uid", uid);
        o.addProperty("crid", item.get("crid").getAsString());
        o.addProperty("money", item.get("money").getAsString());
        o.addProperty("integral", item.get("integral").getAsString());
        o.addProperty("pay_type", payType);
        o.addProperty("status", "unpaid");
        orders.add(o);
        if (payType.equals("1")) {
            // The returned order string has no sign or sign_type field, unlike a real Alipay
            // app-pay order string, whose signature the Alipay SDK needs before it will start a
            // payment.
            return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + tradeNo
                    + "&total_amount=" + item.get("money").getAsString() + "&subject=" + item.get("integral").getAsString() + "coins";
        }
        JsonObject wx = new JsonObject();
        wx.addProperty("partnerid", "stand-in");
        wx.addProperty("prepayid", tradeNo);
        wx.addProperty("noncestr", Long.toHexString(tradeNo.hashCode() & 0xffffffffL));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("package", "Sign=WXPay");
        // This sign is only the Java hash of the trade number and amount, not the merchant
        // signature that WeChat Pay checks on a real prepay request, so these parameters cannot
        // start a real payment.
        wx.addProperty("sign", Integer.toHexString((tradeNo + item.get("money").getAsString()).hashCode()));
        return wx;
    }

    // ---- exchange: balance into coins at the seed's rate ----

    private BigDecimal amount(Map<String, String> p) {
        try {
            BigDecimal a = new BigDecimal(BackendServer.param(p, "money"));
            if (a.signum() <= 0) throw new NumberFormatException();
            return a;
        } catch (NumberFormatException e) {
            throw new BackendServer.AppError(400, "请输入正确的金额");
        }
    }

    private BigDecimal coinsFor(BigDecimal money) {
        return money.multiply(rate).setScale(0, RoundingMode.DOWN);
    }

    private Object exchangeCheck(Map<String, String> p, BackendServer.Session s) {
        server.currentUser(s);
        JsonObject r = new JsonObject();
        r.addProperty("money", BackendServer.param(p, "money").isEmpty() ? "0" : coinsFor(amount(p)).toPlainString());
        return r;
    }

    private Object exchange(Map<String, String> p, BackendServer.Session s) {
        String uid = uidOf(server.currentUser(s));
        BigDecimal money = amount(p);
        JsonObject v = my.values(uid);
        BigDecimal balance = v.get("money").getAsBigDecimal();
        if (money.compareTo(balance) > 0) throw new BackendServer.AppError(400, "余额不足");
        BigDecimal coins = coinsFor(money);
        v.addProperty("money", balance.subtract(money).setScale(2, RoundingMode.DOWN).toPlainString());
        v.addProperty("integral", v.get("integral").getAsBigDecimal().add(coins).toPlainString());
        long now = System.currentTimeMillis() / 1000;
        JsonObject e = record(uid, now);
        e.addProperty("money", money.toPlainString());
        exchanges.add(e);
        log(moneyLog, uid, MONEY_EXCHANGE, "-" + money.toPlainString(), "余额兑换", now);
        log(integralLog, uid, "2", "+" + coins.toPlainString(), "余额兑换", now);
        return null;
    }

    /** Exchange records carry their time as a date text, as the record screen shows it. */
    private Object exchangeLog(Map<String, String> p, BackendServer.Session s) {
        JsonArray out = new JsonArray();
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        for (JsonObject e : page(mine(exchanges, s), p)) {
            JsonObject o = e.deepCopy();
            o.addProperty("add_time", java.time.LocalDateTime.ofEpochSecond(e.get("add_time").getAsLong(), 0,
                    java.time.ZoneId.systemDefault().getRules().getOffset(java.time.Instant.now())).format(f));
            out.add(o);
        }
        return out;
    }

    // ---- Alipay account, trade password, withdrawal ----

    private JsonObject withdrawalInfo(JsonObject u) {
        JsonObject v = my.values(uidOf(u));
        JsonObject r = new JsonObject();
        r.addProperty("alipay_name", u.has("alipay_name") ? u.get("alipay_name").getAsString() : "");
        r.addProperty("alipay_account", u.has("alipay_account") ? u.get("alipay_account").getAsString() : "");
        r.addProperty("integral", v.get("integral").getAsString());
        r.addProperty("money", v.get("money").getAsString());
        r.addProperty("is_bingd_alipay", u.has("alipay_account") ? 1 : 0);
        return r;
    }

    private Object bindAlipay(Map<String, String> p, BackendServer.Session s) {
        JsonObject u = server.currentUser(s);
        String name = BackendServer.param(p, "alipay_name"), account = BackendServer.param(p, "alipay_account");
        if (name.isEmpty()) throw new BackendServer.AppError(400, "请输入支付宝姓名");
        if (account.isEmpty()) throw new BackendServer.AppError(400, "请输入您的支付宝账户");
        u.addProperty("alipay_name", name);
        u.addProperty("alipay_account", account);
        return null;
    }

    private Object tradePassword(Map<String, String> p, BackendServer.Session s) {
        JsonObject u = server.currentUser(s);
        String phone = BackendServer.param(p, "phone"), pass = BackendServer.param(p, "trade_password");
        if (!phone.equals(u.get("user_login").getAsString())) throw new BackendServer.AppError(400, "手机号与账号不符");
        server.checkSms(phone, "1", BackendServer.param(p, "sms_code"));
        if (pass.isEmpty()) throw new BackendServer.AppError(400, "请输入密码");
        u.addProperty("trade_password", pass);
        server.smsCodes.remove(phone);
        return null;
    }

    private Object withdraw(Map<String, String> p, BackendServer.Session s) {
        JsonObject u = server.currentUser(s);
        String uid = uidOf(u);
        if (!u.has("alipay_account")) throw new BackendServer.AppError(400, "请先绑定支付宝");
        BigDecimal money = amount(p);
        String phone = u.get("user_login").getAsString();
        server.checkSms(phone, "1", BackendServer.param(p, "code"));
        if (!u.has("trade_password")) throw new BackendServer.AppError(400, "请先设置交易密码");
        if (!u.get("trade_password").getAsString().equals(BackendServer.param(p, "trade_password"))) {
            throw new BackendServer.AppError(400, "交易密码错误");
        }
        JsonObject v = my.values(uid);
        BigDecimal balance = v.get("money").getAsBigDecimal();
        if (money.compareTo(balance) > 0) throw new BackendServer.AppError(400, "余额不足");
        v.addProperty("money", balance.subtract(money).setScale(2, RoundingMode.DOWN).toPlainString());
        server.smsCodes.remove(phone);
        long now = System.currentTimeMillis() / 1000;
        JsonObject w = record(uid, now);
        w.addProperty("add_time", now);
        w.addProperty("money", money.setScale(2, RoundingMode.DOWN).toPlainString());
        w.addProperty("alipay_account", u.get("alipay_account").getAsString());
        w.addProperty("status_desc", "审核中");
        withdrawals.add(w);
        log(moneyLog, uid, MONEY_WITHDRAWAL, "-" + money.toPlainString(), "提现到支付宝", now);
        return withdrawalInfo(u);
    }

    // ---- records ----

    private Object moneyLog(Map<String, String> p, BackendServer.Session s) {
        String type = BackendServer.param(p, "change_type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : mine(moneyLog, s)) if (type.isEmpty() || r.get("change_type").getAsString().equals(type)) list.add(r);
        return page(list, p);
    }

    private Object transferList(Map<String, String> p, BackendServer.Session s) {
        JsonArray out = new JsonArray();
        for (JsonObject t : page(mine(transfers, s), p)) {
            JsonObject o = t.deepCopy();
            JsonObject from = server.userById(t.get("from_uid").getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("uid", uidOf(from));
            info.addProperty("nick_name", from.get("nick_name").getAsString());
            info.addProperty("head_pic", from.get("head_pic").getAsString());
            o.add("from_user_info", info);
            out.add(o);
        }
        return out;
    }

    /** The session user's records, newest first. */
    private List<JsonObject> mine(List<JsonObject> all, BackendServer.Session s) {
        String uid = uidOf(server.currentUser(s));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : all) if (r.get("uid").getAsString().equals(uid)) list.add(r);
        list.sort((a, b) -> Long.compare(b.get("add_time").getAsLong(), a.get("add_time").getAsLong()));
        return list;
    }

    private static JsonObject record(String uid, long time) {
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid);
        r.addProperty("add_time", String.valueOf(time));
        return r;
    }

    private static void log(List<JsonObject> log, String uid, String type, String value, String remarks, long time) {
        JsonObject r = record(uid, time);
        r.addProperty("change_type", type);
        r.addProperty("change_value", value);
        r.addProperty("remarks", remarks);
        log.add(r);
    }

    private static void copy(JsonObject w, String key, List<JsonObject> into) {
        for (JsonElement e : w.getAsJsonArray(key)) into.add(e.getAsJsonObject().deepCopy());
    }

    private static String uidOf(JsonObject u) {
        return u.get("uid").getAsString();
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        String ps = BackendServer.param(p, "page");
        int page = ps.isEmpty() ? 1 : Math.max(1, Integer.parseInt(ps));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }
}
