/*
 * Waits two seconds on its own background thread, then has GifEmojiMessageRunnable append
 * roomMessageBean on the UI thread.
 */
package com.bellenor.module_live.ui.room

import com.bellenor.module_live.model.RoomMessageBean

class GifEmojiThread(val activity: AdminRoomActivity, var roomMessageBean: RoomMessageBean) :
    Thread() {
    override fun run() {
        super.run()
        sleep(2000)
        activity.runOnUiThread(GifEmojiMessageRunnable(this))
    }
}
