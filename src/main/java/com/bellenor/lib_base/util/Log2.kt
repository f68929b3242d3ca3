package com.bellenor.lib_base.util

import android.util.Log

/** The room's log line (tag "log2"); String.log2() beside it in Log2Ext.kt. */
fun log2(msg: String) {
    Log.d("log2", msg)
}
