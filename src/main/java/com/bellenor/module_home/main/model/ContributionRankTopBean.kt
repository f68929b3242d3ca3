/*
 * One contribution ranking row; contribution_value stays a string, defaulting empty.
 */
package com.bellenor.module_home.main.model

data class ContributionRankTopBean(
    val uid: String = "",
    val head_pic: String = "",
    val contribution_value: String = "",
    val nick_name: String = "",
)
