/*
 * Declares the home module's Retrofit endpoints. Each one is a suspend function that must be
 * called from a coroutine and returns its payload wrapped in ResponseData. The GET methods send
 * their arguments as URL query parameters. The @FormUrlEncoded POST methods send them as form
 * fields in the request body. Callers reach the implementation through MainApiServer.api instead
 * of creating it themselves.
 */
package com.bellenor.module_home.main.network

import com.bellenor.lib_base.http.ResponseData
import com.bellenor.module_home.main.model.BannerBean
import com.bellenor.module_home.main.model.GameCategoryListBean
import com.bellenor.module_home.main.model.GameCategorySub
import com.bellenor.module_home.main.model.OffiMessageBean
import com.bellenor.module_home.main.model.PlayListMainBean
import com.bellenor.module_home.main.model.RankTopThreeBean
import com.bellenor.module_home.main.model.RoomListBean
import com.bellenor.module_home.main.model.RoomRankTopBean
import com.bellenor.module_home.main.model.SearchBean

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MainApiService {

    @GET("room/get_room_charm_top")//排行榜前三
    suspend fun get_room_charm_top(): ResponseData<ArrayList<RoomRankTopBean>>

    @FormUrlEncoded
    @POST("room/get_room_list")//房间列表
    suspend fun get_room_list(@FieldMap map: Map<String, String>): ResponseData<List<RoomListBean>>

    @GET("player/get_player_list")//陪玩列表
    suspend fun get_player_list(@QueryMap map: Map<String, String>): ResponseData<List<PlayListMainBean>>


    @GET("banner/get_banner_list")//首页banner
    suspend fun get_banner_list(): ResponseData<List<BannerBean>>

    @GET("room/get_user_rank_top")
    suspend fun get_user_rank_top(): ResponseData<RankTopThreeBean>


    @GET("user/user_sign")
    suspend fun user_sign(): ResponseData<Any>


    @FormUrlEncoded
    @POST("user_message/get_user_message_list")
    suspend fun official_message(@Field("type") type: String, @Field("page") page: String): ResponseData<ArrayList<OffiMessageBean>>

    @FormUrlEncoded
    @POST("player/search")
    suspend fun mergeSearch(@Field("keywords") content: String): ResponseData<SearchBean>

    @GET("game/get_game_list")
    suspend fun get_game_list(): ResponseData<ArrayList<GameCategorySub>>

    @GET("user/deal_user_relation_apply")
    suspend fun deal_user_relation_apply(@Query("aid") aid:String?,@Query("status") status:String?):  ResponseData<Any>

    @GET("player/player_index")
    suspend fun player_index():  ResponseData<GameCategoryListBean>

}
