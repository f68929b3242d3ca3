/*
 * Checks the ranking screen's contribution and charm boards after a UI login, opened either from
 * the home tab or by ARouter with a room id. board() takes the screen's fragments by position, so
 * page 0 must be the contribution board and page 1 the charm board. The third tab of a board
 * switches it to the month totals, and settle() lets that reload land before anything is read. The
 * room boards show the top three in their own slots, list the rest in a recycler and page more in
 * on load-more.
 */
package com.bellenor.module_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellenor.guduxingqiu.start.AppDriver;
import com.bellenor.module_live.ui.rank.RankActivity;
import com.bellenor.module_my.ui.homepage.UserHomePageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rankings (/live/Rank): contribution and charm boards by day, week and month, from gifts. */
@RunWith(RobolectricTestRunner.class)
public class RankFlowTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() { AppDriver.reset(); }

    private void login() {
        app.launch();
        app.act("tv_sure");
        app.act("checkbox");
        app.act("et_phone=13800000001");
        app.act("et_password=123456");
        app.act("btn_ok");
    }

    /** The board on page 0 (contribution) or 1 (charm) of the rank screen. */
    private View board(int page) {
        // requireView throws if the fragment has no view yet, so the screen must have settled
        // first.
        Fragment f = ((RankActivity) app.current).getSupportFragmentManager().getFragments().get(page);
        return f.requireView();
    }

    private static String text(View board, int id) { return ((TextView) board.findViewById(id)).getText().toString(); }

    private static int rows(View board) {
        RecyclerView rv = board.findViewById(R.id.room_rank_rv);
        // Counts only the recycler's rows, not the three top slots.
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void homeTabBoardsByPeriodAndTheTopUsersHomePage() {
        login();
        // The home tab's rank button opens the ranking screen.
        app.act("iv_phb");
        assertTrue(app.current instanceof RankActivity);
        View gave = board(0);
        assertEquals("星友03", text(gave, R.id.rank_name1));   // 5200 + 1000 given in the last day
        assertEquals("6200", text(gave, R.id.rank_exp1));
        assertEquals("1003", text(gave, R.id.rank_id1));
        View got = board(1);
        // The charm board ranks by gifts received.
        assertEquals("测试用户二", text(got, R.id.rank_name1)); // received most

        ((ViewGroup) gave.findViewById(R.id.tab_layout)).getChildAt(2).performClick(); // 总榜: this month
        app.settle();
        assertEquals("星友11", text(gave, R.id.rank_name1));   // 12000, twelve days ago
        assertEquals("12000", text(gave, R.id.rank_exp1));

        gave.findViewById(R.id.tou1).performClick();
        app.settle();
        assertTrue(app.current instanceof UserHomePageActivity);
        // The home page is opened with the top user's id 1011 in the from_id extra.
        assertEquals("1011", app.current.getIntent().getStringExtra("from_id"));
    }

    @Test
    public void roomBoardPagesAndAnEmptySlotOpensNothing() {
        login();
        // A rid limits the boards to the gifts given in room 202.
        ARouter.getInstance().build("/live/Rank").withString("rid", "202").navigation();
        app.settle();
        View gave = board(0);
        ((ViewGroup) gave.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        app.settle();
        assertEquals(7, rows(gave));                           // 13 givers this month: 3 on top, 7 listed, 3 on page 2
        ((SmartRefreshLayout) gave.findViewById(R.id.srl_view)).autoLoadMore();
        app.settle();
        // Load-more adds page 2: 7 + 3 = 10 rows.
        assertEquals(10, rows(gave));

        ARouter.getInstance().build("/live/Rank").withString("rid", "203").navigation();
        app.settle();
        RankActivity room203 = (RankActivity) app.current;
        View one = board(0);
        assertEquals("星友07", text(one, R.id.rank_name1));
        // A top slot with no giver shows a placeholder name.
        assertEquals("虚位以待", text(one, R.id.rank_name2));
        one.findViewById(R.id.tou2).performClick();             // no second giver: nothing opens
        app.settle();
        // The same activity is still in front, so tapping the empty slot opened nothing.
        assertSame(room203, app.current);
    }
}
