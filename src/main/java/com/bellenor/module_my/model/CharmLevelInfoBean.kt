/*
 * Pairs a current and a next level value with an image for each level.
 */
package com.bellenor.module_my.model

data class CharmLevelInfoBean(
    var now_value: Int = 0,
    var next_value: Int = 0,
    var now_level_image: String = "",
    var next_level_image: String = ""
)
