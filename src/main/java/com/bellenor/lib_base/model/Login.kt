package com.bellenor.lib_base.model

import org.litepal.crud.LitePalSupport

/** The logged-in user, stored as the single Login row. */
class Login : LitePalSupport() {
    var uid = 0
    var nick_name = ""
    var head_pic = ""
    var user_name = ""
}
