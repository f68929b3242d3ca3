package com.bellenor.lib_base.util

import android.content.Context

/** The screen's size in pixels, read from the context's display metrics. */
class ScreenDimenUtil private constructor(private val context: Context) {

    fun getScreenWdith(): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = context.resources.displayMetrics.heightPixels

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ScreenDimenUtil = ScreenDimenUtil(context.applicationContext)
    }
}
