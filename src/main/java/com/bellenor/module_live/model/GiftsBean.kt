/*
 * Holds one gift's identity, price, images, broadcast flags and selection state.
 */
package com.bellenor.module_live.model

/**
 * Every field has a default except mView, which each caller must supply.
 */
data class GiftsBean(
        var gid: String = "",
        var type: String = "",
        var checked: Boolean = false,
        var gift_name: String = "",
        var gift_price: String = "",
        var base_image: String = "",
        var play_image: String = "",
        var is_public_screen: String = "",//是否上全频道
        var is_public_server: String = "",//是否上全服展示
        var mView: Any,//根布局View
        var page: Int = 0
)
