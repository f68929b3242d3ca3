/*
 * Holds one room result and user fields; each is a string defaulting to empty.
 */
package com.bellenor.module_home.main.model

data class SearchRoomBean(
    val rid: String = "",
    val room_number: String = "",
    val room_name: String = "",
    val room_cover: String = "",
    val uid: String = "",
    val head_pic: String = "",
    val special_uid: String = "",
    val nick_name: String = ""
)
