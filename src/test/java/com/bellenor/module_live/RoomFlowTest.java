/*
 * Runs the voice room end to end on Robolectric: each test logs in through the app's own screens
 * with AppDriver, then works a room and checks its views, the RTC client and the view models'
 * LiveData. A second user's actions go to the backend as HTTP form posts through call, and the
 * backend session follows whoever logged in last, so tests log the app's user back in with as()
 * before letting the app run again. Phone registers its own JWebSocketClient with a room and
 * queues what arrives. run and await pump the main looper until a view model finishes or emits,
 * and tearDown resets AppDriver after each test.
 */
package com.bellenor.module_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bellenor.lib_base.base.BaseViewModel;

import com.bellenor.guduxingqiu.start.AppDriver;
import com.bellenor.lib_base.App;
import com.bellenor.lib_base.model.EnterRoomInfo;
import com.bellenor.lib_base.model.McListBean;
import com.bellenor.lib_base.socket.JWebSocketClient;
import com.bellenor.lib_base.socket.SocketMicBean;
import com.bellenor.module_live.model.OtherUserBean;
import com.bellenor.module_live.model.RoomUserList;
import com.bellenor.module_live.ui.room.RoomViewModel;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.setadmin.SetAdminActivity;
import com.bellenor.module_live.dialog.SelectPeopleUpVideoDialog;
import com.bellenor.module_live.model.RoomMessageBean;
import com.bellenor.module_live.sealmicandroid.RTCClient;
import cn.rongcloud.rtc.api.RCRTCEngine;
import org.robolectric.shadows.ShadowDialog;
import com.bellenor.module_live.ui.roomset.RoomSetViewModel;
import com.bellenor.module_live.ui.roomset_init.InitRoomSetViewModel;
import com.google.gson.Gson;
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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The voice room's jobs through RoomViewModel and the room-set view models, from the app's start and
 * login, against the backend stand-in; a second user ("another phone") acts through the stand-in's
 * HTTP endpoints and listens on the room's live channel with the app's JWebSocketClient.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomFlowTest {
    /**
     * A fresh driver per test; app.current is whatever activity is in front after the last step.
     */
    private final AppDriver app = new AppDriver();

    /**
     * AppDriver.reset is static, so its state would otherwise carry over into the next test.
     */
    @After
    public void tearDown() { AppDriver.reset(); }

    /**
     * Goes from a cold launch to the screen after login; the "id=value" steps fill the phone and
     * password fields before btn_ok submits them.
     */
    private void login(String phone, String password) {
        app.launch();
        app.act("tv_sure");
        app.act("checkbox");
        app.act("et_phone=" + phone);
        app.act("et_password=" + password);
        app.act("btn_ok");
        // Lets the login's pending work finish so app.current is the next screen before the caller
        // acts.
        app.settle();
    }

    /** A call made from another phone: the stand-in's session user becomes whoever logged in last. */
    private static JsonObject call(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        // Only values are URL-encoded, as UTF-8, and every pair but the first gets a leading '&':
        // ("rid","201","uid","1202") becomes rid=201&uid=1202.
        for (int i = 0; i < kv.length; i += 2) body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend().baseUrl() + path).openConnection();
        // Writing a body through setDoOutput turns the request into a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        try (InputStream in = c.getInputStream()) { return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject(); }
    }

    /**
     * One phone number uses 654321 and every other uses 123456, the same pairs the tests log in
     * with.
     */
    private static void as(String phone) throws Exception { call("login/user_login", "user_login", phone, "password", phone.equals("13800000002") ? "654321" : "123456", "uuid", ""); }

    /**
     * Gives up after 5 s and then returns whatever is there, which is null if nothing was posted;
     * each round idles the main looper so posted values get delivered.
     */
    private static <T> T await(LiveData<T> data) {
        long end = System.currentTimeMillis() + 5000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return data.getValue();
    }

    /** Runs a view-model call and waits until its launchUI has ended. */
    private static void run(BaseViewModel vm, Runnable r) {
        int[] ended = {0};
        Observer<Integer> o = v -> ended[0]++;
        vm.getFinally().observeForever(o);
        // Read after observeForever, because LiveData hands an existing value to a new observer at
        // once; counting from zero would take an earlier call's end for this one.
        int before = ended[0];
        r.run();
        long end = System.currentTimeMillis() + 5000;
        // Stops after 5 s without failing, so a hung call shows up only in the caller's
        // assertions.
        while (ended[0] == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Without removal the observer would keep counting during later calls on the same view
        // model.
        vm.getFinally().removeObserver(o);
    }

    /** Another phone's live channel: the app's web socket client registered with a room. */
    private static class Phone {
        /**
         * Filled on the socket's own thread and drained by next on the test thread, which is why a
         * blocking queue is used.
         */
        final LinkedBlockingQueue<JsonObject> got = new LinkedBlockingQueue<>();
        final JWebSocketClient socket;
        /**
         * Written from the socket thread on close, so volatile makes the change visible to the
         * test thread.
         */
        volatile boolean closed;

        Phone(String rid, String uid) throws Exception {
            // Reads the address from the app's config, so this client reaches the same server the
            // room's client does.
            socket = new JWebSocketClient(new URI(App.Companion.getConfigBean().getWebsocket_server_address())) {
                @Override public void onMessage(String m) { got.add(JsonParser.parseString(m).getAsJsonObject()); }
                @Override public void onClose(int code, String reason, boolean remote) { closed = true; }
            };
            // connectBlocking returns false if the connection isn't open within 5 s, and the test
            // fails right here.
            assertTrue(socket.connectBlocking(5, TimeUnit.SECONDS));
            // rid and uid go into the JSON unquoted, so both must be numeric strings or the
            // message is not valid JSON.
            socket.send("{\"action\":\"register\",\"data\":{\"hid\":" + rid + ",\"uid\":" + uid + "}}");
        }

        /**
         * Skips and throws away messages with other codes, so a later call can't see them; it
         * fails only after 5 s pass with nothing arriving at all.
         */
        JsonObject next(int code) throws InterruptedException {
            for (JsonObject m; (m = got.poll(5, TimeUnit.SECONDS)) != null; ) if (m.get("code").getAsInt() == code) return m;
            throw new AssertionError("no message " + code);
        }

        /**
         * Waits for the next code-301 message and maps the whole message onto SocketMicBean,
         * returning only its data part.
         */
        McListBean seats() throws InterruptedException { return new Gson().fromJson(next(301), SocketMicBean.class).getData(); }
    }

    /** Logs in, closes the sign-in popup and taps the hall's room in row `row` (201 is row 0). */
    private AdminRoomActivity enter(String phone, String password, int row) {
        login(phone, password);
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        app.act("rv_room#" + row);
        return (AdminRoomActivity) app.current;
    }

    /**
     * Throws ClassCastException if the view found for id is not a TextView.
     */
    private String text(String id) { return ((TextView) app.find(id)).getText().toString(); }

    /** The chat list's lines as "type:text" (other users' entrance lines may come in between). */
    private java.util.List<String> lines(AdminRoomActivity room) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (RoomMessageBean b : room.getRoomMessageAdapter().getData()) out.add(b.getMessageType() + ":" + b.getMessage());
        return out;
    }

    /** Another phone's IM: a private command or a chat-room line from that user, through the IM relay. */
    private static void imSend(String phone, String type, String target, String content) throws Exception {
        as(phone);
        // Every send needs a token from im/connect, taken for the user just logged in.
        String token = call("im/connect").getAsJsonObject("data").get("token").getAsString();
        // Only chat-room lines need the sender to join the room first; private commands go
        // straight to the target user id.
        if (type.equals("CHATROOM")) call("im/join_chatroom", "token", token, "room", target);
        // The content is wrapped as a JSON object with one "content" field before it is
        // form-encoded.
        call("im/send", "token", token, "type", type, "target", target, "object_name", "app:RoomMsg",
                "content", new Gson().toJson(java.util.Collections.singletonMap("content", content)));
    }

    /**
     * Settles three times in a row so that work scheduled during one settle still gets a turn
     * before the test checks.
     */
    private void idle() {
        for (int i = 0; i < 3; i++) { app.settle(); }
    }

    @Test
    public void enteringShowsTheRoomAndJoinsItsChannels() throws Exception {
        Phone other = null;
        AdminRoomActivity room = enter("13800000001", "123456", 0);
        assertEquals("交友大厅", text("roomName"));
        assertEquals("ID:100201", text("textId"));
        app.find("textId").performLongClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("ID:100201", ((android.content.ClipboardManager) room.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("欢迎来到交友大厅", room.getRoomMessageAdapter().getData().get(0).getMessage());
        assertEquals("201", RTCClient.getInstance().getRcrtcRoom().getRoomId());   // the voice channel, as a listener
        assertEquals(2, RTCClient.getInstance().userType);
        // Registers as a second user on the same room; next(210) fails the test if no 210-code
        // message comes within 5 s.
        other = new Phone("201", "1003");
        other.next(210);
        assertTrue(room.getClient().isOpen());                                        // the live channel
        assertTrue(text("textNum").endsWith("人"));
        // Closing the socket stops its thread before AppDriver.reset runs.
        other.socket.close();
    }

    @Test
    public void aGuestTakesASeatAndLeavesItTheOwnerBansHisMicrophoneAndKicksHim() throws Exception {
        // A guest, not the owner, enters so that taking a seat and being muted or kicked are the
        // guest's paths.
        AdminRoomActivity room = enter("13800001202", "123456", 0);   // room 201, owner 1002
        // Taps seat view 3; after idle the seat shows the guest's name and the up-mic button is
        // selected.
        app.act("mw3");                                              // a free seat: up
        idle();
        assertEquals("房客乙", ((TextView) room.getMcViews().get(3).findViewById(R.id.v_username)).getText().toString());
        assertTrue(app.find("imgShangmai").isSelected());
        assertEquals(1, RTCClient.getInstance().userType);                       // speaking now
        app.act("imgShangmai");                                      // and down again
        idle();
        assertFalse(app.find("imgShangmai").isSelected());
        // Once down again, seat 3 shows its own label instead of the guest's name.
        assertEquals("3号麦", ((TextView) room.getMcViews().get(3).findViewById(R.id.v_username)).getText().toString());

        // From here on the backend and IM calls act as the owner, until as() switches the session
        // back.
        as("13800000002");                                           // the owner's phone
        // Each owner action is a backend call paired with a private IM command to the guest's user
        // id.
        call("room/room_owner_up_micro", "rid", "201", "uid", "1202", "micro_id", "5");
        imSend("13800000002", "PRIVATE", "1202", "700009");
        call("room/lock_user_micro", "rid", "201", "uid", "1202");
        imSend("13800000002", "PRIVATE", "1202", "700004");
        // Logs the guest back in so the requests the room makes while idling act for the guest.
        as("13800001202");
        idle();
        assertTrue(room.isBimai());
        assertTrue(RCRTCEngine.getInstance().getDefaultAudioStream().isMicrophoneDisable());
        // While the admin lock is set, tapping the mic button only shows a toast.
        app.act("imgBimai");
        assertEquals("你已被管理员闭麦！", ShadowToast.getTextOfLatestToast());

        imSend("13800000002", "PRIVATE", "1202", "700001");          // kicked
        as("13800001202");
        idle();
        // After the kick command the room screen finishes and the RTC client holds no room.
        assertTrue(room.isFinishing());
        assertTrue(RTCClient.getInstance().getRcrtcRoom() == null);
    }

    @Test
    public void chatReachesTheRoomAndAMutedUserIsRefused() throws Exception {
        AdminRoomActivity room = enter("13800001201", "123456", 0);
        app.act("imgMessage");
        // Sending with an empty field is refused with a toast and adds no line.
        app.act("btn_ok");                                           // nothing typed
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
        app.act("editMessage=大家好");
        app.act("btn_ok");
        assertTrue(lines(room).contains("60004:大家好"));
        // A chat-room line from a third user whose content is itself a JSON message; it should
        // show up in this user's chat list.
        imSend("13800000003", "CHATROOM", "201", "{\"messageType\":\"60004\",\"nickName\":\"房主丙\",\"user_id\":\"1003\",\"message\":\"欢迎\"}");
        as("13800000002");
        // The owner mutes the guest on the backend; the app's user is logged back in right after
        // so the room's next requests act for him.
        call("room/lock_user_world", "rid", "201", "uid", "1201");   // the owner mutes him
        as("13800001201");
        idle();
        assertTrue(lines(room).contains("60004:欢迎"));                // another's line reached him
        app.act("imgMessage");
        // Once muted, the message button shows a toast instead of opening the input.
        assertEquals("你已被禁言", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOwnersCardActionsAdminsCollectingAndTheOnlineList() throws Exception {
        // The owner logs in with the other password; the add button is expected to be visible for
        // him.
        AdminRoomActivity room = enter("13800000002", "654321", 0);  // the owner of 201
        assertEquals(View.VISIBLE, app.find("imgAdd").getVisibility());
        app.act("imgCollection");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.find("imgCollection").isSelected());
        // Tapping the user count opens the online-users dialog, which is closed again so later
        // taps reach the room.
        app.act("textNum");                                          // the online users
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectPeopleUpVideoDialog);
        ShadowDialog.getLatestDialog().dismiss();

        app.act("imgAdd");
        app.act("~设置管理员");
        assertTrue(app.current instanceof SetAdminActivity);
        // Entering the owner's own id is refused; another user's id is accepted and the admin list
        // then holds one row.
        app.act("et_admin_uid=1002");                               // himself: refused
        app.act("tv_set_admin");
        assertEquals("不能设置房主", ShadowToast.getTextOfLatestToast());
        app.act("et_admin_uid=1201");
        app.act("tv_set_admin");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) app.find("rv_admin")).getAdapter().getItemCount());
        // Finishing the admin screen brings the room back in front for the card steps.
        app.current.finish();
        app.settle();

        // Opens a user's card directly, the same call the online list makes.
        room.setOtherDataDialog("1201");                             // his card, as from the list
        app.settle();
        assertEquals("房客甲", text("textName"));
        app.act("tv_clear_meilizhi");                                // he has no charm yet: refused
        assertEquals("Ta的魅力值为0", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The user takes seat 2 first, because the emoji is drawn on the sender's own seat view.
     */
    @Test
    public void emojiShowsOnTheSendersSeat() throws Exception {
        AdminRoomActivity room = enter("13800000004", "123456", 0);
        app.act("mw2");
        idle();
        app.act("imgBiaoqing");
        assertEquals(View.VISIBLE, app.find("rlEmoji").getVisibility());
        assertEquals(2, ((ViewPager) app.find("view_pager_emoji")).getAdapter().getCount());   // 12 emoji, 10 a page
        // Picking an emoji closes the panel; after idle the emoji view on seat 2 is visible.
        app.act("ll_emoji");
        idle();
        assertEquals(View.GONE, app.find("rlEmoji").getVisibility());
        assertEquals(View.VISIBLE, room.getMcViews().get(2).findViewById(R.id.v_emoji).getVisibility());
    }

    @Test
    public void minimizingKeepsTheRoomAndClosingLeavesIt() throws Exception {
        login("13800000005", "123456");
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        // Kept so the main screen can be checked after the room goes to the background.
        Activity main = app.current;
        app.act("rv_room#0");
        AdminRoomActivity room = (AdminRoomActivity) app.current;
        // Going back minimizes instead of leaving: the floating button shows on the main screen
        // and the live channel stays open.
        app.act("iv_base_back2");
        assertEquals(View.VISIBLE, main.findViewById(com.bellenor.guduxingqiu.R.id.room_float).getVisibility());
        assertTrue(room.getClient().isOpen());
        assertEquals(main, app.current);
        // The floating button brings back the same room instance, not a new one.
        app.act("room_float");                                       // the way back into the room
        assertEquals(room, app.current);
        // Closing from the room's menu finishes it, hides the floating button, leaves the RTC room
        // and clears the app's started flag.
        app.act("textRight");
        app.act("~关闭房间");
        assertTrue(room.isFinishing());
        assertEquals(View.GONE, main.findViewById(com.bellenor.guduxingqiu.R.id.room_float).getVisibility());
        assertTrue(RTCClient.getInstance().getRcrtcRoom() == null);
        assertFalse(App.Companion.isStart());
        // Robolectric does not destroy a finished activity on its own, so onDestroy is called here
        // before unregistering is checked.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(room);   // the system ends the closed room
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(room));   // it no longer hears the app's events
    }

    @Test
    public void creatingARoomThenChangingItsSettings() throws Exception {
        // No as() call here, so call() below reads user info for this logged-in user.
        login("13800001201", "123456");
        InitRoomSetViewModel init = new InitRoomSetViewModel();
        Map<String, String> form = new HashMap<>();
        form.put("room_name", "");
        form.put("room_intro", "欢迎来聊");
        form.put("cate_id", "1");
        form.put("tid", "4");
        form.put("room_password", "");
        form.put("room_cover", "cover/a.png");
        form.put("room_background_id", "2");
        // An empty room name makes the create call fail with a message on the error LiveData.
        run(init, () -> init.user_create_room(form));
        assertEquals("请输入房间名称", init.getError().getValue().getMessage());
        form.put("room_name", "甲的小屋");
        run(init, () -> init.user_create_room(form));
        String rid = call("user/get_user_info").getAsJsonObject("data").get("rid").getAsString();
        // A room id other than "0" shows the backend now records a room for this user.
        assertFalse(rid.equals("0"));

        RoomSetViewModel set = new RoomSetViewModel();
        // The same form is reused for editing, with the new rid plus a changed name and background
        // id; unchanged fields such as the intro keep their values.
        form.put("rid", rid);
        form.put("room_name", "甲的大屋");
        form.put("room_background_id", "3");
        run(set, () -> set.user_edit_room(form));
        RoomViewModel vm = new RoomViewModel();
        // getRoomInfo posts its result to getRoomInfoData, which await pumps the looper for.
        vm.getRoomInfo(rid, "");
        EnterRoomInfo room = await(vm.getRoomInfoData());
        assertEquals("甲的大屋", room.getRoom_name());
        assertEquals("欢迎来聊", room.getRoom_intro());
        assertEquals("https://cdn.example/room/bg_forest.png", room.getRoom_background_image());
        assertEquals("1", room.getEnter_user_type());
    }
}
