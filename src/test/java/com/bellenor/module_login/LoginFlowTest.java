/*
 * Drives the login module end to end through AppDriver. Each test launches the app and accepts the
 * agreement, then taps and types into views by id. It then checks the toasts, the Login rows
 * stored in LitePal and which activity is current. Login, registering and resetting a password all
 * end by requiring exactly one stored row holding the phone. The tests read sent codes back from
 * AppDriver.backend(), and they stop and restart the current screen to check that the send-code
 * countdown is cut short.
 */
package com.bellenor.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bellenor.guduxingqiu.start.AppDriver;
import com.bellenor.lib_base.model.Login;
import com.bellenor.lib_base.ui.X5WebViewActivity;
import com.bellenor.module_home.main.MainActivity;
import com.bellenor.module_login.ui.login.LoginFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The login screen's jobs, from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * JUnit builds a fresh test instance per method, so each test gets its own driver; the static
     * reset in tearDown clears what drivers share.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // Runs after every test, including failing ones, so stored logins and backend state from
        // one test cannot leak into the next.
        AppDriver.reset();
    }

    /**
     * Every test here needs the agreement accepted first: tv_sure is tapped on the first screen
     * before the login form can be used.
     */
    private void startAndAgree() {
        app.launch();
        app.act("tv_sure");
    }

    /** The user leaves the app, say to read the SMS, and comes back: the screen stops and starts again. */
    private void leaveAndComeBack() {
        // Fetches Robolectric's own controller for the current activity by reflection, so the same
        // instance is paused, stopped, restarted and resumed rather than a new activity being
        // built.
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(app.current), "controller");
        screen.pause().stop();
        screen.restart().resume();
        app.settle();
    }

    /**
     * Fails unless exactly one Login row exists, so storing none or two rows breaks the calling
     * test, not only a wrong phone.
     */
    private static String storedPhone() {
        List<Login> rows = LitePal.findAll(Login.class);
        assertEquals(1, rows.size());
        return rows.get(0).getUser_name();
    }

    @Test
    public void loginStoresTheUserAndLeavesTheLoginScreen() {
        startAndAgree();
        // After the agreement is accepted, the view rootView is hidden.
        assertEquals(View.GONE, app.find("rootView").getVisibility());
        app.act("checkbox");
        app.act("et_phone=13800000001");
        app.act("et_password=123456");
        app.act("btn_ok");

        assertTrue(ShadowToast.showedToast("登录成功"));
        assertEquals("13800000001", storedPhone());
        assertTrue(app.current instanceof MainActivity);
    }

    @Test
    public void loginNeedsTheTickAPhoneAndTheRightPassword() {
        startAndAgree();
        app.act("et_phone=13800000001");
        app.act("et_password=123456");
        app.act("btn_ok");
        // With the checkbox left unticked, login is refused with the agreement toast even though a
        // phone and password were typed.
        assertEquals("请先阅读并同意用户协议和隐私协议", ShadowToast.getTextOfLatestToast());

        app.act("checkbox");
        app.act("et_phone=");
        app.act("btn_ok");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        app.act("et_phone=13800000001");
        app.act("et_password=wrong");
        app.act("btn_ok");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password stores no row and the login screen stays open.
        assertTrue(LitePal.findAll(Login.class).isEmpty());
        assertFalse(app.current.isFinishing());
    }

    @Test
    public void agreementLinkOpensTheWebPageWithItsTitle() {
        startAndAgree();
        app.act("yonghu2");

        assertTrue(app.current instanceof X5WebViewActivity);
        Intent intent = app.current.getIntent();
        assertEquals("http://api.app.example/index/index/page_show?id=3", intent.getStringExtra("URL"));
        assertEquals("隐私政策", ((TextView) app.find("tv_main_title")).getText().toString());
    }

    @Test
    public void registerSendsACodeCountsDownAndLogsIn() {
        startAndAgree();
        app.act("tv_regist");
        app.act("et_phone=13900000007");
        app.act("send_code");
        // The backend must have recorded a code for this phone, and the button text ending in "s"
        // shows the countdown is running.
        assertNotNull(AppDriver.backend().lastSmsCode("13900000007"));
        assertTrue(((TextView) app.find("send_code")).getText().toString().endsWith("s"));
        leaveAndComeBack(); // the countdown is cut short, so a new code can be asked for
        assertEquals("重新发送", ((TextView) app.find("send_code")).getText().toString());
        app.act("send_code");
        assertTrue(((TextView) app.find("send_code")).getText().toString().endsWith("s"));

        app.act("et_code=@sms:13900000007");
        app.act("et_password=abc123");
        app.act("btn_ok");

        assertTrue(ShadowToast.showedToast("登录成功"));
        assertEquals("13900000007", storedPhone());
    }

    @Test
    public void registerRefusesAWrongCode() {
        startAndAgree();
        app.act("tv_regist");
        app.act("et_phone=13900000008");
        app.act("send_code");
        // Picks a code sure to differ from the sent one: if the backend sent 000000 this uses
        // 111111, otherwise 000000.
        String wrong = "000000".equals(AppDriver.backend().lastSmsCode("13900000008")) ? "111111" : "000000";
        app.act("et_code=" + wrong);
        app.act("et_password=abc123");
        app.act("btn_ok");

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.findAll(Login.class).isEmpty());
    }

    @Test
    public void resetPasswordChangesWhichPasswordLogsIn() {
        startAndAgree();
        app.act("tv_forget");
        app.act("et_phone=13800000002");
        app.act("send_code");
        leaveAndComeBack();
        assertEquals("重新发送", ((TextView) app.find("send_code")).getText().toString());
        app.act("send_code");
        assertTrue(((TextView) app.find("send_code")).getText().toString().endsWith("s"));
        app.act("et_code=@sms:13800000002");
        app.act("et_password=newpass");
        app.act("btn_ok");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After the reset succeeds, the nav host shows the login form again, so the next steps log
        // in on the same activity.
        assertTrue(navHostFragment() instanceof LoginFragment);

        app.act("checkbox");
        app.act("et_phone=13800000002");
        // 654321 is the password this phone logs in with in MyFlowTest; after the reset it must be
        // refused and store nothing.
        app.act("et_password=654321");
        app.act("btn_ok");
        assertTrue(LitePal.findAll(Login.class).isEmpty());
        app.act("et_password=newpass");
        app.act("btn_ok");
        assertEquals("13800000002", storedPhone());
    }

    /**
     * Returns the destination the NavHost fragment under R.id.nav_host is showing; it casts the
     * current activity to FragmentActivity and assumes that fragment exists.
     */
    private Object navHostFragment() {
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) app.current;
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
