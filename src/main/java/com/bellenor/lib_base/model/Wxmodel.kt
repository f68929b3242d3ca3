package com.bellenor.lib_base.model

import com.google.gson.annotations.SerializedName

/** WeChat prepay order, as pay/create_pay_order returns it for pay_type 2. */
data class Wxmodel(
    var partnerid: String = "",
    var prepayid: String = "",
    var noncestr: String = "",
    var timestamp: String = "",
    @SerializedName("package")
    var packageX: String = "",
    var sign: String = ""
)
