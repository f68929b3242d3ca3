/*
 * Pairs three string values with a gift list and a pack-gift list, both starting empty.
 */
package com.bellenor.module_live.model

data class MyGiftBean(
        var bean: String="",
        var integral: String="",
        var total_value: String="",
        var list:MutableList<GiftsBean> = mutableListOf(),
        var user_pack_gift_list:MutableList<UserPackBean> = mutableListOf()
)
