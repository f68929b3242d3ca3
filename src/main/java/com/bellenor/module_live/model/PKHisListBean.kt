/*
 * Holds one history record as mutable fields, with most values kept as strings and two
 * GroupAUserInfoBean lists, one for each side.
 */
package com.bellenor.module_live.model

import com.bellenor.lib_base.socket.GroupAUserInfoBean

/**
 * Every parameter has a default, so unset fields read as empty strings, zero or empty lists.
 */
data class PKHisListBean(
        var pkid: String = "",
        var uid: String = "",
        var receive_uid: String = "",
        var uid_value: String = "",
        var receive_uid_value: String = "",
        var pk_type: String = "",
        var pk_time: String = "",
        var is_close: String = "",
        var add_time: Long = 0,
        var winner_nick_name: String = "",
        var group_a_user_info: ArrayList<GroupAUserInfoBean> = arrayListOf(),
        var group_b_user_info: ArrayList<GroupAUserInfoBean> = arrayListOf()
)
