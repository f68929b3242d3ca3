package com.bellenor.lib_base.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Times from the backend are Unix seconds. */
object TimeUtil {
    private fun format(pattern: String, seconds: Long) = SimpleDateFormat(pattern, Locale.CHINA).format(Date(seconds * 1000))

    /** A duration in seconds as mm:ss. */
    @JvmStatic
    fun toDateMMss(seconds: Int): String = String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60)

    @JvmStatic
    fun toDateYmd(seconds: Long): String = format("yyyy-MM-dd", seconds)

    @JvmStatic
    fun toDateYmdHan(seconds: Long): String = format("yyyy年MM月dd日 HH:mm", seconds)

    @JvmStatic
    fun toDateYmdHan3(seconds: Long): String = format("yyyy-MM-dd HH:mm:ss", seconds)

    /** A chat-list time: the clock time today, "昨天" yesterday, else the date. */
    @JvmStatic
    fun chatTimee2(seconds: String): String {
        val time = seconds.toLongOrNull() ?: return seconds
        val day = format("yyyyMMdd", time)
        val now = System.currentTimeMillis() / 1000
        return when (day) {
            format("yyyyMMdd", now) -> format("HH:mm", time)
            format("yyyyMMdd", now - 86400) -> "昨天"
            else -> format("yyyy-MM-dd", time)
        }
    }
}
