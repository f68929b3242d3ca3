/*
 * Holds sign_count and give_bean strings plus a nested GiveGiftInfo, empty by default.
 */
package com.bellenor.module_my.model

data class SignBean(var sign_count:String = "",
                    var give_bean:String = "",
                    var give_gift_info:GiveGiftInfo = GiveGiftInfo())
