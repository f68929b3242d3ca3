/*
 * Pairs game and room category lists, both defaulting to empty ArrayLists.
 */
package com.bellenor.module_home.main.model

import java.util.ArrayList

data class GameCategoryListBean(
    val game_category_list: ArrayList<GameCategorySub> = arrayListOf(),
    val room_category_list: ArrayList<RoomCategorySub> = arrayListOf(),
)
