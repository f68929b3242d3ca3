/*
 * Exercises the "me" tab and the screens it opens, logging in from the app's start with accounts
 * the backend knows. Tests reach screens three ways: through MyScreens.TabHost, by tapping
 * numbered rows of the tab's lists, or by opening an ARouter route with string extras. Each test
 * then checks the views, toasts, dialogs and popups that result. Several tests change backend data
 * and read it back on a later screen, for example a saved nickname on the home page or a bean
 * count after signing in. All of them depend on AppDriver.reset running after each test.
 */
package com.bellenor.module_my;

import static com.bellenor.module_my.MyScreens.list;
import static com.bellenor.module_my.MyScreens.login;
import static com.bellenor.module_my.MyScreens.open;
import static com.bellenor.module_my.MyScreens.rowText;
import static com.bellenor.module_my.MyScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bellenor.guduxingqiu.start.AppDriver;
import com.bellenor.lib_base.model.Login;
import com.bellenor.lib_base.ui.LXActivity;
import com.bellenor.module_login.ui.ModuleLoginMainActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bellenor.lib_base.ui.X5WebViewActivity;
import com.bellenor.module_my.ui.feedback.FeedBackActivity;
import com.bellenor.module_my.ui.set.SetActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.litepal.LitePal;

import java.io.File;
import java.nio.file.Files;

