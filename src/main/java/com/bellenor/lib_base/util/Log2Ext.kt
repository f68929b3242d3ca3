package com.bellenor.lib_base.util

/** message.log2(): the same log line as log2(message). */
fun String.log2() {
    log2(this)
}
