package com.bellenor.lib_base.model

import java.io.Serializable

data class McUserInfo(
    var avatar_base_image: String = "",
    var avatar_play_image: String = "",
    var micro_play_image: String = "",
    var is_forbid_micro: Int = 0,/*1是被禁麦*/
    var charm_value: Int = 0,
    var sex: Int = 0,
    var head_pic: String = "",
    var nick_name: String = "",
    var uid: String = "",
) : Serializable
