/*
 * One user entry in GiftSocketBeanPK's groups and launcher; every field is a string that defaults
 * to empty.
 */
package com.bellenor.lib_base.socket

data class GroupAUserInfoBean(
    var uid: String = "",
    var nick_name: String = "",
    var head_pic: String = "",
    var receive_value: String = "",
)
