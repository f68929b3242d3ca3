/*
 * Carries the state of a two-group contest: each group's users and value, the launching user,
 * timing and outcome flags, all defaulting to empty or zero.
 */
package com.bellenor.lib_base.socket

import java.util.ArrayList

data class GiftSocketBeanPK(
    var group_a_user_info: ArrayList<GroupAUserInfoBean> = arrayListOf(),
    var group_b_user_info: ArrayList<GroupAUserInfoBean> = arrayListOf(),
    var launch_user_info: GroupAUserInfoBean = GroupAUserInfoBean(),
    var group_a_value: String = "",
    var group_b_value: String = "",
    var pk_type: Int = 0,
    var end_seconds: Int = 0,
    var is_close: Int = 0,
    var winner_group: Int = 0,
)
