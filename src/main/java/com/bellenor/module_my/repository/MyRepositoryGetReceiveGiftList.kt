package com.bellenor.module_my.repository

import com.bellenor.module_my.network.MyApiServer

/**
 * All four parameters are strings, so reordering them compiles without any error.
 */
suspend fun get_receive_gift_list(
    page: String,
    gift_from_type: String,
    uid: String,
    gift_type: String
) = MyApiServer.api.get_receive_gift_list(
    page,
    gift_from_type,
    uid,
    gift_type
)
