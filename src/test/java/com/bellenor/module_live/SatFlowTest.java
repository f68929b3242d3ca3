package com.bellenor.module_live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.bellenor.module_live.model.PKHisListBean;
import com.bellenor.module_live.model.PKInfoBean;
import com.bellenor.module_live.model.PushBean;
import com.bellenor.module_live.ui.pk.PKViewModel;
import com.bellenor.module_live.ui.pk.detail.PKDetailViewModel;
import com.bellenor.module_live.ui.pk.his.PKListViewModel;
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
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() { AppDriver.reset(); }

    private Activity login(String phone) {
        app.launch();
        app.act("tv_sure");
        app.act("checkbox");
        app.act("et_phone=" + phone);
        app.act("et_password=123456");
        app.act("btn_ok");
        return app.settle();
    }

    private static JsonObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend().baseUrl() + path).openConnection();
        try (InputStream in = c.getInputStream()) { return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject(); }
    }

    /** Runs a view-model call and waits until its launchUI has ended. */
    private static void run(BaseViewModel vm, Runnable r) {
        int[] ended = {0};
        Observer<Integer> o = v -> ended[0]++;
        vm.getFinally().observeForever(o); // a value from an earlier call arrives at once
        int before = ended[0];
        r.run();
        long end = System.currentTimeMillis() + 5000;
        while (ended[0] == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        vm.getFinally().removeObserver(o);
    }

    private static Map<String, String> form(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void launchingAPkThenItsHistoryAndDetail() throws Exception {
        login("13800001401");
        InitRoomSetViewModel init = new InitRoomSetViewModel();
        run(init, () -> init.user_create_room(form("room_name", "擂台", "room_intro", "PK来", "cate_id", "0", "tid", "5",
                "room_password", "", "room_cover", "c.png", "room_background_id", "1")));
        String rid = get("user/get_user_info").getAsJsonObject("data").get("rid").getAsString();

        PKViewModel pk = new PKViewModel();
        run(pk, () -> pk.loadData(form("rid", rid, "group_a", "1402", "group_b", "1402,1403", "pk_type", "1", "pk_time", "1")));
        assertEquals("同一人不能同时在两个阵营", pk.getError().getValue().getMessage());
        run(pk, () -> pk.loadData(form("rid", rid, "group_a", "1402", "group_b", "1403", "pk_type", "1", "pk_time", "3")));
        run(pk, () -> pk.loadData(form("rid", rid, "group_a", "1402", "group_b", "1403", "pk_type", "1", "pk_time", "60")));
        assertEquals("本房间正在PK中", pk.getError().getValue().getMessage());
        RoomViewModel room = new RoomViewModel();
        run(room, () -> room.send_gift("102", rid, "1403", "2", "1"));   // two roses of 10 星币 to side B
        Thread.sleep(3100);

        PKListViewModel list = new PKListViewModel();
        run(list, () -> list.get_room_pk_list(rid, "1"));
        ArrayList<PKHisListBean> his = list.getPkHisListBean().getValue();
        assertEquals(1, his.size());
        assertEquals("挑战乙", his.get(0).getGroup_a_user_info().get(0).getNick_name());
        assertEquals("0", his.get(0).getUid_value());
        assertEquals("20", his.get(0).getReceive_uid_value());
        assertEquals("观众丙", his.get(0).getWinner_nick_name());

        PKDetailViewModel detail = new PKDetailViewModel();
        run(detail, () -> detail.get_room_pk_reslut_info(his.get(0).getPkid()));
        PKInfoBean info = detail.getPkInfoBean().getValue();
        assertEquals("1", info.getGroup_b().getPk_user_num());
        assertEquals("观众丙", info.getGroup_b().getPk_user_list().get(0).getNick_name());
    }

    @Test
    public void coinTransferMovesCoins() throws Exception {
        login("13800001401");
        RoomViewModel vm = new RoomViewModel();
        run(vm, () -> vm.user_give_integral("1402", "501"));
        assertEquals("星币不足", vm.getError().getValue().getMessage());
        run(vm, () -> vm.user_give_integral("1402", "120"));
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertEquals("380", get("user/get_user_money").getAsJsonObject("data").get("integral").getAsString());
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
        BarrageAdapter<PushBean> adapter = new BarrageAdapter<PushBean>(null, a) {
            @Override public int getItemLayout(PushBean b) { return R.layout.danmu; }
            @Override public BarrageViewHolder<PushBean> onCreateViewHolder(View root, int type) { return new DanMuViewHolder(root, a); }
        };
        view.setAdapter(adapter);
        Gson gson = new Gson();
        PushBean gift = new PushBean();
        gift.setType2("gift");
        gift.setSendBeanAllSub(gson.fromJson("{\"room_info\":{\"rid\":\"203\"},\"gift_list\":[{\"gift_name\":\"火箭\",\"num\":\"3\","
                + "\"send_user_info\":{\"nick_name\":\"甲\"},\"recived_user_info\":{\"nick_name\":\"乙\"}}]}", SocketSendBeanAllSub.class));
        PushBean award = new PushBean();
        award.setType2("award");
        award.setSocketOpenBean(gson.fromJson("{\"user_info\":{\"nick_name\":\"丙\"},\"gift_list\":[{\"type_name\":\"星球探险\",\"gift_name\":\"城堡\",\"open_num\":\"2\"}]}", SocketOpenBean.class));
        adapter.add(gift);
        adapter.add(award);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(2, view.getChildCount());
        assertEquals("甲", ((TextView) view.getChildAt(0).findViewById(R.id.textUSer1)).getText().toString());
        assertEquals("x3", ((TextView) view.getChildAt(0).findViewById(R.id.textNumber)).getText().toString());
        assertEquals(View.GONE, view.getChildAt(1).findViewById(R.id.layout_gift_notification).getVisibility());
        assertEquals("恭喜！丙在星球探险开出了", ((TextView) view.getChildAt(1).findViewById(R.id.tv_gemstone_info)).getText().toString());
        assertEquals("x2", ((TextView) view.getChildAt(1).findViewById(R.id.textNumber_stone)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void campDialogListsTheSide() {
        Activity a = login("13800000001");
        GroupAUserInfoBean one = new GroupAUserInfoBean("1402", "挑战乙", "", "0");
        GroupAUserInfoBean two = new GroupAUserInfoBean("1403", "观众丙", "", "0");
        new ZhenYingPopWindow(a, new ArrayList<>(Arrays.asList(one, two)), 2).show();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rv_view);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
    }
}
