/*
 * Each tick takes the current time in whole seconds and subtracts it from the PK bean's
 * end_seconds. The remaining time is formatted with TimeUtil.toDateMMss and written, on the UI
 * thread, into the PK time view and the tv_timmmmmmm view when they exist.
 */
package com.bellenor.module_live.ui.room

import android.widget.TextView
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.module_live.R
import java.util.TimerTask

class AdminRoomPkTimerTask(private val pk: SetSocketPkRunnable) : TimerTask() {
    override fun run() {
        // The time is read once, so both views show the same count. For example, end_seconds 1000
        // and a time of 940 give 60 seconds.
        val timeNow = (System.currentTimeMillis() / 1000).toInt()
        pk.activity.runOnUiThread {
            try {
                if (pk.activity.pk_tv_pk_time != null) {
                    pk.activity.pk_tv_pk_time!!.text = "剩余：" + TimeUtil
                        .toDateMMss(pk.activity.giftSocketBeanPK.data.end_seconds - timeNow)
                }
                // The view is looked up by id and may be missing from the current layout, so it is
                // checked before it is updated.
                if (pk.activity.findViewById<TextView>(R.id.tv_timmmmmmm) != null) {
                    val view = pk.activity.findViewById<TextView>(R.id.tv_timmmmmmm)
                    view.text = TimeUtil
                        .toDateMMss(pk.activity.giftSocketBeanPK.data.end_seconds - timeNow)
                }
            } catch (e: Exception) {
            }
        }
    }
}
