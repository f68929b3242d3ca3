/*
 * A user's id, nickname and avatar address, each empty by default.
 */
package com.bellenor.module_my.model

data class UserInfoBean(var uid: String = "", var nick_name: String = "", var head_pic: String = "")
