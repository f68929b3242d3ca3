/*
 * Holds one LiveApiService, built from RequestService.retrofit on first use.
 */
package com.bellenor.module_live.network

import com.bellenor.lib_base.http.RequestService

object LiveApiServer {
    val api: LiveApiService by lazy {
        RequestService.retrofit.create(LiveApiService::class.java)
    }
}
