/*
 * Holds integral, a Float total_value defaulting to zero, and pack-gift entries.
 */
package com.bellenor.module_live.model

data class MyGiftPackBean(
        var integral:String="",
        var total_value:Float=0F,
        var list:MutableList<UserPackBean> = mutableListOf()
)
