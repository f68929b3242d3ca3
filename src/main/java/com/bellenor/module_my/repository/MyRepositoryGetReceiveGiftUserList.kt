package com.bellenor.module_my.repository

import com.bellenor.module_my.network.MyApiServer

/**
 * The return type comes from the API method and changes with it.
 */
suspend fun get_receive_gift_user_list(
    page: String,
    gift_from_type: String,
    gift_type: String
) = MyApiServer.api.get_receive_gift_user_list(
    page,
    gift_from_type,
    gift_type
)
