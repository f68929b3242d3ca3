package com.bellenor.lib_base.util

import android.app.ActivityManager
import android.content.Context

/** Whether a service of this class name is running in this app. */
@Suppress("DEPRECATION")
fun isServiceExisted(context: Context, className: String): Boolean {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return am.getRunningServices(Int.MAX_VALUE).any { it.service.className == className }
}
