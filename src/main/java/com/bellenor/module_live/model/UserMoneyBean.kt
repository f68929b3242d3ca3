/*
 * Holds one user's balance and income amounts as strings plus payout account fields, all mutable
 * with defaults.
 */
package com.bellenor.module_live.model

data class UserMoneyBean(
    var uid:Int=0,
    var integral:String="",
    var money:String="",
    var bean:String="",
    var gifts_income:String="",
    var order_income:String="",
    var alipay_account:String="",
    var real_name:String="",
    var is_ali:Int=0,
    var alipay_name:String=""
)
