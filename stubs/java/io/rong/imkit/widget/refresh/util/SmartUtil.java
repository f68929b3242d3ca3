// Stand-in for RongCloud IMKit (not served by the registry here): the kit's dp to px conversion.
package io.rong.imkit.widget.refresh.util;

import android.content.res.Resources;

public final class SmartUtil {

    private SmartUtil() {
    }

    /** dp to whole pixels at the screen's density, rounded. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
