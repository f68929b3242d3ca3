/*
 * Nested as data in SocketUserJoinBean; all four fields are mutable and required.
 */
package com.bellenor.lib_base.socket

data class SocketUserJoinSubBean (
    var uid: Int,
    var nick_name: String,
    var charm_level_image: String,
    var zq_title: String

)
