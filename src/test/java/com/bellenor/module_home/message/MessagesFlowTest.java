/*
 * Drives the messages area through AppDriver from login, while static helpers stand in for a
 * second user by calling the backend's HTTP endpoints directly. call posts a form to
 * AppDriver.backend().baseUrl() plus a path and asserts code 200. peer, say and history build on
 * call to get another user's IM token, send private text messages and read chat history. login
 * also adds ARouter routes for /my/homepage and /live/main that land on the MessageHostActivity
 * probe classes, so a tap that routes there becomes app.current. In the tests, peer messages are
 * sent before the app user logs in, so the messages tab already shows them when it opens.
 */
package com.bellenor.module_home.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.bellenor.guduxingqiu.MessageActivity;
import com.bellenor.guduxingqiu.start.AppDriver;
import com.bellenor.lib_base.R;
import com.bellenor.lib_base.ui.followfans.FollowFansActivity;
import com.bellenor.lib_base.ui.followfans.FollowFansFragment;
import com.bellenor.module_home.main.ui.message.xitong.MessageOfficeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/** The messages tab, system and relation messages, follow and fans, private chat: from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MessagesFlowTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        AppDriver.reset();
    }

    /**
     * Same launch flow as the home tests, but with a caller-given password. The probe routes are
     * added only after btn_ok.
     */
    private void login(String phone, String password) {
        app.launch();
        app.act("tv_sure");
        app.act("checkbox");
        app.act("et_phone=" + phone);
        app.act("et_password=" + password);
        app.act("btn_ok");
        // Routes of other areas land on a probe, so a tap that opens them is seen as a started intent.
        probe("/my/homepage", "my", MessageHostActivity.Homepage.class);
        probe("/live/main", "live", MessageHostActivity.Room.class);
    }

    /**
     * Registers one ACTIVITY route in the group, pointing at target. addRouteGroupDynamic throws a
     * checked reflective exception, which is rethrown as AssertionError so a setup failure fails
     * the test.
     */
    private static void probe(String path, String group, Class<?> target) {
        try {
            LogisticsCenter.addRouteGroupDynamic(group, atlas -> atlas.put(path,
                    RouteMeta.build(RouteType.ACTIVITY, target, path, group, null, -1, Integer.MIN_VALUE)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void open(Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from the application
        // context rather than from an activity.
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle();
    }

    private void openMessagesTab() {
        open(new Intent(RuntimeEnvironment.getApplication(), MessageHostActivity.class));
        assertTrue(app.current instanceof MessageHostActivity);
    }

    private TextView text(String id) {
        return (TextView) app.find(id);
    }

    /**
     * Views of the IM library are found by tag rather than id. A missing tag fails the test with
     * the tag named in the message.
     */
    private View tagged(String tag) {
        View v = app.current.getWindow().getDecorView().findViewWithTag(tag);
        assertNotNull("no view tagged " + tag, v);
        return v;
    }

    private void back() {
        // Finishes the current screen and settles; the tests then expect the screen below it to be
        // app.current.
        app.current.finish();
        app.settle();
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerview);
    }

    private View row(RecyclerView rv, int position) {
        // Scrolls first so the row has a view holder; otherwise findViewHolderForAdapterPosition
        // could return null for an off-screen position.
        rv.scrollToPosition(position);
        app.settle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private void loadMore(View root) {
        ((SmartRefreshLayout) root.findViewById(R.id.smart)).autoLoadMore();
        app.settle();
    }

    // ---- another user's device: straight to the backend stand-in ----

    private static Object call(String path, String... form) throws Exception {
        // Joins the key/value pairs into a URL-encoded form body. For example ("user_login",
        // "13800000005", "password", "123456") becomes user_login=13800000005&password=123456.
        // With no pairs the body is empty, and an odd count throws on form[i + 1].
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(AppDriver.backend().baseUrl() + path).openConnection();
        // Enabling output makes HttpURLConnection send the body as a POST.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // getInputStream throws on an HTTP error status, so a failing request ends the test there.
        try (InputStream in = http.getInputStream()) {
            in.transferTo(buf);
        }
        JSONObject answer = new JSONObject(buf.toString("UTF-8"));
        // The backend's own code field must be 200, with msg shown if it is not. opt("data")
        // returns a JSONObject, a JSONArray or null, depending on the endpoint.
        assertEquals(answer.optString("msg"), 200, answer.getInt("code"));
        return answer.opt("data");
    }

    /** An IM token of that user (logging in there, then back as the app's user). */
    private static String peer(String phone, String password, String appPhone, String appPassword) throws Exception {
        // The token comes from im/connect between the two logins, so it belongs to the first user.
        // The backend is left logged in as the app's user.
        call("login/user_login", "user_login", phone, "password", password);
        String token = ((JSONObject) call("im/connect")).getString("token");
        call("login/user_login", "user_login", appPhone, "password", appPassword);
        return token;
    }

    private static void say(String token, String to, String text) throws Exception {
        // Sends an RC:TxtMsg private message whose content is the JSON {"content": text}; "to" is
        // the receiving user's id, such as 1002.
        call("im/send", "token", token, "type", "PRIVATE", "target", to, "object_name", "RC:TxtMsg",
                "content", new JSONObject().put("content", text).toString());
    }

    private static String history(String token, String with) throws Exception {
        // Returns the history array as JSON text, so the tests check it with contains.
        return ((JSONArray) call("im/history", "token", token, "type", "PRIVATE", "target", with)).toString();
    }

    // ---- job 1 ----

    @Test
    public void messagesPageShowsCountsOpensListsAndConversations() throws Exception {
        // User 1005 writes to 1002 before 1002 logs in. The tab must then show one system message,
        // one relation message and one unread conversation.
        String peer = peer("13800000005", "123456", "13800000002", "654321");
        say(peer, "1002", "你好，我是星友05");
        login("13800000002", "654321");
        openMessagesTab();

        assertEquals("1", text("tv_xitong_num").getText().toString());
        assertEquals("1", text("tv_guanxi_num").getText().toString());
        assertEquals("星友05", ((TextView) tagged("rc_conversation_title")).getText().toString());
        assertEquals("你好，我是星友05", ((TextView) tagged("rc_conversation_content")).getText().toString());
        assertEquals("1", ((TextView) tagged("rc_conversation_unread")).getText().toString());

        app.act("ll_xitong");
        assertTrue(app.current instanceof MessageOfficeActivity);
        // The extra type "1" marks the system-message list opened from ll_xitong.
        assertEquals("1", app.current.getIntent().getStringExtra("type"));
        assertEquals("系统消息", text("tv_main_title").getText().toString());
        back();

        assertTrue(app.current instanceof MessageHostActivity);
        ((View) tagged("rc_conversation_title").getParent().getParent()).performClick();
        app.settle();
        assertTrue(app.current instanceof MessageActivity);
        assertEquals("1005", app.current.getIntent().getStringExtra("targetId"));
        assertEquals("星友05", text("tv_main_title").getText().toString());
    }

    // ---- job 2 ----

    @Test
    public void systemListPagesAndRelationRequestsAreSettled() throws Exception {
        login("13800000001", "123456");
        openMessagesTab();
        app.act("ll_xitong");
        View root = app.current.getWindow().getDecorView();
        // The first page holds 10 system messages, and one load more brings the total to 12.
        assertEquals(10, list(root).getAdapter().getItemCount());
        loadMore(root);
        assertEquals(12, list(root).getAdapter().getItemCount());
        back();

        app.act("ll_guanxi");
        assertEquals("关系消息", text("tv_main_title").getText().toString());
        RecyclerView rv = list(app.current.getWindow().getDecorView());
        // Relation messages has three requests, and row 2 is already refused.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("已拒绝", ((TextView) row(rv, 2).findViewById(R.id.tv_status2)).getText().toString());

        // Agreeing on row 0 must toast "操作成功", show "已同意" and hide the ll_status1 buttons;
        // refusing row 1 shows "已拒绝".
        row(rv, 0).findViewById(R.id.tv_tongyi).performClick();
        app.settle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已同意", ((TextView) row(rv, 0).findViewById(R.id.tv_status2)).getText().toString());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.ll_status1).getVisibility());
        row(rv, 1).findViewById(R.id.tv_jujue).performClick();
        app.settle();
        assertEquals("已拒绝", ((TextView) row(rv, 1).findViewById(R.id.tv_status2)).getText().toString());

        // The requester got the private notice 90004.
        String requester = peer("13800000002", "654321", "13800000001", "123456");
        // The requester 1002 must then find notice 90004 in its history with 1001.
        assertTrue(history(requester, "1001").contains("90004"));
    }

    // ---- job 3 ----

    @Test
    public void followAndFansListsPageFollowBackAndUnfollow() {
        login("13800000001", "123456");
        // selectTab 1 opens on the second tab. Pages are found by their "type" argument: "2" for
        // fans and "1" for follows.
        open(new Intent(RuntimeEnvironment.getApplication(), FollowFansActivity.class).putExtra("selectTab", 1));
        View fans = page("2"), follows = page("1");
        // Fans load 10 rows first, and load more brings the total to 13.
        assertEquals(10, list(fans).getAdapter().getItemCount());
        loadMore(fans);
        assertEquals(13, list(fans).getAdapter().getItemCount());

        // 星友05 follows me and I don't follow back: "回关".
        View row = row(list(fans), 9);
        assertEquals("星友05", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // btn_ok on a fan is the follow-back button, and it must be gone after the tap.
        row.findViewById(R.id.btn_ok).performClick();
        app.settle();
        assertEquals(View.GONE, row(list(fans), 9).findViewById(R.id.btn_ok).getVisibility());

        ((FollowFansFragment) fragment("1")).getViewModel().loadData("1", 1);
        // The follows page is reloaded through its view model (type "1", page 1) so that it
        // includes the follow-back just made.
        app.settle();
        assertEquals(3, list(follows).getAdapter().getItemCount());
        assertEquals("星友05", ((TextView) row(list(follows), 0).findViewById(R.id.tv_name)).getText().toString());

        // A mistaken tap on "已关注" only asks; cancel keeps the follow.
        row(list(follows), 0).findViewById(R.id.btn_no_ok).performClick();
        // The first tap on btn_no_ok is cancelled in its popup and the count stays at 3. The
        // second tap is confirmed with tv_sure and the count drops to 2.
        app.settle();
        popup().getContentView().findViewById(R.id.tv_cancel).performClick();
        app.settle();
        assertEquals(3, list(follows).getAdapter().getItemCount());
        row(list(follows), 0).findViewById(R.id.btn_no_ok).performClick();
        app.settle();
        assertEquals("确定取消关注ta吗？", ((TextView) popup().getContentView()
                .findViewById(R.id.tv_tit)).getText().toString());
        popup().getContentView().findViewById(R.id.tv_sure).performClick();
        app.settle();
        assertEquals(2, list(follows).getAdapter().getItemCount());

        // After the unfollow, row 0 of follows is user 1003. Tapping it must open the Homepage
        // probe with from_id 1003.
        row(list(follows), 0).performClick();
        app.settle();
        assertTrue(app.current instanceof MessageHostActivity.Homepage);
        assertEquals("1003", app.current.getIntent().getStringExtra("from_id"));
    }

    private static android.widget.PopupWindow popup() {
        // Reads the latest PopupWindow that Robolectric's shadow of the application recorded.
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private Fragment fragment(String type) {
        // Matches fragments by their "type" argument; requireArguments throws for a fragment added
        // without arguments.
        for (Fragment f : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            if (type.equals(f.requireArguments().getString("type"))) return f;
        }
        throw new AssertionError("no page of type " + type);
    }

    private View page(String type) {
        return fragment(type).requireView();
    }

    // ---- job 4 ----

    @Test
    public void privateChatSendsReceivesAndLeads() throws Exception {
        // User 1004 writes "在吗?" to 1003 before 1003 logs in and opens that conversation from the
        // tab.
        String peer = peer("13800000004", "123456", "13800000003", "123456");
        say(peer, "1003", "在吗?");
        login("13800000003", "123456");
        openMessagesTab();
        ((View) tagged("rc_conversation_title").getParent().getParent()).performClick();
        app.settle();
        assertTrue(app.current instanceof MessageActivity);
        assertEquals("星友04", text("tv_main_title").getText().toString());
        assertEquals("在吗?", ((TextView) tagged("rc_text")).getText().toString());

        // Typing then sending must put "你好" into user 1004's history with 1003.
        app.act("rc_edit_text=你好");
        app.act("rc_send");
        assertTrue(history(peer, "1003").contains("你好"));

        // A reply arriving while the chat is open gives three messages (received, sent, received),
        // with "收到" at position 2.
        say(peer, "1003", "收到");
        app.settle();
        RecyclerView messages = (RecyclerView) tagged("rc_message_list");
        assertEquals(3, messages.getAdapter().getItemCount());
        assertEquals("收到", ((TextView) row(messages, 2).findViewWithTag("rc_text")).getText().toString());

        // Tapping the sender's portrait must route to the Homepage probe with from_id 1004.
        row(messages, 2).findViewWithTag("rc_portrait").performClick();
        app.settle();
        assertTrue(app.current instanceof MessageHostActivity.Homepage);
        assertEquals("1004", app.current.getIntent().getStringExtra("from_id"));
    }

    @Test
    public void chatReportsAndGoesBackToTheRoomItWasOpenedFrom() {
        login("13800000003", "123456");
        // Opens the chat straight through RongIM with extra rid "001". Going back from this chat
        // must then route to the /live/main probe, Room.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("rid", "001");
        RongIM.getInstance().startConversation(RuntimeEnvironment.getApplication(), Conversation.ConversationType.PRIVATE, "1004", extras);
        app.settle();
        Activity chat = app.current;
        assertTrue(chat instanceof MessageActivity);

        // The report icon must show a dialog, which is dismissed before going back.
        app.act("ivJuBao");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        app.act("iv_base_back2");
        assertTrue(chat.isFinishing());
        assertTrue(app.current instanceof MessageHostActivity.Room);
    }
}
