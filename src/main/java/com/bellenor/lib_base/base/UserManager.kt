/*
 * Tracks login state in memory, backed by Login rows stored through LitePal. initData loads the
 * rows and marks the user logged in when any exist, and logout deletes them all and resets both
 * fields.
 */
package com.bellenor.lib_base.base

import com.bellenor.lib_base.model.Login
import org.litepal.LitePal

object UserManager {

    private  var IS_LOGIN = false
    private  var login: List<Login>? = null
    fun getLogin(): List<Login>? {
        return login
    }

    fun setLogin(login: List<Login>?) {
        this.login = login
    }

    fun getIS_LOGIN(): Boolean {
        return IS_LOGIN
    }

    fun setIS_LOGIN(IS_LOGIN: Boolean) {
        this.IS_LOGIN = IS_LOGIN
    }

    fun initData(): Unit {
        login = LitePal.findAll(Login::class.java)
        if (login != null) {
            if (login!!.size > 0) {
                IS_LOGIN = true
            }
        }
    }


    val user: Login @JvmName("user") get() = getUser()

    fun getUser(): Login {
        var login = LitePal.findAll(Login::class.java)
        // Queries the database on every call and ignores the cached list, so an empty table yields
        // a new Login rather than null.
        return if (login.size > 0) login[0] else Login()
    }

    //退出登陆
    fun logout() {
        //清空数据库
        LitePal.deleteAll(Login::class.java)
        login = null
        IS_LOGIN = false
    }



}
