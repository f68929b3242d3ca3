/*
 * Holds one user result; four string fields, each defaulting empty.
 */
package com.bellenor.module_home.main.model

data class SearchUserBean(
    val uid: String = "",
    val head_pic: String = "",
    val special_uid: String = "",
    val nick_name: String = ""
)
