/*
 * Carries hid, online_num and is_online; none has a default, so all three are required.
 */
package com.bellenor.lib_base.socket

data class SocketNumBean (

    val hid :String,
    val online_num : Int,
    val is_online : Int
)
