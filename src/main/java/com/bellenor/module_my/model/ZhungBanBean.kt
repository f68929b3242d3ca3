/*
 * An item's id, title, image, in-use flag and numeric end time.
 */
package com.bellenor.module_my.model

data class ZhungBanBean(
    var udid: String = "",
    var title: String = "",
    var base_image: String = "",
    var is_using: Int = 0,
    var end_time: Long = 0
)
