/*
 * Drives the live room's gift and box features end to end under Robolectric, from a UI login
 * through AppDriver. A second user acts through direct form-encoded HTTP calls to the backend. A
 * web-socket client registered on the room's channel catches what the server pushes to that user.
 * View-model tests call RoomViewModel through run, which waits for the view model's finally
 * signal, and then read its LiveData. UI tests tap views by id and read their text back. The tests
 * rely on the last as() deciding which user later call() requests act for, and every test resets
 * AppDriver afterwards.
 */
package com.bellenor.module_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.bellenor.guduxingqiu.start.AppDriver;
import com.bellenor.lib_base.App;
import com.bellenor.lib_base.base.BaseViewModel;
import com.bellenor.lib_base.socket.JWebSocketClient;
import com.bellenor.module_live.model.OpenBoxBean;
import com.bellenor.module_live.model.OpenGiftBean;
import com.bellenor.module_live.model.UserPackBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Gifts (issue 9 job 1) and boxes (job 2) through RoomViewModel, as the gift and box windows call it,
 * from the app's start and login against the backend stand-in; a receiver on a seat listens on the
 * room's live channel from "another phone".
 */
@RunWith(RobolectricTestRunner.class)
public class GiftFlowTest {
    /**
     * A fresh driver per test; tearDown resets its static state so one test's app and backend
     * state do not reach the next.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() { AppDriver.reset(); }

    /**
     * Acts in order: launch, accept the first dialog, tick the checkbox, type phone and the shared
     * password, submit; "id=value" in act types text into that view.
     */
    private void login(String phone) {
        app.launch();
        app.act("tv_sure");
        app.act("checkbox");
        app.act("et_phone=" + phone);
        app.act("et_password=123456");
        app.act("btn_ok");
    }

    /**
     * Posts alternating key/value pairs as a form and parses the reply as a JSON object, e.g.
     * ("rid","206","password","") becomes "rid=206&password="; an odd number of arguments throws
     * at kv[i + 1], and an error status makes getInputStream throw.
     */
    private static JsonObject call(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        // Only the first pair goes without a leading '&'; values are URL-encoded, keys are not.
        for (int i = 0; i < kv.length; i += 2) body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        try (InputStream in = c.getInputStream()) { return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject(); }
    }

    /**
     * Logs in over HTTP with the shared password and an empty uuid, switching the backend's acting
     * user without touching the app's UI.
     */
    private static void as(String phone) throws Exception { call("login/user_login", "user_login", phone, "password", "123456", "uuid", ""); }

