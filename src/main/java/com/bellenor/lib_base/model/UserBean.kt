/*
 * A user's profile fields, counts included, are all held as strings that default to empty. Because
 * every field has a default, the class also has a no-argument constructor.
 */
package com.bellenor.lib_base.model

data class UserBean(
    var uid: String = "",
    var nick_name: String = "",
    var head_pic: String = "",
    var sex: String = "",
    var birthday: String = "",
    var is_real: String = "",
    var rid: String = "",
    var special_uid: String = "",
    var fans_num: String = "",
    var follow_num: String = "",
    var collect_room_num: String = "",
    var is_can_recharge: String = "",
    var charm_level: String = ""
)
