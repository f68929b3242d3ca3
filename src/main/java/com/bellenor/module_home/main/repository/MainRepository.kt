/*
 * Exposes home-screen server calls as suspend functions. Each method passes its arguments
 * unchanged to the matching call on MainApiServer.api, wraps that call in a lambda for the request
 * helper inherited from BaseRepository, and returns the ResponseData that request yields. The
 * class keeps no state of its own, so the calls can run in any order, but they must run inside a
 * coroutine.
 */
package com.bellenor.module_home.main.repository

import com.bellenor.lib_base.http.BaseRepository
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
import com.bellenor.module_home.main.network.MainApiServer
import retrofit2.http.Field

class MainRepository :BaseRepository(){

    /**
     * The caller chooses which parameters go in the map; it reaches get_room_list without being
     * changed or checked.
     */
    suspend fun getRoomList(map: Map<String, String>):ResponseData<List<RoomListBean>> =
        request { MainApiServer.api.get_room_list(map) }

    /**
     * Passes the caller's map through as-is, the same way getRoomList does.
     */
    suspend fun get_player_list(map: Map<String, String>):ResponseData<List<PlayListMainBean>> =
        request { MainApiServer.api.get_player_list(map) }

    /**
     * The result is typed Any because no payload is read from this response here.
     */
    suspend fun user_sign():ResponseData<Any> =
        request { MainApiServer.api.user_sign() }

    /**
     * 首页banner
     */
    suspend fun get_banner_list(): ResponseData<List<BannerBean>> =
        request { MainApiServer.api.get_banner_list() }

    suspend fun player_index():ResponseData<GameCategoryListBean> =
        request { MainApiServer.api.player_index() }

    /**
     * Typed as ArrayList rather than List, so callers receive a mutable list.
     */
    suspend fun get_game_list():ResponseData<ArrayList<GameCategorySub>> =
        request { MainApiServer.api.get_game_list() }

    /**
     * 排名top3
     */
    suspend fun get_user_rank_top():ResponseData<RankTopThreeBean>
            = request { MainApiServer.api.get_user_rank_top() }

    /**
     *魅力值直播间排名
     */
    suspend fun get_room_charm_top(): ResponseData<ArrayList<RoomRankTopBean>>
            = request { MainApiServer.api.get_room_charm_top() }

    /**
     * 搜索
     */
    suspend fun mergeSearch(keywords: String): ResponseData<SearchBean>
            = request { MainApiServer.api.mergeSearch(keywords) }

    /**
     * Both values are forwarded as strings, in this order; page is not parsed or range-checked
     * here.
     */
    suspend fun official_message(@Field("type") type:String,
                                 @Field("page")page:String
    ):ResponseData<ArrayList<OffiMessageBean>>
            = request { MainApiServer.api.official_message(type,page) }

    /**
     * 处理用户关系申请
     */
    suspend fun deal_user_relation_apply(
        @Field("aid") aid: String,
        @Field("status") status: String
    ): ResponseData<Any>
            = request { MainApiServer.api.deal_user_relation_apply(aid,status) }

}
