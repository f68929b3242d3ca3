/*
 * Wraps each LoginApiService call in BaseRepository.request and forwards the arguments unchanged,
 * in the order each endpoint expects. View models create this repository directly and await its
 * results.
 */
package com.bellenor.module_login.repository

import com.bellenor.lib_base.http.BaseRepository
import com.bellenor.lib_base.http.ResponseData
import com.bellenor.lib_base.model.Login
import com.bellenor.module_login.network.LoginApiServer

class LoginRepository:BaseRepository() {

    suspend fun loginLogin(phone:String,pass:String,uuid:String) = request(call = { LoginApiServer.api.loginLogin(phone,pass,uuid) })

    suspend fun forgetPwd(phone: String,code: String, pass:String) = request(call = {LoginApiServer.api.forgetPwd(phone,code,pass)})

    suspend fun register(phone: String,pass:String,code: String) = request(call = {LoginApiServer.api.register(phone,pass,code)})

}
