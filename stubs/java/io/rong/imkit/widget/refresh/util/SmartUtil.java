// Stand-in for RongCloud IMKit (not served by the registry here): dp to px with the display's density.
package io.rong.imkit.widget.refresh.util;

import android.content.res.Resources;

public final class SmartUtil {
    private SmartUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
