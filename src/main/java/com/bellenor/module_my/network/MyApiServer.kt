/*
 * Lazily builds one shared Retrofit proxy for MyApiService, on first access.
 */
package com.bellenor.module_my.network

import com.bellenor.lib_base.http.RequestService

object MyApiServer {

    val api: MyApiService by lazy {
        RequestService.retrofit.create(MyApiService::class.java)
    }
}
