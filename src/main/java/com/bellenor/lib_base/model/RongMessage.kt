package com.bellenor.lib_base.model

import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport

class RongMessage : LitePalSupport(){
    @SerializedName(alternate = ["uid"], value = "id")
    var id = 0L

    var nick_name = ""

    var head_pic = ""

    var text = ""
}
