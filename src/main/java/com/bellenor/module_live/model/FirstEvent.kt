package com.bellenor.module_live.model

import com.bellenor.lib_base.model.EnterRoomInfo

/** An EventBus event: what happened (tag) and what it carries. */
class FirstEvent(val message: Any?, val tag: String) {
    var enterRoom: EnterRoomInfo? = null

    constructor(message: String, tag: String, enterRoom: EnterRoomInfo?) : this(message, tag) {
        this.enterRoom = enterRoom
    }
}
