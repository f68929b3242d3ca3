/*
 * One room row: its id, cover, name and number, all as text.
 */
package com.bellenor.module_my.model

data class CollectRoomListBean(
    var rid: String = "",
    var room_cover: String = "",
    var room_name: String = "",
    var room_number: String = ""
)
