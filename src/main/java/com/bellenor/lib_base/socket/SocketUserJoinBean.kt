package com.bellenor.lib_base.socket

/**
 * 用户加入直播间
 */
data class SocketUserJoinBean (
    val code: Int,

    val data: SocketUserJoinSubBean
)
