/*
 * Groups search results into user, play and room lists, defaulting empty.
 */
package com.bellenor.module_home.main.model

data class SearchBean(
    val user: ArrayList<SearchUserBean> = ArrayList(),
    val play: ArrayList<SearchPlayBean> = ArrayList(),
    val room: ArrayList<SearchRoomBean> = ArrayList()
)
