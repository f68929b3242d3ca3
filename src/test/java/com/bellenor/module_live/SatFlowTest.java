/*
 * Exercises the room's side features on Robolectric: each test logs in through the app's screens
 * with AppDriver, then drives a real screen through MyScreens helpers, calls a view model directly
 * through run, or builds a widget on the logged-in activity. Backend state is read back with plain
 * GETs under the session of whoever logged in. Tests that need a room create it first and read its
 * rid from user/get_user_info before using it. tearDown resets AppDriver after each test.
 */
package com.bellenor.module_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellenor.lib_base.model.EnterRoomInfo;
import com.bellenor.lib_base.model.McInfo;
import com.bellenor.module_live.ui.pk.CreatPkActivity;
import com.bellenor.module_live.ui.roomset_init.InitRoomSetActivity;
import com.bellenor.module_my.MyScreens;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.guduxingqiu.start.AppDriver;
import com.bellenor.lib_base.base.BaseViewModel;
import com.bellenor.lib_base.socket.GroupAUserInfoBean;
import com.bellenor.lib_base.socket.SocketOpenBean;
import com.bellenor.lib_base.socket.SocketSendBeanAllSub;
import com.bellenor.module_live.model.PushBean;
import com.bellenor.module_live.ui.pk.PKViewModel;
import com.bellenor.module_live.ui.room.RoomViewModel;
import com.bellenor.module_live.ui.roomset_init.InitRoomSetViewModel;
import com.bellenor.module_live.view.DanMuViewHolder;
import com.bellenor.module_live.view.ZhenYingPopWindow;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.ui.BarrageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The room's satellites (PK, coin transfer, barrage, camp dialog) from the app's start and login, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SatFlowTest {
    /**
     * A fresh driver per test; app.current is the activity in front after the last step.
     */
    private final AppDriver app = new AppDriver();

    /**
     * AppDriver.reset is static, so without this a test would start from the previous one's state.
     */
    @After
    public void tearDown() { AppDriver.reset(); }

    /**
     * Every user here shares the password 123456; returns the activity in front once login has
     * settled.
     */
    private Activity login(String phone) {
        app.launch();
        app.act("tv_sure");
        app.act("checkbox");
        app.act("et_phone=" + phone);
        app.act("et_password=123456");
        app.act("btn_ok");
        return app.settle();
    }

    /**
     * A plain GET; a non-2xx answer makes getInputStream throw IOException, which fails the test.
     */
    private static JsonObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend().baseUrl() + path).openConnection();
        try (InputStream in = c.getInputStream()) { return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject(); }
    }

    /** Runs a view-model call and waits until its launchUI has ended. */
    private static void run(BaseViewModel vm, Runnable r) {
        int[] ended = {0};
        Observer<Integer> o = v -> ended[0]++;
        vm.getFinally().observeForever(o); // a value from an earlier call arrives at once
        // Taken after observeForever has run, so an old value delivered on subscribing does not
        // count as this call's end.
        int before = ended[0];
        r.run();
        long end = System.currentTimeMillis() + 5000;
        // Gives up after 5 s without failing; the caller's assertions then catch a call that never
        // ended.
        while (ended[0] == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Removing the observer stops it from counting the ends of later calls on the same view
        // model.
        vm.getFinally().removeObserver(o);
    }

    /**
     * Takes names and values in turn; a repeated name keeps its last value and an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> form(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static int id(String name) { return com.bellenor.module_my.MyScreens.id(name); }

    /**
     * Throws ClassCastException if the view found under that name is not a TextView.
     */
    private static String text(Activity a, String id) { return ((TextView) a.findViewById(id(id))).getText().toString(); }

    /** Picks a fresh picture in the image picker that the cover tap opened, and hands it back. */
    private void pickPicture(String name) throws Exception {
        // Writes a real 4x4 PNG into the public Pictures folder so the picker has a file to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the folder when missing, since the FileOutputStream below would otherwise fail.
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.act("head_image");
        MyScreens.tapInDialog(app, "从手机选择");
        Activity grid = app.current;
        // Finds the grid by position: the second child of the picker's root layout.
        ViewGroup root = (ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        GridView g = (GridView) root.getChildAt(1);
        g.performItemClick(g.getAdapter().getView(0, null, g), 0, 0);   // one picture: the picker closes with it
        app.settle();   // the picker's result goes back to the screen
    }

    /**
     * Returns null if the call ended without posting room info.
     */
    private EnterRoomInfo room(String rid) {
        RoomViewModel vm = new RoomViewModel();
        run(vm, () -> vm.getRoomInfo(rid, ""));
        return vm.getRoomInfoData().getValue();
    }

    @Test
    public void creatingARoomOnItsScreenThenChangingItsSettings() throws Exception {
        login("13800001401");
        // Camera and storage are granted up front so the cover picker opens instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity init = MyScreens.open(app, "/live/RoomSetInit", "is_real", "1");
        assertTrue(init instanceof InitRoomSetActivity);
        // Saving with an empty name is refused with a toast and the screen stays open.
        app.act("tv_baocun");
        assertEquals("房间名称不能为空", ShadowToast.getTextOfLatestToast());
        app.act("edt_login_name=擂台");
        app.act("et_gonggao=今晚PK");
        app.act("et_pass=1234");
        assertEquals("4", text(init, "t4"));
        assertEquals(1, ((com.zhy.view.flowlayout.TagFlowLayout) app.find("flowlayout_roomtype")).getSelectedList().size());   // 个人房, as the screen ticks it
        // Row 1 of the background list; the room made from it is expected to carry the sea
        // background.
        MyScreens.tapRow(app, "recyclerView", 1, null);   // the sea
        pickPicture("cover.png");
        app.act("tv_baocun");
        // Lets the upload and create requests finish before checking that the screen closed.
        MyScreens.idle(app);
        assertTrue(init.isFinishing());
        String rid = get("user/get_user_info").getAsJsonObject("data").get("rid").getAsString();
        EnterRoomInfo made = room(rid);
        assertEquals("擂台", made.getRoom_name());
        assertEquals("https://cdn.example/room/bg_sea.png", made.getRoom_background_image());

        // Opens the settings screen with the created room as its "enterRoom" extra, so it starts
        // filled with that room's values.
        ARouter.getInstance().build("/live/RoomSet").withSerializable("enterRoom", made).navigation();
        Activity set = app.settle();
        assertEquals("擂台", text(set, "edt_login_name"));
        app.act("edt_login_name=擂台二号");
        assertEquals(1, ((com.zhy.view.flowlayout.TagFlowLayout) app.find("flowlayout_roomtype")).getSelectedList().size());   // the room's own type, ticked once the categories are in
        // Row 2 this time; the saved room is then expected to carry the forest background.
        MyScreens.tapRow(app, "recyclerView", 2, null);   // the forest
        app.act("tv_baocun");
        MyScreens.idle(app);
        EnterRoomInfo changed = room(rid);
        assertEquals("擂台二号", changed.getRoom_name());
        assertEquals("https://cdn.example/room/bg_forest.png", changed.getRoom_background_image());
    }

    /**
     * A null uid makes an empty seat with status 2; any other value makes status 3 with that uid
     * and nickname filled in.
     */
    private static McInfo seat(String uid, String nick) {
        McInfo m = new McInfo();
        m.setMc_status(uid == null ? 2 : 3);
        if (uid != null) { m.getMc_user_info().setUid(uid); m.getMc_user_info().setNick_name(nick); }
        return m;
    }

    @Test
    public void launchingAPkOnItsScreenThenItsHistoryAndDetail() throws Exception {
        login("13800001401");
        InitRoomSetViewModel init = new InitRoomSetViewModel();
        // The room is made through the view model directly, since only its rid is needed for the
        // PK screen.
        run(init, () -> init.user_create_room(form("room_name", "擂台", "room_intro", "PK来", "cate_id", "0", "tid", "5",
                "room_password", "", "room_cover", "c.png", "room_background_id", "1")));
        String rid = get("user/get_user_info").getAsJsonObject("data").get("rid").getAsString();

        // Four seats go in as the "list" extra, the last one empty, for the PK screen to choose
        // sides from.
        Intent intent = new Intent(app.current, CreatPkActivity.class).putExtra("rid", rid)
                .putExtra("list", new ArrayList<>(Arrays.asList(seat("1401", "擂主甲"), seat("1402", "挑战乙"), seat("1403", "观众丙"), seat(null, ""))));
        app.current.startActivity(intent);
        Activity pk = app.settle();
        app.act("tv_sure");
        // Confirming before anyone is chosen is refused with a toast.
        assertEquals("请选择PK人员", ShadowToast.getTextOfLatestToast());
        app.act("fl_select_a");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // fl1 picked for side A and fl2 for side B give the two names checked below.
        pop.getContentView().findViewById(id("fl1")).performClick();
        pop.dismiss();
        app.act("fl_select_b");
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(View.GONE, pop.getContentView().findViewById(id("rb_btn_1")).getVisibility());   // already on side A
        pop.getContentView().findViewById(id("fl2")).performClick();
        pop.dismiss();
        assertEquals("挑战乙", text(pk, "tv_name_a"));
        assertEquals("观众丙", text(pk, "tv_name_b"));
        app.act("rl_select_time");
        // Reaches the time dialog's wheel row by position, then sets the third wheel to 5, which
        // the screen shows as 00：05.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(2)).setValue(5);   // 00 分 05 秒
        MyScreens.tapInDialog(app, "确定");
        assertEquals("00：05", text(pk, "tv_select_time"));
        app.act("rl_select_type");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id("ll_type1")).performClick();
        app.act("tv_sure");
        // Lets the launch request finish; the screen then closes.
        MyScreens.idle(app);
        assertTrue(pk.isFinishing());

        PKViewModel again = new PKViewModel();
        // A second PK on the same room while the first runs is refused with an error message.
        run(again, () -> again.loadData(form("rid", rid, "group_a", "1402", "group_b", "1403", "pk_type", "1", "pk_time", "60")));
        assertEquals("本房间正在PK中", again.getError().getValue().getMessage());
        RoomViewModel room = new RoomViewModel();
        // Two gifts to the side-B player at 10 each give the 20 that the detail screen shows for
        // side B.
        run(room, () -> room.send_gift("102", rid, "1403", "2", "1"));   // two roses of 10 星币 to side B
        // Sleeps just past the PK's 5-second length so the PK has ended before its history is
        // read.
        Thread.sleep(5100);

        MyScreens.open(app, "/live/pk_list", "rid", rid);
        assertEquals("挑战乙VS观众丙", MyScreens.rowText(app, "recyclerview", 0, "tv_name1"));
        assertEquals("观众丙胜利", MyScreens.rowText(app, "recyclerview", 0, "tv_win_name"));
        // Tapping the first history row opens its detail screen, which is returned for the checks
        // below.
        Activity detail = MyScreens.tapRow(app, "recyclerview", 0, null);
        MyScreens.idle(app);
        assertEquals("B阵营（1人）", text(detail, "tv_b_num"));
        assertEquals("20", MyScreens.rowText(app, "rv_view2", 0, "tv_name2"));
    }

    @Test
    public void coinTransferMovesCoins() throws Exception {
        login("13800001401");
        RoomViewModel vm = new RoomViewModel();
        // Asking for 501 is refused while 120 goes through; the 380 left afterwards means the user
        // started with 500, so 501 is one more than the balance.
        run(vm, () -> vm.user_give_integral("1402", "501"));
        assertEquals("星币不足", vm.getError().getValue().getMessage());
        run(vm, () -> vm.user_give_integral("1402", "120"));
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertEquals("380", get("user/get_user_money").getAsJsonObject("data").get("integral").getAsString());
        // The newest entry in the transfer history records the 120 leaving as -120, with the
        // receiver's nickname.
        JsonObject mine = get("user/get_user_give_integral_list?page=1").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("-120", mine.get("change_value").getAsString());
        assertEquals("挑战乙", mine.getAsJsonObject("from_user_info").get("nick_name").getAsString());
    }

    @Test
    public void barrageShowsGiftsAndAwards() {
        Activity a = login("13800000001");
        BarrageView view = new BarrageView(a);
        ((ViewGroup) a.findViewById(android.R.id.content)).addView(view, new ViewGroup.LayoutParams(720, 300));
        view.setOptions(new BarrageView.Options().setGravity(1).setInterval(130L).setSpeed(500, 29).setModel(1).setRepeat(1).setClick(true));
        // Each item is inflated from the danmu layout and bound by DanMuViewHolder, the same
        // holder used for both kinds.
        BarrageAdapter<PushBean> adapter = new BarrageAdapter<PushBean>(null, a) {
            @Override public int getItemLayout(PushBean b) { return R.layout.danmu; }
            @Override public BarrageViewHolder<PushBean> onCreateViewHolder(View root, int type) { return new DanMuViewHolder(root, a); }
        };
        view.setAdapter(adapter);
        Gson gson = new Gson();
        PushBean gift = new PushBean();
        gift.setType2("gift");
        // A gift item: the sender, receiver and count 3 come from the first entry of gift_list.
        gift.setSendBeanAllSub(gson.fromJson("{\"room_info\":{\"rid\":\"203\"},\"gift_list\":[{\"gift_name\":\"火箭\",\"num\":\"3\","
                + "\"send_user_info\":{\"nick_name\":\"甲\"},\"recived_user_info\":{\"nick_name\":\"乙\"}}]}", SocketSendBeanAllSub.class));
        PushBean award = new PushBean();
        award.setType2("award");
        // An award item: the opener's name, the game name and count 2 come from the socket bean.
        award.setSocketOpenBean(gson.fromJson("{\"user_info\":{\"nick_name\":\"丙\"},\"gift_list\":[{\"type_name\":\"星球探险\",\"gift_name\":\"城堡\",\"open_num\":\"2\"}]}", SocketOpenBean.class));
        adapter.add(gift);
        adapter.add(award);
        // 200 ms is past the 130 ms interval, so both items are on screen by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(2, view.getChildCount());
        assertEquals("甲", ((TextView) view.getChildAt(0).findViewById(R.id.textUSer1)).getText().toString());
        assertEquals("x3", ((TextView) view.getChildAt(0).findViewById(R.id.textNumber)).getText().toString());
        // For an award the gift line is hidden and the award line shows instead.
        assertEquals(View.GONE, view.getChildAt(1).findViewById(R.id.layout_gift_notification).getVisibility());
        assertEquals("恭喜！丙在星球探险开出了", ((TextView) view.getChildAt(1).findViewById(R.id.tv_gemstone_info)).getText().toString());
        assertEquals("x2", ((TextView) view.getChildAt(1).findViewById(R.id.textNumber_stone)).getText().toString());
        // After 10 s both items have crossed the view and been removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void campDialogListsTheSide() {
        Activity a = login("13800000001");
        GroupAUserInfoBean one = new GroupAUserInfoBean("1402", "挑战乙", "", "0");
        GroupAUserInfoBean two = new GroupAUserInfoBean("1403", "观众丙", "", "0");
        // Shows the dialog for two users, with 2 passed as the last argument; the list should hold
        // both in a grid two columns wide.
        new ZhenYingPopWindow(a, new ArrayList<>(Arrays.asList(one, two)), 2).show();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rv_view);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
    }
}
