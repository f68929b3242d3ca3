/*
 * Data holder for one gift entry, used as an element of OpenBoxBean's list; every field defaults
 * to an empty string except is_super, an Int defaulting to 0.
 */
package com.bellenor.module_live.model

data class OpenGiftBean(
    var gid: String = "",
    var gift_name: String = "",
    var gift_price: String = "",
    var base_image: String = "",
    var play_image: String = "",
    var gift_type: String = "",
    var open_num: String = "",
    var is_public_screen: String = "",
    var is_public_server: String = "",
    var box_type: String = "",
    var is_super: Int = 0
)
