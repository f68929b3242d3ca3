/*
 * One log row: a status text, a numeric time and an amount as text.
 */
package com.bellenor.module_my.model

data class TiXianLogBean(var status_desc: String = "", var add_time: Long = 0, var money: String = "")
