/*
 * Tests the wallet module from login through the "me" tab, against accounts the backend seeds with
 * balances, bound accounts and trade passwords. Most tests start with wallet(), which logs in,
 * opens the tab and taps the wallet row. They then drive recharge, exchange, withdrawal, Alipay
 * binding, trade-password setup and the paged record lists. Payment results come from the
 * PayTask.paidForTests flag, which tearDown resets together with AppDriver's shared state. Some of
 * these tests change a balance and then check the new figure on a later screen.
 */
package com.bellenor.module_my;

import static com.bellenor.module_my.MyScreens.list;
import static com.bellenor.module_my.MyScreens.login;
import static com.bellenor.module_my.MyScreens.rowText;
import static com.bellenor.module_my.MyScreens.tapRow;
import static com.bellenor.module_my.MyScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bellenor.guduxingqiu.start.AppDriver;
import com.bellenor.lib_base.model.GoodsListBean;
import com.bellenor.lib_base.ui.ChargeActivity;
import com.bellenor.module_login.ui.ModuleLoginMainActivity;
import com.bellenor.module_my.ui.bindali.BindAliActivity;
import com.bellenor.module_my.ui.duihuan.DuiHuanActivity;
import com.bellenor.module_my.ui.log.duihuan.DuiHuanLogActivity;
import com.bellenor.module_my.ui.log.tixian.TiXianLogActivity;
import com.bellenor.module_my.ui.log.xingbi.XingBiLogActivity;
import com.bellenor.module_my.ui.log.yue.YueLogActivity;
import com.bellenor.module_my.ui.money.MoneyActivity;
import com.bellenor.module_my.ui.payps.PayPsActivity;
import com.bellenor.module_my.ui.tixian.TiXianActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The wallet (issue 7): from the app's start through the "me" tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletFlowTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh driver; shared state is
     * cleared in tearDown.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // Puts the flag back to false so the next test starts with Alipay payments failing, as
        // rechargePicksOneItemAndAMethodAndNeverPays expects.
        PayTask.paidForTests = false;
        AppDriver.reset();
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in and opens the wallet from the "me" tab's 钱包 entry. */
    private void wallet(String phone, String password) {
        // Row 1 of the tab's first list must stay the wallet entry; the assertion fails early if
        // it opens anything else.
        login(app, phone, password);
        app.act("tab_my");
        tapRow(app, "recyclerView1", 1, null);
        assertTrue(app.current instanceof MoneyActivity);
    }

    /** The user leaves the app, say to read the SMS, and comes back: the screen stops and starts again. */
    private void leaveAndComeBack() {
        // Uses Robolectric's controller for the same activity, so the countdown running on it is
        // interrupted rather than a new screen being built.
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(app.current), "controller");
        screen.pause().stop();
        screen.restart().resume();
        app.settle();
    }

    private void tapText(String text) {
        // withText returns null when no view shows the text, so a missing label fails with a
        // NullPointerException here.
        withText(app.current.getWindow().getDecorView(), text).performClick();
        app.settle();
    }

    private int rows() {
        return list(app, "recyclerview").getAdapter().getItemCount();
    }

    /**
     * Triggers SmartRefreshLayout's load-more directly, as if the list had been scrolled to its
     * end, then settles so the next page lands.
     */
    private void loadMore() {
        ((SmartRefreshLayout) app.find("smart")).autoLoadMore();
        app.settle();
    }

    @Test
    public void walletShowsTheAmountsAndWithdrawalWantsAlipay() {
        wallet("13800001304", "130444");
        assertEquals("66.00", text("textBiNum"));
        assertEquals("500", text("textZuanNum"));
        assertEquals("30.00", text("textDingdanNum"));
        // The bean balance has no id used here, so the test only checks that some view shows 12.
        assertTrue(withText(app.current.getWindow().getDecorView(), "12") != null); // beans
        app.act("imgTixian");
        assertEquals("请先绑定支付宝", toast());
        assertTrue(app.current instanceof MoneyActivity);
        app.act("imgXingBiJiLu");
        assertTrue(app.current instanceof XingBiLogActivity);
    }

    @Test
    public void rechargePicksOneItemAndAMethodAndNeverPays() {
        wallet("13800001303", "130333");
        app.act("imgChongZhi");
        assertTrue(app.current instanceof ChargeActivity);
        assertEquals("120", text("textNum"));
        GridView grid = (GridView) app.find("myGrid");
        assertEquals(6, grid.getAdapter().getCount());
        app.act("btn_chongzhi");
        assertEquals("请选择充值金额", toast());
        // Picking item 1 and then item 2 leaves only item 2 selected, so the grid allows a single
        // amount.
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 2, 2);
        app.settle();
        assertEquals("300星币", ((TextView) grid.getChildAt(1).findViewById(MyScreens.id("tv_charge_integral"))).getText().toString());
        assertTrue(!((GoodsListBean) grid.getAdapter().getItem(1)).isSelect() && ((GoodsListBean) grid.getAdapter().getItem(2)).isSelect());
        app.act("btn_chongzhi");
        assertEquals("请选择充值方式", toast());
        app.act("textZfb");
        assertTrue(((CheckBox) app.find("checkbox")).isChecked());
        app.act("btn_chongzhi");
        // With paidForTests false, the Alipay path reports failure; the other method fails because
        // no client is installed.
        assertEquals("支付失败,请重试", toast());
        app.act("textVx");
        assertTrue(((CheckBox) app.find("checkbox2")).isChecked() && !((CheckBox) app.find("checkbox")).isChecked());
        app.act("btn_chongzhi");
        assertEquals("请您先安装微信客户端！", toast());
        PayTask.paidForTests = true;
        app.act("textZfb");
        app.act("btn_chongzhi");
        assertEquals("支付成功", toast());
        app.act("iv_base_back2");
        assertTrue(app.current instanceof MoneyActivity);
    }

    @Test
    public void exchangeShowsTheFigureAndLandsInTheRecord() {
        wallet("13800001301", "130111");
        app.act("imgDuihuan");
        assertTrue(app.current instanceof DuiHuanActivity);
        assertTrue(withText(app.current.getWindow().getDecorView(), "20.00") != null);
        app.act("v_num_zhuanshi=5");
        // Five entered gives 50, a rate of 10; the 全部兑换 label fills in the whole balance of 20,
        // giving 200.
        assertEquals("50", text("v_num_jinbi"));
        tapText("全部兑换");
        assertEquals("20", text("v_num_zhuanshi"));
        assertEquals("200", text("v_num_jinbi"));
        app.act("v_num_zhuanshi=3");
        app.act("btn_ok");
        assertEquals("兑换成功", toast());
        // Exchanging 3 of 20.00 leaves 17.00, and the refused attempt of 30 leaves it unchanged.
        assertTrue(withText(app.current.getWindow().getDecorView(), "17.00") != null);
        app.act("v_num_zhuanshi=30"); // more than the balance: refused, nothing changes
        app.act("btn_ok");
        assertEquals("余额不足", toast());
        assertTrue(withText(app.current.getWindow().getDecorView(), "17.00") != null);
        app.act("v_tixian_log");
        assertTrue(app.current instanceof DuiHuanLogActivity);
        assertEquals(1, rows());
        // The record holds the one accepted exchange, shown as -3 of the balance.
        assertEquals("-3余额", rowText(app, "recyclerview", 0, "tv_title3"));
    }

    @Test
    public void withdrawalNeedsCodeAndTradePasswordAndIsListed() {
        wallet("13800001302", "130222");
        app.act("imgTixian");
        assertTrue(app.current instanceof TiXianActivity);
        assertEquals("wxm@example.com", text("v_ali_zhanghu"));
        app.act("edit_name=100");
        // Typing 100 is replaced by the balance, 88.50.
        assertEquals("88.50", text("edit_name")); // capped at the balance
        app.act("btn_ok");
        assertEquals("请输入验证码", toast());
        app.act("send_code");
        assertTrue(text("send_code").endsWith("s"));
        leaveAndComeBack(); // the countdown is cut short, so a new code can be asked for
        assertEquals("重新发送", text("send_code"));
        app.act("send_code");
        assertTrue(text("send_code").endsWith("s"));
        app.act("codedit=@sms:13800001302");
        // 000000 is wrong for this account and 123123 is accepted; the amount is set to 8.50
        // before submitting.
        app.act("mima=000000"); // wrong trade password: refused
        app.act("edit_name=8.5");
        app.act("btn_ok");
        assertEquals("交易密码错误", toast());
        app.act("mima=123123");
        app.act("btn_ok");
        assertEquals("提现申请已提交", toast());
        tapText("全部提现");
        // After withdrawing 8.50, 全部提现 fills in 88.50 − 8.50 = 80.00.
        assertEquals("80.00", text("edit_name"));
        app.act("v_tixian_log");
        assertTrue(app.current instanceof TiXianLogActivity);
        assertEquals(1, rows());
        // The one withdrawal is listed as pending review with amount 8.50.
        assertEquals("提现 (审核中)", rowText(app, "recyclerview", 0, "tv_title"));
        assertEquals("8.50", rowText(app, "recyclerview", 0, "tv_title3"));
    }

    @Test
    public void bindingAlipayOpensWithdrawal() {
        wallet("13800001301", "130111");
        app.act("llBang");
        assertTrue(app.current instanceof BindAliActivity);
        // Name and account are checked in that order, each with its own toast, before binding
        // succeeds and returns to the wallet.
        app.act("btn_ok");
        assertEquals("请输入支付宝姓名", toast());
        app.act("et_name=李雷");
        app.act("btn_ok");
        assertEquals("请输入您的支付宝账户", toast());
        app.act("et_zhanghu=lilei@example.com");
        app.act("btn_ok");
        assertEquals("绑定成功", toast());
        assertTrue(app.current instanceof MoneyActivity);
        app.act("llBang");
        assertEquals("李雷", text("et_name")); // prefilled from the wallet
        app.current.finish();
        app.settle();
        // With an account now bound, withdrawal opens its screen instead of showing the bind-first
        // toast.
        app.act("imgTixian");
        assertTrue(app.current instanceof TiXianActivity);
    }

    @Test
    public void tradePasswordIsSetWithTheSmsCode() {
        login(app, "13800001301", "130111");
        app.act("tab_my");
        tapRow(app, "recyclerView2", 11, null); // 设置
        app.act("v_set_safe_pass");
        assertTrue(app.current instanceof PayPsActivity);
        assertEquals("13800001301", text("phoneText"));
        app.act("surebtn");
        assertEquals("请输入验证码", toast());
        app.act("coadsend");
        assertTrue(text("coadsend").endsWith("s"));
        leaveAndComeBack();
        assertEquals("重新发送", text("coadsend"));
        app.act("coadsend");
        assertTrue(text("coadsend").endsWith("s"));
        app.act("coadedit=@sms:13800001301");
        app.act("newpsedit=777777");
        app.act("surebtn");
        assertEquals("设置成功", toast());
        // Compared by simple name; the assertion needs only that the settings screen is current
        // again.
        assertTrue(app.current.getClass().getSimpleName().equals("SetActivity"));
        // The same deletion dialog as in MyFlowTest now accepts 777777, proving the new trade
        // password was stored.
        app.act("v_set_zx"); // account deletion now checks the new trade password
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) withText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "")).setText("777777");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertTrue(app.current instanceof ModuleLoginMainActivity);
    }

    @Test
    public void recordsPageWithLoadMoreAndRefresh() {
        wallet("13800001304", "130444");
        tapText("余额记录");
        assertTrue(app.current instanceof YueLogActivity);
        // The first page holds 10 rows and load-more adds the remaining 3, giving 13; a refresh
        // drops back to the first page of 10.
        assertEquals(10, rows());
        loadMore();
        assertEquals(13, rows());
        app.settle();
        SmartRefreshLayout smart = (SmartRefreshLayout) app.find("smart");
        String before = smart.getState().toString();
        smart.autoRefresh();
        app.settle();
        // The failure message records the refresh state before and after, to show where a refresh
        // stalled.
        assertEquals(before + " -> " + smart.getState(), 10, rows());
        app.current.finish();
        app.settle();
        app.act("rlDingdanMingxi");
        // Order income is listed newest first with only income rows; the first page plus load-more
        // gives 12 rows.
        assertEquals("订单收入 #12", rowText(app, "recyclerview", 0, "tv_title")); // newest first, income only
        loadMore();
        assertEquals(12, rows());
        app.current.finish();
        app.settle();
        tapText("转赠记录");
        assertEquals(2, rows());
        assertEquals("测试用户二(谢谢)", rowText(app, "recyclerview", 0, "tv_title"));
        app.current.finish();
        app.settle();
        app.act("imgXingDouJiLu");
        assertEquals("+12", rowText(app, "recyclerview", 0, "tv_title3"));
        // The no-data placeholder stays hidden when the bean records have rows.
        assertEquals(View.GONE, app.find("ll_nodata").getVisibility());
    }
}
