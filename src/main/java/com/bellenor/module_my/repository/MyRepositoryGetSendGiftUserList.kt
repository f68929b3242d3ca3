package com.bellenor.module_my.repository

import com.bellenor.module_my.network.MyApiServer

/**
 * Unlike get_send_gift_list there is no uid: page, gift_from_type, gift_type.
 */
suspend fun get_send_gift_user_list(
    page: String,
    gift_from_type: String,
    gift_type: String
) = MyApiServer.api.get_send_gift_user_list(
    page,
    gift_from_type,
    gift_type
)
