/*
 * Robolectric tests that drive the app through AppDriver and check what the order and game screens
 * show. Each test logs in through the UI, opens a screen by its ARouter path, lets pending work
 * settle, and then reads list rows by view id.
 */
package com.bellenor.module_play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellenor.guduxingqiu.start.AppDriver;
import com.bellenor.module_play.ui.order.OrderListActivity;
import com.flyco.tablayout.SegmentTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The order list and the certified games, for a logged-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {
    private final AppDriver app = new AppDriver();

    /**
     * Runs after each test. The reset is a static call, so whatever it clears is shared rather
     * than held by the app field.
     */
    @After
    public void tearDown() {
        AppDriver.reset();
    }

    /**
     * The steps run in this order: launch, the two taps, filling in phone and password, and
     * submit. The route is opened only after that, and settle runs last so the screen's loads
     * finish before any assertion. Both tests use password 123456.
     */
    private void logInAndOpen(String phone, String path) {
        app.launch();
        app.act("tv_sure");
        app.act("checkbox");
        app.act("et_phone=" + phone);
        app.act("et_password=123456");
        app.act("btn_ok");
        ARouter.getInstance().build(path).navigation();
        app.settle();
    }

    /**
     * Relies on the pager's child at index page being that page's view. ViewPager only keeps pages
     * near the current one as children.
     */
    private RecyclerView pageList(int page) {
        ViewPager pager = (ViewPager) app.find("viewpager");
        return pager.getChildAt(page).findViewById(R.id.recyclerview);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row must
     * be on screen.
     */
    private String status(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void ordersShowBothSidesAndANewReceivedOneCanBeAccepted() {
        logInAndOpen("13800000001", "/play/order_main");
        assertTrue(app.current instanceof OrderListActivity);
        assertEquals(2, pageList(0).getAdapter().getItemCount());

        ((SegmentTabLayout) app.find("tab")).getTitleView(1).performClick();
        app.settle();
        RecyclerView received = pageList(1);
        assertEquals("接单", status(received, 0));
        // A tap on row 0's status text accepts the order. The toast and the new status are checked
        // only after settle.
        received.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status).performClick();
        app.settle();
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("进行中", status(pageList(1), 0));
    }

    @Test
    public void certifiedGamesShowTheirReviewState() {
        logInAndOpen("13800000003", "/play/select_game");   // verified (is_real 1), as the me tab asks
        RecyclerView list = (RecyclerView) app.find("recyclerview");
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("已认证", status(list, 0));
        assertEquals("审核中", status(list, 1));
    }
}
