/*
 * Drives the main screen end to end through AppDriver, starting each test from the launcher with
 * its own phone number. After login a sign-in popup is shown, so each test either answers it or
 * dismisses it before touching the main screen. Views are then tapped by id, and the test checks
 * app.current, ShadowDialog and ShadowToast. Every tap is followed by app.settle(), through act or
 * directly, so queued work runs before the next assertion. AppDriver.reset() runs after every
 * test, so each one starts from a reset driver.
 */
package com.bellenor.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.guduxingqiu.start.AppDriver;
import com.bellenor.module_home.main.MainActivity;
import com.bellenor.module_home.main.dialog.PiPeiPopWindow2;
import com.bellenor.module_home.main.ui.home.game_type.GameTypeActivity;
import com.bellenor.module_home.main.ui.paidui.PaiDuiFragment;
import com.bellenor.module_home.main.ui.search.SearchResultActivity;
import com.bellenor.module_home.main.view.HomeSignPopWindow;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.lib_base.view.PassPopWindow;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen, its home and rooms tabs, search and matching, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        AppDriver.reset();
    }

    /**
     * Walks the launch flow. It taps tv_sure and ticks checkbox, fills the phone and the fixed
     * password 123456 through act's "id=text" form, then taps btn_ok. It returns what act gives
     * back for that last tap, which the first test expects to be MainActivity.
     */
    private Activity logIn(String phone) {
        app.launch();
        app.act("tv_sure");
        app.act("checkbox");
        app.act("et_phone=" + phone);
        app.act("et_password=123456");
        return app.act("btn_ok");
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this only
     * works for rows already on screen; otherwise the call throws a NullPointerException.
     */
    private void tapRow(String list, int row) {
        ((RecyclerView) app.find(list)).findViewHolderForAdapterPosition(row).itemView.performClick();
        app.settle();
    }

    /**
     * Gives true only when the current screen is an AdminRoomActivity for exactly this room id;
     * another room or another screen gives false.
     */
    private boolean enteredRoom(String rid) {
        return app.current instanceof AdminRoomActivity && rid.equals(((AdminRoomActivity) app.current).getRid());
    }

    @Test
    public void mainScreenSignsInAndSwitchesTabs() {
        assertTrue(logIn("13800000003") instanceof MainActivity);
        assertTrue(ShadowDialog.getLatestDialog() instanceof HomeSignPopWindow);
        app.act("tv_sure");
        assertTrue(ShadowToast.showedToast("签到成功"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The tab check looks for the added PaiDuiFragment and asserts it is not hidden; get()
        // throws if no such fragment is present.
        app.act("tab_paidui");
        FragmentActivity main = (FragmentActivity) app.current;
        assertFalse(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaiDuiFragment).findFirst().get().isHidden());
        assertEquals("交友大厅", ((TextView) app.find("rank_name2")).getText().toString());
    }

    @Test
    public void hallListsRoomsAndEntersOne() {
        logIn("13800000004");
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(((RecyclerView) app.find("rv_room")).getAdapter().getItemCount() > 0);
        tapRow("rv_room", 0);
        assertTrue(enteredRoom("201"));
    }

    @Test
    public void aRoomWithAPasswordAsksForIt() {
        logIn("13800000009");
        ShadowDialog.getLatestDialog().dismiss();
        app.act("iv_search");
        search("K歌之王");
        ((android.widget.ListView) app.find("myList2")).performItemClick(null, 0, 0);
        app.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PassPopWindow);

        // The wrong password 0000 must give the "密码错误" toast; 1234 must then enter room 204.
        app.act("et_pass=0000");
        app.act("tv_sure");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        app.act("et_pass=1234");
        app.act("tv_sure");
        assertTrue(enteredRoom("204"));
    }

    @Test
    public void playersSortByPrice() {
        logIn("13800000006");
        ShadowDialog.getLatestDialog().dismiss();
        ((SlidingTabLayout) app.find("tab_layout")).getTitleView(1).performClick();
        app.settle();
        app.act("ll_filter2");
        assertTrue(Double.parseDouble(priceOfRow(0)) <= Double.parseDouble(priceOfRow(1)));
        app.act("ll_filter2");
        assertTrue(Double.parseDouble(priceOfRow(0)) >= Double.parseDouble(priceOfRow(1)));
    }

    private String priceOfRow(int row) {
        // Looks up rv_view inside srl_view, so another view with the same id elsewhere on the
        // screen is not picked.
        RecyclerView list = app.current.findViewById(R.id.srl_view).findViewById(R.id.rv_view);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_price)).getText().toString();
    }

    @Test
    public void searchRefusesAnEmptyQueryAndListsMatches() {
        logIn("13800000007");
        ShadowDialog.getLatestDialog().dismiss();
        app.act("iv_search");
        // An empty query must be refused with a toast. "交友" must then open SearchResultActivity
        // with at least three matches.
        search("");
        assertEquals("请填写搜索内容！", ShadowToast.getTextOfLatestToast());
        search("交友");
        assertTrue(app.current instanceof SearchResultActivity);
        assertTrue(((android.widget.ListView) app.find("myList2")).getAdapter().getCount() >= 3);
    }

    private void search(String text) {
        EditText edit = (EditText) app.find("editName");
        edit.setText(text);
        // Search starts from the Enter key rather than a button, so only an ACTION_DOWN Enter
        // event is dispatched before settling.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        app.settle();
    }

    @Test
    public void gameTypeMatchesAnOpenRoom() {
        logIn("13800000008");
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView types = (RecyclerView) app.find("rv_type");
        // The last row of rv_type is the one that opens GameTypeActivity.
        tapRow("rv_type", types.getAdapter().getItemCount() - 1);
        assertTrue(app.current instanceof GameTypeActivity);
        tapRow("listView", 1);
        app.act("tv_quxaio_pipei"); // a cancelled match no longer listens for results
        assertFalse(((GameTypeActivity) app.current).getViewModel().getRoomMatchBean().hasObservers());
        // Matching again must show PiPeiPopWindow2. Ten settle rounds give the match time to
        // finish and enter room 203.
        tapRow("listView", 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PiPeiPopWindow2);
        for (int i = 0; i < 10; i++) app.settle();
        assertTrue(enteredRoom("203"));
    }
}
