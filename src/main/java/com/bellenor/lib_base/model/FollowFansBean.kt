package com.bellenor.lib_base.model

data class FollowFansBean(
    var uid: String = "",
    var fuid: String = ""
)
