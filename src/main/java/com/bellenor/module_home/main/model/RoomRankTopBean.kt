package com.bellenor.module_home.main.model

/**
 *description : 魅力值排行
 */
data class RoomRankTopBean(
    val rid: String = "",
    val room_cover: String = "",
    val total_room_charm_value: String = "",
    val room_name: String = ""
)
