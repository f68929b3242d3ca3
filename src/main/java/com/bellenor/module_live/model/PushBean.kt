/*
 * Wraps one barrage item for the barrage library's DataSource, carrying its kind and socket
 * payloads.
 */
package com.bellenor.module_live.model

import com.bellenor.lib_base.socket.SocketOpenBean
import com.bellenor.lib_base.socket.SocketSendBeanAllSub
import com.orient.tea.barragephoto.model.DataSource

/** A barrage item: type2 "gift" (live channel 306) or "award" (304). */
data class PushBean(
    var type2: String = "",
    var socketOpenBean: SocketOpenBean = SocketOpenBean(),
    var sendBeanAllSub: SocketSendBeanAllSub = SocketSendBeanAllSub()
) : DataSource {
    /**
     * Every PushBean reports view type 1, so all items share one barrage layout.
     */
    override fun getType(): Int = 1
}
