/*
 * Used in UserRelationListBean for both users; it has the same fields as UserRelationSub, all
 * empty by default.
 */
package com.bellenor.module_my.model

data class UserRelationUserBean(
    var uid: String = "",
    var nick_name: String = "",
    var head_pic: String = ""
)
