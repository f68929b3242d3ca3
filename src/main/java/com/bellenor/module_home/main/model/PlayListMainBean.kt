package com.bellenor.module_home.main.model

/**
 * 推荐主播
 */
data class PlayListMainBean(

        val pid:String="",
        val gid:String="",
        val lid:String="",
        val price:String="",
        val cover_image:String="",
        val sound:String="",
        val sound_duration:Int=0,
        val order_duration:String="",
        val order_count:String="",
        val order_total_amount:String="",
        val service_rate:String="",
        val flag:String="",
        val is_top:String="",
        val is_recommend:String="",
        val is_business:String="",
        val base64_nick_name:String="",
        val sex:String="",
        val nick_name:String="",
        /**
         * 接单游戏名称
         */
        val game_name:String=""
        )
