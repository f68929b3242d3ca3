/*
 * Each function wraps one PlayApiService call in BaseRepository's request, passing its arguments
 * through unchanged; callers read the wrapped result's data or msg. The service itself is created
 * lazily by PlayApiServer on the first call.
 */
package com.bellenor.module_play.repository

import com.bellenor.lib_base.http.BaseRepository
import com.bellenor.module_play.network.PlayApiServer

class PlayRepository : BaseRepository() {

    suspend fun get_game_info(gid: String) = request { PlayApiServer.api.get_game_info(gid) }

    suspend fun get_room_match(map: Map<String, String>) = request { PlayApiServer.api.get_room_match(map) }

    suspend fun get_player_user_list(page: String) = request { PlayApiServer.api.get_player_user_list(page) }

    suspend fun get_place_order_list(page: String) = request { PlayApiServer.api.get_place_order_list(page) }

    suspend fun get_receive_order_list(page: String) = request { PlayApiServer.api.get_receive_order_list(page) }

    suspend fun accept_order(oid: String) = request { PlayApiServer.api.accept_order(oid) }

    suspend fun get_my_game_list() = request { PlayApiServer.api.get_my_game_list() }
}
