package com.bellenor.lib_base.socket

/**
 * 用户信息
 */
data class SocketGiftUserBean (
    var uid: Int =0,
    var nick_name: String = ""

)
