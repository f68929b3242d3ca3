/*
 * One player entry: user id, nickname and avatar, empty by default.
 */
package com.bellenor.module_play.model

data class PlayerUserList(var uid: String = "", var nick_name: String = "", var head_pic: String = "")
