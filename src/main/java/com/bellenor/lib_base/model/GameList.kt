/*
 * Pairs a game id with a name, serializable within EnterRoomInfo's game_list.
 */
package com.bellenor.lib_base.model

import java.io.Serializable

data class GameList(
    var gid: String = "",
    var game_name: String = ""
): Serializable
