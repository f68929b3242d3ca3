/*
 * One game row: id, name, icon and status, all as text.
 */
package com.bellenor.module_play.model

data class MyPlayListBean(var gid: String = "", var game_name: String = "", var game_ico2: String = "", var status: String = "")
