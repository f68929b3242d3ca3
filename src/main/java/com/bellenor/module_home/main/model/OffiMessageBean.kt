/*
 * Holds one message as read-only strings that default to empty.
 */
package com.bellenor.module_home.main.model

data class OffiMessageBean(
        val mid: String = "",
        val title:String = "",
        val type: String = "",
        val content: String = "",
        val id: String = "",
        val is_read: String = "",
        val add_time: String = "",
        val data: OffiMessageSub1Bean? = null
)
