/*
 * Declares the login module's endpoints as suspend functions that POST form-encoded fields and
 * return ResponseData wrappers. Retrofit builds their implementation, LoginApiServer.api exposes
 * it, and LoginRepository calls each one.
 */
package com.bellenor.module_login.network

import com.bellenor.lib_base.http.ResponseData
import com.bellenor.lib_base.model.Login
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApiService {
    /**
     * Field names are the server's form keys, so the phone is sent as user_login here but as
     * mobile in forgetPwd.
     */
    @FormUrlEncoded
    @POST("login/user_login")
    suspend fun loginLogin(@Field("user_login") phone:String,@Field("password") pass:String,@Field("uuid") uuid:String):ResponseData<Login>
    @FormUrlEncoded
    @POST("api/modify_password")
    suspend fun forgetPwd(@Field("mobile") phone:String,@Field("sms_code") code:String,@Field("password") pass:String):ResponseData<Any>

    /**
     * Unlike forgetPwd, the password comes before the SMS code here, so callers must keep this
     * order.
     */
    @FormUrlEncoded
    @POST("login/user_reg")
    suspend fun register(@Field("user_login") phone:String,@Field("password") pass:String,@Field("sms_code") code:String):ResponseData<Any>

}
