/*
 * Writes and reads single settings in the private "app_settings" file. setParam chooses the put
 * call from the value's runtime type, and getParam chooses the get call from the default's type,
 * so a key must be read with a default of the type it was written with.
 */
package com.bellenor.lib_base.util

import android.content.Context

/** App settings kept in one SharedPreferences file; the default's type picks the stored type. */
object SharedPreferencesUtils {
    private const val FILE = "app_settings"

    @JvmStatic
    fun setParam(context: Context, key: String, value: Any) {
        val e = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
        // Any type other than these four is stored as its toString text, so a Double 1.5 is read
        // back as the String "1.5".
        when (value) {
            is Boolean -> e.putBoolean(key, value)
            is Int -> e.putInt(key, value)
            is Long -> e.putLong(key, value)
            is Float -> e.putFloat(key, value)
            else -> e.putString(key, value.toString())
        }
        // apply commits the edit in memory at once and writes it to disk in the background.
        e.apply()
    }

    @JvmStatic
    fun getParam(context: Context, key: String, default: Any): Any {
        val p = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        // A key stored as one type but read with a default of another type makes the
        // SharedPreferences getter throw ClassCastException.
        return when (default) {
            is Boolean -> p.getBoolean(key, default)
            is Int -> p.getInt(key, default)
            is Long -> p.getLong(key, default)
            is Float -> p.getFloat(key, default)
            else -> p.getString(key, default.toString()) ?: default
        }
    }
}
