package com.bellenor.module_play.network

import com.bellenor.lib_base.http.ResponseData
import com.bellenor.module_play.model.PlayerUserList
import com.bellenor.module_play.model.RZGameDetailBean
import com.bellenor.module_play.model.RoomMatchBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PlayApiService {
    @FormUrlEncoded
    @POST("player/get_game_info")
    suspend fun get_game_info(@Field("gid") gid: String): ResponseData<RZGameDetailBean>

    @FormUrlEncoded
    @POST("room/get_room_match")
    suspend fun get_room_match(@FieldMap map: Map<String, String>): ResponseData<RoomMatchBean>

    @FormUrlEncoded
    @POST("player/get_player_user_list")
    suspend fun get_player_user_list(@Field("page") page: String): ResponseData<List<PlayerUserList>>
}
