/*
 * Holds one game entry as mutable strings, each defaulting to empty.
 */
package com.bellenor.module_home.main.model

data class GameCategorySub(
    var gid: String="",
    var game_name: String="",
    var  game_ico:String="",
    var  game_ico1:String="",
    var  sort:String=""
)
