/*
 * Holds money, integral and alipay details as strings; is_bingd_alipay is an Int defaulting to 0.
 */
package com.bellenor.module_my.model

data class MoneyBean(var alipay_name:String = "",
                     var alipay_account:String = "",
                     var integral:String = "",
                     var money:String = "",
                     var is_bingd_alipay:Int = 0)
