/*
 * Declares this module's backend calls as Retrofit suspend functions; all but the game list are
 * form-encoded POSTs, and PlayRepository wraps each one in request.
 */
package com.bellenor.module_play.network

import com.bellenor.lib_base.http.ResponseData
import com.bellenor.module_play.model.JieOrderListBean
import com.bellenor.module_play.model.MyPlayListBean
import com.bellenor.module_play.model.PlayerUserList
import com.bellenor.module_play.model.RZGameDetailBean
import com.bellenor.module_play.model.RoomMatchBean
import com.bellenor.module_play.model.XiaOrderListBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface PlayApiService {
    /**
     * Sends the game id as form field gid and returns that game's skill level list.
     */
    @FormUrlEncoded
    @POST("player/get_game_info")
    suspend fun get_game_info(@Field("gid") gid: String): ResponseData<RZGameDetailBean>

    /**
     * Each map entry becomes its own form field, so the keys sent are whatever the caller puts in.
     */
    @FormUrlEncoded
    @POST("room/get_room_match")
    suspend fun get_room_match(@FieldMap map: Map<String, String>): ResponseData<RoomMatchBean>

    /**
     * Paged lists take the page number as a text field; the order screens start at "1".
     */
    @FormUrlEncoded
    @POST("player/get_player_user_list")
    suspend fun get_player_user_list(@Field("page") page: String): ResponseData<List<PlayerUserList>>

    /** Orders the user placed. */
    @FormUrlEncoded
    @POST("order/get_place_order_list")
    suspend fun get_place_order_list(@Field("page") page: String): ResponseData<List<XiaOrderListBean>>

    /** Orders the user received as a player. */
    @FormUrlEncoded
    @POST("order/get_receive_order_list")
    suspend fun get_receive_order_list(@Field("page") page: String): ResponseData<List<JieOrderListBean>>

    /**
     * The reply's data is untyped; OrderViewModel reads only its msg.
     */
    @FormUrlEncoded
    @POST("order/accept_order")
    suspend fun accept_order(@Field("oid") oid: String): ResponseData<Any>

    /** The games the user applied to be certified for, with their review state. */
    @GET("player/get_my_game_list")
    suspend fun get_my_game_list(): ResponseData<List<MyPlayListBean>>
}
