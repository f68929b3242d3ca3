/*
 * Lazily builds the MainApiService implementation from the shared Retrofit instance on first use.
 */
package com.bellenor.module_home.main.network

import com.bellenor.lib_base.http.RequestService

object MainApiServer {
    val api: MainApiService by lazy {
        RequestService.retrofit.create(MainApiService::class.java)
    }
}
