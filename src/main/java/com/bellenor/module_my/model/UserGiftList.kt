/*
 * One gift summary: name, unit price, total sum and image, all as text.
 */
package com.bellenor.module_my.model

data class UserGiftList(
    var gift_name: String = "",
    var gift_price: String = "",
    var gift_total_sum: String = "",
    var base_image: String = ""
)
