// Stand-in for Tencent Bugly (its served SDK, crashreport_upgrade 1.4.5, fails bytecode verification under Robolectric): init records the app id; nothing is reported.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    private static String appId;

    public static synchronized void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Log.i("Bugly", "init " + appId + (isDebug ? " (debug)" : ""));
    }

    public static synchronized String getAppId() {
        return appId;
    }
}
