package com.bellenor.lib_base.socket

import java.util.ArrayList

/**
 * 送礼物接受的socket
 */
data class SocketOpenBean(
    val gift_list : ArrayList<SocketGiftList> = arrayListOf(),
    val user_info : SocketGiftUserBean = SocketGiftUserBean()
)