/** The "me" tab and the screens it opens, from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyFlowTest {
    /**
     * JUnit makes a new instance per test, so each test gets a new driver; the shared state is
     * cleared by the static reset in tearDown.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        AppDriver.reset();
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void meTabShowsTheUserCopiesTheIdAndOpensTheMenus() {
        login(app, "13800000001", "123456");
        // Opens the tab in TabHost directly instead of through the main screen, so the tab's
        // fragment is the only content.
        app.current.startActivity(new Intent(app.current, MyScreens.TabHost.class));
        app.settle();
        assertEquals("测试用户一", text("v_username"));
        assertEquals("ID：1001", text("v_id"));
        assertEquals("2", text("v_num_shouchang"));

        // A long press on the ID copies only the number, 1001, without the "ID：" prefix shown on
        // screen.
        app.find("v_id").performLongClick();
        ClipboardManager cm = (ClipboardManager) app.current.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1001", cm.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Rows are picked by position, so row 11 must stay the settings entry; reordering the list
        // breaks these taps.
        tapRow(app, "recyclerView2", 11, null); // 设置
        assertTrue(app.current instanceof SetActivity);
    }

    @Test
    public void feedbackNeedsTextThenIsStored() {
        login(app, "13800000002", "654321");
        open(app, "/my/feedback");
        app.act("butt_ok");
        assertEquals("请填写您的反馈建议", ShadowToast.getTextOfLatestToast());
        app.act("et_content=房间列表加载有点慢");
        app.act("butt_ok");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Accepts either the feedback activity finishing or another activity having become
        // current.
        assertTrue(app.current.isFinishing() || !(app.current instanceof FeedBackActivity));
    }

    @Test
    public void meTabOpensContactAndInvitePages() {
        login(app, "13800001102", "110222");
        app.current.startActivity(new Intent(app.current, MyScreens.TabHost.class));
        app.settle();
        Activity tab = app.current;
        // This account's real-name check is still under review, so the room entry only shows a
        // toast and the tab stays current.
        tapRow(app, "recyclerView1", 0, null); // 房间 while under review: no room setup yet
        assertEquals("实名认证审核中...", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current == tab);
        tapRow(app, "recyclerView2", 2, null); // 实名认证 while under review
        assertEquals("实名认证审核中...", ShadowToast.getTextOfLatestToast());
        tapRow(app, "recyclerView2", 10, null); // 联系我们
        assertTrue(app.current instanceof LXActivity);
        // Finishing the contact page and settling returns the tab to current before the next row
        // is tapped.
        app.current.finish();
        app.settle();
        tapRow(app, "recyclerView2", 1, null); // 邀请好友
        assertTrue(app.current instanceof X5WebViewActivity);
        // The invite page's URL ends with this user's id, 1102.
        assertTrue(app.current.getIntent().getStringExtra("URL").endsWith("invitation?uid=1102"));
    }

    @Test
    public void homePageShowsTheUserFollowsAndManagesOwnAlbum() throws Exception {
        login(app, "13800000001", "123456");
        // Viewing user 1002's page as user 1001; the follow icon starts selected and each tap
        // toggles it.
        open(app, "/my/homepage", "from_id", "1002");
        assertEquals("测试用户二", text("tv_nike_name"));
        assertEquals(1, list(app, "rv_pic").getAdapter().getItemCount());
        assertEquals(1, list(app, "rv_gift").getAdapter().getItemCount());
        assertTrue(app.find("iv_follow").isSelected());
        app.act("iv_follow");
        assertFalse(app.find("iv_follow").isSelected());
        app.act("iv_follow");
        assertTrue(app.find("iv_follow").isSelected());
        MyScreens.tapTab(app, "tab_layout", "相册");
        // Switching to the album tab shows the photo list's parent and hides the gift list's
        // parent.
        assertEquals(View.VISIBLE, ((View) app.find("rv_pic").getParent()).getVisibility());
        assertEquals(View.GONE, ((View) app.find("rv_gift").getParent()).getVisibility());

        // On one's own page the bottom bar is hidden and the album holds only the add tile, so
        // position 0 opens the picker.
        open(app, "/my/homepage", "from_id", "1001");
        Activity home = app.current;
        assertEquals(View.GONE, app.find("fl_bottom").getVisibility());
        assertEquals(1, list(app, "rv_pic").getAdapter().getItemCount()); // the add tile
        MyScreens.tapTab(app, "tab_layout", "相册");
        // Writes one image into the public pictures folder so the picker's grid has an item at
        // position 0.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "sea.png").toPath(), PNG);
        // Both permissions are granted before the tap so that tapping the add tile leads to the
        // picker's activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapRow(app, "rv_pic", 0, null);
        Activity grid = app.current;
        assertTrue(grid instanceof ImageGridActivity);
        // This relies on the picker's layout: child 1 of its root is the grid, and child 0 is
        // clicked to finish the pick.
        ViewGroup root = (ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        GridView g = (GridView) root.getChildAt(1);
        g.performItemClick(g.getAdapter().getView(0, null, g), 0, 0);
        root.getChildAt(0).performClick();
        // The settle lets the picker's result return to the page, and the idle lets the upload's
        // reply land, giving the photo plus the add tile.
        app.settle();   // the picker's result goes back to the page
        MyScreens.idle(app);
        assertEquals(2, list(app, "rv_pic").getAdapter().getItemCount()); // the photo and the tile

        tapRow(app, "rv_pic", 0, null);
        // Tapping the photo opens a full-screen dialog whose index reads 1/1 for the single
        // picture.
        TextView index = ShadowDialog.getLatestDialog().findViewById(MyScreens.id("tv_full_screen_index"));
        assertEquals("1/1", index.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // Tapping iv_del inside the photo's row removes it, leaving only the add tile.
        tapRow(app, "rv_pic", 0, "iv_del");
        assertEquals(1, list(app, "rv_pic").getAdapter().getItemCount());
    }

    @Test
    public void editProfileChecksTheNicknameAndSaves() {
        login(app, "13800001102", "110222");
        open(app, "/my/bianji");
        assertEquals("1102", text("id"));
        assertEquals("男", text("sex"));
        // A nickname of only a space is refused with the empty-nickname toast, so the check
        // ignores surrounding spaces.
        app.act("textSend= ");
        app.act("tv_baocun");
        assertEquals("昵称为空", ShadowToast.getTextOfLatestToast());
        app.act("textSend=月光");
        app.act("rl_sex");
        // The sex row opens a dialog; tapping the text 女 in it sets the field.
        MyScreens.tapInDialog(app, "女");
        assertEquals("女", text("sex"));
        app.act("tv_baocun");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Opening this user's home page afterwards shows the saved nickname, so the edit was kept.
        open(app, "/my/homepage", "from_id", "1102");
        assertEquals("月光", text("tv_nike_name"));
    }

    @Test
    public void settingsClearCacheLogOutAndDeleteTheAccount() throws Exception {
        login(app, "13800001101", "110111");
        // 5 × 1024 = 5120 bytes in the cache folder shows as 5.00KB; after clearing, the label
        // reads 0K.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin").toPath(), new byte[5 * 1024]);
        open(app, "/my/set");
        assertEquals("5.00KB", text("clear_huancun"));
        app.act("v_set_clear");
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0K", text("clear_huancun"));

        app.act("v_set_out");
        // Confirming the log-out dialog returns to the login activity and deletes the stored Login
        // row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertTrue(app.current instanceof ModuleLoginMainActivity);
        assertTrue(LitePal.findAll(Login.class).isEmpty());

        // The login screen is already current, so loginHere is used; login would launch the app
        // again.
        MyScreens.loginHere(app, "13800001101", "110111");
        open(app, "/my/set");
        app.act("v_set_zx");
        // The first positive button opens a second dialog; withText(..., "") finds the first
        // TextView with empty text depth-first, which must be the password field.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) MyScreens.withText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "")).setText("000000");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        // 000000 is not this account's trade password, so the settings screen stays current.
        assertTrue(app.current instanceof SetActivity); // a wrong trade password deletes nothing
        app.act("v_set_zx");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) MyScreens.withText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "")).setText("666666");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertTrue(app.current instanceof ModuleLoginMainActivity);
        assertTrue(LitePal.findAll(Login.class).isEmpty());
        // Every captured log message is checked; String.valueOf keeps a null message from failing
        // the contains call.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, String.valueOf(item.msg).contains("666666")); // the request's trade password is not logged
        }
    }

    @Test
    public void levelsShowBothCardsAndTheExplanation() {
        login(app, "13800000001", "123456");
        open(app, "/my/dengji");
        // Contribution 620 of 2000 for the next level; the progress bar's maximum is that next
        // threshold, 2000.
        assertEquals("当前贡献值 620，下一级 2000", text("jinrui"));
        assertEquals("当前魅力值 80，下一级 100", text("xingrui"));
        assertEquals(2000, ((ProgressBar) app.find("progress_bar")).getMax());
        MyScreens.tapTab(app, "tab_layout", "魅力等级");
        assertEquals(View.VISIBLE, app.find("cd_meili").getVisibility());
        assertEquals(View.GONE, app.find("cd_gongxian").getVisibility());
        // Finds the 等级说明 text inside the charm card and clicks it, which opens page_show?id=2.
        MyScreens.withText(app.find("cd_meili"), "等级说明").performClick();
        app.settle();
        assertTrue(app.current instanceof X5WebViewActivity);
        assertTrue(app.current.getIntent().getStringExtra("URL").endsWith("page_show?id=2"));
    }

    @Test
    public void decorationsWearOnePerKind() {
        login(app, "13800000001", "123456");
        open(app, "/my/zhuangban");
        assertEquals("测试用户一", text("tv_name"));
        assertEquals("已使用", rowText(app, "recyclerView", 0, "tv_use"));
        assertEquals("使用", rowText(app, "recyclerView", 1, "tv_use"));
        // Using row 1 moves the in-use mark off row 0, so only one item of the kind is worn at a
        // time.
        tapRow(app, "recyclerView", 1, "tv_use");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("使用", rowText(app, "recyclerView", 0, "tv_use"));
        assertEquals("已使用", rowText(app, "recyclerView", 1, "tv_use"));
        // Tapping the item in use again takes it off and leaves none of the kind worn.
        tapRow(app, "recyclerView", 1, "tv_use");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("使用", rowText(app, "recyclerView", 1, "tv_use"));
    }

    @Test
    public void signInOncePerDayAndClaimTheTask() {
        login(app, "13800001102", "110222");
        open(app, "/my/user_task");
        assertEquals("已连续签到 0 天", text("tvLianXu"));
        assertEquals("10星豆", text("tvN1"));
        // The bean count is read first so the later checks add 10 to whatever the account starts
        // with.
        int beans = Integer.parseInt(text("tvDouNum"));
        app.act("ll1");
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("x10", ((TextView) ShadowDialog.getLatestDialog().findViewById(MyScreens.id("tv_text"))).getText().toString());
        MyScreens.tapInDialog(app, "确定");
        assertEquals("已连续签到 1 天", text("tvLianXu"));
        assertEquals(String.valueOf(beans + 10), text("tvDouNum"));
        // Tapping a different day cell the same day is refused and changes neither the streak nor
        // the beans.
        app.act("ll2"); // a second sign-in today is refused
        assertEquals("今天已签到", ShadowToast.getTextOfLatestToast());
        assertEquals("已连续签到 1 天", text("tvLianXu"));
        assertEquals(String.valueOf(beans + 10), text("tvDouNum"));

        // Reopening the screen is needed for the task list to show the finished sign-in task as
        // claimable.
        open(app, "/my/user_task"); // the task list is read when the screen opens
        assertEquals("待领取", rowText(app, "rv_task", 0, "tv_text1"));
        assertEquals("待完成", rowText(app, "rv_task", 1, "tv_text1"));
        tapRow(app, "rv_task", 1, "tv_text1"); // not finished: nothing to claim
        tapRow(app, "rv_task", 0, "tv_text1");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Claiming the task adds another 10 beans: 10 from signing in plus 10 from the task gives
        // beans + 20.
        assertEquals(String.valueOf(beans + 20), text("tvDouNum"));
        assertEquals("已完成", rowText(app, "rv_task", 0, "tv_text1"));
    }

    @Test
    public void relationsDissolveOwnAndApplyToAnother() {
        login(app, "13800000001", "123456");
        app.current.startActivity(new Intent(app.current, MyScreens.TabHost.class));
        app.settle();
        tapRow(app, "recyclerView2", 7, null); // 关系
        // Opens the mentor list; its one row is user 1102, and dissolving it leaves the list
        // empty.
        app.act("iv_guanxi2");
        assertEquals("师徒", text("tv_main_title"));
        assertEquals("ID：1102", rowText(app, "recyclerview", 0, "tv_title2"));
        tapRow(app, "recyclerview", 0, "tv_jiechu");
        assertEquals("解除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(app, "recyclerview").getAdapter().getItemCount());

        // Viewing another user's list (uid 1002): the dissolve button is hidden on the row.
        open(app, "/my/guanxi_list", "type", "1", "uid", "1002", "name", "测试用户二");
        assertEquals("ID：1102", rowText(app, "recyclerview", 0, "tv_title2"));
        assertEquals(View.GONE, list(app, "recyclerview").getLayoutManager().findViewByPosition(0).findViewById(MyScreens.id("tv_jiechu")).getVisibility());
        open(app, "/my/guanxi_list", "type", "3", "uid", "1002", "name", "测试用户二");
        app.act("tv_text");
        // The confirmation is a PopupWindow, not a dialog, so it is fetched from the application
        // shadow; its text names the user from the name extra.
        PopupWindow tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("你确定要和 测试用户二 组成守护关系吗？", ((TextView) tips.getContentView().findViewById(MyScreens.id("tv_tips_text"))).getText().toString());
        tips.getContentView().findViewById(MyScreens.id("tv_yes")).performClick();
        app.settle();
        assertEquals("申请已发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteRoomsAreListed() {
        login(app, "13800000001", "123456");
        app.current.startActivity(new Intent(app.current, MyScreens.TabHost.class));
        app.settle();
        // The favourites entry lists this user's two favourite rooms.
        app.act("ll_shouchang");
        assertEquals(2, list(app, "recyclerview").getAdapter().getItemCount());
        assertEquals("交友大厅", rowText(app, "recyclerview", 0, "tv_title"));
        assertEquals("ID：100205", rowText(app, "recyclerview", 1, "tv_title2"));
    }

    @Test
    public void giftRecordsByTabThenPerGift() {
        login(app, "13800000001", "123456");
        app.current.startActivity(new Intent(app.current, MyScreens.TabHost.class));
        app.settle();
        // Row 5 opens the gift-income records; each tab reloads the list, and tapping a row opens
        // that gift's two-row detail.
        tapRow(app, "recyclerView2", 5, null); // 礼物收入
        assertEquals("礼物收入记录", text("tv_title"));
        assertEquals(1, list(app, "recyclerview").getAdapter().getItemCount());
        assertEquals("测试用户二", rowText(app, "recyclerview", 0, "tv_name"));
        assertEquals("550", rowText(app, "recyclerview", 0, "tv_num"));
        MyScreens.tapTab(app, "tab_layout", "星豆礼物");
        assertEquals("ID：1102", rowText(app, "recyclerview", 0, "tv_id"));
        MyScreens.tapTab(app, "tab_layout", "星币礼物");
        tapRow(app, "recyclerview", 0, null);
        assertEquals(2, list(app, "recyclerview").getAdapter().getItemCount());
        assertEquals("跑车x1", rowText(app, "recyclerview", 0, "tv_title2"));
        assertEquals("30", rowText(app, "recyclerview", 1, "tv_title3"));
    }

    /**
     * Image bytes decoded from Base64 and written into the pictures folder as sea.png for the
     * album test.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC");
}
