/*
 * One placed order, with the same fields as a received one, including status and is_over.
 */
package com.bellenor.module_play.model

data class XiaOrderListBean(
    var oid: String = "",
    var player_cover_image: String = "",
    var player_head_pic: String = "",
    var player_nick_name: String = "",
    var game_name: String = "",
    var add_time: String = "0",
    var price: String = "",
    var num: String = "",
    var status: String = "",
    var is_over: Int = 0
)
