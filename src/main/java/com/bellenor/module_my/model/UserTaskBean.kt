/*
 * Holds one task record; every field, including num, complete_num and status, is a string that
 * defaults to empty.
 */
package com.bellenor.module_my.model

data class UserTaskBean(
    var tid: String = "",
    var task_name: String = "",
    var image: String = "",
    var give_bean: String = "",
    var num: String = "",
    var status: String = "",
    var complete_num: String = ""
)
