/*
 * Holds a message sender's nickname and user id, both empty by default.
 */
package com.bellenor.module_live.model

data class MessageUserInfo(var nickName: String = "", //用户昵称
                           var user_id: String = ""
)
