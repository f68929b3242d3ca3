/*
 * One player's game entry, with ids, price and order figures all held as strings defaulting to
 * empty.
 */
package com.bellenor.module_my.model

data class UserPlayerLst(
    var gid: String = "",
    var pid: String = "",
    var cover_image: String = "",
    var order_duration: String = "",
    var game_name: String = "",
    var order_count: String = "",
    var service_rate: String = "",
    var price: String = ""
)
