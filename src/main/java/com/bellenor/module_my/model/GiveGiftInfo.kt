/*
 * Holds one gift's name, price, type and images as strings, empty by default.
 */
package com.bellenor.module_my.model

data class GiveGiftInfo(
    var gift_name:String = "",
    var gift_price:String = "",
    var base_image:String = "",
    var play_image:String = "",
    var gift_type:String = "",
    var gift_price_type:String = "",
    )
