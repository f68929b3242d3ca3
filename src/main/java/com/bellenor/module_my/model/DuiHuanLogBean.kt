/*
 * One log row holding a time and an amount, both as text.
 */
package com.bellenor.module_my.model

data class DuiHuanLogBean(var add_time: String = "", var money: String = "")
