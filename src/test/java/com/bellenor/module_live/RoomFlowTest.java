package com.bellenor.module_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() { AppDriver.reset(); }

    private void login(String phone, String password) {
        app.launch();
        app.act("tv_sure");
        app.act("checkbox");
        app.act("et_phone=" + phone);
        app.act("et_password=" + password);
        app.act("btn_ok");
        app.settle();
    }

    /** A call made from another phone: the stand-in's session user becomes whoever logged in last. */
    private static JsonObject call(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        try (InputStream in = c.getInputStream()) { return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject(); }
    }

    private static void as(String phone) throws Exception { call("login/user_login", "user_login", phone, "password", phone.equals("13800000002") ? "654321" : "123456", "uuid", ""); }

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
        int before = ended[0];
        r.run();
        long end = System.currentTimeMillis() + 5000;
        while (ended[0] == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        vm.getFinally().removeObserver(o);
    }

    /** Another phone's live channel: the app's web socket client registered with a room. */
    private static class Phone {
        final LinkedBlockingQueue<JsonObject> got = new LinkedBlockingQueue<>();
        final JWebSocketClient socket;
        volatile boolean closed;

        Phone(String rid, String uid) throws Exception {
            socket = new JWebSocketClient(new URI(App.Companion.getConfigBean().getWebsocket_server_address())) {
                @Override public void onMessage(String m) { got.add(JsonParser.parseString(m).getAsJsonObject()); }
                @Override public void onClose(int code, String reason, boolean remote) { closed = true; }
            };
            assertTrue(socket.connectBlocking(5, TimeUnit.SECONDS));
            socket.send("{\"action\":\"register\",\"data\":{\"hid\":" + rid + ",\"uid\":" + uid + "}}");
        }

        JsonObject next(int code) throws InterruptedException {
            for (JsonObject m; (m = got.poll(5, TimeUnit.SECONDS)) != null; ) if (m.get("code").getAsInt() == code) return m;
            throw new AssertionError("no message " + code);
        }

        McListBean seats() throws InterruptedException { return new Gson().fromJson(next(301), SocketMicBean.class).getData(); }
    }

    @Test
    public void enteringAsksForThePasswordAndOpensTheRoomOnTheLiveChannel() throws Exception {
        login("13800000001", "123456");
        RoomViewModel vm = new RoomViewModel();
        run(vm, () -> vm.enterRoom("204", "0000", app.current));   // a wrong password
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        vm.getRoomInfo("202", "");
        EnterRoomInfo room = await(vm.getRoomInfoData());
        assertEquals("深夜交友", room.getRoom_name());
        assertEquals("100202", room.getRoom_number());
        assertEquals("2", room.getEnter_user_type());   // an admin of room 202 in the seed
        Phone me = new Phone("202", "1001");
        JsonObject joined = me.next(300).getAsJsonObject("data");
        assertEquals("测试用户一", joined.get("nick_name").getAsString());
        assertEquals("星耀骑士", joined.get("zq_title").getAsString());   // his VIP entrance
        run(vm, () -> vm.get_room_user_vip("202"));
        assertTrue(vm.getRoomUserVip().getValue().getZq_play_image().endsWith(".svga"));
        assertTrue(me.next(210).getAsJsonObject("data").get("online_num").getAsInt() >= 1);
        me.socket.close();
    }

    @Test
    public void theOwnerLocksSeatsPutsAUserOnBansTheMicrophoneAndKicks() throws Exception {
        login("13800000002", "654321");   // owner of room 201
        RoomViewModel vm = new RoomViewModel();
        vm.getRoomInfo("201", "");
        assertEquals("1", await(vm.getRoomInfoData()).getEnter_user_type());
        as("13800001202");
        call("room/enter_room_info", "rid", "201", "password", "");
        Phone guest = new Phone("201", "1202");
        as("13800000002");

        run(vm, () -> vm.loadMcListInfo("201"));
        assertEquals("1002", vm.getMcListBean().getValue().get(0).getMc_user_info().getUid());
        run(vm, () -> vm.shutMicrophone("201", 3));
        assertEquals(1, guest.seats().getMc_list().get(3).getMc_status());
        run(vm, () -> vm.room_owner_up_micro("201", "1202", "3"));   // a locked seat: refused
        assertEquals("该麦位已被锁定", vm.getError().getValue().getMessage());
        run(vm, () -> vm.room_owner_up_micro("201", "1202", "48"));   // from the online users list: any free seat
        assertEquals("1202", guest.seats().getMc_list().get(0).getMc_user_info().getUid());
        run(vm, () -> vm.jinMai("201", "1202"));
        assertEquals(1, guest.seats().getMc_list().get(0).getMc_user_info().is_forbid_micro());
        run(vm, () -> vm.outRoom("201", "1202"));
        assertEquals("1202", vm.getOutRoomData().getValue());
        assertEquals(2, guest.seats().getMc_list().get(0).getMc_status());
        Thread.sleep(300);
        assertTrue(guest.closed);
        as("13800001202");
        assertEquals("你已被踢出该房间", call("room/enter_room_info", "rid", "201", "password", "").get("msg").getAsString());
    }

    @Test
    public void aMutedUserIsToldSoAndTheUserCardShowsIt() throws Exception {
        login("13800001201", "123456");
        RoomViewModel vm = new RoomViewModel();
        vm.getRoomInfo("203", "");
        await(vm.getRoomInfoData());
        run(vm, () -> vm.notSpeakStatus("203"));
        assertEquals(1, vm.getNotSpeakStatusData().getValue().getLock_status());
        as("13800000004");   // the owner of room 203 mutes him from his phone
        assertEquals(200, call("room/lock_user_world", "rid", "203", "uid", "1201").get("code").getAsInt());
        as("13800001201");
        run(vm, () -> vm.notSpeakStatus("203"));
        assertEquals(2, vm.getNotSpeakStatusData().getValue().getLock_status());
        run(vm, () -> vm.get_other_user("203", "1201"));
        OtherUserBean card = vm.getOtherUserData().getValue();
        assertEquals("房客甲", card.getNick_name());
        assertEquals(2, card.getUser_world_status());
        run(vm, () -> vm.jinYanJC("203", "1201"));   // not an admin here
        assertEquals("无权限", vm.getError().getValue().getMessage());
    }

    @Test
    public void collectingTheRoomAndTheOnlineList() throws Exception {
        login("13800000003", "123456");   // owner of room 202
        RoomViewModel vm = new RoomViewModel();
        vm.getRoomInfo("205", "");
        assertEquals("1", await(vm.getRoomInfoData()).is_collect());
        Phone me = new Phone("205", "1003");
        me.next(210);
        run(vm, () -> vm.room_mykeep("205"));
        run(vm, () -> vm.room_mykeep("205"));
        assertEquals("已收藏", vm.getError().getValue().getMessage());
        run(vm, () -> vm.getRoomInfo("205", ""));
        assertEquals("2", vm.getRoomInfoData().getValue().is_collect());
        run(vm, () -> vm.getRoomUsers("205", 48, false));
        RoomUserList users = vm.getRoomUsersData().getValue();
        assertEquals("1003", users.getUnmicro_user_list().get(0).getUid());
        assertEquals(48, users.getPosition());
        run(vm, () -> vm.remove_mykeep("205"));
        me.socket.close();
    }

    @Test
    public void creatingARoomThenChangingItsSettings() throws Exception {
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
        run(init, () -> init.user_create_room(form));
        assertEquals("请输入房间名称", init.getError().getValue().getMessage());
        form.put("room_name", "甲的小屋");
        run(init, () -> init.user_create_room(form));
        String rid = call("user/get_user_info").getAsJsonObject("data").get("rid").getAsString();
        assertFalse(rid.equals("0"));

        RoomSetViewModel set = new RoomSetViewModel();
        form.put("rid", rid);
        form.put("room_name", "甲的大屋");
        form.put("room_background_id", "3");
        run(set, () -> set.user_edit_room(form));
        RoomViewModel vm = new RoomViewModel();
        vm.getRoomInfo(rid, "");
        EnterRoomInfo room = await(vm.getRoomInfoData());
        assertEquals("甲的大屋", room.getRoom_name());
        assertEquals("欢迎来聊", room.getRoom_intro());
        assertEquals("https://cdn.example/room/bg_forest.png", room.getRoom_background_image());
        assertEquals("1", room.getEnter_user_type());
    }
}
