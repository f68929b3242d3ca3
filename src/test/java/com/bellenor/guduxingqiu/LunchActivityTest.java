/*
 * Drives app start under Robolectric through AppDriver. With no stored login the launch must end
 * on the login screen, with rootView and btn_ok shown and the fetched config's websocket address
 * on the local server's port; with a saved login it must end on MainActivity. tearDown clears
 * routing, login and backend state after each test.
 */
package com.bellenor.guduxingqiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bellenor.guduxingqiu.start.AppDriver;
import com.bellenor.lib_base.App;
import com.bellenor.lib_base.base.UserManager;
import com.bellenor.lib_base.model.Login;
import com.tencent.bugly.Bugly;
import com.bellenor.module_home.main.MainActivity;
import com.bellenor.module_login.ui.ModuleLoginMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LunchActivityTest {
    @After
    public void tearDown() {
        // Runs after every test, so a login or route set in one test does not reach the next.
        AppDriver.reset();
    }

    @Test
    public void startFetchesTheConfigAndOpensTheLoginFormUnderItsConsent() {
        int port = AppDriver.backend().socketPort();   // the live channel's web socket server
        AppDriver app = new AppDriver();

        Activity screen = app.launch();

        assertTrue(screen instanceof ModuleLoginMainActivity);
        assertEquals("ws://127.0.0.1:" + port + "/ws", App.Companion.getConfigBean().getWebsocket_server_address());
        assertTrue(app.find("rootView").isShown());
        assertTrue(app.find("btn_ok").isShown());
    }

    @Test
    public void aStoredLoginSkipsTheLoginScreen() {
        Login login = new Login();
        login.setUid(1001);
        login.setUser_name("13800000001");
        login.save();
        UserManager.INSTANCE.initData(); // as App.onCreate does when the process starts

        Activity screen = new AppDriver().launch();

        assertTrue(screen instanceof MainActivity);
        assertEquals("YOUR_BUGLY_APP_ID", Bugly.getAppId());
    }
}
