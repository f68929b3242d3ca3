package com.bellenor.module_live.ui.room

import java.util.TimerTask

/**
 * Each tick runs an empty body. timer_pk schedules and cancels this task but gets no work from it.
 */
internal class PkTimerTask(private val runnable: SetSocketPkRunnable) : TimerTask() {
    override fun run() {
    }
}
