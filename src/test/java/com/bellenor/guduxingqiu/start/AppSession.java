package com.bellenor.guduxingqiu.start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * One walk through the app for the start command (not a test: its name keeps it out of surefire):
 * puts -Dfiles=PATH,... on the device, starts the launcher, then follows -Dclicks=id,id=text,...
 * printing each screen and saving its
 * screenshot as target/screenshots/start-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppSession {
    @After
    public void tearDown() {
        AppDriver.reset();
    }

    @Test
    public void walk() throws Exception {
        System.out.println("backend stand-in: " + AppDriver.backend().baseUrl());
        AppDriver app = new AppDriver();
        app.showEachScreen = true;
        AppDriver.putOnDevice(System.getProperty("files", ""));
        app.launch();
        for (String step : System.getProperty("clicks", "").split(",")) {
            if (!step.trim().isEmpty()) app.act(step.trim());
        }
    }
}
