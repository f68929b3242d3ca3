/*
 * One row: the from-user's record and id, a remark, a time and the changed value.
 */
package com.bellenor.module_my.model

data class ZengSongBean(
    var from_user_info: UserRelationUserBean = UserRelationUserBean(),
    var remarks: String = "",
    var add_time: String = "",
    var change_value: String = "",
    var from_uid: String = ""
)
