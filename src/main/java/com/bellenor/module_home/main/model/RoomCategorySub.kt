package com.bellenor.module_home.main.model

/**
 *二级语音直播分类标签
 */
data class  RoomCategorySub(
        var cate_id:String="",
        var category_name:String="",
        var image:String="",
        var image1:String="",
        var sort:String="", var click_num:String=""
)