    /** Runs a view-model call and waits until its launchUI has ended. */
    private static void run(BaseViewModel vm, Runnable r) {
        // A one-element array so the lambda can count deliveries.
        int[] ended = {0};
        Observer<Integer> o = v -> ended[0]++;
        vm.getFinally().observeForever(o);
        // Taken after observeForever, because that call may deliver an existing value at once;
        // only a delivery caused by r counts.
        int before = ended[0];
        r.run();
        // Gives up after five seconds without failing, so a call that never ends shows up only as
        // a later wrong assertion.
        long end = System.currentTimeMillis() + 5000;
        while (ended[0] == before && System.currentTimeMillis() < end) {
            // Idling the main looper delivers posted LiveData values, and the short sleep lets
            // background work move on between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Removes the observer so it does not stay on the view model and count later calls.
        vm.getFinally().removeObserver(o);
    }

    /** A phone registered on the room's live channel. */
    static LinkedBlockingQueue<JsonObject> listen(String rid, String uid) throws Exception {
        // A blocking queue because onMessage runs on the socket's own thread while the test thread
        // reads.
        LinkedBlockingQueue<JsonObject> got = new LinkedBlockingQueue<>();
        JWebSocketClient socket = new JWebSocketClient(new URI(App.Companion.getConfigBean().getWebsocket_server_address())) {
            @Override public void onMessage(String m) { got.add(JsonParser.parseString(m).getAsJsonObject()); }
        };
        // Fails the test if the connection is not up within five seconds.
        assertTrue(socket.connectBlocking(5, TimeUnit.SECONDS));
        // rid and uid are written unquoted into the JSON, so both must be numeric strings.
        socket.send("{\"action\":\"register\",\"data\":{\"hid\":" + rid + ",\"uid\":" + uid + "}}");
        return got;
    }

    /**
     * Waits up to five seconds per message, discards messages of other codes, and returns the
     * first match's "data" object; it throws once the queue stays empty for five seconds.
     */
    static JsonObject next(LinkedBlockingQueue<JsonObject> got, int code) throws InterruptedException {
        for (JsonObject m; (m = got.poll(5, TimeUnit.SECONDS)) != null; ) if (m.get("code").getAsInt() == code) return m.getAsJsonObject("data");
        throw new AssertionError("no message " + code);
    }

    /**
     * Sums the quantities of all pack entries, so two entries of 3 and 1 give 4.
     */
    private static int count(java.util.List<UserPackBean> pack) {
        int n = 0;
        for (UserPackBean b : pack) n += b.getNum();
        return n;
    }

    @Test
    public void sendingGiftsSpendsTheBalanceAndThePackAndRaisesTheReceiversCharm() throws Exception {
        login("13800001501");
        // The receiver sits on a seat first, so the seat list pushed after the gift carries his
        // charm.
        as("13800001502");   // the receiver takes seat 2 of room 206 from his phone
        call("room/enter_room_info", "rid", "206", "password", "");
        assertEquals(200, call("room/user_up_micro", "rid", "206", "micro_id", "2").get("code").getAsInt());
        // Listening starts before any gift is sent, so the pushes are not missed.
        LinkedBlockingQueue<JsonObject> receiver = listen("206", "1502");
        // Switches the backend back to the sender before the view model makes its calls.
        as("13800001501");

        RoomViewModel vm = new RoomViewModel();
        run(vm, () -> vm.get_gift_list(10001, "1"));
        // The sender starts with 5000 in the coin list's balance.
        assertEquals("5000", vm.getGiftListPopData10001().getValue().getIntegral());
        assertEquals(10, vm.getGiftListPopData10001().getValue().getList().size());   // the coin gifts, not the box prizes
        run(vm, () -> vm.send_gift("102", "206", "1502", "10", "1"));   // ten roses of 10 星币
        // Ten roses at 10 each give the receiver 100 charm, read from seat index 2 of the pushed
        // seat list (code 301).
        assertEquals(100, next(receiver, 301).getAsJsonArray("mc_list").get(2).getAsJsonObject()
                .getAsJsonObject("mc_user_info").get("charm_value").getAsInt());
        // Code 302 carries the gift notice, with the gift's name and the sender's nickname.
        JsonObject gift = next(receiver, 302).getAsJsonArray("gift_list").get(0).getAsJsonObject();
        assertEquals("玫瑰", gift.get("gift_name").getAsString());
        assertEquals("送礼人", gift.getAsJsonObject("send_user_info").get("nick_name").getAsString());
        run(vm, () -> vm.get_gift_list(10004, "1"));
        // 5000 minus 10 × 10 = 4900 left after the roses.
        assertEquals("4900", vm.getGiftListPopData10004().getValue().getIntegral());

        run(vm, () -> vm.send_gift("108", "206", "1502", "2", "2"));   // only one car in the pack
        // The pack holds one car, so sending two fails with the view model's error message.
        assertEquals("背包礼物数量不足", vm.getError().getValue().getMessage());
        run(vm, () -> vm.send_all_pack_gift("206", "1502", 1));   // the whole coin pack: 5 roses and the car
        // The whole coin pack goes as one push listing two gift kinds.
        assertEquals(2, next(receiver, 302).getAsJsonArray("gift_list").size());
        run(vm, () -> vm.get_gift_pack_list(10002, "1"));
        // The coin pack is empty after sending it all.
        assertEquals(0, vm.getGiftListPopData10002().getValue().getList().size());
        run(vm, () -> vm.get_gift_pack_list(10002, "2"));
        assertEquals(4, count(vm.getGiftListPopData10002().getValue().getList()));   // the bean pack is kept

        as("13800001502");   // 100 星币 do not buy a castle
        // The receiver's 100 coins from the roses are not enough for gift 110, so the backend
        // refuses it.
        assertEquals("星币不足，请先充值", call("gift/send_gift", "gid", "110", "rid", "206", "to_uid_list", "1501", "num", "1", "pack", "1").get("msg").getAsString());
    }

    @Test
    public void openingBoxesPaysFromTheBalanceAndPutsThePrizesInThePack() throws Exception {
        login("13800001504");
        LinkedBlockingQueue<JsonObject> room = listen("207", "1504");
        RoomViewModel vm = new RoomViewModel();
        run(vm, () -> vm.get_box_type_list(0));
        // Four box types, the first priced at 10.
        assertEquals("10", vm.getBoxPriceData().getValue().get(0).getOpen_price());
        assertEquals(4, vm.getBoxPriceData().getValue().size());

        run(vm, () -> vm.open_box("10", "207", "1"));   // ten opens of 10 星豆
        OpenBoxBean opened = vm.getOpenBoxBean().getValue();
        // Ten opens at 10 beans cost 100, so 100000 falls to 99900.
        assertEquals("99900", opened.getUser_bean());
        int prizes = 0;
        // Adds up each prize kind's count; one prize per open means the total must equal the ten
        // opens.
        for (OpenGiftBean g : opened.getWin_gift_list()) prizes += Integer.parseInt(g.getOpen_num());
        assertEquals(10, prizes);
        // Code 303 announces the opening to the room with the opener's nickname.
        assertEquals("寻宝人", next(room, 303).getAsJsonObject("user_info").get("nick_name").getAsString());
        run(vm, () -> vm.get_gift_pack_list(10002, "2"));
        // The ten prizes land in the bean pack.
        assertEquals(10, count(vm.getGiftListPopData10002().getValue().getList()));
        run(vm, () -> vm.get_user_box_gift_list("1", "1"));
        // The records list has one row per prize kind won.
        assertEquals(opened.getWin_gift_list().size(), vm.getJiLuBean().getValue().size());
        run(vm, () -> vm.get_box_user_sqb_rank("1", "1"));
        // The opener heads the box ranking.
        assertEquals("寻宝人", vm.getShouQiBangBean().getValue().get(0).getNick_name());

        run(vm, () -> vm.open_box("5", "207", "3"));
        // Five is not an allowed open count, so the view model reports an error.
        assertEquals("开启次数错误", vm.getError().getValue().getMessage());
        as("13800001503");   // no 星币 for the planet box
        assertEquals("星币不足，请先充值", call("box/open_box", "open_num", "1", "rid", "207", "tid", "3").get("msg").getAsString());
    }

    /**
     * Reads the shown text of the view with that id on the current screen.
     */
    private String text(String id) { return ((TextView) app.find(id)).getText().toString(); }

    /** Job 1 as a user: the room's gift button, a gift, a receiver on a seat, the count, send; then the recharge link. */
    @Test
    public void theGiftWindowSendsRosesToASeatAndLeadsToTheRecharge() throws Exception {
        as("13800001502");   // the receiver sits on seat 2 of 交友大厅 (201)
        call("room/enter_room_info", "rid", "201", "password", "");
        call("room/user_up_micro", "rid", "201", "micro_id", "2");
        login("13800001501");
        LinkedBlockingQueue<JsonObject> receiver = listen("201", "1502");
        app.act("tv_sure");   // today's sign-in
        // Enters the first room in the home list.
        app.act("rv_room#0");
        app.act("imgGift");
        // The gift window opens showing the 5000 coin balance.
        assertEquals("5000", text("mizuan"));
        app.act("gift_page#1");   // 玫瑰, 10 星币
        app.act("zengsong");
        // Sending with a gift but no receiver chosen only shows a toast.
        assertEquals("请选择要送的麦位或者用户！", ShadowToast.getTextOfLatestToast());
        app.act("user_recyclerview#3");   // seat 2 comes after the host
        app.act("liwushuliang");
        // Picks the count entry at index 1, the ×10 choice.
        app.act("gift_number_grid#1");   // x10
        app.act("zengsong");
        JsonObject gift = next(receiver, 302).getAsJsonArray("gift_list").get(0).getAsJsonObject();
        assertEquals("玫瑰", gift.get("gift_name").getAsString());
        assertEquals("10", gift.get("num").getAsString());
        assertEquals("收礼人甲", gift.getAsJsonObject("recived_user_info").get("nick_name").getAsString());
        // 5000 − 10 × 10 = 4900 shown after the send.
        assertEquals("4900", text("mizuan"));
        app.act("~星币背包");   // the rose checked in the shop is no choice in the pack
        app.act("zengsong");
        assertEquals("请先选择要送的礼物！", ShadowToast.getTextOfLatestToast());
        app.act("~星币礼物");
        // Taken before the window closes, so its LiveData can be checked after leaving the room
        // screen.
        RoomViewModel vm = ((AdminRoomActivity) app.current).getViewModel();
        // The recharge link closes the gift window and opens the recharge screen.
        app.act("ll_all_liwu_bottom");
        assertEquals("ChargeActivity", app.current.getClass().getSimpleName());
        assertFalse(vm.getGiftListPopData10001().hasObservers());   // the closed window's lists no longer listen
        assertFalse(vm.getGiftListPopData10002().hasObservers());
        app.act("iv_base_back2");   // opened from the room: back goes to the room
        assertEquals("AdminRoomActivity", app.current.getClass().getSimpleName());
    }

    /** Job 2 as a user: the game menu's box, ten opens paid in 星豆, the prizes, then the user's records. */
    @Test
    public void theBoxOpensTenFromTheGameMenuAndTheRecordsShowThem() throws Exception {
        login("13800001504");
        app.act("tv_sure");
        app.act("rv_room#0");
        app.act("imgYouXi");
        app.act("~开宝箱");
        // 100000 beans plus 10 from today's sign-in gives 100010.
        assertEquals("100010", text("xingdou"));   // with today's sign-in reward
        assertEquals("10星豆", text("tv_text11"));
        app.act("ll_type2");   // ten opens of 10 星豆
        // 100010 − 10 × 10 = 99910 after ten opens.
        assertEquals("99910", text("xingdou"));
        assertEquals(View.VISIBLE, app.find("ll_jieguo").getVisibility());
        int kinds = ((RecyclerView) app.find("rv_view")).getAdapter().getItemCount();
        assertTrue(kinds > 0);
        // The records view reuses rv_view and should list as many prize kinds as the result view
        // did.
        app.act("v_jilu");
        assertEquals(kinds, ((RecyclerView) app.find("rv_view")).getAdapter().getItemCount());
    }
}
