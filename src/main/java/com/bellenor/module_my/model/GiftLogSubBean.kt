/*
 * One gift row: name, count, total price, time and image, all as text.
 */
package com.bellenor.module_my.model

data class GiftLogSubBean(
    var gift_name: String = "",
    var gift_num: String = "",
    var gift_total_price: String = "",
    var add_time: String = "",
    var base_image: String = ""
)
