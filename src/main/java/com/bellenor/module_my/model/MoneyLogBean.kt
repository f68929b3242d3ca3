/*
 * Holds one change entry's type, its description, value, remarks and add time, all as strings.
 */
package com.bellenor.module_my.model

data class MoneyLogBean(var change_type:String = "",
                        var change_value:String = "",
                        var remarks:String = "",
                        var add_time:String = "",
                        var change_type_desc:String = "")
