/*
 * Mutable record of a user's balances and payout account; every field defaults to an empty string,
 * except uid and is_ali, which default to zero.
 */
package com.bellenor.module_my.model

data class UserMoneyBean(
    var uid: Int = 0,
    var integral: String = "",
    var money: String = "",
    var bean: String = "",
    var gifts_income: String = "",
    var order_income: String = "",
    var alipay_account: String = "",
    var real_name: String = "",
    var is_ali: Int = 0,
    var alipay_name: String = ""
)
