package com.bellenor.module_my.repository

import com.bellenor.module_my.network.MyApiServer

/**
 * Forwards user_id and content unchanged, so empty strings are sent as given.
 */
suspend fun feedBack(
    user_id: String,
    content: String
) = MyApiServer.api.feedBack(
    user_id,
    content
)
