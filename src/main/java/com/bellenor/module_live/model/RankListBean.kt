package com.bellenor.module_live.model

/** One user on a ranking board: rank_value is the contribution or charm summed over the board's period. */
data class RankListBean(
    var uid: String = "",
    var nick_name: String = "",
    var head_pic: String = "",
    var rank_value: String = "",
    var contribution_image: String = "",
    var charm_image: String = ""
)
