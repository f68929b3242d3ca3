/*
 * Holds one play result; all fields, including price and order_count, are strings defaulting to
 * empty.
 */
package com.bellenor.module_home.main.model

data class SearchPlayBean(
    val pid: String = "",
    val skill_image: String = "",
    val cover_image: String = "",
    val order_count: String = "",
    val price: String = "",
    val uid: String = "",
    val head_pic: String = "",
    val nick_name: String = "",
    val special_uid: String = ""
)
