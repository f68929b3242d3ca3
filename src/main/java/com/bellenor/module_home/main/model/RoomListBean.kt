package com.bellenor.module_home.main.model

import java.util.ArrayList

/**
 *description : 房间
 */
data class RoomListBean(
    var rid: String = "",
    var room_number: String = "",
    var tid: String = "",
    var cate_id: String = "",
    var room_name: String = "",
    var room_cover: String = "",
    var is_need_password: String = "",
    var is_hot: String = "",
    var hot_value: String = "",
    var is_online: String = "",
    var visitor_num: String = "",
    var room_status: String = "",
    var is_top: String = "",
    var base64_nick_name: String = "",
    var sex: String = "",
    var nick_name: String = "",
    var category_name: String = "",
    var game_ico_list: ArrayList<String> = arrayListOf(),
    var room_frame_base_image: String = "",
    var room_frame_play_image: String = ""
)
