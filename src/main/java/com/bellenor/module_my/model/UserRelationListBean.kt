/*
 * Holds one relation record between two users, with every field a string defaulting to empty.
 */
package com.bellenor.module_my.model

/**
 * Both nested user beans are non-null and default to blank instances.
 */
data class UserRelationListBean(
    var rid: String = "",
    var type: String = "",
    var uid: String = "",
    var recived_uid: String = "",
    var is_delete: String = "",
    var delete_time: String = "",
    var add_time: String = "",
    var update_time: String = "",
    var user_info: UserRelationUserBean = UserRelationUserBean(),
    var reciveduser_info: UserRelationUserBean = UserRelationUserBean()
)
