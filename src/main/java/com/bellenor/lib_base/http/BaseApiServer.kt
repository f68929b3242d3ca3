/*
 * Holds one Retrofit implementation of BaseApiService, created the first time it is read.
 */
package com.bellenor.lib_base.http

object BaseApiServer {
    val api: BaseApiService by lazy { RequestService.retrofit.create(BaseApiService::class.java) }
}
