/*
 * Passes error lines straight to the Android log under the given tag.
 */
package com.bellenor.module_live.sealmicandroid.log;

import android.util.Log;

/** The room's log lines. */
public final class SLog {

    private SLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
