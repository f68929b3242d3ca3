/*
 * Countdown tick for the PK: each run reads the clock on the timer thread, then on the UI thread
 * shows end_seconds minus that time in pk_tv_pk_time, prefixed with 剩余：, and in tv_timmmmmmm.
 */
package com.bellenor.module_live.ui.room

import android.widget.TextView
import java.util.TimerTask

import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.module_live.R

internal class PkTimerTask  constructor(private val activity: AdminRoomActivity) :
        TimerTask() {
    override fun run() {
        val timeNow = (System.currentTimeMillis() / 1000).toInt()
        activity.runOnUiThread {
            // Example: end_seconds 1,000,300 and a clock of 1,000,010 pass 290 seconds to
            // TimeUtil.toDateMMss. Any exception inside is swallowed, so that tick's update is
            // skipped.
            try {
                if (activity.pk_tv_pk_time != null) {
                    activity.pk_tv_pk_time.text = "剩余：" + TimeUtil.toDateMMss(activity.giftSocketBeanPK.data.end_seconds - timeNow)
                }
                if (activity.findViewById<TextView>(R.id.tv_timmmmmmm) != null) {
                    activity.findViewById<TextView>(R.id.tv_timmmmmmm).text =
                            TimeUtil.toDateMMss(activity.giftSocketBeanPK.data.end_seconds - timeNow)
                }
            } catch (e:Exception){

            }

        }
    }

}
