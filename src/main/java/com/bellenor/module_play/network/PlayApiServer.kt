/*
 * Creates the Retrofit service once, on first use, from the shared client.
 */
package com.bellenor.module_play.network

import com.bellenor.lib_base.http.RequestService

object PlayApiServer {
    val api: PlayApiService by lazy { RequestService.retrofit.create(PlayApiService::class.java) }
}
