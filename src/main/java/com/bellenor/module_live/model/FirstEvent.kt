package com.bellenor.module_live.model

import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.module_live.ui.music.LocalMusicInfo

/** An EventBus event: what happened (tag) and what it carries. */
class FirstEvent(val message: Any?, val tag: String) {
    var enterRoom: EnterRoomInfo? = null
    val msg: String get() = message?.toString() ?: ""

    constructor(message: String, tag: String, enterRoom: EnterRoomInfo?) : this(message, tag) {
        this.enterRoom = enterRoom
    }

    /** The song picked on a music screen ("10082"). */
    lateinit var localMusicInfo: LocalMusicInfo

    constructor(tag: String, localMusicInfo: LocalMusicInfo) : this(localMusicInfo, tag) {
        this.localMusicInfo = localMusicInfo
    }
}
