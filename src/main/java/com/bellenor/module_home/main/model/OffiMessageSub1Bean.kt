/*
 * Holds a message's nested detail, referenced by OffiMessageBean.data, as read-only fields.
 */
package com.bellenor.module_home.main.model

data class OffiMessageSub1Bean(
        val aid: String = "",
        val type: String = "",
        val uid: String = "",
        val recived_uid: String="",
        val status: String = "",
        val deal_time: String = "",
        val oid: String = "",
        val is_player:Int=0
)
