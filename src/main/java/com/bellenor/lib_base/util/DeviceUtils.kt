package com.bellenor.lib_base.util

import android.content.Context
import java.util.UUID

object DeviceUtils {
    /** A random id made once per install and kept in the app's preferences. */
    fun getUUID(context: Context?): String {
        val prefs = context!!.getSharedPreferences("device", Context.MODE_PRIVATE)
        return prefs.getString("uuid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("uuid", it).apply()
        }
    }
}
