/*
 * Holds two mutable strings, an image and a title, each defaulting to empty.
 */
package com.bellenor.module_live.model

data class RoomUserVip(
    var zq_play_image:String="",
    var zq_title:String=""
)
