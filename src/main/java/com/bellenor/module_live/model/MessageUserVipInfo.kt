/*
 * Holds a purple-diamond title and its image, both empty by default.
 */
package com.bellenor.module_live.model

data class MessageUserVipInfo(var zq_title: String = "", //紫钻标题
                              var zq_play_image: String = "" //紫钻标图片
)
