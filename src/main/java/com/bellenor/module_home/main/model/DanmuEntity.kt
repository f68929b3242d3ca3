package com.bellenor.module_home.main.model

import com.orzangleli.xdanmuku.Model

/**
 * 弹幕实体
 */
data class DanmuEntity(
    var content: String = "",
    var imgUrl: String = ""
) : Model()
