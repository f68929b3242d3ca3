/*
 * Top-level helpers that show a short toast through App.instance and write a string to the error
 * log under the tag "log".
 */
package com.bellenor.lib_base.util

import android.util.Log
import android.widget.Toast
import com.bellenor.lib_base.App

fun showToast(msg: String) {
    Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show()
}

fun String.log() {
    Log.e("log", this)
}

/**
 * Without its own JVM name this extension would clash with showToast(String) above, because both
 * take one String on the JVM.
 */
@JvmName("showToastOf")
fun String.showToast() {
    showToast(this)
}
