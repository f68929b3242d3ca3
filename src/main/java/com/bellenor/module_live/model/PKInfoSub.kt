/*
 * Holds one side's received value, its user count as a string, and its users.
 */
package com.bellenor.module_live.model

import com.bellenor.lib_base.socket.GroupAUserInfoBean

data class PKInfoSub(
    var receive_value: String = "",
    var pk_user_num:String = "",
    var pk_user_list: ArrayList<GroupAUserInfoBean> = arrayListOf()
)
