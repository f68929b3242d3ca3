/*
 * One charm ranking row; charm_value is a string, not a number.
 */
package com.bellenor.module_home.main.model

data class CharmRankTopBean(
    val uid: String = "",
    val head_pic: String = "",
    val charm_value: String = "",
    val nick_name: String = "",
)
