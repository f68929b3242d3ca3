/*
 * Holds one user's home page data in a mutable data class where every scalar, counts and flags
 * included, is a String defaulting to empty and every list starts empty.
 */
package com.bellenor.module_my.model

/**
 * Generated equals and copy cover all nineteen properties; copy is shallow, so a copy shares the
 * same lists and relation object.
 */
data class UserHomePageBean(
    var uid:String = "",
    var nick_name:String = "",
    var sex :String = "",
    var age :String= "",
    var country: String ="",
    var head_pic:String = "",
    var special_uid:String = "",
    var follow_num:String ="", //关注数
    var fans_num:String = "", // 粉丝数
    var birthday:String = "", //生日
    var room_collect_num:String = "", //房间收藏数
    var user_room_rid: String ="", //用户房间id
    var visit_room_rid: String = "",  //访问房间id
    var is_follow:String = "", //是否关注
    var is_befollow:String = "", //是否被关注
    var receive_gift_list:ArrayList<UserGiftList> = ArrayList(), //收到的礼物
    var user_albums_list:ArrayList<UserAlbumsList> = ArrayList(),
    var user_player_list:ArrayList<UserPlayerLst> = ArrayList(),
    var user_relation_data:UserRelationData = UserRelationData()
)
