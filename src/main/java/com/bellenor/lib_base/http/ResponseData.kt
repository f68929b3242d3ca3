/*
 * Generic response envelope that holds a status code and message alongside a payload of type T.
 */
package com.bellenor.lib_base.http

data class ResponseData<T>(
    val code: Int,
    val msg: String,
    val data: T
)
