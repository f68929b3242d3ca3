package com.bellenor.lib_base.model

import java.io.Serializable

data class McInfo(
    var isSelect: Boolean = false,
    var mc_status: Int = 0,
    var mc_user_info: McUserInfo = McUserInfo()
) : Serializable
