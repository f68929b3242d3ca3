/*
 * Lazily creates one shared Retrofit implementation of LoginApiService from RequestService.
 */
package com.bellenor.module_login.network

import com.bellenor.lib_base.http.RequestService

object LoginApiServer {
    val api: LoginApiService by lazy { RequestService.retrofit.create(LoginApiService::class.java) }
}
