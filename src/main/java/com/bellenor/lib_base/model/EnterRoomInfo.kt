/*
 * Holds a room's details as mutable string properties plus a list of GameList entries; every
 * property has a default, so an instance can be built with no arguments.
 */
package com.bellenor.lib_base.model

import java.io.Serializable

/**
 * Java serialization of this object also writes each game_list element, so GameList must stay
 * Serializable.
 */
data class EnterRoomInfo(
    var rid: String = "",
    var room_number: String = "",
    var tid: String = "",
    var cate_id: String = "",
    var is_need_password: String = "",
    var room_name: String = "",
    var room_cover: String = "",
    var room_owner_uid: String = "",
    var room_host_uid: String = "",
    var room_intro: String = "",
    var room_background_id: String = "",
    var is_online: String = "",
    var visitor_num: String = "",
    var room_status: String = "",
    var room_background_image: String = "",
    var is_collect: String = "",
    var room_welcome: String = "",
    var open_box_status: String = "",
    var enter_user_type: String = "",
    var game_list: ArrayList<GameList> = ArrayList()
): Serializable
