/*
 * Holds a user's uid, nick_name and head_pic as strings, each defaulting to empty.
 */
package com.bellenor.module_my.model

data class UserRelationSub(
    var uid: String = "",
    var nick_name: String = "",
    var head_pic: String = ""
)
