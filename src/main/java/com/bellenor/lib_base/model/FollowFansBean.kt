package com.bellenor.lib_base.model

/** A row of the follow or fans list: the other user; is_follow "2" when I follow them. */
data class FollowFansBean(
    var uid: String = "",
    var fuid: String = "",
    var nick_name: String = "",
    var head_pic: String = "",
    var is_follow: String = ""
)
