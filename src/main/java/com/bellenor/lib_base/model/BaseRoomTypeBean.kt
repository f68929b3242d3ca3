/*
 * Room type entry holding an id, a display name and an image string.
 */
package com.bellenor.lib_base.model

data class BaseRoomTypeBean(
    var tid: String = "",
    var type_name: String = "",
    var image: String = ""
)
