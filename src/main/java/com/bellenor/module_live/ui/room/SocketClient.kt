/*
 * A JWebSocketClient bound to AdminRoomActivity. Each text frame goes to
 * AdminRoomSocketMessageRunnable on the activity's UI thread. Each close starts an
 * AdminRoomOnCloseThread that waits and then reconnects or closes, depending on the close code.
 */
package com.bellenor.module_live.ui.room

import com.bellenor.lib_base.socket.JWebSocketClient
import com.bellenor.lib_base.util.log
import java.net.URI
import org.java_websocket.handshake.ServerHandshake

class SocketClient(val activity: AdminRoomActivity, uri: URI) : JWebSocketClient(uri) {
    override fun onOpen(handshakedata: ServerHandshake) {
        super.onOpen(handshakedata)
    }

    override fun onMessage(message: String) {
        super.onMessage(message)
        // WebSocket callbacks run off the main thread, and the runnable touches views and
        // LiveData.
        activity.runOnUiThread(AdminRoomSocketMessageRunnable(this, message))
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        super.onClose(code, reason, remote)
        reason.log()
        try {
            // A separate thread keeps the close thread's 10 s sleep from blocking this callback's
            // thread.
            AdminRoomOnCloseThread(this, code).start()
        } catch (e: Exception) {
        }
    }

    override fun onError(ex: Exception) {
        super.onError(ex)
        "onError".log()
    }


}
