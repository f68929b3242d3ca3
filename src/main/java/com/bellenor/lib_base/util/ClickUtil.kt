package com.bellenor.lib_base.util

/** Debounce for taps that call the backend: one accepted tap per half second. */
object ClickUtil {
    private const val GAP_MS = 500L
    private var last = 0L

    @JvmStatic
    fun canClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - last < GAP_MS) return false
        last = now
        return true
    }
}
