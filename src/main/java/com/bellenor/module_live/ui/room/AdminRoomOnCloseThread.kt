package com.bellenor.module_live.ui.room

import org.java_websocket.framing.CloseFrame

/**
 * Runs on its own thread, so the 10 s sleep does not hold up the socket's close callback.
 */
class AdminRoomOnCloseThread(private val socket: SocketClient, private val code: Int) :
    Thread() {
    override fun run() {
        super.run()
        // Wait 10 s, then reconnect unless the socket was closed normally (code 1000)
        Thread.sleep(10 * 1000L)
        if (code != CloseFrame.NORMAL) {
            socket.activity.initSocket()
        } else {
            if (socket.activity.client != null) {
                socket.activity.client!!.close()
            }
        }
    }
}
