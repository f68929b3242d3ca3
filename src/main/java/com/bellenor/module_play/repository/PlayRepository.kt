package com.bellenor.module_play.repository

import com.bellenor.lib_base.http.BaseRepository
import com.bellenor.module_play.network.PlayApiServer

class PlayRepository : BaseRepository() {

    suspend fun get_game_info(gid: String) = request { PlayApiServer.api.get_game_info(gid) }

    suspend fun get_room_match(map: Map<String, String>) = request { PlayApiServer.api.get_room_match(map) }

    suspend fun get_player_user_list(page: String) = request { PlayApiServer.api.get_player_user_list(page) }
}
