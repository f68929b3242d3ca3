package com.bellenor.lib_base.socket

/**
 * 送礼物socket开关安总bean
 */
data class SocketSendBean(
    val code: Int,
    val data: SocketSendBeanAllSub = SocketSendBeanAllSub()
)
